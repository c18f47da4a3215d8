/*
 * Gives Dagger a fresh DocumentEditingEnabled on each get() through the no-argument constructor;
 * create() always returns one shared factory.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class DocumentEditingEnabled_Factory implements Factory<DocumentEditingEnabled> {
  @Override
  public DocumentEditingEnabled get() {
    return newInstance();
  }

  public static DocumentEditingEnabled_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentEditingEnabled newInstance() {
    return new DocumentEditingEnabled();
  }

  /**
   * Loaded on the first use of create(), so the shared factory is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final DocumentEditingEnabled_Factory INSTANCE = new DocumentEditingEnabled_Factory();
  }
}
