/*
 * Extends the sheet image model with a button: an ordered list of macro names, an optional button
 * id and fallback top and left values. When a sheet is given, getTop and getLeft place the button
 * from that sheet's row and column positions. Otherwise they use the stored values, and they add
 * the inherited offsets in both cases. clone builds a separate copy through the base setters and
 * then adds the button-specific state.
 */
package com.zoho.sheet.android.data.workbook.range.type.ole

import com.zoho.sheet.android.data.workbook.sheet.Sheet

import kotlin.math.roundToInt

class ButtonImpl : SheetImageImpl(), Button {
    /**
     * Kept in insertion order, with duplicates allowed. getMacros hands back this same list, so a
     * caller that modifies it changes the button.
     */
    private val macros: ArrayList<String> = ArrayList<String>()
    /**
     * Stays null until setButtonId is called, and clone copies it only when it has been set.
     */
    private var buttonId: String? = null
    private var top: Int = 0
    private var left: Int = 0

    override fun addMacro(macroName: String) {
        macros.add(macroName)
    }

    override fun getMacros(): ArrayList<String> {
        return macros
    }

    override fun getButtonId(): String? {
        return buttonId
    }

    override fun setButtonId(buttonId: String) {
        this.buttonId = buttonId
    }

    override fun setTop(top: Int) {
        this.top = top
    }

    override fun setLeft(left: Int) {
        this.left = left
    }

    override fun isImageData(): Boolean {
        return false
    }

    // Without a sheet the stored top is used instead of the row position
    override fun getTop(sheet: Sheet?): Int {
        // Example: a row top of 120.0 plus a rowDiff of 4.6 gives 124.6, which rounds to 125. With
        // no sheet and a stored top of 50, the result is 55, so rowDiff is added either way.
        var top: Float = (sheet?.getRowTop(startRow) ?: this.top.toFloat()) + rowDiff

        return top.roundToInt()
    }

    // Without a sheet the stored left is used instead of the column position
    override fun getLeft(sheet: Sheet?): Int {
        var left: Float = (sheet?.getColumnLeft(startCol) ?: this.left.toFloat()) + colDiff

        return left.roundToInt()
    }

    override fun isValidationRequired(): Boolean {
        TODO("Not yet implemented")
    }


    override fun clone(): Image {
        // The Bitmap and the split quadrant array are passed by reference, so the copy shares
        // them. The macros are re-added one by one into the new button's own list.
        var buttonImpl: ButtonImpl = ButtonImpl();
        buttonImpl.setColDiff(colDiff);
        buttonImpl.setRowDiff(rowDiff);
        buttonImpl.setStartCol(startCol);
        buttonImpl.setStartRow(startRow);
        buttonImpl.setImageResource(imageResource);
        buttonImpl.setName(name);
        buttonImpl.setActualHeight(actualHeight);
        buttonImpl.setActualWidth(actualWidth);
        buttonImpl.setHeight(height);
        buttonImpl.setWidth(width);
        buttonImpl.setDescription(description);
        buttonImpl.setEndCol(endCol);
        buttonImpl.setEndRow(endRow);
        buttonImpl.setHyperLink(hyperLink);
        buttonImpl.setSheetImageId(sheetImageId);
        buttonImpl.setId(id);
        buttonImpl.setImageStyleName(imageStyleName);
        buttonImpl.setTextStyleName(textStyleName);
        buttonImpl.setTitle(title);
        buttonImpl.setUrl(url);
        // Unlike the base clone, the copy always starts with the validation flag off.
        buttonImpl.setIsValidationRequired(false)
        buttonImpl.setZIndex(zIndex);
        // The new button starts unsplit, and setSplitRect also turns the split flag on, so the
        // rectangle is copied only for a split button.
        if (isSplit()) {
            buttonImpl.setSplitRect(splitX1, splitY1, splitX2, splitY2);
        }
        buttonImpl.setSplitQuadrants(splitQuadrants);
        buttonImpl.setTop(top);
        buttonImpl.setLeft(left);
        var btnId = buttonId;
        if (btnId != null) buttonImpl.setButtonId(btnId)
        for (macro: String in macros) {
            buttonImpl.addMacro(macro);
        }
        return buttonImpl;    }

    override fun getSubtype(): Int {
        return 2
    }
}
