/*
 * Loads five Roboto and Roboto Mono typefaces from the app assets once, when the class is first
 * initialised, and returns them by name. The static block reads the assets through SearchSdk's
 * context, so that context must exist before any use of this class. A missing asset file makes
 * createFromAsset throw, which fails the class initialisation.
 */
package com.zoho.searchsdk.util;

import android.graphics.Typeface;

import app.prefs.SearchSdk;
import kotlin.jvm.JvmStatic;

public final class FontLoader {

    private FontLoader() {
    }

    private static final Typeface robotoMedium;
    private static final Typeface robotoMonoRegular;
    private static final Typeface robotoMonoBold;
    private static final Typeface robotoItalic;
    private static final Typeface robotoMediumItalic;

    /**
     * Instance handle for callers; it carries no state of its own, since every font lives in a
     * static field.
     */
    public static final FontLoader instance;

    static {
        instance = new FontLoader();
        robotoMedium = Typeface.createFromAsset(SearchSdk.getContext().getAssets(), "fonts/Roboto-Medium.ttf");
        robotoMonoRegular = Typeface.createFromAsset(SearchSdk.getContext().getAssets(), "fonts/RobotoMono-Regular.ttf");
        robotoMonoBold = Typeface.createFromAsset(SearchSdk.getContext().getAssets(), "fonts/RobotoMono-Bold.ttf");
        robotoItalic = Typeface.createFromAsset(SearchSdk.getContext().getAssets(), "fonts/Roboto-Italic.ttf");
        robotoMediumItalic = Typeface.createFromAsset(SearchSdk.getContext().getAssets(), "fonts/Roboto-MediumItalic.ttf");
    }

    /**
     * Returns the cached typeface for one of five exact asset base names, such as
     * "RobotoMono-Bold". A null input or any other name, including a differently cased one,
     * returns null, so callers must handle a null Typeface.
     */
    @JvmStatic
    public static final Typeface getTypeface(String typeface) {
        if (typeface != null) {
            switch (typeface) {
                case "Roboto-Medium":
                    return robotoMedium;
                case "Roboto-Italic":
                    return robotoItalic;
                case "Roboto-MediumItalic":
                    return robotoMediumItalic;
                case "RobotoMono-Regular":
                    return robotoMonoRegular;
                case "RobotoMono-Bold":
                    return robotoMonoBold;
            }
        }
        return null;
    }
}
