/*
 * Provides ZSReaderLoadViewState objects for dependency injection: get and newInstance each build
 * a new state with its no-argument constructor, and create always returns one shared factory.
 */
package com.zoho.sheet.android.reader.feature.docload;

import dagger.internal.Factory;

public final class ZSReaderLoadViewState_Factory implements Factory<ZSReaderLoadViewState> {
  @Override
  public ZSReaderLoadViewState get() {
    return newInstance();
  }

  public static ZSReaderLoadViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSReaderLoadViewState newInstance() {
    return new ZSReaderLoadViewState();
  }

  /**
   * The holder class builds the shared factory the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final ZSReaderLoadViewState_Factory INSTANCE = new ZSReaderLoadViewState_Factory();
  }
}
