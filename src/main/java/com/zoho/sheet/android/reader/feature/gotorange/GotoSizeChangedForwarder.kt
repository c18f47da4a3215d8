/*
 * Passes each t_2 it receives, unchanged, to the onSizeChanged function it was built with.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import p2.t_2

class GotoSizeChangedForwarder(
    private val onSizeChanged: (t_2) -> Unit,
): Function1<t_2, Unit> {
    override fun invoke(size: t_2) {
        onSizeChanged(size)
    }
}
