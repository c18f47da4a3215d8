/*
 * Supplies ActionTileUseCase objects to Dagger through one shared factory whose get builds a new,
 * argument-free use case on every call.
 */
package com.zoho.sheet.android.reader.feature.hyperlink.usecase;

import dagger.internal.Factory;

public final class ActionTileUseCase_Factory implements Factory<ActionTileUseCase> {
  @Override
  public ActionTileUseCase get() {
    return newInstance();
  }

  public static ActionTileUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTileUseCase newInstance() {
    return new ActionTileUseCase();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ActionTileUseCase_Factory INSTANCE = new ActionTileUseCase_Factory();
  }
}
