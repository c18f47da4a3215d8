/*
 * Builds an OfflineSearchViewModel for Dagger in two stages. get() calls the no-argument
 * constructor, sets seven search fields through the static setters of
 * SearchViewModel_MembersInjector and calls its initTaskObserver hook. It then sets
 * findOfflineTask and calls inject through OfflineSearchViewModel_MembersInjector. Every provider
 * is asked for a value once per get(), and the eight providers are kept for the life of the
 * factory.
 */
package com.zoho.sheet.android.offline.feature.find;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.offline.task.FindOfflineTask;
import com.zoho.sheet.android.reader.feature.search.SearchViewModel_MembersInjector;
import com.zoho.sheet.android.reader.feature.search.usecase.EndOfSearchUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.FindInputUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.RefreshFindViewUseCase;
import com.zoho.sheet.android.reader.feature.search.usecase.SelecteTraversalModeUseCase;
import com.zoho.sheet.android.reader.task.search.FindActionTask;

import dagger.internal.Factory;



public final class OfflineSearchViewModel_Factory implements Factory<OfflineSearchViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<FindActionTask> findActionTaskProvider;

  private final Provider<FindInputUseCase> findInputUseCaseProvider;

  private final Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider;

  private final Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider;

  private final Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider;

  private final Provider<FindOfflineTask> findOfflineTaskProvider;

  public OfflineSearchViewModel_Factory(Provider<Workbook> workbookProvider,
      Provider<Context> applicationContextProvider,
      Provider<FindActionTask> findActionTaskProvider,
      Provider<FindInputUseCase> findInputUseCaseProvider,
      Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider,
      Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider,
      Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider,
      Provider<FindOfflineTask> findOfflineTaskProvider) {
    this.workbookProvider = workbookProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.findActionTaskProvider = findActionTaskProvider;
    this.findInputUseCaseProvider = findInputUseCaseProvider;
    this.endOfSearchUseCaseProvider = endOfSearchUseCaseProvider;
    this.refreshFindViewUseCaseProvider = refreshFindViewUseCaseProvider;
    this.selecteTraversalModeUseCaseProvider = selecteTraversalModeUseCaseProvider;
    this.findOfflineTaskProvider = findOfflineTaskProvider;
  }

  public static OfflineSearchViewModel_Factory create(Provider<Workbook> workbookProvider,
      Provider<Context> applicationContextProvider,
      Provider<FindActionTask> findActionTaskProvider,
      Provider<FindInputUseCase> findInputUseCaseProvider,
      Provider<EndOfSearchUseCase> endOfSearchUseCaseProvider,
      Provider<RefreshFindViewUseCase> refreshFindViewUseCaseProvider,
      Provider<SelecteTraversalModeUseCase> selecteTraversalModeUseCaseProvider,
      Provider<FindOfflineTask> findOfflineTaskProvider) {
    return new OfflineSearchViewModel_Factory(workbookProvider, applicationContextProvider, findActionTaskProvider, findInputUseCaseProvider, endOfSearchUseCaseProvider, refreshFindViewUseCaseProvider, selecteTraversalModeUseCaseProvider, findOfflineTaskProvider);
  }

  /**
   * Returns a bare view model with none of the eight fields set and neither hook run.
   */
  public static OfflineSearchViewModel newInstance() {
    return new OfflineSearchViewModel();
  }

  @Override
  public OfflineSearchViewModel get() {
    OfflineSearchViewModel instance = newInstance();
    // The seven fields set through SearchViewModel_MembersInjector belong to the reader search
    // code, so their setters live in that package.
    SearchViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    // applicationContextProvider is typed as plain Context, and nothing here checks that the value
    // it gives is the application context.
    SearchViewModel_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    SearchViewModel_MembersInjector.injectFindActionTask(instance, findActionTaskProvider.get());
    SearchViewModel_MembersInjector.injectFindInputUseCase(instance, findInputUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectEndOfSearchUseCase(instance, endOfSearchUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectRefreshFindViewUseCase(instance, refreshFindViewUseCaseProvider.get());
    SearchViewModel_MembersInjector.injectSelecteTraversalModeUseCase(instance, selecteTraversalModeUseCaseProvider.get());
    // initTaskObserver runs here, after the seven search fields but before this method assigns
    // findOfflineTask, so it cannot rely on findOfflineTask from this pass.
    SearchViewModel_MembersInjector.injectInitTaskObserver(instance);
    // findOfflineTask is set before inject() so that inject can use it; inject runs last of all,
    // after every field and the base hook.
    OfflineSearchViewModel_MembersInjector.injectFindOfflineTask(instance, findOfflineTaskProvider.get());
    OfflineSearchViewModel_MembersInjector.injectInject(instance);
    return instance;
  }
}
