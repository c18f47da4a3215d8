/*
 * Shows a modal "printing" dialog for the current workbook and hands the workbook file to the
 * Android print framework. ZSPrintReader resolves a PrintViewModel from the reader's view-model
 * container and passes it to ZSPrintDialog. ZSPrintDialog observes the view model's
 * dialog-visibility LiveData and its list of pending print events. When that list's size changes
 * and the list is non-empty, a print job is started with a SheetPrintAdapter built from the
 * workbook name. ZSPrintDialogContent shows an indeterminate progress bar and a close button that
 * reports cancellation back to the view model.
 */
package com.zoho.sheet.android.reader.feature.print

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zoho.sheet.android.reader.ReaderViewModelContainer
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

@Composable
fun ZSPrintReader(){
    // viewModel() returns the container scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same instance and its print view model.
    val readerViewModelContainer = viewModel<ReaderViewModelContainer>()
    ZSPrintDialog(viewModel = readerViewModelContainer.viewModelComponent.printViewModel())
}

@Composable
fun ZSPrintDialog(viewModel: PrintViewModel, dismissOnBackPress : Boolean = false, dismissOnClickOutside : Boolean = true){
    val context = LocalContext.current
    // observeAsState yields null until the LiveData emits, and the visibility check below treats
    // null as hidden.
    val showDownloadDialogStates = viewModel.showDownloadDialogLiveData.observeAsState()
    val printEvent = viewModel.printEvent
    // Starts a print job whenever the pending print events change and at least one is present
    LaunchedEffect(printEvent.size) {
        // Only the first pending event triggers a job, and its contents are not read; the effect
        // reruns only when the list size changes, so going from 0 to 1 events starts one job and
        // going from 1 to 2 starts another.
        printEvent.firstOrNull()?.let {
            val jobName = context.resources.getString(R.string.app_name) + " Document"
            try {
                val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
                // The adapter gets as its base path the internal storage directory derived from
                // the workbook name, with no file location URL. Default print attributes leave
                // paper and colour to the system print dialog.
                printManager.print(jobName, SheetPrintAdapter(context = context, basePath = viewModel.getInternalStorageDirOfFile(viewModel.workbook.workbookName), fileLocationurl = null, fileName = viewModel.workbook.workbookName), PrintAttributes.Builder().build())
            }catch (exe : Exception){
                // A failure to obtain the print service or to start the job is only logged, and
                // the dialog visibility is left as it was.
                ZSLogger.LOGD("DocumentPrint", "print exp : $exe")
            }
        }
    }
    if(showDownloadDialogStates.value == true){
        // A tap outside (allowed by default) or a back press (disallowed by default) calls
        // setCancelClicked, the same path as the close icon. The platform default width is turned
        // off so the 272 dp column sets the dialog's width.
        Dialog(onDismissRequest = { viewModel.setCancelClicked()}, properties = DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = false), content = {
            ZSPrintDialogContent(viewModel = viewModel)
        })
    }
}

@Composable
fun ZSPrintDialogContent(viewModel: PrintViewModel){
        Column(modifier = Modifier
            .width(272.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colorScheme.E)) {
            // The 16 dp close target sits in the top-end corner, and its unbounded ripple can draw
            // beyond that box.
            Box(modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.End)
                .size(16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = false),
                    onClick = { viewModel.setCancelClicked() })) {
                Icon(
                    painter = painterResource(id = R.drawable.zs_ic_cross),
                    contentDescription = "Cancel",
                    tint = MaterialTheme.colorScheme.n.copy(0.76f))
            }
            Column(modifier = Modifier.padding(horizontal = 21.dp)) {
                Row(modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.zs_ic_printer),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(if (isSystemInDarkTheme()) MaterialTheme.colorScheme.n.copy(
                            0.76f
                        ) else MaterialTheme.colorScheme.A)
                    )
                    Text(
                        text = stringResource(id = R.string.print_document_dialog_text),
                        color = MaterialTheme.colorScheme.n,
                        style = MaterialTheme.typography.m,
                    )
                }
                // With no progress value the indicator animates indefinitely, since job progress
                // is not tracked here.
                LinearProgressIndicator(
                    modifier = Modifier
                        .padding(vertical = 18.dp)
                        .height(2.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(1.5f.dp)),
                    color = MaterialTheme.colorScheme.A,
                    trackColor = Color.h
                )
            }
        }
}
