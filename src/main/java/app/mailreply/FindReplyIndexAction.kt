package app.mailreply

import com.zoho.desk.provider.mail.ZDMailReplyAddress
import com.zoho.desk.replyeditor.ZDMailObj
import util.onTrue

internal class FindReplyIndexAction(
    private val mailObjs: ArrayList<ZDMailObj>,
    private val addresses: ArrayList<ZDMailReplyAddress>,
    private val viewModel: ReplyEditorViewModel,
) : () -> Unit {
    /**
     * indexOfFirst gives -1 on no match, so the selection is left as is. first() throws if
     * mailObjs is empty while addresses is not.
     */
    override fun invoke() {
        // Selects the reply address whose id matches the first mail's id, if any
        val index = addresses.indexOfFirst { it.id == mailObjs.first().mailId }
        (index >= 0).onTrue { viewModel.setSelectedAddressIndex(index) }
    }
}
