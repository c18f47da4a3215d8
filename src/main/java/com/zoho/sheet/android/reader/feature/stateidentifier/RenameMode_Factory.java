/*
 * Dagger factory for RenameMode with the same shape: get() and newInstance() each construct a new
 * RenameMode, while create() hands back one shared factory.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class RenameMode_Factory implements Factory<RenameMode> {
  @Override
  public RenameMode get() {
    return newInstance();
  }

  public static RenameMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenameMode newInstance() {
    return new RenameMode();
  }

  private static final class InstanceHolder {
    private static final RenameMode_Factory INSTANCE = new RenameMode_Factory();
  }
}
