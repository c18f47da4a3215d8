/*
 * Settings screen where the user turns the passcode lock on or off, changes the passcode, picks
 * how soon the lock comes back, enables biometric unlock and chooses whether the app is hidden
 * from the recents list. Each setting lives in AppLockPreferences under a string key, and the
 * screen is redrawn from those values by showPasscodeEnabledState or showPasscodeDisabledState.
 * Passcode actions start PasscodeLockActivity with a request code that is also sent as the
 * "INTENT_STARTED_FROM" extra, and onActivityResult branches on that code to update preferences,
 * show a toast and redraw. The lock-delay choice comes back through the Offset.LockStatusListener
 * callback. onCreate fills the label list before drawing the enabled state, because that state
 * looks up a label by its stored index.
 */
package com.zoho.applock;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;

import app.resources3.AppLockStrings;
import app.resources3.DrawableIds;
import com.zoho.ask.zia.search.R;

import java.util.ArrayList;

public class PasscodeSettingsActivity extends AppCompatActivity implements Offset.LockStatusListener{


    /**
     * Labels for the lock-delay choices, filled in onCreate. A position in this list is the value
     * stored under "WHICH_LOCK_STATUS": 0 immediately, then 1, 5 and 10 minutes.
     */
    ArrayList<String> lockStatusLabels = new ArrayList<String>();
    /**
     * Last position chosen through onLockStatusSelected. It is only written in this class; reads
     * go to the stored preference.
     */
    int selectedLockStatus = 0;
    /**
     * Font from the theme. When it is null, applyTypeface leaves each view's own font in place.
     */
    Typeface typeface = null;
    /**
     * 1 while the enabled layout is shown and 0 while the disabled layout is shown. The
     * change-passcode row checks it, so that row does nothing while the lock is off.
     */
    private int passcodeState = 0;

    /**
     * In rounded-card mode the divider views between rows are hidden, because the card background
     * already separates the rows. This runs after each redraw because showPasscodeEnabledState
     * turns some of these dividers back on.
     */
    private void hideRoundedCardBelowViews(){
        if(SettingsViewConfig.viewType == SettingsViewType.RoundedCard){
            findViewById(R.id.lockinformatioBelowView).setVisibility(View.GONE);
            findViewById(R.id.fingerprintbelowView).setVisibility(View.GONE);
            findViewById(R.id.fingerprintaboveView).setVisibility(View.GONE);
            findViewById(R.id.applockOnBelowView).setVisibility(View.GONE);
            findViewById(R.id.hideFromRecentsBelow).setVisibility(View.GONE);

        }
    }

    /**
     * Reacts to the checkbox state after a toggle. With no biometrics enrolled it opens the system
     * security settings under request 301. With biometrics ready, switching on asks for consent
     * first, and "FINGERPRINT_ENABLED" becomes 1 only when the user agrees there. Switching off
     * writes 0 at once. Any other biometric status changes no preference, and onPause later resets
     * the checkbox to the stored value.
     */
    private void handleFingerprintToggle(boolean isChecked) {
        int biometricStatus = BiometricUtil.instance.getStatus(this);
        if(biometricStatus == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED){
            startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS),301);
        } else if(biometricStatus == BiometricManager.BIOMETRIC_SUCCESS){
            if (isChecked){
                showFingerprintConsentDialog();
            } else {
                AppLockPreferences.putInt("FINGERPRINT_ENABLED",0);
                AppLockConfig.analytics.logFingerprintDisabled();
            }
        }
    }

    /**
     * Closes every activity in this task and starts the app's launcher activity again. A relaunch
     * is needed for the recents setting to take effect below API 26.
     */
    private void restartApp(){
        androidx.core.app.ActivityCompat.finishAffinity(this);
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(launchIntent);
    }
    /**
     * Shared by every label on the screen, so the theme font is set in one place.
     */
    private void applyTypeface(TextView tv){
        if(typeface!=null){
            tv.setTypeface(typeface);
        }
    }
    /**
     * The dialog cannot be cancelled by back or by an outside touch, so the checkbox and the
     * preference cannot drift apart. The user must press yes, which stores 1, or no, which
     * unchecks the box.
     */
    private void showFingerprintConsentDialog(){
        final DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppLockPreferences.putInt("FINGERPRINT_ENABLED", 1);
                AppLockConfig.analytics.logEnabled();
                dialog.dismiss();
            }
        };
        final DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CheckBox fingerprintCheckBox = findViewById(R.id.fingerprintcheckBox);
                fingerprintCheckBox.setChecked(false);
                dialog.dismiss();
            }
        };
        final AlertDialog dialog =  new AlertDialog.Builder(this).setCancelable(false).create();

        dialog.setTitle(getResources().getString(AppLockStrings.generalsettings_applock_notification_title_alert));
        dialog.setMessage(getResources().getString(AppLockStrings.applock_biometric_consent_message));
        dialog.setButton(Dialog.BUTTON_POSITIVE, getResources().getString(AppLockStrings.applock_fingerprint_consent_yes),positiveListener);
        dialog.setButton(Dialog.BUTTON_NEGATIVE, getResources().getString(AppLockStrings.applock_fingerprint_consent_no),negativeListener);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog buttons exist only once the dialog is shown, so their color is set in the
        // show listener.
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(AppLockTheme.getInstance().getDialogButtonColor());
                dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(AppLockTheme.getInstance().getDialogButtonColor());
            }
        });
        dialog.show();

    }

    // Changing this setting below API 26 only takes effect after the app is relaunched
    private void showRelaunchDialog(final boolean isChecked, final CheckBox cb){
        // Declining still keeps the new value: the box is flipped and the flipped value is saved,
        // but the app is not restarted. The new value then applies after a later launch.
        final DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // isChecked is the state before the row was tapped, so !isChecked is the new
                // choice. Calling setChecked also fires the change listener from onCreate, which
                // writes the same value.
                cb.setChecked(!isChecked);
                AppLockPreferences.putBoolean("HIDE_FROM_RECENTS", !isChecked);
                dialog.dismiss();
            }
        };
        // Same flip and save as the other button, followed by an immediate relaunch.
        final DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cb.setChecked(!isChecked);
                AppLockPreferences.putBoolean("HIDE_FROM_RECENTS", !isChecked);
                dialog.dismiss();
                restartApp();
            }
        };
        final AlertDialog relaunchDialog =  new AlertDialog.Builder(this).create();
        relaunchDialog.setMessage(getString(AppLockStrings.generalsettings_relaunch_message));
        relaunchDialog.setButton(Dialog.BUTTON_POSITIVE,getString(AppLockStrings.generalsettings_relaunch_now),positiveListener);
        relaunchDialog.setButton(Dialog.BUTTON_NEGATIVE,getString(AppLockStrings.generalsettings_relaunch_later),negativeListener);
        relaunchDialog.setCancelable(false);
        relaunchDialog.setCanceledOnTouchOutside(false);
        relaunchDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                relaunchDialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(AppLockTheme.getInstance().getDialogButtonColor());
                relaunchDialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(AppLockTheme.getInstance().getDialogButtonColor());


            }
        });
        relaunchDialog.show();
    }

    /**
     * Shows the lock as off. The toggle row offers to turn the lock on, the change-passcode text
     * is greyed to the normal text color, and the biometric, lock-delay and hide-from-recents rows
     * are hidden together with their dividers.
     */
    public void showPasscodeDisabledState(){
        TextView tvOnOff = (TextView) findViewById(R.id.turnOnPasscode);
        tvOnOff.setText(getString(AppLockStrings.turn_applock_on));
        applyTypeface(tvOnOff);
        tvOnOff.setTextColor(AppLockTheme.getInstance().getAccentColor());
        passcodeState = 0;
        TextView changePasscodeMessage = findViewById(R.id.changePasscode);
        changePasscodeMessage.setTextColor(AppLockTheme.getInstance().getTextColor());
        View fingerprintaboveView = findViewById(R.id.fingerprintaboveView);
        View fingerprintbelowView = findViewById(R.id.fingerprintbelowView);
        View lockInformatioBelowView = findViewById(R.id.lockinformatioBelowView);
        LinearLayout fingerprintSettingView = (LinearLayout) findViewById(R.id.fingerprintsettingView);
        LinearLayout lockInformationView = (LinearLayout) findViewById(R.id.lockInformation);
        TextView fingerPrintSettingTextView = findViewById(R.id.fingerPrintUnlockText);
        TextView lockInformationTextView = findViewById(R.id.lockInformationText);
        fingerPrintSettingTextView.setTextColor(AppLockTheme.getInstance().getTextColor());
        lockInformationTextView.setTextColor(AppLockTheme.getInstance().getTextColor());
        fingerprintaboveView.setVisibility(View.GONE);
        fingerprintbelowView.setVisibility(View.GONE);
        fingerprintSettingView.setVisibility(View.GONE);
        lockInformatioBelowView.setVisibility(View.GONE);
        lockInformationView.setVisibility(View.GONE);
        findViewById(R.id.hideFromRecentsLayout).setVisibility(View.GONE);
        findViewById(R.id.hideFromRecentsBelow).setVisibility(View.GONE);
        CheckBox cb = findViewById(R.id.hideRecentsCheckBox);
        // Re-reads the stored recents value, which onActivityResult has just reset to the
        // per-version default. That default is false below API 26 (O) and true from O on.
        cb.setChecked(AppLockPreferences.getBoolean("HIDE_FROM_RECENTS", Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? false : true));

    }

    /**
     * Shows the lock as on. Rows are shown and colored with the accent color, the biometric row
     * appears only for a biometric status the helper lists as supported, and the checkbox and
     * lock-delay label are filled from stored preferences.
     */
    public void showPasscodeEnabledState(){
        TextView tvOnOff = (TextView) findViewById(R.id.turnOnPasscode);
        tvOnOff.setText(getResources().getString(AppLockStrings.generalsettings_applock_disable_button));
        applyTypeface(tvOnOff);
        tvOnOff.setTextColor(AppLockTheme.getInstance().getAccentColor());
        passcodeState = 1;
        TextView changePasscodeMessage = findViewById(R.id.changePasscode);
        changePasscodeMessage.setTextColor(AppLockTheme.getInstance().getAccentColor());
        View fingerprintaboveView = findViewById(R.id.fingerprintaboveView);
        View fingerprintbelowView = findViewById(R.id.fingerprintbelowView);
        View lockInformatioBelowView = findViewById(R.id.lockinformatioBelowView);
        LinearLayout fingerprintSettingView = (LinearLayout) findViewById(R.id.fingerprintsettingView);
        LinearLayout lockInformationView = (LinearLayout) findViewById(R.id.lockInformation);
        TextView fingerPrintSettingTextView = findViewById(R.id.fingerPrintUnlockText);
        TextView lockInformationTextView = findViewById(R.id.lockInformationText);
        fingerPrintSettingTextView.setTextColor(AppLockTheme.getInstance().getAccentColor());
        lockInformationTextView.setTextColor(AppLockTheme.getInstance().getAccentColor());
        // Supported means the current biometric status is one of the statuses the helper reports
        // as usable for this row. It need not be success: for example, no enrolled biometrics
        // still shows the row, and a tap then leads to the security settings.
        boolean isBiometricSupported = BiometricUtil.instance.getSupportedStatuses().contains(BiometricUtil.instance.getStatus(this));
        fingerprintaboveView.setVisibility(View.VISIBLE);
        if(!isBiometricSupported){
            fingerprintbelowView.setVisibility(View.GONE);
            fingerprintSettingView.setVisibility(View.GONE);
        } else {
            fingerprintbelowView.setVisibility(View.VISIBLE);
            fingerprintSettingView.setVisibility(View.VISIBLE);
            CheckBox fingerPrintSettingCheckBox   =  (CheckBox) findViewById(R.id.fingerprintcheckBox);
            fingerPrintSettingCheckBox.setClickable(true);
        }
        lockInformatioBelowView.setVisibility(View.VISIBLE);
        lockInformationView.setVisibility(View.VISIBLE);
        // The hide-from-recents row and its divider are both hidden when the platform flag says
        // the feature is unsupported.
        findViewById(R.id.hideFromRecentsLayout).setVisibility(AppLockPreferences.hideRecentsUnsupported ? View.GONE :View.VISIBLE);
        findViewById(R.id.hideFromRecentsBelow).setVisibility(!AppLockPreferences.hideRecentsUnsupported  ? View.VISIBLE :View.GONE);

        CheckBox fingerPrintSettingCheckBox   =  (CheckBox) findViewById(R.id.fingerprintcheckBox);
        // The box is shown checked only when biometrics are ready now and the user has agreed
        // before. If the enrollment was later removed, the box shows unchecked even though the
        // stored value may still be 1.
        if (BiometricUtil.instance.getStatus(this) == BiometricManager.BIOMETRIC_SUCCESS) {
            fingerPrintSettingCheckBox.setClickable(true);
            if (AppLockPreferences.getInt("FINGERPRINT_ENABLED", -1) == 1) {
                fingerPrintSettingCheckBox.setChecked(true);
            } else {
                fingerPrintSettingCheckBox.setChecked(false);
            }
        } else {
            fingerPrintSettingCheckBox.setChecked(false);
        }
        TextView lockInformationMessage = (TextView) findViewById(R.id.lockInformationMessage);
        // -1 means no delay was ever chosen, so the "immediately" text set in onCreate stays.
        // Otherwise the stored index selects the label, so 2 shows the 5-minute text.
        int index = AppLockPreferences.getInt("WHICH_LOCK_STATUS", -1);
        if(index != -1) {
            lockInformationMessage.setText(lockStatusLabels.get(index));
            applyTypeface(lockInformationMessage);
            lockInformationMessage.setTextColor(AppLockTheme.getInstance().getTextColor());
        }
    }
    public void closeScreen(){
        finish();
    }


    @Override
    public void onLockStatusSelected(int position) {
        AppLockConfig.analytics.logLockStatusSelected(position);
        TextView lockInformationMessage = (TextView)findViewById(R.id.lockInformationMessage);
        AppLockManager.notifyLockStatusChanged();
        selectedLockStatus = position;
        AppLockPreferences.putInt("WHICH_LOCK_STATUS", position);
        lockInformationMessage.setText(lockStatusLabels.get(position));
        applyTypeface(lockInformationMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Setup counts only when the result code is 201 and the status is 1. Other outcomes leave
        // the screen as it was.
        if(requestCode==101 && resultCode==201){
            int passcodeState = data.getIntExtra("PASSCODE_STATUS", -1);
            if(passcodeState == 1){
                //Write to preferences
                AppLockPreferences.putLong("TIME_STATS", -1);
                Toast.makeText(this, getResources().getString(AppLockStrings.generalsettings_applock_pin_set_success_message), Toast.LENGTH_LONG).show();
                AppLockPreferences.putBoolean("HIDE_FROM_RECENTS", Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? false : true);
                AppLockConfig.analytics.logEnabled();
                showPasscodeEnabledState();
            }

        } else if(requestCode == 301){
            // Back from the security settings, the box is left unchecked even if biometrics were
            // enrolled there. The user must tap again, and the tap then goes through the consent
            // dialog.
            CheckBox fingerPrintSettingCheckBox   =  (CheckBox) findViewById(R.id.fingerprintcheckBox);
            fingerPrintSettingCheckBox.setClickable(true);
            fingerPrintSettingCheckBox.setChecked(false);
        }else if(requestCode==102) {
            // When the flow reports the forgotten-passcode path, this screen closes instead of
            // redrawing.
            if (data.getIntExtra("FORGOTPASSCODE_STATUS_MESSAGE", -1) == 1) {
                closeScreen();
            } else {
                int passcodeState = data.getIntExtra("PASSCODE_STATUS", -1);
                // Status 0 means the lock was turned off. The delay resets to index 0, biometric
                // unlock is cleared, the recents setting returns to its default, and the disabled
                // layout is drawn.
                if (passcodeState == 0) {
                    //Write to preferences
                    AppLockConfig.analytics.logDisabled();
                    AppLockPreferences.putInt("WHICH_LOCK_STATUS", 0);
                    AppLockPreferences.putInt("FINGERPRINT_ENABLED", 0);
                    Toast.makeText(this, getResources().getString(AppLockStrings.generalsettings_applock_turned_off_message), Toast.LENGTH_LONG).show();
                    AppLockPreferences.putBoolean("HIDE_FROM_RECENTS", Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? false : true);
                    showPasscodeDisabledState();
                }
            }

        } else if(requestCode==401){
            if (data.getIntExtra("FORGOTPASSCODE_STATUS_MESSAGE", -1) == 1) {
                closeScreen();
            } else {
                int passcodeState = data.getIntExtra("PASSCODE_STATUS", -1);
                // A change that succeeds only shows a toast. The lock stays on, so no redraw is
                // needed.
                if (passcodeState == 1) {
                    Toast.makeText(this, getResources().getString(AppLockStrings.generalsettings_applock_pin_changes_success_message), Toast.LENGTH_LONG).show();
                }
            }

        } else if(requestCode==149 && AppLockPreferences.getInt("FORGOTPASSCODE_STATUS_MESSAGE", -1) == 1){
            // For request 149 the forgotten-passcode flag is read from stored preferences rather
            // than from the returned intent.
            closeScreen();
        }
        // Runs after every branch, because the enabled-state redraw may have made rounded-card
        // dividers visible again.
        hideRoundedCardBelowViews();

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLockTheme theme = AppLockTheme.getInstance();
        setTheme(theme.getThemeResId());
        typeface  = theme.getTypeface();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcode_settings_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Order matters: positions 0 to 3 must match the stored "WHICH_LOCK_STATUS" values and the
        // positions the Offset dialog reports. The minute counts are passed in as format
        // arguments.
        lockStatusLabels.add(getResources().getString(AppLockStrings.generalsettings_applock_requirepasscode_immediately));
        lockStatusLabels.add(getResources().getString(AppLockStrings.generalsettings_applock_requirepasscode_afteroneMinute,"1"));
        lockStatusLabels.add(getResources().getString(AppLockStrings.generalsettings_applock_requirepasscode_afterMoreMinutes,"5"));
        lockStatusLabels.add(getResources().getString(AppLockStrings.generalsettings_applock_requirepasscode_afterMoreMinutes,"10"));
        ActionBar actionBar = getSupportActionBar();
        Drawable drawable = getResources().getDrawable(DrawableIds.ic_arrow_back_white_24dp);
        // The back arrow is tinted to match the toolbar title color.
        drawable.setColorFilter(theme.getToolbarTextColor(), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(drawable);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(theme.getToolbarTextColor());
        actionBar.setTitle(getResources().getString(AppLockStrings.generalsettings_applock_title));

        int toolbarBackgroundColor = theme.getToolbarBackgroundColor();
        int statusBarColor       = theme.getStatusBarColor();

        actionBar.setBackgroundDrawable(new ColorDrawable(toolbarBackgroundColor));

        getWindow().setStatusBarColor(statusBarColor);

        ScrollView scrollView = (ScrollView) findViewById(R.id.settingsScrollview);
        scrollView.setBackgroundColor(theme.getBackgroundColor());


        LinearLayout contentCard = (LinearLayout) findViewById(R.id.content_card);
        // Rounded-card mode swaps in a curved background, sets card margins of 10, 16, 10 and 10
        // dp (left, top, right, bottom), tints the background and removes the card's elevation.
        if(SettingsViewConfig.viewType == SettingsViewType.RoundedCard){
            contentCard.setBackground(getResources().getDrawable(DrawableIds.bg_curved));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentCard.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            params.setMargins(AppLockPreferences.dpToPx(displayMetrics,10),AppLockPreferences.dpToPx(displayMetrics,16),AppLockPreferences.dpToPx(displayMetrics,10),AppLockPreferences.dpToPx(displayMetrics,10));
            contentCard.setLayoutParams(params);
            contentCard.getBackground().setColorFilter(theme.getCardFilterColor(), PorterDuff.Mode.SRC_ATOP);
            contentCard.setElevation(0);
        }

        TextView warningMessage     = (TextView) findViewById(R.id.warningMessage);
        // The attempt limit from AppLockConfig is put into the warning text as a string argument.
        warningMessage.setText(getResources().getString(AppLockStrings.generalsettings_applock_max_attempts_message, Integer.toString(AppLockConfig.getMaxAttempts())));
        applyTypeface(warningMessage);
        warningMessage.setTextColor(theme.getTextColor());

        TextView unlockUsingFPMessage     = (TextView) findViewById(R.id.unlockUsingFPMessage);
        unlockUsingFPMessage.setText(getResources().getString(AppLockStrings.generalsettings_applock_biometric_label_unlockText));
        unlockUsingFPMessage.setTextColor(theme.getTextColor());
        applyTypeface(unlockUsingFPMessage);

        TextView tvOnOff = (TextView) findViewById(R.id.turnOnPasscode);
        TextView changePasscodeMessage = (TextView) findViewById(R.id.changePasscode);
        TextView fingerPrintSettingTextView = (TextView) findViewById(R.id.fingerPrintUnlockText);
        TextView lockInformationTextView = (TextView) findViewById(R.id.lockInformationText);
        TextView lockInformationMessage = (TextView) findViewById(R.id.lockInformationMessage);
        // Starts in the off look. If the stored status is 1, showPasscodeEnabledState then
        // replaces it.
        tvOnOff.setText(getResources().getString(AppLockStrings.generalsettings_applock_enable_button));
        applyTypeface(tvOnOff);
        tvOnOff.setTextColor(theme.getAccentColor());

        changePasscodeMessage.setText(getResources().getString(AppLockStrings.generalsettings_applock_changePin_button));
        applyTypeface( changePasscodeMessage);
        changePasscodeMessage.setTextColor(theme.getTextColor());

        fingerPrintSettingTextView.setText(getResources().getString(AppLockStrings.generalsettings_applock_biometric_unlock_button));
        applyTypeface( fingerPrintSettingTextView);
        fingerPrintSettingTextView.setTextColor(theme.getAccentColor());

        lockInformationTextView.setText(getResources().getString(AppLockStrings.generalsettings_applock_lock_information));
        applyTypeface( lockInformationTextView);
        lockInformationTextView.setTextColor(theme.getAccentColor());

        lockInformationMessage.setText(getResources().getString(AppLockStrings.generalsettings_applock_requirepasscode_immediately));
        applyTypeface(lockInformationMessage);
        lockInformationMessage.setTextColor(theme.getTextColor());
        if(AppLockPreferences.getInt("PASSCODE_STATUS", -1) == 1) {
            showPasscodeEnabledState();
        }
        LinearLayout lockInformationView = (LinearLayout) findViewById(R.id.lockInformation);
        lockInformationView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // With no stored choice the dialog opens on position 0, the "immediately" option.
                int index = AppLockPreferences.getInt("WHICH_LOCK_STATUS", -1);
                if(index == -1){
                    index = 0;
                }

                Offset dialog = Offset.newInstance(index);
                dialog.show(getSupportFragmentManager(), "LockInformationDialog");
            }
        });

        LinearLayout trunOnPasscodeLayout = (LinearLayout) findViewById(R.id.trunOnPasscodeLayout);
        trunOnPasscodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Based on the stored status, the lock screen opens to turn the lock off (102) or
                // to set up a passcode (101). The code goes in as the extra, so
                // PasscodeLockActivity knows which flow to run, and as the request code, so
                // onActivityResult knows how to read the result.
                int status = AppLockPreferences.getInt("PASSCODE_STATUS", -1);
                Intent intent;
                int launchedFrom;
                if(status == 1){
                    launchedFrom = 102;
                    intent      = new Intent(PasscodeSettingsActivity.this, PasscodeLockActivity.class);
                } else {
                    launchedFrom = 101;
                    intent      = new Intent(PasscodeSettingsActivity.this, PasscodeLockActivity.class);
                }
                intent.putExtra("INTENT_STARTED_FROM", launchedFrom);
                startActivityForResult(intent, launchedFrom);
            }
        });

        LinearLayout changePasscodeLayout = (LinearLayout) findViewById(R.id.changePasscodeLayout);
        changePasscodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the field rather than the preference, so the row works only while the
                // enabled layout is drawn.
                if(passcodeState == 1) {
                    Intent intent = new Intent(PasscodeSettingsActivity.this, PasscodeLockActivity.class);
                    intent.putExtra("INTENT_STARTED_FROM", 401);
                    startActivityForResult(intent, 401);
                }

            }
        });

        CheckBox fingerPrintSettingCheckBox   =  (CheckBox) findViewById(R.id.fingerprintcheckBox);
        // A click on the checkbox has already toggled it, so isChecked is the new state. The two
        // enclosing layouts below toggle it themselves before making the same call.
        fingerPrintSettingCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleFingerprintToggle(fingerPrintSettingCheckBox.isChecked());
            }
        });
        LinearLayout fingerPrintSettingLinearLayout   =  (LinearLayout) findViewById(R.id.fingerprintsettingView);
        fingerPrintSettingLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fingerPrintSettingCheckBox.toggle();
                handleFingerprintToggle(fingerPrintSettingCheckBox.isChecked());
            }
        });
        RelativeLayout fingerprintChechBoxLayout = (RelativeLayout) findViewById(R.id.fingerprint_checkbox_container);
        fingerprintChechBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fingerPrintSettingCheckBox.toggle();
                handleFingerprintToggle(fingerPrintSettingCheckBox.isChecked());
            }
        });
        hideRoundedCardBelowViews();
        final CheckBox cb = (CheckBox) findViewById(R.id.hideRecentsCheckBox);
        // The listener is attached before the initial setChecked. If the stored value checks the
        // box, the listener fires and writes that same value back.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppLockPreferences.putBoolean("HIDE_FROM_RECENTS", isChecked);
            }
        });
        cb.setChecked(AppLockPreferences.getBoolean("HIDE_FROM_RECENTS", Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? false : true));

        findViewById(R.id.hideFromRecentsLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 26 a change needs a relaunch, so the relaunch dialog makes the change.
                // From API 26 on, the box flips directly and its listener saves the value.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                    showRelaunchDialog(cb.isChecked(), cb);
                } else {
                    cb.setChecked(!cb.isChecked());
                }
            }
        });
        ((TextView)findViewById(R.id.hideRecentsLabel)).setTextColor(theme.getAccentColor());
        ((TextView)findViewById(R.id.hideRecentsWarningMessage)).setTextColor(theme.getTextColor());

        ((TextView)findViewById(R.id.hideRecentsLabel)).setText(getString(AppLockStrings.generalsettings_hide_title));
        ((TextView)findViewById(R.id.hideRecentsWarningMessage)).setText(getString(AppLockStrings.generalsettings_hide_warning));
        // The warning about needing a relaunch appears only on versions older than API 26.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            findViewById(R.id.hideRecentsWarningMessage).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar up arrow behaves like the back button. Other items go to the default
        // handling.
        if (id != android.R.id.home) {
           return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
    @Override
    protected void onPause() {
        CheckBox fingerPrintSettingCheckBox   =  (CheckBox) findViewById(R.id.fingerprintcheckBox);
        if (AppLockPreferences.getInt("FINGERPRINT_ENABLED", 0) == 1) {
            fingerPrintSettingCheckBox.setChecked(true);
        }else {
            fingerPrintSettingCheckBox.setChecked(false);
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hide the screen content from screenshots and the recents preview
        if(!AppLockConfig.isRecentsPreviewAllowed()){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
