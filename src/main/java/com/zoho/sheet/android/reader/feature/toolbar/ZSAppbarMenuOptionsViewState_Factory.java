/*
 * Gives Dagger a Factory for ZSAppbarMenuOptionsViewState whose get() delegates to newInstance(),
 * so each call yields a separate view state.
 */
package com.zoho.sheet.android.reader.feature.toolbar;

import dagger.internal.Factory;

public final class ZSAppbarMenuOptionsViewState_Factory implements Factory<ZSAppbarMenuOptionsViewState> {
  @Override
  public ZSAppbarMenuOptionsViewState get() {
    return newInstance();
  }

  public static ZSAppbarMenuOptionsViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSAppbarMenuOptionsViewState newInstance() {
    return new ZSAppbarMenuOptionsViewState();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder first loads, which the JVM does once, so create() returns this
     * same object.
     */
    private static final ZSAppbarMenuOptionsViewState_Factory INSTANCE = new ZSAppbarMenuOptionsViewState_Factory();
  }
}
