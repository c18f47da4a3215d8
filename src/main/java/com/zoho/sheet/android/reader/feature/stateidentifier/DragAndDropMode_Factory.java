/*
 * Builds DragAndDropMode objects for Dagger, one new object per get(), from a single factory kept
 * in a nested holder class.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class DragAndDropMode_Factory implements Factory<DragAndDropMode> {
  @Override
  public DragAndDropMode get() {
    return newInstance();
  }

  public static DragAndDropMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DragAndDropMode newInstance() {
    return new DragAndDropMode();
  }

  /**
   * Because the holder class initializes on demand, INSTANCE exists only after create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final DragAndDropMode_Factory INSTANCE = new DragAndDropMode_Factory();
  }
}
