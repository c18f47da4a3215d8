/*
 * Builds the settings screen, wiring each settings row to a destination. The rows open the search,
 * privacy, theme, font, feedback, rating, about, help and sign-out options. When SearchSdk reports
 * a multipane layout, a row click highlights that row and swaps a fragment into the detail pane.
 * Otherwise it launches a separate activity or SDK screen. selectCard keeps one highlighted row by
 * remembering the previous position in currentPosition, so it must be called after initViews has
 * bound the row views. Preferences persist the shake-for-feedback, screen-capture and font
 * choices, and changing the font restarts the activity so new typefaces take effect.
 */
package com.zoho.search.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.search.ui.PrivacyFragment;
import app.search.ui.ThemeFragment;
import app.search.ui.WebViewFragment;

import com.google.android.material.snackbar.Snackbar;
import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.apptics.feedback.ZennonixFeedback;
import com.zoho.ask.zia.search.R;
import com.zoho.search.ZSTextView;
import com.zoho.search.activities.settings.SettingsMockActivity;
import com.zoho.search.application.ZohoOneSearchApp;
import com.zoho.search.fonts.FontManager;
import com.zoho.search.fonts.FontProvider;
import com.zoho.search.onboard.OnBoardActivity;
import com.zoho.searchsdk.fragments.search.SearchSettingsFragment;
import com.zoho.searchsdk.fragments.settings.PortalReorderFragment;
import com.zoho.searchsdk.fragments.settings.ServiceSettingsFragment;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSSwitch;

import app.auth.config.ApiEndpoint;
import app.auth.config.AuthConfig;
import app.prefs.SearchSdk;
import app.dashboard.parse.AppPreferences;
import analytics.events.AnalyticsEvents;
import common.Preconditions;
import app.search.theme.ThemeHelper2;
import app.search.theme.ConnectivityChecker;
import app.search.theme.BitmapUtils;
import app.search.theme.LogoutTask;

import java.util.List;

public class SettingsActivity extends AppCompatActivity implements PortalReorderFragment.OrderUpdateListener{
    LinearLayout settingsLayout;

    AppPreferences preferenceStore;
    Toolbar toolbar;
    /**
     * currentPosition is the row that selectCard last highlighted, with -1 meaning none.
     * selectedPosition is the row to open first, taken from the "selected_position" intent extra
     * or defaulting to 0.
     */
    int currentPosition, selectedPosition;
    ZSTextView nameText,emailText;

    ImageView userDisplayPicture;
    UserData userData;

    RelativeLayout searchSettingsLayout;

    RelativeLayout privacySettingsLayout;
    RelativeLayout themeLayout;
    RelativeLayout fontLayout;

    ZOSSwitch shakeForFeedbackSwitch;
    RelativeLayout submitFeedbackLayout;
    RelativeLayout ratingLayout;

    RelativeLayout aboutLayout;
    RelativeLayout helpLayout;

    RelativeLayout signoutLayout;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the inflated layout picks up the theme's
        // attributes.
        setTheme(ThemeHelper2.getThemeStyle());

        setContentView(R.layout.activity_settings);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getColor(R.color.searchsdk_colorPrimary));

        // In night mode the light-status-bar flag is cleared so status bar icons draw light on the
        // dark bar. In day mode it is set so they draw dark.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // initViews must run before any listener or selectCard call, because they all dereference
        // the view fields it assigns.
        initViews();

        // currentPosition starts at -1, which matches no case in selectCard, so the first call
        // only highlights and has nothing to reset.
        currentPosition = -1;
        selectedPosition = 0;
        preferenceStore = new AppPreferences(SettingsActivity.this);

        userData = IAMOAuth2SDK.getInstance(SettingsActivity.this).getCurrentUser();
        // When no user is signed in, the name, email and picture keep whatever the layout defines.
        if(userData != null)
        {
            nameText.setText(userData.getDisplayName());
            emailText.setText(userData.getEmail());

            BitmapUtils.loadContactImageById(userData.getZuid(),userDisplayPicture);
        }


        if(getIntent().hasExtra("selected_position")) {
            selectedPosition = getIntent().getIntExtra("selected_position", 0);
        }


        searchSettingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In multipane mode the search settings fragment fills the detail pane beside the
                // list. On a single pane the SDK opens its own search settings screen.
                if(SearchSdk.isMultipaneView())
                {
                    selectCard(0);
                    // Checked before the SDK fragment is created, so an uninitialized SDK fails
                    // here rather than inside the fragment.
                    Preconditions.checkInitialized();
                    Fragment searchSettingsFragment= new SearchSettingsFragment();
                    Bundle bundle= new Bundle();
                    searchSettingsFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, new SearchSettingsFragment()).commit();
                }
                else
                {
                    SearchSdk.openSearchSettings();
                }

                AnalyticsEvents.getInstance().trackOpenSearchSettings();
            }
        });

        privacySettingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SearchSdk.isMultipaneView())
                {
                    selectCard(1);
                    getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, new PrivacyFragment()).commit();
                }
                else {
                    Intent intent = new Intent(SettingsActivity.this, PrivacyActivity.class);
                    startActivity(intent);
                }
                AnalyticsEvents.getInstance().trackOpenPrivacySettings();
            }
        });

        themeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On a single pane the theme screen is hosted by SettingsMockActivity, which
                // receives the "theme_settings" key in its "settings_fragment" extra.
                if(SearchSdk.isMultipaneView())
                {
                    selectCard(2);
                    getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, new ThemeFragment()).commit();
                }
                else {
                    Intent intent = new Intent(SettingsActivity.this, SettingsMockActivity.class);
                    intent.putExtra("settings_fragment", "theme_settings");
                    startActivity(intent);
                }
            }
        });

        fontLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            showFontPicker();
            }
        });

        // The saved state is applied before the listener is attached, so restoring it does not
        // re-enable feedback or send an analytics event.
        shakeForFeedbackSwitch.setChecked(preferenceStore.isShakeForFeedbackEnabled());
        shakeForFeedbackSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                   // The preference is written first, then the feedback SDK is switched to match,
                   // with one analytics event per direction.
                   preferenceStore.setShakeForFeedbackEnabled(isChecked);
                   if(shakeForFeedbackSwitch.isChecked()) {
                       ZennonixFeedback.INSTANCE.enableShakeForFeedback();

                       AnalyticsEvents.getInstance().trackShakeFeedbackEnabled();
                   }
                   else{
                       ZennonixFeedback.INSTANCE.disableShakeForFeedback();
                       AnalyticsEvents.getInstance().trackShakeFeedbackDisabled();
                   }
               }
                                                        }
        );

        submitFeedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openFeedback();
                AnalyticsEvents.getInstance().trackSendFeedback();
            }
        });

        ratingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openPlayStoreListing();
                AnalyticsEvents.getInstance().trackRateUs();
            }
        });


        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 7 stays highlighted while the About dialog is open, and the dialog's
                // links may then fill the detail pane.
                if(SearchSdk.isMultipaneView())
                    selectCard(7);

                showAboutDialog();
                AnalyticsEvents.getInstance().trackAboutUs();
            }
        });

        helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingsActivity.this, OnBoardActivity.class);
                // OnBoardActivity receives 0 in its "type" extra.
                intent.putExtra("type",0);
                startActivity(intent);
                AnalyticsEvents.getInstance().trackOpenHelp();
            }
        });

        signoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signOut();

                AnalyticsEvents.getInstance().trackSignoutClick();
            }
        });


        // Restores the initially selected row in multipane mode. Only positions 0, 1 and 2 have a
        // fragment to show here. Any other value only changes highlighting and leaves the detail
        // pane as the layout defines it.
        if(SearchSdk.isMultipaneView()) {
            Preconditions.checkInitialized();
            selectCard(selectedPosition);
            if (selectedPosition == 0) {
                getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, new SearchSettingsFragment()).commit();
            } else if (selectedPosition == 1) {
                getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, new PrivacyFragment()).commit();
            } else if (selectedPosition == 2) {
                getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, new ThemeFragment()).commit();
            }
            selectCard(selectedPosition);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a screen-capture preference changed on another screen takes
        // effect on return. FLAG_SECURE blocks screenshots and hides the window content in the
        // recent-apps view.
        if(!preferenceStore.isScreenCaptureAllowed())
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Resets the previously highlighted row to the normal card color, highlights the row for
     * position, then records position as current. Positions 0, 1, 2, 5, 7 and 8 map to rows, and
     * any other value changes no colors but is still stored. For example, with currentPosition 1,
     * selectCard(2) restores the privacy row, highlights the theme row and sets currentPosition to
     * 2.
     */
    private void selectCard(int position)
    {
        switch (currentPosition)
        {
            case 0:
                searchSettingsLayout.setBackgroundColor(getResources().getColor(R.color.searchsdk_settings_card_background_color));
                break;
            case 1:
                privacySettingsLayout.setBackgroundColor(getResources().getColor(R.color.searchsdk_settings_card_background_color));
                break;
            case 2:
                themeLayout.setBackgroundColor(getResources().getColor(R.color.searchsdk_settings_card_background_color));
                break;
            case 5:
                submitFeedbackLayout.setBackgroundColor(getResources().getColor(R.color.searchsdk_settings_card_background_color));
                break;
            case 7:
                aboutLayout.setBackgroundColor(getResources().getColor(R.color.searchsdk_settings_card_background_color));
                break;
            case 8:
                helpLayout.setBackgroundColor(getResources().getColor(R.color.searchsdk_settings_card_background_color));
                break;
        }
        switch (position)
        {
            case 0:
                applyCardBackground(searchSettingsLayout);
                break;
            case 1:
                applyCardBackground(privacySettingsLayout);
                break;
            case 2:
                applyCardBackground(themeLayout);
                break;
            case 5:
                applyCardBackground(submitFeedbackLayout);
                break;
            case 7:
                applyCardBackground(aboutLayout);
                break;
            case 8:
                applyCardBackground(helpLayout);
                break;
        }
        currentPosition = position;
    }

    /**
     * Picks the highlight color for a selected row from the current night-mode bits.
     */
    private void applyCardBackground(View view)
    {
        int color;
        int uiFlags=getResources().getConfiguration().uiMode;

        // Only explicit day mode gets a pastel version of the theme's clickable color. Night mode,
        // and an undefined night mode, use the result background color.
        if((uiFlags&Configuration.UI_MODE_NIGHT_MASK)==Configuration.UI_MODE_NIGHT_NO)
            color = ThemeColors.toPastelColor(getResources().getColor(ThemeColors.getClickableColor()));
        else
            color= getResources().getColor(R.color.searchsdk_result_background_color);
        view.setBackgroundColor(color);
    }

    private void initViews()
    {
        userDisplayPicture=findViewById(R.id.user_display_picture);
        toolbar =  findViewById(R.id.toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so the title and
        // up-button calls must follow it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.settings_activity_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        settingsLayout =  findViewById(R.id.settings_activity);
        nameText=findViewById(R.id.name);
        emailText=findViewById(R.id.email);
        searchSettingsLayout=findViewById(R.id.search_settings_layout);
        privacySettingsLayout=findViewById(R.id.privacy_settings_layout);
        themeLayout=findViewById(R.id.theme_layout);
        fontLayout = findViewById(R.id.font_layout);
        shakeForFeedbackSwitch=findViewById(R.id.shake_for_feedback_switch);
        submitFeedbackLayout=findViewById(R.id.submit_feedback_layout);
        ratingLayout=findViewById(R.id.rating_layout);
        aboutLayout=findViewById(R.id.about_layout);
        helpLayout=findViewById(R.id.help_layout);
        signoutLayout=findViewById(R.id.signout_layout);
    }

    private void openPlayStoreListing()
    {
        // The market scheme is handled by an installed app store and points at this app's own
        // package name.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page off the back stack once the user leaves it. NEW_DOCUMENT
        // with MULTIPLE_TASK opens it as a separate task in the recent-apps view.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SettingsActivity.this, getResources().getString(R.string.settings_error_toast_rate_us_playstore_not_found), Toast.LENGTH_LONG).show();
        }
    }
    private void openFeedback()
    {
            ZennonixFeedback.INSTANCE.openFeedback(this);
    }

    /**
     * Relaunches this activity with the same intent, including its extras, and with transitions
     * suppressed so the switch is not visible. Because finish is overridden, the finish call also
     * starts HomeActivity before this activity is started again on top of it.
     */
    private void restartActivity() {
        getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    private void showAboutDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.searchsdk_alert_dialog_theme);
        builder.setTitle(R.string.settings_about_us_dialog_title);
        View view = LayoutInflater.from(this).inflate(R.layout.about_dialog,null);
        final ZSTextView version = (ZSTextView) view.findViewById(R.id.version);
        final ZSTextView privacyPolicy =  (ZSTextView) view.findViewById(R.id.privacy_policy);
        final ZSTextView termsOfService =  (ZSTextView) view.findViewById(R.id.terms_of_service);
        final ZSTextView openSourceLicense=(ZSTextView) view.findViewById(R.id.open_source_license);
        // The version line is the localized label followed by a space and the package versionName.
        // If package lookup fails, the trace is printed and the view keeps its layout text.
        try {
            version.setText(getString(R.string.settings_about_us_dialog_version) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        builder.setView(view);
        // The dialog is created up front so each link listener can dismiss it before navigating.
        final AlertDialog dialog = builder.create();

        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Each link dismisses the dialog first. In multipane mode it keeps the About row
                // highlighted and shows a WebViewFragment whose arguments carry the link key as
                // the string "true" plus the from-dialog flag. On a single pane it passes the same
                // key to SettingsMockActivity.
                if(SearchSdk.isMultipaneView())
                    selectCard(7);
                if(SearchSdk.isMultipaneView())
                {
                    Fragment webViewFragment= new WebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("privacy_policy","true");
                    bundle.putBoolean("from_about_us_dialog_settings", true);
                    webViewFragment.setArguments(bundle);
                    // Added to the back stack, so Back returns the detail pane to what it showed
                    // before.
                    getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, webViewFragment).addToBackStack(null).commit();
                }
                else
                {
                    Intent intent = new Intent(SettingsActivity.this, SettingsMockActivity.class);
                    intent.putExtra("settings_fragment", "webview_settings");
                    intent.putExtra("webview_settings", "privacy_policy");

                    startActivity(intent);
                }


            }
        });

        termsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(SearchSdk.isMultipaneView())
                    selectCard(7);
                if(SearchSdk.isMultipaneView())
                {
                    Fragment webViewFragment= new WebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("terms_of_service", "true");
                    bundle.putBoolean("from_about_us_dialog_settings", true);
                    webViewFragment.setArguments(bundle);
                    // Added to the back stack, so Back restores the previous detail pane.
                    getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, webViewFragment).addToBackStack(null).commit();
                }
                else
                {
                    Intent intent = new Intent(SettingsActivity.this, SettingsMockActivity.class);
                    intent.putExtra("settings_fragment", "webview_settings");
                    intent.putExtra("webview_settings", "terms_of_service");
                    startActivity(intent);
                }
            }
        });

        openSourceLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(SearchSdk.isMultipaneView())
                    selectCard(7);
                if(SearchSdk.isMultipaneView())
                {
                    Fragment webViewFragment= new WebViewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("open_source_license", "true");
                    bundle.putBoolean("from_about_us_dialog_settings", true);
                    webViewFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.detail_pane, webViewFragment).commit();
                }
                else
                {
                    Intent intent = new Intent(SettingsActivity.this, SettingsMockActivity.class);
                    intent.putExtra("settings_fragment", "webview_settings");
                    intent.putExtra("webview_settings", "open_source_license");
                    startActivity(intent);
                }
            }
        });

        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows a radio-button dialog of the bundled fonts. Each button is rendered in its own
     * typeface and the saved font is pre-checked. Set stores the choice only when it differs from
     * the saved one.
     */
    private void showFontPicker() {
        View view = getLayoutInflater().inflate(R.layout.font_picker, null);

        final RadioGroup fontGroup = (RadioGroup) view.findViewById(R.id.fontSelectorRadioGroup);

        int childCount = fontGroup.getChildCount();
        // The saved name is compared with the lowercase keys "lato", "roboto", "robotoslab" and
        // "ubuntu". If it matches none, no button starts checked.
        final String fontName = new AppPreferences(this).getPreferredFontName();

        // Only RadioButton children are handled, so any other views inside the group are skipped.
        for (int childIndex = 0; childIndex < childCount; ++childIndex) {
            View nextChild = fontGroup.getChildAt(childIndex);

            if (nextChild instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) nextChild;

                if (radioButton.getId() == R.id.latoFont) {
                    RadioButton latoButton = (RadioButton) view.findViewById(R.id.latoFont);
                    latoButton.setTypeface(Typeface.createFromAsset(ZohoOneSearchApp.appInstance.getAssets(),
                            "fonts/lato-regular.ttf"));
                    if (fontName.equals("lato"))
                        fontGroup.check(R.id.latoFont);
                } else if (radioButton.getId() == R.id.robotoFont) {
                    RadioButton robotoButton = (RadioButton) view.findViewById(R.id.robotoFont);
                    robotoButton.setTypeface(Typeface.createFromAsset(ZohoOneSearchApp.appInstance.getAssets(),
                            "fonts/Roboto-Regular.ttf"));
                    if (fontName.equals("roboto"))
                        fontGroup.check(R.id.robotoFont);
                } else if (radioButton.getId() == R.id.robotoSlabFont) {
                    RadioButton robotoSlabButton = (RadioButton) view.findViewById(R.id.robotoSlabFont);
                    robotoSlabButton.setTypeface(Typeface.createFromAsset(ZohoOneSearchApp.appInstance.getAssets(),
                            "fonts/RobotoSlab-Regular.ttf"));
                    if (fontName.equals("robotoslab"))
                        fontGroup.check(R.id.robotoSlabFont);
                } else if (radioButton.getId() == R.id.ubuntuFont) {
                    RadioButton ubuntuButton = (RadioButton) view.findViewById(R.id.ubuntuFont);
                    ubuntuButton.setTypeface(Typeface.createFromAsset(ZohoOneSearchApp.appInstance.getAssets(),
                            "fonts/Ubuntu-Regular.ttf"));
                    if (fontName.equals("ubuntu"))
                        fontGroup.check(R.id.ubuntuFont);
                }
            }
        }

        (new AlertDialog.Builder(this, R.style.searchsdk_alert_dialog_theme)
                .setTitle(R.string.settings_font_picker_dialog_title)
                .setView(view)
                .setPositiveButton(R.string.settings_font_picker_dialog_set_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Starts from the saved font, so if nothing is checked the comparison
                        // below sees no change and nothing is written.
                        String selectedFontName = fontName;

                        if (fontGroup.getCheckedRadioButtonId() == R.id.latoFont) {
                            selectedFontName = "lato";
                        } else if (fontGroup.getCheckedRadioButtonId() == R.id.robotoFont) {
                            selectedFontName = "roboto";
                        } else if (fontGroup.getCheckedRadioButtonId() == R.id.robotoSlabFont) {
                            selectedFontName = "robotoslab";
                        } else if (fontGroup.getCheckedRadioButtonId() == R.id.ubuntuFont) {
                            selectedFontName = "ubuntu";
                        }

                        // On a change the preference is saved, providers and config are updated,
                        // and the activity restarts so every view re-inflates with the new
                        // typeface.
                        if (!fontName.equals(selectedFontName)) {
                            new AppPreferences(SettingsActivity.this).setPreferredFontName(selectedFontName);
                            applyFontSettings(selectedFontName);
                            restartActivity();

                            Toast.makeText(SettingsActivity.this, R.string.settings_font_picker_success_msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }))
                .setNegativeButton(R.string.settings_font_picker_dialog_cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    /**
     * Installs a provider for fontKey only when it differs from the current provider's name, so
     * picking the active font leaves FontManager untouched.
     */
    public void applyFontKey(String fontKey) {

        if (fontKey.equals(FontManager.getCurrentProviderName())) {
            return;
        }

        FontManager.setProvider(FontManager.createProvider(fontKey));
    }

    /**
     * After switching the provider, a second provider for the same key supplies the regular and
     * bold font paths. Those paths are put into the base URL and API key fields of a new
     * ApiEndpoint. The current SearchSdk config is copied through its builder with that endpoint
     * and set back as the SDK config.
     */
    public void applyFontSettings(String fontKey) {
        applyFontKey(fontKey);
        FontProvider provider = FontManager.createProvider(fontKey);

        ApiEndpoint endPoints = new ApiEndpoint();
        endPoints.setBaseUrl(provider.getFontPath(FontManager.Font.REGULAR));
        endPoints.setApiKey(provider.getFontPath(FontManager.Font.BOLD));

        AuthConfig config = SearchSdk.getConfig();
        AuthConfig newConfig = new AuthConfig.Builder(config).setApiEndpoint(endPoints).build();

        SearchSdk.setConfig(newConfig);
    }

    private void signOut()
     {
         // Sign-out is offered only with a network connection. Without one, a Snackbar offers a
         // shortcut to the system wireless settings.
         if(ConnectivityChecker.isNetworkAvailable(this)) {
             AlertDialog.Builder builder = new AlertDialog.Builder(this);
             builder.setMessage(R.string.settings_sign_out_dialog_title);

             // The positive button gets no listener here because its real handler is attached in
             // onShow.
             builder.setPositiveButton(R.string.settings_sign_out_ok_button, null);
             builder.setNegativeButton(R.string.settings_sign_out_cancel_button, new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialogInterface, int i) {
                     dialogInterface.dismiss();
                 }
             });

             final AlertDialog dialog = builder.create();
             // Dialog buttons exist only once the dialog is shown, so the red styling and click
             // handler are applied from the show listener. A listener set directly on the button
             // also replaces the default auto-dismiss, which is why it dismisses explicitly before
             // starting LogoutTask.
             dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                 @Override
                 public void onShow(DialogInterface dialog2) {
                     dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
                     dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             dialog.dismiss();
                             LogoutTask logoutTask = new LogoutTask(SettingsActivity.this);
                             logoutTask.execute();
                         }
                     });


                 }
             });

             dialog.show();
         }
         else
         {
             Snackbar snackbar = Snackbar.make(signoutLayout, R.string.home_page_error_msg_no_internet, Snackbar.LENGTH_LONG);
             snackbar.setAction(R.string.home_page_switch_on_internet_button_text, new View.OnClickListener()
             {
                 @Override
                 public void onClick(View view)
                 {
                     Intent goToSettings = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                     startActivity(goToSettings);
                 }
             });
             snackbar.show();
         }
    }

    /**
     * Every finish, including Back, the up button and restartActivity, also starts HomeActivity
     * and plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Up navigation behaves like Back, first popping any detail-pane back stack entry and
     * otherwise finishing into HomeActivity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Forwards a new service order from PortalReorderFragment to the fragment tagged
     * "service_settings". If that fragment is not attached, the update is dropped.
     */
    @Override
    public void onOrderUpdated(List<String> updatedOrder) {

        ServiceSettingsFragment fragment = (ServiceSettingsFragment) getSupportFragmentManager().findFragmentByTag("service_settings");
        if (fragment != null)
            fragment.onOrderUpdated(updatedOrder);
    }

}
