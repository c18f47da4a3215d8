/*
 * Tells Compose content whether a hardware keyboard is attached and not hidden.
 * ProvideHardKeyboardInfo reads the current Configuration, derives a HardKeyboardInfo from it and
 * provides it through LocalHardKeyboardInfo. Readers with no provider above them get isConnected
 * false.
 */
package com.zoho.sheet.android.zscomponents

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

val LocalHardKeyboardInfo: ProvidableCompositionLocal<HardKeyboardInfo> = compositionLocalOf {
    HardKeyboardInfo(isConnected = false)
}

@Composable
fun ProvideHardKeyboardInfo(
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current

    // Keyed on both fields, so the state is rebuilt only when one changes; e.g. KEYBOARD_QWERTY
    // with HARDKEYBOARDHIDDEN_NO gives true, HARDKEYBOARDHIDDEN_YES gives false.
    val hardKeyboardInfo = remember(configuration.keyboard, configuration.hardKeyboardHidden) {
        derivedStateOf {
            val isConnected =
                configuration.keyboard != Configuration.KEYBOARD_NOKEYS &&
                        configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO

            HardKeyboardInfo(isConnected = isConnected)
        }
    }

    CompositionLocalProvider(
        LocalHardKeyboardInfo provides hardKeyboardInfo.value
    ) {
        content()
    }
}
