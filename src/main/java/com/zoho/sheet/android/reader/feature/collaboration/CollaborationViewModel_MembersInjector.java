/*
 * Sets a CollaborationViewModel's context, workbook and HJoinCollabTask fields and then calls
 * initTaskObserver(). This can happen all at once through injectMembers, or through the static
 * methods that CollaborationViewModel_Factory calls one by one. Each field is assigned as given
 * with no check, so a null from a provider goes straight into the view model.
 */
package com.zoho.sheet.android.reader.feature.collaboration;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask;



public final class CollaborationViewModel_MembersInjector implements MembersInjector<CollaborationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<HJoinCollabTask> hJoinCollabTaskProvider;

  public CollaborationViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider,
      Provider<HJoinCollabTask> hJoinCollabTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.hJoinCollabTaskProvider = hJoinCollabTaskProvider;
  }

  public static MembersInjector<CollaborationViewModel> create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider,
      Provider<HJoinCollabTask> hJoinCollabTaskProvider) {
    return new CollaborationViewModel_MembersInjector(contextProvider, workbookProvider, hJoinCollabTaskProvider);
  }

  @Override
  public void injectMembers(CollaborationViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectHJoinCollabTask(instance, hJoinCollabTaskProvider.get());
    // Follows the three setters so that initTaskObserver() runs with its task and other fields in
    // place. Each call to injectMembers runs it again.
    injectInitTaskObserver(instance);
  }

  public static void injectContext(CollaborationViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkbook(CollaborationViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  /**
   * Writes the field named HJoinCollabTask, which is spelled exactly like its type, so a search
   * for the type name also finds this field and parameter.
   */
  public static void injectHJoinCollabTask(CollaborationViewModel instance,
      HJoinCollabTask HJoinCollabTask) {
    instance.HJoinCollabTask = HJoinCollabTask;
  }

  public static void injectInitTaskObserver(CollaborationViewModel instance) {
    instance.initTaskObserver();
  }
}
