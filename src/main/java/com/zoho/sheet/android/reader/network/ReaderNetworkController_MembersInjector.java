/*
 * Fills the injectable members of an existing ReaderNetworkController: the response manager, user
 * presence parser and sync check timer task fields, followed by a call to initTaskObserver.
 * injectMembers asks each provider for a value and hands it to the static setters. The factory in
 * the same package also calls these setters directly after running the constructor. The fields are
 * written directly, so they must be visible within this package.
 */
package com.zoho.sheet.android.reader.network;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.task.SyncCheckTimerTask;





public final class ReaderNetworkController_MembersInjector implements MembersInjector<ReaderNetworkController> {
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<UserPresenceParser> userPresenceParserProvider;

  private final Provider<SyncCheckTimerTask> syncCheckTimerTaskProvider;

  public ReaderNetworkController_MembersInjector(
      Provider<ResponseManager> responseManagerProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<SyncCheckTimerTask> syncCheckTimerTaskProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.userPresenceParserProvider = userPresenceParserProvider;
    this.syncCheckTimerTaskProvider = syncCheckTimerTaskProvider;
  }

  @Override
  public void injectMembers(ReaderNetworkController instance) {
    // Each call asks its provider afresh, so injecting the same object again replaces the earlier
    // field values.
    injectResponseManager(instance, responseManagerProvider.get());
    injectUserPresenceParser(instance, userPresenceParserProvider.get());
    injectSyncCheckTimerTask(instance, syncCheckTimerTaskProvider.get());
    // The observer starts only after the three fields hold their values. Calling injectMembers
    // twice on one object runs initTaskObserver twice.
    injectInitTaskObserver(instance);
  }

  /**
   * Only stores the three providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<ReaderNetworkController> create(
      Provider<ResponseManager> responseManagerProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<SyncCheckTimerTask> syncCheckTimerTaskProvider) {
    return new ReaderNetworkController_MembersInjector(responseManagerProvider, userPresenceParserProvider, syncCheckTimerTaskProvider);
  }

  public static void injectResponseManager(ReaderNetworkController instance,
      ResponseManager responseManager) {
    instance.responseManager = responseManager;
  }

  public static void injectUserPresenceParser(ReaderNetworkController instance,
      UserPresenceParser userPresenceParser) {
    instance.userPresenceParser = userPresenceParser;
  }

  public static void injectSyncCheckTimerTask(ReaderNetworkController instance,
      SyncCheckTimerTask syncCheckTimerTask) {
    instance.syncCheckTimerTask = syncCheckTimerTask;
  }

  /**
   * Takes no dependency and only triggers the controller's own setup method, so it must come after
   * the field setters.
   */
  public static void injectInitTaskObserver(ReaderNetworkController instance) {
    instance.initTaskObserver();
  }
}
