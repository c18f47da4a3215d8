/*
 * Supplies ZSOfflineLoadViewState objects through Dagger's Factory interface, sharing one factory
 * instance while building a new state object on every request.
 */
package com.zoho.sheet.android.offline.feature.docLoad;

import dagger.internal.Factory;

public final class ZSOfflineLoadViewState_Factory implements Factory<ZSOfflineLoadViewState> {
  @Override
  public ZSOfflineLoadViewState get() {
    // Delegates to newInstance, so each get call returns a separate state object.
    return newInstance();
  }

  public static ZSOfflineLoadViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSOfflineLoadViewState newInstance() {
    return new ZSOfflineLoadViewState();
  }

  /**
   * The JVM creates the shared factory lazily, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ZSOfflineLoadViewState_Factory INSTANCE = new ZSOfflineLoadViewState_Factory();
  }
}
