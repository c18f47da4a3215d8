/*
 * Fills the injected members of an already constructed SparklineViewModel. injectMembers() pulls
 * one value from each of the three providers, assigns context, workbook and fetchDataTask directly
 * to the fields, then calls initObserver(). SparklineViewModel_Factory uses the same static inject
 * methods and repeats this sequence after construction.
 */
package com.zoho.sheet.android.reader.feature.sparkline;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.task.fetchdata.FetchDataTask;




public final class SparklineViewModel_MembersInjector implements MembersInjector<SparklineViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<FetchDataTask> fetchDataTaskProvider;

  public SparklineViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<FetchDataTask> fetchDataTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.fetchDataTaskProvider = fetchDataTaskProvider;
  }

  /**
   * Wraps the providers without calling them; values are fetched only when injectMembers() runs.
   */
  public static MembersInjector<SparklineViewModel> create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<FetchDataTask> fetchDataTaskProvider) {
    return new SparklineViewModel_MembersInjector(contextProvider, workbookProvider, fetchDataTaskProvider);
  }

  @Override
  public void injectMembers(SparklineViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectWorkbook(instance, workbookProvider.get());
    injectFetchDataTask(instance, fetchDataTaskProvider.get());
    // Must stay after the three assignments, because initObserver() runs with whatever the fields
    // hold at that moment.
    injectInitObserver(instance);
  }

  /**
   * Writes the field directly, so the field has to be visible from this package and cannot be
   * private.
   */
  public static void injectContext(SparklineViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkbook(SparklineViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectFetchDataTask(SparklineViewModel instance, FetchDataTask fetchDataTask) {
    instance.fetchDataTask = fetchDataTask;
  }

  public static void injectInitObserver(SparklineViewModel instance) {
    instance.initObserver();
  }
}
