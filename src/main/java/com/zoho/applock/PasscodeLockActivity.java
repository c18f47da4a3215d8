/*
 * Runs a four-digit PIN screen with three jobs, chosen by the INTENT_STARTED_FROM extra: setting a
 * new PIN with a confirm step, checking the saved PIN (to unlock, to verify, or before changing
 * it), and unlocking by biometrics on the lock screen. Each keypad tap goes through
 * keyClickListener, which builds enteredPin and, at the fourth digit, passes it to submitPin for
 * the set flow or to verifyPin for the check flows. The fields stage, changeMode, launchSource,
 * enteredCount and inputLocked hold the flow state, and the change flow rewrites launchSource so
 * that a verified old PIN leads straight into the set flow. The PIN is kept encrypted in
 * AppLockPreferences through SecureStorage, and failed attempts are counted there so the count
 * survives a restart. For biometrics, onResume prepares the keys, onWindowFocusChanged starts the
 * prompt, and an overlay covers the keypad until the prompt ends.
 */
package com.zoho.applock;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.zoho.ask.zia.search.R;
import app.resources3.AppLockStrings;
import resources.DecryptionException;
import app.resources3.DrawableIds;
import resources.EncryptionException;
import resources.SecureStorage;
import resources.SecureStorageException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class PasscodeLockActivity extends AppCompatActivity implements ForgotPasscodeDialog.ForgotPasscodeListener {
    // Values of the "INTENT_STARTED_FROM" extra
    private static final int PASSCODE_SETTINGS_SCREEN_REQUEST = 101;
    private static final int VERIFY_PASSCODE_REQUEST = 102;
    /**
     * Only this source enables biometric unlock and makes back presses ignored while a passcode is
     * set.
     */
    private static final int LOCK_SCREEN_REQUEST = 149;
    private static final int ACCOUNT_GENERAL_SETTINGS_REQUEST = 155;
    private static final int CHANGE_PASS_REQUEST = 401;

    /**
     * A key's position in this array becomes its view tag in bindKey, and keyClickListener reads
     * the tag back. Positions 0 to 8 are digits one to nine, 9 is zero, 10 opens the forgot dialog
     * and 11 is backspace, so reordering the array changes what each key does.
     */
    private Integer[] keypadIds = {R.id.keyOne, R.id.keyTwo, R.id.keyThree, R.id.keyFour, R.id.keyFive, R.id.keySix, R.id.keySeven, R.id.keyEight, R.id.keyNine, R.id.keyZero, R.id.forgotKey, R.id.backSpace};
    /**
     * Digit labels of the keys, tinted with the theme text colour in onCreate.
     */
    private Integer[] numberIds = {R.id.numOne, R.id.numTwo, R.id.numThree, R.id.numFour, R.id.numFive, R.id.numSix, R.id.numSeven, R.id.numEight, R.id.numNine, R.id.numZero};
    /**
     * Secondary labels of keys one to nine, tinted with the theme hint colour in onCreate.
     */
    private Integer[] textIds = {R.id.textOne, R.id.textTwo, R.id.textThree, R.id.textFour, R.id.textFive, R.id.textSix, R.id.textSeven, R.id.textEight, R.id.textNine};
    private TextView messageView;
    /**
     * Covers the screen while the biometric prompt is up; showOverlay and hideOverlay toggle it.
     */
    private View overlayView;
    /**
     * Number of digits entered so far, from 0 to 4; it picks which indicator dot updateIndicator
     * changes, and reaching 4 triggers submission.
     */
    private int enteredCount = 0;
    /**
     * Set to 0 while the first entry of a new PIN is typed and 1 while it is confirmed.
     * moveToConfirm sets it, and restartPinEntry and a failed confirm reset it.
     */
    private int stage = 0;
    private int wrongPinFlag = 0;
    /**
     * Set to 1 once the old PIN has been verified in the change flow. It makes submitPin refuse
     * the old PIN as the new one and makes confirmPin return result 402.
     */
    private int changeMode = 0;
    private int pendingState = 0;
    /**
     * Set to 1 by onPause outside change mode, so that onBackPressed pauses the session instead of
     * exiting it.
     */
    private int backState = 0;
    /**
     * Copy of the INTENT_STARTED_FROM extra, or -1 when the extra is absent. A value that matches
     * none of the constants means four digits trigger neither submitPin nor verifyPin.
     */
    private int launchSource;
    /**
     * Alias of the keystore key used to initialise the biometric cipher; it is separate from the
     * SecureStorage alias used for the stored PIN.
     */
    private String keyAlias = "defaultKey";
    private String enteredPin = "";
    /**
     * First entry of a new PIN, held by moveToConfirm until confirmPin compares the second entry
     * with it.
     */
    private String firstPin = "";
    /**
     * Set in onResume when biometric unlock should run, read on the next window focus gain, and
     * cleared by the prompt callbacks.
     */
    private boolean biometricPending;
    /**
     * True while an error or transition is shown; keyClickListener drops taps until a delayed
     * runnable clears it.
     */
    private boolean inputLocked = false;
    AppLockTheme theme;
    private KeyGenerator keyGenerator;
    private KeyStore keyStore;
    private Cipher cipher;
    private Cipher secondaryCipher;

    private BiometricPrompt biometricPrompt;
    Typeface typeface=null;
    /**
     * Set by createKey when key generation throws; onResume then turns biometric unlock off.
     */
    private boolean keystoreFailed = false;

    View.OnClickListener keyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dropping taps here keeps a new PIN from being typed while the previous result is
            // still on screen and the delayed reset has not run.
            if (inputLocked) return;

            int tag = (int) v.getTag();
            // Tags 0 to 8 stand for digits one to nine, so key five with tag 4 appends 5. The
            // counter is raised before updateIndicator, so the dot for the new count is the one
            // filled, for example code1 after the first digit.
            if (tag <= 8) {
                enteredCount++;
                updateIndicator(1);
                appendDigit(tag + 1);
            } else if (v.getTag().equals(9)) {
                enteredCount++;
                updateIndicator(1);
                appendDigit(0);
            } else if (v.getTag().equals(10)) {
                // The dialog cannot be cancelled, so it ends only through its own buttons, which
                // report back through onForgotPasscodeResult.
                ForgotPasscodeDialog forgotPasscodeDialog = ForgotPasscodeDialog.newInstance();
                forgotPasscodeDialog.setForgotPasscodeListener(PasscodeLockActivity.this);
                FragmentManager manager = PasscodeLockActivity.this.getSupportFragmentManager();
                forgotPasscodeDialog.setCancelable(false);
                forgotPasscodeDialog.show(manager, "ForgotPasscodeDialog");
            } else if (v.getTag().equals(11)) {
                // Backspace with nothing entered only resets the state. Otherwise the dot at the
                // current count is emptied before the count drops, so with 3 digits code3 clears
                // and the count becomes 2.
                if (enteredCount == 0) {
                    enteredCount = 0;
                    enteredPin = "";
                } else {
                    updateIndicator(0);
                    enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
                    enteredCount--;
                }
            }

            // Only the fourth digit submits. Which handler runs depends on launchSource, which the
            // change flow switches to the settings value after the old PIN is verified.
            if (enteredCount == 4) {
                if (launchSource == PASSCODE_SETTINGS_SCREEN_REQUEST || launchSource == ACCOUNT_GENERAL_SETTINGS_REQUEST) {
                    submitPin();
                } else if (launchSource == VERIFY_PASSCODE_REQUEST || launchSource == CHANGE_PASS_REQUEST || launchSource == LOCK_SCREEN_REQUEST) {
                    verifyPin();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // verifyPin leaves this flag set when the attempt limit is reached. A new launch clears
        // it, notifies the listener and closes at once without showing the keypad. super.onCreate
        // is still called first because an activity must call it even when it finishes straight
        // away.
        if (AppLockPreferences.getBoolean("ATTEMPTS_LIMIT_REACHED", false)) {
            AppLockPreferences.putBoolean("ATTEMPTS_LIMIT_REACHED", false);
            AppLockManager.getInstance().getListener().onPasscodeAttemptsExceeded(1);
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick up its attributes.
        theme=AppLockTheme.getInstance();
        this.setTheme(theme.getThemeResId());
        typeface=theme.getTypeface();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcode_lock_screen_activity);
        View lockScreenRootLayout = findViewById(R.id.lockScreenRootLayout);
        overlayView = findViewById(R.id.applock_overlay);

        int backgroundColor = AppLockTheme.getInstance().getBackgroundColor();
        // -1 means no colour was configured. The overlay then takes the theme's windowBackground,
        // but only when that attribute resolves to a plain colour rather than a drawable.
        if (backgroundColor != -1) {
            overlayView.setBackgroundColor(backgroundColor);
            lockScreenRootLayout.setBackgroundColor(backgroundColor);
        }
        else {
            TypedValue outValue = new TypedValue();
            this.getTheme().resolveAttribute(android.R.attr.windowBackground, outValue, true);
            if (outValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && outValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                int colorCodeValue = outValue.data;
                overlayView.setBackgroundColor(colorCodeValue);
            }
        }

        enteredCount = 0;
        ImageView backSpaceIcon = findViewById(R.id.keyBackspace);
        backSpaceIcon.setColorFilter(AppLockTheme.getInstance().getAccentColor());

        this.messageView = findViewById(R.id.passcodeMessageString);
        applyTypeface(messageView);
        // All four dots start empty, and the opening message differs between the check flows and
        // the set flow.
        setIndicatorsState(0);
        launchSource = getIntent().getIntExtra("INTENT_STARTED_FROM", -1);
        if (launchSource == VERIFY_PASSCODE_REQUEST || launchSource == CHANGE_PASS_REQUEST || launchSource == LOCK_SCREEN_REQUEST)
            messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_enter_your_pin));
        else this.messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_enter_pin));
        messageView.setTextColor(theme.getNormalColor());
        LinearLayout forgotTextLayout = findViewById(R.id.forgotKey);
        // The forgot key stays hidden until a wrong PIN has been entered; verifyPin reveals it.
        forgotTextLayout.setVisibility(View.INVISIBLE);
        ImageView appImageView = findViewById(R.id.crmapp_icon);
        ImageView crmAppIconView = findViewById(R.id.appicon_overlay);
        // -1 means no icon was configured, so the layout's own images stay.
        if(AppLockManager.getInstance().getIcon() != -1)
        {
            appImageView.setImageResource(AppLockManager.getInstance().getIcon());
            crmAppIconView.setImageResource(AppLockManager.getInstance().getIcon());
        }

        // Binding by index is what gives each key the tag that keyClickListener decodes.
        for (int i = 0; i < keypadIds.length; i++) {
            bindKey(keypadIds[i], i);
        }

        for (Integer numberId : numberIds) {
            TextView numberView = findViewById(numberId);
            numberView.setTextColor(AppLockTheme.getInstance().getTextColor());
        }

        for (Integer textId : textIds) {
            TextView textView = findViewById(textId);
            textView.setTextColor(AppLockTheme.getInstance().getHintColor());
        }
    }

    /**
     * Tags the key layout with its index and routes its clicks to the shared listener.
     */
    private void bindKey(int keyId, int index) {
        LinearLayout keyLayout = findViewById(keyId);
        keyLayout.setTag(index);
        keyLayout.setOnClickListener(keyClickListener);
    }

    /**
     * Keeps the layout's own font when the theme gives no typeface.
     */
    private void applyTypeface(TextView textView) {
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * Handles a completed entry in the set flow. In stage 0 the new PIN is first compared with the
     * saved one when changing, then checked for strength. In stage 1 it is compared with the first
     * entry.
     */
    private void submitPin() {
        if (stage == 0) {
            if (changeMode == 1) {
                String previousPin = loadSavedPin();
                // Reusing the current PIN as the new one is refused. The dots turn red, the row
                // shakes, and input is blocked for 1400 ms before the new-PIN prompt returns.
                if (enteredPin.equalsIgnoreCase(previousPin)) {
                    setIndicatorsState(1);
                    LinearLayout shakeLayout = findViewById(R.id.codeLayout);
                    shakeLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_right_left));

                    messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_same_pin_error_message));
                    messageView.setTextColor(theme.getErrorColor());
                    enteredCount = 0;
                    enteredPin = "";
                    inputLocked = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setIndicatorsState(0);
                            messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_enter_new_pin));
                            messageView.setTextColor(theme.getNormalColor());
                            inputLocked = false;
                        }
                    }, 1400);
                } else {
                    // A weak PIN is not refused outright; the dialog lets the user keep it or
                    // start again.
                    if (isPinValid(enteredPin)) moveToConfirm();
                    else showWeakPinDialog();
                }
            } else {
                if (isPinValid(enteredPin)) moveToConfirm();
                else showWeakPinDialog();
            }
        } else {
            confirmPin(firstPin, enteredPin);
        }
    }

    /**
     * Treats a PIN as weak when all four digits match, as in 7777, or when each digit is one more
     * or one less than the one before, as in 3456 or 6543. Both 1357 and 8901 pass.
     */
    private boolean isPinValid(String enteredPin) {
        char[] pin = toCharArray(enteredPin);

        if (allSameDigits(pin)) return false;
        if (isAscendingSequence(pin)) return false;
        if (isDescendingSequence(pin)) return false;
        return true;
    }

    private char[] toCharArray(String enteredPin) {
        char[] charPin = new char[enteredPin.length()];
        enteredPin.getChars(0, enteredPin.length(), charPin, 0);
        return charPin;

    }

    /**
     * Returns to the first entry of a new PIN when the user declines a weak PIN; it also clears
     * inputLocked.
     */
    private void restartPinEntry() {

        setIndicatorsState(0);
        messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_enter_pin));
        messageView.setTextColor(theme.getNormalColor());
        inputLocked = false;
        enteredCount = 0;
        enteredPin = "";
        stage = 0;
    }

    /**
     * Reads exactly four characters, which holds because submitPin only runs at the fourth digit.
     */
    private boolean allSameDigits(char[] pin){
        return pin[0] == pin[1] && pin[0] == pin[2] && pin[0] == pin[3];
    }

    /**
     * Compares each adjacent pair and fails at the first step that is not +1. So 1234 gives true,
     * while 1243 fails at the step from 2 to 4. Digits do not wrap, so a 9 followed by a 0 breaks
     * the run.
     */
    private boolean isAscendingSequence(char[] pin){
        for (int i = 0; i < pin.length; i++) {
            if (i + 1 < pin.length) {
                int a = Integer.parseInt(Character.toString(pin[i]));
                int b = Integer.parseInt(Character.toString(pin[i + 1]));
                if (a + 1 != b) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Mirror of isAscendingSequence with a step of -1: 4321 gives true, while 4320 fails at the
     * step from 2 to 0.
     */
    private boolean isDescendingSequence(char[] pin){
        for (int i = 0; i < pin.length; i++) {
            if (i + 1 < pin.length) {
                int a = Integer.parseInt(Character.toString(pin[i]));
                int b = Integer.parseInt(Character.toString(pin[i + 1]));
                if (a - 1 != b) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Neither back nor an outside tap closes this dialog, so the user must pick one of two paths.
     * One keeps the weak PIN and moves to confirmation; the other resets to a fresh first entry.
     */
    private void showWeakPinDialog() {
        DialogInterface.OnClickListener yesClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                moveToConfirm();
                dialog.dismiss();
            }
        };

        DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                restartPinEntry();
                dialog.dismiss();
            }
        };

        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(AppLockStrings.generalsettings_applock_notification_title_alert));
        alertDialog.setMessage(getResources().getString(AppLockStrings.generalsettings_applock_pin_strength_alert_message));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(AppLockStrings.generalsettings_applock_pin_strength_use_anyway), yesClickListener);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(AppLockStrings.generalsettings_applock_pin_strength_choose_newpin), cancelClickListener);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        // Button colours are set once the dialog is shown, because AlertDialog creates its buttons
        // only then and getButton returns null before that.
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(AppLockTheme.getInstance().getButtonColor());
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(AppLockTheme.getInstance().getButtonColor());
        });
        alertDialog.show();
    }

    /**
     * Reads the encrypted PIN from preferences and decrypts it with the same alias that savePin
     * uses; the ENCRYPTED_WITH_DEF_KEY flag is passed through to SecureStorage.
     */
    private String loadSavedPin() {
        String savedPin = AppLockPreferences.getString("PIN", "");
        try {
            String keyAlias = "SecureAppLockPIN145";
            boolean encryptedWithDefKey = AppLockPreferences.getBoolean("ENCRYPTED_WITH_DEF_KEY", false);
            savedPin = SecureStorage.decrypt(this, keyAlias, savedPin, encryptedWithDefKey);
        } catch (EncryptionException | DecryptionException | SecureStorageException e) {
        }
        return savedPin;
    }

    /**
     * Type 1 fills and type 0 empties the dot at position enteredCount. A count outside 1 to 4
     * matches no dot, so nothing changes.
     */
    private void updateIndicator(int type) {
        int viewId = 0;
        switch (enteredCount) {
            case 1:
                viewId = R.id.code1;
                break;
            case 2:
                viewId = R.id.code2;
                break;
            case 3:
                viewId = R.id.code3;
                break;
            case 4:
                viewId = R.id.code4;
                break;
            default:
                break;
        }
        ImageView indicator = null;
        if (viewId != 0) {
            indicator = findViewById(viewId);
        }
        if (indicator != null) {
            if (type == 1) {
                indicator.setImageResource(DrawableIds.circle_filled);
                indicator.setColorFilter(theme.getNormalColor());
            } else if (type == 0) {
                indicator.setImageResource(DrawableIds.circled_unfilled);
                indicator.setColorFilter(theme.getNormalColor());
            }
            fadeIn(indicator);
        }
    }

    /**
     * Keeps the first entry in firstPin and starts a fresh entry in stage 1, with empty dots and
     * the confirm prompt.
     */
    private void moveToConfirm() {
        setIndicatorsState(0);
        messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_confirm_pin));
        messageView.setTextColor(theme.getNormalColor());
        enteredCount = 0;
        stage = 1;
        firstPin = enteredPin;
        enteredPin = "";
    }

    /**
     * On a match, the PIN is saved and PASSCODE_STATUS is set to 1 before the result is chosen.
     */
    private void confirmPin(String pin, String reEnteredPin) {

        if (pin.equalsIgnoreCase(reEnteredPin)) {


            savePin(pin);

            AppLockPreferences.putInt("PASSCODE_STATUS", 1);

            Intent resultIntent;
            // The change flow returns 402. A first setup also marks INITIAL_SET, completes the
            // session setup and sets WHICH_LOCK_STATUS to 0, then returns 201. The exception is a
            // launch from general account settings, where a toast is shown and no result is set.
            if (changeMode == 1) {
                AppLockManager.getInstance().getListener().onLockEnabled();
                resultIntent = new Intent();
                resultIntent.putExtra("PASSCODE_STATUS", 1);
                setResult(402, resultIntent);
            } else {
                AppLockPreferences.putInt("INITIAL_SET", 1);
                AppLockSession.completeSetup();
                AppLockPreferences.putInt("WHICH_LOCK_STATUS", 0);
                if (launchSource == ACCOUNT_GENERAL_SETTINGS_REQUEST) {
                    AppLockManager.getInstance().getListener().onLockEnabled();
                    Toast.makeText(this, getResources().getString(AppLockStrings.generalsettings_applock_pin_set_success_message), Toast.LENGTH_LONG).show();
                } else {
                    AppLockManager.getInstance().getListener().onLockEnabled();
                    resultIntent = new Intent();
                    resultIntent.putExtra("PASSCODE_STATUS", 1);
                    setResult(201, resultIntent);
                }

            }
            finish();

        } else {

            // A mismatch sends the user back to the first entry. stage drops to 0 straight away,
            // while the red dots and error text stay for 1300 ms before the prompt resets.
            setIndicatorsState(1);
            LinearLayout shakeLayout = findViewById(R.id.codeLayout);
            shakeLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_right_left));
            messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_confirm_pin_error_message));
            messageView.setTextColor(theme.getErrorColor());
            inputLocked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setIndicatorsState(0);
                    messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_enter_pin));
                    messageView.setTextColor(theme.getNormalColor());
                    inputLocked = false;
                }
            }, 1300);

            enteredCount = 0;
            enteredPin = "";
            stage = 0;

        }
    }

    /**
     * Checks a completed entry against the saved PIN for the verify, change and lock-screen flows,
     * and tracks failures in the persisted ATTEMPTS count.
     */
    private void verifyPin() {
        // The count is read before this try is counted, so the forgot key appears on any entry
        // after at least one earlier failure. The visibility check avoids replaying its animation.
        int attempts = AppLockPreferences.getInt("ATTEMPTS", 0);
        LinearLayout forgotTextLayout = findViewById(R.id.forgotKey);
        if (attempts >= 1 && forgotTextLayout.getVisibility() != View.VISIBLE)
            showForgotButton();

        String savedPin = loadSavedPin();
        if (enteredPin.equalsIgnoreCase(savedPin)) {
            // A correct PIN resets the failure count before the flow-specific step runs.
            AppLockManager.getInstance().getListener().onUnlocked();
            AppLockPreferences.putInt("ATTEMPTS", 0);
            // The verify flow returns 202, with PASSCODE_STATUS 0 written both to the extras and
            // to preferences.
            if (launchSource == VERIFY_PASSCODE_REQUEST)
            {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("PASSCODE_STATUS", 0);
                resultIntent.putExtra("FORGOTPASSCODE_STATUS_MESSAGE", -1);
                setResult(202, resultIntent);
                AppLockPreferences.putInt("PASSCODE_STATUS", 0);
                finish();
                return;
            }
            // After 300 ms the screen turns into the set flow. launchSource becomes the settings
            // value and changeMode becomes 1, so the next four digits go to submitPin and the old
            // PIN is refused as the new one.
            if (launchSource == CHANGE_PASS_REQUEST)
            {
                inputLocked = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setIndicatorsState(0);
                        messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_enter_new_pin));
                        messageView.setTextColor(theme.getNormalColor());
                        LinearLayout forgotTextLayout = findViewById(R.id.forgotKey);
                        forgotTextLayout.setVisibility(View.INVISIBLE);
                        launchSource = PASSCODE_SETTINGS_SCREEN_REQUEST;
                        changeMode = 1;
                        enteredCount = 0;
                        enteredPin = "";
                        inputLocked = false;
                    }
                }, 300);
            }
            else if (launchSource == LOCK_SCREEN_REQUEST) {
                // Unlocking clears the session and sets TIME_STATS to -1, the same steps that
                // finishAfterBiometricError takes for a biometric unlock.
                AppLockSession.clearSession();
                AppLockPreferences.putLong("TIME_STATS", -1L);
                finish();
            }
        } else {
            // The new count is stored and read back, and the remaining tries are the limit minus
            // this count. With a limit of 5, the second failure leaves 3 and shows the warning
            // dialog, and the third and fourth failures show toasts for 2 and 1.
            AppLockPreferences.putInt("ATTEMPTS", attempts + 1);
            attempts = AppLockPreferences.getInt("ATTEMPTS", -1);
            if (attempts < AppLockConfig.getMaxAttempts()) {
                int remainingAttempts = AppLockConfig.getMaxAttempts() - attempts;
                if (remainingAttempts == 3) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getResources().getString(AppLockStrings.generalsettings_applock_attempts_warning_message, "3"));
                    builder.setPositiveButton(AppLockStrings.generalsettings_applock_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // A custom title makes the heading use the theme's typeface and text colour,
                    // with 24 dp padding on top and both sides and none below.
                    TextView title = new TextView((this));
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    title.setText(AppLockStrings.generalsettings_applock_notification_title_alert);
                    title.setTextColor(AppLockTheme.getInstance().getTextColor());
                    title.setTypeface(AppLockTheme.getInstance().getTypeface());
                    title.setGravity(Gravity.START);
                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    title.setPadding(AppLockPreferences.dpToPx(metrics, 24), AppLockPreferences.dpToPx(metrics, 24), AppLockPreferences.dpToPx(metrics, 24), 0);
                    title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    builder.setCustomTitle(title);
                    builder.setCancelable(false);
                    AlertDialog alertDialog = builder.show();
                    alertDialog.setCancelable(false);
                    alertDialog.setCanceledOnTouchOutside(false);

                    // The message and button views exist only after show, so they are styled
                    // afterwards, each behind a null check.
                    TextView messageTextView = alertDialog.findViewById(android.R.id.message);
                    if (messageTextView != null) {
                        messageTextView.setTypeface(AppLockTheme.getInstance().getTypeface());
                        messageTextView.setTextColor(AppLockTheme.getInstance().getTextColor());
                    }

                    Button positiveButton = alertDialog.findViewById(android.R.id.button1);
                    if (positiveButton != null) {
                        positiveButton.setTypeface(AppLockTheme.getInstance().getTypeface());
                    }

                }

                if (remainingAttempts == 2)
                    Toast.makeText(this, getResources().getString(AppLockStrings.applock_pin_attempts_remaining, String.valueOf(remainingAttempts)), Toast.LENGTH_LONG).show();
                if (remainingAttempts == 1)
                    Toast.makeText(this, getResources().getString(AppLockStrings.applock_pin_attempt_remaining, String.valueOf(remainingAttempts)), Toast.LENGTH_LONG).show();

                // Every failure below the limit shows red dots and a shake, and blocks input for
                // 1300 ms.
                setIndicatorsState(1);
                LinearLayout shakeLayout = findViewById(R.id.codeLayout);
                shakeLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_right_left));

                messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_lockscreen_wrong_pin_message));
                messageView.setTextColor(theme.getErrorColor());
                inputLocked = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setIndicatorsState(0);
                        messageView.setText(getResources().getString(AppLockStrings.generalsettings_applock_enter_your_pin));
                        messageView.setTextColor(theme.getNormalColor());
                        inputLocked = false;
                    }
                }, 1300);
                // The first failure also shows the forgot key, because the check at the start of
                // this method saw no earlier failures.
                if (attempts == 1) {
                    showForgotButton();
                }
                wrongPinFlag = 1;
                enteredCount = 0;
                enteredPin = "";
            } else {
                // At the limit, the flag is stored before the dialog appears. If the activity is
                // destroyed without OK being tapped, onDestroy and the next onCreate still report
                // the exceeded limit.
                setIndicatorsState(1);
                AppLockPreferences.putBoolean("ATTEMPTS_LIMIT_REACHED", true);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(AppLockStrings.generalsettings_applock_max_attempts_dialog_title);
                builder.setMessage(AppLockStrings.generalsettings_applock_max_attempts_dialog_message);
                builder.setPositiveButton(AppLockStrings.generalsettings_applock_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finishAfterMaxAttempts(1);
                        dialog.dismiss();
                    }
                });
                TextView title = new TextView((this));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                title.setText(AppLockStrings.generalsettings_applock_max_attempts_dialog_title);
                title.setTextColor(AppLockTheme.getInstance().getTextColor());
                title.setTypeface(AppLockTheme.getInstance().getTypeface());
                title.setGravity(Gravity.START);
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                title.setPadding(AppLockPreferences.dpToPx(metrics, 24), AppLockPreferences.dpToPx(metrics, 24), AppLockPreferences.dpToPx(metrics, 24), 0);
                title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                builder.setCustomTitle(title);
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.show();
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);

                TextView messageTextView = alertDialog.findViewById(android.R.id.message);
                if (messageTextView != null) {
                    messageTextView.setTypeface(AppLockTheme.getInstance().getTypeface());
                    messageTextView.setTextColor(AppLockTheme.getInstance().getTextColor());
                }

                Button positiveButton = alertDialog.findViewById(android.R.id.button1);
                if (positiveButton != null) {
                    positiveButton.setTypeface(AppLockTheme.getInstance().getTypeface());
                }
            }
        }
    }

    /**
     * Only an argument of 1 does anything. The flag is cleared before the listener is told, so
     * onDestroy, which checks the flag, does not notify a second time. The result code -1 is the
     * value of RESULT_OK.
     */
    public void finishAfterMaxAttempts(int i) {
        if (i == 1) {
            int resultCode;
            resultCode = -1;
            AppLockPreferences.putBoolean("ATTEMPTS_LIMIT_REACHED", false);
            AppLockManager.getInstance().getListener().onPasscodeAttemptsExceeded(1);
            Intent intent = new Intent();
            intent.putExtra("FORGOTPASSCODE_STATUS_MESSAGE", 1);
            setResult(resultCode, intent);
            finish();
        }

    }

    /**
     * State 1 paints all four dots red for an error and state 0 empties them; each dot replays the
     * fade-in.
     */
    private void setIndicatorsState(int state) {
        Integer[] indArr;

        indArr = new Integer[]{R.id.code1, R.id.code2, R.id.code3, R.id.code4};

        for (Integer indicatorId : indArr) {
            ImageView indicator = findViewById(indicatorId);
            if (state == 1) {
                indicator.setImageResource(DrawableIds.redcircle);
                indicator.setColorFilter(theme.getErrorColor());
            } else if (state == 0) {
                indicator.setImageResource(DrawableIds.circled_unfilled);
                indicator.setColorFilter(theme.getNormalColor());
            }
            fadeIn(indicator);
        }
    }

    /**
     * Loads the platform fade-in each time, so every indicator change animates.
     */
    private void fadeIn(View view) {
        Animation anim;
        anim = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        view.startAnimation(anim);
    }

    /**
     * Appends the decimal form of the digit, so 0 adds the character '0'.
     */
    private void appendDigit(int keyValue) {
        enteredPin = enteredPin + keyValue;
    }

    /**
     * Encrypts with the same alias that loadSavedPin decrypts with, and stores the result under
     * PIN.
     */
    private void savePin(String pin) {
        try {
            String keyAlias = "SecureAppLockPIN145";
            pin = SecureStorage.encrypt(this, keyAlias, pin);
        } catch (EncryptionException | SecureStorageException e) {
        }
        AppLockPreferences.putString("PIN", pin);
    }

    /**
     * The prompt is built only once the cipher has been initialised with the keyAlias key. Device
     * credentials are not allowed, so BiometricPrompt requires the negative button, which is
     * labelled as using the PIN. The overlay is shown right after authenticate so that the keypad
     * stays covered while the prompt is up.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void setupBiometric(Cipher cipher, String secureAppLockKeyAlias) {
        boolean cipherInitialized = initCipher(cipher, secureAppLockKeyAlias);
        if (cipherInitialized) {

            biometricPrompt = new BiometricPrompt(PasscodeLockActivity.this, ContextCompat.getMainExecutor(PasscodeLockActivity.this),
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                            super.onAuthenticationError(errorCode, errString);

                            // Only lockout, cancel and negative-button errors fall back to the PIN pad
                            switch (errorCode) {
                                // Lockouts show a toast and then, like a cancel, reveal the PIN
                                // pad.
                                case BiometricPrompt.ERROR_LOCKOUT:
                                    Toast.makeText(getApplicationContext(), AppLockStrings.generalsettings_biometric_temp_lock, Toast.LENGTH_LONG).show();
                                    break;
                                case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                                    Toast.makeText(getApplicationContext(), AppLockStrings.generalsettings_biometric_perma_lock, Toast.LENGTH_LONG).show();
                                    break;
                                case BiometricPrompt.ERROR_USER_CANCELED:
                                case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                                    break;
                                default:
                                    return;
                            }
                            biometricPending = false;
                            hideOverlay();
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            // A rejected biometric clears the pending flag and reveals the PIN
                            // pad.
                            biometricPending = false;
                            hideOverlay();
                        }

                        @Override
                        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                            // Success unlocks the same way a correct PIN does on the lock screen.
                            finishAfterBiometricError(0);
                            super.onAuthenticationSucceeded(result);
                            biometricPending = false;
                        }
                    });
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(AppLockStrings.generalsettings_applock_biometric_diaog_title))
                    .setDeviceCredentialAllowed(false)
                    .setNegativeButtonText(getString(AppLockStrings.generalsettings_applock_fingerprint_diaog_usePin))
                    .build();
            biometricPrompt.authenticate(promptInfo);
            showOverlay();
        } else {

            hideOverlay();
        }
    }

    /**
     * Waits 1500 ms, longer than the 1300 ms error display, before sliding in the forgot key with
     * accent-coloured text.
     */
    private void showForgotButton() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout forgotTextLayout = findViewById(R.id.forgotKey);
                forgotTextLayout.setAnimation(AnimationUtils.loadAnimation(PasscodeLockActivity.this, R.anim.slide_up_animation));
                forgotTextLayout.setVisibility(View.VISIBLE);
                TextView forgotTextView = findViewById(R.id.forgotText);
                forgotTextView.setText(getResources().getString(AppLockStrings.generalsettings_applock_lockscreen_forgot));
                forgotTextView.setTextColor(AppLockTheme.getInstance().getAccentColor());
                applyTypeface(forgotTextView);
            }

        }, 1500);
    }

    /**
     * Loads the Android keystore, fetches the secret key under the alias and initialises the
     * cipher for encryption. Any failure is rethrown as a RuntimeException, so returning true is
     * the only normal outcome.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean initCipher(Cipher cipher, String secureAppLockKeyAlias) {
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(secureAppLockKeyAlias, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException
                | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    /**
     * Called from onResume on the lock screen when biometrics are on. It gets the AndroidKeyStore
     * instance, an AES key generator from that provider and two AES/CBC/PKCS7 ciphers, rethrowing
     * any failure. It then creates two keys, keyAlias and keynotInvalidated.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initKeystore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get Key Store", e);
        }
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get Key Generator", e);
        }
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            secondaryCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }
        KeyguardManager mKeyguardManager = getSystemService(KeyguardManager.class);

        createKey(keyAlias, true);

        createKey("keynotInvalidated", false);
    }

    /**
     * Builds an AES key for encryption and decryption with CBC and PKCS7 padding that requires
     * user authentication. Listed failures set keystoreFailed instead of throwing, and onResume
     * uses that flag to turn biometrics off.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void createKey(String keyName, boolean invalidatedByBiometricEnrollment) {
        try {
            keyStore.load(null);
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
                keystoreFailed = true;
        }
    }

    /**
     * A value of 1 from the forgot dialog notifies the listener and closes with RESULT_OK and
     * FORGOTPASSCODE_STATUS_MESSAGE 1. Any other value leaves the screen open.
     */
    @Override
    public void onForgotPasscodeResult(int value) {
        if (value == 1) {
            AppLockManager.getInstance().getListener().onPasscodeAttemptsExceeded(1);
            Intent intent = new Intent();
            intent.putExtra("FORGOTPASSCODE_STATUS_MESSAGE", 1);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Resets alpha to 1 because hideOverlay leaves it at 0.
     */
    public void showOverlay() {
        overlayView.setAlpha(1f);
        overlayView.setVisibility(View.VISIBLE);
    }

    /**
     * Fades the overlay out over 300 ms and only then sets it GONE, so it stops covering the
     * keypad and taking its touches.
     */
    public void hideOverlay() {
        overlayView.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        overlayView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();
    }

    /**
     * Ends the lock screen after a successful biometric check: it resets the failure count, clears
     * the session and sets TIME_STATS to -1. The fade-out transition is set right after finish,
     * where the platform expects it.
     */
    public void finishAfterBiometricError(int i) {
        AppLockPreferences.putInt("ATTEMPTS", 0);
        AppLockSession.clearSession();
        AppLockPreferences.putLong("TIME_STATS", -1L);
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * On the lock screen, back only closes the screen when no passcode is enabled, and records
     * BACK_PRESSED. Otherwise the press is ignored, so the lock cannot be dismissed.
     */
    @Override
    public void onBackPressed() {
        if (launchSource == LOCK_SCREEN_REQUEST) {

            if (!AppLockPreferences.isPasscodeEnabled(this))
            {
                AppLockPreferences.putInt("BACK_PRESSED", 1);
                finish();
            }
        } else {

            // Other flows return RESULT_OK with status 0. launchSource is switched to the
            // lock-screen value before super.onBackPressed, so the onPause that follows the finish
            // does not call this method again.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("FORGOTPASSCODE_STATUS_MESSAGE", 0);
            setResult(RESULT_OK, resultIntent);
            // A backState of 1, set when onPause leads here, pauses the session; a real back press
            // exits it.
            if (backState == 1)
                AppLockSession.pauseSession();
            else AppLockSession.exitSession();
            launchSource = LOCK_SCREEN_REQUEST;
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Biometric unlock runs only on the lock screen, and only when the device reports
        // BIOMETRIC_SUCCESS and the user has enabled it. The prompt itself waits for window focus
        // in onWindowFocusChanged.
        if (launchSource == LOCK_SCREEN_REQUEST) {
            boolean fingerprintEnabled = AppLockPreferences.getInt("FINGERPRINT_ENABLED", -1) == 1;
            int biometricConfig = BiometricUtil.instance.getStatus(PasscodeLockActivity.this);
            if (biometricConfig == BiometricManager.BIOMETRIC_SUCCESS && fingerprintEnabled) {
                    initKeystore();
                    if (!keystoreFailed)
                        biometricPending = true;
                    else {
                        // If key creation failed, the preference is turned off so that later
                        // launches go straight to the PIN pad.
                        AppLockPreferences.putInt("FINGERPRINT_ENABLED", 0);
                        Toast.makeText(this, getResources().getString(AppLockStrings.applock_biometric_oem_error_message), Toast.LENGTH_LONG).show();
                    }
            }
        }
        // FLAG_SECURE keeps the screen out of screenshots and out of the recents preview.
        if (!AppLockConfig.isRecentsPreviewAllowed()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Outside the lock screen, leaving the activity counts as going back, so a result is set
        // and the screen closes. Outside change mode, backState makes that a session pause.
        if (launchSource != LOCK_SCREEN_REQUEST) {

            if (changeMode != 1) {
                backState = 1;
            }
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Reports the limit if the screen is destroyed while the flag is still set, as happens
        // when the max-attempts dialog was never confirmed.
        if (AppLockPreferences.getBoolean("ATTEMPTS_LIMIT_REACHED", false)) {
            AppLockManager.getInstance().getListener().onPasscodeAttemptsExceeded(1);
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Gaining focus starts the prompt while one is pending; otherwise it removes the overlay.
        if (hasFocus) {
            if (biometricPending) {
                setupBiometric(cipher, keyAlias);
            }
            else
               hideOverlay();
        }
    }
}
