/*
 * Assigns the fourteen field dependencies of a ReaderLoadView that has already been constructed,
 * then calls its initView method. injectMembers takes one value from each provider in a fixed
 * order and hands it to a public static setter that writes the field directly.
 * ReaderLoadView_Factory.get calls the same static setters in the same order after constructing
 * the view, so both paths leave the view in the same state. The three constructor arguments
 * (reader activity, lifecycle owner and view model) are not handled here and must already be set
 * when this runs.
 */
package com.zoho.sheet.android.reader.feature.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.sheet.android.reader.feature.collaboration.CollaborationHandler;
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.installzs.InstallBannerView;
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadView;
import com.zoho.sheet.android.reader.feature.selection.SelectionView;
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView;




public final class ReaderLoadView_MembersInjector implements MembersInjector<ReaderLoadView> {
  /**
   * The rid arrives as a mutable StringBuffer. ReaderLoadViewModel's injector also takes a
   * StringBuffer rid from its own provider, and the two views share one buffer only if the binding
   * is scoped.
   */
  private final Provider<StringBuffer> ridProvider;

  /**
   * This provider is typed as AppCompatActivity, not ReaderActivity. Any AppCompatActivity bound
   * in the graph fills the field.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<ToolbarView> toolbarViewProvider;

  private final Provider<DocumentState> documentStateProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final Provider<SheetListView> sheetListViewProvider;

  private final Provider<SelectionView> selectionViewProvider;

  private final Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider;

  private final Provider<SheetLoadView> sheetLoadViewProvider;

  private final Provider<CollaborationHandler> collaborationHandlerProvider;

  private final Provider<ReaderDocumentStateHandler> readerDocumentStateHandlerProvider;

  private final Provider<InstallBannerView> installBannerViewProvider;

  /**
   * Stores the providers only. None is asked for a value until injectMembers runs.
   */
  public ReaderLoadView_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<DocumentState> documentStateProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<SheetListView> sheetListViewProvider, Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<SheetLoadView> sheetLoadViewProvider,
      Provider<CollaborationHandler> collaborationHandlerProvider,
      Provider<ReaderDocumentStateHandler> readerDocumentStateHandlerProvider,
      Provider<InstallBannerView> installBannerViewProvider) {
    this.ridProvider = ridProvider;
    this.activityProvider = activityProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.documentStateProvider = documentStateProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.documentEditingEnabledProvider = documentEditingEnabledProvider;
    this.sheetListViewProvider = sheetListViewProvider;
    this.selectionViewProvider = selectionViewProvider;
    this.gridLayoutCallbackViewProvider = gridLayoutCallbackViewProvider;
    this.sheetLoadViewProvider = sheetLoadViewProvider;
    this.collaborationHandlerProvider = collaborationHandlerProvider;
    this.readerDocumentStateHandlerProvider = readerDocumentStateHandlerProvider;
    this.installBannerViewProvider = installBannerViewProvider;
  }

  /**
   * The argument order matches the constructor's parameter order exactly. Since no two providers
   * share a type, a mistake here is a compile error.
   */
  public static MembersInjector<ReaderLoadView> create(Provider<StringBuffer> ridProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<ToolbarView> toolbarViewProvider, Provider<DocumentState> documentStateProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<SheetListView> sheetListViewProvider, Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<SheetLoadView> sheetLoadViewProvider,
      Provider<CollaborationHandler> collaborationHandlerProvider,
      Provider<ReaderDocumentStateHandler> readerDocumentStateHandlerProvider,
      Provider<InstallBannerView> installBannerViewProvider) {
    return new ReaderLoadView_MembersInjector(ridProvider, activityProvider, gridViewManagerProvider, toolbarViewProvider, documentStateProvider, gridViewPresenterProvider, documentEditingEnabledProvider, sheetListViewProvider, selectionViewProvider, gridLayoutCallbackViewProvider, sheetLoadViewProvider, collaborationHandlerProvider, readerDocumentStateHandlerProvider, installBannerViewProvider);
  }

  @Override
  public void injectMembers(ReaderLoadView instance) {
    // Each provider is queried once per call. Whether an unscoped binding such as a view yields a
    // new object on each injection depends on how that provider is bound.
    injectRid(instance, ridProvider.get());
    injectActivity(instance, activityProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    injectDocumentState(instance, documentStateProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    injectSheetListView(instance, sheetListViewProvider.get());
    injectSelectionView(instance, selectionViewProvider.get());
    injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    injectSheetLoadView(instance, sheetLoadViewProvider.get());
    injectCollaborationHandler(instance, collaborationHandlerProvider.get());
    injectReaderDocumentStateHandler(instance, readerDocumentStateHandlerProvider.get());
    injectInstallBannerView(instance, installBannerViewProvider.get());
    // Must remain the final step. Running it earlier would let initView read fields that are still
    // at their defaults.
    injectInitView(instance);
  }

  /**
   * Setters assign the field without any null check, so a null from a provider is stored
   * unchanged.
   */
  public static void injectRid(ReaderLoadView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectActivity(ReaderLoadView instance, AppCompatActivity activity) {
    instance.activity = activity;
  }

  public static void injectGridViewManager(ReaderLoadView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectToolbarView(ReaderLoadView instance, ToolbarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  /**
   * DocumentState and DocumentEditingEnabled are injected as separate objects, each from its own
   * provider.
   */
  public static void injectDocumentState(ReaderLoadView instance, DocumentState documentState) {
    instance.documentState = documentState;
  }

  public static void injectGridViewPresenter(ReaderLoadView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectDocumentEditingEnabled(ReaderLoadView instance,
      DocumentEditingEnabled documentEditingEnabled) {
    instance.documentEditingEnabled = documentEditingEnabled;
  }

  public static void injectSheetListView(ReaderLoadView instance, SheetListView sheetListView) {
    instance.sheetListView = sheetListView;
  }

  public static void injectSelectionView(ReaderLoadView instance, SelectionView selectionView) {
    instance.selectionView = selectionView;
  }

  public static void injectGridLayoutCallbackView(ReaderLoadView instance,
      GridLayoutCallbackView gridLayoutCallbackView) {
    instance.gridLayoutCallbackView = gridLayoutCallbackView;
  }

  public static void injectSheetLoadView(ReaderLoadView instance, SheetLoadView sheetLoadView) {
    instance.sheetLoadView = sheetLoadView;
  }

  public static void injectCollaborationHandler(ReaderLoadView instance,
      CollaborationHandler collaborationHandler) {
    instance.collaborationHandler = collaborationHandler;
  }

  /**
   * This handler comes from the same package as ReaderLoadView, unlike the other injected views,
   * which are imported from other feature packages.
   */
  public static void injectReaderDocumentStateHandler(ReaderLoadView instance,
      ReaderDocumentStateHandler readerDocumentStateHandler) {
    instance.readerDocumentStateHandler = readerDocumentStateHandler;
  }

  public static void injectInstallBannerView(ReaderLoadView instance,
      InstallBannerView installBannerView) {
    instance.installBannerView = installBannerView;
  }

  /**
   * Calling injectMembers again on the same view reassigns all fourteen fields and runs initView a
   * second time.
   */
  public static void injectInitView(ReaderLoadView instance) {
    instance.initView();
  }
}
