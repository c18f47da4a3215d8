/*
 * Builds SheetMessageHandler objects for the dependency graph. get() constructs a new handler with
 * no arguments, then fills its context from the provider through
 * SheetMessageHandler_MembersInjector, so every call yields a separate instance.
 */
package com.zoho.sheet.android.pex;

import javax.inject.Provider;
import android.content.Context;

import dagger.internal.Factory;



public final class SheetMessageHandler_Factory implements Factory<SheetMessageHandler> {
  private final Provider<Context> contextProvider;

  public SheetMessageHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SheetMessageHandler get() {
    SheetMessageHandler instance = newInstance();
    // Injection happens after the constructor returns, so code in the constructor cannot use the
    // context.
    SheetMessageHandler_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SheetMessageHandler_Factory create(Provider<Context> contextProvider) {
    return new SheetMessageHandler_Factory(contextProvider);
  }

  /**
   * Gives a handler with no context set, for callers that inject it separately.
   */
  public static SheetMessageHandler newInstance() {
    return new SheetMessageHandler();
  }
}
