/*
 * Builds complete ReaderLoadView objects in two phases. First, get passes the reader activity,
 * lifecycle owner and view model from three providers to the ReaderLoadView constructor. Then it
 * assigns fourteen further fields through ReaderLoadView_MembersInjector's static setters and
 * finally calls initView. Every get call asks all seventeen providers for values, so it always
 * returns a new view. Its dependencies are fresh or shared as each binding's scope decides.
 */
package com.zoho.sheet.android.reader.feature.docload;

import androidx.lifecycle.LifecycleOwner;
import javax.inject.Provider;
import androidx.appcompat.app.AppCompatActivity;


import com.zoho.sheet.android.reader.ReaderActivity;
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

import dagger.internal.Factory;



public final class ReaderLoadView_Factory implements Factory<ReaderLoadView> {
  /**
   * Supplies the ReaderActivity passed to the constructor. It is separate from activityProvider,
   * which fills the activity field.
   */
  private final Provider<ReaderActivity> readerActivityProvider;

  private final Provider<LifecycleOwner> ownerProvider;

  /**
   * The view model arrives only through the constructor and is never set by a field setter.
   */
  private final Provider<ReaderLoadViewModel> viewModelProvider;

  private final Provider<StringBuffer> ridProvider;

  /**
   * This AppCompatActivity feeds the activity field, not the constructor. It is the same object as
   * the ReaderActivity only if the bindings make it so.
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
   * Holds the providers without calling them. Object creation is deferred to get.
   */
  public ReaderLoadView_Factory(Provider<ReaderActivity> readerActivityProvider,
      Provider<LifecycleOwner> ownerProvider, Provider<ReaderLoadViewModel> viewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<ToolbarView> toolbarViewProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<SheetListView> sheetListViewProvider, Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<SheetLoadView> sheetLoadViewProvider,
      Provider<CollaborationHandler> collaborationHandlerProvider,
      Provider<ReaderDocumentStateHandler> readerDocumentStateHandlerProvider,
      Provider<InstallBannerView> installBannerViewProvider) {
    this.readerActivityProvider = readerActivityProvider;
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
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

  @Override
  public ReaderLoadView get() {
    // The three constructor values are fetched first, so the view already holds them before any
    // field setter runs.
    ReaderLoadView instance = newInstance(readerActivityProvider.get(), ownerProvider.get(), viewModelProvider.get());
    // The setter calls repeat ReaderLoadView_MembersInjector.injectMembers inline, in the same
    // order, without creating an injector object. A field added to one sequence must be added to
    // the other, or views built by this factory will leave it unset.
    ReaderLoadView_MembersInjector.injectRid(instance, ridProvider.get());
    ReaderLoadView_MembersInjector.injectActivity(instance, activityProvider.get());
    ReaderLoadView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    ReaderLoadView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    ReaderLoadView_MembersInjector.injectDocumentState(instance, documentStateProvider.get());
    ReaderLoadView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    ReaderLoadView_MembersInjector.injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    ReaderLoadView_MembersInjector.injectSheetListView(instance, sheetListViewProvider.get());
    ReaderLoadView_MembersInjector.injectSelectionView(instance, selectionViewProvider.get());
    ReaderLoadView_MembersInjector.injectGridLayoutCallbackView(instance, gridLayoutCallbackViewProvider.get());
    ReaderLoadView_MembersInjector.injectSheetLoadView(instance, sheetLoadViewProvider.get());
    ReaderLoadView_MembersInjector.injectCollaborationHandler(instance, collaborationHandlerProvider.get());
    // The ReaderDocumentStateHandler and DocumentState come from separate providers and are
    // assigned independently.
    ReaderLoadView_MembersInjector.injectReaderDocumentStateHandler(instance, readerDocumentStateHandlerProvider.get());
    ReaderLoadView_MembersInjector.injectInstallBannerView(instance, installBannerViewProvider.get());
    // Kept last so initView sees all fourteen injected fields as well as the constructor
    // arguments.
    ReaderLoadView_MembersInjector.injectInitView(instance);
    return instance;
  }

  /**
   * Each argument is passed positionally to the constructor. Because every provider type differs,
   * a misordered call will not compile.
   */
  public static ReaderLoadView_Factory create(Provider<ReaderActivity> readerActivityProvider,
      Provider<LifecycleOwner> ownerProvider, Provider<ReaderLoadViewModel> viewModelProvider,
      Provider<StringBuffer> ridProvider, Provider<AppCompatActivity> activityProvider,
      Provider<GridViewManager> gridViewManagerProvider, Provider<ToolbarView> toolbarViewProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<SheetListView> sheetListViewProvider, Provider<SelectionView> selectionViewProvider,
      Provider<GridLayoutCallbackView> gridLayoutCallbackViewProvider,
      Provider<SheetLoadView> sheetLoadViewProvider,
      Provider<CollaborationHandler> collaborationHandlerProvider,
      Provider<ReaderDocumentStateHandler> readerDocumentStateHandlerProvider,
      Provider<InstallBannerView> installBannerViewProvider) {
    return new ReaderLoadView_Factory(readerActivityProvider, ownerProvider, viewModelProvider, ridProvider, activityProvider, gridViewManagerProvider, toolbarViewProvider, documentStateProvider, gridViewPresenterProvider, documentEditingEnabledProvider, sheetListViewProvider, selectionViewProvider, gridLayoutCallbackViewProvider, sheetLoadViewProvider, collaborationHandlerProvider, readerDocumentStateHandlerProvider, installBannerViewProvider);
  }

  /**
   * Only calls the constructor. A view built this way has no injected fields and initView has not
   * run, until a members injector is applied to it.
   */
  public static ReaderLoadView newInstance(ReaderActivity readerActivity, LifecycleOwner owner,
      ReaderLoadViewModel viewModel) {
    return new ReaderLoadView(readerActivity, owner, viewModel);
  }
}
