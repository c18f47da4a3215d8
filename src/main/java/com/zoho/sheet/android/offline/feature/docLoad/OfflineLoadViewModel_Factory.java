/*
 * Builds a new, fully wired OfflineLoadViewModel on each get() call. It constructs the object with
 * the no-argument constructor, then fills eleven fields through
 * ReaderLoadViewModel_MembersInjector and two offline task fields through
 * OfflineLoadViewModel_MembersInjector. Two setup calls are interleaved: injectInitObservers runs
 * after the eleven reader fields, and injectInitTaskObserver runs last, so each sees only the
 * fields assigned before it. The thirteen providers are kept from construction and are read only
 * inside get().
 */
package com.zoho.sheet.android.offline.feature.docLoad;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.offline.task.ImportRemoteDocTask;
import com.zoho.sheet.android.offline.task.LoadRemoteWorkbookOfflineTask;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel;
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadViewModel_MembersInjector;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask;
import com.zoho.sheet.android.reader.service.web.docload.LoadWorkbookTask;
import com.zoho.sheet.android.reader.task.ChartJSDownloadTask;
import com.zoho.sheet.android.reader.task.newurl.ForcedUpdateCheckTask;
import com.zoho.sheet.android.reader.task.wms.FetchWMSDomainTask;
import com.zoho.sheet.android.reader.task.wms.PexConnectorTask;

import dagger.internal.Factory;



public final class OfflineLoadViewModel_Factory implements Factory<OfflineLoadViewModel> {
  /**
   * StringBuffer is mutable, so if this provider hands out one shared buffer, every view model
   * built here holds that same buffer and sees changes made through any of them.
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LoadWorkbookTask> loadWorkbookTaskProvider;

  private final Provider<LoadRemoteWorkbookTask> remoteWorkbookTaskProvider;

  private final Provider<ChartJSDownloadTask> chartJSDownloadTaskProvider;

  private final Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider;

  private final Provider<PexConnectorTask> pexConnectorTaskProvider;

  /**
   * The wildcard leaves the request's type argument open; get() passes whatever this provider
   * returns to injectRequest unchanged.
   */
  private final Provider<Request<?>> requestProvider;

  private final Provider<ContextMenuViewModel> contextMenuViewModelProvider;

  private final Provider<ForcedUpdateCheckTask> forceUpdateTaskProvider;

  private final Provider<LoadRemoteWorkbookOfflineTask> remoteWorkbookOfflineTaskProvider;

  private final Provider<ImportRemoteDocTask> importRemoteDocTaskProvider;

  public OfflineLoadViewModel_Factory(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider, Provider<Context> contextProvider,
      Provider<LoadWorkbookTask> loadWorkbookTaskProvider,
      Provider<LoadRemoteWorkbookTask> remoteWorkbookTaskProvider,
      Provider<ChartJSDownloadTask> chartJSDownloadTaskProvider,
      Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider,
      Provider<PexConnectorTask> pexConnectorTaskProvider, Provider<Request<?>> requestProvider,
      Provider<ContextMenuViewModel> contextMenuViewModelProvider,
      Provider<ForcedUpdateCheckTask> forceUpdateTaskProvider,
      Provider<LoadRemoteWorkbookOfflineTask> remoteWorkbookOfflineTaskProvider,
      Provider<ImportRemoteDocTask> importRemoteDocTaskProvider) {
    this.ridProvider = ridProvider;
    this.workbookProvider = workbookProvider;
    this.contextProvider = contextProvider;
    this.loadWorkbookTaskProvider = loadWorkbookTaskProvider;
    this.remoteWorkbookTaskProvider = remoteWorkbookTaskProvider;
    this.chartJSDownloadTaskProvider = chartJSDownloadTaskProvider;
    this.fetchWMSDomainTaskProvider = fetchWMSDomainTaskProvider;
    this.pexConnectorTaskProvider = pexConnectorTaskProvider;
    this.requestProvider = requestProvider;
    this.contextMenuViewModelProvider = contextMenuViewModelProvider;
    this.forceUpdateTaskProvider = forceUpdateTaskProvider;
    this.remoteWorkbookOfflineTaskProvider = remoteWorkbookOfflineTaskProvider;
    this.importRemoteDocTaskProvider = importRemoteDocTaskProvider;
  }

  /**
   * Same arguments as the constructor; with all parameter types distinct, misplaced arguments fail
   * to compile.
   */
  public static OfflineLoadViewModel_Factory create(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider, Provider<Context> contextProvider,
      Provider<LoadWorkbookTask> loadWorkbookTaskProvider,
      Provider<LoadRemoteWorkbookTask> remoteWorkbookTaskProvider,
      Provider<ChartJSDownloadTask> chartJSDownloadTaskProvider,
      Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider,
      Provider<PexConnectorTask> pexConnectorTaskProvider, Provider<Request<?>> requestProvider,
      Provider<ContextMenuViewModel> contextMenuViewModelProvider,
      Provider<ForcedUpdateCheckTask> forceUpdateTaskProvider,
      Provider<LoadRemoteWorkbookOfflineTask> remoteWorkbookOfflineTaskProvider,
      Provider<ImportRemoteDocTask> importRemoteDocTaskProvider) {
    return new OfflineLoadViewModel_Factory(ridProvider, workbookProvider, contextProvider, loadWorkbookTaskProvider, remoteWorkbookTaskProvider, chartJSDownloadTaskProvider, fetchWMSDomainTaskProvider, pexConnectorTaskProvider, requestProvider, contextMenuViewModelProvider, forceUpdateTaskProvider, remoteWorkbookOfflineTaskProvider, importRemoteDocTaskProvider);
  }

  /**
   * Returns a bare object with no fields set and neither setup call run; a caller using it
   * directly must fill the members itself, for example through
   * OfflineLoadViewModel_MembersInjector.
   */
  public static OfflineLoadViewModel newInstance() {
    return new OfflineLoadViewModel();
  }

  @Override
  public OfflineLoadViewModel get() {
    // A new object on every call, so two get() calls never return the same view model, even when
    // the providers return shared values.
    OfflineLoadViewModel instance = newInstance();
    ReaderLoadViewModel_MembersInjector.injectRid(instance, ridProvider.get());
    ReaderLoadViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    ReaderLoadViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    ReaderLoadViewModel_MembersInjector.injectLoadWorkbookTask(instance, loadWorkbookTaskProvider.get());
    ReaderLoadViewModel_MembersInjector.injectRemoteWorkbookTask(instance, remoteWorkbookTaskProvider.get());
    ReaderLoadViewModel_MembersInjector.injectChartJSDownloadTask(instance, chartJSDownloadTaskProvider.get());
    ReaderLoadViewModel_MembersInjector.injectFetchWMSDomainTask(instance, fetchWMSDomainTaskProvider.get());
    ReaderLoadViewModel_MembersInjector.injectPexConnectorTask(instance, pexConnectorTaskProvider.get());
    ReaderLoadViewModel_MembersInjector.injectRequest(instance, requestProvider.get());
    ReaderLoadViewModel_MembersInjector.injectContextMenuViewModel(instance, contextMenuViewModelProvider.get());
    ReaderLoadViewModel_MembersInjector.injectForceUpdateTask(instance, forceUpdateTaskProvider.get());
    // Runs once all eleven reader fields are set but before remoteWorkbookOfflineTask and
    // importRemoteDocTask are assigned, so those two fields are still unset while it executes.
    ReaderLoadViewModel_MembersInjector.injectInitObservers(instance);
    OfflineLoadViewModel_MembersInjector.injectRemoteWorkbookOfflineTask(instance, remoteWorkbookOfflineTaskProvider.get());
    OfflineLoadViewModel_MembersInjector.injectImportRemoteDocTask(instance, importRemoteDocTaskProvider.get());
    // Runs last, after all thirteen fields hold their values. If either setup call throws, the
    // exception leaves get() and no instance is returned.
    OfflineLoadViewModel_MembersInjector.injectInitTaskObserver(instance);
    return instance;
  }
}
