package com.zoho.notebook.editor

import notemodel.Link

/**
 * Inserts the link saved in the link sheet, with its url and text.
 */
internal class LinkClickHandler(private val view: EditorView) : (Link) -> Unit {

    override fun invoke(link: Link) {
        view.mBinding.editor.insertLink(link.url, link.text)
    }

}
