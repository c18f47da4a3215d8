/*
 * On invoke, selects the reply address at the captured index in the view model.
 */
package app.mailreply

internal class SelectIndexAction(
    private val index: Int,
    private val viewModel: ReplyEditorViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.setSelectedAddressIndex(index)
    }
}
