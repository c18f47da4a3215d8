/*
 * Injects the nine field dependencies of an OfflineLoadView that already exists and then calls its
 * initView method, in the same order OfflineLoadView_Factory uses. injectMembers reads each stored
 * provider once per call and hands the result to one static setter per field. The factory also
 * calls these static setters directly and repeats the same sequence rather than calling
 * injectMembers. A change to the order or to the set of fields must therefore be made in both
 * injectMembers and OfflineLoadView_Factory.get to keep the two paths alike.
 */
package com.zoho.sheet.android.offline.feature.docLoad;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.offline.OfflineReaderActivity;
import com.zoho.sheet.android.offline.feature.sheetload.OfflineSheetLoadView;
import com.zoho.sheet.android.offline.feature.toolbar.OfflineToolBarView;
import com.zoho.sheet.android.reader.feature.grid.GridViewManager;
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled;
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState;



public final class OfflineLoadView_MembersInjector implements MembersInjector<OfflineLoadView> {
  /**
   * There is no owner or view model provider here, because those two values go through the
   * OfflineLoadView constructor, which this class never calls.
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

  public OfflineLoadView_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<OfflineReaderActivity> activityProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<OfflineSheetLoadView> sheetLoadViewProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<OfflineDocumentStateHandler> offlineDocumentStateHandlerProvider,
      Provider<OfflineToolBarView> toolbarViewProvider) {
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
   * Returns the injector typed as Dagger's MembersInjector interface; the providers are kept as
   * given and are not called until injectMembers runs.
   */
  public static MembersInjector<OfflineLoadView> create(Provider<StringBuffer> ridProvider,
      Provider<OfflineReaderActivity> activityProvider,
      Provider<DocumentState> documentStateProvider,
      Provider<GridViewPresenter> gridViewPresenterProvider,
      Provider<GridViewManager> gridViewManagerProvider,
      Provider<OfflineSheetLoadView> sheetLoadViewProvider,
      Provider<DocumentEditingEnabled> documentEditingEnabledProvider,
      Provider<OfflineDocumentStateHandler> offlineDocumentStateHandlerProvider,
      Provider<OfflineToolBarView> toolbarViewProvider) {
    return new OfflineLoadView_MembersInjector(ridProvider, activityProvider, documentStateProvider, gridViewPresenterProvider, gridViewManagerProvider, sheetLoadViewProvider, documentEditingEnabledProvider, offlineDocumentStateHandlerProvider, toolbarViewProvider);
  }

  @Override
  public void injectMembers(OfflineLoadView instance) {
    // Providers are read in field order with one get() each, so a provider that builds a new
    // object on each call yields a new object on every injection pass.
    injectRid(instance, ridProvider.get());
    injectActivity(instance, activityProvider.get());
    injectDocumentState(instance, documentStateProvider.get());
    injectGridViewPresenter(instance, gridViewPresenterProvider.get());
    injectGridViewManager(instance, gridViewManagerProvider.get());
    injectSheetLoadView(instance, sheetLoadViewProvider.get());
    injectDocumentEditingEnabled(instance, documentEditingEnabledProvider.get());
    injectOfflineDocumentStateHandler(instance, offlineDocumentStateHandlerProvider.get());
    injectToolbarView(instance, toolbarViewProvider.get());
    // Called after every field setter so that initView finds all nine fields assigned; calling
    // injectMembers twice on one instance reassigns the fields and runs initView a second time.
    injectInitView(instance);
  }

  /**
   * Each static setter assigns its field directly and checks nothing, so a null from a provider is
   * stored as it is; the target fields must be reachable from this package.
   */
  public static void injectRid(OfflineLoadView instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectActivity(OfflineLoadView instance, OfflineReaderActivity activity) {
    instance.activity = activity;
  }

  public static void injectDocumentState(OfflineLoadView instance, DocumentState documentState) {
    instance.documentState = documentState;
  }

  public static void injectGridViewPresenter(OfflineLoadView instance,
      GridViewPresenter gridViewPresenter) {
    instance.gridViewPresenter = gridViewPresenter;
  }

  public static void injectGridViewManager(OfflineLoadView instance,
      GridViewManager gridViewManager) {
    instance.gridViewManager = gridViewManager;
  }

  public static void injectSheetLoadView(OfflineLoadView instance,
      OfflineSheetLoadView sheetLoadView) {
    instance.sheetLoadView = sheetLoadView;
  }

  public static void injectDocumentEditingEnabled(OfflineLoadView instance,
      DocumentEditingEnabled documentEditingEnabled) {
    instance.documentEditingEnabled = documentEditingEnabled;
  }

  public static void injectOfflineDocumentStateHandler(OfflineLoadView instance,
      OfflineDocumentStateHandler offlineDocumentStateHandler) {
    instance.offlineDocumentStateHandler = offlineDocumentStateHandler;
  }

  public static void injectToolbarView(OfflineLoadView instance, OfflineToolBarView toolbarView) {
    instance.toolbarView = toolbarView;
  }

  /**
   * Takes no value; it lets both this class and the factory issue the call to initView after
   * injection in the same way as the setters.
   */
  public static void injectInitView(OfflineLoadView instance) {
    instance.initView();
  }
}
