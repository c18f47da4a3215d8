/*
 * Acts as the color picker's callback: moves the chosen color to the front of the stored recent
 * colors, without duplicates, and saves the list.
 */
package com.zoho.notebook.editor

import app.notebook.settings.RecentColorsStore

internal class RecentColorsUpdater(private val recentColors: Set<String>?, private val view: EditorView) : (String) -> Unit {

    override fun invoke(color: String) {
        val colors: MutableList<String>
        if (recentColors != null) {
            colors = recentColors.toMutableList()
            if (colors.contains(color)) colors.remove(color)
            colors.add(0, color)
            // Trimming at eight keeps at most seven colors, so seven stored plus one new leaves
            // seven.
            if (colors.size >= EditorView.MAX_RECENT_COLORS) {
                colors.removeLast()
            }
        } else {
            colors = ArrayList()
            colors.add(color)
        }
        val ctx = view.context
        RecentColorsStore.setRecentColors(ctx, colors.toSet())
    }
}
