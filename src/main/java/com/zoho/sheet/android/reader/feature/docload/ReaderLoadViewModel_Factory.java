/*
 * Builds a ReaderLoadViewModel for Dagger. get() creates the object with its no-argument
 * constructor, then supplies eleven dependencies by passing each provider's value to the matching
 * static method of ReaderLoadViewModel_MembersInjector. These include a StringBuffer named rid,
 * the workbook, a Context and several task objects. The last step, injectInitObservers, runs only
 * after all eleven values have been passed in. Each get() call produces a distinct view model,
 * while whether its dependencies are shared is left to the providers.
 */
package com.zoho.sheet.android.reader.feature.docload;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask;
import com.zoho.sheet.android.reader.service.web.docload.LoadWorkbookTask;
import com.zoho.sheet.android.reader.task.ChartJSDownloadTask;
import com.zoho.sheet.android.reader.task.newurl.ForcedUpdateCheckTask;
import com.zoho.sheet.android.reader.task.wms.FetchWMSDomainTask;
import com.zoho.sheet.android.reader.task.wms.PexConnectorTask;

import dagger.internal.Factory;



public final class ReaderLoadViewModel_Factory implements Factory<ReaderLoadViewModel> {
  /**
   * Providers are held without being invoked, so constructing the factory creates none of the
   * eleven dependencies. Each one is requested only inside get().
   */
  private final Provider<StringBuffer> ridProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LoadWorkbookTask> loadWorkbookTaskProvider;

  private final Provider<LoadRemoteWorkbookTask> remoteWorkbookTaskProvider;

  private final Provider<ChartJSDownloadTask> chartJSDownloadTaskProvider;

  private final Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider;

  private final Provider<PexConnectorTask> pexConnectorTaskProvider;

  private final Provider<Request<?>> requestProvider;

  private final Provider<ContextMenuViewModel> contextMenuViewModelProvider;

  private final Provider<ForcedUpdateCheckTask> forceUpdateTaskProvider;

  public ReaderLoadViewModel_Factory(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider, Provider<Context> contextProvider,
      Provider<LoadWorkbookTask> loadWorkbookTaskProvider,
      Provider<LoadRemoteWorkbookTask> remoteWorkbookTaskProvider,
      Provider<ChartJSDownloadTask> chartJSDownloadTaskProvider,
      Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider,
      Provider<PexConnectorTask> pexConnectorTaskProvider,
      Provider<Request<?>> requestProvider,
      Provider<ContextMenuViewModel> contextMenuViewModelProvider,
      Provider<ForcedUpdateCheckTask> forceUpdateTaskProvider) {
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
  }

  /**
   * Dependencies are not given to the constructor but applied afterwards in a fixed order, so the
   * view model's constructor runs before any of them is available. If a provider's get() throws,
   * the partly filled instance is dropped and never returned.
   */
  @Override
  public ReaderLoadViewModel get() {
    ReaderLoadViewModel instance = newInstance();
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
    // This step runs last, after all eleven dependencies have been handed over. It is the only
    // step that receives no provider value.
    ReaderLoadViewModel_MembersInjector.injectInitObservers(instance);
    return instance;
  }

  public static ReaderLoadViewModel_Factory create(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider, Provider<Context> contextProvider,
      Provider<LoadWorkbookTask> loadWorkbookTaskProvider,
      Provider<LoadRemoteWorkbookTask> remoteWorkbookTaskProvider,
      Provider<ChartJSDownloadTask> chartJSDownloadTaskProvider,
      Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider,
      Provider<PexConnectorTask> pexConnectorTaskProvider,
      Provider<Request<?>> requestProvider,
      Provider<ContextMenuViewModel> contextMenuViewModelProvider,
      Provider<ForcedUpdateCheckTask> forceUpdateTaskProvider) {
    // Each call returns a new factory that wraps the given providers without invoking them.
    return new ReaderLoadViewModel_Factory(ridProvider, workbookProvider, contextProvider, loadWorkbookTaskProvider, remoteWorkbookTaskProvider, chartJSDownloadTaskProvider, fetchWMSDomainTaskProvider, pexConnectorTaskProvider, requestProvider, contextMenuViewModelProvider, forceUpdateTaskProvider);
  }

  /**
   * Returns a new, uninjected view model on every call. Unlike get(), it supplies no dependencies
   * and skips injectInitObservers, so a caller using it directly must perform those steps itself.
   */
  public static ReaderLoadViewModel newInstance() {
    return new ReaderLoadViewModel();
  }
}
