/*
 * Builds SearchViewModel objects for Dagger. Each get call constructs a new view model with its
 * no-argument constructor. It then sets seven fields in turn through
 * SearchViewModel_MembersInjector: the workbook, application context, FindActionTask,
 * FindInputUseCase, EndOfSearchUseCase, RefreshFindViewUseCase and SelecteTraversalModeUseCase.
 * Only after all of them are assigned does it call the view model's initTaskObserver, so that
 * method runs on an instance whose injected fields already hold their provided values.
 */
package com.zoho.sheet.android.reader.feature.search;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.search.usecase.EndOfSearchUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.FindInputUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.RefreshFindViewUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.SelecteTraversalModeUseCase;
import com.zoho.sheet.android.reader.task.search.FindActionTask;

import dagger.internal.Factory;



public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * Each provider is read once per get call; whether repeated calls share a FindActionTask or use
   * case depends on the provider's binding, not on this class.
   */
  private final Provider<FindActionTask> findActionTaskProvider;

  private final Provider<FindInputUseCase> findInputUseCaseProvider;

  private final Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider;

  private final Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider;

  private final Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider;

  public SearchViewModel_Factory(Provider<Workbook> workbookProvider,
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

  @Override
  public SearchViewModel get() {
    // Construction comes first and takes no arguments, so every dependency below is absent while
    // SearchViewModel's constructor runs.
    SearchViewModel instance = newInstance();
    SearchViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SearchViewModel_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    SearchViewModel_MembersInjector.injectFindActionTask(instance, findActionTaskProvider.get());
    SearchViewModel_MembersInjector.injectFindInputUseCase(instance, findInputUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectEndOfSearchUseCase(instance, endOfSearchUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectRefreshFindViewUseCase(instance, refreshFindViewUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectSelecteTraversalModeUseCase(instance, selecteTraversalModeUseCaseProvider.get());
    // Must stay after the seven field injections: moving it earlier would run initTaskObserver
    // before those fields are assigned.
    SearchViewModel_MembersInjector.injectInitTaskObserver(instance);
    return instance;
  }

  /**
   * Only wraps the seven providers; nothing is read from them until get is called.
   */
  public static SearchViewModel_Factory create(Provider<Workbook> workbookProvider,
      Provider<Context> applicationContextProvider,
      Provider<FindActionTask> findActionTaskProvider,
      Provider<FindInputUseCase> findInputUseCaseProvider,
      Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider,
      Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider,
      Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider) {
    return new SearchViewModel_Factory(workbookProvider, applicationContextProvider, findActionTaskProvider, findInputUseCaseProvider, endOfSearchUseCaseProvider, refreshFindViewUseCaseProvider, selecteTraversalModeUseCaseProvider);
  }

  /**
   * Returns a view model with no fields injected and initTaskObserver not yet called.
   */
  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }
}
