/*
 * Gives dagger a factory for CollaboratorPresenceState that creates a new, unshared state object
 * on each get() call.
 */
package com.zoho.sheet.android.reader.feature.userpresence;

import dagger.internal.Factory;

public final class CollaboratorPresenceState_Factory implements Factory<CollaboratorPresenceState> {
  @Override
  public CollaboratorPresenceState get() {
    return newInstance();
  }

  public static CollaboratorPresenceState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollaboratorPresenceState newInstance() {
    return new CollaboratorPresenceState();
  }

  /**
   * The nested holder delays building INSTANCE until create() first reads it, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final CollaboratorPresenceState_Factory INSTANCE = new CollaboratorPresenceState_Factory();
  }
}
