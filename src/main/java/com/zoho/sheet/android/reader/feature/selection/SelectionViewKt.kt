/*
 * Shows an error alert while the view model's error-dialog LiveData holds true; null or false
 * shows nothing. The title and button text come from fixed string resources, and the body comes
 * from the resource id in messageKeyForError. Dismissing the alert hides it and resets the key to
 * -1.
 */
@file:JvmName("SelectionViewKt")

package com.zoho.sheet.android.reader.feature.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource

import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog

@Composable
fun SelectionViewErrorDialogs(
    viewModel: SelectionViewModel
) {
    val isErrorDialogVisible by viewModel.errorDialogVisibilityLiveData.observeAsState()
    if (isErrorDialogVisible == true) {
        val errorTitle = stringResource(R.string.error)
        // This is read only inside the visible branch, so the -1 key left after dismissal is never
        // looked up.
        val messageKeyForError = stringResource(viewModel.messageKeyForError)
        val okString = stringResource(R.string.ok)
        ZSAlertDialog(
            dialogTitle = errorTitle,
            dialogText = messageKeyForError,
            positiveString = okString,
            onDismissCallback = {
                // -1: no error message
                viewModel.errorDialogVisibility(
                    isVisible = false,
                    messageKey = -1
                )
            },
        )
    }
}
