/*
 * Shared mutable animation durations; each stays zero until assigned.
 */
package com.zoho.sheet.android.zscomponents.animation

object AnimationConstants {

    @JvmField
    var longAnimTime: Int = 0
    @JvmField
    var mediumAnimTime: Int = 0
    @JvmField
    var shortAnimTime: Int = 0
}
