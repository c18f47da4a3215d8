/*
 * Holds fixed int IDs in the 0x7f0f block for named menus, as static final constants with no
 * methods or state. The declarations fall into two runs. The second run repeats none of the first
 * run's values but takes values between and below them, so source order does not match ID order.
 */
package app.prefs;

public final class MenuResources {
  public static final int private_share_menu = 0x7f0f0006;

public static final int searchsdk_bottom_tab_bar_menu = 0x7f0f0007;

public static final int searchsdk_list_view_menu = 0x7f0f000b;
  
  public static final int searchsdk_mail_list = 0x7f0f000c;

public static final int searchsdk_search_menu = 0x7f0f000e;

public static final int style = 0x7f0f0011;
  
  public static final int wd_menu_create_new_folder = 0x7f0f0012;
  
  public static final int wd_menu_files = 0x7f0f0013;
  
  public static final int wd_share_add_member_menu = 0x7f0f0014;
  
  public static final int zd_attachment_preview_menu = 0x7f0f0015;
    
  
  /**
   * At 0x7f0f0004 this is below every ID in the first run, which starts at 0x7f0f0006.
   */
  public static final int fragment_download = 0x7f0f0004;
  
  public static final int searchsdk_callout_menu = 0x7f0f0008;

public static final int searchsdk_contatcs_menu = 0x7f0f0009;
  
  public static final int searchsdk_history_menu = 0x7f0f000a;
  
  public static final int searchsdk_mail_menu = 0x7f0f000d;
  
  public static final int searchsdk_search_settings_menu = 0x7f0f000f;
  
  public static final int searchsdk_settings_menu = 0x7f0f0010;
}
