/*
 * Defines hooks that a rich text editor host can override to hear about readiness, toolbar state,
 * content and data, text colour, mention queries and picks, and cursor offsets. Every hook does
 * nothing by default, and shouldInterceptRequest returns null by default.
 */
package app.richtext.editor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

import com.zoho.desk.richtexteditor.ZDRtElements

abstract class EditorCallbacks {
    open fun onEditorReady() {}
    open fun onToolbarStateChanged(rtFunction: (ZDRtElements) -> Boolean) {}
    open fun onContentChanged(data: String) {}
    open fun onTextColorChanged(color: Int) {}
    open fun onDataReceived(data: String) {}
    open fun onMentionQuery(queryString: String, isVisible: Boolean) {}
    open fun onMentionSelected(name: String, id: String, type: String) {}
    open fun onCursorOffset(offsetTop: Float, offsetBottom: Float) {}
    open fun onCursorTopChanged(offsetTop: Float) {}
    open fun shouldInterceptRequest(request: WebResourceRequest, token: String?): WebResourceResponse? = null
}
