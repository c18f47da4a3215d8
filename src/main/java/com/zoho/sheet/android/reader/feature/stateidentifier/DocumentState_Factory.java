/*
 * Supplies a new DocumentState each time get() or newInstance() runs; nothing is cached, and only
 * the factory itself is shared through create().
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class DocumentState_Factory implements Factory<DocumentState> {
  @Override
  public DocumentState get() {
    return newInstance();
  }

  public static DocumentState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentState newInstance() {
    return new DocumentState();
  }

  /**
   * Initialized by the JVM on first access.
   */
  private static final class InstanceHolder {
    private static final DocumentState_Factory INSTANCE = new DocumentState_Factory();
  }
}
