/*
 * Sets the rid and workbook fields of a UserPresenceParser. injectMembers takes the values from
 * the stored providers, and the static methods take given values, as UserPresenceParser_Factory
 * does. Both are direct field writes, so the fields need package access, and a later injection
 * overwrites an earlier one.
 */
package com.zoho.sheet.android.network;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.data.workbook.Workbook;



public final class UserPresenceParser_MembersInjector implements MembersInjector<UserPresenceParser> {
  private final Provider<StringBuffer> ridProvider;

  private final Provider<Workbook> workbookProvider;

  public UserPresenceParser_MembersInjector(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider) {
    this.ridProvider = ridProvider;
    this.workbookProvider = workbookProvider;
  }

  public static MembersInjector<UserPresenceParser> create(Provider<StringBuffer> ridProvider,
      Provider<Workbook> workbookProvider) {
    return new UserPresenceParser_MembersInjector(ridProvider, workbookProvider);
  }

  @Override
  public void injectMembers(UserPresenceParser instance) {
    injectRid(instance, ridProvider.get());
    injectWorkbook(instance, workbookProvider.get());
  }

  /**
   * The buffer is stored as given, not copied, so the parser shares its contents with every other
   * holder of the same StringBuffer.
   */
  public static void injectRid(UserPresenceParser instance, StringBuffer rid) {
    instance.rid = rid;
  }

  public static void injectWorkbook(UserPresenceParser instance, Workbook workbook) {
    instance.workbook = workbook;
  }
}
