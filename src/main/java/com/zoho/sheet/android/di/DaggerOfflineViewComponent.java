/*
 * Wires the object graph for the offline spreadsheet reader screen using Dagger. The Builder
 * collects two activity references and a parent OfflineViewModelComponent, checks that all three
 * are set, and creates OfflineViewComponentImpl. Its initialize method builds a chain of
 * providers. Some hand back the activities, some are thin adapters that ask the parent component
 * for view models and mode flags, and the views and presenters are wrapped in DoubleCheck so each
 * is built once per component. Nothing is constructed until a provider's get() runs, which happens
 * through the three accessor methods or through inject(OfflineReaderActivity).
 */
package com.zoho.sheet.android.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.editor.feature.imageincell.CellImageViewModel;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.offline.OfflineReaderActivity;
import com.zoho.sheet.android.offline.OfflineReaderActivity_MembersInjector;
import com.zoho.sheet.android.offline.feature.docLoad.OfflineDocumentStateHandler;
import com.zoho.sheet.android.offline.feature.docLoad.OfflineDocumentStateHandler_Factory;
import com.zoho.sheet.android.offline.feature.docLoad.OfflineLoadView;
import com.zoho.sheet.android.offline.feature.docLoad.OfflineLoadViewModel;
import com.zoho.sheet.android.offline.feature.docLoad.OfflineLoadView_Factory;
import com.zoho.sheet.android.offline.feature.find.OfflineAdvanceSearchView;
import com.zoho.sheet.android.offline.feature.find.OfflineAdvanceSearchView_Factory;
import com.zoho.sheet.android.offline.feature.find.OfflineSearchView;
import com.zoho.sheet.android.offline.feature.find.OfflineSearchViewModel;
import com.zoho.sheet.android.offline.feature.find.OfflineSearchView_Factory;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListView;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListViewModel;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetListView_Factory;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetTabGestureListener;
import com.zoho.sheet.android.offline.feature.sheetlist.OfflineSheetTabGestureListener_Factory;
import com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadView;
import com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadViewModel;
import com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadView_Factory;
import com.zoho.sheet.android.offline.feature.toolbar.OfflineToolBarView;
import com.zoho.sheet.android.offline.feature.toolbar.OfflineToolBarView_Factory;
import com.zoho.sheet.android.reader.feature.callmenu.CallView;
import com.zoho.sheet.android.reader.feature.callmenu.CallViewModel;
import com.zoho.sheet.android.reader.feature.callmenu.CallView_Factory;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter_Factory;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentView;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentViewModel;
import com.zoho.sheet.android.reader.feature.formulabar.CellContentView_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter_Factory;
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl;
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl_Factory;
import com.zoho.sheet.android.reader.feature.grid.data.SheetMetaDataImpl;
import com.zoho.sheet.android.reader.feature.grid.data.SheetMetaDataImpl_Factory;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefPopupView;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefPopupView_Factory;
import com.zoho.sheet.android.reader.feature.hyperlink.HrefViewModel;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView;
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView_Factory;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionView;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionViewModel;
import com.zoho.sheet.android.reader.feature.multirange.MultiRangeSelectionView_Factory;
import com.zoho.sheet.android.reader.feature.note.NoteView;
import com.zoho.sheet.android.reader.feature.note.NoteViewModel;
import com.zoho.sheet.android.reader.feature.note.NoteView_Factory;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter;
import com.zoho.sheet.android.reader.feature.ole.OlePresenterModel;
import com.zoho.sheet.android.reader.feature.ole.OlePresenter_Factory;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel;
import com.zoho.sheet.android.reader.feature.selection.SelectionView_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListViewModel;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView_Factory;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabsAdapter;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetTabsAdapter_Factory;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.HardKeyEventHandlingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode;
import com.zoho.sheet.android.reader.feature.stateidentifier.SheetTabsEnabled;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarViewModel;
import com.zoho.sheet.android.reader.feature.statusbar.FunctionBarView_Factory;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarViewModel;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the component's builder and implementation. Callers never construct it; builder() is
 * the only way in.
 */
public final class DaggerOfflineViewComponent {
  /**
   * Private so the class works only as a namespace for builder() and the nested types.
   */
  private DaggerOfflineViewComponent() {
  }

  /**
   * Returns a new, empty Builder on each call, so separate calls never share inputs.
   * offlineActivity, activity and viewModelComponent must all be set before build().
   */
  public static OfflineViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. Each setter rejects null at once through checkNotNull,
   * which throws NullPointerException. build() then rejects any input that was never set through
   * checkBuilderRequirement, which throws IllegalStateException naming the missing type.
   */
  private static final class Builder implements OfflineViewComponent.Builder {
    /**
     * Bound as OfflineReaderActivity. Only the OfflineSheetListView, OfflineDocumentStateHandler
     * and OfflineLoadView factories receive it through offlineActivityProvider.
     */
    private OfflineReaderActivity offlineActivity;

    /**
     * Bound as AppCompatActivity and handed to most views and presenters, and to the module that
     * derives the LifecycleOwner. The code never checks whether it is the same object as
     * offlineActivity.
     */
    private AppCompatActivity activity;

    /**
     * Parent component. Every adapter provider in OfflineViewComponentImpl delegates to it, and it
     * also supplies rid, workbook and context directly during activity injection.
     */
    private OfflineViewModelComponent offlineViewModelComponent;

    /**
     * Stores the reader activity and returns this so calls can be chained. Calling it again
     * replaces the earlier value.
     */
    @Override
    public Builder offlineActivity(OfflineReaderActivity activity) {
      this.offlineActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Stores the general activity binding. A repeated call overwrites the previous reference, and
     * a null argument throws before anything is stored.
     */
    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Stores the parent component whose accessor methods back most of the non-view bindings in the
     * graph.
     */
    @Override
    public Builder viewModelComponent(OfflineViewModelComponent offlineViewModelComponent) {
      this.offlineViewModelComponent = Preconditions.checkNotNull(offlineViewModelComponent);
      return this;
    }

    /**
     * Validates in a fixed order: offlineActivity, then activity, then the parent component. The
     * first missing one raises the error. A new OfflineViewModule is created for every build, so
     * two components never share a module instance or its scoped LifecycleOwner.
     */
    @Override
    public OfflineViewComponent build() {
      Preconditions.checkBuilderRequirement(offlineActivity, OfflineReaderActivity.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      Preconditions.checkBuilderRequirement(offlineViewModelComponent, OfflineViewModelComponent.class);
      return new OfflineViewComponentImpl(new OfflineViewModule(), offlineViewModelComponent, offlineActivity, activity);
    }
  }

  /**
   * Holds one provider field per binding. Each DoubleCheck-wrapped provider caches its instance
   * for the lifetime of this object. As a result, everything obtained from one component shares
   * the same grid presenter, grid manager, selection view and other views.
   */
  private static final class OfflineViewComponentImpl implements OfflineViewComponent {
    /**
     * Kept because injectOfflineReaderActivity calls rid(), workbook() and context() on the parent
     * directly rather than through the adapter providers.
     */
    private final OfflineViewModelComponent offlineViewModelComponent;

    private final OfflineViewComponentImpl offlineViewComponentImpl = this;

    /**
     * Built from InstanceFactory, so every get() returns the exact activity object passed to the
     * builder.
     */
    private Provider<AppCompatActivity> activityProvider;

    /**
     * Scoped through DoubleCheck, so every view and presenter receives one shared LifecycleOwner
     * derived from the activity by OfflineViewModule.
     */
    private Provider<LifecycleOwner> provideLifeCycleOwnerProvider;

    private Provider<OfflineLoadViewModel> offlineLoadViewModelProvider;

    /**
     * Declared next to its view model but assigned last in initialize. Its factory needs the
     * document state handler and the sheet load view, which themselves depend on most other
     * providers.
     */
    private Provider<OfflineLoadView> offlineLoadViewProvider;

    /**
     * Carries a StringBuffer rather than a String, so holders receive a mutable buffer object.
     * Eleven factories take this provider.
     */
    private Provider<StringBuffer> ridProvider;

    private Provider<OfflineReaderActivity> offlineActivityProvider;

    /**
     * Adapter that asks the parent for DocumentState on each get(). It is consumed by the context
     * menu presenter, the document state handler and the load view.
     */
    private Provider<DocumentState> documentStateProvider;

    private Provider<GridViewViewModel> gridViewViewModelProvider;

    private Provider<Context> contextProvider;

    private Provider<Workbook> workbookProvider;

    private Provider<ResponseManager> responseManagerProvider;

    private Provider<DragAndDropMode> dragAndDropModeProvider;

    private Provider<FormulaEditMode> formulaEditModeProvider;

    private Provider<RangeSelectorMode> rangeSelectorModeProvider;

    private Provider<HeadersEnabled> headersEnabledProvider;

    private Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

    private Provider<CellImageViewModel> cellImageViewModelProvider;

    /**
     * Scoped cell image view shared by the grid metadata, grid presenter and grid manager. It is
     * also returned by cellImageView(), so external callers see the same instance.
     */
    private Provider<CellImageView> cellImageViewProvider;

    /**
     * Scoped grid metadata. It is also exposed through gridMetaDataImpl(), so outside code and the
     * toolbar, OLE presenter and grid views work on one object.
     */
    private Provider<GridMetaDataImpl> gridMetaDataImplProvider;

    private Provider<SheetMetaDataImpl> sheetMetaDataImplProvider;

    private Provider<GridViewPresenter> gridViewPresenterProvider;

    private Provider<MultiSelectionMode> multiSelectionModeProvider;

    private Provider<EditMode> editModeProvider;

    private Provider<FormulaBarEnabled> formulaBarEnabledProvider;

    private Provider<GridViewManager> gridViewManagerProvider;

    private Provider<OfflineSheetLoadViewModel> offlineSheetLoadViewModelProvider;

    private Provider<OfflineSheetListViewModel> offlineSheetListViewModelProvider;

    private Provider<SheetListViewModel> sheetListViewModelProvider;

    private Provider<SheetTabsAdapter> sheetTabsAdapterProvider;

    private Provider<SelectionViewModel> selectionViewModelProvider;

    private Provider<ToolbarViewModel> toolbarViewModelProvider;

    private Provider<FindMode> findModeProvider;

    private Provider<FullscreenMode> fullscreenModeProvider;

    private Provider<FormatPainterMode> formatPainterModeProvider;

    /**
     * Toolbar view built from the same thirteen providers, in the same order, as
     * offlineToolBarViewProvider. The two are separate scoped providers and so yield two distinct
     * objects.
     */
    private Provider<ToolbarView> toolbarViewProvider;

    private Provider<OlePresenterModel> olePresenterModelProvider;

    private Provider<OlePresenter> olePresenterProvider;

    private Provider<OcrMode> ocrModeProvider;

    private Provider<SelectionView> selectionViewProvider;

    private Provider<GridLayoutCallbackViewModel> gridLayoutCallbackViewModelProvider;

    private Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

    private Provider<OfflineSheetListView> offlineSheetListViewProvider;

    private Provider<OfflineSheetLoadView> offlineSheetLoadViewProvider;

    /**
     * Offline toolbar view. Only the offline search view, the document state handler and the load
     * view receive this one; the selection, layout callback, note, href and search views receive
     * toolbarViewProvider.
     */
    private Provider<OfflineToolBarView> offlineToolBarViewProvider;

    private Provider<CellContentViewModel> cellContentViewModelProvider;

    private Provider<CellContentView> cellContentViewProvider;

    private Provider<OfflineSearchViewModel> offlineSearchViewModelProvider;

    private Provider<MultiRangeSelectionViewModel> multiRangeViewModelProvider;

    private Provider<FunctionBarViewModel> functionBarViewModelProvider;

    private Provider<FunctionBarView> functionBarViewProvider;

    private Provider<MultiRangeSelectionView> multiRangeSelectionViewProvider;

    private Provider<HardKeyEventHandlingEnabled> hardKeyEventHandlingEnabledProvider;

    private Provider<OfflineAdvanceSearchView> offlineAdvanceSearchViewProvider;

    private Provider<OfflineSearchView> offlineSearchViewProvider;

    private Provider<ContextMenuViewModel> contextMenuViewModelProvider;

    private Provider<ContextMenuPresenter> contextMenuPresenterProvider;

    /**
     * Sheet list view whose only consumer in this graph is the offline sheet tab gesture listener.
     */
    private Provider<SheetListView> sheetListViewProvider;

    private Provider<HrefViewModel> hrefViewModelProvider;

    private Provider<CallViewModel> callViewModelProvider;

    private Provider<CallView> callViewProvider;

    private Provider<NoteViewModel> noteViewModelProvider;

    private Provider<NoteView> noteViewProvider;

    private Provider<HrefPopupView> hrefPopupViewProvider;

    private Provider<SheetTabsEnabled> sheetTabsEnabledProvider;

    private Provider<OfflineSheetTabGestureListener> offlineSheetTabGestureListenerProvider;

    /**
     * Scoped handler exposed through offlineDocumentStateHandler() and injected into the activity.
     * All three routes hand out one object per component.
     */
    private Provider<OfflineDocumentStateHandler> offlineDocumentStateHandlerProvider;

    /**
     * Stores the parent before initialize runs. initialize itself reads only its parameters; the
     * field serves later injection.
     */
    private OfflineViewComponentImpl(OfflineViewModule offlineViewModuleParam, OfflineViewModelComponent offlineViewModelComponentParam, OfflineReaderActivity offlineActivityParam, AppCompatActivity activityParam) {
      this.offlineViewModelComponent = offlineViewModelComponentParam;

      initialize(offlineViewModuleParam, offlineViewModelComponentParam, offlineActivityParam, activityParam);

    }

    /**
     * Assignment order matters. Each factory's create call captures the provider objects held in
     * the fields at that moment, and fields not yet assigned are still null. Moving a line above
     * the provider it depends on would therefore capture null and fail on the first get(). No
     * dependency object is built here; only the provider graph is wired.
     */
    private void initialize(final OfflineViewModule offlineViewModuleParam,
        final OfflineViewModelComponent offlineViewModelComponentParam,
        final OfflineReaderActivity offlineActivityParam, final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // The module method receives activityProvider, and DoubleCheck caches its result so the
      // LifecycleOwner is computed at most once.
      this.provideLifeCycleOwnerProvider = DoubleCheck.provider(OfflineViewModule_ProvideLifeCycleOwnerFactory.create(offlineViewModuleParam, activityProvider));
      // Assigned early because the document state handler needs it directly, while the load view
      // that also uses it is wired at the very end.
      this.offlineLoadViewModelProvider = new OfflineLoadViewModelProvider(offlineViewModelComponentParam);
      this.ridProvider = new RidProvider(offlineViewModelComponentParam);
      this.offlineActivityProvider = InstanceFactory.create(offlineActivityParam);
      this.documentStateProvider = new DocumentStateProvider(offlineViewModelComponentParam);
      this.gridViewViewModelProvider = new GridViewViewModelProvider(offlineViewModelComponentParam);
      this.contextProvider = new ContextProvider(offlineViewModelComponentParam);
      this.workbookProvider = new WorkbookProvider(offlineViewModelComponentParam);
      this.responseManagerProvider = new ResponseManagerProvider(offlineViewModelComponentParam);
      this.dragAndDropModeProvider = new DragAndDropModeProvider(offlineViewModelComponentParam);
      this.formulaEditModeProvider = new FormulaEditModeProvider(offlineViewModelComponentParam);
      this.rangeSelectorModeProvider = new RangeSelectorModeProvider(offlineViewModelComponentParam);
      this.headersEnabledProvider = new HeadersEnabledProvider(offlineViewModelComponentParam);
      this.documentEditingEnabledProvider = new DocumentEditingEnabledProvider(offlineViewModelComponentParam);
      this.cellImageViewModelProvider = new CellImageViewModelProvider(offlineViewModelComponentParam);
      this.cellImageViewProvider = DoubleCheck.provider(CellImageView_Factory.create(provideLifeCycleOwnerProvider, cellImageViewModelProvider, activityProvider));
      // Takes ten providers, among them context, workbook, rid, response manager, five mode and
      // flag adapters and the cell image view. All of them are assigned above.
      this.gridMetaDataImplProvider = DoubleCheck.provider(GridMetaDataImpl_Factory.create(contextProvider, workbookProvider, ridProvider, responseManagerProvider, dragAndDropModeProvider, formulaEditModeProvider, rangeSelectorModeProvider, headersEnabledProvider, documentEditingEnabledProvider, cellImageViewProvider));
      this.sheetMetaDataImplProvider = DoubleCheck.provider(SheetMetaDataImpl_Factory.create(workbookProvider));
      // Needs the grid metadata and sheet metadata providers, which is why both are assigned on
      // the preceding lines.
      this.gridViewPresenterProvider = DoubleCheck.provider(GridViewPresenter_Factory.create(provideLifeCycleOwnerProvider, gridViewViewModelProvider, activityProvider, ridProvider, gridMetaDataImplProvider, sheetMetaDataImplProvider, headersEnabledProvider, formulaEditModeProvider, cellImageViewProvider));
      this.multiSelectionModeProvider = new MultiSelectionModeProvider(offlineViewModelComponentParam);
      this.editModeProvider = new EditModeProvider(offlineViewModelComponentParam);
      this.formulaBarEnabledProvider = new FormulaBarEnabledProvider(offlineViewModelComponentParam);
      // Depends on the scoped grid presenter, so the manager and every later consumer share that
      // one presenter instance.
      this.gridViewManagerProvider = DoubleCheck.provider(GridViewManager_Factory.create(provideLifeCycleOwnerProvider, gridViewViewModelProvider, activityProvider, gridViewPresenterProvider, multiSelectionModeProvider, editModeProvider, formulaBarEnabledProvider, gridMetaDataImplProvider, rangeSelectorModeProvider, formulaEditModeProvider, cellImageViewProvider));
      this.offlineSheetLoadViewModelProvider = new OfflineSheetLoadViewModelProvider(offlineViewModelComponentParam);
      this.offlineSheetListViewModelProvider = new OfflineSheetListViewModelProvider(offlineViewModelComponentParam);
      this.sheetListViewModelProvider = new SheetListViewModelProvider(offlineViewModelComponentParam);
      // Creates one scoped tabs adapter that is shared by SheetListView, OfflineSheetListView and
      // the gesture listener.
      this.sheetTabsAdapterProvider = DoubleCheck.provider(SheetTabsAdapter_Factory.create(sheetListViewModelProvider, activityProvider));
      this.selectionViewModelProvider = new SelectionViewModelProvider(offlineViewModelComponentParam);
      this.toolbarViewModelProvider = new ToolbarViewModelProvider(offlineViewModelComponentParam);
      this.findModeProvider = new FindModeProvider(offlineViewModelComponentParam);
      this.fullscreenModeProvider = new FullscreenModeProvider(offlineViewModelComponentParam);
      this.formatPainterModeProvider = new FormatPainterModeProvider(offlineViewModelComponentParam);
      // Needs the grid manager, grid presenter and grid metadata, which are all scoped and
      // assigned above. The mode and flag providers are plain adapters.
      this.toolbarViewProvider = DoubleCheck.provider(ToolbarView_Factory.create(activityProvider, provideLifeCycleOwnerProvider, toolbarViewModelProvider, ridProvider, gridViewManagerProvider, editModeProvider, findModeProvider, gridViewPresenterProvider, fullscreenModeProvider, gridMetaDataImplProvider, formulaBarEnabledProvider, formatPainterModeProvider, rangeSelectorModeProvider));
      this.olePresenterModelProvider = new OlePresenterModelProvider(offlineViewModelComponentParam);
      // The OLE presenter depends on the grid manager and grid presenter and must exist before
      // selectionView, which receives it.
      this.olePresenterProvider = DoubleCheck.provider(OlePresenter_Factory.create(provideLifeCycleOwnerProvider, olePresenterModelProvider, activityProvider, gridMetaDataImplProvider, gridViewPresenterProvider, findModeProvider, editModeProvider, rangeSelectorModeProvider, multiSelectionModeProvider, gridViewManagerProvider));
      this.ocrModeProvider = new OcrModeProvider(offlineViewModelComponentParam);
      // Takes fourteen providers, including the scoped toolbar view and OLE presenter. It must
      // therefore follow both and precede the layout callback view.
      this.selectionViewProvider = DoubleCheck.provider(SelectionView_Factory.create(provideLifeCycleOwnerProvider, selectionViewModelProvider, activityProvider, gridViewPresenterProvider, gridViewManagerProvider, dragAndDropModeProvider, toolbarViewProvider, olePresenterProvider, editModeProvider, fullscreenModeProvider, rangeSelectorModeProvider, formulaEditModeProvider, multiSelectionModeProvider, ocrModeProvider));
      this.gridLayoutCallbackViewModelProvider = new GridLayoutCallbackViewModelProvider(offlineViewModelComponentParam);
      // Depends on selectionViewProvider and several other scoped views, so it sits after all of
      // them.
      this.gridLayoutCallbackViewProvider = DoubleCheck.provider(GridLayoutCallbackView_Factory.create(provideLifeCycleOwnerProvider, gridLayoutCallbackViewModelProvider, activityProvider, gridViewManagerProvider, ridProvider, multiSelectionModeProvider, selectionViewProvider, gridViewPresenterProvider, dragAndDropModeProvider, findModeProvider, rangeSelectorModeProvider, formulaEditModeProvider, toolbarViewProvider, ocrModeProvider, editModeProvider, olePresenterProvider));
      this.sheetTabsEnabledProvider = new SheetTabsEnabledProvider(offlineViewModelComponentParam);
      this.offlineSheetListViewProvider = DoubleCheck.provider(OfflineSheetListView_Factory.create(offlineActivityProvider, offlineSheetListViewModelProvider, activityProvider, sheetTabsAdapterProvider, gridViewManagerProvider, gridViewPresenterProvider, selectionViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider, rangeSelectorModeProvider, headersEnabledProvider, sheetTabsEnabledProvider));
      this.offlineSheetLoadViewProvider = DoubleCheck.provider(OfflineSheetLoadView_Factory.create(activityProvider, provideLifeCycleOwnerProvider, offlineSheetLoadViewModelProvider, gridViewManagerProvider, offlineSheetListViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider));
      this.offlineToolBarViewProvider = DoubleCheck.provider(OfflineToolBarView_Factory.create(activityProvider, provideLifeCycleOwnerProvider, toolbarViewModelProvider, ridProvider, gridViewManagerProvider, editModeProvider, findModeProvider, gridViewPresenterProvider, fullscreenModeProvider, gridMetaDataImplProvider, formulaBarEnabledProvider, formatPainterModeProvider, rangeSelectorModeProvider));
      this.cellContentViewModelProvider = new CellContentViewModelProvider(offlineViewModelComponentParam);
      this.cellContentViewProvider = DoubleCheck.provider(CellContentView_Factory.create(provideLifeCycleOwnerProvider, cellContentViewModelProvider, activityProvider, gridViewManagerProvider, editModeProvider, gridViewPresenterProvider, ridProvider, selectionViewProvider));
      this.offlineSearchViewModelProvider = new OfflineSearchViewModelProvider(offlineViewModelComponentParam);
      this.multiRangeViewModelProvider = new MultiRangeViewModelProvider(offlineViewModelComponentParam);
      this.functionBarViewModelProvider = new FunctionBarViewModelProvider(offlineViewModelComponentParam);
      // The function bar depends on the selection and layout callback views and must precede the
      // multi-range selection view, which receives it.
      this.functionBarViewProvider = DoubleCheck.provider(FunctionBarView_Factory.create(provideLifeCycleOwnerProvider, functionBarViewModelProvider, activityProvider, editModeProvider, findModeProvider, multiSelectionModeProvider, selectionViewProvider, gridLayoutCallbackViewProvider));
      // Takes functionBarViewProvider and selectionViewProvider, both assigned above.
      this.multiRangeSelectionViewProvider = DoubleCheck.provider(MultiRangeSelectionView_Factory.create(provideLifeCycleOwnerProvider, multiRangeViewModelProvider, activityProvider, ridProvider, gridViewManagerProvider, multiSelectionModeProvider, formulaEditModeProvider, olePresenterProvider, editModeProvider, functionBarViewProvider, selectionViewProvider));
      this.hardKeyEventHandlingEnabledProvider = new HardKeyEventHandlingEnabledProvider(offlineViewModelComponentParam);
      // Shares offlineSearchViewModelProvider with the offline search view, so both views ask the
      // parent for the same view model accessor.
      this.offlineAdvanceSearchViewProvider = DoubleCheck.provider(OfflineAdvanceSearchView_Factory.create(provideLifeCycleOwnerProvider, offlineSearchViewModelProvider, ridProvider, activityProvider));
      // Takes seventeen providers, among them both toolbar variants, the advance search view and
      // the multi-range selection view. It must follow all of them.
      this.offlineSearchViewProvider = DoubleCheck.provider(OfflineSearchView_Factory.create(activityProvider, provideLifeCycleOwnerProvider, offlineSearchViewModelProvider, ridProvider, olePresenterProvider, gridViewPresenterProvider, toolbarViewProvider, multiSelectionModeProvider, multiRangeSelectionViewProvider, functionBarViewProvider, gridViewManagerProvider, findModeProvider, formulaBarEnabledProvider, hardKeyEventHandlingEnabledProvider, selectionViewProvider, offlineToolBarViewProvider, offlineAdvanceSearchViewProvider));
      this.contextMenuViewModelProvider = new ContextMenuViewModelProvider(offlineViewModelComponentParam);
      // The only place outside the load path where documentStateProvider feeds a view or
      // presenter.
      this.contextMenuPresenterProvider = DoubleCheck.provider(ContextMenuPresenter_Factory.create(provideLifeCycleOwnerProvider, contextMenuViewModelProvider, activityProvider, gridViewPresenterProvider, selectionViewProvider, formulaEditModeProvider, ocrModeProvider, rangeSelectorModeProvider, editModeProvider, multiSelectionModeProvider, documentStateProvider));
      this.sheetListViewProvider = DoubleCheck.provider(SheetListView_Factory.create(provideLifeCycleOwnerProvider, sheetListViewModelProvider, activityProvider, sheetTabsAdapterProvider, gridViewManagerProvider, gridViewPresenterProvider, selectionViewProvider, gridLayoutCallbackViewProvider, olePresenterProvider, rangeSelectorModeProvider, headersEnabledProvider, sheetTabsEnabledProvider));
      this.hrefViewModelProvider = new HrefViewModelProvider(offlineViewModelComponentParam);
      this.callViewModelProvider = new CallViewModelProvider(offlineViewModelComponentParam);
      this.callViewProvider = DoubleCheck.provider(CallView_Factory.create(provideLifeCycleOwnerProvider, callViewModelProvider, activityProvider, ridProvider, editModeProvider));
      this.noteViewModelProvider = new NoteViewModelProvider(offlineViewModelComponentParam);
      this.noteViewProvider = DoubleCheck.provider(NoteView_Factory.create(provideLifeCycleOwnerProvider, noteViewModelProvider, activityProvider, toolbarViewProvider, gridViewPresenterProvider, contextMenuPresenterProvider, fullscreenModeProvider, documentEditingEnabledProvider));
      // Receives callViewModelProvider directly as well as the scoped call view built from that
      // same adapter.
      this.hrefPopupViewProvider = DoubleCheck.provider(HrefPopupView_Factory.create(provideLifeCycleOwnerProvider, hrefViewModelProvider, activityProvider, contextMenuPresenterProvider, callViewProvider, gridViewPresenterProvider, toolbarViewProvider, noteViewProvider, callViewModelProvider, editModeProvider, gridLayoutCallbackViewProvider, selectionViewProvider));
      this.offlineSheetTabGestureListenerProvider = DoubleCheck.provider(OfflineSheetTabGestureListener_Factory.create(provideLifeCycleOwnerProvider, offlineSheetListViewModelProvider, activityProvider, sheetTabsAdapterProvider, workbookProvider, sheetListViewProvider, hrefPopupViewProvider, editModeProvider, formulaEditModeProvider, rangeSelectorModeProvider, offlineSheetListViewProvider));
      // Takes fifteen providers, including the load view model but not the load view, which avoids
      // a cycle: the load view on the next line depends on this handler.
      this.offlineDocumentStateHandlerProvider = DoubleCheck.provider(OfflineDocumentStateHandler_Factory.create(offlineActivityProvider, workbookProvider, offlineToolBarViewProvider, gridViewPresenterProvider, selectionViewProvider, gridViewManagerProvider, cellContentViewProvider, offlineSearchViewProvider, offlineSheetListViewProvider, documentEditingEnabledProvider, documentStateProvider, contextMenuPresenterProvider, offlineLoadViewModelProvider, gridLayoutCallbackViewProvider, offlineSheetTabGestureListenerProvider));
      // Assigned last because it needs the document state handler, the sheet load view and the
      // offline toolbar view.
      this.offlineLoadViewProvider = DoubleCheck.provider(OfflineLoadView_Factory.create(provideLifeCycleOwnerProvider, offlineLoadViewModelProvider, ridProvider, offlineActivityProvider, documentStateProvider, gridViewPresenterProvider, gridViewManagerProvider, offlineSheetLoadViewProvider, documentEditingEnabledProvider, offlineDocumentStateHandlerProvider, offlineToolBarViewProvider));
    }

    /**
     * Returns the cached cell image view, building it and its dependencies on the first call.
     * Later calls return the same object.
     */
    @Override
    public CellImageView cellImageView() {
      return cellImageViewProvider.get();
    }

    /**
     * Returns the single scoped grid metadata instance. The first call also creates the cell image
     * view it depends on, if that is not yet built.
     */
    @Override
    public GridMetaDataImpl gridMetaDataImpl() {
      return gridMetaDataImplProvider.get();
    }

    /**
     * Returns the cached handler. The first call builds most of the graph through its fifteen
     * dependencies.
     */
    @Override
    public OfflineDocumentStateHandler offlineDocumentStateHandler() {
      return offlineDocumentStateHandlerProvider.get();
    }

    /**
     * Injects fields in a fixed order. rid, workbook and context are read straight from the
     * parent, and a null result throws NullPointerException with the stated message. Getting
     * docLoadView forces the document state handler to be built first, since the load view depends
     * on it. The next line then receives that same cached handler instead of a new one.
     */
    private OfflineReaderActivity injectOfflineReaderActivity(OfflineReaderActivity instance) {
      OfflineReaderActivity_MembersInjector.injectResourceId(instance, Preconditions.checkNotNull(offlineViewModelComponent.rid(), "Cannot return null from a non-@Nullable component method"));
      OfflineReaderActivity_MembersInjector.injectWorkbook(instance, Preconditions.checkNotNull(offlineViewModelComponent.workbook(), "Cannot return null from a non-@Nullable component method"));
      OfflineReaderActivity_MembersInjector.injectDocLoadView(instance, offlineLoadViewProvider.get());
      OfflineReaderActivity_MembersInjector.injectOfflineDocumentStateHandler(instance, offlineDocumentStateHandlerProvider.get());
      OfflineReaderActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNull(offlineViewModelComponent.context(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Delegates and discards the returned instance. Calling it again re-injects the same scoped
     * objects plus whatever the parent returns at that time.
     */
    @Override
    public void inject(OfflineReaderActivity offlineActivity) {
      injectOfflineReaderActivity(offlineActivity);
    }

    /**
     * Adapter that calls the parent's offlineLoadViewModel() on every get(). It caches nothing
     * itself, so reuse depends on the parent. The document state handler and the load view consume
     * it.
     */
    private static final class OfflineLoadViewModelProvider implements Provider<OfflineLoadViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      OfflineLoadViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public OfflineLoadViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.offlineLoadViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to rid() on each get() and throws with the fixed message if the parent returns
     * null.
     */
    private static final class RidProvider implements Provider<StringBuffer> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      RidProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public StringBuffer get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.rid(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to documentState(). Any instance reuse depends on the parent, because this adapter
     * is not wrapped in DoubleCheck.
     */
    private static final class DocumentStateProvider implements Provider<DocumentState> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      DocumentStateProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public DocumentState get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.documentState(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to gridViewViewModel(). Only the grid presenter and grid manager factories receive
     * it.
     */
    private static final class GridViewViewModelProvider implements Provider<GridViewViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      GridViewViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public GridViewViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.gridViewViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to context(). Within the provider graph only the grid metadata uses it; activity
     * injection calls context() directly instead.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      ContextProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to workbook(). It feeds the grid metadata, sheet metadata, gesture listener and
     * document state handler.
     */
    private static final class WorkbookProvider implements Provider<Workbook> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      WorkbookProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public Workbook get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.workbook(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to responseManager(). The grid metadata factory is its only consumer here.
     */
    private static final class ResponseManagerProvider implements Provider<ResponseManager> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      ResponseManagerProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public ResponseManager get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.responseManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to dragAndDropMode() for the grid metadata, selection view and layout callback
     * view.
     */
    private static final class DragAndDropModeProvider implements Provider<DragAndDropMode> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      DragAndDropModeProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public DragAndDropMode get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.dragAndDropMode(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to formulaEditMode(). Eight factories take it, from the grid metadata through the
     * context menu presenter and gesture listener.
     */
    private static final class FormulaEditModeProvider implements Provider<FormulaEditMode> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      FormulaEditModeProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public FormulaEditMode get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.formulaEditMode(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to rangeSelectorMode(), which is passed to more factories than any other mode
     * adapter.
     */
    private static final class RangeSelectorModeProvider implements Provider<RangeSelectorMode> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      RangeSelectorModeProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public RangeSelectorMode get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.rangeSelectorMode(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to headersEnabled() for the grid metadata, grid presenter and both sheet list
     * views.
     */
    private static final class HeadersEnabledProvider implements Provider<HeadersEnabled> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      HeadersEnabledProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public HeadersEnabled get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.headersEnabled(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to documentEditingEnabled() for the grid metadata, note view, document state
     * handler and load view.
     */
    private static final class DocumentEditingEnabledProvider implements Provider<DocumentEditingEnabled> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      DocumentEditingEnabledProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public DocumentEditingEnabled get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.documentEditingEnabled(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to cellImageViewModel(). Only the cell image view factory receives it.
     */
    private static final class CellImageViewModelProvider implements Provider<CellImageViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      CellImageViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public CellImageViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.cellImageViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to multiSelectionMode() on every get(), with the same null check as the other
     * adapters.
     */
    private static final class MultiSelectionModeProvider implements Provider<MultiSelectionMode> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      MultiSelectionModeProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public MultiSelectionMode get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.multiSelectionMode(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to editMode(). Many views take it, so each of their constructions triggers a
     * separate call to the parent.
     */
    private static final class EditModeProvider implements Provider<EditMode> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      EditModeProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public EditMode get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.editMode(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to formulaBarEnabled() for the grid manager, both toolbar variants and the offline
     * search view.
     */
    private static final class FormulaBarEnabledProvider implements Provider<FormulaBarEnabled> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      FormulaBarEnabledProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public FormulaBarEnabled get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.formulaBarEnabled(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to offlineSheetLoadViewModel(). Only the offline sheet load view consumes it.
     */
    private static final class OfflineSheetLoadViewModelProvider implements Provider<OfflineSheetLoadViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      OfflineSheetLoadViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public OfflineSheetLoadViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.offlineSheetLoadViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to offlineSheetListViewModel(). It is shared by the offline sheet list view and the
     * gesture listener.
     */
    private static final class OfflineSheetListViewModelProvider implements Provider<OfflineSheetListViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      OfflineSheetListViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public OfflineSheetListViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.offlineSheetListViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to sheetListViewModel() for the tabs adapter and the SheetListView.
     */
    private static final class SheetListViewModelProvider implements Provider<SheetListViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      SheetListViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public SheetListViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.sheetListViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to selectionViewModel(). The selection view factory is its sole consumer.
     */
    private static final class SelectionViewModelProvider implements Provider<SelectionViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      SelectionViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public SelectionViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.selectionViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to toolbarViewModel(). Both toolbar variants receive this same adapter.
     */
    private static final class ToolbarViewModelProvider implements Provider<ToolbarViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      ToolbarViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public ToolbarViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.toolbarViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to findMode() for the toolbars, OLE presenter, layout callback, function bar and
     * offline search views.
     */
    private static final class FindModeProvider implements Provider<FindMode> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      FindModeProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public FindMode get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.findMode(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to fullscreenMode() for both toolbars, the selection view and the note view.
     */
    private static final class FullscreenModeProvider implements Provider<FullscreenMode> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      FullscreenModeProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public FullscreenMode get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.fullscreenMode(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to formatPainterMode(). Only the two toolbar factories take it.
     */
    private static final class FormatPainterModeProvider implements Provider<FormatPainterMode> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      FormatPainterModeProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public FormatPainterMode get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.formatPainterMode(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to olePresenterModel(), which is consumed only by the OLE presenter.
     */
    private static final class OlePresenterModelProvider implements Provider<OlePresenterModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      OlePresenterModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public OlePresenterModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.olePresenterModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to ocrMode() for the selection view, layout callback view and context menu
     * presenter.
     */
    private static final class OcrModeProvider implements Provider<OcrMode> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      OcrModeProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public OcrMode get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.ocrMode(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to gridLayoutCallbackViewModel() for the layout callback view only.
     */
    private static final class GridLayoutCallbackViewModelProvider implements Provider<GridLayoutCallbackViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      GridLayoutCallbackViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public GridLayoutCallbackViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.gridLayoutCallbackViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to sheetTabsEnabled(). Both sheet list views take it.
     */
    private static final class SheetTabsEnabledProvider implements Provider<SheetTabsEnabled> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      SheetTabsEnabledProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public SheetTabsEnabled get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.sheetTabsEnabled(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to cellContentViewModel(). The cell content view factory is its only consumer.
     */
    private static final class CellContentViewModelProvider implements Provider<CellContentViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      CellContentViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public CellContentViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.cellContentViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to offlineSearchViewModel() for the offline search and advance search views.
     */
    private static final class OfflineSearchViewModelProvider implements Provider<OfflineSearchViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      OfflineSearchViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public OfflineSearchViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.offlineSearchViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * The class name omits "Selection", but it binds MultiRangeSelectionViewModel by calling
     * multiRangeViewModel(). The multi-range selection view is its only consumer.
     */
    private static final class MultiRangeViewModelProvider implements Provider<MultiRangeSelectionViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      MultiRangeViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public MultiRangeSelectionViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.multiRangeViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to functionBarViewModel() for the function bar view only.
     */
    private static final class FunctionBarViewModelProvider implements Provider<FunctionBarViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      FunctionBarViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public FunctionBarViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.functionBarViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to hardKeyEventHandlingEnabled(). Only the offline search view receives it.
     */
    private static final class HardKeyEventHandlingEnabledProvider implements Provider<HardKeyEventHandlingEnabled> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      HardKeyEventHandlingEnabledProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public HardKeyEventHandlingEnabled get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.hardKeyEventHandlingEnabled(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to contextMenuViewModel(), which feeds the context menu presenter alone.
     */
    private static final class ContextMenuViewModelProvider implements Provider<ContextMenuViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      ContextMenuViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public ContextMenuViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.contextMenuViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to hrefViewModel(). The href popup view is its only consumer.
     */
    private static final class HrefViewModelProvider implements Provider<HrefViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      HrefViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public HrefViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.hrefViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to callViewModel(). It is passed both to the call view and directly to the href
     * popup view.
     */
    private static final class CallViewModelProvider implements Provider<CallViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      CallViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public CallViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.callViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Forwards to noteViewModel(). The note view factory is its only consumer.
     */
    private static final class NoteViewModelProvider implements Provider<NoteViewModel> {
      private final OfflineViewModelComponent offlineViewModelComponent;

      NoteViewModelProvider(OfflineViewModelComponent offlineViewModelComponent) {
        this.offlineViewModelComponent = offlineViewModelComponent;
      }

      @Override
      public NoteViewModel get() {
        return Preconditions.checkNotNull(offlineViewModelComponent.noteViewModel(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }
}
