/*
 * Contract for a scrolling parent that maps a child's rectangle to a target rectangle and suspends
 * while scrolling to it.
 */
package app.relocation;

import geometry.ContentRect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface RelocationParent {
    ContentRect calculateTargetRect(ContentRect rect);

    Object scrollToChild(Function0<ContentRect> boundsProvider, Continuation<? super Unit> continuation);
}
