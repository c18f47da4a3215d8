/*
 * Supplies ToolbarMenuUseCase objects to Dagger. Each get() call yields a fresh use case via
 * newInstance(), and create() returns one stateless factory kept in a lazily loaded holder class.
 */
package com.zoho.sheet.android.reader.feature.toolbar.usecase;

import dagger.internal.Factory;

public final class ToolbarMenuUseCase_Factory implements Factory<ToolbarMenuUseCase> {
  @Override
  public ToolbarMenuUseCase get() {
    return newInstance();
  }

  public static ToolbarMenuUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolbarMenuUseCase newInstance() {
    // The constructor takes no arguments, so this factory needs no providers.
    return new ToolbarMenuUseCase();
  }

  private static final class InstanceHolder {
    private static final ToolbarMenuUseCase_Factory INSTANCE = new ToolbarMenuUseCase_Factory();
  }
}
