/*
 * Builds a switch palette from the current Material color scheme. Enabled colors use primary or
 * fixed unchecked colors, some with partial alpha. Disabled colors are composited onto the given
 * background, so they are opaque whenever that background is.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.zoho.sheet.android.zscomponents.ui.ZSSwitchUnCheckedThumbColorEnabled
import com.zoho.sheet.android.zscomponents.ui.ZSSwitchUnCheckedTrackColor
import com.zoho.sheet.android.zscomponents.ui.ZSSwitchUnCheckedThumbColorDisabled

object ZSSwitchDefaults {

    /**
     * Must run in composition because it reads MaterialTheme. sheetBgColor affects only the four
     * disabled colors.
     */
    @Composable
    fun colors(sheetBgColor: Color) = with(MaterialTheme.colorScheme) {
        // The enabled colors keep their alpha, so they blend with whatever lies behind the switch
        // when it is drawn.
        ZSSwitchColors(
            checkedThumbColor = primary,
            checkedTrackColor = primary.copy(alpha = 0.54f),
            unCheckedThumbColor = ZSSwitchUnCheckedThumbColorEnabled,
            unCheckedTrackColor = ZSSwitchUnCheckedTrackColor.copy(alpha = 0.54f),
            disabledCheckedThumbColor = primary.copy(alpha = 0.4f)
                .compositeOver(sheetBgColor),
            disabledCheckedTrackColor = primary.copy(alpha = 0.24f)
                .compositeOver(sheetBgColor),
            disabledUnCheckedThumbColor = ZSSwitchUnCheckedThumbColorDisabled
                .copy(alpha = 0.5f)
                .compositeOver(sheetBgColor),
            disabledUnCheckedTrackColor = ZSSwitchUnCheckedThumbColorDisabled
                .copy(alpha = 0.24f)
                .compositeOver(sheetBgColor)
        )
    }
}
