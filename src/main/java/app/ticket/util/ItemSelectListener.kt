/*
 * Callback contract that hands a selected ZDBottomSheetItem to its implementer.
 */
package app.ticket.util

interface ItemSelectListener {
    fun onItemSelected(item: ZDBottomSheetItem)
}
