/*
 * Hands out ids from one shared counter: 0, 1, and so on up to 20000, then starts again at 0.
 */
package com.zoho.sheet.android.data.workbook.range.selection

class IDGenerator {
    init {
        id = 0
    }

    companion object {
        private var id: Int = 0
        private val MAX_LIMIT = 20000;

        fun flush() {
            id = 0;
        }

        fun get() : Int{
            if (id > MAX_LIMIT) flush();
            return id++;
        }
    }
}
