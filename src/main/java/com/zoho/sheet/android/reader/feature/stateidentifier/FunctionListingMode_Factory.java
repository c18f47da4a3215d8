/*
 * Supplies FunctionListingMode to Dagger: create returns a single shared factory, and its get
 * calls newInstance to build a new object each time.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class FunctionListingMode_Factory implements Factory<FunctionListingMode> {
  /**
   * No instance is cached, so two get calls return distinct objects.
   */
  @Override
  public FunctionListingMode get() {
    return newInstance();
  }

  public static FunctionListingMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FunctionListingMode newInstance() {
    return new FunctionListingMode();
  }

  private static final class InstanceHolder {
    private static final FunctionListingMode_Factory INSTANCE = new FunctionListingMode_Factory();
  }
}
