/*
 * Builds GridViewViewModel instances for Dagger. get creates one through the no-argument
 * constructor, sets its four fields through the static helpers of
 * GridViewViewModel_MembersInjector, and then runs its initObserver method. The factory holds only
 * providers, so every get call yields a new view model filled with values freshly taken from those
 * providers.
 */
package com.zoho.sheet.android.reader.feature.grid;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.docload.ReloadWorkbookTask;
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask;

import dagger.internal.Factory;



public final class GridViewViewModel_Factory implements Factory<GridViewViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<ReloadWorkbookTask> reloadWorkbookTaskProvider;

  private final Provider<FetchDataTask> fetchDataTaskProvider;

  public GridViewViewModel_Factory(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<ReloadWorkbookTask> reloadWorkbookTaskProvider,
      Provider<FetchDataTask> fetchDataTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.reloadWorkbookTaskProvider = reloadWorkbookTaskProvider;
    this.fetchDataTaskProvider = fetchDataTaskProvider;
  }

  @Override
  public GridViewViewModel get() {
    // Fields are set here through the injector's static methods rather than through an injector
    // instance, so the factory needs no MembersInjector of its own.
    GridViewViewModel instance = newInstance();
    GridViewViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    GridViewViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    GridViewViewModel_MembersInjector.injectReloadWorkbookTask(instance, reloadWorkbookTaskProvider.get());
    GridViewViewModel_MembersInjector.injectFetchDataTask(instance, fetchDataTaskProvider.get());
    // Must stay after the four field assignments, so that initObserver runs on an instance whose
    // context, workbook and task fields are already set.
    GridViewViewModel_MembersInjector.injectInitObserver(instance);
    return instance;
  }

  public static GridViewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<ReloadWorkbookTask> reloadWorkbookTaskProvider,
      Provider<FetchDataTask> fetchDataTaskProvider) {
    return new GridViewViewModel_Factory(contextProvider, workbookProvider, reloadWorkbookTaskProvider, fetchDataTaskProvider);
  }

  public static GridViewViewModel newInstance() {
    return new GridViewViewModel();
  }
}
