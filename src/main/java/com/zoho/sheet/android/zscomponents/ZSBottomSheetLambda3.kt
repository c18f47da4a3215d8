/*
 * A no-argument callback object whose invocation does nothing.
 */
package com.zoho.sheet.android.zscomponents

private object ZSBottomSheetLambda3 :
    () -> Unit {
    override fun invoke() {
    }
}
