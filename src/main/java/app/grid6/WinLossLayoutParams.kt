/*
 * Bounds and count are public overridable properties that callers write directly before a
 * Centering computation.
 */
package app.grid6

import layout2.Centering

class WinLossLayoutParams:Centering.CenterInput() {
    override var left:Float = 0f
    override var right:Float =0f
    override var top:Float = 0f
    override var bottom:Float = 0f
    private var width:Float = 0f
    override var count:Int = 0

    override val spacing: Float get() {
        return width
    }

}
