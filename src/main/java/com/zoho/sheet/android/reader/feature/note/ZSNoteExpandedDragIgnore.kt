package com.zoho.sheet.android.reader.feature.note

import g1.f_2
import gestures.PressScope

/**
 * Press handler for the expanded note view that does nothing.
 */
internal suspend fun PressScope.ignoreDragOffset(@Suppress("UNUSED_PARAMETER") offset: f_2) {}
