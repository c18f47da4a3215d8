/*
 * Supplies CommentViewTypeValidationUseCase objects to Dagger through one shared factory object.
 * Each get call builds a fresh use case with the no-argument constructor, and the factory itself
 * holds no state.
 */
package com.zoho.sheet.android.reader.feature.comments.usecase;

import dagger.internal.Factory;

public final class CommentViewTypeValidationUseCase_Factory implements Factory<CommentViewTypeValidationUseCase> {
  @Override
  public CommentViewTypeValidationUseCase get() {
    return newInstance();
  }

  public static CommentViewTypeValidationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentViewTypeValidationUseCase newInstance() {
    return new CommentViewTypeValidationUseCase();
  }

  /**
   * The nested holder delays creating the shared factory until create first reads INSTANCE, using
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CommentViewTypeValidationUseCase_Factory INSTANCE = new CommentViewTypeValidationUseCase_Factory();
  }
}
