/*
 * Builds a cell's four border sides from a JSON array of border strings and passes each usable
 * entry to BorderProperties. The array length decides which sides are filled, and the other sides
 * stay null. The Border interface properties read and write the same public backing fields that
 * parsing fills.
 */
package com.zoho.sheet.android.data.workbook.style

import org.json.JSONArray

class BorderImpl : Border {


    /**
     * A null value means that side has no border.
     */
    var rightBorderProperties: Border.BorderProperties? = null
    var leftBorderProperties: Border.BorderProperties? = null
    var topBorderProperties: Border.BorderProperties? = null
    var bottomBorderProperties: Border.BorderProperties? = null

    constructor(borderarr: JSONArray) {
        parseBorder(borderarr)
    }

    private fun parseBorder(borderarr: JSONArray) {
        // Entries map by index as 0 left, 1 right, 2 top and 3 bottom, and an empty array or one
        // longer than four fills no side.
        when (borderarr.length()) {
            4 -> {
                // Skipping empty and "none" entries here keeps the side null instead of holding a
                // BorderProperties whose fields are all null.
                if (borderarr.getString(0) != null && borderarr.getString(0) != "" && borderarr.getString(0) != "none")
                    leftBorderProperties = Border.BorderProperties(borderarr.getString(0))
                if (borderarr.getString(1) != null && borderarr.getString(1) != "" && borderarr.getString(1) != "none")
                    rightBorderProperties = Border.BorderProperties(borderarr.getString(1))
                if (borderarr.getString(2) != null && borderarr.getString(2) != "" && borderarr.getString(2) != "none")
                    topBorderProperties = Border.BorderProperties(borderarr.getString(2))
                if (borderarr.getString(3) != null && borderarr.getString(3) != "" && borderarr.getString(3) != "none")
                    bottomBorderProperties = Border.BorderProperties(borderarr.getString(3))

            }
            // Three entries leave the bottom side null.
            3 -> {
                if (borderarr.getString(0) != null && borderarr.getString(0) != "" && borderarr.getString(0) != "none")
                    leftBorderProperties = Border.BorderProperties(borderarr.getString(0))
                if (borderarr.getString(1) != null && borderarr.getString(1) != "" && borderarr.getString(1) != "none")
                    rightBorderProperties = Border.BorderProperties(borderarr.getString(1))
                if (borderarr.getString(2) != null && borderarr.getString(2) != "" && borderarr.getString(2) != "none")
                    topBorderProperties = Border.BorderProperties(borderarr.getString(2))
            }

            // Two entries leave the top and bottom sides null.
            2 -> {
                if (borderarr.getString(0) != null && borderarr.getString(0) != "" && borderarr.getString(0) != "none")
                    leftBorderProperties = Border.BorderProperties(borderarr.getString(0))
                if (borderarr.getString(1) != null && borderarr.getString(1) != "" && borderarr.getString(1) != "none")
                    rightBorderProperties = Border.BorderProperties(borderarr.getString(1))
            }
            1 -> {
                // A single value applies to all four sides
                if (borderarr.getString(0) != null && borderarr.getString(0) != "" && borderarr.getString(0) != "none")
                    leftBorderProperties = Border.BorderProperties(borderarr.getString(0))
                // All four sides share one BorderProperties instance, so changing a field on one
                // side's object shows on every side, and a skipped entry leaves all four null.
                bottomBorderProperties = leftBorderProperties
                topBorderProperties = leftBorderProperties
                rightBorderProperties = leftBorderProperties
            }
        }
    }

    /**
     * Each override passes straight through to its backing field, so setting borderBottom is the
     * same as setting bottomBorderProperties.
     */
    override var borderBottom: Border.BorderProperties?
        get() = bottomBorderProperties
        set(bottom) {
            this.bottomBorderProperties = bottom
        }

    override var borderLeft: Border.BorderProperties?
        get() = leftBorderProperties
        set(left) {
            this.leftBorderProperties = left
        }

    override var borderRight: Border.BorderProperties?
        get() = rightBorderProperties
        set(right) {
            this.rightBorderProperties = right
        }

    override var borderTop: Border.BorderProperties?
        get() = topBorderProperties
        set(top) {
            this.topBorderProperties = top
        }
}
