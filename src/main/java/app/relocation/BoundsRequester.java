/*
 * Suspending contract that asks for a given content rectangle to be brought into view.
 */
package app.relocation;

import geometry.ContentRect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BoundsRequester {
    Object bringIntoView(ContentRect boundsProvider, Continuation<? super Unit> continuation);
}
