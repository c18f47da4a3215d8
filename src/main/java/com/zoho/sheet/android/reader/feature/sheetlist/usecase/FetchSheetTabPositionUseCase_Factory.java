/*
 * Supplies FetchSheetTabPositionUseCase objects for Dagger; the use case takes no constructor
 * arguments, so the factory keeps no providers and get() simply delegates to newInstance().
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase;

import dagger.internal.Factory;

public final class FetchSheetTabPositionUseCase_Factory implements Factory<FetchSheetTabPositionUseCase> {
  @Override
  public FetchSheetTabPositionUseCase get() {
    return newInstance();
  }

  public static FetchSheetTabPositionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchSheetTabPositionUseCase newInstance() {
    return new FetchSheetTabPositionUseCase();
  }

  /**
   * The JVM builds this holder, and so INSTANCE, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FetchSheetTabPositionUseCase_Factory INSTANCE = new FetchSheetTabPositionUseCase_Factory();
  }
}
