package com.zoho.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zoho.ask.zia.search.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import android.widget.TextView;

import app.resources3.AppLockConfig;
import app.resources3.AppLockStrings;
import app.resources3.AppLockListener;

/** The app lock as the app drives it: set a PIN on the PIN pad, then the lock screen lets in only that PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppLockManager.init(app, new Recorder(), new Look(), R.drawable.fingerprint_icon_green);
        app.getSharedPreferences("applock", 0).edit().clear().commit();
    }

    private PasscodeLockActivity open(int startedFrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasscodeLockActivity.class);
        intent.putExtra("INTENT_STARTED_FROM", startedFrom);
        ActivityController<PasscodeLockActivity> controller = Robolectric.buildActivity(PasscodeLockActivity.class, intent);
        return controller.setup().get();
    }

    private void type(PasscodeLockActivity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the lock screen's scheduled work until it asks for the PIN again (it shows a wrong PIN a while, its pad locked). */
    static void untilItAsksForThePin(PasscodeLockActivity lock) {
        String ask = lock.getString(AppLockStrings.generalsettings_applock_enter_your_pin);
        TextView message = lock.findViewById(R.id.passcodeMessageString);
        for (int i = 0; i < 100 && !ask.contentEquals(message.getText()); i++) {
            shadowOf(Looper.getMainLooper()).runToNextTask();
        }
        assertEquals(ask, message.getText().toString());
    }

    @Test
    public void setPinThenUnlockWithItOnly() {
        PasscodeLockActivity setup = open(101);
        type(setup, R.id.keyOne, R.id.keyThree, R.id.keyFive, R.id.keySeven);
        type(setup, R.id.keyOne, R.id.keyThree, R.id.keyFive, R.id.keySeven);
        assertEquals(1, AppLockPreferences.getInt("PASSCODE_STATUS", -1));
        assertEquals(1, AppLockManager.getInstance().getLockState());
        assertTrue(events.contains("enabled"));
        assertTrue(setup.isFinishing());

        PasscodeLockActivity lock = open(149);
        type(lock, R.id.keyOne, R.id.keyTwo, R.id.keyFive, R.id.keySeven);
        assertEquals(1, AppLockPreferences.getInt("ATTEMPTS", 0));
        assertTrue(!lock.isFinishing());
        // the pad is locked while the wrong PIN is shown
        untilItAsksForThePin(lock);
        type(lock, R.id.keyOne, R.id.keyThree, R.id.keyFive, R.id.keySeven);
        assertTrue(events.contains("unlocked"));
        assertEquals(0, AppLockPreferences.getInt("ATTEMPTS", -1));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void lockIsDueOnlyAfterTheChosenDelay() {
        AppLockPreferences.putInt("PASSCODE_STATUS", 1);
        AppLockPreferences.putInt("WHICH_LOCK_STATUS", 2);
        long wentAway = 1_000_000L;
        AppLockPreferences.putLong("TIME_STATS", wentAway);
        AppLockManager manager = AppLockManager.getInstance();
        assertTrue(!manager.isLockDue(wentAway + 299_999L));
        assertTrue(manager.isLockDue(wentAway + 300_000L));
        AppLockPreferences.putInt("PASSCODE_STATUS", 0);
        assertTrue(!manager.isLockDue(wentAway + 300_000L));
    }

    private class Recorder implements AppLockListener {
        public void onLockEnabled() { events.add("enabled"); }
        public void onLockDisabled() { events.add("disabled"); }
        public void onPasscodeAttemptsExceeded(int attempts) { events.add("exceeded"); }
        public void onUnlocked() { events.add("unlocked"); }
        public void onLockCancelled() { }
        public void onFingerprintAttemptsExceeded(int attempts) { }
        public void onPasscodeFailed(int attempts) { }
        public void onLockShown() { events.add("shown"); }
        public void onLockHidden() { }
        public void onFingerprintFailed(int attempts) { }
    }

    private static class Look extends AppLockConfig {
        public int toolbarColor() { return Color.WHITE; }
        public int textDarkColor() { return Color.BLACK; }
        public int textMediumColor() { return Color.DKGRAY; }
        public int redColor() { return Color.RED; }
        public int accentColor() { return Color.BLUE; }
        public int hintColor() { return Color.GRAY; }
        public int primaryColor() { return Color.BLUE; }
        public int toolbarTitleColor() { return Color.BLACK; }
        public int windowBackgroundColor() { return Color.WHITE; }
        public int resultsBackgroundColor() { return Color.WHITE; }
        public int textMediumColorAlt() { return Color.DKGRAY; }
        public int themeStyle() { return R.style.AppTheme; }
        public Typeface regularTypeface() { return null; }
    }
}
