package com.zoho.notebook.editor

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import editor.EditorListener
import editor.EditorToolListener
import logging.ErrorLogger
import app.note.xml.Canvas2
import app.note.xml.Note
import org.json.JSONException
import org.json.JSONObject
import app.ui.WebResourceResponseFactory
import znml.ResourceIdHelper
import java.net.URLDecoder
import java.net.URLEncoder

class WebEditor : WebView {

    var mEditorListener: EditorListener? = null

    private var isEditorReady: Boolean = false
    private var editorUrl: String = ""

    var editorToolListener: EditorToolListener? = null

    var note: Note? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        editorUrl = "file:///android_asset/editor.html"
        initEditor()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        editorUrl = "file:///android_asset/editor.html"
        initEditor()
    }

    fun enterReadMode() {
        evaluateScript("enterReadMode()")
    }

    var clickedElementId: String? = null

    fun setEditorContents(contents: String?) {
        // URLEncoder output contains no quotes or backslashes, so the text cannot close the
        // single-quoted JavaScript literal. Spaces arrive as '+', and null is sent as an empty
        // string.
        evaluateScript("setEditorContents('${URLEncoder.encode(contents?:"", "UTF-8")}')")
    }

    fun setEditorFont(editorFont: String) {
        evaluateScript("setEditorFont('$editorFont');")
    }

    fun setEditorFontSize(size: Int) {
        // The size is scaled before sending and truncated toward zero. For example, 10 gives 10 ×
        // 1.65 = 16.5, then × 1.33 = 21.945, which is sent as 21.
        evaluateScript("setEditorFontSize(${(size.times(1.65)*1.33).toInt()});")
    }

    fun setEditorWidth(width: Int) {
        evaluateScript("setEditorWidth($width);")
    }

    fun setEditorListener(editorListener: EditorListener) {
        mEditorListener = editorListener
    }

    fun insertLink(url: String, title: String) {
        evaluateScript("insertLink('${URLEncoder.encode(url, "UTF-8")}','${URLEncoder.encode(title, "UTF-8")}')")
    }

    fun addTableColumn(border: Int) {
        evaluateScript("addTableColumn($border)")
    }

    fun addTableRow(border: Int) {
        evaluateScript("addTableRow($border)")
    }

    fun insertTable(rows: Int, columns: Int) {
        evaluateScript("insertTable($rows,$columns)")
    }

    fun deleteTable() {
        evaluateScript("deleteTable()")
    }

    fun insertText(text: String) {
        evaluateScript("insertText('${URLEncoder.encode(text, "UTF-8")}')")
    }

    @Throws(JSONException::class)
    fun insertImage(image: Canvas2) {
        val jsonObject = JSONObject()
        jsonObject.put("path", image.name)
        jsonObject.put("id", image.caption)
        jsonObject.put("width", image.width)
        jsonObject.put("height", image.height)
        jsonObject.put("type", image.color)
        // The class is "sketch" only when the font id passes ResourceIdHelper.isValid and equals
        // the sketch identifier string. Any other image, including one with an invalid id, gets
        // "image".
        if (ResourceIdHelper.isValid(image.font) && image.font == "com.zoho.notebook.sketch") {
            jsonObject.put("class", "sketch")
        } else {
            jsonObject.put("class", "image")
        }

        evaluateScript("insertImage($jsonObject)")
    }

    fun undo() {
        evaluateScript("undo()")
    }

    fun redo() {
        evaluateScript("redo()")
    }

    /**
     * Every editor command passes through here. Before the page is ready, each call re-posts
     * itself every 100 ms on the view's message queue and keeps its callback, so commands issued
     * during loading run once readiness is set.
     */
    fun evaluateScript(script: String, resultCallback: ValueCallback<String>? = null) {
        if (isEditorReady) {
            evaluateJavascript("javascript:$script", resultCallback)
        } else {
            // Editor page not loaded yet, try again shortly
            postDelayed({ evaluateScript(script, resultCallback) }, 100)
        }
    }

    fun runToolCommand(toolId: Int) {
        // Ids with no case here are ignored. Ids 2, 3, 4, 5, 6, 7, 22 and 26 are the same ones
        // that applyStylesJson reports back to editorToolListener.
        when (toolId) {
            2 -> evaluateScript("applyBold()")
            3 -> evaluateScript("applyItalic()")
            4 -> evaluateScript("underline()")
            5 -> evaluateScript("alignLeft()")
            6 -> evaluateScript("alignCenter()")
            7 -> evaluateScript("alignRight()")
            8 -> evaluateScript("insertTodo()")
            9 -> evaluateScript("insertUnorderedList()")
            10 -> evaluateScript("insertOrderedList()")
            22 -> evaluateScript("applyStrikeThrough()")
            19 -> evaluateScript("insertRuler()")
            26 -> evaluateScript("justify()")
            30 -> evaluateScript("insertBlockQuote()")
            31 -> evaluateScript("insertCode()")
            25 -> evaluateScript("decreaseIndent()")
            24 -> evaluateScript("increaseIndent()")
        }
    }

    fun setTheme(lightTheme: Boolean, noteColor: String) {
        evaluateScript("setTheme($lightTheme,'$noteColor')")
    }

    fun focusEditor() {
        this.requestFocus()
        evaluateScript("focusEditor();")
    }

    fun deleteColumn(border: Int) {
        evaluateScript("deleteColumn($border)")
    }

    fun deleteRow(border: Int) {
        evaluateScript("deleteRow($border)")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initEditor() {
        isScrollbarFadingEnabled = true
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = true
        webViewClient = EditorWebViewClient()
        settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultTextEncodingName = "UTF-8"
            allowFileAccess = true
        }

        addJavascriptInterface(JsBridge(), "WebEditor")

        // setWebContentsDebuggingEnabled applies to the whole process, so in debuggable builds
        // every WebView in the app becomes inspectable.
        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        loadUrl(editorUrl)
    }

    /**
     * Returning true tells the input method framework that this view is a text editor, so a soft
     * keyboard can be shown for it.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    fun enterWriteMode() {
        evaluateScript("enterWriteMode()")
    }

    fun updateColors(highlightState: String, foreColor: String) {
        // The comparison result is not used
        highlightState.equals("rgba(0, 0, 0, 0)", ignoreCase = true)
    }

    /**
     * Pushes each flag from the page's state JSON to editorToolListener, using the ids that
     * runToolCommand uses plus 35 and 36 for whether undo and redo are available. A missing or
     * mistyped key makes getBoolean or getString throw. That skips the remaining keys, while calls
     * already made stay delivered, and the exception is only logged.
     */
    fun applyStylesJson(stylesJSONString: String) {
        try {

            val styleJsonObj = JSONObject(stylesJSONString)

            editorToolListener?.onToolOptionChanged(2, styleJsonObj.getBoolean("isBold"))
            editorToolListener?.onToolOptionChanged(3, styleJsonObj.getBoolean("isItalic"))
            editorToolListener?.onToolOptionChanged(4, styleJsonObj.getBoolean("isUnderline"))
            editorToolListener?.onToolOptionChanged(22, styleJsonObj.getBoolean("isStrikeThrough"))
            val backColor = styleJsonObj.getString("backColor")
            val foreColor = styleJsonObj.getString("foreColor")
            updateColors(backColor, foreColor)

            editorToolListener?.onToolOptionChanged(5, styleJsonObj.getBoolean("isLeftAlign"))
            editorToolListener?.onToolOptionChanged(6, styleJsonObj.getBoolean("isCenterAlign"))
            editorToolListener?.onToolOptionChanged(7, styleJsonObj.getBoolean("isRightAlign"))
            editorToolListener?.onToolOptionChanged(26, styleJsonObj.getBoolean("isJustify"))

            editorToolListener?.onToolOptionChanged(35, styleJsonObj.getBoolean("isUndoEnabled"))
            editorToolListener?.onToolOptionChanged(36, styleJsonObj.getBoolean("isRedoEnabled"))

        } catch (e: JSONException) {
            ErrorLogger.logException(e)
        }
    }

    internal inner class EditorWebViewClient : WebViewClient() {
        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            // Readiness follows the committed URL, compared without regard to case. A later commit
            // of any other URL sets it back to false.
            isEditorReady = url.equals(editorUrl, ignoreCase = true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
        }


        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val decodedUrl = URLDecoder.decode(url, "UTF-8")
            if (TextUtils.indexOf(url,"re-state://") == 0) {
                val stylesJSON = decodedUrl.replace("re-state://","")
                applyStylesJson(stylesJSON)
            }
            return true
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            // Custom-scheme requests are served from mEditorListener's bitmap through
            // WebResourceResponseFactory. When no listener is set or the factory returns null, the
            // WebView loads the request itself.
            if (request != null && request.url.toString().startsWith("zohonotebook")) {
                val url = request.url.toString()
                val bitmap = mEditorListener?.loadBitmap(url)
                val webResponse = WebResourceResponseFactory.create(url, bitmap, mimeType = null, encoding = "UTF-8")
                if (webResponse != null) {
                    return webResponse
                }
            }
            return super.shouldInterceptRequest(view, request)
        }
    }

    internal inner class JsBridge {

        // Called from the editor page with the id of the last clicked element.
        @JavascriptInterface
        fun setLastClickedElementId(element: String?) {
            updateClickedElementId(element)
        }

        private fun updateClickedElementId(element: String?) {
            clickedElementId = element
        }
    }

}
