/*
 * Gives five names fixed int IDs 0x7f120000 through 0x7f120004, one apiece and in declaration
 * order.
 */
package app.prefs;

public final class StringResources {
  public static final int mtrl_badge_content_description = 0x7f120000;
  
  public static final int searchsdk_cliq_hr_shortend = 0x7f120001;
  
    public static final int searchsdk_cliq_min = 0x7f120002;
  
  public static final int searchsdk_cliq_sec = 0x7f120003;
  
  public static final int searchsdk_cliq_thread_reply = 0x7f120004;
}
