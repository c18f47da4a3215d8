package com.zoho.shapes.editor.renderer

/**
 * How a shape view brings a changed text in: by the difference to what it shows.
 */
enum class TextUpdateType {
    UPDATE_TEXT_DIFF_MATCH
}
