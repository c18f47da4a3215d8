package com.zoho.sheet.android.reader.feature.collaboration;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.wms.HJoinCollabTask;

import pk.a_2;

/**
 * Injects context, workbook and the join task into a CollaborationViewModel that already exists,
 * then calls initTaskObserver, in the same order as the factory.
 */
public final class CollaborationViewModel_MembersInjector implements a_2<CollaborationViewModel> {
  private final lm.a_2<Context> contextProvider;

  private final lm.a_2<Workbook> workbookProvider;

  private final lm.a_2<HJoinCollabTask> hJoinCollabTaskProvider;

  public CollaborationViewModel_MembersInjector(lm.a_2<Context> contextProvider,
      lm.a_2<Workbook> workbookProvider,
      lm.a_2<HJoinCollabTask> hJoinCollabTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.hJoinCollabTaskProvider = hJoinCollabTaskProvider;
  }

  public static a_2<CollaborationViewModel> create(lm.a_2<Context> contextProvider,
      lm.a_2<Workbook> workbookProvider,
      lm.a_2<HJoinCollabTask> hJoinCollabTaskProvider) {
    return new CollaborationViewModel_MembersInjector(contextProvider, workbookProvider, hJoinCollabTaskProvider);
  }

  /**
   * Each call reads the providers again and calls initTaskObserver again, so injecting one
   * instance twice runs the observer setup twice.
   */
  @Override
  public void injectMembers(CollaborationViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectHJoinCollabTask(instance, hJoinCollabTaskProvider.get());
    injectInitTaskObserver(instance);
  }

  public static void injectContext(CollaborationViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkbook(CollaborationViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectHJoinCollabTask(CollaborationViewModel instance,
      HJoinCollabTask HJoinCollabTask) {
    com.zoho.sheet.android.reader.task.wms.HJoinCollabTask = HJoinCollabTask;
  }

  /**
   * Called last in injectMembers, so the observer setup follows every field assignment.
   */
  public static void injectInitTaskObserver(CollaborationViewModel instance) {
    instance.initTaskObserver();
  }
}
