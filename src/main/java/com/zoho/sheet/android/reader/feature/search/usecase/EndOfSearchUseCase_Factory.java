/*
 * Supplies EndOfSearchUseCase objects to Dagger through one shared factory that is created lazily
 * by a holder class, and each get call builds a fresh instance.
 */
package com.zoho.sheet.android.reader.feature.search.usecase;

import dagger.internal.Factory;

public final class EndOfSearchUseCase_Factory implements Factory<EndOfSearchUseCase> {
  @Override
  public EndOfSearchUseCase get() {
    return newInstance();
  }

  public static EndOfSearchUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EndOfSearchUseCase newInstance() {
    return new EndOfSearchUseCase();
  }

  private static final class InstanceHolder {
    private static final EndOfSearchUseCase_Factory INSTANCE = new EndOfSearchUseCase_Factory();
  }
}
