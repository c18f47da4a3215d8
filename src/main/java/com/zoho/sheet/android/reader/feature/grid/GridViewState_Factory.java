/*
 * Dagger factory for GridViewState: create() returns one shared factory, while get() and
 * newInstance() build a new GridViewState on every call.
 */
package com.zoho.sheet.android.reader.feature.grid;

import dagger.internal.Factory;

public final class GridViewState_Factory implements Factory<GridViewState> {
  @Override
  public GridViewState get() {
    return newInstance();
  }

  public static GridViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GridViewState newInstance() {
    return new GridViewState();
  }

  /**
   * The JVM initializes this nested holder on its first use in create(), so the single factory
   * instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GridViewState_Factory INSTANCE = new GridViewState_Factory();
  }
}
