/*
 * Fills the context field of an existing SheetMessageHandler. injectMembers asks the provider for
 * a fresh value on each call, and the static injectContext is shared with
 * SheetMessageHandler_Factory.
 */
package com.zoho.sheet.android.pex;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;




public final class SheetMessageHandler_MembersInjector implements MembersInjector<SheetMessageHandler> {
  private final Provider<Context> contextProvider;

  public SheetMessageHandler_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SheetMessageHandler> create(Provider<Context> contextProvider) {
    return new SheetMessageHandler_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(SheetMessageHandler instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain field assignment; calling it again replaces the earlier context, and the field must not
   * be private.
   */
  public static void injectContext(SheetMessageHandler instance, Context context) {
    instance.context = context;
  }
}
