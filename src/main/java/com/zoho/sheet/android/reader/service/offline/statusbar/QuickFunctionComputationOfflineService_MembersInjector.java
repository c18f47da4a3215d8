package com.zoho.sheet.android.reader.service.offline.statusbar;

import com.zoho.sheet.android.reader.feature.statusbar.FunctionEvaluator;

import pk.a_2;

/**
 * Sets the evaluator on an already constructed QuickFunctionComputationOfflineService.
 */
public final class QuickFunctionComputationOfflineService_MembersInjector implements a_2<QuickFunctionComputationOfflineService> {
  private final lm.a_2<FunctionEvaluator> evaluatorProvider;

  public QuickFunctionComputationOfflineService_MembersInjector(
      lm.a_2<FunctionEvaluator> evaluatorProvider) {
    this.evaluatorProvider = evaluatorProvider;
  }

  public static a_2<QuickFunctionComputationOfflineService> create(
      lm.a_2<FunctionEvaluator> evaluatorProvider) {
    return new QuickFunctionComputationOfflineService_MembersInjector(evaluatorProvider);
  }

  @Override
  public void injectMembers(QuickFunctionComputationOfflineService instance) {
    injectEvaluator(instance, evaluatorProvider.get());
  }

  /**
   * This is a plain field write from outside the class, so making evaluator private breaks it. A
   * null evaluator is accepted as is.
   */
  public static void injectEvaluator(QuickFunctionComputationOfflineService instance,
      FunctionEvaluator evaluator) {
    instance.evaluator = evaluator;
  }
}
