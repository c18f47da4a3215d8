/*
 * Bottom sheet entry whose id defaults to -1 and drawableRes to 0.
 */
package app.ticket.util

data class ZDBottomSheetItem(
    var id: Int = -1,
    var displayValue: String?,
    val drawableRes: Int = 0,
)
typealias BottomSheetItem = ZDBottomSheetItem
