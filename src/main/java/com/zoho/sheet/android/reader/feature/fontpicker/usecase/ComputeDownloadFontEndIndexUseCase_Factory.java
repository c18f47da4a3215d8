/*
 * Supplies ComputeDownloadFontEndIndexUseCase objects to Dagger; get forwards to newInstance,
 * which calls the no-argument constructor each time.
 */
package com.zoho.sheet.android.reader.feature.fontpicker.usecase;

import dagger.internal.Factory;

public final class ComputeDownloadFontEndIndexUseCase_Factory implements Factory<ComputeDownloadFontEndIndexUseCase> {
  @Override
  public ComputeDownloadFontEndIndexUseCase get() {
    return newInstance();
  }

  public static ComputeDownloadFontEndIndexUseCase_Factory create() {
    // create always returns the same factory object, while get and newInstance give a fresh use
    // case on each call, so nothing is cached here.
    return InstanceHolder.INSTANCE;
  }

  public static ComputeDownloadFontEndIndexUseCase newInstance() {
    return new ComputeDownloadFontEndIndexUseCase();
  }

  private static final class InstanceHolder {
    private static final ComputeDownloadFontEndIndexUseCase_Factory INSTANCE = new ComputeDownloadFontEndIndexUseCase_Factory();
  }
}
