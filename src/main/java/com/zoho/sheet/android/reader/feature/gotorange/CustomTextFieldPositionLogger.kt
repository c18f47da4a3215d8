/*
 * Writes a fixed onPositioned debug line under the FocusIssue tag and ignores the r_2 argument it
 * receives.
 */
package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.ui.layout.r_2

import com.zoho.sheet.android.utils.ZSLogger

class CustomTextFieldPositionLogger(): Function1<r_2, Unit> {
    override fun invoke(it: r_2) {
        ZSLogger.LOGD("FocusIssue", "onPositioned")
    }
}
