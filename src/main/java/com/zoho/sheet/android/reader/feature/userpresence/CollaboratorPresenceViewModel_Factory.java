/*
 * Builds CollaboratorPresenceViewModel objects for Dagger in two stages. First the no-argument
 * constructor runs, then six dependencies are pulled from their providers and written into the
 * view model's fields. Finally initTaskObserver() runs. The factory calls the static methods of
 * CollaboratorPresenceViewModel_MembersInjector directly, so its sequence matches injectMembers
 * there. Any change to one injection order must be mirrored in the other.
 */
package com.zoho.sheet.android.reader.feature.userpresence;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.network.UserPresenceParser;
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask;
import com.zoho.sheet.android.reader.task.userpresence.GetWMSUsersTask;
import com.zoho.sheet.android.reader.task.userpresence.SendPresenceTask;

import dagger.internal.Factory;



public final class CollaboratorPresenceViewModel_Factory implements Factory<CollaboratorPresenceViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<UserPresenceParser> userPresenceParserProvider;

  private final Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider;

  private final Provider<GetWMSUsersTask> getWMSUsersTaskProvider;

  private final Provider<SendPresenceTask> sendPresenceTaskProvider;

  /**
   * Only stores the six providers. None is queried until get(), so building the factory costs
   * nothing and fails on nothing.
   */
  public CollaboratorPresenceViewModel_Factory(Provider<Workbook> workbookProvider,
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
   * Each call queries every provider exactly once, in field order: workbook, context, parser,
   * photo task, users task, send task. Whether two calls share any of these objects is up to each
   * provider.
   */
  @Override
  public CollaboratorPresenceViewModel get() {
    CollaboratorPresenceViewModel instance = newInstance();
    CollaboratorPresenceViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    CollaboratorPresenceViewModel_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    CollaboratorPresenceViewModel_MembersInjector.injectUserPresenceParser(instance, userPresenceParserProvider.get());
    CollaboratorPresenceViewModel_MembersInjector.injectFetchPhotoUsingZUIDTask(instance, fetchPhotoUsingZUIDTaskProvider.get());
    CollaboratorPresenceViewModel_MembersInjector.injectGetWMSUsersTask(instance, getWMSUsersTaskProvider.get());
    CollaboratorPresenceViewModel_MembersInjector.injectSendPresenceTask(instance, sendPresenceTaskProvider.get());
    // This must stay last. By the time initTaskObserver() runs, all six injected fields have been
    // assigned. Moving it earlier would run it while some of those fields are still null.
    CollaboratorPresenceViewModel_MembersInjector.injectInitTaskObserver(instance);
    return instance;
  }

  /**
   * Unlike the toolbar factories, each call makes a new factory, because this one holds
   * caller-specific providers.
   */
  public static CollaboratorPresenceViewModel_Factory create(Provider<Workbook> workbookProvider,
      Provider<Context> applicationContextProvider,
      Provider<UserPresenceParser> userPresenceParserProvider,
      Provider<FetchPhotoUsingZUIDTask> fetchPhotoUsingZUIDTaskProvider,
      Provider<GetWMSUsersTask> getWMSUsersTaskProvider,
      Provider<SendPresenceTask> sendPresenceTaskProvider) {
    return new CollaboratorPresenceViewModel_Factory(workbookProvider, applicationContextProvider, userPresenceParserProvider, fetchPhotoUsingZUIDTaskProvider, getWMSUsersTaskProvider, sendPresenceTaskProvider);
  }

  /**
   * Returns a bare view model. Its injected fields are unset and initTaskObserver() has not been
   * called, so callers must finish the setup themselves, as get() does.
   */
  public static CollaboratorPresenceViewModel newInstance() {
    return new CollaboratorPresenceViewModel();
  }
}
