/*
 * Builds the per-panel object graph for the reader on top of a ReaderAppComponent and takes the
 * Context and Request bindings from it through the two adapter providers at the bottom. The
 * Builder requires both the parent component and a task id. The constructor then calls initialize,
 * which wires a chain of providers rooted at one shared rid StringBuffer and the Workbook made
 * from it. The network controller, response manager, presence parser and sync-check objects are
 * cached once per component. The services and task injected into a ReaderPanel are built again on
 * every inject call, but all share that rid and workbook.
 */
package com.zoho.sheet.android.di.reader;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.network.UserPresenceParser_Factory;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.network.response.ResponseManager_Factory;
import com.zoho.sheet.android.reader.ReaderPanel;
import com.zoho.sheet.android.reader.ReaderPanel_MembersInjector;
import com.zoho.sheet.android.reader.network.ReaderNetworkController;
import com.zoho.sheet.android.reader.network.ReaderNetworkController_Factory;
import com.zoho.sheet.android.reader.network.RequestParameters;
import com.zoho.sheet.android.reader.network.RequestParameters_Factory;
import com.zoho.sheet.android.reader.network.RequestParameters_MembersInjector;
import com.zoho.sheet.android.reader.network.model.SheetTransientActionHolder;
import com.zoho.sheet.android.reader.network.model.SheetTransientActionHolder_Factory;
import com.zoho.sheet.android.reader.service.offline.SyncCheckTimerImplService;
import com.zoho.sheet.android.reader.service.offline.SyncCheckTimerImplService_Factory;
import com.zoho.sheet.android.reader.service.web.CloseWorkbookWebService;
import com.zoho.sheet.android.reader.service.web.CloseWorkbookWebService_Factory;
import com.zoho.sheet.android.reader.service.web.CloseWorkbookWebService_MembersInjector;
import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService;
import com.zoho.sheet.android.reader.service.web.docload.DocumentSyncStatusWebService_Factory;
import com.zoho.sheet.android.reader.service.web.wms.HJoinCollabWebService;
import com.zoho.sheet.android.reader.service.web.wms.HJoinCollabWebService_Factory;
import com.zoho.sheet.android.reader.service.web.wms.HJoinCollabWebService_MembersInjector;
import com.zoho.sheet.android.reader.service.web.wms.QuitCollabWebService;
import com.zoho.sheet.android.reader.service.web.wms.QuitCollabWebService_Factory;
import com.zoho.sheet.android.reader.service.web.wms.QuitCollabWebService_MembersInjector;
import com.zoho.sheet.android.reader.task.SyncCheckTimerTask;
import com.zoho.sheet.android.reader.task.SyncCheckTimerTask_Factory;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask_Factory;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask_MembersInjector;

import dagger.internal.Preconditions;



public final class DaggerReaderPanelComponent implements ReaderPanelComponent {
  private final DaggerReaderPanelComponent readerPanelComponent = this;

  private Provider<Context> contextProvider;

  private Provider<DocumentSyncStatusWebService> documentSyncStatusWebServiceProvider;

  /**
   * Root of the panel graph: cached on first use, the same StringBuffer object goes to the
   * workbook factory, to every dependent service and to rid(), so a change to its contents is
   * visible to all of them.
   */
  private Provider<StringBuffer> provideRidProvider;

  private Provider<Workbook> provideWorkbookProvider;

  private Provider<ReaderNetworkController> readerNetworkControllerProvider;

  private Provider<RequestParameters> requestParametersProvider;

  private Provider<Request<?>> requestProvider;

  private Provider<ResponseManager> responseManagerProvider;

  private Provider<SheetTransientActionHolder> sheetTransientActionHolderProvider;

  private Provider<SyncCheckTimerImplService> syncCheckTimerImplServiceProvider;

  private Provider<SyncCheckTimerTask> syncCheckTimerTaskProvider;

  private final Integer taskId;

  private Provider<UserPresenceParser> userPresenceParserProvider;

  private final ReaderAppComponent readerAppComponent;

  private DaggerReaderPanelComponent(ReaderPanelModule readerPanelModuleParam,
      ReaderAppComponent readerAppComponentParam, Integer taskIdParam) {
    this.readerAppComponent = readerAppComponentParam;
    this.taskId = taskIdParam;
    initialize(readerPanelModuleParam, readerAppComponentParam, taskIdParam);

  }

  public static ReaderPanelComponent.Builder builder() {
    return new Builder();
  }

  private CloseWorkbookWebService closeWorkbookWebService() {
    // Builds a new CloseWorkbookWebService on each call and fills its fields before returning it.
    return injectCloseWorkbookWebService(CloseWorkbookWebService_Factory.newInstance());
  }

  private HJoinCollabTask hJoinCollabTask() {
    return injectHJoinCollabTask(HJoinCollabTask_Factory.newInstance());
  }

  private HJoinCollabWebService hJoinCollabWebService() {
    return injectHJoinCollabWebService(HJoinCollabWebService_Factory.newInstance());
  }

  private void initialize(final ReaderPanelModule readerPanelModuleParam,
      final ReaderAppComponent readerAppComponentParam, final Integer taskIdParam) {
    // The order matters here. The rid provider is created first because the workbook, response
    // manager, presence parser, request parameters and sync-check factories all take it as input.
    // A field that is still null at that point would be captured as null.
    this.provideRidProvider = dagger.internal.DoubleCheck.provider(ReaderPanelModule_ProvideRidFactory.create(readerPanelModuleParam));
    // With DoubleCheck, the first get() builds the Workbook and every later get() returns that
    // same object.
    this.provideWorkbookProvider = dagger.internal.DoubleCheck.provider(ReaderPanelModule_ProvideWorkbookFactory.create(readerPanelModuleParam, provideRidProvider));
    this.sheetTransientActionHolderProvider = dagger.internal.DoubleCheck.provider(SheetTransientActionHolder_Factory.create());
    // The adapter asks the parent component for its Context on each get() rather than storing it,
    // and turns a null answer into a NullPointerException.
    this.contextProvider = new com_zoho_sheet_android_di_reader_ReaderAppComponent_context(readerAppComponentParam);
    this.responseManagerProvider = dagger.internal.DoubleCheck.provider(ResponseManager_Factory.create(provideRidProvider, provideWorkbookProvider, contextProvider));
    this.userPresenceParserProvider = dagger.internal.DoubleCheck.provider(UserPresenceParser_Factory.create(provideRidProvider, provideWorkbookProvider));
    // The Request adapter works the same way. When the parent is a DaggerReaderAppComponent, each
    // get() yields a newly built Request because the parent does not cache it.
    this.requestProvider = new com_zoho_sheet_android_di_reader_ReaderAppComponent_request(readerAppComponentParam);
    // Unlike most of their neighbours, these two providers are not passed through
    // dagger.internal.DoubleCheck.provider.
    this.requestParametersProvider = RequestParameters_Factory.create(provideRidProvider, provideWorkbookProvider);
    this.documentSyncStatusWebServiceProvider = DocumentSyncStatusWebService_Factory.create(requestProvider, requestParametersProvider);
    // The timer service and timer task each take the sync-status service provider along with rid
    // and context. The task also takes the cached timer service, so the timer service provider
    // must be assigned first.
    this.syncCheckTimerImplServiceProvider = dagger.internal.DoubleCheck.provider(SyncCheckTimerImplService_Factory.create(provideRidProvider, contextProvider, documentSyncStatusWebServiceProvider));
    this.syncCheckTimerTaskProvider = dagger.internal.DoubleCheck.provider(SyncCheckTimerTask_Factory.create(syncCheckTimerImplServiceProvider, documentSyncStatusWebServiceProvider, provideRidProvider, contextProvider));
    this.readerNetworkControllerProvider = dagger.internal.DoubleCheck.provider(ReaderNetworkController_Factory.create(provideRidProvider, responseManagerProvider, userPresenceParserProvider, syncCheckTimerTaskProvider));
  }

  private CloseWorkbookWebService injectCloseWorkbookWebService(
      CloseWorkbookWebService instance) {
    // Asks the parent component for a Request directly rather than through requestProvider, with
    // the same null check. The parameters come from requestParameters(), so each service gets its
    // own RequestParameters object carrying the shared workbook.
    CloseWorkbookWebService_MembersInjector.injectRequest(instance, Preconditions.checkNotNull(readerAppComponent.request(), "Cannot return null from a non-@Nullable component method"));
    CloseWorkbookWebService_MembersInjector.injectRequestParameters(instance, requestParameters());
    return instance;
  }

  private HJoinCollabTask injectHJoinCollabTask(HJoinCollabTask instance) {
    HJoinCollabTask_MembersInjector.injectHJoinCollabWebService(instance, hJoinCollabWebService());
    return instance;
  }

  private HJoinCollabWebService injectHJoinCollabWebService(
      HJoinCollabWebService instance) {
    HJoinCollabWebService_MembersInjector.injectRequest(instance, Preconditions.checkNotNull(readerAppComponent.request(), "Cannot return null from a non-@Nullable component method"));
    HJoinCollabWebService_MembersInjector.injectRequestParameters(instance, requestParameters());
    return instance;
  }

  private QuitCollabWebService injectQuitCollabWebService(QuitCollabWebService instance) {
    // Unlike the close and join web services, this one receives only request parameters and no
    // Request.
    QuitCollabWebService_MembersInjector.injectRequestParameters(instance, requestParameters());
    return instance;
  }

  private ReaderPanel injectReaderPanel(ReaderPanel instance) {
    // Rid and workbook come from cached providers, so every panel injected by this component
    // shares them. The close, quit and join objects are new instances each time inject runs.
    ReaderPanel_MembersInjector.injectRid(instance, provideRidProvider.get());
    ReaderPanel_MembersInjector.injectCloseWorkbookWebService(instance, closeWorkbookWebService());
    ReaderPanel_MembersInjector.injectWorkbook(instance, provideWorkbookProvider.get());
    ReaderPanel_MembersInjector.injectQuitCollabWebService(instance, quitCollabWebService());
    ReaderPanel_MembersInjector.injectJoinCollabTask(instance, hJoinCollabTask());
    return instance;
  }

  private RequestParameters injectRequestParameters(RequestParameters instance) {
    RequestParameters_MembersInjector.injectWorkbook(instance, provideWorkbookProvider.get());
    return instance;
  }

  private QuitCollabWebService quitCollabWebService() {
    return injectQuitCollabWebService(QuitCollabWebService_Factory.newInstance());
  }

  @Override
  public void inject(ReaderPanel readerPanel) {
    injectReaderPanel(readerPanel);
  }

  @Override
  public ReaderNetworkController networkController() {
    return readerNetworkControllerProvider.get();
  }

  @Override
  public RequestParameters requestParameters() {
    // Not cached: each call creates a RequestParameters from the shared rid and then injects the
    // shared workbook into it. Callers therefore get separate objects that hold the same rid and
    // workbook.
    return injectRequestParameters(RequestParameters_Factory.newInstance(provideRidProvider.get()));
  }

  @Override
  public ResponseManager responseManager() {
    return responseManagerProvider.get();
  }

  @Override
  public StringBuffer rid() {
    return provideRidProvider.get();
  }

  @Override
  public SheetTransientActionHolder sheetTransientActionHolder() {
    return sheetTransientActionHolderProvider.get();
  }

  @Override
  public SyncCheckTimerImplService syncCheckTimerService() {
    return syncCheckTimerImplServiceProvider.get();
  }

  @Override
  public SyncCheckTimerTask syncCheckTimerTas() {
    return syncCheckTimerTaskProvider.get();
  }

  @Override
  public int taskId() {
    // Unboxes the stored Integer. build() refuses to run without a task id, so the value here is
    // not null.
    return taskId;
  }

  @Override
  public UserPresenceParser userPresenceParser() {
    return userPresenceParserProvider.get();
  }

  @Override
  public Workbook workbook() {
    return provideWorkbookProvider.get();
  }

  private static final class Builder implements ReaderPanelComponent.Builder {
    private ReaderAppComponent readerAppComponent;

    private Integer taskId;

    @Override
    public DaggerReaderPanelComponent.Builder appComponent(ReaderAppComponent appComponent) {
      this.readerAppComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ReaderPanelComponent build() {
      // Both values must be set before build; a missing one raises IllegalStateException. Every
      // build creates a new ReaderPanelModule.
      Preconditions.checkBuilderRequirement(readerAppComponent, ReaderAppComponent.class);
      Preconditions.checkBuilderRequirement(taskId, Integer.class);
      return new DaggerReaderPanelComponent(new ReaderPanelModule(), readerAppComponent, taskId);
    }

    @Override
    public DaggerReaderPanelComponent.Builder taskId(int taskId) {
      // The int argument is autoboxed, so this null check always passes and only records that a
      // task id was supplied.
      this.taskId = Preconditions.checkNotNull(taskId);
      return this;
    }
  }

  /**
   * Bridges the parent component's context() into the Provider form that the factories in
   * initialize expect.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderAppComponent_context implements Provider<Context> {
    private final ReaderAppComponent readerAppComponent;

    com_zoho_sheet_android_di_reader_ReaderAppComponent_context(
        ReaderAppComponent readerAppComponent) {
      this.readerAppComponent = readerAppComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(readerAppComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same bridge for request(). It keeps no cache, so how many Request objects exist depends on
   * the parent.
   */
  private static final class com_zoho_sheet_android_di_reader_ReaderAppComponent_request implements Provider<Request<?>> {
    private final ReaderAppComponent readerAppComponent;

    com_zoho_sheet_android_di_reader_ReaderAppComponent_request(
        ReaderAppComponent readerAppComponent) {
      this.readerAppComponent = readerAppComponent;
    }

    @Override
    public Request<?> get() {
      return Preconditions.checkNotNull(readerAppComponent.request(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
