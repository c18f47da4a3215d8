/*
 * Collects the conditional-format results for a cell as an ordered list of holders, each either a
 * mapped style name or a set of color-scale colors.
 */
package com.zoho.sheet.android.data.workbook.range.type.conditionalFormat

import java.util.concurrent.CopyOnWriteArrayList

class AppliedCondStyleName {

    /**
     * CopyOnWriteArrayList lets readers iterate a snapshot while another thread adds entries.
     */
    var stylelist=CopyOnWriteArrayList<ConditionalStyleHolder>()

    public fun addConditionalStyle(stylename:String?){

        stylelist.add(ConditionalStyleHolder(stylename));

    }

    public fun addColorScale(bgcolor:String?,textColor:String?,textHidden:Boolean){

        stylelist.add(ConditionalStyleHolder(bgcolor, textColor, textHidden));

    }

}
