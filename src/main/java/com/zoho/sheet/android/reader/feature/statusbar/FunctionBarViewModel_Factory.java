package com.zoho.sheet.android.reader.feature.statusbar;

import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DataAvailabilityCheckUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionBarActionStringUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowFunctionBarResultUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowStatusBarUseCase;
import com.zoho.sheet.android.reader.task.statusbar.QuickFunctionComputationTask;

import dagger.internal.Factory;

import lm.a_2;

public final class FunctionBarViewModel_Factory implements Factory<FunctionBarViewModel> {
  private final a_2<Workbook> workbookProvider;

  private final a_2<Context> contextProvider;

  private final a_2<ShowFunctionBarResultUseCase> showResultUseCaseProvider;

  private final a_2<ShowStatusBarUseCase> showStatusBarUseCaseProvider;

  private final a_2<FunctionBarActionStringUseCase> actionStringUseCaseProvider;

  private final a_2<DataAvailabilityCheckUseCase> dateAvailabilityCheckUseCaseProvider;

  private final a_2<QuickFunctionComputationTask> quickFunctionComputationTaskProvider;

  public FunctionBarViewModel_Factory(a_2<Workbook> workbookProvider,
      a_2<Context> contextProvider,
      a_2<ShowFunctionBarResultUseCase> showResultUseCaseProvider,
      a_2<ShowStatusBarUseCase> showStatusBarUseCaseProvider,
      a_2<FunctionBarActionStringUseCase> actionStringUseCaseProvider,
      a_2<DataAvailabilityCheckUseCase> dateAvailabilityCheckUseCaseProvider,
      a_2<QuickFunctionComputationTask> quickFunctionComputationTaskProvider) {
    this.workbookProvider = workbookProvider;
    this.contextProvider = contextProvider;
    this.showResultUseCaseProvider = showResultUseCaseProvider;
    this.showStatusBarUseCaseProvider = showStatusBarUseCaseProvider;
    this.actionStringUseCaseProvider = actionStringUseCaseProvider;
    this.dateAvailabilityCheckUseCaseProvider = dateAvailabilityCheckUseCaseProvider;
    this.quickFunctionComputationTaskProvider = quickFunctionComputationTaskProvider;
  }

  /**
   * Only stores the seven arguments and calls get() on none of them; nothing is resolved until
   * this factory's get() runs.
   */
  public static FunctionBarViewModel_Factory create(a_2<Workbook> workbookProvider,
      a_2<Context> contextProvider,
      a_2<ShowFunctionBarResultUseCase> showResultUseCaseProvider,
      a_2<ShowStatusBarUseCase> showStatusBarUseCaseProvider,
      a_2<FunctionBarActionStringUseCase> actionStringUseCaseProvider,
      a_2<DataAvailabilityCheckUseCase> dateAvailabilityCheckUseCaseProvider,
      a_2<QuickFunctionComputationTask> quickFunctionComputationTaskProvider) {
    return new FunctionBarViewModel_Factory(workbookProvider, contextProvider, showResultUseCaseProvider, showStatusBarUseCaseProvider, actionStringUseCaseProvider, dateAvailabilityCheckUseCaseProvider, quickFunctionComputationTaskProvider);
  }

  /**
   * Returns a bare instance with every injected field unset and initializeTaskObserver() not yet
   * called. Only get() completes the setup.
   */
  public static FunctionBarViewModel newInstance() {
    return new FunctionBarViewModel();
  }

  @Override
  public FunctionBarViewModel get() {
    // Each call builds a new view model and calls get() once on each of the seven providers, in
    // the order below.
    FunctionBarViewModel instance = newInstance();
    FunctionBarViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    FunctionBarViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    FunctionBarViewModel_MembersInjector.injectShowResultUseCase(instance, showResultUseCaseProvider.get());
    FunctionBarViewModel_MembersInjector.injectShowStatusBarUseCase(instance, showStatusBarUseCaseProvider.get());
    FunctionBarViewModel_MembersInjector.injectActionStringUseCase(instance, actionStringUseCaseProvider.get());
    FunctionBarViewModel_MembersInjector.injectDateAvailabilityCheckUseCase(instance, dateAvailabilityCheckUseCaseProvider.get());
    FunctionBarViewModel_MembersInjector.injectQuickFunctionComputationTask(instance, quickFunctionComputationTaskProvider.get());
    // This must stay after all seven field assignments, so that initializeTaskObserver() runs with
    // every injected field already set. Moving it up would call it while later fields are still
    // unassigned.
    FunctionBarViewModel_MembersInjector.injectInitializeTaskObserver(instance);
    return instance;
  }
}
