/*
 * Completes a GridViewViewModel by assigning its context, workbook and two task fields from
 * providers and then invoking its initObserver method. injectMembers handles an instance built
 * elsewhere. GridViewViewModel_Factory reuses the static helpers to run the same sequence on a
 * view model it creates itself.
 */
package com.zoho.sheet.android.reader.feature.grid;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.docload.ReloadWorkbookTask;
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask;



public final class GridViewViewModel_MembersInjector implements MembersInjector<GridViewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ReloadWorkbookTask> reloadWorkbookTaskProvider;

  private final Provider<FetchDataTask> fetchDataTaskProvider;

  public GridViewViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<ReloadWorkbookTask> reloadWorkbookTaskProvider,
      Provider<FetchDataTask> fetchDataTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.reloadWorkbookTaskProvider = reloadWorkbookTaskProvider;
    this.fetchDataTaskProvider = fetchDataTaskProvider;
  }

  public static MembersInjector<GridViewViewModel> create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<ReloadWorkbookTask> reloadWorkbookTaskProvider,
      Provider<FetchDataTask> fetchDataTaskProvider) {
    return new GridViewViewModel_MembersInjector(contextProvider, workbookProvider, reloadWorkbookTaskProvider, fetchDataTaskProvider);
  }

  @Override
  public void injectMembers(GridViewViewModel instance) {
    // Fields are set first and initObserver last, matching the factory's order. Each call takes
    // new values from all four providers, so injecting the same view model twice reassigns the
    // fields and runs initObserver a second time.
    injectContext(instance, contextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectReloadWorkbookTask(instance, reloadWorkbookTaskProvider.get());
    injectFetchDataTask(instance, fetchDataTaskProvider.get());
    injectInitObserver(instance);
  }

  /**
   * Direct field writes mean the view model's fields must remain visible within this package.
   */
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
   * Takes no provider and only calls initObserver on the instance, so callers must assign the
   * fields beforehand if initObserver is to see them.
   */
  public static void injectInitObserver(GridViewViewModel instance) {
    instance.initObserver();
  }
}
