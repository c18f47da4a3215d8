/*
 * Shows a bottom sheet whose content is the Compose LinkOptions screen, prefilled with the
 * selected text and URL, and passes the resulting NoteLink to onInsertLink. The create factory
 * fills the selection fields and the callback before the fragment is shown, and onCreateView reads
 * them when it builds the content.
 */
package com.zoho.notebook.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.editor.link.LinkOptions
import app.note.xml.NoteLink
import app.res2.StyleRes

class LinkOptionsBottomSheet: BaseBottomSheetFragment() {

    /**
     * Assigned by create; reading this lateinit property before it is assigned throws, so it must
     * be set before a link is inserted.
     */
    lateinit var onInsertLink: (link: NoteLink) -> Unit

    /**
     * Both stay empty strings when the sheet is built without create.
     */
    private var selectionText: String = ""
    private var selectionUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the dialog style applies before the dialog is built.
        setStyle(STYLE_NORMAL, StyleRes.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Inserting hands the link to onInsertLink and then dismisses the sheet; the dismiss
            // callback closes it without calling onInsertLink.
            LinkOptions(context = requireContext(), selectedText = selectionText, url = selectionUrl, onCancel = {
                dismiss()
            }, onInsertLink = {
                onInsertLink(it)
                dismiss()
            })
        }
        return composeView
    }

    companion object{

        fun create(selectionText: String, selectionUrl: String, insertLink: (link: NoteLink) -> Unit) : LinkOptionsBottomSheet{
            return LinkOptionsBottomSheet().apply {
                this.selectionText = selectionText
                this.selectionUrl = selectionUrl
                this.onInsertLink = insertLink
            }
        }
    }

}
