/*
 * Produces a separate FormulaBarEnabled per get() through newInstance(); the factory itself is a
 * lazily built singleton returned by create().
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class FormulaBarEnabled_Factory implements Factory<FormulaBarEnabled> {
  @Override
  public FormulaBarEnabled get() {
    return newInstance();
  }

  public static FormulaBarEnabled_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormulaBarEnabled newInstance() {
    return new FormulaBarEnabled();
  }

  /**
   * The JVM initializes this class, and so INSTANCE, only once.
   */
  private static final class InstanceHolder {
    private static final FormulaBarEnabled_Factory INSTANCE = new FormulaBarEnabled_Factory();
  }
}
