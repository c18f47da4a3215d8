package com.zoho.sheet.android.zscomponents.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Default shape for all the dialogs used
 * any dialog need to sync with this.
 * consider using the property wrapper for future changes.
 */
val ZSDialogShape = RoundedCornerShape(12.dp)

/**
 * Default shape for the bottom sheets that
 * are used in the app.
 */
val ZSDefaultBottomSheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
