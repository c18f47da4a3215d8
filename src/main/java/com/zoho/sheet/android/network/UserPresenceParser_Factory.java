package com.zoho.sheet.android.network;

import com.zoho.sheet.android.data.workbook.Workbook;

import dagger.internal.Factory;

import lm.a_2;

/**
 * UserPresenceParser receives rid and workbook after construction. Because rid is a mutable
 * StringBuffer, the parser sees later edits whenever the source hands out the same buffer.
 */
public final class UserPresenceParser_Factory implements Factory<UserPresenceParser> {
  private final a_2<StringBuffer> ridProvider;

  private final a_2<Workbook> workbookProvider;

  public UserPresenceParser_Factory(a_2<StringBuffer> ridProvider,
      a_2<Workbook> workbookProvider) {
    this.ridProvider = ridProvider;
    this.workbookProvider = workbookProvider;
  }

  public static UserPresenceParser_Factory create(a_2<StringBuffer> ridProvider,
      a_2<Workbook> workbookProvider) {
    return new UserPresenceParser_Factory(ridProvider, workbookProvider);
  }

  public static UserPresenceParser newInstance() {
    return new UserPresenceParser();
  }

  @Override
  public UserPresenceParser get() {
    // Rid is set before workbook, the same order the members injector uses.
    UserPresenceParser instance = newInstance();
    UserPresenceParser_MembersInjector.injectRid(instance, ridProvider.get());
    UserPresenceParser_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    return instance;
  }
}
