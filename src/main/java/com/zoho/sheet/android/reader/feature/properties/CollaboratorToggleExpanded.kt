/*
 * Flips the shared expanded flag: true becomes false, false becomes true.
 */
package com.zoho.sheet.android.reader.feature.properties

import o0.h1_2

internal class CollaboratorToggleExpanded(private val expanded : h1_2<Boolean>): () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
