/*
 * Lets Dagger obtain CommandSheetMode objects: get builds a new one on each call, while create
 * hands back one shared factory.
 */
package com.zoho.sheet.android.reader.feature.stateidentifier;

import dagger.internal.Factory;

public final class CommandSheetMode_Factory implements Factory<CommandSheetMode> {
  @Override
  public CommandSheetMode get() {
    return newInstance();
  }

  public static CommandSheetMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommandSheetMode newInstance() {
    return new CommandSheetMode();
  }

  /**
   * Built lazily, on the first create call, through class initialization.
   */
  private static final class InstanceHolder {
    private static final CommandSheetMode_Factory INSTANCE = new CommandSheetMode_Factory();
  }
}
