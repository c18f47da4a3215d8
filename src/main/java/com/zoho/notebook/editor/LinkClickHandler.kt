/*
 * Acts as the link sheet's callback, inserting the chosen link's url and text into the editor.
 */
package com.zoho.notebook.editor

import app.note.xml.NoteLink

internal class LinkClickHandler(private val view: EditorView) : (NoteLink) -> Unit {

    override fun invoke(link: NoteLink) {
        view.mBinding.editor.insertLink(link.url, link.text)
    }

}
