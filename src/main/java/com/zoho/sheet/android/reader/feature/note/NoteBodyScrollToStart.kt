package com.zoho.sheet.android.reader.feature.note

import coroutines.EffectScope
import scrolling.ScrollPosition

/**
 * Scrolls the note body back to the top.
 */
internal suspend fun EffectScope.scrollNoteBodyToStart(scrollState: ScrollPosition) {
    // Animates rather than jumping, ending at offset 0, the top of the body.
    scrollState.animateScrollTo(0)
}
