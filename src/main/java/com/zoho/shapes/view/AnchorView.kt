/*
 * Draws a draggable, editable label on the editor canvas as a horizontal strip: a pin icon, a
 * single-line text field, an edit icon, and a hidden tick/cancel group. render builds these
 * children from init, and reRender builds them again after clearing them. addImageview ends by
 * setting the Action and calling enableDisableViews, which switches the strip between read mode
 * and edit mode. Touches and button clicks are reported to the EditorEventListener, and only in
 * edit mode does dragging move the view. Events raised before setEditorEventListener is called are
 * dropped, because every call goes through a null-safe listener.
 */
package com.zoho.shapes.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.res.DrawableIds
import com.zoho.shapes.editor.EditorEventListener
import com.zoho.shapes.editor.ViewEventType

/**
 * left and top become the initial translationX and translationY, so the view is placed by
 * translation rather than by layout position.
 */
@SuppressLint("ViewConstructor")
internal class AnchorView constructor(
    private val context1: Context,
    val left: Float,
    val top: Float,
    var title: String,
    val anchorId: String,
    val anchorType: AnchorType
) : LinearLayout(context1), View.OnTouchListener {

    private var pinImageView: ImageView? = null
    private var linearLayout: LinearLayout? = null
    private var editText: EditText? = null
    private var editImageView: ImageView? = null
    private var tickImageView: ImageView? = null
    private var cancelImageview: ImageView? = null
    /**
     * This is true only after EDIT_START and false after EDIT_CLOSE. onTouch reads it to allow
     * dragging.
     */
    private var shouldMove: Boolean = false
    /**
     * DEFAULT makes enableDisableViews do nothing, so no mode has been applied until addImageview
     * sets a value.
     */
    private var action: Action = Action.DEFAULT

    private var id = ""

    /**
     * These hold the raw screen coordinates of the previous touch event, so each move applies only
     * the distance travelled since that event.
     */
    var initX: Float = 0f
    var initY: Float = 0f

    private var editorEventListener: EditorEventListener? = null

    init {
        // The inner layout must exist before render runs, because addImageview fills it with the
        // tick and cancel icons.
        linearLayout = LinearLayout(context1)
        linearLayout!!.orientation = HORIZONTAL
        render(false)

        background = ContextCompat.getDrawable(context1, DrawableIds.rounded_rect)
        orientation = HORIZONTAL

        // The height is fixed at 60 pixels and the width wraps the children.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 60)
        this.translationX = left
        setOnTouchListener(this)
        translationY = top

        this.id = anchorId
        // ELEMENT_BASED anchors start invisible, and POSITION_BASED anchors start visible.
        this.visibility = if (anchorType == AnchorType.ELEMENT_BASED) INVISIBLE else VISIBLE

        layoutParams = params
    }

    fun setEditorEventListener(editorEventListener: EditorEventListener) {
        this.editorEventListener = editorEventListener
    }

    private fun addEditText() {
        editText = EditText(context1)

        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER_VERTICAL
        editText?.layoutParams = params
        editText?.setText(title)
        editText?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        editText?.setTextColor(Color.WHITE)
        editText?.textSize = 8f
        editText?.background = null
        editText?.ellipsize = TextUtils.TruncateAt.END
        editText?.setSingleLine()
        editText?.maxWidth = 200
        editText!!.setPadding(0, 12, 12, 12)
        editText!!.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        addView(editText)
    }

    private fun addImageview(isEditing: Boolean) {
        editImageView = ImageView(context1)
        editImageView!!.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val drawable =
            ContextCompat.getDrawable(context1, DrawableIds.ic_edit)
        editImageView!!.setImageDrawable(drawable)
        addView(editImageView)

        // The inner layout is emptied first so that a reRender does not stack a second tick and
        // cancel pair.
        linearLayout?.removeAllViews()
        tickImageView = ImageView(context1)
        tickImageView!!.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val tickDrawable =
            ContextCompat.getDrawable(context1, DrawableIds.ic_done)
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        tickImageView!!.setImageDrawable(tickDrawable)
        linearLayout!!.addView(tickImageView)

        cancelImageview = ImageView(context1)
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        cancelImageview!!.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tickImageView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The title is replaced only if the text changed. After that, the current
                // translation and title are reported, followed by EditingClosed. This handler does
                // not switch the view back to read mode itself.
                if (title != editText?.text.toString()) {
                    title = editText?.text.toString()
                    editText?.setText(title)
                }
                editorEventListener?.onEventTriggered(
                    ViewEventType.Anchor.EditAnchorPositionAndText(
                        this@AnchorView.translationX,
                        this@AnchorView.translationY,
                        this@AnchorView.title,
                        anchorId
                    )
                )
                editorEventListener?.onEventTriggered(
                    ViewEventType.Anchor.EditingClosed(anchorId)
                )
            }
        })

        // Cancel reports EditingClosed and restores the field to the last committed title,
        // discarding any typed text.
        cancelImageview?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                editorEventListener?.onEventTriggered(
                    ViewEventType.Anchor.EditingClosed(anchorId)
                )
                editText?.setText(title)
            }
        })

        val cancelDrawable =
            ContextCompat.getDrawable(context1, DrawableIds.ic_close)
        cancelImageview!!.setImageDrawable(cancelDrawable)
        linearLayout!!.addView(cancelImageview)

        // A view can have only one parent, so the inner layout is detached before it is added
        // again.
        removeView(linearLayout)
        addView(linearLayout)
        // The group stays hidden until enableDisableViews handles EDIT_START.
        linearLayout!!.visibility = GONE

        // The edit icon only reports EditingStarted and does not change the mode itself.
        editImageView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                editorEventListener?.onEventTriggered(
                    ViewEventType.Anchor.EditingStarted(anchorId)
                )
            }
        })

        // Because init renders with false, a new anchor always starts in read mode.
        action = if (isEditing) Action.EDIT_START else Action.EDIT_CLOSE
        enableDisableViews()
    }

    private fun addPinButton() {
        pinImageView = ImageView(context1)
        pinImageView!!.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        val drawable = ContextCompat.getDrawable(context1, DrawableIds.ic_pin)
        pinImageView!!.setImageDrawable(drawable)
        addView(pinImageView)
    }

    private fun enableDisableViews() {
        when (action) {
            Action.EDIT_START -> {
                editText?.requestFocus()
                // This puts the cursor at the end of the text. It relies on the field holding
                // title, which addEditText sets.
                editText!!.setSelection(title.length)
                editText?.isCursorVisible = true
                editText?.isEnabled = true
                linearLayout?.visibility = VISIBLE
                editImageView?.visibility = GONE
                shouldMove = true
            }
            Action.EDIT_CLOSE -> {
                linearLayout?.visibility = GONE
                editImageView?.visibility = VISIBLE
                editText?.isCursorVisible = false
                editText?.isEnabled = false
                shouldMove = false
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun render(isEditing: Boolean) {
        addPinButton()
        addEditText()
        addImageview(isEditing)
    }

    /**
     * Returning true consumes every touch event, so views underneath never receive touches on the
     * anchor.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                editorEventListener?.onEventTriggered(
                    ViewEventType.Anchor.Down
                )
            }
            MotionEvent.ACTION_UP -> {
                if (shouldMove) {
                    // The release position is the current translation plus the last delta. For
                    // example, translationX 100, initX 400 and rawX 410 give finalX 110. That
                    // value is reported together with the uncommitted field text, but it is not
                    // applied to the view here.
                    val finalX: Float = this.translationX + (event.rawX - initX)
                    val finalY: Float = this.translationY + (event.rawY - initY)
                    editorEventListener?.onEventTriggered(
                        ViewEventType.Anchor.EditAnchorPositionAndText(
                            finalX,
                            finalY,
                            editText?.text.toString(),
                            anchorId
                        )
                    )
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (shouldMove) {
                    // Each move shifts the view by the distance travelled since the previous
                    // event.
                    val finalX: Float = this.translationX + (event.rawX - initX)
                    val finalY: Float = this.translationY + (event.rawY - initY)
                    this.translationX = finalX
                    this.translationY = finalY
                }
            }
            else -> {
                //do nothing
            }
        }
        // These are updated after every event, including ACTION_DOWN, so the first move is
        // measured from the press point.
        initX = event.rawX
        initY = event.rawY
        return true
    }

    enum class Action {
        EDIT_START, EDIT_CLOSE, DEFAULT
    }

    /**
     * This holds the same values the constructor takes.
     */
    data class AnchorData(
        val left: Float,
        val top: Float,
        val title: String,
        val anchorId: String,
        val anchorType: AnchorType
    )

    enum class AnchorType() {
        POSITION_BASED,
        ELEMENT_BASED
    }

    /**
     * All children are rebuilt, and isEditing chooses whether the anchor comes back in edit mode
     * or read mode.
     */
    fun reRender(isEditing: Boolean) {
        this.removeAllViews()
        render(isEditing)
    }
}
