/*
 * Fills the injected fields of an already constructed FunctionBarViewModel and then starts its
 * task observer. injectMembers reads one value from each of the seven providers held since
 * construction and passes it to a matching static setter, which assigns the view model field
 * directly. FunctionBarViewModel_Factory.get() also calls these static setters one by one. Both
 * paths end with injectInitializeTaskObserver, so initializeTaskObserver runs only after every
 * field is set.
 */
package com.zoho.sheet.android.reader.feature.statusbar;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DataAvailabilityCheckUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionBarActionStringUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowFunctionBarResultUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ShowStatusBarUseCase;
import com.zoho.sheet.android.reader.task.statusbar.QuickFunctionComputationTask;



public final class FunctionBarViewModel_MembersInjector implements MembersInjector<FunctionBarViewModel> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ShowFunctionBarResultUseCase> showResultUseCaseProvider;

  private final Provider<ShowStatusBarUseCase> showStatusBarUseCaseProvider;

  private final Provider<FunctionBarActionStringUseCase> actionStringUseCaseProvider;

  private final Provider<DataAvailabilityCheckUseCase> dateAvailabilityCheckUseCaseProvider;

  private final Provider<QuickFunctionComputationTask> quickFunctionComputationTaskProvider;

  /**
   * Stores only providers; values are fetched on each injectMembers call, so one injector can fill
   * many view models, each getting whatever its providers return at that moment.
   */
  public FunctionBarViewModel_MembersInjector(Provider<Workbook> workbookProvider,
      Provider<Context> contextProvider,
      Provider<ShowFunctionBarResultUseCase> showResultUseCaseProvider,
      Provider<ShowStatusBarUseCase> showStatusBarUseCaseProvider,
      Provider<FunctionBarActionStringUseCase> actionStringUseCaseProvider,
      Provider<DataAvailabilityCheckUseCase> dateAvailabilityCheckUseCaseProvider,
      Provider<QuickFunctionComputationTask> quickFunctionComputationTaskProvider) {
    this.workbookProvider = workbookProvider;
    this.contextProvider = contextProvider;
    this.showResultUseCaseProvider = showResultUseCaseProvider;
    this.showStatusBarUseCaseProvider = showStatusBarUseCaseProvider;
    this.actionStringUseCaseProvider = actionStringUseCaseProvider;
    this.dateAvailabilityCheckUseCaseProvider = dateAvailabilityCheckUseCaseProvider;
    this.quickFunctionComputationTaskProvider = quickFunctionComputationTaskProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, built from the providers in
   * constructor order.
   */
  public static MembersInjector<FunctionBarViewModel> create(
      Provider<Workbook> workbookProvider, Provider<Context> contextProvider,
      Provider<ShowFunctionBarResultUseCase> showResultUseCaseProvider,
      Provider<ShowStatusBarUseCase> showStatusBarUseCaseProvider,
      Provider<FunctionBarActionStringUseCase> actionStringUseCaseProvider,
      Provider<DataAvailabilityCheckUseCase> dateAvailabilityCheckUseCaseProvider,
      Provider<QuickFunctionComputationTask> quickFunctionComputationTaskProvider) {
    return new FunctionBarViewModel_MembersInjector(workbookProvider, contextProvider, showResultUseCaseProvider, showStatusBarUseCaseProvider, actionStringUseCaseProvider, dateAvailabilityCheckUseCaseProvider, quickFunctionComputationTaskProvider);
  }

  @Override
  public void injectMembers(FunctionBarViewModel instance) {
    injectWorkbook(instance, workbookProvider.get());
    injectContext(instance, contextProvider.get());
    injectShowResultUseCase(instance, showResultUseCaseProvider.get());
    injectShowStatusBarUseCase(instance, showStatusBarUseCaseProvider.get());
    injectActionStringUseCase(instance, actionStringUseCaseProvider.get());
    injectDateAvailabilityCheckUseCase(instance, dateAvailabilityCheckUseCaseProvider.get());
    injectQuickFunctionComputationTask(instance, quickFunctionComputationTaskProvider.get());
    // Kept after the seven field setters so that the observer setup sees a fully injected view
    // model.
    injectInitializeTaskObserver(instance);
  }

  /**
   * Writes the field directly, which needs FunctionBarViewModel.workbook to be visible from this
   * package; a null argument is stored as it is.
   */
  public static void injectWorkbook(FunctionBarViewModel instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  /**
   * The same direct assignment for the context field, with no check on which kind of Context is
   * passed.
   */
  public static void injectContext(FunctionBarViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectShowResultUseCase(FunctionBarViewModel instance,
      ShowFunctionBarResultUseCase showResultUseCase) {
    instance.showResultUseCase = showResultUseCase;
  }

  public static void injectShowStatusBarUseCase(FunctionBarViewModel instance,
      ShowStatusBarUseCase showStatusBarUseCase) {
    instance.showStatusBarUseCase = showStatusBarUseCase;
  }

  public static void injectActionStringUseCase(FunctionBarViewModel instance,
      FunctionBarActionStringUseCase actionStringUseCase) {
    instance.actionStringUseCase = actionStringUseCase;
  }

  public static void injectDateAvailabilityCheckUseCase(FunctionBarViewModel instance,
      DataAvailabilityCheckUseCase dateAvailabilityCheckUseCase) {
    instance.dateAvailabilityCheckUseCase = dateAvailabilityCheckUseCase;
  }

  /**
   * FunctionBarViewModel_Factory.get() calls this before injectInitializeTaskObserver, in the same
   * order injectMembers uses.
   */
  public static void injectQuickFunctionComputationTask(FunctionBarViewModel instance,
      QuickFunctionComputationTask quickFunctionComputationTask) {
    instance.quickFunctionComputationTask = quickFunctionComputationTask;
  }

  /**
   * Takes no provider value; it only triggers the view model's own initializeTaskObserver, and it
   * runs that again each time it is called.
   */
  public static void injectInitializeTaskObserver(FunctionBarViewModel instance) {
    instance.initializeTaskObserver();
  }
}
