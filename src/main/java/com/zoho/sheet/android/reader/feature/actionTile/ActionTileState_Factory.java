/*
 * Supplies ActionTileState objects to Dagger: create() returns one shared factory, and each get()
 * builds a new state through the no-argument constructor.
 */
package com.zoho.sheet.android.reader.feature.actionTile;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionTileState_Factory implements Factory<ActionTileState> {
  @Override
  public ActionTileState get() {
    return newInstance();
  }

  public static ActionTileState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionTileState newInstance() {
    return new ActionTileState();
  }

  // The JVM loads this holder on the first create() call, so the shared factory is built lazily
  // and only once.
  private static final class InstanceHolder {
    private static final ActionTileState_Factory INSTANCE = new ActionTileState_Factory();
  }
}
