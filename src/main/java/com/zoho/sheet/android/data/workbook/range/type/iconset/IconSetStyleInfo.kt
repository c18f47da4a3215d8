/*
 * Gathers icon-set results as an ordered, snapshot-iterable list of ConditionalStyleHolder
 * entries, each built through the icon-set constructor so its isIconSetStyle flag is set.
 */
package com.zoho.sheet.android.data.workbook.range.type.iconset

import com.zoho.sheet.android.data.workbook.range.type.conditionalFormat.ConditionalStyleHolder

import java.util.concurrent.CopyOnWriteArrayList

class IconSetStyleInfo {
    var iconSetStyleList=CopyOnWriteArrayList<ConditionalStyleHolder>()

    public fun addIconSetStyle(icon:String?,hideCellContent:Boolean,defaultIconSize:Boolean){
        iconSetStyleList.add(ConditionalStyleHolder(icon,hideCellContent,defaultIconSize))
    }
}
