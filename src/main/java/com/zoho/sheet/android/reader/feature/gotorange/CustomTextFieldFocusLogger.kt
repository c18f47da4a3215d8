/*
 * Logs the isFocused value under the FocusIssue tag each time it is invoked with an n_2.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import com.zoho.sheet.android.utils.ZSLogger
import f1.n_2

class CustomTextFieldFocusLogger(): Function1<n_2, Unit> {
    override fun invoke(it: n_2) {
        ZSLogger.LOGD("FocusIssue", "isFocused: ${it.isFocused}")
    }
}
