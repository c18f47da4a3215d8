/*
 * Supplies OleMenuUseCase objects to Dagger: create returns one shared factory, and every get
 * builds a new use case.
 */
package com.zoho.sheet.android.reader.feature.ole.usecases;

import dagger.internal.Factory;

public final class OleMenuUseCase_Factory implements Factory<OleMenuUseCase> {
  @Override
  public OleMenuUseCase get() {
    return newInstance();
  }

  public static OleMenuUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OleMenuUseCase newInstance() {
    return new OleMenuUseCase();
  }

  /**
   * Loaded on first access, so the JVM builds the shared factory once.
   */
  private static final class InstanceHolder {
    private static final OleMenuUseCase_Factory INSTANCE = new OleMenuUseCase_Factory();
  }
}
