/*
 * Dagger factory that builds a new SearchViewState on every get call, while create hands out one
 * shared factory.
 */
package com.zoho.sheet.android.reader.feature.search;

import dagger.internal.Factory;


@SuppressWarnings("ALL")
public final class SearchViewState_Factory implements Factory<SearchViewState> {
  @Override
  public SearchViewState get() {
    return newInstance();
  }

  public static SearchViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchViewState newInstance() {
    return new SearchViewState();
  }

  /**
   * The holder class defers building the singleton until create first touches it.
   */
  private static final class InstanceHolder {
    private static final SearchViewState_Factory INSTANCE = new SearchViewState_Factory();
  }
}
