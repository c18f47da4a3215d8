/*
 * Sets the one injected field of ReaderViewModelContainer, its resource id buffer. injectMembers
 * asks the provider for a value on each call and assigns it through the static injectResourceId,
 * which callers may also use directly.
 */
package com.zoho.sheet.android.reader;

import dagger.MembersInjector;
import javax.inject.Provider;



public final class ReaderViewModelContainer_MembersInjector implements MembersInjector<ReaderViewModelContainer> {
  private final Provider<StringBuffer> resourceIdProvider;

  public ReaderViewModelContainer_MembersInjector(Provider<StringBuffer> resourceIdProvider) {
    this.resourceIdProvider = resourceIdProvider;
  }

  public static MembersInjector<ReaderViewModelContainer> create(
      Provider<StringBuffer> resourceIdProvider) {
    return new ReaderViewModelContainer_MembersInjector(resourceIdProvider);
  }

  @Override
  public void injectMembers(ReaderViewModelContainer instance) {
    injectResourceId(instance, resourceIdProvider.get());
  }

  /**
   * Overwrites any earlier buffer; the field holds the same mutable object the provider returned.
   */
  public static void injectResourceId(ReaderViewModelContainer instance,
      StringBuffer resourceId) {
    instance.resourceId = resourceId;
  }
}
