/*
 * Shows the snack bar described by the view model's LiveData. On each recomposition, an empty or
 * null message cancels any running snack bar job. A non-empty message makes the view model cancel
 * the previous job and launch a new one on the remembered host state. That host state is handed to
 * the shared component that draws it, and action taps go back to the view model.
 */
package com.zoho.sheet.android.reader.feature.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.zoho.sheet.android.utils.ZSLogger

@Composable
fun ZSSnackBar(modifier: Modifier = Modifier, viewModel: ZSSnackBarViewModel,containerColor: Color = Color(0xFF222222), textColor: Color = Color.White.copy(alpha = 0.84f),widthRatio: Float = 1.0f) {
    val snackbarDataState = viewModel.snackBarData.observeAsState()
    val snackBarData = snackbarDataState.value
    val message = snackBarData?.message
    // Remembered so the coroutine that shows the snack bar and the component that renders it share
    // one host across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    ZSLogger.LOGD("SBCheck" , "update : ${message}")
    if (message.isNullOrEmpty()) {
        viewModel.dismissSnackBar()
    } else {
        ZSLogger.LOGD("SBCheck", "Event : ${viewModel.snackBarEvents?.javaClass?.canonicalName} Dismiss")
        // On dismissal the stored data is cleared first, so the next recomposition sees an empty
        // message and takes the dismiss branch instead of showing the same text again; only then
        // is the dismissal event emitted.
        viewModel.showSnackBar(scope = scope, snackbarHostState = snackbarHostState, message, snackbarDataState.value?.actionLabel, snackbarDataState.value?.duration ?: SnackbarDuration.Short,
            onDismiss = {
                viewModel.updateSnackBarDataUponDismiss()
                viewModel.onSnackBarDismiss()
            })
    }
    // Fully qualified because it has the same simple name as this function.
    com.zoho.sheet.android.zscomponents.ZSSnackBar(modifier, snackbarHostState, widthRatio, containerColor, textColor, onAction = {
        viewModel.onSnackBarAction()
    })
}
