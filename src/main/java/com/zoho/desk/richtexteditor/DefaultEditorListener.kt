/*
 * Subclasses EditorCallbacks without overriding anything, serving as the editor's default
 * listener.
 */
package com.zoho.desk.richtexteditor

import app.richtext.editor.EditorCallbacks

class DefaultEditorListener : EditorCallbacks()
