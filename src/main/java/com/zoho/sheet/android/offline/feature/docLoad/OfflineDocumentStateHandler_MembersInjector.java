/*
 * Fills the fourteen dependency fields of an OfflineDocumentStateHandler that already exists,
 * among them the workbook, the toolbar, grid, selection, search and sheet-list views, and the
 * OfflineLoadViewModel. The instance holds one provider per field. injectMembers asks each
 * provider for a value and passes it to the matching static inject method, which writes the
 * handler's field directly. The constructor and create only store providers, so no dependency is
 * fetched until injectMembers runs. Each static inject method can also be called on its own to set
 * a single field without touching the others.
 */
package com.zoho.sheet.android.offline.feature.docLoad;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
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




/**
 * Its only state is the final providers, set once at construction, so one injector can fill any
 * number of handlers; each injectMembers call asks every provider again rather than reusing values
 * from an earlier call.
 */
public final class OfflineDocumentStateHandler_MembersInjector implements MembersInjector<OfflineDocumentStateHandler> {
  /**
   * Like every provider field here, this is read only inside injectMembers, through get(), and
   * never during construction or create.
   */
  private final Provider<Workbook> workbookProvider;

  private final Provider<OfflineToolBarView> toolbarViewProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<CellContentView> cellContentViewProvider;

  private final Provider<OfflineSearchView> offlineSearchViewProvider;

  private final Provider<OfflineSheetListView> sheetListViewProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final Provider<DocumentState> documentStateProvider;

  private final Provider<ContextMenuPresenter> contextMenuPresenterProvider;

  private final Provider<OfflineLoadViewModel> docLoadViewModelProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final Provider<OfflineSheetTabGestureListener> sheetTabGestureListenerProvider;

  /**
   * Stores the providers in the same order injectMembers later reads them. No argument is checked,
   * so a null provider is accepted here and only fails with a NullPointerException when
   * injectMembers calls get() on it.
   */
  public OfflineDocumentStateHandler_MembersInjector(
      Provider<Workbook> workbookProvider,
      Provider<OfflineToolBarView> toolbarViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<CellContentView> cellContentViewProvider,
      Provider<OfflineSearchView> offlineSearchViewProvider,
      Provider<OfflineSheetListView> sheetListViewProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<OfflineLoadViewModel> docLoadViewModelProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OfflineSheetTabGestureListener> sheetTabGestureListenerProvider) {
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

  /**
   * Takes exactly the constructor's arguments. Every parameter has a distinct Provider type, so
   * passing two arguments in each other's position is a compile error rather than a silent
   * miswiring.
   */
  public static MembersInjector<OfflineDocumentStateHandler> create(
      Provider<Workbook> workbookProvider,
      Provider<OfflineToolBarView> toolbarViewProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<SelectionView> selectionViewProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<CellContentView> cellContentViewProvider,
      Provider<OfflineSearchView> offlineSearchViewProvider,
      Provider<OfflineSheetListView> sheetListViewProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<ContextMenuPresenter> contextMenuPresenterProvider,
      Provider<OfflineLoadViewModel> docLoadViewModelProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<OfflineSheetTabGestureListener> sheetTabGestureListenerProvider) {
    return new OfflineDocumentStateHandler_MembersInjector(workbookProvider, toolbarViewProvider, gridViewPresenterProvider, selectionViewProvider, gridViewManagerProvider, cellContentViewProvider, offlineSearchViewProvider, sheetListViewProvider, documentEditingEnabledProvider, documentStateProvider, contextMenuPresenterProvider, docLoadViewModelProvider, gridLayoutCallbackViewProvider, sheetTabGestureListenerProvider);
  }

  /**
   * Each static inject method assigns straight to a field of the handler, which must be visible
   * from this package. The value is stored as given, null included, and any value the field
   * already held is overwritten.
   */
  public static void injectCellContentView(OfflineDocumentStateHandler instance,
      CellContentView cellContentView) {
    instance.cellContentView = cellContentView;
  }

  public static void injectContextMenuPresenter(OfflineDocumentStateHandler instance,
      ContextMenuPresenter contextMenuPresenter) {
    instance.contextMenuPresenter = contextMenuPresenter;
  }

  public static void injectDocLoadViewModel(OfflineDocumentStateHandler instance,
      OfflineLoadViewModel docLoadViewModel) {
    instance.docLoadViewModel = docLoadViewModel;
  }

  public static void injectDocumentEditingEnabled(OfflineDocumentStateHandler instance,
      DocumentEditingEnabled documentEditingEnabled) {
    instance.documentEditingEnabled = documentEditingEnabled;
  }

  public static void injectDocumentState(OfflineDocumentStateHandler instance,
      DocumentState documentState) {
    instance.documentState = documentState;
  }

  public static void injectGridLayoutCallbackView(OfflineDocumentStateHandler instance,
      GridLayoutCallbackView gridLayoutCallbackView) {
    instance.gridLayoutCallbackView = gridLayoutCallbackView;
  }

  public static void injectGridViewManager(OfflineDocumentStateHandler instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectGridViewPresenter(OfflineDocumentStateHandler instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectOfflineSearchView(OfflineDocumentStateHandler instance,
      OfflineSearchView offlineSearchView) {
    instance.offlineSearchView = offlineSearchView;
  }

  public static void injectSelectionView(OfflineDocumentStateHandler instance,
      SelectionView selectionView) {
    instance.selectionView = selectionView;
  }

  public static void injectSheetListView(OfflineDocumentStateHandler instance,
      OfflineSheetListView sheetListView) {
    instance.sheetListView = sheetListView;
  }

  public static void injectSheetTabGestureListener(OfflineDocumentStateHandler instance,
      OfflineSheetTabGestureListener sheetTabGestureListener) {
    instance.sheetTabGestureListener = sheetTabGestureListener;
  }

  public static void injectToolbarView(OfflineDocumentStateHandler instance,
      OfflineToolBarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  /**
   * Sets only the workbook field; injectMembers calls it first, so the workbook is the earliest
   * field to be filled.
   */
  public static void injectWorkbook(OfflineDocumentStateHandler instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  /**
   * Fetches and assigns one field at a time, workbook first and sheet-tab gesture listener last.
   * If a get() throws, the fields already assigned keep their new values, and the later fields
   * keep whatever they held before the call.
   */
  @Override
  public void injectMembers(OfflineDocumentStateHandler instance) {
    injectWorkbook(instance, workbookProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectSelectionView(instance, selectionViewProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectCellContentView(instance, cellContentViewProvider.get());
    injectOfflineSearchView(instance, offlineSearchViewProvider.get());
    injectSheetListView(instance, sheetListViewProvider.get());
    injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    injectDocumentState(instance, documentStateProvider.get());
    injectContextMenuPresenter(instance, contextMenuPresenterProvider.get());
    // The view model is set near the end, after the workbook and every view field, so a provider
    // call here runs while those fields are already filled on this handler.
    injectDocLoadViewModel(instance, docLoadViewModelProvider.get());
    injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    injectSheetTabGestureListener(instance, sheetTabGestureListenerProvider.get());
  }
}
