/*
 * Builds SparklineViewModel objects for Dagger. The view model is constructed with no arguments,
 * its context, workbook and fetchDataTask fields are then filled from the three providers, and
 * initObserver() is called on it last. The field assignments go through
 * SparklineViewModel_MembersInjector, so both classes apply the same steps.
 */
package com.zoho.sheet.android.reader.feature.sparkline;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask;

import dagger.internal.Factory;



public final class SparklineViewModel_Factory implements Factory<SparklineViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<FetchDataTask> fetchDataTaskProvider;

  public SparklineViewModel_Factory(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<FetchDataTask> fetchDataTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.fetchDataTaskProvider = fetchDataTaskProvider;
  }

  @Override
  public SparklineViewModel get() {
    // Each get() asks every provider once and returns a new view model; whether the injected
    // objects are shared depends on those providers.
    SparklineViewModel instance = newInstance();
    SparklineViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    SparklineViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SparklineViewModel_MembersInjector.injectFetchDataTask(instance, fetchDataTaskProvider.get());
    // Runs last so that initObserver() sees all three fields already set.
    SparklineViewModel_MembersInjector.injectInitObserver(instance);
    return instance;
  }

  public static SparklineViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<FetchDataTask> fetchDataTaskProvider) {
    return new SparklineViewModel_Factory(contextProvider, workbookProvider, fetchDataTaskProvider);
  }

  public static SparklineViewModel newInstance() {
    return new SparklineViewModel();
  }
}
