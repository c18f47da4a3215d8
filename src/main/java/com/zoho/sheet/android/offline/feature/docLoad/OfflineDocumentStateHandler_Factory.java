package com.zoho.sheet.android.offline.feature.docLoad;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.offline.OfflineReaderActivity;
import com.zoho.sheet.android.offline.feature.find.OfflineSearchView;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListView;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetTabGestureListener;
import com.zoho.sheet.android.offline.feature.toolbar.OfflineToolBarView;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentView;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;

import dagger.internal.Factory;

import lm.a_2;

/**
 * Builds a new OfflineDocumentStateHandler on every get call. Only the activity goes through the
 * constructor. The other fourteen dependencies are assigned afterwards, one field at a time.
 */
public final class OfflineDocumentStateHandler_Factory implements Factory<OfflineDocumentStateHandler> {
  /**
   * The only dependency that is available while the handler's constructor runs.
   */
  private final a_2<OfflineReaderActivity> activityProvider;

  private final a_2<Workbook> workbookProvider;

  private final a_2<OfflineToolBarView> toolbarViewProvider;

  private final a_2<GridViewPresenter> gridViewPresenterProvider;

  private final a_2<SelectionView> selectionViewProvider;

  private final a_2<GridViewManager> gridViewManagerProvider;

  private final a_2<CellContentView> cellContentViewProvider;

  private final a_2<OfflineSearchView> offlineSearchViewProvider;

  private final a_2<OfflineSheetListView> sheetListViewProvider;

  private final a_2<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final a_2<DocumentState> documentStateProvider;

  private final a_2<ContextMenuPresenter> contextMenuPresenterProvider;

  private final a_2<OfflineLoadViewModel> docLoadViewModelProvider;

  private final a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final a_2<OfflineSheetTabGestureListener> sheetTabGestureListenerProvider;

  /**
   * Stores the fifteen sources without calling any of them. Nothing is obtained until get runs.
   */
  public OfflineDocumentStateHandler_Factory(a_2<OfflineReaderActivity> activityProvider,
      a_2<Workbook> workbookProvider, a_2<OfflineToolBarView> toolbarViewProvider,
      a_2<GridViewPresenter> gridViewPresenterProvider,
      a_2<SelectionView> selectionViewProvider,
      a_2<GridViewManager> gridViewManagerProvider,
      a_2<CellContentView> cellContentViewProvider,
      a_2<OfflineSearchView> offlineSearchViewProvider,
      a_2<OfflineSheetListView> sheetListViewProvider,
      a_2<DocumentEditingEnabled> documentEditingEnabledProvider,
      a_2<DocumentState> documentStateProvider,
      a_2<ContextMenuPresenter> contextMenuPresenterProvider,
      a_2<OfflineLoadViewModel> docLoadViewModelProvider,
      a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      a_2<OfflineSheetTabGestureListener> sheetTabGestureListenerProvider) {
    this.activityProvider = activityProvider;
    this.workbookProvider = workbookProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.cellContentViewProvider = cellContentViewProvider;
    this.offlineSearchViewProvider = offlineSearchViewProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.documentEditingEnabledProvider = documentEditingEnabledProvider;
    this.documentStateProvider = documentStateProvider;
    this.contextMenuPresenterProvider = contextMenuPresenterProvider;
    this.docLoadViewModelProvider = docLoadViewModelProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
    this.sheetTabGestureListenerProvider = sheetTabGestureListenerProvider;
  }

  @Override
  public OfflineDocumentStateHandler get() {
    // The fields set below are still unassigned while the constructor runs. Constructor code must
    // therefore rely only on the activity.
    OfflineDocumentStateHandler instance = newInstance(activityProvider.get());
    // Each source is asked once per get, in this order. A source that builds a new object on each
    // request gives every handler its own copy.
    OfflineDocumentStateHandler_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectSelectionView(instance, selectionViewProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectCellContentView(instance, cellContentViewProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectOfflineSearchView(instance, offlineSearchViewProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectDocumentState(instance, documentStateProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectDocLoadViewModel(instance, docLoadViewModelProvider.get());
    OfflineDocumentStateHandler_MembersInjector.injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    // The handler is returned only after all fourteen fields are set, so callers of get never
    // receive a partly filled one.
    OfflineDocumentStateHandler_MembersInjector.injectSheetTabGestureListener(instance, sheetTabGestureListenerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking its parameters in the same order.
   */
  public static OfflineDocumentStateHandler_Factory create(
      a_2<OfflineReaderActivity> activityProvider, a_2<Workbook> workbookProvider,
      a_2<OfflineToolBarView> toolbarViewProvider,
      a_2<GridViewPresenter> gridViewPresenterProvider,
      a_2<SelectionView> selectionViewProvider,
      a_2<GridViewManager> gridViewManagerProvider,
      a_2<CellContentView> cellContentViewProvider,
      a_2<OfflineSearchView> offlineSearchViewProvider,
      a_2<OfflineSheetListView> sheetListViewProvider,
      a_2<DocumentEditingEnabled> documentEditingEnabledProvider,
      a_2<DocumentState> documentStateProvider,
      a_2<ContextMenuPresenter> contextMenuPresenterProvider,
      a_2<OfflineLoadViewModel> docLoadViewModelProvider,
      a_2<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      a_2<OfflineSheetTabGestureListener> sheetTabGestureListenerProvider) {
    return new OfflineDocumentStateHandler_Factory(activityProvider, workbookProvider, toolbarViewProvider, gridViewPresenterProvider, selectionViewProvider, gridViewManagerProvider, cellContentViewProvider, offlineSearchViewProvider, sheetListViewProvider, documentEditingEnabledProvider, documentStateProvider, contextMenuPresenterProvider, docLoadViewModelProvider, gridLayoutCallbackViewProvider, sheetTabGestureListenerProvider);
  }

  /**
   * Creates the handler with only the activity. None of the field assignments that get performs
   * are done here.
   */
  public static OfflineDocumentStateHandler newInstance(OfflineReaderActivity activity) {
    return new OfflineDocumentStateHandler(activity);
  }
}
