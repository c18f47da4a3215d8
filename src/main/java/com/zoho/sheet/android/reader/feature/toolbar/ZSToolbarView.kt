/*
 * Composables for the reader toolbar's overflow menu and the dialogs it opens: export and
 * download-as format pickers, a progress dialog and a storage permission check.
 * ZSToolbarMoreOptionsReaderDialogs gets a ZSToolbarViewModel from the ReaderViewModelContainer
 * component and hands it to ToolbarDialogsCompose. That function turns showDialogLiveData into
 * local show flags for two ExportDialogCompose instances, whose positive buttons call
 * triggerExport. AppBarMoreOptions is driven separately by showEditorAppbarMenuLiveData and writes
 * back through editorAppbarMenuShow. A granted permission moves the dialog state to EXPORT.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import android.Manifest
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zoho.sheet.android.reader.ReaderViewModelContainer
import com.zoho.sheet.android.reader.feature.permissionrequests.CheckForPermission
import com.zoho.sheet.android.reader.feature.snackbarevents.ZSStoragePermissionSnackBarEvent
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.RadioButtonGroupItem
import com.zoho.sheet.android.zscomponents.ZSRadioButtonGroup
import com.zoho.sheet.android.zscomponents.dialog.ZSProgressDialog

/**
 * Shows one radio-button format picker. It builds its items from string resource ids and falls
 * back to the xlsx label as the selection while selectedOption holds null. The positive callback
 * receives docName instead of the picked item, so the caller has to track the selection through
 * onItemSelected.
 */
@Composable
fun ExportDialogCompose(
    optionIdList: ArrayList<Int>,
    show: Boolean,
    onCloseIconClicked: () -> Unit,
    onItemSelected: (RadioButtonGroupItem) -> Unit,
    docName: String? = null,
    selectedOption: State<String?>,
    onPositiveButtonClick: (String?) -> Unit,
    onNegativeButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit,
    title: Int = R.string.export_dialog_title,
    positiveButtonLabel: Int = R.string.export,
    negativeButtonLabel: Int = R.string.cancel
) {
    // The effect below rebuilds this list in place with clear and add. The State holder keeps the
    // same list instance for the life of the composable.
    val optionList = remember { mutableStateOf(arrayListOf<RadioButtonGroupItem>()) }
    val context = LocalContext.current
    // Keyed on show, so the items are rebuilt on first composition and every time show flips
    // either way. Each id is resolved through the context resources, and every item gets true as
    // its second argument. For example, three ids give exactly three items after each flip, with
    // no duplicates left from earlier runs.
    LaunchedEffect(show) {
        optionList.value.clear()
        optionIdList.forEach {
            optionList.value.add(
                RadioButtonGroupItem(
                    context.resources.getString(it),
                    true
                )
            )
        }
    }
    // When show is false nothing is emitted, but the remembered option list is kept.
    if (show) {
        // Arguments are positional: title, the selected text, the positive and negative labels,
        // two true flags, the items, then the four callbacks. The positive one is wrapped so that
        // it passes docName.
        ZSRadioButtonGroup(
            stringResource(id = title),
            selectedOption.value ?: stringResource(R.string.xlsx_label),
            stringResource(id = positiveButtonLabel),
            stringResource(id = negativeButtonLabel),
            true,
            true,
            optionList.value,
            onCloseIconClicked,
            onItemSelected,
            { onPositiveButtonClick(docName) },
            onNegativeButtonClick,
            onDismissButtonClick
        )
    }
}

/**
 * Overflow popup for the editor app bar. Find is always listed. Every other entry appears only
 * when its appBarMenuMap value is exactly true, so a missing key hides the entry just as false
 * does.
 */
@Composable
fun AppBarMoreOptions(viewModel: ZSToolbarViewModel) {
    val showEditorAppbarMenuLiveData by viewModel.showEditorAppbarMenuLiveData.observeAsState()
    val appBarMenuMap = viewModel.zsAppbarMenuOptionsViewState.appBarMenuMap
    val isPublished = viewModel.workbook.isPublished
    // Starts as false, so the first time the menu opens it animates in instead of appearing at
    // once.
    val transState = remember { MutableTransitionState(false) }
    // Also assigned during composition, so the target follows the LiveData on the same frame. The
    // effect below repeats the assignment and adds the refresh.
    transState.targetState = showEditorAppbarMenuLiveData == true
    LaunchedEffect(key1 = showEditorAppbarMenuLiveData) {
        transState.targetState = showEditorAppbarMenuLiveData == true
        // The menu status is refreshed only on opening. A value of null or false skips the
        // refresh.
        if (showEditorAppbarMenuLiveData == true) {
            viewModel.refreshAppbarMenuStatus()
        }
    }
    // The popup stays while it is shown or still animating towards its target state
    if (transState.currentState || transState.targetState) {
        // A dismiss request sets the LiveData to false through the view model, which sets the
        // target to false and runs the exit animation. The popup leaves composition only once
        // currentState is also false.
        Popup(
            alignment = Alignment.TopEnd,
            onDismissRequest = {
                viewModel.editorAppbarMenuShow(false)
            },
            properties = PopupProperties(),
        ) {
            // Both directions take 200 ms and scale from TransformOrigin(1f, 0f), the top-right
            // corner, which matches the TopEnd alignment of the popup.
            AnimatedVisibility(
                visibleState = transState,
                enter = scaleIn(
                    animationSpec = tween(200, easing = FastOutSlowInEasing),
                    transformOrigin = TransformOrigin(1f, 0f)
                ),
                exit = scaleOut(
                    animationSpec = tween(200, easing = FastOutSlowInEasing),
                    transformOrigin = TransformOrigin(1f, 0f)
                )
            ) {
                Card(shape = RoundedCornerShape(8.dp), elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)) {
                    // IntrinsicSize.Max makes the column as wide as its widest item, so each row's
                    // fillMaxWidth stretches every row to that same width. Scrolling applies when
                    // the entries are taller than the popup.
                    Column(
                        modifier = Modifier
                            .width(IntrinsicSize.Max)
                            .wrapContentWidth()
                            .verticalScroll(rememberScrollState())
                            .background(MaterialTheme.colorScheme.surface),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Find is 48.dp tall, while every optional entry below it is 43.dp.
                        EditorMenuItem(
                            R.drawable.zs_ic_search_24,
                            stringResource(id = R.string.find),
                            48.dp,
                            onClick = { onFindClick(viewModel) }
                        )

                        // Each optional entry brings its own divider, so a divider is drawn only
                        // above an entry that is actually shown.
                        if (appBarMenuMap[AppbarMenu.EXPORT] == true) {
                            HorizontalDivider(
                                thickness = 0.8.dp,
                                color = MaterialTheme.colorScheme.outlineVariant
                            )
                            EditorMenuItem(
                                R.drawable.zs_ic_export_new,
                                stringResource(id = R.string.export_dialog_title),
                                43.dp,
                                onClick = { onExportClick(viewModel) }
                            )
                        }

                        if (appBarMenuMap[AppbarMenu.COMMENT] == true) {
                            HorizontalDivider(
                                thickness = 0.8.dp,
                                color = MaterialTheme.colorScheme.outlineVariant
                            )
                            EditorMenuItem(
                                R.drawable.zs_ic_comment_24,
                                stringResource(R.string.comment_label),
                                43.dp,
                                onClick = { onCommentClick(viewModel) }
                            )
                        }

                        if (appBarMenuMap[AppbarMenu.PRINT] == true) {
                            HorizontalDivider(
                                thickness = 0.8.dp,
                                color = MaterialTheme.colorScheme.outlineVariant
                            )
                            EditorMenuItem(
                                R.drawable.zs_ic_print_24,
                                stringResource(R.string.print_sheet),
                                43.dp,
                                onClick = { onPrintClick(viewModel) }
                            )
                        }
                        if (appBarMenuMap[AppbarMenu.PROPERTIES] == true) {
                            HorizontalDivider(
                                thickness = 0.8.dp,
                                color = MaterialTheme.colorScheme.outlineVariant
                            )
                            // A published workbook swaps both the icon and the label, and the same
                            // flag goes to onPropertiesClick.
                            EditorMenuItem(
                                if (isPublished) R.drawable.zs_ic_pub_prop else R.drawable.zs_ic_info_24,
                                stringResource(if (isPublished) R.string.published_properties else R.string.properties_label),
                                43.dp,
                                onClick = { onPropertiesClick(isPublished, viewModel) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A single menu row. When enable is false the row is drawn at 0.38 alpha and clicks are turned
 * off. Because clickable comes before padding, the touch area and ripple cover the padded edges
 * too.
 */
@Composable
fun EditorMenuItem(
    icon: Int,
    label: String,
    height: Dp,
    enable: Boolean = true,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(height)
            .alpha(if (enable) 1f else 0.38f)
            .clickable(enabled = enable, onClick = onClick)
            .padding(start = 12.dp, end = 24.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 24.dp box centres icons of differing intrinsic size, so the labels line up
        // across rows.
        Box(
            modifier = Modifier.size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label doubles as the content description, and the tint is onSurface at 0.76
            // alpha.
            Icon(
                painter = painterResource(icon),
                contentDescription = label,
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.76f)
            )
        }
        Text(
            text = label,
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Maps the view model's dialog state to the progress dialog, the two format pickers and the
 * permission request.
 */
@Composable
fun ToolbarDialogsCompose(
    viewModel: ZSToolbarViewModel
) {
    val showDialogLiveData by viewModel.showDialogLiveData.observeAsState()
    val requestExportPermissionLiveData by viewModel.requestExportPermissionLiveData.observeAsState()
    // Both pickers start on the xlsx label and keep their own remembered selection, but both
    // report choices through the same setSelectedExportOption.
    val selectedDownloadOption = remember { mutableStateOf(viewModel.appContext.resources.getString(R.string.xlsx_label)) }
    val selectedExportOption = remember { mutableStateOf(viewModel.appContext.resources.getString(R.string.xlsx_label)) }
    val showDownloadAs = remember { mutableStateOf(false) }
    val showExport = remember { mutableStateOf(false) }
    // saveAsCopyLiveData must hold a string resource id by the time PROGRESS is set, because the
    // !! throws on null. A null file name shows as empty text.
    if (showDialogLiveData == ToolbarDialogs.PROGRESS) {
        val fileName by viewModel.fileNameLiveData.observeAsState()
        val saveAs by viewModel.saveAsCopyLiveData.observeAsState()
        ZSProgressDialog(
            dismissOnClickOutside = false,
            message = stringResource(id = saveAs!!),
            descriptionText = fileName ?: ""
        )
    } else if (showDialogLiveData == ToolbarDialogs.EXPORT) {
        // The flags are set during composition and stay set until NONE arrives. PROGRESS and null
        // leave them as they were.
        showExport.value = true
    } else if (showDialogLiveData == ToolbarDialogs.DOWNLOADAS) {
        showDownloadAs.value = true
    } else if (showDialogLiveData == ToolbarDialogs.NONE) {
        showDownloadAs.value = false
        showExport.value = false
    }

    // Download-as picker. It overrides the title and positive label, and its positive button
    // ignores docName and calls triggerExport.
    ExportDialogCompose(
        optionIdList = viewModel.optionIdList,
        show = showDownloadAs.value,
        onCloseIconClicked = { viewModel.setDialogToBeShown(ToolbarDialogs.NONE) },
        onItemSelected = {
            selectedDownloadOption.value = it.itemText
            viewModel.setSelectedExportOption(it.itemText)
        },
        docName = null,
        selectedOption = selectedDownloadOption,
        onPositiveButtonClick = { viewModel.triggerExport() },
        onNegativeButtonClick = { viewModel.setDialogToBeShown(ToolbarDialogs.NONE) },
        onDismissButtonClick = { viewModel.setDialogToBeShown(ToolbarDialogs.NONE) },
        title = R.string.download_as_label,
        positiveButtonLabel = R.string.download,
    )

    // Export picker using the default export title and the export and cancel labels. Close, cancel
    // and dismiss all reset the dialog state to NONE.
    ExportDialogCompose(
        optionIdList = viewModel.optionIdList,
        show = showExport.value,
        onCloseIconClicked = { viewModel.setDialogToBeShown(ToolbarDialogs.NONE) },
        onItemSelected = {
            selectedExportOption.value = it.itemText
            viewModel.setSelectedExportOption(it.itemText)
        },
        docName = null,
        selectedOption = selectedExportOption,
        onPositiveButtonClick = { viewModel.triggerExport() },
        onNegativeButtonClick = { viewModel.setDialogToBeShown(ToolbarDialogs.NONE) },
        onDismissButtonClick = { viewModel.setDialogToBeShown(ToolbarDialogs.NONE) },

        )

    // Captured here so the denial callback can build the snackbar strings outside composition.
    val applicationContext = LocalContext.current
    // A null permission LiveData counts as false. On grant the export dialog is requested. On
    // denial a long snackbar with an enable action and a storage permission event is shown.
    // Dismissal writes false straight into requestExportPermissionData on the view state.
    CheckForPermission(
        permissionAvailable = requestExportPermissionLiveData ?: false,
        forceRequest = true,
        onPermissionGranted = { viewModel.setDialogToBeShown(ToolbarDialogs.EXPORT) },
        onPermissionNonGranted = {
            viewModel.showSnackBar(
                applicationContext.getString(R.string.export_needs_storage_permission),
                applicationContext.getString(R.string.enable_label),
                SnackbarDuration.Long,
                ZSStoragePermissionSnackBarEvent()
            )
        },
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onDismissRequest = { viewModel.zsToolbarViewState.requestExportPermissionData.value = false },
        snackBarCallback = { viewModel.hideSnackBar()}
    )
}


/**
 * Entry point that looks up the toolbar view model through the reader container's component and
 * renders only the dialogs, not the overflow menu.
 */
@Composable
fun ZSToolbarMoreOptionsReaderDialogs() {
    val viewModelProvider = viewModel<ReaderViewModelContainer>()
    val viewModelComponent = viewModelProvider.viewModelComponent
    val viewModel = viewModelComponent.zsToolbarViewModel()
    ToolbarDialogsCompose(viewModel)
}
