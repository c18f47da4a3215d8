/*
 * Holds a switch's eight colors: a thumb color and a track color for the checked and unchecked
 * states, each when enabled and when disabled.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.ui.graphics.Color

class ZSSwitchColors internal constructor(
      var checkedThumbColor: Color,
      var checkedTrackColor: Color,
      var unCheckedThumbColor: Color,
      var unCheckedTrackColor: Color,

      var disabledCheckedThumbColor: Color,
      var disabledCheckedTrackColor: Color,
      var disabledUnCheckedThumbColor: Color,
      var disabledUnCheckedTrackColor: Color
    )
