/*
 * An identity function object that returns its Int argument unchanged.
 */
package com.zoho.sheet.android.zscomponents

private object ZSBottomSheetLambda4 :
    (Int) -> Int {
    override fun invoke(slideOffset: Int): Int = slideOffset
}
