/*
 * Lists font styles, each paired with the name string held in fontName.
 */
package com.zoho.searchsdk.util

enum class Font(val fontName: String) {
    REGULAR("Regular"),
    BOLD("Bold"),
    MEDIUM("Medium"),
    ITALIC("Italic"),
    BOLD_ITALIC("BoldItalic"),
    SBOLD("SBold"),
    THIN("Thin"),
    LIGHT("Light");

    companion object
}
