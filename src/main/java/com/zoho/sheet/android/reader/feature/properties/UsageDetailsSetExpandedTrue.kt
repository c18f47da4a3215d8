/*
 * Callback that writes true into the shared expanded holder each time it runs.
 */
package com.zoho.sheet.android.reader.feature.properties

import o0.h1_2

internal class UsageDetailsSetExpandedTrue(private val expanded : h1_2<Boolean>): () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
