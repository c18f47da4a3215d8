/*
 * Builds an OfflineLoadView for Dagger: get() pulls the lifecycle owner and the view model from
 * their providers to call the two-argument constructor, then fills nine more fields through the
 * static setters of OfflineLoadView_MembersInjector, and finally calls initView on the finished
 * object. The eleven providers are passed in once, through create or the constructor, and kept for
 * the life of the factory. Each get() therefore asks every provider again, and whether that gives
 * a fresh or a shared object depends on how each binding is provided. Order inside get() matters,
 * because initView runs only after every injected field has been set.
 */
package com.zoho.sheet.android.offline.feature.docLoad;

import javax.inject.Provider;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.sheet.android.offline.OfflineReaderActivity;
import com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadView;
import com.zoho.sheet.android.offline.feature.toolbar.OfflineToolBarView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;

import dagger.internal.Factory;



public final class OfflineLoadView_Factory implements Factory<OfflineLoadView> {
  /**
   * Only the owner and view model providers feed the constructor; the other nine feed field
   * injection after the object exists.
   */
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<OfflineLoadViewModel> viewModelProvider;

  /**
   * A StringBuffer is mutable, so any other holder of the same instance returned here sees changes
   * made through the view's rid field, and the view sees theirs.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<OfflineReaderActivity> activityProvider;

  private final Provider<DocumentState> documentStateProvider;

  private final Provider<GridViewPresenter> gridViewPresenterProvider;

  private final Provider<GridViewManager> gridViewManagerProvider;

  private final Provider<OfflineSheetLoadView> sheetLoadViewProvider;

  private final Provider<DocumentEditingEnabled> documentEditingEnabledProvider;

  private final Provider<OfflineDocumentStateHandler> offlineDocumentStateHandlerProvider;

  private final Provider<OfflineToolBarView> toolbarViewProvider;

  public OfflineLoadView_Factory(Provider<LifecycleOwner> ownerProvider,
      Provider<OfflineLoadViewModel> viewModelProvider, Provider<StringBuffer> ridProvider,
      Provider<OfflineReaderActivity> activityProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<OfflineSheetLoadView> sheetLoadViewProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<OfflineDocumentStateHandler> offlineDocumentStateHandlerProvider,
      Provider<OfflineToolBarView> toolbarViewProvider) {
    this.ownerProvider = ownerProvider;
    this.viewModelProvider = viewModelProvider;
    this.ridProvider = ridProvider;
    this.activityProvider = activityProvider;
    this.documentStateProvider = documentStateProvider;
    this.gridViewPresenterProvider = gridViewPresenterProvider;
    this.gridViewManagerProvider = gridViewManagerProvider;
    this.sheetLoadViewProvider = sheetLoadViewProvider;
    this.documentEditingEnabledProvider = documentEditingEnabledProvider;
    this.offlineDocumentStateHandlerProvider = offlineDocumentStateHandlerProvider;
    this.toolbarViewProvider = toolbarViewProvider;
  }

  /**
   * Static entry point equal to the constructor; it passes the eleven providers on unchanged and
   * in the same order, and calls none of them.
   */
  public static OfflineLoadView_Factory create(Provider<LifecycleOwner> ownerProvider,
      Provider<OfflineLoadViewModel> viewModelProvider, Provider<StringBuffer> ridProvider,
      Provider<OfflineReaderActivity> activityProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<OfflineSheetLoadView> sheetLoadViewProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<OfflineDocumentStateHandler> offlineDocumentStateHandlerProvider,
      Provider<OfflineToolBarView> toolbarViewProvider) {
    return new OfflineLoadView_Factory(ownerProvider, viewModelProvider, ridProvider, activityProvider, documentStateProvider, gridViewPresenterProvider, gridViewManagerProvider, sheetLoadViewProvider, documentEditingEnabledProvider, offlineDocumentStateHandlerProvider, toolbarViewProvider);
  }

  /**
   * Builds the view from values already resolved, without calling any provider or doing field
   * injection, so none of the nine injected fields is set and initView has not run.
   */
  public static OfflineLoadView newInstance(LifecycleOwner owner, OfflineLoadViewModel viewModel) {
    return new OfflineLoadView(owner, viewModel);
  }

  @Override
  public OfflineLoadView get() {
    // Constructor arguments are resolved first because the field setters below need an existing
    // instance to write into.
    OfflineLoadView instance = newInstance(ownerProvider.get(), viewModelProvider.get());
    // Each setter assigns straight to a field of the view, so those fields must be visible from
    // this package.
    OfflineLoadView_MembersInjector.injectRid(instance, ridProvider.get());
    OfflineLoadView_MembersInjector.injectActivity(instance, activityProvider.get());
    OfflineLoadView_MembersInjector.injectDocumentState(instance, documentStateProvider.get());
    OfflineLoadView_MembersInjector.injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    OfflineLoadView_MembersInjector.injectGridViewManager(instance, gridViewManagerProvider.get());
    OfflineLoadView_MembersInjector.injectSheetLoadView(instance, sheetLoadViewProvider.get());
    OfflineLoadView_MembersInjector.injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    OfflineLoadView_MembersInjector.injectOfflineDocumentStateHandler(instance, offlineDocumentStateHandlerProvider.get());
    OfflineLoadView_MembersInjector.injectToolbarView(instance, toolbarViewProvider.get());
    // Runs last so initView can read every field set above; moved earlier, it would run before
    // some of those fields were assigned by this method.
    OfflineLoadView_MembersInjector.injectInitView(instance);
    return instance;
  }
}
