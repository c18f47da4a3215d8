/*
 * Fills the injectable fields of an existing ReaderLoadViewModel and then starts its observers.
 * create receives one provider per field and keeps them all. injectMembers asks each provider for
 * a value in a fixed order and passes it to a public static setter, which writes the field
 * directly. The instance must already exist, because this class only assigns fields. initObservers
 * runs after all eleven assignments, so every field it reads has already been set by the same
 * pass.
 */
package com.zoho.sheet.android.reader.feature.docload;

import dagger.MembersInjector;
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




public final class ReaderLoadViewModel_MembersInjector implements MembersInjector<ReaderLoadViewModel> {
  /**
   * The rid is a mutable StringBuffer, not a String. Whether every get call returns the same
   * buffer depends on the binding's scope, which this class does not decide.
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

  /**
   * Only stores the providers and never calls get, so no dependency is built until injectMembers
   * runs.
   */
  public ReaderLoadViewModel_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider, Provider<Context> contextProvider,
      Provider<LoadWorkbookTask> loadWorkbookTaskProvider,
      Provider<LoadRemoteWorkbookTask> remoteWorkbookTaskProvider,
      Provider<ChartJSDownloadTask> chartJSDownloadTaskProvider,
      Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider,
      Provider<PexConnectorTask> pexConnectorTaskProvider, Provider<Request<?>> requestProvider,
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
   * Arguments pass straight to the constructor in the same positions. Every provider here has a
   * distinct type, so passing two arguments in the wrong order fails to compile instead of
   * silently swapping fields.
   */
  public static MembersInjector<ReaderLoadViewModel> create(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider, Provider<Context> contextProvider,
      Provider<LoadWorkbookTask> loadWorkbookTaskProvider,
      Provider<LoadRemoteWorkbookTask> remoteWorkbookTaskProvider,
      Provider<ChartJSDownloadTask> chartJSDownloadTaskProvider,
      Provider<FetchWMSDomainTask> fetchWMSDomainTaskProvider,
      Provider<PexConnectorTask> pexConnectorTaskProvider, Provider<Request<?>> requestProvider,
      Provider<ContextMenuViewModel> contextMenuViewModelProvider,
      Provider<ForcedUpdateCheckTask> forceUpdateTaskProvider) {
    return new ReaderLoadViewModel_MembersInjector(ridProvider, workbookProvider, contextProvider, loadWorkbookTaskProvider, remoteWorkbookTaskProvider, chartJSDownloadTaskProvider, fetchWMSDomainTaskProvider, pexConnectorTaskProvider, requestProvider, contextMenuViewModelProvider, forceUpdateTaskProvider);
  }

  /**
   * Each provider's get is called exactly once per call. An unscoped binding therefore gives each
   * injected view model its own new task or request object.
   */
  @Override
  public void injectMembers(ReaderLoadViewModel instance) {
    injectRid(instance, ridProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectContext(instance, contextProvider.get());
    injectLoadWorkbookTask(instance, loadWorkbookTaskProvider.get());
    injectRemoteWorkbookTask(instance, remoteWorkbookTaskProvider.get());
    injectChartJSDownloadTask(instance, chartJSDownloadTaskProvider.get());
    injectFetchWMSDomainTask(instance, fetchWMSDomainTaskProvider.get());
    injectPexConnectorTask(instance, pexConnectorTaskProvider.get());
    injectRequest(instance, requestProvider.get());
    injectContextMenuViewModel(instance, contextMenuViewModelProvider.get());
    injectForceUpdateTask(instance, forceUpdateTaskProvider.get());
    // Must stay after the eleven field assignments. Moving it earlier would run initObservers
    // while some fields still hold their defaults.
    injectInitObservers(instance);
  }

  /**
   * No null check is done here; whatever the provider returned, including null, is written to the
   * field as is.
   */
  public static void injectRid(ReaderLoadViewModel instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectWorkbook(ReaderLoadViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectContext(ReaderLoadViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectLoadWorkbookTask(ReaderLoadViewModel instance,
      LoadWorkbookTask loadWorkbookTask) {
    instance.loadWorkbookTask = loadWorkbookTask;
  }

  public static void injectRemoteWorkbookTask(ReaderLoadViewModel instance,
      LoadRemoteWorkbookTask remoteWorkbookTask) {
    instance.remoteWorkbookTask = remoteWorkbookTask;
  }

  public static void injectChartJSDownloadTask(ReaderLoadViewModel instance,
      ChartJSDownloadTask chartJSDownloadTask) {
    instance.chartJSDownloadTask = chartJSDownloadTask;
  }

  public static void injectFetchWMSDomainTask(ReaderLoadViewModel instance,
      FetchWMSDomainTask fetchWMSDomainTask) {
    instance.fetchWMSDomainTask = fetchWMSDomainTask;
  }

  public static void injectPexConnectorTask(ReaderLoadViewModel instance,
      PexConnectorTask pexConnectorTask) {
    instance.pexConnectorTask = pexConnectorTask;
  }

  /**
   * The wildcard type means any Request instance is accepted, whatever its response type.
   */
  public static void injectRequest(ReaderLoadViewModel instance, Request<?> request) {
    instance.request = request;
  }

  public static void injectContextMenuViewModel(ReaderLoadViewModel instance,
      ContextMenuViewModel contextMenuViewModel) {
    instance.contextMenuViewModel = contextMenuViewModel;
  }

  public static void injectForceUpdateTask(ReaderLoadViewModel instance,
      ForcedUpdateCheckTask forceUpdateTask) {
    instance.forceUpdateTask = forceUpdateTask;
  }

  /**
   * Calling injectMembers a second time on the same instance reassigns every field and calls
   * initObservers again.
   */
  public static void injectInitObservers(ReaderLoadViewModel instance) {
    instance.initObservers();
  }
}
