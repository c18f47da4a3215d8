/*
 * Creates ShowStatusBarUseCase objects for Dagger. Each get() constructs a new one, since the use
 * case takes no injected dependencies.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase;

import dagger.internal.Factory;

public final class ShowStatusBarUseCase_Factory implements Factory<ShowStatusBarUseCase> {
  @Override
  public ShowStatusBarUseCase get() {
    return newInstance();
  }

  public static ShowStatusBarUseCase_Factory create() {
    // Every call returns one shared factory, which is built when the holder class is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static ShowStatusBarUseCase newInstance() {
    return new ShowStatusBarUseCase();
  }

  private static final class InstanceHolder {
    private static final ShowStatusBarUseCase_Factory INSTANCE = new ShowStatusBarUseCase_Factory();
  }
}
