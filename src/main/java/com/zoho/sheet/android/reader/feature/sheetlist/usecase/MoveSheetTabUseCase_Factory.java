/*
 * Supplies MoveSheetTabUseCase objects for Dagger. create() always returns the same factory
 * instance; newInstance() and get() both build a new use case per call.
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase;

import dagger.internal.Factory;

public final class MoveSheetTabUseCase_Factory implements Factory<MoveSheetTabUseCase> {
  @Override
  public MoveSheetTabUseCase get() {
    return newInstance();
  }

  public static MoveSheetTabUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoveSheetTabUseCase newInstance() {
    return new MoveSheetTabUseCase();
  }

  private static final class InstanceHolder {
    private static final MoveSheetTabUseCase_Factory INSTANCE = new MoveSheetTabUseCase_Factory();
  }
}
