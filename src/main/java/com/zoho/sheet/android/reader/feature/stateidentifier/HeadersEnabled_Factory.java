/*
 * Supplies a fresh HeadersEnabled through newInstance() on each get(), with create() handing back
 * one shared, stateless factory.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class HeadersEnabled_Factory implements Factory<HeadersEnabled> {
  @Override
  public HeadersEnabled get() {
    return newInstance();
  }

  public static HeadersEnabled_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeadersEnabled newInstance() {
    return new HeadersEnabled();
  }

  /**
   * Created on the first use of create().
   */
  private static final class InstanceHolder {
    private static final HeadersEnabled_Factory INSTANCE = new HeadersEnabled_Factory();
  }
}
