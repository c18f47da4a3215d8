/*
 * Fills the thirteen dependency fields of an OfflineLoadViewModel that already exists and runs its
 * two setup calls, in the same order OfflineLoadViewModel_Factory.get uses for a new object.
 * Eleven fields go through ReaderLoadViewModel_MembersInjector, then injectInitObservers runs.
 * After that, this class sets remoteWorkbookOfflineTask and importRemoteDocTask and finally calls
 * initTaskObserver. The factory calls this class's static inject methods directly, so changing
 * their names, parameters or order changes how both classes wire the view model.
 */
package com.zoho.sheet.android.offline.feature.docLoad;

import dagger.MembersInjector;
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




/**
 * Holds only final providers, so one injector can be reused across instances; each injectMembers
 * call reads every provider again and reruns both setup calls on the instance it is given.
 */
public final class OfflineLoadViewModel_MembersInjector implements MembersInjector<OfflineLoadViewModel> {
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

  private final Provider<LoadRemoteWorkbookOfflineTask> remoteWorkbookOfflineTaskProvider;

  private final Provider<ImportRemoteDocTask> importRemoteDocTaskProvider;

  /**
   * Stores providers without calling them. The parameter list is identical to
   * OfflineLoadViewModel_Factory's constructor, so the same thirteen providers can build either
   * class.
   */
  public OfflineLoadViewModel_MembersInjector(Provider<StringBuffer> ridProvider,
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

  public static MembersInjector<OfflineLoadViewModel> create(Provider<StringBuffer> ridProvider,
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
    return new OfflineLoadViewModel_MembersInjector(ridProvider, workbookProvider, contextProvider, loadWorkbookTaskProvider, remoteWorkbookTaskProvider, chartJSDownloadTaskProvider, fetchWMSDomainTaskProvider, pexConnectorTaskProvider, requestProvider, contextMenuViewModelProvider, forceUpdateTaskProvider, remoteWorkbookOfflineTaskProvider, importRemoteDocTaskProvider);
  }

  /**
   * Assigns the field with no check; null is stored as given, and any earlier task object on the
   * instance is replaced.
   */
  public static void injectImportRemoteDocTask(OfflineLoadViewModel instance,
      ImportRemoteDocTask importRemoteDocTask) {
    instance.importRemoteDocTask = importRemoteDocTask;
  }

  /**
   * Despite its name it assigns nothing and only calls initTaskObserver on the instance. Both
   * injectMembers and the factory's get() place it after every field assignment, so the call
   * happens on a fully filled object.
   */
  public static void injectInitTaskObserver(OfflineLoadViewModel instance) {
    instance.initTaskObserver();
  }

  /**
   * Like the other two static methods here, it covers only what this class adds; the reader fields
   * are set through ReaderLoadViewModel_MembersInjector.
   */
  public static void injectRemoteWorkbookOfflineTask(OfflineLoadViewModel instance,
      LoadRemoteWorkbookOfflineTask remoteWorkbookOfflineTask) {
    instance.remoteWorkbookOfflineTask = remoteWorkbookOfflineTask;
  }

  /**
   * Applying this twice to one instance replaces all thirteen fields with values fetched again
   * from the providers and runs both setup calls a second time.
   */
  @Override
  public void injectMembers(OfflineLoadViewModel instance) {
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
    // When this runs, the two offline task fields still hold whatever they had before
    // injectMembers was called, because they are assigned only on the following lines.
    ReaderLoadViewModel_MembersInjector.injectInitObservers(instance);
    injectRemoteWorkbookOfflineTask(instance, remoteWorkbookOfflineTaskProvider.get());
    injectImportRemoteDocTask(instance, importRemoteDocTaskProvider.get());
    // Kept last so the setup call sees every field this method assigned; an exception here leaves
    // all thirteen fields already set.
    injectInitTaskObserver(instance);
  }
}
