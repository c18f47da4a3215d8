/*
 * Supplies InsertSheetTabUseCase objects for Dagger; the factory itself is one shared instance,
 * while each get() call constructs a separate use case with no arguments.
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase;

import dagger.internal.Factory;

public final class InsertSheetTabUseCase_Factory implements Factory<InsertSheetTabUseCase> {
  @Override
  public InsertSheetTabUseCase get() {
    return newInstance();
  }

  public static InsertSheetTabUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsertSheetTabUseCase newInstance() {
    return new InsertSheetTabUseCase();
  }

  private static final class InstanceHolder {
    private static final InsertSheetTabUseCase_Factory INSTANCE = new InsertSheetTabUseCase_Factory();
  }
}
