/*
 * Supplies DeleteSheetTabUseCase objects for Dagger injection: create() hands out one shared
 * factory, and each get() call on it builds a new use case, since the constructor needs no
 * dependencies.
 */
package com.zoho.sheet.android.reader.feature.sheetlist.usecase;

import dagger.internal.Factory;

public final class DeleteSheetTabUseCase_Factory implements Factory<DeleteSheetTabUseCase> {
  @Override
  public DeleteSheetTabUseCase get() {
    return newInstance();
  }

  public static DeleteSheetTabUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteSheetTabUseCase newInstance() {
    return new DeleteSheetTabUseCase();
  }

  private static final class InstanceHolder {
    private static final DeleteSheetTabUseCase_Factory INSTANCE = new DeleteSheetTabUseCase_Factory();
  }
}
