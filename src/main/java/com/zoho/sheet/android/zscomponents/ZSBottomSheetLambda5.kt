/*
 * Returns the given Int offset unchanged, as an identity function object.
 */
package com.zoho.sheet.android.zscomponents

private object ZSBottomSheetLambda5 :
    (Int) -> Int {
    override fun invoke(slideOffset: Int): Int = slideOffset
}
