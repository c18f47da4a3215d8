/*
 * Sets the context field on a SheetCollaborationHandler that already exists. injectMembers asks
 * the provider for a Context on each call and hands it to the static injectContext.
 * SheetCollaborationHandler_Factory reuses that static method, so both paths set the field the
 * same way.
 */
package com.zoho.sheet.android.pex;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;




public final class SheetCollaborationHandler_MembersInjector implements MembersInjector<SheetCollaborationHandler> {
  private final Provider<Context> contextProvider;

  public SheetCollaborationHandler_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SheetCollaborationHandler> create(
      Provider<Context> contextProvider) {
    return new SheetCollaborationHandler_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(SheetCollaborationHandler instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes straight to the field, so it must stay visible to this package; a second call
   * overwrites the earlier value.
   */
  public static void injectContext(SheetCollaborationHandler instance, Context context) {
    instance.context = context;
  }
}
