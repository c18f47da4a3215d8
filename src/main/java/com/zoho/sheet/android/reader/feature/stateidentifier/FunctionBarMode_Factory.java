/*
 * Dagger Factory that answers each get with a freshly constructed FunctionBarMode; create always
 * returns the same stateless factory.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class FunctionBarMode_Factory implements Factory<FunctionBarMode> {
  @Override
  public FunctionBarMode get() {
    return newInstance();
  }

  public static FunctionBarMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FunctionBarMode newInstance() {
    return new FunctionBarMode();
  }

  /**
   * INSTANCE is created the first time create runs.
   */
  private static final class InstanceHolder {
    private static final FunctionBarMode_Factory INSTANCE = new FunctionBarMode_Factory();
  }
}
