package app.res;

/**
 * Style resource ids.
 */

public final class StyleIds {
  /**
   * Blank final, not a compile-time constant, so it cannot label a switch case.
   */
  public static final int style;

  // Assigned at class initialization rather than as a constant value.
  static {
    style=0x7f0f0011;
  }
}
