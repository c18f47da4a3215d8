package com.zoho.sheet.android.network.response;

import android.content.Context;

import pk.a_2;

/**
 * Sets the context field on an existing ResponseManager. The field is assigned directly, so it
 * must stay visible within this package.
 */
public final class ResponseManager_MembersInjector implements a_2<ResponseManager> {
  private final lm.a_2<Context> contextProvider;

  public ResponseManager_MembersInjector(lm.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static a_2<ResponseManager> create(lm.a_2<Context> contextProvider) {
    return new ResponseManager_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ResponseManager instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ResponseManager instance, Context context) {
    instance.context = context;
  }
}
