/*
 * Dagger Factory for DocLoadMode whose get delegates to newInstance, so every request yields a
 * separate DocLoadMode rather than a cached one.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class DocLoadMode_Factory implements Factory<DocLoadMode> {
  @Override
  public DocLoadMode get() {
    return newInstance();
  }

  public static DocLoadMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocLoadMode newInstance() {
    return new DocLoadMode();
  }

  /**
   * One shared factory, which holds no state.
   */
  private static final class InstanceHolder {
    private static final DocLoadMode_Factory INSTANCE = new DocLoadMode_Factory();
  }
}
