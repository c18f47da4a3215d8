/*
 * Builds a Compose dialog that asks where to save the open spreadsheet and picks its option rows
 * from the workbook flags held by the toolbar view model. ZSSaveSpreadsheetDialog wraps the
 * content in a platform Dialog with configurable dismissal. ZSSaveSpreadsheetDialogContent lays
 * out a title row, a description and a column of OptionView rows separated by dividers. Each row
 * only forwards its click to a caller-supplied lambda, so whether the dialog closes depends on
 * what those lambdas do. The remote, external-share, published and cloud-drive flags, plus the
 * action count from ZSheetContainer, decide which rows appear and what they say.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import androidx.annotation.StringRes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.viewer.R

import java.util.Locale

/**
 * With the defaults, back press does not dismiss the dialog but a tap outside does, and that tap
 * calls onDismiss. Unlike the content composable, description has no default here and must be
 * passed.
 */
@Composable
fun ZSSaveSpreadsheetDialog(
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = true,
    isCloseIconVisible: Boolean = false,
    viewModel: ZSToolbarViewModel,
    zohoSheetClick: () -> Unit,
    deviceStorageClick: () -> Unit,
    replaceFileInCloudClick: () -> Unit,
    saveFileAsCloudInCloudClick: () -> Unit,
    onDismiss: () -> Unit,
    negativeClick: () -> Unit,
    onCloseClicked: () -> Unit = {},
    @StringRes description: Int
) {
    // usePlatformDefaultWidth = false stops the platform from imposing its own dialog width, so
    // the content's fixed 312dp width applies. onDismiss serves both outside taps and, through the
    // content, the Cancel row.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        ZSSaveSpreadsheetDialogContent(
            isCloseIconVisible = isCloseIconVisible,
            viewModel = viewModel,
            zohoSheetClick = zohoSheetClick,
            deviceStorageClick = deviceStorageClick,
            replaceFileInCloudClick = replaceFileInCloudClick,
            saveFileAsCloudInCloudClick = saveFileAsCloudInCloudClick,
            onDismiss = onDismiss,
            negativeClick = negativeClick,
            onCloseClicked = onCloseClicked,
            description = description
        )
    }
}

/**
 * The default description applies only when this content is called directly; the dialog wrapper
 * always passes its own value.
 */
@Composable
fun ZSSaveSpreadsheetDialogContent(
    isCloseIconVisible: Boolean,
    viewModel: ZSToolbarViewModel,
    zohoSheetClick: () -> Unit,
    deviceStorageClick: () -> Unit,
    replaceFileInCloudClick: () -> Unit,
    saveFileAsCloudInCloudClick: () -> Unit,
    onDismiss: () -> Unit,
    negativeClick: () -> Unit,
    onCloseClicked: () -> Unit,
    @StringRes description: Int = R.string.download_spreadsheet_message_modified
) {
    // clip comes before background so that the background is painted inside the rounded 8dp
    // corners. Swapping them would draw square corners.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .width(312.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.E())
            .padding(top = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 16.dp, top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = R.string.save_remote_doc_dialogue_title),
                color = MaterialTheme.colorScheme.n(),
                fontSize = 20.sp,
                fontWeight = FontWeight.a(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.d()
            )
            // The same flag that shows this icon also turns the bottom row into a close-file
            // action wired to negativeClick.
            if (isCloseIconVisible) {
                // remember keeps one interaction source across recompositions. The unbounded
                // ripple lets the press effect spread beyond the icon's bounds.
                val interactionSource = remember { MutableInteractionSource() }
                Icon(
                    painter = painterResource(id = R.drawable.zs_ic_cross),
                    contentDescription = "Cancel",
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false),
                        onClick = onCloseClicked
                    ),
                    tint = MaterialTheme.colorScheme.n().copy(alpha = 0.76f)
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The 240dp width keeps the description narrower than the 312dp card, leaving room for the
        // 24dp start and 16dp end padding.
        Text(
            text = stringResource(id = description),
            color = MaterialTheme.colorScheme.n().copy(alpha = 0.76f),
            fontSize = 13.sp,
            lineHeight = 20.sp,
            style = MaterialTheme.typography.n(),
            modifier = Modifier
                .padding(start = 24.dp, top = 6.dp, end = 16.dp, bottom = 4.dp)
                .width(240.dp)
        )
        Divider(modifier = Modifier.padding(top = 24.dp), color = MaterialTheme.colorScheme.y())
        // A remote, externally shared or published workbook gets the app-name label, and any other
        // workbook gets the copy label. Both labels call zohoSheetClick, so only the wording
        // differs.
        if (viewModel.workbook.isRemote || viewModel.workbook.isExternalShare || viewModel.workbook.isPublished) {
            OptionView(
                text = stringResource(id = R.string.app_name).uppercase(Locale.getDefault()),
                onClick = zohoSheetClick,
                color = MaterialTheme.colorScheme.A(),
                textStyle = MaterialTheme.typography.o().copy(
                    fontWeight = FontWeight.a()
                )
            )
        } else {
            OptionView(
                text = stringResource(id = R.string.copy_spreadsheet_label).uppercase(Locale.getDefault()),
                onClick = zohoSheetClick,
                color = MaterialTheme.colorScheme.A(),
                textStyle = MaterialTheme.typography.o().copy(
                    fontWeight = FontWeight.a()
                )
            )
        }
        Divider(color = MaterialTheme.colorScheme.y())
        // Three branches choose the second group of rows. If none of the three flags is set, the
        // workbook gets the download option. If any flag is set but the workbook is not a
        // cloud-drive document, it gets the device-storage option. Otherwise it gets the cloud
        // rows. For example, isRemote true with isCloudDriveDoc false shows device storage. A
        // workbook with none of the three flags never reaches the cloud rows, even when
        // isCloudDriveDoc is true.
        if (!viewModel.workbook.isRemote && !viewModel.workbook.isExternalShare && !viewModel.workbook.isPublished) {
            OptionView(
                text = stringResource(id = R.string.download_file_option).uppercase(Locale.getDefault()),
                onClick = deviceStorageClick,
                color = MaterialTheme.colorScheme.A(),
                textStyle = MaterialTheme.typography.o().copy(
                    fontWeight = FontWeight.a()
                )
            )
            Divider(color = MaterialTheme.colorScheme.y())
        } else if (!viewModel.workbook.isCloudDriveDoc) {
            OptionView(
                text = stringResource(id = R.string.device_storage_option).uppercase(Locale.getDefault()),
                onClick = deviceStorageClick,
                color = MaterialTheme.colorScheme.A(),
                textStyle = MaterialTheme.typography.o().copy(
                    fontWeight = FontWeight.a()
                )
            )
            Divider(color = MaterialTheme.colorScheme.y())
        } else {
            // Replacing the file in the cloud drive is offered only when the workbook has recorded actions
            if (ZSheetContainer.getActionCount(viewModel.workbook.resourceId) > 0) {
                // A null cloudDriveName is passed as an empty string to the display-name lookup.
                // The result fills the format argument of the label before it is uppercased with
                // the default locale.
                OptionView(
                    text = stringResource(
                        id = R.string.cloud_file_replace_option,
                        viewModel.getCloudDriveDisplayNameForServiceName(viewModel.workbook.cloudDriveName ?: "")
                    ).uppercase(Locale.getDefault()),
                    onClick = replaceFileInCloudClick,
                    color = MaterialTheme.colorScheme.A(),
                    textStyle = MaterialTheme.typography.o().copy(
                        fontWeight = FontWeight.a()
                    )
                )
                Divider(color = MaterialTheme.colorScheme.y())
            }
            // The new-copy row is always shown in the cloud branch. With an action count of 0, it
            // is the only cloud row, followed by its divider.
            OptionView(
                text = stringResource(
                    id = R.string.cloud_file_save_new_copy_option,
                    viewModel.getCloudDriveDisplayNameForServiceName(viewModel.workbook.cloudDriveName ?: "")
                ).uppercase(Locale.getDefault()),
                onClick = saveFileAsCloudInCloudClick,
                color = MaterialTheme.colorScheme.A(),
                textStyle = MaterialTheme.typography.o().copy(
                    fontWeight = FontWeight.a()
                )
            )
            Divider(color = MaterialTheme.colorScheme.y())
        }
        // Both the label and the handler switch on isCloseIconVisible. With the icon shown, the
        // row reads as close-file and calls negativeClick; otherwise it reads as cancel and calls
        // onDismiss. Its 0.54 alpha and the lack of a weight override set it apart from the option
        // rows above.
        OptionView(
            text = if (isCloseIconVisible) {
                stringResource(id = R.string.save_to_account_dialog_close_file_label).uppercase(Locale.getDefault())
            } else {
                stringResource(id = R.string.cancel_label).uppercase(Locale.getDefault())
            },
            onClick = if (isCloseIconVisible) {
                negativeClick
            } else {
                onDismiss
            },
            color = MaterialTheme.colorScheme.n().copy(alpha = 0.54f),
            textStyle = MaterialTheme.typography.o()
        )
    }
}

/**
 * Renders one option as a 44dp-high, full-width row with its text aligned to the end. The whole
 * row, not just the text, is the tap target.
 */
@Composable
fun OptionView(
    color: Color,
    text: String,
    textStyle: TextStyle,
    onClick: () -> Unit
) {
    // clickable here uses the theme's default indication, unlike the title's close icon, which
    // sets an unbounded ripple.
    Row(
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = color,
            style = textStyle
        )
    }
}
