/*
 * Builds the offline spreadsheet reader's Compose screen in a compact and an expanded variant,
 * each layered inside one full-size Box: the OLE container, the app bar, the bottom views, a
 * dialog layer, popups and a load progress indicator. Every composable gets its view models from
 * the viewModelComponent of an OfflineViewModelContainer obtained through viewModel(), which
 * returns the same container for the same ViewModelStoreOwner, so the layers share one set of view
 * models. The app bar reports its measured height to the grid view model so the grid can be
 * offset. Pressing back finishes the hosting activity and removes its task.
 */
package com.zoho.sheet.android.offline

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zoho.sheet.android.integration.installzs.InstallZSBanner
import com.zoho.sheet.android.offline.feature.docLoad.OfflineLoadViewsContainer
import com.zoho.sheet.android.reader.feature.actionTile.CallOptionDropDown
import com.zoho.sheet.android.reader.feature.actionTile.CallOptionsBottomSheet
import com.zoho.sheet.android.reader.feature.actionTile.HrefLayout
import com.zoho.sheet.android.reader.feature.actionTile.ZSActionTile
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBar
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuLayout
import com.zoho.sheet.android.reader.feature.docload.DocLoadErrorDialog
import com.zoho.sheet.android.reader.feature.docload.ParsingExceptionAlertDialog
import com.zoho.sheet.android.reader.feature.docload.PublicAccessRemovalAlertDialog
import com.zoho.sheet.android.reader.feature.docload.SpreadSheetStoppedWorkingDialog
import com.zoho.sheet.android.reader.feature.docload.WorkbookLoadErrorDialog
import com.zoho.sheet.android.reader.feature.loadsheet.ZSSheetLoadProgressIndicator
import com.zoho.sheet.android.reader.feature.note.NoteParentView
import com.zoho.sheet.android.reader.feature.note.ZSNoteExpanded
import com.zoho.sheet.android.reader.feature.ole.ZSOleContainer
import com.zoho.sheet.android.reader.feature.search.AdvancedSearchViewBottomSheet
import com.zoho.sheet.android.reader.feature.search.SearchingView
import com.zoho.sheet.android.reader.feature.search.ZSEndOfSearchView
import com.zoho.sheet.android.reader.feature.search.ZSSearchCloseLayout
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListBottomSheet
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabReaderParent
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarDialogsCompose
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarReaderCompact
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarReaderExpanded

/**
 * Stacks the five document-load error dialogs in one Box, all driven by the same offline load view
 * model; Box does not arrange its children, so any dialogs showing at once overlap, with later
 * ones drawn on top.
 */
@Composable
fun ReaderLoadViewsContainer(){
    val offlineLoadViewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.offlineLoadViewModel()
    Box {
        SpreadSheetStoppedWorkingDialog(offlineLoadViewModel)
        PublicAccessRemovalAlertDialog(offlineLoadViewModel)
        WorkbookLoadErrorDialog(offlineLoadViewModel)
        ParsingExceptionAlertDialog(offlineLoadViewModel)
        DocLoadErrorDialog(offlineLoadViewModel)
    }
}

/**
 * Draws the compact or expanded toolbar and, whenever its measured size changes, pushes a new top
 * margin to the grid view model.
 */
@Composable
private fun ZSAppBarContainer(isCompact: Boolean) {
    val gridViewViewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.gridViewViewModel()
    // This is a pixel value read during composition, so the size callback uses the inset from the
    // latest composition. For example, a toolbar 168 px high under a 72 px status bar yields a
    // grid top margin of 240 px.
    val statusBarTopInset = WindowInsets.statusBars.getTop(LocalDensity.current)
    // onAppBarSizeChanged(null) is called before every margin update, so the grid view model sees
    // both calls in that order on each size change.
    Box(
        modifier = Modifier.wrapContentHeight().fillMaxWidth()
            .onSizeChanged { IntSize ->
                gridViewViewModel.onAppBarSizeChanged(null)
                // The grid starts below the app bar and the status bar inset
                gridViewViewModel.updateGridViewTopMargin(
                    margin = IntSize.height + statusBarTopInset
                )
            }){
        // Both toolbar variants receive the same three view models; only the layout differs.
        if(isCompact){
            ZSToolbarReaderCompact(
                viewModel<OfflineViewModelContainer>().viewModelComponent.zsToolbarViewModel(),
                viewModel<OfflineViewModelContainer>().viewModelComponent.zsTopFbViewModel(),
                viewModel<OfflineViewModelContainer>().viewModelComponent.functionBarViewModel()
            )
        }else{
            ZSToolbarReaderExpanded(
                viewModel<OfflineViewModelContainer>().viewModelComponent.zsToolbarViewModel(),
                viewModel<OfflineViewModelContainer>().viewModelComponent.zsTopFbViewModel(),
                viewModel<OfflineViewModelContainer>().viewModelComponent.functionBarViewModel()
            )
        }
    }
}

/**
 * Full-size transparent layer for the compact layout's dialogs and snackbar; zIndex 3 draws it
 * above its siblings in the caller's Box, including the bottom sheets at zIndex 2.
 */
@Composable
fun ZSDialogsContainer(){
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .zIndex(3f),
        contentAlignment = Alignment.Center
    ) {
        val offlineLoadViewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.offlineLoadViewModel()
        // The offline load views are composed before the reader load dialogs, so the reader
        // dialogs draw over them; the expanded container reverses this order.
        OfflineLoadViewsContainer(offlineLoadViewModel = offlineLoadViewModel)
        ReaderLoadViewsContainer()
        var zsSnackBarViewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.zsSnackBarViewModel()
        // Only the snackbar is pinned to the bottom centre; the other children keep the Box's
        // centre alignment.
        ZSSnackBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            zsSnackBarViewModel
        )
    }

}

/**
 * Same layer as the compact dialog container, except that the reader load dialogs come first, so
 * the offline load views draw over them.
 */
@Composable
fun ZSDialogsContainerExpanded(){
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .zIndex(3f),
        contentAlignment = Alignment.Center
    ) {
        ReaderLoadViewsContainer()
        val offlineLoadViewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.offlineLoadViewModel()
        OfflineLoadViewsContainer(offlineLoadViewModel = offlineLoadViewModel)
        var zsSnackBarViewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.zsSnackBarViewModel()
        ZSSnackBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            zsSnackBarViewModel
        )
    }

}

/**
 * Popups shared by both layouts: the context menu, the hyperlink layout and the action tile, plus
 * the toolbar's dialogs. The hyperlink layout and the action tile read the same call view model.
 */
@Composable
fun ZSPopupContainer(){
    Box(modifier = Modifier.wrapContentSize()) {
        ContextMenuLayout(viewModel<OfflineViewModelContainer>().viewModelComponent.contextMenuViewModel(), true)
        HrefLayout(viewModel<OfflineViewModelContainer>().viewModelComponent.callViewModel())
        ZSActionTile(viewModel<OfflineViewModelContainer>().viewModelComponent.callViewModel())
        ToolbarDialogsCompose(
            viewModel<OfflineViewModelContainer>().viewModelComponent.zsToolbarViewModel()
        )
    }
}

/**
 * Expanded popups add a call-option drop-down and an expanded note view; the compact layout shows
 * these as a bottom sheet and a note view in its bottom views.
 */
@Composable
fun ZSPopupContainerExpanded(){
    Box(modifier = Modifier.wrapContentSize()) {
        ContextMenuLayout(viewModel<OfflineViewModelContainer>().viewModelComponent.contextMenuViewModel(), true)
        HrefLayout(viewModel<OfflineViewModelContainer>().viewModelComponent.callViewModel())
        ZSActionTile(viewModel<OfflineViewModelContainer>().viewModelComponent.callViewModel())
        ToolbarDialogsCompose(
            viewModel<OfflineViewModelContainer>().viewModelComponent.zsToolbarViewModel()
        )
        CallOptionDropDown(viewModel<OfflineViewModelContainer>().viewModelComponent.callViewModel())
        ZSNoteExpanded(viewModel<OfflineViewModelContainer>().viewModelComponent.noteViewModel())
    }
}


/**
 * Emits two sibling Boxes into the caller's Box: a bottom-aligned column of bars, and a full-size
 * overlay at zIndex 2 for notes and bottom sheets. The overlay draws above the column and the app
 * bar, and below the dialog layer at zIndex 3.
 */
@Composable
private fun ZSReaderOfflineBottomViewsContainer(){
    Box(modifier = Modifier.fillMaxSize(),contentAlignment = Alignment.BottomStart){
    // Stacked top to bottom: the search close bar, the install banner, the sheet tabs and the
    // searching view. The install banner appears only in the compact layout.
    Column {
        ZSSearchCloseLayout(
            viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSearchViewModel(),
            )
        InstallZSBanner(viewModel<OfflineViewModelContainer>().viewModelComponent.installZSViewModel())
        val offlineSheetListModel = viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSheetListViewModel()
        SheetTabReaderParent(
            isCompact = true,
            offlineSheetListViewModel = offlineSheetListModel,
            gridViewViewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.gridViewViewModel()
        )
        SearchingView(isExpandedMode = false,viewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSearchViewModel())
    }
    }
    // The bottom sheets share this overlay, so any that are visible together draw in composition
    // order.
    Box(modifier = Modifier
        .fillMaxSize()
        .zIndex(2f)){
        NoteParentView(
            viewModel<OfflineViewModelContainer>().viewModelComponent.noteViewModel()
        )
        AdvancedSearchViewBottomSheet(
            viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSearchViewModel(),
            false
        )
        SheetListBottomSheet(
            isCompact = true,
            offlineSheetListViewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSheetListViewModel()
        )
        CallOptionsBottomSheet(
            viewModel<OfflineViewModelContainer>().viewModelComponent.callViewModel()
        )
    }
}


/**
 * Compact screen. The progress flags come from LiveData through observeAsState, whose value is
 * null until the first emission; the == true checks treat that as hidden.
 */
@Composable
fun ZSReaderOfflineLayoutCompact(){
    val context = LocalContext.current
    var sheetLoadErrorState = viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSheetLoadViewModel()
    val isDocLoadProgressBarVisible  = sheetLoadErrorState.isDocLoadProgressBarVisible.observeAsState()
    val sheetLoadingProgressBarState = sheetLoadErrorState.sheetLoadingProgressBarState.observeAsState()
    // The cast requires this screen to be hosted by OfflineReaderActivity. Back then ends the task
    // instead of returning to an earlier screen.
    BackHandler {
        (context as OfflineReaderActivity).finishAndRemoveTask()
    }
    // The OLE container comes first, so everything in the inner Box draws over it. Both boxes sit
    // inside the status and navigation bar padding.
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()){
        ZSOleContainer(viewModel<OfflineViewModelContainer>().viewModelComponent.zsOlePresenterViewModel())
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Composition order sets drawing order among children with equal zIndex: the app bar,
            // bottom views, dialogs, popups, progress indicator and end-of-search view.
            ZSAppBarContainer(true)
            ZSReaderOfflineBottomViewsContainer()
            ZSDialogsContainer()
            ZSPopupContainer()
            // isLoading follows the document-load flag and showIndicators the sheet-loading flag.
            ZSSheetLoadProgressIndicator(
                isLoading = isDocLoadProgressBarVisible.value == true,
                showIndicators = sheetLoadingProgressBarState.value == true,
                isExpandedLayout = false
            )
            // Only the compact layout shows this view, and it reads searchViewModel rather than
            // the offline search view model used by the other search views.
            ZSEndOfSearchView(
                viewModel<OfflineViewModelContainer>().viewModelComponent.searchViewModel()
            )
        }
    }
    }

/**
 * Expanded screen with the same layering, back handling and progress flags as the compact one. It
 * writes its bottom column inline, has no install banner, no bottom sheets and no end-of-search
 * view, and uses the expanded dialog and popup containers.
 */
@Composable
fun ZSReaderOfflineLayoutExpanded(){
    val context = LocalContext.current
    var sheetLoadErrorState = viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSheetLoadViewModel()
    val isDocLoadProgressBarVisible  = sheetLoadErrorState.isDocLoadProgressBarVisible.observeAsState()
    val sheetLoadingProgressBarState = sheetLoadErrorState.sheetLoadingProgressBarState.observeAsState()
    BackHandler {
        (context as OfflineReaderActivity).finishAndRemoveTask()
    }
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()){
        ZSOleContainer(viewModel<OfflineViewModelContainer>().viewModelComponent.zsOlePresenterViewModel())
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            ZSAppBarContainer(false)
            // The bottom column has no zIndex, so the dialog layer at zIndex 3 draws over it.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart){
                Column {

                    ZSSearchCloseLayout(
                        viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSearchViewModel(),
                    )
                    val offlineSheetListModel = viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSheetListViewModel()
                    SheetTabReaderParent(
                        isCompact = false,
                        offlineSheetListViewModel = offlineSheetListModel,
                        gridViewViewModel = viewModel<OfflineViewModelContainer>().viewModelComponent.gridViewViewModel()
                    )
                    // isExpandedMode is true here, unlike in the compact bottom views.
                    SearchingView(isExpandedMode = true,viewModel<OfflineViewModelContainer>().viewModelComponent.offlineSearchViewModel())
                }
            }
            // The dialog layer keeps zIndex 3 above the app bar and bottom column; the popups and
            // the progress indicator follow with the default zIndex.
            ZSDialogsContainerExpanded()
            ZSPopupContainerExpanded()
            ZSSheetLoadProgressIndicator(
                isLoading = isDocLoadProgressBarVisible.value == true,
                showIndicators = sheetLoadingProgressBarState.value == true,
                isExpandedLayout = true
            )
        }
    }
}
