/*
 * Gives Dagger one shared factory whose get builds a new FindInputUseCase on every call, without
 * injecting any fields.
 */
package com.zoho.sheet.android.reader.feature.search.usecase;

import dagger.internal.Factory;

public final class FindInputUseCase_Factory implements Factory<FindInputUseCase> {
  @Override
  public FindInputUseCase get() {
    return newInstance();
  }

  public static FindInputUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindInputUseCase newInstance() {
    return new FindInputUseCase();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FindInputUseCase_Factory INSTANCE = new FindInputUseCase_Factory();
  }
}
