package app.res;

/**
 * Font data resource ids.
 */

public final class FontIds {
  /**
   * None of these three is a compile-time constant. Each is set once below.
   */
  public static final int anzsfonts;

  public static final int fontdetails;

  public static final int fonts;

  // Assigned at class initialization rather than as constant values.
  static {
    anzsfonts=0x7f130000;
    fontdetails=0x7f130002;
    fonts=0x7f130003;
  }
}
