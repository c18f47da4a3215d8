/*
 * Casts the picked item to String, throwing ClassCastException otherwise, reports it to the view
 * model, then stores false.
 */
package com.zoho.sheet.android.reader.feature.properties

import o0.h1_2

internal class UsageDetailsSelectSheet(private val viewModel: ZSPropertiesViewModel, private val expanded : h1_2<Boolean>): (Any) -> Unit {
    override fun invoke(item: Any) {
        viewModel.changeSelectedSheet(item as String)
        expanded.value = false
    }
}
