/*
 * Builds SheetCollaborationHandler objects for the dependency graph with their Context already
 * set. Each get() call makes a new handler through the no-argument constructor, asks the provider
 * for a Context, and stores it by the static setter in SheetCollaborationHandler_MembersInjector.
 */
package com.zoho.sheet.android.pex;

import javax.inject.Provider;
import android.content.Context;

import dagger.internal.Factory;



public final class SheetCollaborationHandler_Factory implements Factory<SheetCollaborationHandler> {
  private final Provider<Context> contextProvider;

  public SheetCollaborationHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SheetCollaborationHandler get() {
    SheetCollaborationHandler instance = newInstance();
    // The context is set after construction, so the constructor itself never sees it.
    SheetCollaborationHandler_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SheetCollaborationHandler_Factory create(Provider<Context> contextProvider) {
    return new SheetCollaborationHandler_Factory(contextProvider);
  }

  /**
   * Returns a handler whose context field is still unset; callers must inject it themselves.
   */
  public static SheetCollaborationHandler newInstance() {
    return new SheetCollaborationHandler();
  }
}
