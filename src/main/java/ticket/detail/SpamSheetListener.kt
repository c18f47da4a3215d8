/*
 * Supplies the spam sheet's texts and handlers, and onConfirm also receives the checkbox state.
 */
package ticket.detail

interface SpamSheetListener {
    val title: String
    val confirmText: String
    val cancelText: String
    public fun onConfirm(contactSpam: Boolean)
    public fun onCancel()
}
