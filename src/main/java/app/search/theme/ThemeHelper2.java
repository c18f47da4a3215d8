package app.search.theme;

import android.content.Context;

import com.zoho.ask.zia.search.R;
import com.zoho.search.application.ZohoOneSearchApp;

/**
 * The colour theme the user picked in the theme settings: its number (0 to 3, kept as "themenum" in the "color"
 * preferences, as ThemeFragment writes it), its style and its colour.
 */
public class ThemeHelper2 {

    private static final int[] STYLES = {R.style.AppTheme, R.style.AppTheme_Green, R.style.AppTheme_Red, R.style.AppTheme_Purple};
    private static final int[] COLORS = {R.color.theme_color_blue, R.color.theme_color_green, R.color.theme_color_red, R.color.theme_color_purple};

    public static int getThemeNumber() {
        int number = ZohoOneSearchApp.appContext.getSharedPreferences("color", Context.MODE_PRIVATE).getInt("themenum", 0);
        return number >= 0 && number < STYLES.length ? number : 0;
    }

    public static int getThemeStyle() {
        return STYLES[getThemeNumber()];
    }

    public static int getThemeColor() {
        return COLORS[getThemeNumber()];
    }
}
