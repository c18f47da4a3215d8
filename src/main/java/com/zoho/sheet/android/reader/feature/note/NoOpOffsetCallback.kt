package com.zoho.sheet.android.reader.feature.note

import g1.f_2

/**
 * Shared offset callback that ignores every call.
 */
internal object NoOpOffsetCallback : (f_2) -> Unit {
    /**
     * As an object, one instance is shared by every caller; each offset is ignored.
     */
    override fun invoke(offset: f_2) {}
}
