package com.zoho.sheet.android.reader.service.web;

import android.content.Context;

import pk.a_2;

/**
 * Sets the context on an already created FetchPhotoUsingZUIDService.
 */
public final class FetchPhotoUsingZUIDService_MembersInjector implements a_2<FetchPhotoUsingZUIDService> {
  private final lm.a_2<Context> contextProvider;

  public FetchPhotoUsingZUIDService_MembersInjector(lm.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static a_2<FetchPhotoUsingZUIDService> create(
      lm.a_2<Context> contextProvider) {
    return new FetchPhotoUsingZUIDService_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FetchPhotoUsingZUIDService instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, so it must not become private. A null context is stored unchecked.
   */
  public static void injectContext(FetchPhotoUsingZUIDService instance, Context context) {
    instance.context = context;
  }
}
