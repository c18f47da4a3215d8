package app.settings;

import android.os.Build;

import com.zoho.ask.zia.search.R;
import com.zoho.search.application.ZohoOneSearchApp;

/**
 * Every field is built when this class is first loaded, and the ThemeChoice fields read strings
 * from ZohoOneSearchApp.appContext, so that context must be set before any member here is touched.
 */
public class SettingsOptions
{
    public static SettingsOption aboutUs = new SettingsOption(2131231203, R.string.settings_options_about_us, 0, 106);

    public static SettingsOption feedbackOption = new SettingsOption(2131231343, R.string.settings_options_feedback, 0, 107);

    public static final ThemeChoice darkTheme = new ThemeChoice("dark", 2, ZohoOneSearchApp.appContext.getString(R.string.settings_theme_picker_option_dark));

    public static SettingsOption fontOption = new SettingsOption(2131231102, R.string.settings_options_font, 0, 101);

    public static SettingsOption helpOption = new SettingsOption(R.drawable.help, R.string.settings_options_help, 0, 109);

    public static final ThemeChoice latoFont = new ThemeChoice("lato", ZohoOneSearchApp.appContext.getString(R.string.settings_font_picker_option_lato));

    public static final ThemeChoice lightTheme = new ThemeChoice("light", 1, ZohoOneSearchApp.appContext.getString(R.string.settings_theme_picker_option_light));

    private static final ThemeChoice systemTheme = new ThemeChoice("system", -1, ZohoOneSearchApp.appContext.getString(R.string.settings_theme_picker_option_system_default));

    public static SettingsOption privacySecurity = new SettingsOption(2131231304, R.string.settings_options_privacy_security_settings, 0, 104);

    public static SettingsOption rateUs = new SettingsOption(2131231310, R.string.settings_options_rate_us, 0, 108);

    public static final ThemeChoice robotoFont = new ThemeChoice("roboto", ZohoOneSearchApp.appContext.getString(R.string.settings_font_picker_option_roboto));

    public static final ThemeChoice robotoSlabFont = new ThemeChoice("robotoslab", ZohoOneSearchApp.appContext.getString(R.string.settings_font_picker_option_roboto_slab));

    public static SettingsOption searchSettings = new SettingsOption(2131231330, R.string.settings_options_search_settings, 0, 103);

    /**
     * shakeFeedback is the only option built with 1 as its third argument; the last arguments 101
     * to 110 are each used once.
     */
    public static SettingsOption shakeFeedback = new SettingsOption(2131231297, R.string.settings_options_shake_for_feedback, 1, 105);

    public static SettingsOption signOut = new SettingsOption(2131231590, R.string.settings_options_sign_out, 0, 110);

    public static SettingsOption themeOption = new SettingsOption(2131231635, R.string.settings_options_theme, 0, 102);

    public static final ThemeChoice ubuntuFont = new ThemeChoice("ubuntu", ZohoOneSearchApp.appContext.getString(R.string.settings_font_picker_option_ubuntu));

    /**
     * Picks the theme used when none was chosen: SDK_INT above 28, so API 29 and newer, gives
     * systemTheme, and older versions get lightTheme.
     */
    public static ThemeChoice getSystemThemeObject() {
        return systemTheme;
    }

    public static ThemeChoice defaultTheme()
    {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) return systemTheme;
        return lightTheme;
    }
}
