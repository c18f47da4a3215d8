/*
 * Holds font weight display names, script and bullet strings, and table edit action kinds, and
 * maps a weight name to the FontWeight enum.
 */
package com.zoho.shapes.util

import Show.Fields

object Constants {

    /**
     * These are var, so reassigning one changes which input getFieldForName matches for that
     * weight.
     */
    var THIN = "Thin"
    var EXTRA_LIGHT = "Extra Light"
    var LIGHT = "Light"
    var NORMAL = "Normal"
    var MEDIUM = "Medium"
    var SEMI_BOLD = "Semi Bold"
    var BOLD = "Bold"
    var BLACK = "Black"
    var HEAVY = "Heavy"
    val TAMIL = "tamil"
    val DEVNAGRI = "devnagri"
    val TELUGU = "telugu"
    val MALAYALAM = "malayalam"
    val KANNADA = "kannada"
    var WINGDINGS = "Wingdings"
    var BULLET167 = "167"
    var BULLET9642 = "9642"

    /**
     * Matching is exact and case-sensitive, and any unlisted string gives NORMAL.
     */
    fun getFieldForName(fontWeight: String): Fields.PortionField.FontWeight {
        return when (fontWeight) {
            THIN -> Fields.PortionField.FontWeight.THIN
            EXTRA_LIGHT -> Fields.PortionField.FontWeight.EXTRA_LIGHT
            LIGHT -> Fields.PortionField.FontWeight.LIGHT
            NORMAL -> Fields.PortionField.FontWeight.NORMAL
            MEDIUM -> Fields.PortionField.FontWeight.MEDIUM
            // "Semi Bold" is the only name whose enum constant is spelled differently, as
            // DEMI_BOLD.
            SEMI_BOLD -> Fields.PortionField.FontWeight.DEMI_BOLD
            BOLD -> Fields.PortionField.FontWeight.BOLD
            HEAVY -> Fields.PortionField.FontWeight.HEAVY
            BLACK -> Fields.PortionField.FontWeight.BLACK
            else -> Fields.PortionField.FontWeight.NORMAL
        }
    }

    enum class TableEditActions {
        NONE,
        ROW,
        COLUMN,
        STATE_CHANGER,
        COLUMN_DELETE,
        ROW_DELETE,
        ADD_COLUMN_LEFT,
        ADD_COLUMN_RIGHT,
        ADD_ROW_ABOVE,
        ADD_ROW_BELOW
    }
}
