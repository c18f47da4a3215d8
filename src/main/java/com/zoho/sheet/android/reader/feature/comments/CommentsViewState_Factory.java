/*
 * Dagger factory building a fresh CommentsViewState on every get() call, while the factory itself
 * is one shared instance.
 */
package com.zoho.sheet.android.reader.feature.comments;

import dagger.internal.Factory;

public final class CommentsViewState_Factory implements Factory<CommentsViewState> {
  @Override
  public CommentsViewState get() {
    return newInstance();
  }

  public static CommentsViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsViewState newInstance() {
    return new CommentsViewState();
  }

  /**
   * The nested holder delays creating the shared factory until create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final CommentsViewState_Factory INSTANCE = new CommentsViewState_Factory();
  }
}
