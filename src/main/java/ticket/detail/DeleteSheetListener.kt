/*
 * Supplies the delete sheet's three texts and its confirm and cancel handlers.
 */
package ticket.detail

interface DeleteSheetListener {
    val title: String
    val confirmText: String
    val cancelText: String
    public fun onConfirm()
    public fun onCancel()

}
