/*
 * Injects a SearchViewModel's dependencies into an instance that already exists. injectMembers
 * pulls one value from each of seven providers and assigns the workbook, application context,
 * FindActionTask and the four use cases through the static setters. It finishes by calling
 * initTaskObserver on the instance. SearchViewModel_Factory calls the same static methods in the
 * same order, so both routes leave the view model in the same state.
 */
package com.zoho.sheet.android.reader.feature.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.search.usecase.EndOfSearchUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.FindInputUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.RefreshFindViewUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.SelecteTraversalModeUseCase;
import com.zoho.sheet.android.reader.task.search.FindActionTask;





public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  /**
   * Providers are only stored here; none is read until injectMembers runs, once per injected
   * instance.
   */
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<FindActionTask> findActionTaskProvider;

  private final Provider<FindInputUseCase> findInputUseCaseProvider;

  private final Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider;

  private final Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider;

  private final Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider;

  public SearchViewModel_MembersInjector(Provider<Workbook> workbookProvider,
      Provider<Context> applicationContextProvider,
      Provider<FindActionTask> findActionTaskProvider,
      Provider<FindInputUseCase> findInputUseCaseProvider,
      Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider,
      Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider,
      Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider) {
    this.workbookProvider = workbookProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.findActionTaskProvider = findActionTaskProvider;
    this.findInputUseCaseProvider = findInputUseCaseProvider;
    this.endOfSearchUseCaseProvider = endOfSearchUseCaseProvider;
    this.refreshFindViewUseCaseProvider = refreshFindViewUseCaseProvider;
    this.selecteTraversalModeUseCaseProvider = selecteTraversalModeUseCaseProvider;
  }

  /**
   * Returns a new injector on each call, bound to the given providers.
   */
  public static MembersInjector<SearchViewModel> create(Provider<Workbook> workbookProvider,
      Provider<Context> applicationContextProvider,
      Provider<FindActionTask> findActionTaskProvider,
      Provider<FindInputUseCase> findInputUseCaseProvider,
      Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider,
      Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider,
      Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider) {
    return new SearchViewModel_MembersInjector(workbookProvider, applicationContextProvider, findActionTaskProvider, findInputUseCaseProvider, endOfSearchUseCaseProvider, refreshFindViewUseCaseProvider, selecteTraversalModeUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // The seven setter calls are plain assignments, so their relative order does not change the
    // result; only initTaskObserver's position at the end matters.
    injectWorkbook(instance, workbookProvider.get());
    injectApplicationContext(instance, applicationContextProvider.get());
    injectFindActionTask(instance, findActionTaskProvider.get());
    injectFindInputUseCase(instance, findInputUseCaseProvider.get());
    injectEndOfSearchUseCase(instance, endOfSearchUseCaseProvider.get());
    injectRefreshFindViewUseCase(instance, refreshFindViewUseCaseProvider.get());
    injectSelecteTraversalModeUseCase(instance, selecteTraversalModeUseCaseProvider.get());
    injectInitTaskObserver(instance);
  }

  /**
   * Each setter below writes one field directly with no null check, so the field must be reachable
   * from this package and a null argument is stored unchanged.
   */
  public static void injectWorkbook(SearchViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectApplicationContext(SearchViewModel instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  /**
   * FindActionTask comes from the reader task package rather than the search usecase package,
   * unlike the four use case dependencies.
   */
  public static void injectFindActionTask(SearchViewModel instance, FindActionTask findActionTask) {
    instance.findActionTask = findActionTask;
  }

  public static void injectFindInputUseCase(SearchViewModel instance,
      FindInputUseCase findInputUseCase) {
    instance.findInputUseCase = findInputUseCase;
  }

  public static void injectEndOfSearchUseCase(SearchViewModel instance,
      EndOfSearchUseCase endOfSearchUseCase) {
    instance.endOfSearchUseCase = endOfSearchUseCase;
  }

  public static void injectRefreshFindViewUseCase(SearchViewModel instance,
      RefreshFindViewUseCase refreshFindViewUseCase) {
    instance.refreshFindViewUseCase = refreshFindViewUseCase;
  }

  public static void injectSelecteTraversalModeUseCase(SearchViewModel instance,
      SelecteTraversalModeUseCase selecteTraversalModeUseCase) {
    instance.selecteTraversalModeUseCase = selecteTraversalModeUseCase;
  }

  /**
   * Calls a method rather than setting a field; if injectMembers runs twice on one instance,
   * initTaskObserver runs twice too.
   */
  public static void injectInitTaskObserver(SearchViewModel instance) {
    instance.initTaskObserver();
  }
}
