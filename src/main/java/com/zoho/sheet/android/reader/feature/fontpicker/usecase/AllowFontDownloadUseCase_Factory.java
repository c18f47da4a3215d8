/*
 * Supplies AllowFontDownloadUseCase objects to Dagger, building a new one with the no-argument
 * constructor on every get call.
 */
package com.zoho.sheet.android.reader.feature.fontpicker.usecase;

import dagger.internal.Factory;

public final class AllowFontDownloadUseCase_Factory implements Factory<AllowFontDownloadUseCase> {
  @Override
  public AllowFontDownloadUseCase get() {
    return newInstance();
  }

  public static AllowFontDownloadUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowFontDownloadUseCase newInstance() {
    return new AllowFontDownloadUseCase();
  }

  /**
   * Holder class delays making the shared factory until create first reads INSTANCE, and Java
   * class initialization makes that happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AllowFontDownloadUseCase_Factory INSTANCE = new AllowFontDownloadUseCase_Factory();
  }
}
