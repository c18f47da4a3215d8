/*
 * Carries the message, action label and duration for one snackbar; the duration defaults to short.
 */
package com.zoho.sheet.android.reader.feature.compose

import androidx.compose.material3.SnackbarDuration

data class ZSSnackBarData(
    val message: String = "",
    val actionLabel: String = "",
    val duration: SnackbarDuration = SnackbarDuration.Short
)
