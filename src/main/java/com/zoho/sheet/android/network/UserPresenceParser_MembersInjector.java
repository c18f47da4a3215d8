package com.zoho.sheet.android.network;

import com.zoho.sheet.android.data.workbook.Workbook;

import pk.a_2;

/**
 * Each injectMembers call fetches rid and workbook again and overwrites the parser's fields.
 */
public final class UserPresenceParser_MembersInjector implements a_2<UserPresenceParser> {
  private final lm.a_2<StringBuffer> ridProvider;

  private final lm.a_2<Workbook> workbookProvider;

  public UserPresenceParser_MembersInjector(lm.a_2<StringBuffer> ridProvider,
      lm.a_2<Workbook> workbookProvider) {
    this.ridProvider = ridProvider;
    this.workbookProvider = workbookProvider;
  }

  public static a_2<UserPresenceParser> create(lm.a_2<StringBuffer> ridProvider,
      lm.a_2<Workbook> workbookProvider) {
    return new UserPresenceParser_MembersInjector(ridProvider, workbookProvider);
  }

  @Override
  public void injectMembers(UserPresenceParser instance) {
    injectRid(instance, ridProvider.get());
    injectWorkbook(instance, workbookProvider.get());
  }

  /**
   * Stores the buffer reference, not a copy of its contents, so edits made to that buffer
   * elsewhere stay visible through instance.rid.
   */
  public static void injectRid(UserPresenceParser instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectWorkbook(UserPresenceParser instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
