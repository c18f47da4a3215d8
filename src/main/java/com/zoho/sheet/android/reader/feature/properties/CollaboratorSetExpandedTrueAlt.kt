/*
 * Same effect as CollaboratorSetExpandedTrue: invoking it stores true into expanded.
 */
package com.zoho.sheet.android.reader.feature.properties

import o0.h1_2

internal class CollaboratorSetExpandedTrueAlt(private val expanded : h1_2<Boolean>): () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
