/*
 * Supplies DebuggerViewState objects, which need no dependencies; every get() constructs a fresh
 * one.
 */
package com.zoho.sheet.android.utils.debugBanner;

import dagger.internal.Factory;

public final class DebuggerViewState_Factory implements Factory<DebuggerViewState> {
  @Override
  public DebuggerViewState get() {
    return newInstance();
  }

  public static DebuggerViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebuggerViewState newInstance() {
    return new DebuggerViewState();
  }

  /**
   * The single factory lives in this nested holder, so JVM class initialization builds it on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final DebuggerViewState_Factory INSTANCE = new DebuggerViewState_Factory();
  }
}
