/*
 * Decides whether a box is too small for its text and picks an alignment from
 * GridDefaults.DEFAULTS. Width is checked before height, and truncation gives centerLeft for width
 * or topCenter for height. A box that passes both checks keeps center with truncated false, and
 * the shared TextResult is overwritten on each fit call.
 */
package app.layout

import grid.render.GridDefaults

class TextFitter {

    /** 文本布局参数 */
    abstract class FitParams {
        abstract val left: Float
        abstract val right: Float
        abstract val minWidth: Float
        abstract val offsetY: Float
        abstract val height: Float
        abstract val minHeight: Float
    }

    /** 文本布局结果 */
    class TextResult {
        var text: String = GridDefaults.DEFAULTS.center
        var truncated: Boolean = false
    }

    // 复用的结果实例
    private val result = TextResult()

    /**
     * 计算文本布局 - 判断是否需要截断
     * @param input 布局参数
     * @return 布局结果
     */
    fun fit(input: FitParams): TextResult {
        // Both fields are reset because the cached result still holds the last call's values.
        result.text = GridDefaults.DEFAULTS.center
        result.truncated = false

        val defaults = GridDefaults.DEFAULTS

        // Example: left 10, right 30 and minWidth 40 give 20 < 40, so width truncation applies and
        // height is never checked.
        if (input.right - input.left < input.minWidth) {
            result.truncated = true
            result.text = defaults.centerLeft
        } else if (input.height - input.offsetY < input.minHeight) {
            result.truncated = true
            result.text = defaults.topCenter
        }

        return result
    }
}
