package com.zoho.sheet.android.reader.feature.gotorange

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.sheet.android.viewer.R

/**
 * Kept as a top-level value so every caller passes one shared lambda instance. The
 * AnimatedVisibilityScope receiver lets it serve as AnimatedVisibility content.
 */
private val LambdaOne: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        Text(
            stringResource(R.string.goto_dialog_invalid_range_error),
            modifier = Modifier.padding(top = 4.dp),
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

/**
 * Shows the same error text as LambdaOne, but with an 8.dp top gap instead of 4.dp.
 */
private val LambdaTwo: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        Text(
            stringResource(R.string.goto_dialog_invalid_range_error),
            modifier = Modifier.padding(top = 8.dp),
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
