/*
 * Provides DocumentViewMode to Dagger; the factory itself is a shared singleton, but each get call
 * constructs a new DocumentViewMode.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class DocumentViewMode_Factory implements Factory<DocumentViewMode> {
  @Override
  public DocumentViewMode get() {
    return newInstance();
  }

  public static DocumentViewMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can build one without going through a factory.
   */
  public static DocumentViewMode newInstance() {
    return new DocumentViewMode();
  }

  private static final class InstanceHolder {
    private static final DocumentViewMode_Factory INSTANCE = new DocumentViewMode_Factory();
  }
}
