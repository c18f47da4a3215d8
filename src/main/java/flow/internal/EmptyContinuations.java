/*
 * Holds one shared zero-length Continuation array.
 */
package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

public final class EmptyContinuations {

    @JvmField
    public static final Continuation<Unit>[] emptyArray = new Continuation[0];
}
