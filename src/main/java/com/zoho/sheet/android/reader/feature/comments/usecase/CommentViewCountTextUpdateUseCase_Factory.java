/*
 * Supplies CommentViewCountTextUpdateUseCase objects to Dagger through one shared factory object.
 * Each get call builds a fresh use case with the no-argument constructor, and the factory itself
 * holds no state.
 */
package com.zoho.sheet.android.reader.feature.comments.usecase;

import dagger.internal.Factory;

public final class CommentViewCountTextUpdateUseCase_Factory implements Factory<CommentViewCountTextUpdateUseCase> {
  @Override
  public CommentViewCountTextUpdateUseCase get() {
    return newInstance();
  }

  public static CommentViewCountTextUpdateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentViewCountTextUpdateUseCase newInstance() {
    return new CommentViewCountTextUpdateUseCase();
  }

  /**
   * The nested holder delays creating the shared factory until create first reads INSTANCE, using
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CommentViewCountTextUpdateUseCase_Factory INSTANCE = new CommentViewCountTextUpdateUseCase_Factory();
  }
}
