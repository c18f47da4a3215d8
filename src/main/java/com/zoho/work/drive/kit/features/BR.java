/*
 * Assigns an int id to each binding variable name, numbered 0 to 20 with _all first and the rest
 * in alphabetical order; DataBinderMapperImpl turns some of these ids back into names, so its
 * InnerBrLookup keys must keep these exact numbers.
 */
package com.zoho.work.drive.kit.features;

public class BR {
  /**
   * In the data binding library, _all is the id that stands for every variable at once rather than
   * a single one.
   */
  public static final int _all = 0;

  public static final int attachment = 1;

  public static final int cellImageProperty = 2;

  public static final int clickListener = 3;

  public static final int commentReplyMode = 4;

  public static final int commentViewVisible = 5;

  public static final int documentTitle = 6;

  public static final int drawStyle = 7;

  public static final int file = 8;

  public static final int functionResult = 9;

  public static final int isNoteDialogShown = 10;

  public static final int isSharedWithMe = 11;

  public static final int oleAttribute = 12;

  public static final int onDocLoadingFinished = 13;

  public static final int resourceId = 14;

  public static final int showAdvancedSearchView = 15;

  public static final int showCallOptions = 16;

  public static final int showSearchView = 17;

  public static final int showUserPresenceDialog = 18;

  public static final int taskStatus = 19;

  public static final int viewModel = 20;
}
