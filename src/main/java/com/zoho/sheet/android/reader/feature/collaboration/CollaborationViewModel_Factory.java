/*
 * Builds CollaborationViewModel objects for Dagger. get() calls the no-argument constructor and
 * sets context, workbook and the HJoinCollabTask field through
 * CollaborationViewModel_MembersInjector. It then calls initTaskObserver(), which runs after the
 * task field is assigned and so can use that task.
 */
package com.zoho.sheet.android.reader.feature.collaboration;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask;

import dagger.internal.Factory;



public final class CollaborationViewModel_Factory implements Factory<CollaborationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  /**
   * The task from this provider is assigned before initTaskObserver() is called, and get() depends
   * on that order.
   */
  private final Provider<HJoinCollabTask> hJoinCollabTaskProvider;

  public CollaborationViewModel_Factory(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider,
      Provider<HJoinCollabTask> hJoinCollabTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.hJoinCollabTaskProvider = hJoinCollabTaskProvider;
  }

  @Override
  public CollaborationViewModel get() {
    CollaborationViewModel instance = newInstance();
    CollaborationViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    CollaborationViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    CollaborationViewModel_MembersInjector.injectHJoinCollabTask(instance, hJoinCollabTaskProvider.get());
    // Must stay last, or the observer setup would run without context, workbook or task assigned.
    CollaborationViewModel_MembersInjector.injectInitTaskObserver(instance);
    return instance;
  }

  public static CollaborationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider,
      Provider<HJoinCollabTask> hJoinCollabTaskProvider) {
    return new CollaborationViewModel_Factory(contextProvider, workbookProvider, hJoinCollabTaskProvider);
  }

  public static CollaborationViewModel newInstance() {
    return new CollaborationViewModel();
  }
}
