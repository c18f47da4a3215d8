/*
 * Fills in the dependencies of a CollaboratorPresenceViewModel that has already been constructed.
 * injectMembers pulls one value from each of six providers and assigns them to the view model's
 * fields. It then invokes initTaskObserver() as a method-injection step. Each setter is also
 * exposed as a static method, and CollaboratorPresenceViewModel_Factory calls those directly in
 * the same order. The two classes therefore share one definition of how the view model is wired.
 */
package com.zoho.sheet.android.reader.feature.userpresence;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask;
import com.zoho.sheet.android.reader.task.userpresence.GetWMSUsersTask;
import com.zoho.sheet.android.reader.task.userpresence.SendPresenceTask;





public final class CollaboratorPresenceViewModel_MembersInjector implements MembersInjector<CollaboratorPresenceViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<UserPresenceParser> userPresenceParserProvider;

  private final Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider;

  private final Provider<GetWMSUsersTask> getWMSUsersTaskProvider;

  private final Provider<SendPresenceTask> sendPresenceTaskProvider;

  /**
   * Providers are only stored here. Nothing is resolved until injectMembers is called.
   */
  public CollaboratorPresenceViewModel_MembersInjector(Provider<Workbook> workbookProvider,
      Provider<Context> applicationContextProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider,
      Provider<GetWMSUsersTask> getWMSUsersTaskProvider,
      Provider<SendPresenceTask> sendPresenceTaskProvider) {
    this.workbookProvider = workbookProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.userPresenceParserProvider = userPresenceParserProvider;
    this.fetchPhotoUsingZUIDTaskProvider = fetchPhotoUsingZUIDTaskProvider;
    this.getWMSUsersTaskProvider = getWMSUsersTaskProvider;
    this.sendPresenceTaskProvider = sendPresenceTaskProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<CollaboratorPresenceViewModel> create(
      Provider<Workbook> workbookProvider, Provider<Context> applicationContextProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider,
      Provider<GetWMSUsersTask> getWMSUsersTaskProvider,
      Provider<SendPresenceTask> sendPresenceTaskProvider) {
    return new CollaboratorPresenceViewModel_MembersInjector(workbookProvider, applicationContextProvider, userPresenceParserProvider, fetchPhotoUsingZUIDTaskProvider, getWMSUsersTaskProvider, sendPresenceTaskProvider);
  }

  /**
   * Calling this twice on one instance reassigns every field with fresh provider results and runs
   * initTaskObserver() a second time. Providers are queried in declaration order, one get() each.
   */
  @Override
  public void injectMembers(CollaboratorPresenceViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectUserPresenceParser(instance, userPresenceParserProvider.get());
    injectFetchPhotoUsingZUIDTask(instance, fetchPhotoUsingZUIDTaskProvider.get());
    injectGetWMSUsersTask(instance, getWMSUsersTaskProvider.get());
    injectSendPresenceTask(instance, sendPresenceTaskProvider.get());
    // Runs after all six assignments, so initTaskObserver() sees every field already set. It takes
    // no provider value, only the instance.
    injectInitTaskObserver(instance);
  }

  /**
   * The setters below assign the fields directly. Those fields must therefore stay reachable from
   * this package: making any of them private would break this class and the factory.
   */
  public static void injectWorkbook(CollaboratorPresenceViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectApplicationContext(CollaboratorPresenceViewModel instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectUserPresenceParser(CollaboratorPresenceViewModel instance,
      UserPresenceParser userPresenceParser) {
    instance.userPresenceParser = userPresenceParser;
  }

  /**
   * Stores whatever the provider returned without checking it. A null value from a provider is
   * passed through unchanged.
   */
  public static void injectFetchPhotoUsingZUIDTask(CollaboratorPresenceViewModel instance,
      FetchPhotoUsingZUIDTask fetchPhotoUsingZUIDTask) {
    instance.fetchPhotoUsingZUIDTask = fetchPhotoUsingZUIDTask;
  }

  public static void injectGetWMSUsersTask(CollaboratorPresenceViewModel instance,
      GetWMSUsersTask getWMSUsersTask) {
    instance.getWMSUsersTask = getWMSUsersTask;
  }

  public static void injectSendPresenceTask(CollaboratorPresenceViewModel instance,
      SendPresenceTask sendPresenceTask) {
    instance.sendPresenceTask = sendPresenceTask;
  }

  /**
   * Unlike the setters, this injects nothing. It is a hook that fires once injection reaches this
   * point in the sequence.
   */
  public static void injectInitTaskObserver(CollaboratorPresenceViewModel instance) {
    instance.initTaskObserver();
  }
}
