/*
 * Builds FunctionEvaluator objects for Dagger. It constructs each one with the no-argument
 * constructor, then fills five fields through the static helpers of
 * FunctionEvaluator_MembersInjector. The factory holds five providers and calls each one once per
 * get(), so every get() returns a new evaluator with all five fields set. Because the fields are
 * written after construction, FunctionEvaluator's constructor cannot rely on workbook or any use
 * case being present.
 */
package com.zoho.sheet.android.reader.feature.statusbar;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.AllowFunctionValidationUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ArithmeticFunctionsUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DateTimeFormatConversionUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionResultConversionUseCase;

import dagger.internal.Factory;



public final class FunctionEvaluator_Factory implements Factory<FunctionEvaluator> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<FunctionResultConversionUseCase> formatFunctionResultUseCaseProvider;

  private final Provider<DateTimeFormatConversionUseCase> dateTimeFormatConversionUseCaseProvider;

  private final Provider<AllowFunctionValidationUseCase> functionCallUseCaseProvider;

  private final Provider<ArithmeticFunctionsUseCase> arithmeticFunctionsProvider;

  /**
   * Providers are kept unresolved here, and nothing is fetched from them until get() is called.
   */
  public FunctionEvaluator_Factory(Provider<Workbook> workbookProvider,
      Provider<FunctionResultConversionUseCase> formatFunctionResultUseCaseProvider,
      Provider<DateTimeFormatConversionUseCase> dateTimeFormatConversionUseCaseProvider,
      Provider<AllowFunctionValidationUseCase> functionCallUseCaseProvider,
      Provider<ArithmeticFunctionsUseCase> arithmeticFunctionsProvider) {
    this.workbookProvider = workbookProvider;
    this.formatFunctionResultUseCaseProvider = formatFunctionResultUseCaseProvider;
    this.dateTimeFormatConversionUseCaseProvider = dateTimeFormatConversionUseCaseProvider;
    this.functionCallUseCaseProvider = functionCallUseCaseProvider;
    this.arithmeticFunctionsProvider = arithmeticFunctionsProvider;
  }

  @Override
  public FunctionEvaluator get() {
    // newInstance only constructs the object. A caller that uses newInstance directly gets an
    // evaluator that none of the writes below have touched.
    FunctionEvaluator instance = newInstance();
    // The five writes do not depend on each other. Their order only decides the order in which the
    // providers are asked for values.
    FunctionEvaluator_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    FunctionEvaluator_MembersInjector.injectFormatFunctionResultUseCase(instance, formatFunctionResultUseCaseProvider.get());
    FunctionEvaluator_MembersInjector.injectDateTimeFormatConversionUseCase(instance, dateTimeFormatConversionUseCaseProvider.get());
    FunctionEvaluator_MembersInjector.injectFunctionCallUseCase(instance, functionCallUseCaseProvider.get());
    FunctionEvaluator_MembersInjector.injectArithmeticFunctions(instance, arithmeticFunctionsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same constructor, so a component can build the factory from
   * its providers.
   */
  public static FunctionEvaluator_Factory create(Provider<Workbook> workbookProvider,
      Provider<FunctionResultConversionUseCase> formatFunctionResultUseCaseProvider,
      Provider<DateTimeFormatConversionUseCase> dateTimeFormatConversionUseCaseProvider,
      Provider<AllowFunctionValidationUseCase> functionCallUseCaseProvider,
      Provider<ArithmeticFunctionsUseCase> arithmeticFunctionsProvider) {
    return new FunctionEvaluator_Factory(workbookProvider, formatFunctionResultUseCaseProvider, dateTimeFormatConversionUseCaseProvider, functionCallUseCaseProvider, arithmeticFunctionsProvider);
  }

  public static FunctionEvaluator newInstance() {
    return new FunctionEvaluator();
  }
}
