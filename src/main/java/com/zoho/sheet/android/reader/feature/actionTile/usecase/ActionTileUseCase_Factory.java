/*
 * Supplies ActionTileUseCase objects to Dagger through the no-argument constructor. get() builds a
 * new one every call, while create() always returns one shared factory.
 */
package com.zoho.sheet.android.reader.feature.actionTile.usecase;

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
   * The holder defers building the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ActionTileUseCase_Factory INSTANCE = new ActionTileUseCase_Factory();
  }
}
