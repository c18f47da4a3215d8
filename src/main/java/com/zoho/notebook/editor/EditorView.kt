/*
 * Wraps a web-based rich-text editor in a FrameLayout with a horizontal note-options toolbar and a
 * style-options row that is built on first use, and converts between note ZNML and editor HTML.
 * Content comes in through setZNML or setHtml, which convert it to HTML and push it into the
 * editor. requestHtml and getHtml pull it back by running a script, decoding the result and
 * handing it to the EditorListener; requestHtml also rebuilds a Note and compares image sources
 * with those seen at load. Toolbar taps arrive in onToolOption, which opens a color, date, link or
 * table sheet or forwards the id to the editor, and the editor reports state back through
 * onToolOptionChanged. setEditorListener must run before most public methods, which dereference
 * the listener with !!, and setEditorOptions must run before setTheme, because both filter the
 * toolbar by the allowed ids.
 */
package com.zoho.notebook.editor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.JsonReader
import android.util.JsonToken
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView.HitTestResult
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.IdRes
import res.StyleIds
import app.ui.ColorUtils
import util.DateFormatter
import app.ui.DefaultValues
import app.ui.binding.WebEditorBinding
import app.note.xml.Canvas2
import app.note.xml.Location
import app.note.xml.Meta
import app.note.xml.Note
import app.note.xml.NoteType
import editor.EditorOption
import editor.EditorOptionsAdapter
import editor.EditorToolListener
import options.NoteTypeDefaults
import app.notebook.settings.RecentColorsStore
import editor.EditorListener
import org.jsoup.Jsoup

import com.google.android.material.datepicker.MaterialDatePicker
import com.zoho.notebook.editor.composables.TableEditOption

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import znml.NoteXmlSerializer
import znml.ZnmlHtmlConverter
import znml.isPresent
import znml.isValidFormat

import java.io.File
import java.io.IOException
import java.io.StringReader
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class EditorView : FrameLayout, EditorToolListener, View.OnClickListener {

    /**
     * Used only to post script and state callbacks onto the UI thread in onToolOptionChanged and
     * checkTableAllowed; while it is null those callbacks are dropped.
     */
    var activity: FragmentActivity? = null
    lateinit var mBinding: WebEditorBinding

    /**
     * Display HTML last pushed by setHtml; requestHtml compares the editor's current content with
     * it to tell the listener whether anything changed, and it stays "" until setHtml runs.
     */
    private var html = ""
    /**
     * Note parsed by setZNML or created by getNote; requestHtml writes new content into this same
     * object, so metadata set through the setters carries over between saves.
     */
    private var note: Note? = null
    private var rootView: View? = null
    /**
     * Table size picker currently open; onClick reads its selected rows and columns when its
     * insert button is pressed.
     */
    private var bottomSheet: TableSizePickerSheet? = null
    /**
     * Ids that refreshNoteOptions keeps in the note toolbar; it starts empty, so a refresh before
     * setEditorOptions removes every option.
     */
    private var allowedEditorOptions: ArrayList<Int> = ArrayList()
    var mEditorListener: EditorListener? = null
        private set
    /**
     * Compared with DefaultValues.firstValue to choose black or white icons for the toolbars.
     */
    private var theme = DefaultValues.firstValue
    /**
     * Hex color last set by setColor; it seeds the color picker and becomes the color of a note
     * that getNote creates.
     */
    private var currentColor: String = "#FFFFFF"
    private var noteOptionsAdapter: EditorOptionsAdapter? = null
    private var styleOptionsAdapter: EditorOptionsAdapter? = null
    /**
     * Backing list shared with noteOptionsAdapter, so filtering it in place changes what the
     * toolbar shows.
     */
    private lateinit var noteOptionsList: ArrayList<EditorOption>
    /**
     * Image sources found when content was last loaded through setZNML, the baseline that
     * updateImageLists compares against.
     */
    private lateinit var imageUrls: ArrayList<String>
    /**
     * Sources present in the last requested content but not in the baseline, filled by
     * updateImageLists and passed to the listener.
     */
    private lateinit var addedImageUrls: ArrayList<String>
    /**
     * Sources in the baseline that the last requested content no longer contains.
     */
    private lateinit var removedImageUrls: ArrayList<String>

    /**
     * Hides only the style row and its close button; the note toolbar keeps its visibility.
     */
    private fun hideToolbars() {
        mBinding.styleOptionsList.visibility = View.GONE
        mBinding.closeStyleOptionsButton.visibility = View.GONE
    }

    /**
     * Runs its body once, on the first showStyleOptions call, so the icon color comes from the
     * theme at that moment and a later setTheme does not recolor these options.
     */
    private fun initStyleOptions() {
        if (styleOptionsAdapter == null) {
            val options: ArrayList<EditorOption> = ArrayList()
            val color = if (theme == DefaultValues.firstValue) Color.BLACK else Color.WHITE
            options.add(EditorOption(DrawableIds.ic_baseline_format_bold_24, DrawableIds.ic_baseline_format_bold_24, 2, 0, color))
            options.add(EditorOption(DrawableIds.ic_baseline_format_italic_24, DrawableIds.ic_baseline_format_italic_24, 3, 0, color))
            options.add(EditorOption(DrawableIds.ic_baseline_format_underlined_24, DrawableIds.ic_baseline_format_underlined_24, 4, 0, color))
            options.add(EditorOption(DrawableIds.ic_baseline_strikethrough_s_24, DrawableIds.ic_baseline_strikethrough_s_24, 22, 0, color))
            val separator = EditorOption(3)
            options.add(separator)
            options.add(EditorOption(DrawableIds.ic_baseline_remove_24, DrawableIds.ic_baseline_remove_24, 19, 1, color))
            options.add(separator)
            options.add(EditorOption(DrawableIds.ic_baseline_format_indent_increase_24, DrawableIds.ic_baseline_format_indent_increase_24, 24, 1, color))
            options.add(EditorOption(DrawableIds.ic_baseline_format_indent_decrease_24, DrawableIds.ic_baseline_format_indent_decrease_24, 25, 1, color))
            options.add(separator)
            options.add(EditorOption(DrawableIds.ic_baseline_format_align_left_24, DrawableIds.ic_baseline_format_align_left_24, 5, 0, 1, color, 1))
            options.add(EditorOption(DrawableIds.ic_baseline_format_align_center_24, DrawableIds.ic_baseline_format_align_center_24, 6, 0, 1, color, 0))
            options.add(EditorOption(DrawableIds.ic_baseline_format_align_right_24, DrawableIds.ic_baseline_format_align_right_24, 7, 0, 1, color, 0))
            options.add(EditorOption(DrawableIds.ic_baseline_format_align_justify_24, DrawableIds.ic_baseline_format_align_justify_24, 26, 0, 1, color, 0))
            // Passing this as the tool listener routes taps on these options back into
            // onToolOption.
            styleOptionsAdapter = EditorOptionsAdapter(context, options, this)
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mBinding.styleOptionsList.apply {
                this.layoutManager = layoutManager
                adapter = styleOptionsAdapter
            }
        }
    }

    /**
     * Master switch for the note toolbar: while false, setToolbarVisibility hides it even when
     * asked to show it.
     */
    private var showToolbar = true

    /**
     * Both constructors run setupViews, so the binding, the image lists and the note toolbar exist
     * before any public method is called.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        imageUrls = ArrayList()
        addedImageUrls = ArrayList()
        removedImageUrls = ArrayList()
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and attached with addView at the end, so the binding root
        // becomes this layout's child.
        mBinding = WebEditorBinding.inflate(inflater, null, false)
        initNoteOptions()
        val customGestureDetector = TouchGestureListener()
        val mGestureDetector = GestureDetector(context, customGestureDetector)
        mGestureDetector.setOnDoubleTapListener(customGestureDetector)
        mBinding.editor.run {
            // The touch listener returns whatever the detector reports, and every callback in
            // TouchGestureListener returns false.
            setOnTouchListener { v, event ->
                customGestureDetector.setTouchedView(v)
                mGestureDetector.onTouchEvent(event)
            }
        }
        mBinding.closeStyleOptionsButton.setOnClickListener(this)
        // Lets the editor report formatting and undo/redo state changes through
        // onToolOptionChanged.
        mBinding.editor.editorToolListener = this
        mBinding.editor.setBackgroundColor(ContextCompat.getColor(context, ColorRes.transparent))
        rootView = mBinding.rootView
        addView(rootView)
    }

    /**
     * Script results arrive as JSON text; a lenient JsonReader unwraps a JSON string literal, so
     * "\"<p>a</p>\"" becomes <p>a</p>. Any other token leaves the input as it was, so a JSON null
     * comes back as the text null. Null or empty input returns "". A read error is logged and the
     * raw input is kept.
     */
    private fun decodeHtml(html: String?): String {
        var html = html
        if (html.isNullOrEmpty()) return ""
        val reader = JsonReader(StringReader(html))
        reader.isLenient = true
        try {
            if (reader.peek() != JsonToken.NULL) {
                if (reader.peek() == JsonToken.STRING) {
                    val s = reader.nextString()
                    if (s != null) html = s
                }
            }
        } catch (e: IOException) {
            ErrorLogger.log(e)
        } finally {
            try {
                reader.close()
            } catch (ex: IOException) {
                ErrorLogger.logError(ex)
            }
        }
        // Any exception from the encode and decode round trip makes the method return an empty
        // string.
        return try {
            URLDecoder.decode(URLEncoder.encode(html, "UTF-8"), "UTF-8")
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * Builds the full note option list once from setupViews; refreshNoteOptions only ever removes
     * entries, so an id dropped by setEditorOptions cannot come back later.
     */
    private fun initNoteOptions() {
        noteOptionsList = ArrayList()
        val color = if (theme == DefaultValues.firstValue) Color.BLACK else Color.WHITE
        val options: ArrayList<EditorOption> = ArrayList()
        options.run {
            add(EditorOption(DrawableIds.ic_baseline_photo_camera_24, DrawableIds.ic_baseline_photo_camera_24, 11, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_text_format_24, DrawableIds.ic_baseline_text_format_24, 18, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_format_list_bulleted_24, DrawableIds.ic_baseline_format_list_bulleted_24, 9, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_format_list_numbered_24, DrawableIds.ic_baseline_format_list_numbered_24, 10, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_check_box_24, DrawableIds.ic_baseline_check_box_24, 8, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_grid_on_24, DrawableIds.ic_baseline_grid_on_24, 32, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_format_quote_24, DrawableIds.ic_baseline_format_quote_24, 30, 1, color))
            add(EditorOption(DrawableIds.ic_code_block_24px, DrawableIds.ic_code_block_24px, 31, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_insert_link_24, DrawableIds.ic_baseline_insert_link_24, 13, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_date_range_24, DrawableIds.ic_baseline_date_range_24, 27, 1, color))
            add(EditorOption(DrawableIds.ic_remove_formatting_24px, DrawableIds.ic_remove_formatting_24px, 34, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_color_lens_24, DrawableIds.ic_baseline_color_lens_24, 37, 1, color))
            add(EditorOption(3))
            add(EditorOption(DrawableIds.ic_baseline_undo_24, DrawableIds.ic_baseline_undo_24, 35, 1, color))
            add(EditorOption(DrawableIds.ic_baseline_redo_24, DrawableIds.ic_baseline_redo_24, 36, 1, color))
        }
        noteOptionsList.addAll(options)
        noteOptionsAdapter = EditorOptionsAdapter(context, noteOptionsList, this)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.toolbar.apply {
            this.layoutManager = layoutManager
            adapter = noteOptionsAdapter
        }
    }

    /**
     * Recolors every option for the current theme and keeps only those whose id is in
     * allowedEditorOptions. For example, an allowed list of [11, 35] leaves just those two
     * options, and an empty list leaves an empty toolbar.
     */
    private fun refreshNoteOptions() {
        val noteOptions = ArrayList<EditorOption>()
        noteOptionsList.forEach { option ->
            option.color = if (theme == DefaultValues.firstValue) Color.BLACK else Color.WHITE
            if (allowedEditorOptions.contains(option.id)) noteOptions.add(option)
        }
        noteOptionsList.clear()
        noteOptionsList.addAll(noteOptions)
        noteOptionsAdapter?.notifyDataSetChanged()
    }

    /**
     * Replaces imageUrls with the non-empty src values of all img tags in freshly loaded HTML; it
     * is called only from setZNML, so later saves do not move the baseline. Absent HTML leaves the
     * previous list in place.
     */
    private fun collectImageUrls(html: String?) {
        if (html.isPresent()) {
            imageUrls.clear()
            val images = Jsoup.parse(html).select("img")
            images.forEach {
                if (it.attr("src").isPresent()) imageUrls.add(it.attr("src"))
            }
        }
    }

    /**
     * Compares the img sources of the current content with the load-time baseline. For example, a
     * baseline of [a, b] and current sources [b, c] give added [c] and removed [a]. Absent HTML
     * leaves both lists from the previous call.
     */
    private fun updateImageLists(html: String?) {
        if (html.isPresent()) {
            addedImageUrls.clear()
            removedImageUrls.clear()
            val imageList = ArrayList<String>()
            val doc = Jsoup.parse(html)
            val images = doc.select("img")
            images.forEach {
                if (it.attr("src").isPresent()) imageList.add(it.attr("src"))
            }
            //Added list
            addedImageUrls.addAll(imageList.filter { !imageUrls.contains(it) })
            //Removed list
            removedImageUrls.addAll(imageUrls.filter { !imageList.contains(it) })
        }
    }

    /**
     * Fetches the editor contents asynchronously, converts them to ZNML inside the held Note, and
     * hands the serialized note, both image difference lists and an unchanged flag to the
     * listener. deleteFile is passed straight to the converter. The listener must be set, or the
     * callback throws on !!.
     */
    fun requestHtml(deleteFile:Boolean=true){
        mBinding.editor.evaluateScript("getEditorContents()") { html: String? ->
            val decodedHtml = decodeHtml(html)
            // getNote creates a default note when none is loaded and otherwise stamps the modified
            // date, so every save updates that date.
            val note = getNote()
            note.content = ZnmlHtmlConverter.htmlToZnml(decodedHtml, mEditorListener!!, deleteFile)
            updateImageLists(decodedHtml)
            // The last argument is true only when the content equals the HTML stored by setHtml;
            // without a setHtml call this.html is "", so it is true only for empty content.
            mEditorListener?.onNoteContent(NoteXmlSerializer.writeNote(note),addedImageUrls,removedImageUrls,this.html==decodedHtml)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the view's context start the activity even when that context is
     * not an Activity.
     */
    private fun openUri(url: String) {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(webIntent)
    }

    /**
     * Only onSingleTapUp acts; every other callback does nothing and returns false, leaving the
     * event unconsumed.
     */
    inner class TouchGestureListener : GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

        private var touchedView: View? = null

        fun setTouchedView(v: View?) {
            touchedView = v
        }

        /**
         * Hit-tests on finger lift, before any double-tap check, and returns false so the tap is
         * not consumed.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            handleHitTest(touchedView)
            return false
        }

        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            return false
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return false
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }
    }

    /**
     * With no touched view, writing is enabled. A phone or email hit opens a tel: or mailto: URI
     * at once, and a link opens its URL after 50 ms. An image hit reports the editor's clicked
     * element id to the listener after 30 ms. A link hit with empty extra data, or any other hit
     * type, enables writing.
     */
    private fun handleHitTest(view: View?) {
        if (view == null) {
            showEditorToolbar()
            return
        }
        // The cast throws if the view is not a WebEditor; only the editor installs this gesture
        // handling.
        val result = (view as WebEditor).hitTestResult
        when (result.type) {
            HitTestResult.PHONE_TYPE, HitTestResult.EMAIL_TYPE, HitTestResult.SRC_ANCHOR_TYPE -> {
                val extra = result.extra
                if (!extra.isNullOrEmpty()) {
                    if (result.type == HitTestResult.PHONE_TYPE) {
                        openUri("tel:$extra")
                    } else if (result.type == HitTestResult.EMAIL_TYPE) {
                        openUri("mailto:$extra")
                    } else {
                        this.postDelayed( { openUri(extra) }, 50)
                    }
                } else {
                    showEditorToolbar()
                }
            }
            HitTestResult.IMAGE_TYPE, HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                this.postDelayed( { mEditorListener!!.onLocalImageAdded(view.clickedElementId.toString()) }, 30)
            }
            else -> showEditorToolbar()
        }
    }

    /**
     * A tap on ordinary content comes here and re-enables writing; the toolbar is shown only if
     * showToolbar allows it.
     */
    fun showEditorToolbar() {
        enableWriting()
    }

    /**
     * Same script as requestHtml, but only the decoded HTML is passed on, with no note conversion
     * or image diff; the result arrives asynchronously.
     */
    fun getHtml() {
        mBinding.editor.evaluateScript("getEditorContents()") { html: String? ->
            val decodedHtml: String = decodeHtml(html)
            decodedHtml.let { mEditorListener?.onHtmlReceived(it) }
        }
    }

    /**
     * Switches off input flags only; unlike disableWriting it neither enters read mode nor hides
     * the toolbar.
     */
    fun disableEditing() {
        mBinding.editor.apply {
            isEnabled = false
            isFocusable = false
            isFocusableInTouchMode = false
            isClickable = false
            isLongClickable = false
        }
    }

    /**
     * The editor's insertImage may throw JSONException, which propagates to the caller.
     */
    @Throws(JSONException::class)
    fun insertImage(image: Canvas2) {
        mBinding.editor.insertImage(image)
    }

    /**
     * True shows the toolbar at once and enters write mode 20 ms later; false hides the toolbar,
     * enters read mode and clears focus immediately.
     */
    fun setWriteMode(isEditable: Boolean) {
        if (isEditable) {
            setToolbarVisibility(true)
            mBinding.editor.postDelayed({
                setWriteModeEditor()
            }, 20)
        } else {
            disableWriting()
        }
    }

    /**
     * Focuses through the editor's focusEditor, while enableWriting calls requestFocus instead.
     */
    private fun setWriteModeEditor() {
        mBinding.editor.run {
            enterWriteMode()
            isFocusable = true
            isFocusableInTouchMode = true
            focusEditor()
        }
    }

    private fun disableWriting() {
        setToolbarVisibility(false)
        mBinding.editor.run {
            enterReadMode()
            isFocusable = false
            isFocusableInTouchMode = false
            clearFocus()
        }
    }

    /**
     * The toolbar changes at once; write mode, focusability and focus follow 20 ms later.
     */
    private fun enableWriting() {
        setToolbarVisibility(true)
        mBinding.editor.run {
            postDelayed({
                enterWriteMode()
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }, 20)
        }
    }

    /**
     * A file failing isValidFormat is ignored, leaving the previous note and content. Otherwise
     * the text is read on the IO dispatcher, then parsed, converted and loaded on the main thread.
     * Requires the listener.
     */
    fun setZNML(file: File) {
        if (isValidFormat(file)) {
            CoroutineScope(Dispatchers.Main).launch {
                val content = withContext(CoroutineScope(Dispatchers.IO).coroutineContext) { file.readText() }
                note = NoteXmlSerializer.readNote(content)
                // The converter's md2Html flag is set from whether the note's stored color is
                // dark.
                val html = ZnmlHtmlConverter.noteContentToHtml(context, note?.content, mEditorListener!!, md2Html = ColorUtils.isDarkMode(note?.meta?.noteColor))
                collectImageUrls(html)
                mBinding.editor.setEditorContents(html)
            }
        }
    }

    /**
     * Synchronous variant with no format check; it replaces the held note and the image baseline
     * on the caller's thread.
     */
    fun setZNML(znml: String) {
        note = NoteXmlSerializer.readNote(znml)
        val html = ZnmlHtmlConverter.noteContentToHtml(context, note?.content, mEditorListener!!, md2Html = ColorUtils.isDarkMode(note?.meta?.noteColor))
        collectImageUrls(html)
        mBinding.editor.setEditorContents(html)
    }

    /**
     * The location and title setters go through getNote, so they create a default note when none
     * is loaded, stamp the modified date, and do nothing when the note has no meta or location.
     */
    fun setCity(city: String) {
        getNote().meta?.location?.city = city
    }

    fun setLatitude(latitude: String) {
        getNote().meta?.location?.latitude = latitude
    }

    fun setLongitude(longitude: String) {
        getNote().meta?.location?.longitude = longitude
    }

    /*
    Set note title
     */
    fun setTitle(title: String) {
        getNote().meta?.title = title
    }

    /**
     * Offers the stored recent colors; the chosen hex goes to setColor(String), and
     * RecentColorsUpdater writes it back into the recent list.
     */
    fun showColorPicker() {
        val recentColors = RecentColorsStore.getRecentColors(context)
        val recentColorList = recentColors?.toList() ?: emptyList()
        val colorPicker = ColorPickerBottomSheet.newInstance(currentColor, recentColorList, RecentColorsUpdater(recentColors, this)) { colorHex: String ->
            setColor(colorHex)
        }
        colorPicker.show(mEditorListener!!.provideFragmentManager(), colorPicker.tag)
    }

    /**
     * Opens on today's date; on confirm, the selected time in milliseconds is formatted and
     * inserted as text at the editor cursor.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val today = calendar.timeInMillis
        val datePicker = MaterialDatePicker.Builder.datePicker()
                .setTheme(StyleIds.ThemeOverlay_App_MaterialCalendar)
                .setSelection(today)
                .build()
        datePicker.addOnPositiveButtonClickListener {
            mBinding.editor.insertText(DateFormatter.formatDateString(it))
        }
        datePicker.show(mEditorListener!!.provideFragmentManager(), datePicker.tag)
    }

    /**
     * Builds the style row on first use and scrolls it back to the first option each time it
     * opens.
     */
    private fun showStyleOptions() {
        if (styleOptionsAdapter == null) initStyleOptions()
        mBinding.styleOptionsList.scrollToPosition(0)
        mBinding.styleOptionsList.visibility = View.VISIBLE
        mBinding.closeStyleOptionsButton.visibility = View.VISIBLE
    }

    /**
     * The check against "null" is needed because decodeHtml returns that text for a JSON null. The
     * link sheet opens with the selected text and the url of a link in the selection, or none.
     */
    private fun requestSelectionText() {
        mBinding.editor.evaluateScript("getHTMLOfSelection()") { html: String? ->
            val decodedHtml: String = decodeHtml(html).toString()
            var selectionText = ""
            var selectionUrl = ""
            if (decodedHtml.isPresent() && decodedHtml != "null") {
                // Jsoup's attr on the selected links returns the href of the first link that has
                // one, or "" when none does.
                selectionText = Jsoup.parse(decodedHtml).text()
                selectionUrl = Jsoup.parse(decodedHtml).select("a[href]").attr("href")
            }
            LinkOptionsBottomSheet.create(selectionText, selectionUrl, insertLink = LinkClickHandler(this)).run {
                show(mEditorListener!!.provideFragmentManager(), tag)
            }
        }
    }

    // Ids are the ones given to the options in initNoteOptions and initStyleOptions
    override fun onToolOption(id: Int, state: Int) {
        when (id) {
            18 -> {
                showStyleOptions()
            }
            // Alignment ids first clear the other three alignment states, then run the command in
            // the editor.
            5,
            7,
            6,
            26 -> {
                updateAlignmentStates(id)
                mBinding.editor.runToolCommand(id)
            }
            11 -> {
                mEditorListener?.onInsertImage()
            }
            13 -> {
                requestSelectionText()
            }
            32 -> {
                checkTableAllowed()
            }
            27 -> {
                showDatePicker()
            }
            35 -> {
                mBinding.editor.undo()
            }
            36 -> {
                mBinding.editor.redo()
            }
            37 -> {
                showColorPicker()
            }
            else -> {
                // Every id without its own case, including the style-row ids, goes straight to the
                // editor as a command.
                mBinding.editor.runToolCommand(id)
            }
        }
    }

    /**
     * Posts to the UI thread through activity; when activity is null the update is lost. For
     * example, id 2 with active true sets that style option's value to 1.
     */
    override fun onToolOptionChanged(id: Int, active: Boolean) {
        activity?.runOnUiThread {
            // undo and redo live in the note options, the rest in the style options
            if (id == 35 || id == 36) noteOptionsAdapter?.setOptionEnabled(id, active)
            else styleOptionsAdapter?.setOptionValue(id, if (active) 1 else 0)
        }
    }

    /*
       Function to update justify options when one of them is selected
        */
    private fun updateAlignmentStates(id: Int) {
        // Keeps alignment exclusive: each alignment id clears the other three, so choosing 6 sets
        // 5, 7 and 26 to 0. The chosen id's own value is not set here.
        when (id) {
            5 -> {
                styleOptionsAdapter?.setOptionValue(7, 0)
                styleOptionsAdapter?.setOptionValue(6, 0)
                styleOptionsAdapter?.setOptionValue(26, 0)
            }
            7 -> {
                styleOptionsAdapter?.setOptionValue(5, 0)
                styleOptionsAdapter?.setOptionValue(6, 0)
                styleOptionsAdapter?.setOptionValue(26, 0)
            }
            6 -> {
                styleOptionsAdapter?.setOptionValue(5, 0)
                styleOptionsAdapter?.setOptionValue(7, 0)
                styleOptionsAdapter?.setOptionValue(26, 0)
            }
            26 -> {
                styleOptionsAdapter?.setOptionValue(5, 0)
                styleOptionsAdapter?.setOptionValue(6, 0)
                styleOptionsAdapter?.setOptionValue(7, 0)
            }
        }
    }

    fun setToolbarBackgroundColor(backgroundColor: Int) {
        mBinding.toolbar.setBackgroundColor(backgroundColor)
    }

    fun setShowToolbar(showToolbar: Boolean) {
        this.showToolbar = showToolbar
    }

    /**
     * Visible only when both flags are true; after setShowToolbar(false), a call with true still
     * hides the toolbar.
     */
    fun setToolbarVisibility(show: Boolean) {
        if (showToolbar && show) mBinding.toolbar.visibility = View.VISIBLE
        else mBinding.toolbar.visibility = View.GONE
    }

    /**
     * The script reply is decoded and read as JSON, with defaults row -1, cell -1 and allowed
     * true. A parse failure is logged and the defaults open the size picker. For example,
     * {"isAllowed":false,"rowIndex":2,"cellIndex":1} opens the table editor for row 2, cell 1.
     */
    fun checkTableAllowed() {
        mBinding.editor.evaluateScript("isTableAllowed()") { cellData ->
            val decodedData = decodeHtml(cellData)
            var rowIndex = -1
            var cellIndex = -1
            var isAllowed = true
            try {
                val json = JSONObject(decodedData)
                if (json.has("cellIndex")) cellIndex = json.getInt("cellIndex")
                if (json.has("isAllowed")) isAllowed = json.getBoolean("isAllowed")
                if (json.has("rowIndex")) rowIndex = json.getInt("rowIndex")
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            }
            // The script callback posts to the UI thread through activity; with a null activity no
            // sheet opens.
            activity?.runOnUiThread {
                if (isAllowed) showTableOptions()
                else editTable(rowIndex, cellIndex)
            }
        }
    }

    /**
     * A new picker is created each time, with this as its click listener, so its insert and cancel
     * buttons arrive in onClick.
     */
    private fun showTableOptions() {
        bottomSheet = TableSizePickerSheet.newInstance(null)
        bottomSheet?.clickListener = this
        bottomSheet?.let {
            it.show(mEditorListener!!.provideFragmentManager(), bottomSheet?.tag)
        }
    }

    /**
     * Handles the table picker's buttons and the style row's close button; any other id is
     * ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            IdRes.cancelCaption -> {
                bottomSheet?.dismiss()
                // The keyboard is re-shown 50 ms after the picker is dismissed.
                mBinding.editor.postDelayed({ showInputMethod(context, mBinding.editor) }, 50)
            }
            IdRes.insertCaption -> {
                bottomSheet?.dismiss()
                with(mBinding.editor) {
                    // The field still holds the dismissed picker, so its selections are readable
                    // here; !! throws if the picker or a selection is null.
                    insertTable(bottomSheet?.selectedRows!!, bottomSheet?.selectedColumns!!)
                    postDelayed({ showInputMethod(this@EditorView.context, mBinding.editor) }, 50)
                }
            }
            IdRes.closeStyleOptionsBtn -> {
                hideToolbars()
            }
        }
    }

    /**
     * Requests the soft keyboard with SHOW_IMPLICIT; if the service is unavailable, nothing
     * happens.
     */
    private fun showInputMethod(context: Context, view: View) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun editTable(rowIndex: Int, cellIndex: Int) {
        showTableEditor(rowIndex, cellIndex)
    }

    /**
     * Row and cell indexes come from checkTableAllowed. For row 2 and cell 1, adding a column left
     * inserts at 1 and right at 2, and adding a row above inserts at 2 and below at 3. Options
     * without a case do nothing.
     */
    private fun showTableEditor(rowIndex: Int, cellIndex: Int) {
        val tableEditFragment = TableOptionsBottomSheet.newInstance { editOption: TableEditOption ->
            when (editOption) {
                TableEditOption.ADD_COLUMN_LEFT -> {
                    mBinding.editor.addTableColumn(cellIndex)
                }
                TableEditOption.ADD_COLUMN_RIGHT -> {
                    mBinding.editor.addTableColumn(cellIndex + 1)
                }
                TableEditOption.ADD_ROW_ABOVE -> {
                    mBinding.editor.addTableRow(rowIndex)
                }
                TableEditOption.ADD_ROW_BELOW -> {
                    mBinding.editor.addTableRow(rowIndex + 1)
                }
                TableEditOption.DELETE_TABLE -> {
                    mBinding.editor.deleteTable()
                }
                TableEditOption.DELETE_COLUMN -> {
                    mBinding.editor.deleteColumn(cellIndex)
                }
                TableEditOption.DELETE_ROW -> {
                    mBinding.editor.deleteRow(rowIndex)
                }
                else -> {
                }
            }
        }
        tableEditFragment.show(mEditorListener!!.provideFragmentManager(), tableEditFragment.tag)
    }

    /**
     * Replaces the allowed ids and refilters; because filtering removes options from the shared
     * list, the toolbar can only shrink over repeated calls.
     */
    fun setEditorOptions(allowedEditorOptions: ArrayList<Int>) {
        this.allowedEditorOptions = allowedEditorOptions
        refreshNoteOptions()
    }

    /**
     * Converts the int to hex, gives the editor a light theme when the color is not dark, notifies
     * the listener and paints the container. An existing note's meta color is not changed here;
     * currentColor is used only when getNote creates a note.
     */
    fun setColor(color: Int) {
        currentColor = ColorUtils.getColorCodeFromInt(color)
        mBinding.editor.setTheme(!ColorUtils.isDarkMode(color), currentColor)
        mEditorListener?.onNoteColorChanged(currentColor)
        mBinding.container.setBackgroundColor(color)
    }

    /**
     * Same steps as the int overload, starting from a hex code.
     */
    fun setColor(colorHex: String) {
        currentColor = colorHex
        val color = ColorUtils.getColorIntFromCode(colorHex)
        val isDark = ColorUtils.isDarkMode(color)
        mBinding.editor.setTheme(!isDark, colorHex)
        mEditorListener?.onNoteColorChanged(colorHex)
        mBinding.container.setBackgroundColor(color)
    }

    /**
     * Also refilters through refreshNoteOptions, so calling it before setEditorOptions empties the
     * note toolbar.
     */
    fun setTheme(theme: Int) {
        this.theme = theme
        noteOptionsAdapter?.updateNightMode(theme)
        refreshNoteOptions()
    }

    /**
     * Ignored while no listener is set. The converted HTML is stored for requestHtml's unchanged
     * check; neither the held note nor the image baseline changes.
     */
    fun setHtml(html: String) {
        if (mEditorListener != null) {
            this.html = ZnmlHtmlConverter.htmlToDisplayHtml(html, true, context, mEditorListener!!)
            mBinding.editor.setEditorContents(this.html)
        }
    }

    /**
     * The inner editor receives the same listener.
     */
    fun setEditorListener(editorListener: EditorListener) {
        mEditorListener = editorListener
        mBinding.editor.mEditorListener = editorListener
    }

    /**
     * With no note, builds one with both dates set to now, an empty title, type version "1" with
     * the default type, location 0.0/0.0 "Unknown", and currentColor. Otherwise it only updates
     * the modified date. In both cases a title failing isPresent becomes "".
     */
    private fun getNote(): Note {
        if (note == null) {
            note = Note()
            val meta = Meta()
            meta.createdDate = DateFormatter.format(Date())
            meta.modifiedDate = DateFormatter.format(Date())
            meta.title = ""
            val noteType = NoteType()
            noteType.typeVersion = "1"
            noteType.type = NoteTypeDefaults.getDefaultType()
            val loc = Location()
            loc.longitude = "0.0"
            loc.latitude = "0.0"
            loc.city = "Unknown"
            meta.location = loc
            meta.noteType = noteType
            meta.noteColor = currentColor
            note?.meta = meta
        } else {
            note?.meta?.modifiedDate = DateFormatter.format(Date())
        }
        if (!note?.meta?.title.isPresent()) {
            note?.meta?.title = ""
        }
        return note!!
    }

    companion object {
        /**
         * RecentColorsUpdater trims its list whenever the list reaches this size.
         */
        internal const val MAX_RECENT_COLORS = 8
    }

}
