/*
 * Wraps an EditableArea as a bound, mutable property reference to its popupActionMode, so the
 * ActionMode can be read and replaced through the reference's get and set.
 */
package com.zoho.shapes.editor

import android.view.ActionMode
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class EditableAreaHidePopUp1(area: EditableArea) : MutablePropertyReference0Impl(area, EditableArea::class.java, "popupActionMode", "getPopupActionMode()Landroid/view/ActionMode;", 0) {
    override fun get(): Any? {
        return (receiver as EditableArea).popupActionMode
    }

    override fun set(value: Any?) {
        (receiver as EditableArea).popupActionMode = value as ActionMode?
    }
}
