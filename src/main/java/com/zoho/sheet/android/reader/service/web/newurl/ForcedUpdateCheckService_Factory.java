/*
 * Hands out new ForcedUpdateCheckService objects through a single shared factory, which needs no
 * dependencies because the service is built with no arguments.
 */
package com.zoho.sheet.android.reader.service.web.newurl;

import dagger.internal.Factory;

public final class ForcedUpdateCheckService_Factory implements Factory<ForcedUpdateCheckService> {
  public static ForcedUpdateCheckService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForcedUpdateCheckService newInstance() {
    return new ForcedUpdateCheckService();
  }

  @Override
  public ForcedUpdateCheckService get() {
    return newInstance();
  }

  /**
   * The holder class puts off creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ForcedUpdateCheckService_Factory INSTANCE = new ForcedUpdateCheckService_Factory();
  }
}
