/*
 * Supplies RenameSheetTabUseCase objects for Dagger through a single shared factory whose get()
 * returns a newly constructed, dependency-free use case on every call.
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase;

import dagger.internal.Factory;

public final class RenameSheetTabUseCase_Factory implements Factory<RenameSheetTabUseCase> {
  @Override
  public RenameSheetTabUseCase get() {
    return newInstance();
  }

  /**
   * Returns the holder's instance rather than a new factory.
   */
  public static RenameSheetTabUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenameSheetTabUseCase newInstance() {
    return new RenameSheetTabUseCase();
  }

  private static final class InstanceHolder {
    private static final RenameSheetTabUseCase_Factory INSTANCE = new RenameSheetTabUseCase_Factory();
  }
}
