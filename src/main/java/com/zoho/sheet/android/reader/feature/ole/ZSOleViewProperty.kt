/*
 * Holds the drawing state of the OLE objects on a sheet: images, buttons and charts. Each subclass
 * overrides the shared fields and passes its own typed object up as oleObject, so code holding the
 * base type reads position, depth, visibility, quadrant and alpha uniformly, while a when over the
 * sealed subtypes reaches the type-specific extras.
 */
package com.zoho.sheet.android.reader.feature.ole

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject

/**
 * oleObject is the one field that is not open; it always equals the subclass's image, button or
 * chart. selectionProperty is the only mutable field.
 */
sealed class ZSOleViewProperty(
    open val containerSize: Size,
    open val position : Offset,
    open val zValue : Float,
    open var selectionProperty: ZSOleSelectionProperty?,
    open val isVisible: Boolean,
    val oleObject : OleObject,
    open val quadrantId : Int,
    open val alpha: Float
) {

    /**
     * Unset fields default to position Offset.Unspecified, zValue 0, visible, quadrant 0 and full
     * alpha 1; bitmap and src stay null until supplied.
     */
    data class ZSOleImageProperty (
        override val containerSize: Size,
        override val position : Offset = Offset.Unspecified,
        override val zValue : Float = 0f,
        override var selectionProperty: ZSOleSelectionProperty? = null,
        override val isVisible : Boolean = true,
        override val quadrantId: Int = 0,
        override val alpha: Float = 1f,
        val image : Image,
        val bitmap : Bitmap? = null,
        val src : Rect? = null,
        val isTempImage : Boolean = false
    ) : ZSOleViewProperty(containerSize, position, zValue, selectionProperty, isVisible, image, quadrantId, alpha)

    /**
     * Unlike the other two subtypes, textBound and textPaint have no defaults and must be given
     * whenever a button property is built.
     */
    data class ZSOleButtonProperty(
        override val containerSize: Size,
        override val position : Offset = Offset.Unspecified,
        override val zValue : Float = 0f,
        override var selectionProperty: ZSOleSelectionProperty? = null,
        override val isVisible : Boolean = true,
        override val quadrantId: Int = 0,
        override val alpha: Float = 1f,
        val button : Button,
        val textBound : Rect,
        val textPaint : Paint,
        val src : Rect? = null
    ) : ZSOleViewProperty(containerSize, position, zValue, selectionProperty, isVisible, button, quadrantId, alpha)

    /**
     * Carries no extra drawing fields, only the ChartData itself.
     */
    data class ZSOleChartProperty(
        override val containerSize: Size,
        override val position : Offset = Offset.Unspecified,
        override val zValue : Float = 0f,
        override var selectionProperty: ZSOleSelectionProperty? = null,
        override val isVisible : Boolean = true,
        override val quadrantId: Int = 0,
        override val alpha: Float = 1f,
        val chart : ChartData
    ) : ZSOleViewProperty(containerSize, position, zValue, selectionProperty, isVisible, chart, quadrantId, alpha)

}
