package ticket.detail

interface SpamSheetListener {
    fun getTitle():String
    fun getConfirmText():String
    fun getCancelText():String
    /**
     * contactSpam is the sheet checkbox state at the moment confirm is tapped.
     */
    public fun onConfirm(contactSpam: Boolean)
    public fun onCancel()
}
