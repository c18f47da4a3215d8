/*
 * Integer codes for selection gesture phases, with EventType as an annotation that is kept only in
 * source.
 */
package com.zoho.sheet.android.reader.feature.selection.constants

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface Event {
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventType

    companion object {
        const val ON_DOWN = 0
        const val ON_START = 1
        const val ON_DRAG = 2
        const val ON_STOP = 3
        /**
         * No constant here takes the value 4.
         */
        const val SHEET_SELECT = 5
    }
}
