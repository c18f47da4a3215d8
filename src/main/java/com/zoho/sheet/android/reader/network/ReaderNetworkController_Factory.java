/*
 * Builds ReaderNetworkController objects for Dagger. get() passes a resource id buffer to the
 * constructor, then sets the response manager, user presence parser and sync check timer task
 * through the members injector's static setters, and finally calls initTaskObserver. The four
 * providers are held from construction, and each one is asked for a value on every get() call.
 * Whether a call returns a shared or a new dependency depends on the provider passed in.
 */
package com.zoho.sheet.android.reader.network;

import javax.inject.Provider;
import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.task.SyncCheckTimerTask;

import dagger.internal.Factory;



public final class ReaderNetworkController_Factory implements Factory<ReaderNetworkController> {
  private final Provider<StringBuffer> resourceIdProvider;

  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<UserPresenceParser> userPresenceParserProvider;

  private final Provider<SyncCheckTimerTask> syncCheckTimerTaskProvider;

  public ReaderNetworkController_Factory(Provider<StringBuffer> resourceIdProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<SyncCheckTimerTask> syncCheckTimerTaskProvider) {
    this.resourceIdProvider = resourceIdProvider;
    this.responseManagerProvider = responseManagerProvider;
    this.userPresenceParserProvider = userPresenceParserProvider;
    this.syncCheckTimerTaskProvider = syncCheckTimerTaskProvider;
  }

  @Override
  public ReaderNetworkController get() {
    // The resource id goes through the constructor, while the other three dependencies are
    // assigned to fields afterwards.
    ReaderNetworkController instance = newInstance(resourceIdProvider.get());
    ReaderNetworkController_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    ReaderNetworkController_MembersInjector.injectUserPresenceParser(instance, userPresenceParserProvider.get());
    ReaderNetworkController_MembersInjector.injectSyncCheckTimerTask(instance, syncCheckTimerTaskProvider.get());
    // initTaskObserver runs last, after all three fields are set. Moved earlier, it would run
    // before those fields received their injected values.
    ReaderNetworkController_MembersInjector.injectInitTaskObserver(instance);
    return instance;
  }

  /**
   * Only wraps the providers without calling any of them; nothing is built until get().
   */
  public static ReaderNetworkController_Factory create(
      Provider<StringBuffer> resourceIdProvider,
      Provider<ResponseManager> responseManagerProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<SyncCheckTimerTask> syncCheckTimerTaskProvider) {
    return new ReaderNetworkController_Factory(resourceIdProvider, responseManagerProvider, userPresenceParserProvider, syncCheckTimerTaskProvider);
  }

  /**
   * Builds the controller from the resource id alone, leaving its three injected fields unset and
   * initTaskObserver not yet called.
   */
  public static ReaderNetworkController newInstance(StringBuffer resourceId) {
    return new ReaderNetworkController(resourceId);
  }
}
