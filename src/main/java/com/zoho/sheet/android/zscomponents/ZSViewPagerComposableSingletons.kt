/*
 * Keeps a single composable lambda that draws a 1 dp horizontal divider in the theme's outline
 * color; it reads MaterialTheme, so it runs only inside a composition.
 */
package com.zoho.sheet.android.zscomponents

import androidx.compose.runtime.Composable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp

internal object ZSViewPagerComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.outline)
    }
}
