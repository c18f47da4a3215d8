package com.zoho.sheet.android.reader.feature.grid;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.docload.ReloadWorkbookTask;
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask;

import pk.a_2;

/**
 * Fills the four fields of an existing GridViewViewModel and then starts its observer.
 */
public final class GridViewViewModel_MembersInjector implements a_2<GridViewViewModel> {
  private final lm.a_2<Context> contextProvider;

  private final lm.a_2<Workbook> workbookProvider;

  private final lm.a_2<ReloadWorkbookTask> reloadWorkbookTaskProvider;

  private final lm.a_2<FetchDataTask> fetchDataTaskProvider;

  public GridViewViewModel_MembersInjector(lm.a_2<Context> contextProvider,
      lm.a_2<Workbook> workbookProvider, lm.a_2<ReloadWorkbookTask> reloadWorkbookTaskProvider,
      lm.a_2<FetchDataTask> fetchDataTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.reloadWorkbookTaskProvider = reloadWorkbookTaskProvider;
    this.fetchDataTaskProvider = fetchDataTaskProvider;
  }

  public static a_2<GridViewViewModel> create(lm.a_2<Context> contextProvider,
      lm.a_2<Workbook> workbookProvider, lm.a_2<ReloadWorkbookTask> reloadWorkbookTaskProvider,
      lm.a_2<FetchDataTask> fetchDataTaskProvider) {
    return new GridViewViewModel_MembersInjector(contextProvider, workbookProvider, reloadWorkbookTaskProvider, fetchDataTaskProvider);
  }

  @Override
  public void injectMembers(GridViewViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectReloadWorkbookTask(instance, reloadWorkbookTaskProvider.get());
    injectFetchDataTask(instance, fetchDataTaskProvider.get());
    // Must stay after the four field assignments so that initObserver sees them set. Calling
    // injectMembers twice on one instance calls initObserver twice.
    injectInitObserver(instance);
  }

  public static void injectContext(GridViewViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkbook(GridViewViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectReloadWorkbookTask(GridViewViewModel instance,
      ReloadWorkbookTask reloadWorkbookTask) {
    instance.reloadWorkbookTask = reloadWorkbookTask;
  }

  public static void injectFetchDataTask(GridViewViewModel instance, FetchDataTask fetchDataTask) {
    instance.fetchDataTask = fetchDataTask;
  }

  /**
   * Unlike the other setters this takes no value; it only calls initObserver on the instance.
   */
  public static void injectInitObserver(GridViewViewModel instance) {
    instance.initObserver();
  }
}
