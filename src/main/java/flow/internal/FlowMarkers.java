/*
 * Three shared Symbol instances labeled NULL, UNINITIALIZED and DONE, created once in the static
 * initializer.
 */
package flow.internal;

import kotlin.jvm.JvmField;

import symbols.Symbol;

public final class FlowMarkers {

    @JvmField
    public static final Symbol nullMarker;
    @JvmField
    public static final Symbol uninitializedMarker;
    @JvmField
    public static final Symbol doneMarker;

    static {
        nullMarker = new Symbol("NULL");
        uninitializedMarker = new Symbol("UNINITIALIZED");
        doneMarker = new Symbol("DONE");
    }
}
