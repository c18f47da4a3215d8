/*
 * Suspending contract for a parent that brings a child into view, given the child's layout
 * coordinates and a lazily computed rectangle.
 */
package app.relocation;

import androidx.compose.ui.layout.q_2;

import geometry.ContentRect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface BringIntoViewResponder {
    Object bringChildIntoView(q_2 layoutCoordinates, Function0<ContentRect> boundsProvider, Continuation<? super Unit> continuation);
}
