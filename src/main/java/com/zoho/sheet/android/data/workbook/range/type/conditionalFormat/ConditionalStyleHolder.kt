/*
 * Describes one applied conditional-format result in one of three shapes, chosen by the
 * constructor used: a mapped style name, color-scale colors with a hidden-text flag, or an
 * icon-set style. Each constructor fills only its own fields and raises one kind flag, leaving the
 * rest null or false. Readers should test the flags before trusting any field.
 */
package com.zoho.sheet.android.data.workbook.range.type.conditionalFormat

class ConditionalStyleHolder {
    var mappedstylename:String?=null
    var isConditionalStyle:Boolean=false
    var bgColor:String?=null
    var textColor:String?=null
    var isTextHidden:Boolean=false
    var isColorScaleStyle:Boolean=false

    var iconStyle:String?=null;
    var isHideCellContent:Boolean=false;
    var isDefaultIconSize:Boolean=false;
    var isIconSetStyle:Boolean=false;

    constructor(mappedstylename: String?){
        this.mappedstylename = mappedstylename
        this.isConditionalStyle=true
    }

    /**
     * Either color may be null; the color-scale flag is still set.
     */
    constructor(bgColor: String?, textColor: String?, textHidden: Boolean){
        this.bgColor=bgColor
        this.textColor=textColor
        this.isTextHidden=textHidden
        this.isColorScaleStyle=true
    }

    constructor(iconStyle:String?,hideCellContent:Boolean,defaultIconSize:Boolean){
        this.iconStyle=iconStyle
        this.isHideCellContent=hideCellContent
        this.isDefaultIconSize=defaultIconSize
        this.isIconSetStyle=true
    }
}
