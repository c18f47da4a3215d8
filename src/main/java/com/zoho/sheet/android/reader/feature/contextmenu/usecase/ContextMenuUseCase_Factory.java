/*
 * Supplies ContextMenuUseCase objects to Dagger through one shared factory, created lazily by the
 * holder class. Its get() builds a new no-argument use case on every call.
 */
package com.zoho.sheet.android.reader.feature.contextmenu.usecase;

import dagger.internal.Factory;

public final class ContextMenuUseCase_Factory implements Factory<ContextMenuUseCase> {
  @Override
  public ContextMenuUseCase get() {
    return newInstance();
  }

  public static ContextMenuUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContextMenuUseCase newInstance() {
    return new ContextMenuUseCase();
  }

  private static final class InstanceHolder {
    private static final ContextMenuUseCase_Factory INSTANCE = new ContextMenuUseCase_Factory();
  }
}
