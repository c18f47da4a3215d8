/*
 * Injects five dependencies into an existing FunctionEvaluator: a workbook and four statusbar use
 * cases. injectMembers resolves each stored provider once and passes the value to a matching
 * static method, which assigns one field on the instance. FunctionEvaluator_Factory reuses these
 * static methods after it constructs an evaluator, so both paths set the fields the same way. None
 * of the writes depends on another. A second injection overwrites every field with new provider
 * results.
 */
package com.zoho.sheet.android.reader.feature.statusbar;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.AllowFunctionValidationUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ArithmeticFunctionsUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DateTimeFormatConversionUseCase;
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionResultConversionUseCase;




public final class FunctionEvaluator_MembersInjector implements MembersInjector<FunctionEvaluator> {
  private final Provider<Workbook> workbookProvider;

  private final Provider<FunctionResultConversionUseCase> formatFunctionResultUseCaseProvider;

  private final Provider<DateTimeFormatConversionUseCase> dateTimeFormatConversionUseCaseProvider;

  private final Provider<AllowFunctionValidationUseCase> functionCallUseCaseProvider;

  private final Provider<ArithmeticFunctionsUseCase> arithmeticFunctionsProvider;

  /**
   * Captures the providers without calling them, so building the injector does not yet create any
   * workbook or use case object.
   */
  public FunctionEvaluator_MembersInjector(Provider<Workbook> workbookProvider,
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

  public static MembersInjector<FunctionEvaluator> create(Provider<Workbook> workbookProvider,
      Provider<FunctionResultConversionUseCase> formatFunctionResultUseCaseProvider,
      Provider<DateTimeFormatConversionUseCase> dateTimeFormatConversionUseCaseProvider,
      Provider<AllowFunctionValidationUseCase> functionCallUseCaseProvider,
      Provider<ArithmeticFunctionsUseCase> arithmeticFunctionsProvider) {
    return new FunctionEvaluator_MembersInjector(workbookProvider, formatFunctionResultUseCaseProvider, dateTimeFormatConversionUseCaseProvider, functionCallUseCaseProvider, arithmeticFunctionsProvider);
  }

  @Override
  public void injectMembers(FunctionEvaluator instance) {
    // Each provider is asked once per injectMembers call. Whether repeated calls return the same
    // object is decided by the binding's scope, outside this class.
    injectWorkbook(instance, workbookProvider.get());
    injectFormatFunctionResultUseCase(instance, formatFunctionResultUseCaseProvider.get());
    injectDateTimeFormatConversionUseCase(instance, dateTimeFormatConversionUseCaseProvider.get());
    injectFunctionCallUseCase(instance, functionCallUseCaseProvider.get());
    injectArithmeticFunctions(instance, arithmeticFunctionsProvider.get());
  }

  /**
   * Plain field assignment, so the field must be reachable from this package. A null argument is
   * stored as given, because nothing here checks it.
   */
  public static void injectWorkbook(FunctionEvaluator instance, Workbook workbook) {
    instance.workbook = workbook;
  }

  public static void injectFormatFunctionResultUseCase(FunctionEvaluator instance,
      FunctionResultConversionUseCase formatFunctionResultUseCase) {
    instance.formatFunctionResultUseCase = formatFunctionResultUseCase;
  }

  public static void injectDateTimeFormatConversionUseCase(FunctionEvaluator instance,
      DateTimeFormatConversionUseCase dateTimeFormatConversionUseCase) {
    instance.dateTimeFormatConversionUseCase = dateTimeFormatConversionUseCase;
  }

  /**
   * Receives the value drawn from functionCallUseCaseProvider, which supplies an
   * AllowFunctionValidationUseCase.
   */
  public static void injectFunctionCallUseCase(FunctionEvaluator instance,
      AllowFunctionValidationUseCase functionCallUseCase) {
    instance.functionCallUseCase = functionCallUseCase;
  }

  public static void injectArithmeticFunctions(FunctionEvaluator instance,
      ArithmeticFunctionsUseCase arithmeticFunctions) {
    instance.arithmeticFunctions = arithmeticFunctions;
  }
}
