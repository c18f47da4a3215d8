/*
 * Supplies SelectionViewState objects for Dagger: get calls newInstance, which builds a new one on
 * every call, while create always returns the one shared factory.
 */
package com.zoho.sheet.android.reader.feature.selection;

import dagger.internal.Factory;

public final class SelectionViewState_Factory implements Factory<SelectionViewState> {
  @Override
  public SelectionViewState get() {
    return newInstance();
  }

  public static SelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectionViewState newInstance() {
    return new SelectionViewState();
  }

  /**
   * The JVM builds the shared factory lazily, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SelectionViewState_Factory INSTANCE = new SelectionViewState_Factory();
  }
}
