/*
 * Hands DateTimeFormatConversionUseCase objects to Dagger. Since the use case has no dependencies,
 * get() simply constructs a new one on each call.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase;

import dagger.internal.Factory;

public final class DateTimeFormatConversionUseCase_Factory implements Factory<DateTimeFormatConversionUseCase> {
  @Override
  public DateTimeFormatConversionUseCase get() {
    return newInstance();
  }

  public static DateTimeFormatConversionUseCase_Factory create() {
    // All callers share one factory, which is created lazily when the holder class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatConversionUseCase newInstance() {
    return new DateTimeFormatConversionUseCase();
  }

  private static final class InstanceHolder {
    private static final DateTimeFormatConversionUseCase_Factory INSTANCE = new DateTimeFormatConversionUseCase_Factory();
  }
}
