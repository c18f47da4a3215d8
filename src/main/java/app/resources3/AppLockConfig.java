package app.resources3;

import android.graphics.Typeface;

/** The look the app gives the app lock's screens: colours, the theme style and the typeface. */
public abstract class AppLockConfig {

    public abstract int toolbarColor();

    public abstract int textDarkColor();

    public abstract int textMediumColor();

    public abstract int redColor();

    public abstract int accentColor();

    public abstract int hintColor();

    public abstract int primaryColor();

    public abstract int toolbarTitleColor();

    public abstract int windowBackgroundColor();

    public abstract int resultsBackgroundColor();

    public abstract int textMediumColorAlt();

    public abstract int themeStyle();

    public abstract Typeface regularTypeface();
}
