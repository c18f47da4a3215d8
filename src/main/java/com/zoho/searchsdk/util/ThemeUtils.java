package com.zoho.searchsdk.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.View;

import app.prefs.ColorRes;

/** The search SDK's theme: the app's chosen colour theme (ThemeColors) and the system's night mode. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static boolean isDarkTheme(Context context) {
        if (context == null) {
            return false;
        }
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getThemeResId() {
        return ThemeColors.getThemeId();
    }

    public static int getTheme() {
        return getThemeResId();
    }

    public static int getCurrentTheme() {
        return getThemeResId();
    }

    /** Colour resource of the theme's clickable (accent) colour. */
    public static int getAccentColorRes() {
        return ThemeColors.getClickableColor();
    }

    public static int getAccentColor() {
        return getAccentColorRes();
    }

    public static int getThemeColorRes() {
        return getAccentColorRes();
    }

    /** Colour resource of the SDK's primary colour. */
    public static int getPrimaryColorRes() {
        return ColorRes.searchsdk_colorPrimary;
    }

    public static int getPrimaryColor() {
        return getPrimaryColorRes();
    }

    /** A light tint of a colour, for the backgrounds behind the theme's icons. */
    public static int adjustColor(int color) {
        return ThemeColors.toPastelColor(color);
    }

    public static int getBackgroundTint(int color) {
        return adjustColor(color);
    }

    public static int toBackgroundTint(int color) {
        return adjustColor(color);
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                return context.getColor(value.resourceId);
            }
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
        }
        return defaultColor;
    }

    public static int getColor(View view, int attr) {
        return resolveColor(view.getContext(), attr, 0);
    }
}
