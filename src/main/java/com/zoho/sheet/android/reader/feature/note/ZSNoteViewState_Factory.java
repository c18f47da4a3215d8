/*
 * Supplies a new ZSNoteViewState on every get() call through one shared factory object.
 */
package com.zoho.sheet.android.reader.feature.note;

import dagger.internal.Factory;

public final class ZSNoteViewState_Factory implements Factory<ZSNoteViewState> {
  @Override
  public ZSNoteViewState get() {
    return newInstance();
  }

  public static ZSNoteViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSNoteViewState newInstance() {
    return new ZSNoteViewState();
  }

  /**
   * The JVM initializes this holder class only on first use, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final ZSNoteViewState_Factory INSTANCE = new ZSNoteViewState_Factory();
  }
}
