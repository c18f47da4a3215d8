package com.zoho.shapes.editor.renderer

import com.zoho.shapes.view.BaseShapeView

/**
 * An editable slide as the iApps listener drives it: its shape views by id or position, the
 * selection, and the state it renders.
 */
interface SlideRenderer {
    /** inInnerShapes also looks inside groups. */
    fun getShapeByID(shapeId: String, inInnerShapes: Boolean): BaseShapeView?
    fun getShapeByIndex(index: Int): BaseShapeView?
    fun indicesOfAllShapesList(): List<Int>
    fun indicesOfSelectedShapesList(): List<Int>
    fun renderSlide(slideState: SlideState, isNewState: Boolean)
    fun updateBBox()
    fun addViewToEditorContainer(view: BaseShapeView, index: Int)
    fun deleteViewFromEditorContainer(index: Int)
}
