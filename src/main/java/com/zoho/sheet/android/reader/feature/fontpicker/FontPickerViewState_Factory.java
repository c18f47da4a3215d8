/*
 * Supplies FontPickerViewState objects for dependency injection: get and newInstance each return a
 * new state from its no-argument constructor, and create always returns one shared factory.
 */
package com.zoho.sheet.android.reader.feature.fontpicker;

import dagger.internal.Factory;

public final class FontPickerViewState_Factory implements Factory<FontPickerViewState> {
  @Override
  public FontPickerViewState get() {
    return newInstance();
  }

  public static FontPickerViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FontPickerViewState newInstance() {
    return new FontPickerViewState();
  }

  private static final class InstanceHolder {
    private static final FontPickerViewState_Factory INSTANCE = new FontPickerViewState_Factory();
  }
}
