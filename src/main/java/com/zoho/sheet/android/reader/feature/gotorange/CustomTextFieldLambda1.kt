/*
 * An empty no-argument callback: invoke returns without doing anything.
 */
package com.zoho.sheet.android.reader.feature.gotorange

class CustomTextFieldLambda1(): Function0<Unit> {
    override fun invoke() {
    }
}
