/*
 * Supplies Dagger with EditModeViewState objects; each get() call builds a new one via
 * newInstance().
 */
package com.zoho.sheet.android.reader.feature.grid;

import dagger.internal.Factory;

public final class EditModeViewState_Factory implements Factory<EditModeViewState> {
  @Override
  public EditModeViewState get() {
    return newInstance();
  }

  public static EditModeViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditModeViewState newInstance() {
    return new EditModeViewState();
  }

  /**
   * The nested holder class creates the one shared factory only when create() first reads it,
   * relying on JVM lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final EditModeViewState_Factory INSTANCE = new EditModeViewState_Factory();
  }
}
