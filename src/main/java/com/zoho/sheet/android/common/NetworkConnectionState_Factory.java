/*
 * Gives Dagger a new NetworkConnectionState on every get() call; the factory holds no state, so
 * create() always returns one shared factory.
 */
package com.zoho.sheet.android.common;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class NetworkConnectionState_Factory implements Factory<NetworkConnectionState> {
  @Override
  public NetworkConnectionState get() {
    return newInstance();
  }

  public static NetworkConnectionState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkConnectionState newInstance() {
    return new NetworkConnectionState();
  }

  // The shared factory is built only when create() first loads this holder class.
  private static final class InstanceHolder {
    private static final NetworkConnectionState_Factory INSTANCE = new NetworkConnectionState_Factory();
  }
}
