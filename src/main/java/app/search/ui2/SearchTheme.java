/*
 * Supplies the lock screen's colors, style and font by resolving color resources against the
 * current activity on every call. This means values follow the active theme at call time, and a
 * current activity must exist whenever a color is requested. The accent color comes from the theme
 * helper rather than a fixed resource, so it tracks the user's chosen theme color. The font comes
 * from the shared font manager, and the style is the fixed app theme.
 */
package app.search.ui2;

import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import app.resources3.AppLockConfig;
import app.search.theme.ThemeHelper2;

import com.zoho.ask.zia.search.R;
import com.zoho.search.application.ZohoOneSearchApp;
import com.zoho.search.fonts.FontManager;

public class SearchTheme extends AppLockConfig {
    @Override
    public int toolbarColor() {
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.toolbar_color);
    }

    @Override
    public int textDarkColor() {
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.searchsdk_text_dark_color);
    }

    @Override
    public int textMediumColor() {
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.searchsdk_text_medium_color);
    }

    @Override
    public int redColor() {
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.red);
    }

    @Override
    public int accentColor() {
        // ThemeHelper2 supplies a color resource id, which is resolved here like the fixed
        // resources.
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), ThemeHelper2.getThemeColor());
    }

    @Override
    public int hintColor() {
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.hint_color);
    }

    @Override
    public int primaryColor() {
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.colorPrimary);
    }

    @Override
    public int toolbarTitleColor() {
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.searchsdk_toolbar_title_color);
    }

    @Override
    public int windowBackgroundColor() {
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.searchsdk_window_background);
    }

    @Override
    public int resultsBackgroundColor() {
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.searchsdk_results_background_color);
    }

    @Override
    public int textMediumColorAlt() {
        // Returns the same resource as textMediumColor, so both medium text shades always match.
        return ContextCompat.getColor(ZohoOneSearchApp.getInstance().getCurrentActivity(), R.color.searchsdk_text_medium_color);
    }

    @Override
    public int themeStyle() {
        // Returns a style resource id, not a color, so nothing is resolved against the activity
        // here.
        return R.style.AppTheme;
    }

    @Override
    public Typeface regularTypeface() {
        return FontManager.getTypeface(FontManager.Font.REGULAR);
    }
}
