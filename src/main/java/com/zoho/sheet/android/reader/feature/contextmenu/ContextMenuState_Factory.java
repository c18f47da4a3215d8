/*
 * Supplies ContextMenuState objects through the Dagger Factory interface, and both get and
 * newInstance create a fresh state on each call.
 */
package com.zoho.sheet.android.reader.feature.contextmenu;

import dagger.internal.Factory;

public final class ContextMenuState_Factory implements Factory<ContextMenuState> {
  @Override
  public ContextMenuState get() {
    return newInstance();
  }

  public static ContextMenuState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContextMenuState newInstance() {
    return new ContextMenuState();
  }

  /**
   * The single factory instance is built only when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ContextMenuState_Factory INSTANCE = new ContextMenuState_Factory();
  }
}
