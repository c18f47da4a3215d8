/*
 * A WebView that loads an HTML rich-text editor page from the app assets and drives it through
 * JavaScript calls. Settings from XML attributes and setters are held in fields and pushed into
 * the page only when onPageFinished runs, which then sets isLoaded. Many command methods do
 * nothing until isLoaded is true. The page calls back through ScriptBridge, registered under a
 * fixed name, and each bridge method forwards to the current EditorCallbacks listener, which
 * starts as DefaultEditorListener. Setters such as setNightMode, setBgColor, setTxtColor and
 * setEditable only store a field, so the page sees them only at the next onPageFinished.
 */
package com.zoho.desk.richtexteditor

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import app.richtext.editor.EditorCallbacks
import app.richtext.editor.MentionData
import app.richtext.editor.RichTextUtils
import app.ui.helpers.AppUtils
import styles.StyleAttrs

import org.json.JSONObject

import java.util.regex.Pattern

class ZDRichTextEditor : WebView {

    companion object {
        /**
         * Becomes the WebView's default text encoding in applyAttributes.
         */
        private var encoding = "UTF-8"
    }

    private var nightMode = false
    /**
     * Chooses HTML or plain-text mode. appendText overwrites it, and onPageFinished and
     * getHtmlContent read it.
     */
    private var isHtml = true

    // Html from external source
    private var htmlContent: String? = null
    private var isEditable = false
    /**
     * The light stylesheet is loaded only when this is false and night mode is off.
     */
    private var themeSet = false
    private var clipboardDisabled = false
    /**
     * Holds the mode returned by startActionMode until ActionModeCallback clears it on destroy.
     */
    private var actionMode: ActionMode? = null
    /**
     * White means the colour was not set, so only non-white values call setBackgroundColor and
     * updateBgColor.
     */
    private var bgColor = Color.WHITE
    private var baseURL: String = ""
    /**
     * Becomes true only after onPageFinished has queued all of its setup calls.
     */
    private var isLoaded = false
    private var externalCss: String = ""

    /**
     * Both constructors call applyAttributes, which also starts loading the page. Field
     * initializers have already run by then, so the values it assigns are kept.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    /**
     * Acts only when dp is positive and below minimumHeight. Posting defers the change until the
     * view's queued work runs, when layoutParams is available.
     */
    private fun setHeight(dp: Float) {
        if (dp > 0 && dp < minimumHeight) {
            post {
                val params = layoutParams
                params.height = minimumHeight
                layoutParams = params
            }
        }
    }

    /**
     * Reads the styled attributes, configures the WebView, registers the bridge and then starts
     * the load. The bridge is added before loadUrl so the page can reach it once loaded.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleAttrs.ZDRichTextEditor)
            nightMode = ta.getBoolean(StyleAttrs.ZDRichTextEditor_nightMode, false)
            isEditable = ta.getBoolean(StyleAttrs.ZDRichTextEditor_isEditable, false)
            hint = ta.getString(StyleAttrs.ZDRichTextEditor_hint) ?: ""
            baseURL = ta.getString(StyleAttrs.ZDRichTextEditor_baseURL) ?: ""
            bgColor = ta.getColor(StyleAttrs.ZDRichTextEditor_bgColor, Color.WHITE)
            txtColor = ta.getColor(StyleAttrs.ZDRichTextEditor_txtColor, Color.WHITE)
            val sizePx = ta.getDimension(StyleAttrs.ZDRichTextEditor_txtSize, -1f)
            // Stores the size in dp. For example, 32px at density 2.0 gives 16. A missing
            // attribute yields -1f, which maps to the -1 "not set" value.
            txtSize = if (sizePx < 0) -1 else Math.round(sizePx / resources.displayMetrics.density)
            // The TypedArray must be recycled only after every read above.
            ta.recycle()
        }
        if (bgColor != Color.WHITE) {
            setBackgroundColor(bgColor)
        }
        webViewClient = EditorWebViewClient()
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        // Remote debugging is enabled only for debuggable builds. This static call applies to
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        setInitialScale(1)
        settings.apply {
            builtInZoomControls = false
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
            defaultTextEncodingName = encoding
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            setDisplayZoomControls(false)
            javaScriptEnabled = true
        }
        // Page scripts reach ScriptBridge's @JavascriptInterface methods under this name.
        addJavascriptInterface(ScriptBridge(), "ZDMobileInteractForZDRichTextEditor")
        // Loading starts here, and EditorWebViewClient.onPageFinished later pushes the stored
        // settings.
        loadUrl("file:///android_asset/zd_rich_text_editor.html")
    }

    fun setBgColor(color: Int) {
        bgColor = color
    }

    private var listener: EditorCallbacks = DefaultEditorListener()

    fun setOnEditorListener(onRichTextEditorListener: EditorCallbacks) {
        listener = onRichTextEditorListener
    }

    /**
     * Passed to the listener with every intercepted resource request.
     */
    private var oAuthToken: String? = null

    fun setOAuthToken(token: String?) {
        oAuthToken = token
    }

    fun setBaseURL(url: String) {
        baseURL = url
    }

    fun setExternalCSS(url: String) {
        externalCss = url
    }

    fun setClipboardDisabled(isDisabled: Boolean) {
        clipboardDisabled = isDisabled
    }

    private var hint = ""

    inner class EditorWebViewClient : WebViewClient() {
        /**
         * Sends, in order: the mode, the theme stylesheet, the base URL, the external stylesheet,
         * the plain-text conversion, the colours, the size, editability, the hint and any pending
         * content. isLoaded is set last.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            //Set html or plain text mode
            runJs("javascript:setIsHtml($isHtml)")
            // Night mode takes precedence over themeSet.
            if (nightMode) {
                runJs("javascript:css('./css/zd_rich_text_editor.dark.css')")
            } else if (!themeSet) {
                runJs("javascript:css('./css/zd_rich_text_editor.light.css')")
            }
            if (!TextUtils.isEmpty(baseURL)) {
                // JSONObject.quote wraps the value in double quotes and escapes inner quotes and
                // backslashes, so it forms a single JavaScript string argument.
                runJs("javascript:baseURL(${JSONObject.quote(baseURL)})")
            }
            if (!TextUtils.isEmpty(externalCss)) {
                runJs("javascript:css(${JSONObject.quote(externalCss)})")
            }
            if (!isHtml) {
                runJs("javascript:makePlainText()")
            }

            //set BG Color
            if (bgColor != Color.WHITE) {
                runJs("javascript:updateBgColor('${RichTextUtils.colorIntToHex(bgColor)}')")
            }
            //Set Text color
            if (txtColor != Color.WHITE) {
                runJs("javascript:updateTxtColor('${RichTextUtils.colorIntToHex(txtColor)}')")
            }
            //Set Text size
            if (txtSize != -1) {
                runJs("javascript:updateTxtSize('${RichTextUtils.dpToPx(txtSize, context)}')")
            }
            //content editable
            runJs("javascript:contentEditable($isEditable)")

            runJs("javascript:setHint(${JSONObject.quote(hint)})")
            // Replays content stored by an appendText call made before loading. For example,
            // appendText("<b>x</b>", true) becomes javascript:appendText("<b>x</b>",true).
            htmlContent?.let {
                val content = JSONObject.quote(it)
                runJs(buildJsCall("appendText", content, isHtml))
            }

            isLoaded = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            error?.description?.toString()?.let {

            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            req: WebResourceRequest?
        ): WebResourceResponse? {
            // Uses the listener's response if it returns one. A null request or a null response
            // falls back to normal loading.
            return req?.let { listener.shouldInterceptRequest(it, oAuthToken) }
                ?: super.shouldInterceptRequest(view, req)
        }

        override fun shouldOverrideUrlLoading(
            context: WebView,
            url: String
        ): Boolean {
            // Every navigation is handed to an ACTION_VIEW intent. Returning true keeps the editor
            // page in place even when no activity handles the URL and the exception is ignored.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                this@ZDRichTextEditor.context.startActivity(intent)
            } catch (e: Exception) {
            }
            return true
        }
    }

    // Builds a javascript call from a function name and its arguments
    private fun buildJsCall(vararg param: Any): String {
        val resultStr: StringBuilder = StringBuilder()
        resultStr.append("javascript:")
        resultStr.append(param[0])
        resultStr.append("(")
        var delimiter = ""
        for (i in 1 until param.size) {
            resultStr.append(delimiter).append(param[i])
            delimiter = ","
        }
        resultStr.append(")")
        return resultStr.toString()
    }

    /**
     * Passes no result callback, so replies come back through ScriptBridge. The "javascript:"
     * prefix parses as a JavaScript statement label.
     */
    private fun runJs(htmlData: String) {
        evaluateJavascript(htmlData, null)
    }

    /**
     * Stores the content for replay on the next load and sends it at once if the page is already
     * loaded. A null htmlData is sent as an empty string but leaves nothing to replay.
     */
    fun appendText(htmlData: String?, isHtml: Boolean) {
        this.isHtml = isHtml
        htmlContent = htmlData
        if (isLoaded)
            runJs(buildJsCall("appendText", JSONObject.quote(htmlData.orEmpty()), isHtml))
    }

    /**
     * Page JavaScript calls these methods on a WebView background thread, so listener callbacks
     * arrive off the UI thread.
     */
    private inner class ScriptBridge {
        @JavascriptInterface
        fun cursorPoint(top: String?, bottom: String?) {
            listener.onCursorOffset(RichTextUtils.parseFloatOrZero(top), RichTextUtils.parseFloatOrZero(bottom))
        }

        @JavascriptInterface
        fun onKeyUp(top: String?) {
            listener.onCursorTopChanged(RichTextUtils.parseFloatOrZero(top))
        }

        @JavascriptInterface
        fun setCurrentTextColor(rgb: String?) {
            // A null rgb returns without notifying the listener.
            val color = RichTextUtils.parseRgbColor(rgb ?: return, nightMode)
            listener.onTextColorChanged(color)
        }

        @JavascriptInterface
        fun setEnabledBackground(
            bold: Boolean,
            italic: Boolean,
            underline: Boolean,
            strike: Boolean,
            numbering: Boolean,
            bullet: Boolean,
            rgb: String
        ) {
            // Uses txtColor as the baseline when it was set, and otherwise the theme's primary
            // text colour.
            val defaultTextColor: Int = if (txtColor != Color.WHITE) {
                txtColor
            } else {
                AppUtils.getThemeColor(context, android.R.attr.textColorPrimary)
            }
            val selectedTextColor: Int? = if (rgb.isNotEmpty()) {
                RichTextUtils.parseRgbColor(rgb, nightMode)
            } else {
                null
            }

            // Gives the listener a function that reports whether each toolbar element is active.
            // COLOR counts as active when no colour was reported (empty rgb) or when the reported
            // colour differs from the default.
            listener.onToolbarStateChanged { element: ZDRtElements ->
                when (element) {
                    ZDRtElements.BOLD -> bold
                    ZDRtElements.ITALIC -> italic
                    ZDRtElements.UNDERLINE -> underline
                    ZDRtElements.STRIKE -> strike
                    ZDRtElements.COLOR -> selectedTextColor == null || !RichTextUtils.isSameColor(
                        selectedTextColor,
                        defaultTextColor
                    )
                    ZDRtElements.BULLET -> bullet
                    ZDRtElements.NUMBERING -> numbering
                }
            }
        }

        @JavascriptInterface
        fun contentLoaded() {
            listener.onEditorReady()
        }

        @JavascriptInterface
        fun onMentionClicked(name: String, id: String, type: String) {
            listener.onMentionSelected(name, id, type)
        }

        @JavascriptInterface
        fun atMention(query: String, isShow: Boolean) {
            listener.onMentionQuery(query, isShow)
        }

        @JavascriptInterface
        fun onContentChanged(contentHtml: String) {
            listener.onContentChanged(contentHtml)
        }

        /**
         * Convert editor mentioned html data to equivalent plain text with references like
         * zsu[@user:id]zsu, zsu[@team:id_name]zsu or #name
         */
        @JavascriptInterface
        fun parseAtMentions(htmlText: String): String {
            var text = htmlText
            // Without DOTALL, "." does not match newlines, so a desk element spanning lines is not
            // found. The lazy match stops at the first closing tag.
            val idPattern = Pattern.compile("(<desk)(.*?)(</desk>)")
            // The matcher scans the original htmlText, so replacements made in text do not shift
            // its positions.
            val stringMatcher = idPattern.matcher(text)
            while (stringMatcher.find()) {
                val matched = stringMatcher.group(2)
                var id = ""
                var type = ""
                var groupName = ""
                // Splitting on double quotes puts each attribute value right after its name. For
                // example, ' id-attr="42" name-attr="Ops"' gives id "42" and groupName "Ops", and
                // a team type yields zsu[@team:42_Ops]zsu.
                val values = matched.split("\"")
                for (i in values.indices) {
                    // The last segment has no value after it, so it is skipped to keep i + 1 in
                    // range.
                    if (i != values.size - 1) {
                        if (values[i].contains("id-attr")) {
                            id = values[i + 1].trim()
                        } else if (values[i].contains("name-attr")) {
                            groupName = values[i + 1].trim()
                        } else if (values[i].contains("type-attr")) {
                            type = values[i + 1].trim()
                        }
                    }
                }
                // Rebuilds the full element text so it can be located in text.
                val query = "<desk$matched</desk>"
                val replace: String = when (type) {
                    ZDMentionType.AGENT.value -> "zsu[@user:$id]zsu"
                    ZDMentionType.TEAM.value -> "zsu[@team:${id}_$groupName]zsu"
                    ZDMentionType.TICKET.value -> "#$groupName"
                    else -> query
                }
                // Replaces every identical copy at once, so a repeated element is rewritten on its
                // first match.
                text = text.replace(query, replace)
            }
            return text
        }

        @JavascriptInterface
        fun onSubmit(htmlData: String?) {
            // A null payload reaches the listener as an empty string.
            listener.onDataReceived(htmlData ?: "")
        }
    }

    /**
     * The result arrives later through the bridge's cursorPoint and then onCursorOffset.
     */
    fun getCursorPoint() {
        if (isLoaded) {
            runJs("javascript:getCursorPoint()")
        }
    }

    /**
     * Unlike most commands this runs without checking isLoaded, and it passes the current mode.
     */
    fun getHtmlContent() {
        runJs("javascript:getHtmlContent($isHtml)")
    }

    fun getTextColor() {
        if (isLoaded)
            runJs("javascript:getCurrentTextColor()")
    }

    fun setMention(mentionData: MentionData) {
        if (isLoaded)
            // The name is HTML-escaped and then quoted, the id is converted to a string and
            // quoted, and the type's value is quoted.
            runJs("javascript:setMentionedData(" + JSONObject.quote(RichTextUtils.escapeHtml(mentionData.name)) + "," + JSONObject.quote(mentionData.id.toString()) + ", ${JSONObject.quote(mentionData.type.value)})")
    }

    fun setSnippetOrTemplate(htmlData: String) {
        // Ignored in plain-text mode.
        if (isHtml)
            runJs("javascript:setSnippetOrTemplate(${JSONObject.quote(htmlData)})")
    }

    fun setHint(hint: String) {
        // Stored so onPageFinished can resend it, and also sent immediately.
        this.hint = hint
        if (context != null)
            runJs("javascript:setHint(${JSONObject.quote(hint)})")
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
    }

    /**
     * Replaces the platform callback when clipboard actions are disabled. It adds no menu items,
     * so the mode offers no copy or paste.
     */
    inner class ActionModeCallback : ActionMode.Callback {
        // Called when the action mode is created; startActionMode() was called
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Return true if the action mode should be created, false if entering this
            // mode should be aborted.
            return true
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Runs each time the mode is prepared, dropping focus from the editor.
            clearFocus()
            return true
        }

        // Called when the user selects a contextual menu item
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        // Called when the user exits the action mode
        override fun onDestroyActionMode(mode: ActionMode?) {
            actionMode = null
        }

    }

    fun setNightMode(mode: Boolean) {
        this.nightMode = mode
    }

    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode {
        var tempCallback = callback
        // The supplied callback is discarded when clipboardDisabled is true.
        actionMode = if (clipboardDisabled) {
            tempCallback = ActionModeCallback()
            super.startActionMode(tempCallback, type)
        } else
            super.startActionMode(callback, type)
        // Throws if the platform returned no action mode.
        return actionMode!!
    }

    fun placeCaretAtEnd() {
        if (isLoaded)
            runJs("javascript:placeCaretAtEnd()")
    }

    fun setFocusToContent() {
        runJs("javascript:setFocusToContent()")
    }

    //Style Tags
    fun applyBold() {
        if (isLoaded)
            runJs("javascript:applyBold()")
    }

    fun applyItalic() {
        if (isLoaded)
            runJs("javascript:applyItalic()")
    }

    fun applyUnderline() {
        if (isLoaded)
            runJs("javascript:applyUnderline()")
    }

    fun applyStrike() {
        if (isLoaded)
            runJs("javascript:applyStrike()")
    }

    fun applyBullet() {
        if (isLoaded)
            runJs("javascript:applyBullet()")
    }

    fun applyNumbering() {
        if (isLoaded)
            runJs("javascript:applyNumbering()")
    }

    /**
     * White is the "not set" value, checked in onPageFinished and setEnabledBackground.
     */
    private var txtColor: Int = Color.WHITE

    fun setTxtColor(color: Int) {
        txtColor = color
    }

    /**
     * -1 means no size was set, and onPageFinished then skips updateTxtSize.
     */
    private var txtSize: Int = -1

    fun setTxtSize(txtSize: Int) {
        this.txtSize = txtSize
    }

    fun applyColor(red: Int, green: Int, blue: Int) {
        if (isLoaded) {
            // The colour is adjusted through colorFromRgb for night mode and then split back into
            // its red, green and blue components for the page.
            val color = RichTextUtils.colorFromRgb(red, green, blue, nightMode)
            runJs("javascript:applyColor(${Color.red(color)}, ${Color.green(color)}, ${Color.blue(color)})")
        }
    }
}
