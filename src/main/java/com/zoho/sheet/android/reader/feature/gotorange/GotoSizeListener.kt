/*
 * Accepts a t_2 and ignores it; invoke has an empty body.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import p2.t_2

class GotoSizeListener(): Function1<t_2, Unit> {
    override fun invoke(size: t_2) {
    }
}
