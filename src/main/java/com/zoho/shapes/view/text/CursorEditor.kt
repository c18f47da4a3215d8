/*
 * Draws and drives the drag handles and floating menus for text editing inside a ShapeEditText
 * that may be rotated and scaled. A tap or long-press sets the selection and shows either one
 * insertion handle or a pair of selection handles; only one of these kinds is shown at a time.
 * Each handle is a View that is the content of its own PopupWindow. Its place comes from the text
 * layout, scaled by editorScale, rotated by the shape's angle and shifted by screenLocation.
 * Dragging a handle reverses those steps to get a text offset, updates the selection and shows the
 * handle again. screenLocation and isMenuInflated are shared by every handle: screenLocation is
 * refreshed only by the pre-draw listener and setFocusAt, and a true isMenuInflated stops handles
 * and action modes from being shown.
 */
package com.zoho.shapes.view.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Selection
import android.view.ActionMode
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow

import app.res.DrawableIds

import com.zoho.shapes.view.ShapeEditText

import java.util.regex.Pattern

import kotlin.math.abs

internal class CursorEditor(private val shapeEditText: ShapeEditText) {
    private val insertCursorController = InsertCursorController()
    private val selectionCursorController = SelectionCursorController()
    /**
     * While true, every handle show() and both show*ActionMode calls do nothing; menuInflated and
     * menuDeflated toggle it.
     */
    private var isMenuInflated:Boolean = false
    private var selectionActionMode:ActionMode? = null
    private var insertionActionMode:ActionMode? = null
    /**
     * Hides the insertion handle when posted work runs; each new tap or drag removes the pending
     * copy first, so only the latest timer fires.
     */
    private var runnable = Runnable{insertCursorController.hide() }
    /**
     * Window position [x, y] of the edit text, added to every handle position and subtracted from
     * raw touch coordinates.
     */
    private var screenLocation = IntArray(2)
    companion object{
        // Idle time in milliseconds before the insertion handle hides itself.
        private const val ANCHOR_IDLE_TIME:Long = 5000
    }
    /**
     * The old location is copied before it is overwritten so a move can be detected; only then are
     * visible controllers shown again so their popups follow the view. Returning true lets the
     * draw go ahead.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        val oldScreenLocation = this.screenLocation.copyOf()
        this.shapeEditText.getLocationInWindow(this.screenLocation)
        if (!oldScreenLocation.contentEquals(this.screenLocation)) {
            if (this.selectionCursorController.isShowing()) {
                this.selectionCursorController.show()
            }
            if (this.insertCursorController.isShowing()) {
                this.insertCursorController.show()
            }
        }
        true
    }
    abstract class CursorController{
        abstract fun isShowing():Boolean
        abstract fun show()
        abstract fun hide()
    }
    // Returns the bounds of the word, CJK character group, space run or line break around the given offset
    private fun getStartEnd(string: String, selection: Int): IntArray {

        val matcher = Pattern.compile("[\\u0028\\u005B\\u00AB\\u2018\\u201C\\u3008\\u300A\\u300C\\u300E\\u3010\\u3014\\u3016\\u3018\\u301D\\uFF08\\uFF3B\\uFF5F\\uFF5B]*[\\u2F00-\\u30FF\\u3190-\\u319F\\u31C0-\\u3AEF\\u4E00-\\u9FCF\\uF900-\\uFAFF\\uFE10-\\uFE1F\\uFE30-\\uFE4F\\uFF00-\\uFFEF][\\u002C\\u0029\\u005D\\u00BB\\u2019\\u201D\\u3001\\u3009\\u300B\\u300D\\u300F\\u3011\\u3015\\u3017\\u3019\\u301F\\u3005\\u303B\\u30FC\\u30FD\\u30FE\\u30A1\\u30A3\\u30A5\\u30A7\\u30A9\\u30C3\\u30E3\\u30E5\\u30E7\\u30EE\\u30F5\\u30F6\\u3041\\u3043\\u3045\\u3047\\u3049\\u3063\\u3083\\u3085\\u3087\\u308E\\u3095\\u3096\\u31F0\\u31F1\\u31F2\\u31F3\\u31F4\\u31F5\\u31F6\\u31F7\\u31F8\\u31F9\\u31FA\\u31FB\\u31FC\\u31FD\\u31FE\\u31FF\\u2010\\u2013\\u301C\\u30A0\\u0021\\u002E\\u003A\\u003B\\u003F\\u203C\\u2047\\u2048\\u2049\\u3001\\u3002\\u30FB\\uFF01\\uFF1F\\uFF09\\uFF3D\\uFF5D\\uFF60]*|[^\\u2F00-\\u30FF\\u3190-\\u319F\\u31C0-\\u3AEF\\u4E00-\\u9FCF\\uF900-\\uFAFF\\uFE10-\\uFE1F\\uFE30-\\uFE4F\\uFF00-\\uFFEF" +
                " \n\n]+| + ?|[\n\n]").matcher(string)
        // Matches are found left to right without overlapping, so the first one that contains the
        // offset wins.
        while (matcher.find()) {
            val rule = matcher.toMatchResult()
            val start = rule.start()
            val end = rule.end()
            // Both ends are inclusive, so an offset on a boundary goes to the earlier match: in
            // "ab cd", offset 2 returns [0,2] ("ab") and offset 3 returns [2,3] (the space), not
            // "cd".
            if (start <= selection && end >= selection) {
                return intArrayOf(rule.start(), rule.end())

            }
        }
        // Reached when no match touches the offset, for example on an empty string; the range then
        // collapses to the offset.
        return intArrayOf(selection, selection)
    }
    /**
     * Rotation in degrees, taken from rotAngle when that field is set and from rotate otherwise.
     */
    private val shapeRotation: Float
        get() {
            return if (shapeEditText.getParentShapeView(shapeEditText).shape.props.transform.hasRotAngle()) shapeEditText.getParentShapeView(shapeEditText).shape.props.transform.rotAngle.toFloat() else shapeEditText.getParentShapeView(shapeEditText).shape.props.transform.rotate.toFloat()
        }
    /**
     * Rotates about the given pivot; callers pass (0,0) to rotate vectors that are relative to the
     * view origin.
     */
    private fun getTransformMatrix(canvasX: Float, canvasY: Float): Matrix {
        val matrix = Matrix()
        matrix.setRotate(shapeRotation, canvasX, canvasY)
        return matrix
    }

    /**
     * Gives the gap above the text layout that vertical gravity leaves. For example, with textht
     * 100 and boxht 60, BOTTOM gives 40, any gravity other than TOP or BOTTOM gives half of that
     * (20), and TOP gives 0. A layout as tall as the box, or taller, always gives 0.
     */
    internal fun getVerticalOffset(layout: Layout): Float {
        var voffset = 0
        val gravity = shapeEditText.gravity and Gravity.VERTICAL_GRAVITY_MASK

        val boxht = layout.height
        val textht = shapeEditText.measuredHeight - (shapeEditText.extendedPaddingTop +
                shapeEditText.extendedPaddingBottom)

        if (boxht < textht) {
            if (gravity != Gravity.TOP) {
                voffset = (textht - boxht)
                if (gravity == Gravity.BOTTOM) {
                    return voffset.toFloat()
                }
                // Halving the free space centres the layout.
                voffset = voffset shr  1
            }
        }
        return voffset.toFloat()
    }
    /**
     * Throws if the edit text has no context.
     */
    val context:Context
        get() = shapeEditText.context!!
    val textLayout:Layout?
        get() = shapeEditText.layout
    val editorScale : Float
        get() = shapeEditText.editorScale
    /**
     * The insertion handle sits at selectionStart, which equals selectionEnd when nothing is
     * selected.
     */
    private val currentOffset : Int
        get() = shapeEditText.selectionStart
    /**
     * A null event is read as (0,0). The event coordinates go to getOffsetForPosition as given,
     * without the inverse rotation and scale that setFocusAt applies.
     */
    internal fun selectTextOnEvent(event: MotionEvent?) {
        val offset = shapeEditText.getOffsetForPosition(event?.x ?: 0f,event?.y ?: 0f )
        val arr = getStartEnd(shapeEditText.text.toString(),offset)
        Selection.setSelection(shapeEditText.editableText, arr[0],arr[1])
        this.insertCursorController.hide()
        this.selectionCursorController.show()
    }
    /**
     * Collapses the selection to the tapped offset, swaps to the insertion handle and restarts the
     * idle timer.
     */
    internal fun onSingeTap(event: MotionEvent?){
        val offset = shapeEditText.getOffsetForPosition(event?.x ?: 0f,event?.y ?: 0f )
        Selection.setSelection(shapeEditText.editableText,offset)
        this.selectionCursorController.hide()
        this.insertCursorController.show()
        // Removing first keeps only one hide pending, so each tap gives the full 5000 ms again.
        shapeEditText.removeCallbacks(runnable)
        shapeEditText.postDelayed(runnable, ANCHOR_IDLE_TIME)
    }
    /**
     * Must be paired with removePreDrawListener; until it is added, handle positions rely on the
     * last screenLocation stored by setFocusAt.
     */
    fun addPreDrawListener(){
        this.shapeEditText.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }
    fun removePreDrawListener(){
        this.shapeEditText.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }
    fun showInsertionActionMode(){
        if(!isMenuInflated) {
            insertionActionMode = shapeEditText.startActionMode(shapeEditText.customInsertionActionModeCallback, ActionMode.TYPE_FLOATING)
        }
    }
    fun showSelectionActionMode(){
        if(!isMenuInflated) {
            selectionActionMode = shapeEditText.startActionMode(shapeEditText.customSelectionActionModeCallback, ActionMode.TYPE_FLOATING)
        }
    }
    /**
     * hide() on the selection controller also finishes the selection action mode.
     */
    fun menuInflated(){
        isMenuInflated = true
        selectionCursorController.hide()
    }
    fun menuDeflated(){
        isMenuInflated = false
        // The flag is cleared before show(), otherwise show() would do nothing; if the handles
        // were hidden, show() also starts the selection action mode again.
        selectionCursorController.show()
    }
    /**
     * Finishes both floating menus and drops their references, so the next show*ActionMode starts
     * a fresh one.
     */
    fun dismissActionModes(){
        selectionActionMode?.finish()
        selectionActionMode = null

        insertionActionMode?.finish()
        insertionActionMode = null
    }
    inner class InsertCursorController: CursorController(){
        private val middleHandleView = MiddleHandleView(context)
        override fun show() {
            // Hiding the selection handles first keeps the two controllers from showing at once.
            selectionCursorController.hide()
            middleHandleView.show()
        }

        override fun hide() = middleHandleView.hide()
        override fun isShowing(): Boolean = middleHandleView.isShowing()

        fun getCursorPosition(layout: Layout): FloatArray {
            return middleHandleView.getHandleLeftTop(layout)
        }
    }
    inner class SelectionCursorController: CursorController(){
        private val startHandleView = StartHandleView(context)
        private val endHandleView = EndHandleView(context)
        override fun show() {
            if(!isMenuInflated){
                // Captured before the handles are shown so that the action mode starts only when
                // the handles go from hidden to shown; repeated calls from onDraw or the pre-draw
                // listener only move them.
                val wasShowing = isShowing()
                insertCursorController.hide()
                startHandleView.show()
                endHandleView.show()
                if (!wasShowing) {
                    showSelectionActionMode()
                }
            }
        }
        override fun hide() {
            // Finishes the menu but keeps the reference until dismissActionModes clears it.
            selectionActionMode?.finish()
            startHandleView.hide()
            endHandleView.hide()
        }
        /**
         * Counts as showing only when both handles are up.
         */
        override fun isShowing(): Boolean = startHandleView.isShowing() && endHandleView.isShowing()
    }
    abstract inner class HandleView(context: Context, drawableID: Int): View(context){
        /**
         * On-screen bounding box of the rotated popup; it starts at the origin with the drawable's
         * size and is replaced on each placement.
         */
        private var popUpWindowRect:RectF
        internal val container = PopupWindow(context)
        protected val drawable: Drawable = context.getDrawable(drawableID)!!
        /**
         * Must stay below the drawable property, because property initializers and init blocks run
         * in declaration order and setupContainer reads drawable.
         */
        init {
            setupContainer()
            popUpWindowRect = RectF(0F,0F,drawable.intrinsicWidth.toFloat(),drawable.intrinsicHeight.toFloat())
        }
        private fun  setupContainer(){
            container.setSplitTouchEnabled(true)
            // Turning clipping off lets the popup sit partly outside the screen edges.
            container.isClippingEnabled = false
            container.setBackgroundDrawable(null)
            container.width = drawable.intrinsicWidth
            container.height = drawable.intrinsicHeight
            container.contentView = this
        }
        abstract fun getOffset():Int
        /**
         * x is the offset's horizontal position truncated to an integer and y is the bottom of its
         * line plus the gravity gap, both times editorScale, then rotated about the view origin.
         * For example, 40.7 at scale 2 gives 80. The result is relative to the view, not the
         * window.
         */
        fun getHandleLeftTop(layout: Layout):FloatArray{
            val line = layout.getLineForOffset(getOffset())
            // x & y are in canvas coordinates
            val x = layout.getPrimaryHorizontal(getOffset()).toInt() * shapeEditText.editorScale
            val y = (layout.getLineBottom(line) + getVerticalOffset(layout)) * shapeEditText.editorScale
            val points = floatArrayOf(x, y)
            getTransformMatrix(0F, 0F).mapPoints(points)
            return points
        }
        abstract fun show()
        fun hide(){
            if (container.isShowing) {
                container.dismiss()
            }
        }
        fun isShowing(): Boolean {
            return container.isShowing
        }
        override fun onDraw(canvas: Canvas?) {

            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight
            drawable.setBounds(0, 0,  drawableWidth,  drawableHeight)
            drawable.draw(canvas!!)
        }
        abstract fun updateSelection(offset:Int)
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            // Calling the base handler keeps click detection working, which MiddleHandleView's
            // click listener relies on; a null event throws here.
            super.onTouchEvent(event!!)
            if(event.action == MotionEvent.ACTION_MOVE){
                // The handle height, rotated, is subtracted from the touch so the finger maps to
                // the text line above it, matching the line-bottom y used when placing handles.
                val points = floatArrayOf(0f, height.toFloat())
                getTransformMatrix(0F, 0F).mapPoints(points)
                val pos = floatArrayOf(event.rawX - screenLocation[0] - points[0], event.rawY -screenLocation[1]  - points[1])
                val mtx = Matrix()
                mtx.setRotate(-shapeRotation)
                // Undoing the rotation and then dividing by the scale turns window coordinates
                // into layout coordinates, the reverse of getHandleLeftTop.
                mtx.mapPoints(pos)

                pos[0] = pos[0] / editorScale
                pos[1] = pos[1] / editorScale
                updateSelection(shapeEditText.getOffsetForPosition(pos[0], pos[1]))
                show()
                // Passes the popup's new top-left so the listener can scroll to keep the handle in
                // view.
                shapeEditText.editTextActionListener?.scrollOnTextCursorFocus(popUpWindowRect.left,popUpWindowRect.top)
            }
            // Consumes every event so drags keep reaching this handle.
            return true
        }
        /**
         * Rotating the unrotated rect about its own top-left and taking mapRect gives an
         * axis-aligned box, and the popup is placed at that box. The view is then rotated about
         * its own (0,0) and translated back to the true corner. For example, at 90° with drawable
         * w×h, the box spans x from resultX−h to resultX and y from resultY to resultY+w, so
         * translationX is h, translationY is 0 and the popup is h wide and w tall.
         */
        fun rotateTranslateUpdateContainer(resultX:Float, resultY:Float) {
            popUpWindowRect = RectF(resultX, resultY, resultX + (drawable.intrinsicWidth), resultY + (drawable.intrinsicHeight))
            val transformMatrix:Matrix = getTransformMatrix(resultX,resultY)
            transformMatrix.mapRect(popUpWindowRect)
            pivotX = 0F
            pivotY = 0F
            rotation = shapeRotation
            translationX = abs(resultX - popUpWindowRect.left)
            translationY = abs(resultY- popUpWindowRect.top)
            // An already visible popup is moved and resized in place; otherwise it is opened at
            // the box's top-left, relative to the edit text's window.
            if (container.isShowing) {
                container.update(popUpWindowRect.left.toInt(), popUpWindowRect.top.toInt(), popUpWindowRect.width().toInt(), popUpWindowRect.height().toInt())
            }else {
                container.showAtLocation(shapeEditText, Gravity.NO_GRAVITY, popUpWindowRect.left.toInt(), popUpWindowRect.top.toInt())
            }

        }
    }
    inner class MiddleHandleView(context: Context):HandleView(context,DrawableIds.insertion_anchor){
        override fun getOffset(): Int =  this@CursorEditor.currentOffset
        override fun show() {
            if(!isMenuInflated) {
                val layout = textLayout ?: return
                // Shifts left by half the drawable width, rotated with the shape, so the handle is
                // centred on the cursor.
                val translateMatrix = floatArrayOf(-((drawable.intrinsicWidth)) / 2f, 0f)
                getTransformMatrix(0F, 0F).mapPoints(translateMatrix)
                super.rotateTranslateUpdateContainer(
                    getHandleLeftTop(layout)[0] + screenLocation[0] + translateMatrix[0],
                    screenLocation[1] + getHandleLeftTop(layout)[1] + translateMatrix[1]
                )
            }
        }

        override fun updateSelection(offset:Int) = Selection.setSelection(shapeEditText.editableText,offset)
        init {
            // Clicks are detected by View.onTouchEvent, which HandleView calls.
            setOnClickListener {
                showInsertionActionMode()
            }
        }

        override fun onTouchEvent(event: MotionEvent?): Boolean {
            when(event?.actionMasked){
                MotionEvent.ACTION_MOVE ->   {
                    // Dragging cancels the pending auto-hide and closes menus; lifting restarts
                    // the timer and opens the insertion menu.
                    shapeEditText.removeCallbacks(runnable)
                    dismissActionModes()
                }
                MotionEvent.ACTION_UP -> {
                    shapeEditText.removeCallbacks(runnable)
                    shapeEditText.postDelayed(runnable, ANCHOR_IDLE_TIME)
                    showInsertionActionMode()
                }
            }
            return super.onTouchEvent(event)
        }
    }
    inner class EndHandleView(context: Context):HandleView(context,DrawableIds.selection_end_anchor){
        /**
         * No shift is applied, so the drawable's left edge sits at the selection end.
         */
        override fun getOffset(): Int = shapeEditText.selectionEnd

        override fun show() {
            if(!isMenuInflated) {
                val layout = textLayout ?: return
                super.rotateTranslateUpdateContainer(
                    getHandleLeftTop(layout)[0] + screenLocation[0],
                    screenLocation[1] + getHandleLeftTop(layout)[1]
                )
            }
        }

        /**
         * A drag to the left of the start is projected onto the start's line at the same x. If it
         * lands past the start, the selection becomes start..that offset; otherwise it is kept one
         * character long. For example, with start 10, a projection to 14 gives 10..14, and a
         * projection to 8 gives 10..11. The end therefore stays after the start.
         */
        override fun updateSelection(_offset:Int) {
            if (_offset < shapeEditText.selectionStart) {
                val layout = textLayout ?: return
                val offsetHorizontal = layout.getPrimaryHorizontal(_offset)
                val line = layout.getLineForOffset(shapeEditText.selectionStart)
                val endOffset = layout.getOffsetForHorizontal(line, offsetHorizontal)
                if (endOffset <= shapeEditText.selectionStart) {
                    Selection.setSelection(shapeEditText.editableText, shapeEditText.selectionStart, shapeEditText.selectionStart + 1)
                    return
                }
                Selection.setSelection(shapeEditText.editableText,  shapeEditText.selectionStart, endOffset)
                return
            }
            // A drop exactly on the start leaves the selection unchanged.
            if (_offset <= shapeEditText.selectionStart) {
                return
            }
            Selection.setSelection(shapeEditText.editableText,  shapeEditText.selectionStart, _offset)
        }

        override fun onTouchEvent(event: MotionEvent?): Boolean {
            when(event?.actionMasked){
                MotionEvent.ACTION_MOVE -> dismissActionModes()
                MotionEvent.ACTION_UP -> {
                    showSelectionActionMode()
                }
            }
            return super.onTouchEvent(event)
        }
    }
    inner class StartHandleView(context: Context):HandleView(context,DrawableIds.selection_start_anchor){
        override fun getOffset(): Int = shapeEditText.selectionStart
        override fun show() {
            if(!isMenuInflated) {
                val layout = textLayout ?: return
                // Shifts left by the full drawable width, rotated, so the handle's right edge
                // meets the selection start.
                val translateMatrix = floatArrayOf((-(drawable.intrinsicWidth)).toFloat(), 0F)
                getTransformMatrix(0F, 0F).mapPoints(translateMatrix)
                super.rotateTranslateUpdateContainer(
                    getHandleLeftTop(layout)[0] + screenLocation[0] + translateMatrix[0],
                    screenLocation[1] + getHandleLeftTop(layout)[1] + translateMatrix[1]
                )
            }
        }

        /**
         * This mirrors EndHandleView: a drag past the end is projected onto the end's line. If the
         * projection is not before the end, the start becomes end−1. A drop exactly on the end
         * changes nothing.
         */
        override fun updateSelection(offset:Int) {
            var updatedOffset = offset
            if (updatedOffset > shapeEditText.selectionEnd) {
                val layout = textLayout ?: return
                val offsetHorizontal = layout.getPrimaryHorizontal(updatedOffset)
                val line = layout.getLineForOffset(shapeEditText.selectionEnd)
                updatedOffset = layout.getOffsetForHorizontal(line, offsetHorizontal)
                if (updatedOffset >= shapeEditText.selectionEnd) {
                    updatedOffset = shapeEditText.selectionEnd - 1
                }
            }else if (updatedOffset >= shapeEditText.selectionEnd) {
                return
            }
            Selection.setSelection(shapeEditText.editableText, updatedOffset, shapeEditText.selectionEnd)
        }

        override fun onTouchEvent(event: MotionEvent?): Boolean {
            when(event?.actionMasked){
                MotionEvent.ACTION_MOVE -> dismissActionModes()
                MotionEvent.ACTION_UP -> showSelectionActionMode()
            }
            return super.onTouchEvent(event)
        }
    }
    fun hide(){
        insertCursorController.hide()
        selectionCursorController.hide()
    }
    /**
     * A non-focusable edit text hides every handle. Otherwise the selection handles follow
     * hasSelection(), and the insertion handle is only moved if already showing, never opened
     * here.
     */
    fun onDraw(canvas:Canvas?){
        if (!shapeEditText.isFocusable) {
            insertCursorController.hide()
            selectionCursorController.hide()
            return
        }

        if (shapeEditText.hasSelection()) {
            selectionCursorController.show()
        }else {
            selectionCursorController.hide()
        }

        if (insertCursorController.isShowing()) {
            insertCursorController.show()
        }
    }
    /**
     * Refreshes screenLocation, then undoes rotation and scale about the view origin. For example,
     * at rotation 0, scale 2 and location (100,50), the point (300,250) becomes (100,100). Without
     * a layout the offset is 0. No handle is shown.
     */
    fun setFocusAt(screenX: Float, screenY: Float){
        shapeEditText.getLocationInWindow(screenLocation)
        val eventCoordinateViaTransformations = floatArrayOf(screenX - screenLocation[0], screenY - screenLocation[1])
        val invertedMatrix = Matrix()
        invertedMatrix.setRotate(-shapeRotation)
        invertedMatrix.mapPoints(eventCoordinateViaTransformations)
        eventCoordinateViaTransformations[0] = eventCoordinateViaTransformations[0] / editorScale
        eventCoordinateViaTransformations[1] = eventCoordinateViaTransformations[1] / editorScale
        val off = if (textLayout != null) shapeEditText.getOffsetForPosition(eventCoordinateViaTransformations[0], eventCoordinateViaTransformations[1]) else 0
        Selection.setSelection(shapeEditText.editableText, off)
        dismissActionModes()
    }
    /**
     * The insertion handle's point in window coordinates, from the layout position plus the last
     * stored screenLocation.
     */
    fun getCursorPosition(layout:Layout):Array<Float>{
        val positions = insertCursorController.getCursorPosition(layout)
        return arrayOf(positions[0] + screenLocation[0], positions[1]+ screenLocation[1])
    }
}
