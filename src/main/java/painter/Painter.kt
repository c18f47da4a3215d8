package painter

import androidx.compose.ui.unit.LayoutDirection

import a1.g_2
import a1.j_2
import a1.m_2
import a1.n_2
import b1.e0_2
import b1.i_2
import b1.q0_2

import d1.f_2

/**
 * Base for drawable content: alpha and color filter are applied by the painter itself or, when it
 * declines, through a lazily created layer.
 */
abstract class Painter {

    /**
     * Paint of the layer through which [alpha] and [colorFilter] are applied
     * when the painter does not apply them itself.
     */
    private var layer: q0_2? = null
    /**
     * True while alpha or the color filter goes through [layer] rather than the painter. Each
     * [draw] reads it to pick the drawing path.
     */
    private var useLayer = false

    private var alpha: Float = 1.0f
    private var colorFilter: e0_2? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Return the size of the painter object, packed into a long.
     */
    abstract fun getIntrinsicSize(): Long

    /**
     * An internal method that is used to draw the content of the painter into the canvas.
     * This method draws the content of the painter within the specified bounds.
     *
     * @param drawScope The drawScope that provides access to the canvas onto which
     * the content of the painter will be drawn
     */
    protected abstract fun onDraw(drawScope: f_2)

    /**
     * Specifies an alpha transparency for the painter content. An alpha value of 1 means fully opaque
     * and a value of 0 means fully transparent.
     *
     * @return true if the painter applies the alpha value itself in [onDraw], false to have [draw]
     * apply it through a layer.
     */
    protected abstract fun onApplyAlpha(alpha: Float): Boolean

    /**
     * Specifies a color filter to apply to the painter content.
     *
     * @return true if the painter applies the color filter itself in [onDraw], false to have [draw]
     * apply it through a layer.
     */
    protected abstract fun onSetColorFilter(colorFilter: e0_2?): Boolean

    /**
     * Called by [draw] when the [LayoutDirection] of the draw scope changes.
     *
     * @param layoutDirection Layout direction of the draw scope
     *
     * @return A value that [draw] does not use.
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection): Boolean = false

    private val drawCallback: (f_2) -> Unit = { onDraw(it) }

    /**
     * Draw this painter into a [f_2] with the specified [size], [alpha] and
     * [colorFilter].
     */
    fun draw(
        drawScope: f_2,
        size: Long,
        alpha: Float,
        colorFilter: e0_2?
    ) = applyAlpha(alpha).run {
        applyColorFilter(colorFilter)
        applyLayoutDirection(drawScope.layoutDirection)
        // The offsets from the scope's c() minus [size] go into the transform before drawing. The
        // same call with negated values at the end undoes them, leaving the scope's transform as
        // it was.
        val translateX = m_2.i(drawScope.c()) - m_2.i(size)
        val translateY = m_2.g(drawScope.c()) - m_2.g(size)
        drawScope.s0().transform.g(
            0f,
            0f,
            translateX,
            translateY
        )
        // Nothing is drawn at zero alpha or when either part of [size] is zero or negative. The
        // transform is still undone below.
        if (alpha > 0.0f && m_2.i(size) > 0.0f && m_2.g(size) > 0.0f) {
            if (useLayer) {
                j_2.b(
                    g_2.b.c(),
                    n_2.a(
                        m_2.i(size),
                        m_2.g(size)
                    )
                ).run {
                    val androidCanvas = drawScope.s0().d()
                    val layer = obtainLayer()
                    // The finally block runs even if onDraw throws, so the call made with the
                    // layer is always matched by the closing canvas call.
                    try {
                        androidCanvas.s(this, layer)
                        onDraw(drawScope)
                    } finally {
                        androidCanvas.i()
                    }
                }
            } else {
                onDraw(drawScope)
            }
        }
        drawScope.s0().transform.g(
            -0f,
            -0f,
            -translateX,
            -translateY
        )
    }

    private fun applyAlpha(alpha: Float) {
        // Hooks run only when the value changes. The value is stored either way, so repeated draws
        // with the same alpha skip onApplyAlpha.
        if (this.alpha != alpha) {
            if (!onApplyAlpha(alpha)) {
                // Fully opaque needs no layer, so any existing layer is reset to 1 and bypassed.
                if (alpha == 1.0f) {
                    layer?.b(alpha)
                    useLayer = false
                } else {
                    obtainLayer().b(alpha)
                    useLayer = true
                }
            }
        }
        this.alpha = alpha
    }

    private fun applyColorFilter(colorFilter: e0_2?) {
        // Same rule as alpha. Unless onSetColorFilter handles it, a null filter turns the layer
        // off and any other filter turns it on.
        if (this.colorFilter != colorFilter) {
            if (!onSetColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    layer?.k(null)
                    useLayer = false
                } else {
                    obtainLayer().k(colorFilter)
                    useLayer = true
                }
            }
        }
        this.colorFilter = colorFilter
    }

    private fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        // The hook runs once per change, and its return value is ignored.
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
    }

    /**
     * Created on first need and reused afterwards. Nothing here releases it.
     */
    private fun obtainLayer(): q0_2 = layer ?: i_2.a().also { layer = it }
}
