/*
 * Builds FetchDataTask objects wired with three services: a data fetch web service, a viewport
 * pre-fetch web service and a timer service. get() creates the task with the no-argument
 * constructor and then sets each of the three fields through FetchDataTask_MembersInjector, using
 * a value freshly taken from the matching provider. Whether tasks share service objects depends on
 * the scope of each provider.
 */
package com.zoho.sheet.android.reader.task.fetchdata;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.fetchdata.FetchDataWebService;
import com.zoho.sheet.android.reader.service.web.fetchdata.PreFetchViewportWebService;
import com.zoho.sheet.android.reader.service.web.fetchdata.TimerService;

import dagger.internal.Factory;



public final class FetchDataTask_Factory implements Factory<FetchDataTask> {
  private final Provider<FetchDataWebService> fetchDataWebServiceProvider;

  /**
   * Supplies the PreFetchViewportWebService that ends up in the task's preFetchWebService field,
   * which is why the names differ.
   */
  private final Provider<PreFetchViewportWebService> preFetchWebServiceProvider;

  private final Provider<TimerService> timerServiceProvider;

  public FetchDataTask_Factory(Provider<FetchDataWebService> fetchDataWebServiceProvider,
      Provider<PreFetchViewportWebService> preFetchWebServiceProvider,
      Provider<TimerService> timerServiceProvider) {
    this.fetchDataWebServiceProvider = fetchDataWebServiceProvider;
    this.preFetchWebServiceProvider = preFetchWebServiceProvider;
    this.timerServiceProvider = timerServiceProvider;
  }

  @Override
  public FetchDataTask get() {
    // All three fields are unset until the injection lines below run; a task taken from
    // newInstance() alone has none of its services.
    FetchDataTask instance = newInstance();
    FetchDataTask_MembersInjector.injectFetchDataWebService(instance, fetchDataWebServiceProvider.get());
    FetchDataTask_MembersInjector.injectPreFetchWebService(instance, preFetchWebServiceProvider.get());
    FetchDataTask_MembersInjector.injectTimerService(instance, timerServiceProvider.get());
    return instance;
  }

  public static FetchDataTask_Factory create(
      Provider<FetchDataWebService> fetchDataWebServiceProvider,
      Provider<PreFetchViewportWebService> preFetchWebServiceProvider,
      Provider<TimerService> timerServiceProvider) {
    // The three providers are passed to the constructor in the same order as its parameters:
    // fetch, pre-fetch, timer.
    return new FetchDataTask_Factory(fetchDataWebServiceProvider, preFetchWebServiceProvider, timerServiceProvider);
  }

  public static FetchDataTask newInstance() {
    return new FetchDataTask();
  }
}
