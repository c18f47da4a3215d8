/*
 * Sets the three service fields of a FetchDataTask after construction: the data fetch web service,
 * the viewport pre-fetch web service and the timer service. injectMembers takes one value from
 * each stored provider, while the static inject methods assign values the caller already holds,
 * which is how FetchDataTask_Factory completes a task it has just created. Each setter writes its
 * field directly and touches no other field.
 */
package com.zoho.sheet.android.reader.task.fetchdata;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.fetchdata.FetchDataWebService;
import com.zoho.sheet.android.reader.service.web.fetchdata.PreFetchViewportWebService;
import com.zoho.sheet.android.reader.service.web.fetchdata.TimerService;





public final class FetchDataTask_MembersInjector implements MembersInjector<FetchDataTask> {
  private final Provider<FetchDataWebService> fetchDataWebServiceProvider;

  private final Provider<PreFetchViewportWebService> preFetchWebServiceProvider;

  private final Provider<TimerService> timerServiceProvider;

  public FetchDataTask_MembersInjector(
      Provider<FetchDataWebService> fetchDataWebServiceProvider,
      Provider<PreFetchViewportWebService> preFetchWebServiceProvider,
      Provider<TimerService> timerServiceProvider) {
    this.fetchDataWebServiceProvider = fetchDataWebServiceProvider;
    this.preFetchWebServiceProvider = preFetchWebServiceProvider;
    this.timerServiceProvider = timerServiceProvider;
  }

  public static MembersInjector<FetchDataTask> create(
      Provider<FetchDataWebService> fetchDataWebServiceProvider,
      Provider<PreFetchViewportWebService> preFetchWebServiceProvider,
      Provider<TimerService> timerServiceProvider) {
    return new FetchDataTask_MembersInjector(fetchDataWebServiceProvider, preFetchWebServiceProvider, timerServiceProvider);
  }

  @Override
  public void injectMembers(FetchDataTask instance) {
    injectFetchDataWebService(instance, fetchDataWebServiceProvider.get());
    injectPreFetchWebService(instance, preFetchWebServiceProvider.get());
    // The order fetch, pre-fetch, timer does not affect the result, since each setter writes only
    // its own field.
    injectTimerService(instance, timerServiceProvider.get());
  }

  public static void injectFetchDataWebService(FetchDataTask instance,
      FetchDataWebService fetchDataWebService) {
    instance.fetchDataWebService = fetchDataWebService;
  }

  public static void injectPreFetchWebService(FetchDataTask instance,
      PreFetchViewportWebService preFetchWebService) {
    // This field holds a PreFetchViewportWebService, a different type from the FetchDataWebService
    // set above, so the two values cannot be swapped without a compile error.
    instance.preFetchWebService = preFetchWebService;
  }

  public static void injectTimerService(FetchDataTask instance, TimerService timerService) {
    instance.timerService = timerService;
  }
}
