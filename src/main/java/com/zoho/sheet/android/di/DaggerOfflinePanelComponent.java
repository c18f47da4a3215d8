/*
 * Builds the per-task object graph for an offline reader panel on top of an offline app component,
 * which supplies the Context and the Request. build() needs both the app component and a task id,
 * and the constructor then wires all providers once in initialize. One rid StringBuffer and one
 * Workbook are shared per component and feed the response manager, presence parser, sync-check
 * chain and network controller. Web services and request parameters are built fresh on each use.
 * inject() fills an OfflinePanel or ReaderPanel with the shared rid and workbook plus new close,
 * quit and join-collab objects.
 */
package com.zoho.sheet.android.di;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.network.UserPresenceParser_Factory;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.network.response.ResponseManager_Factory;
import com.zoho.sheet.android.offline.OfflinePanel;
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



public final class DaggerOfflinePanelComponent {
  private DaggerOfflinePanelComponent() {
  }

  public static OfflinePanelComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OfflinePanelComponent.Builder {
    /**
     * Parent component. Its context() and request() are read when needed, through ContextProvider,
     * RequestProvider and the inject methods, not copied at build time.
     */
    private OfflineAppComponent offlineAppComponent;

    private Integer taskId;

    @Override
    public Builder appComponent(OfflineAppComponent offlineAppComponent) {
      // Rejects null at once, so build() only has to check that this setter was called.
      this.offlineAppComponent = Preconditions.checkNotNull(offlineAppComponent);
      return this;
    }

    @Override
    public Builder taskId(int taskId) {
      // The int is boxed before the check, so this check cannot fail; the field stays null only if
      // taskId() was never called, and build() detects that case.
      this.taskId = Preconditions.checkNotNull(taskId);
      return this;
    }

    @Override
    public OfflinePanelComponent build() {
      // Both values are required: a missing one makes checkBuilderRequirement throw
      // IllegalStateException naming the type, and no component is created.
      Preconditions.checkBuilderRequirement(taskId, Integer.class);
      Preconditions.checkBuilderRequirement(offlineAppComponent, OfflineAppComponent.class);
      // Each component gets its own module instance and its own set of cached providers.
      return new OfflinePanelComponentImpl(new OfflinePanelModule(), offlineAppComponent, taskId);
    }
  }

  private static final class OfflinePanelComponentImpl implements OfflinePanelComponent {
    private final OfflinePanelComponentImpl offlinePanelComponentImpl = this;

    private final OfflineAppComponent offlineAppComponent;

    /**
     * Kept boxed; taskId() unboxes it on each call.
     */
    private final Integer taskId;

    private Provider<StringBuffer> provideRidProvider;

    private Provider<Workbook> provideWorkbookProvider;

    private Provider<ResponseManager> responseManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<UserPresenceParser> userPresenceParserProvider;

    private Provider<SheetTransientActionHolder> sheetTransientActionHolderProvider;

    private Provider<Request<?>> requestProvider;

    private Provider<RequestParameters> requestParametersProvider;

    private Provider<DocumentSyncStatusWebService> documentSyncStatusWebServiceProvider;

    private Provider<SyncCheckTimerImplService> syncCheckTimerImplServiceProvider;

    private Provider<SyncCheckTimerTask> syncCheckTimerTaskProvider;

    private Provider<ReaderNetworkController> readerNetworkControllerProvider;

    private OfflinePanelComponentImpl(OfflinePanelModule offlinePanelModuleParam,
        OfflineAppComponent offlineAppComponentParam, Integer taskId) {
      this.offlineAppComponent = offlineAppComponentParam;
      this.taskId = taskId;
      initialize(offlinePanelModuleParam, offlineAppComponentParam, taskId);
    }

    /**
     * Not cached: each call returns a new CloseWorkbookWebService with its request and request
     * parameters injected. The other three helpers below behave the same way.
     */
    private CloseWorkbookWebService closeWorkbookWebService() {
      return injectCloseWorkbookWebService(CloseWorkbookWebService_Factory.newInstance());
    }

    /**
     * The task gets its own newly built HJoinCollabWebService, so two injected panels never share
     * one.
     */
    private HJoinCollabTask hJoinCollabTask() {
      return injectHJoinCollabTask(HJoinCollabTask_Factory.newInstance());
    }

    private HJoinCollabWebService hJoinCollabWebService() {
      return injectHJoinCollabWebService(HJoinCollabWebService_Factory.newInstance());
    }

    private QuitCollabWebService quitCollabWebService() {
      return injectQuitCollabWebService(QuitCollabWebService_Factory.newInstance());
    }

    /**
     * Order matters. Each provider is created after the providers passed to it, because a factory
     * keeps the field value it receives at creation; moving a line above its dependency would hand
     * a null provider to that factory.
     */
    private void initialize(final OfflinePanelModule offlinePanelModuleParam,
        final OfflineAppComponent offlineAppComponentParam, final Integer taskId) {
      // One StringBuffer per component. Every consumer below and every injected panel gets this
      // same object, so a change to its contents is seen by all of them.
      this.provideRidProvider = dagger.internal.DoubleCheck.provider(OfflinePanelModule_ProvideRidFactory.create(offlinePanelModuleParam));
      // The workbook is built once from the cached rid, so workbook() and each panel share one
      // Workbook.
      this.provideWorkbookProvider = dagger.internal.DoubleCheck.provider(OfflinePanelModule_ProvideWorkbookFactory.create(offlinePanelModuleParam, provideRidProvider));
      // Goes to the app component on every get() and does not cache the Context.
      this.contextProvider = new ContextProvider(offlineAppComponentParam);
      // ResponseManager and UserPresenceParser take the same rid and workbook providers, so both
      // work on the same Workbook instance.
      this.responseManagerProvider = dagger.internal.DoubleCheck.provider(ResponseManager_Factory.create(provideRidProvider, provideWorkbookProvider, contextProvider));
      this.userPresenceParserProvider = dagger.internal.DoubleCheck.provider(UserPresenceParser_Factory.create(provideRidProvider, provideWorkbookProvider));
      this.sheetTransientActionHolderProvider = dagger.internal.DoubleCheck.provider(SheetTransientActionHolder_Factory.create());
      // Calls offlineAppComponent.request() on each get() and does not cache the result.
      this.requestProvider = new RequestProvider(offlineAppComponentParam);
      // Stored as the bare factory, unlike most providers here, which go through
      // dagger.internal.DoubleCheck.provider.
      this.requestParametersProvider = RequestParameters_Factory.create(provideRidProvider, provideWorkbookProvider);
      // Not wrapped in DoubleCheck, so each get() builds a new DocumentSyncStatusWebService with
      // its own RequestParameters.
      this.documentSyncStatusWebServiceProvider = DocumentSyncStatusWebService_Factory.create(requestProvider, requestParametersProvider);
      // Scoped to this component, so any service the timer task gets from this provider is the
      // same instance that syncCheckTimerService() returns.
      this.syncCheckTimerImplServiceProvider = dagger.internal.DoubleCheck.provider(SyncCheckTimerImplService_Factory.create(provideRidProvider, contextProvider, documentSyncStatusWebServiceProvider));
      this.syncCheckTimerTaskProvider = dagger.internal.DoubleCheck.provider(SyncCheckTimerTask_Factory.create(syncCheckTimerImplServiceProvider, documentSyncStatusWebServiceProvider, provideRidProvider, contextProvider));
      // Placed last because it needs the rid, response manager, presence parser and sync-check
      // task; only networkController() reads this provider.
      this.readerNetworkControllerProvider = dagger.internal.DoubleCheck.provider(ReaderNetworkController_Factory.create(provideRidProvider, responseManagerProvider, userPresenceParserProvider, syncCheckTimerTaskProvider));
    }

    private CloseWorkbookWebService injectCloseWorkbookWebService(
        CloseWorkbookWebService instance) {
      // Reads the request from the app component on each injection; a null result throws
      // NullPointerException with this message instead of injecting null.
      CloseWorkbookWebService_MembersInjector.injectRequest(instance, Preconditions.checkNotNull(offlineAppComponent.request(), "Cannot return null from a non-@Nullable component method"));
      // requestParameters() builds a new RequestParameters, so each service gets its own instance
      // tied to the shared rid and workbook.
      CloseWorkbookWebService_MembersInjector.injectRequestParameters(instance, requestParameters());
      return instance;
    }

    private HJoinCollabTask injectHJoinCollabTask(HJoinCollabTask instance) {
      HJoinCollabTask_MembersInjector.injectHJoinCollabWebService(instance, hJoinCollabWebService());
      return instance;
    }

    private HJoinCollabWebService injectHJoinCollabWebService(HJoinCollabWebService instance) {
      HJoinCollabWebService_MembersInjector.injectRequest(instance, Preconditions.checkNotNull(offlineAppComponent.request(), "Cannot return null from a non-@Nullable component method"));
      HJoinCollabWebService_MembersInjector.injectRequestParameters(instance, requestParameters());
      return instance;
    }

    /**
     * Makes the same five injections as injectReaderPanel, in the same order. The rid and workbook
     * are the shared component instances, while the close, quit and join objects are built new for
     * this panel.
     */
    private OfflinePanel injectOfflinePanel(OfflinePanel instance) {
      ReaderPanel_MembersInjector.injectRid(instance, provideRidProvider.get());
      ReaderPanel_MembersInjector.injectCloseWorkbookWebService(instance, closeWorkbookWebService());
      ReaderPanel_MembersInjector.injectWorkbook(instance, provideWorkbookProvider.get());
      ReaderPanel_MembersInjector.injectQuitCollabWebService(instance, quitCollabWebService());
      ReaderPanel_MembersInjector.injectJoinCollabTask(instance, hJoinCollabTask());
      return instance;
    }

    /**
     * Only request parameters are injected here; unlike the close and join services, no Request is
     * set.
     */
    private QuitCollabWebService injectQuitCollabWebService(QuitCollabWebService instance) {
      QuitCollabWebService_MembersInjector.injectRequestParameters(instance, requestParameters());
      return instance;
    }

    /**
     * The workbook is set after construction, so the RequestParameters constructor sees only the
     * rid.
     */
    private RequestParameters injectRequestParameters(RequestParameters instance) {
      RequestParameters_MembersInjector.injectWorkbook(instance, provideWorkbookProvider.get());
      return instance;
    }

    private ReaderPanel injectReaderPanel(ReaderPanel instance) {
      ReaderPanel_MembersInjector.injectRid(instance, provideRidProvider.get());
      ReaderPanel_MembersInjector.injectCloseWorkbookWebService(instance, closeWorkbookWebService());
      ReaderPanel_MembersInjector.injectWorkbook(instance, provideWorkbookProvider.get());
      ReaderPanel_MembersInjector.injectQuitCollabWebService(instance, quitCollabWebService());
      ReaderPanel_MembersInjector.injectJoinCollabTask(instance, hJoinCollabTask());
      return instance;
    }

    /**
     * Repeated calls return the same StringBuffer because the provider is double-checked.
     */
    @Override
    public StringBuffer rid() {
      return provideRidProvider.get();
    }

    @Override
    public Workbook workbook() {
      return provideWorkbookProvider.get();
    }

    @Override
    public ResponseManager responseManager() {
      return responseManagerProvider.get();
    }

    @Override
    public UserPresenceParser userPresenceParser() {
      return userPresenceParserProvider.get();
    }

    @Override
    public SheetTransientActionHolder sheetTransientActionHolder() {
      return sheetTransientActionHolderProvider.get();
    }

    /**
     * Unlike workbook(), each call returns a new RequestParameters: two calls give two distinct
     * objects that hold the same rid and the same workbook.
     */
    @Override
    public RequestParameters requestParameters() {
      return injectRequestParameters(RequestParameters_Factory.newInstance(provideRidProvider.get()));
    }

    @Override
    public ReaderNetworkController networkController() {
      return readerNetworkControllerProvider.get();
    }

    /**
     * Unboxes the Integer stored by build(); it is non-null because build() rejects a missing task
     * id.
     */
    @Override
    public int taskId() {
      return taskId;
    }

    /**
     * Fills the fields of an existing panel. Calling it twice replaces the close, quit and join
     * objects with new ones but keeps the same rid and workbook.
     */
    @Override
    public void inject(OfflinePanel offlinePanelParam) {
      injectOfflinePanel(offlinePanelParam);
    }

    @Override
    public void inject(ReaderPanel readerPanelParam) {
      injectReaderPanel(readerPanelParam);
    }

    @Override
    public SyncCheckTimerImplService syncCheckTimerService() {
      return syncCheckTimerImplServiceProvider.get();
    }

    @Override
    public SyncCheckTimerTask syncCheckTimerTas() {
      return syncCheckTimerTaskProvider.get();
    }

    /**
     * Passes each get() through to the parent's context(), turning a null into
     * NullPointerException with a message instead of handing null to dependants.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final OfflineAppComponent offlineAppComponent;

      ContextProvider(OfflineAppComponent offlineAppComponent) {
        this.offlineAppComponent = offlineAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNull(offlineAppComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Does the same pass-through for the parent's request(); since nothing is cached, each get()
     * returns whatever the parent gives at that moment.
     */
    private static final class RequestProvider implements Provider<Request<?>> {
      private final OfflineAppComponent offlineAppComponent;

      RequestProvider(OfflineAppComponent offlineAppComponent) {
        this.offlineAppComponent = offlineAppComponent;
      }

      @Override
      public Request<?> get() {
        return Preconditions.checkNotNull(offlineAppComponent.request(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }
}
