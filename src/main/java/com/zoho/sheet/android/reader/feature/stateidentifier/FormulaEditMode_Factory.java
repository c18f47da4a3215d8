/*
 * Supplies new FormulaEditMode objects to Dagger; get() and newInstance() do the same work, and
 * create() never builds a second factory.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class FormulaEditMode_Factory implements Factory<FormulaEditMode> {
  @Override
  public FormulaEditMode get() {
    return newInstance();
  }

  public static FormulaEditMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormulaEditMode newInstance() {
    return new FormulaEditMode();
  }

  /**
   * Held here so that creation waits until create() is called.
   */
  private static final class InstanceHolder {
    private static final FormulaEditMode_Factory INSTANCE = new FormulaEditMode_Factory();
  }
}
