/*
 * Supplies ZSTopFbState objects to Dagger, creating a new one with the no-argument constructor on
 * every get call.
 */
package com.zoho.sheet.android.reader.feature.formulabar;

import dagger.internal.Factory;

public final class ZSTopFbState_Factory implements Factory<ZSTopFbState> {
  @Override
  public ZSTopFbState get() {
    return newInstance();
  }

  public static ZSTopFbState_Factory create() {
    // One shared factory, held lazily in InstanceHolder; create hands it out and never builds a
    // second one.
    return InstanceHolder.INSTANCE;
  }

  public static ZSTopFbState newInstance() {
    return new ZSTopFbState();
  }

  private static final class InstanceHolder {
    private static final ZSTopFbState_Factory INSTANCE = new ZSTopFbState_Factory();
  }
}
