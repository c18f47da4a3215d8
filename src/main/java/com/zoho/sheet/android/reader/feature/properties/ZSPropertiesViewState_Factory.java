/*
 * Supplies ZSPropertiesViewState objects, which need no dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance build a new state object
 * on every call.
 */
package com.zoho.sheet.android.reader.feature.properties;

import dagger.internal.Factory;

public final class ZSPropertiesViewState_Factory implements Factory<ZSPropertiesViewState> {
  @Override
  public ZSPropertiesViewState get() {
    return newInstance();
  }

  public static ZSPropertiesViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZSPropertiesViewState newInstance() {
    return new ZSPropertiesViewState();
  }

  private static final class InstanceHolder {
    private static final ZSPropertiesViewState_Factory INSTANCE = new ZSPropertiesViewState_Factory();
  }
}
