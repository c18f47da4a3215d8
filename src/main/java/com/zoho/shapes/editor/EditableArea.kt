package com.zoho.shapes.editor

import android.content.Context
import android.widget.FrameLayout
import com.zoho.shapes.ConnectorProtos
import com.zoho.shapes.editor.bboxView.BBoxView
import com.zoho.shapes.editor.renderer.SlideRenderer
import com.zoho.shapes.editor.renderer.SlideState
import com.zoho.shapes.iapps.IAppsEventListenerImpl
import com.zoho.shapes.view.BaseShapeView
import com.zoho.shapes.view.ConnectorView
import com.zoho.shapes.view.GroupShapeView

/**
 * An editable slide: the shape views sit in an editor container, in the slide's order; the slide
 * state says which of them have the focus.
 */
class EditableArea internal constructor(
    context: Context,
    private val editorEventListener: EditorEventListener,
    private val iTalkToZoomView: ITalkToZoomView,
    private var slideState: SlideState,
    private val disableDefaultConnectorFormat: Boolean,
    internal val productName: BBoxView.ProductName
) : FrameLayout(context), SlideRenderer {

    private val editorContainer = FrameLayout(context)
    private var iAppsEventListener: IAppsEventListenerImpl? = null

    /** Makes the view of a connector drawn on this slide. */
    var getConnectorView: ((ConnectorProtos.Connector) -> ConnectorView)? = null

    init {
        clipChildren = false
        editorContainer.clipChildren = false
        addView(editorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getEditorContainer(): FrameLayout = editorContainer

    fun setIAppsEventListener(iAppsEventListener: IAppsEventListenerImpl) {
        this.iAppsEventListener = iAppsEventListener
    }

    /** Sizes the slide and its container to width x height. */
    fun setDimensions(width: Int, height: Int) {
        layoutParams = (layoutParams ?: LayoutParams(width, height)).also {
            it.width = width
            it.height = height
        }
        editorContainer.layoutParams = LayoutParams(width, height)
    }

    private fun shapeViews(): List<BaseShapeView> =
        (0 until editorContainer.childCount).mapNotNull { editorContainer.getChildAt(it) as? BaseShapeView }

    override fun getShapeByID(shapeId: String, inInnerShapes: Boolean): BaseShapeView? {
        for (view in shapeViews()) {
            if (view.shapeId == shapeId) return view
            if (inInnerShapes && view is GroupShapeView) {
                findInGroup(view, shapeId)?.let { return it }
            }
        }
        return null
    }

    private fun findInGroup(group: android.view.ViewGroup, shapeId: String): BaseShapeView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is BaseShapeView && child.shapeId == shapeId) return child
            if (child is android.view.ViewGroup) findInGroup(child, shapeId)?.let { return it }
        }
        return null
    }

    override fun getShapeByIndex(index: Int): BaseShapeView? = shapeViews().getOrNull(index)

    override fun indicesOfAllShapesList(): List<Int> = shapeViews().indices.toList()

    override fun indicesOfSelectedShapesList(): List<Int> =
        shapeViews().withIndex().filter { slideState.focusedShapeIds.contains(it.value.shapeId) }.map { it.index }

    override fun renderSlide(slideState: SlideState, isNewState: Boolean) {
        this.slideState = slideState
        updateBBox()
    }

    override fun updateBBox() {
        invalidate()
    }

    override fun addViewToEditorContainer(view: BaseShapeView, index: Int) {
        editorContainer.addView(view, index)
    }

    override fun deleteViewFromEditorContainer(index: Int) {
        editorContainer.removeViewAt(index)
    }
}
