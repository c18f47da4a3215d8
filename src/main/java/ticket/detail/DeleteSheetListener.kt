package ticket.detail

/**
 * Texts and callbacks for the delete sheet. onConfirm runs after the caller's onAction.
 */
interface DeleteSheetListener {
    fun getTitle():String
    fun getConfirmText():String
    fun getCancelText():String
    public fun onConfirm()
    public fun onCancel()

}
