/*
 * Works out whether the find-next and find-previous views are enabled from the typed text.
 * refreshFindViews clears the shared options map, refills it keyed by view id, and returns that
 * same map, so an earlier result changes on the next call.
 */
package com.zoho.sheet.android.reader.feature.search.usecase

import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.viewer.R.id as ViewIds

@ViewModelScope
class RefreshFindViewUseCase {
    abstract class RefreshFindViewUseCaseInput {
        abstract var textChanged: String
        abstract var initState: Boolean
    }

    val options = HashMap<Int, Boolean>()

    fun refreshFindViews(input: RefreshFindViewUseCaseInput): HashMap<Int, Boolean> {
        options.clear()
        if (input.initState) {
            options[ViewIds.findNext] = false
        } else {
            val writtenText = input.textChanged
            // Trim characters <= ' ' from both ends
            var len = writtenText.length
            var st = 0
            var off = 0
            var isStart = false

            while (st <= len - 1) {
                // Until the first non-blank character appears, st scans forward and off follows
                // it; after that the check moves inward from the end, shrinking len. E.g. "  ab "
                // ends with off 2 and len 4, leaving "ab". An all-blank string leaves off equal to
                // len, which gives false.
                val check = if (!isStart) st else len - 1
                val isWhiteSpace = writtenText[check] <= ' '
                if (!isStart) {
                    if (!isWhiteSpace) {
                        isStart = true
                    } else {
                        off = ++st
                    }
                } else { /* trimming from the end */
                    if (!isWhiteSpace) break
                    len--
                }
            }
            val value = if (writtenText.subSequence(off, len).toString().isNotEmpty()) true else false
            options[ViewIds.findNext] = value
        }
        // Find-previous always mirrors find-next. The !! cannot fail, because both branches above
        // set findNext.
        options[ViewIds.findPrevious] = options[ViewIds.findNext]!!

        return options
    }
}
