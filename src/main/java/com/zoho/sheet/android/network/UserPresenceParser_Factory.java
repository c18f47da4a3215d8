/*
 * Builds a UserPresenceParser with its no-argument constructor, then sets its rid and workbook
 * fields through UserPresenceParser_MembersInjector. The rid value is a mutable StringBuffer held
 * by reference. If the provider hands out a shared buffer, later changes to that buffer are
 * visible to the parser.
 */
package com.zoho.sheet.android.network;

import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;



public final class UserPresenceParser_Factory implements Factory<UserPresenceParser> {
  private final Provider<StringBuffer> ridProvider;

  private final Provider<Workbook> workbookProvider;

  public UserPresenceParser_Factory(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider) {
    this.ridProvider = ridProvider;
    this.workbookProvider = workbookProvider;
  }

  public static UserPresenceParser_Factory create(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider) {
    return new UserPresenceParser_Factory(ridProvider, workbookProvider);
  }

  public static UserPresenceParser newInstance() {
    return new UserPresenceParser();
  }

  @Override
  public UserPresenceParser get() {
    // Fields are set after construction, rid first and then the workbook, each provider being read
    // once.
    UserPresenceParser instance = newInstance();
    UserPresenceParser_MembersInjector.injectRid(instance, ridProvider.get());
    UserPresenceParser_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }
}
