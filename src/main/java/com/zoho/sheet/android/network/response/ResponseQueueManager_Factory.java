/*
 * Hands out a new ResponseQueueManager from the no-argument constructor on every get(), while
 * create() returns one shared factory kept in a lazily initialized holder class.
 */
package com.zoho.sheet.android.network.response;

import dagger.internal.Factory;

public final class ResponseQueueManager_Factory implements Factory<ResponseQueueManager> {
  @Override
  public ResponseQueueManager get() {
    return newInstance();
  }

  public static ResponseQueueManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseQueueManager newInstance() {
    return new ResponseQueueManager();
  }

  /**
   * Created by the JVM on first access to the holder, so every create() call returns this single
   * factory.
   */
  private static final class InstanceHolder {
    private static final ResponseQueueManager_Factory INSTANCE = new ResponseQueueManager_Factory();
  }
}
