package com.zoho.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.resources3.AppLockStrings;

/**
 * The app lock: the PIN is set from the app-lock settings (PasscodeSettingsActivity -> the PIN pad, typed
 * twice), the settings then show the lock on; the lock screen refuses a wrong PIN and opens with the one set.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

    private static final int[] KEYS = {R.id.keyZero, R.id.keyOne, R.id.keyTwo, R.id.keyThree, R.id.keyFour,
            R.id.keyFive, R.id.keySix, R.id.keySeven, R.id.keyEight, R.id.keyNine};

    @Test
    public void setPinInSettingsThenUnlockWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        PasscodeSettingsActivity settings = Robolectric.buildActivity(PasscodeSettingsActivity.class).setup().get();

        settings.findViewById(R.id.trunOnPasscodeLayout).performClick();
        ShadowActivity.IntentForResult setPin = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(PasscodeLockActivity.class.getName(), setPin.intent.getComponent().getClassName());
        PasscodeLockActivity pad = Robolectric.buildActivity(PasscodeLockActivity.class, setPin.intent).setup().get();
        // the pad's last row (0) is inside the window
        View zero = pad.findViewById(R.id.keyZero);
        int[] at = new int[2];
        zero.getLocationInWindow(at);
        assertTrue(zero.getHeight() > 0 && at[1] + zero.getHeight() <= pad.getWindow().getDecorView().getHeight());
        type(pad, "1357");
        type(pad, "1357");
        assertTrue(pad.isFinishing());
        shadowOf(settings).receiveResult(setPin.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        assertEquals(settings.getString(AppLockStrings.generalsettings_applock_pin_set_success_message), ShadowToast.getTextOfLatestToast());
        assertEquals(settings.getString(AppLockStrings.generalsettings_applock_disable_button),
                ((TextView) settings.findViewById(R.id.turnOnPasscode)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.lockInformation).getVisibility());

        Intent locked = new Intent(app, PasscodeLockActivity.class).putExtra("INTENT_STARTED_FROM", 149);
        PasscodeLockActivity lock = Robolectric.buildActivity(PasscodeLockActivity.class, locked).setup().get();
        type(lock, "2468");
        assertFalse(lock.isFinishing());
        AppLockTest.untilItAsksForThePin(lock);
        type(lock, "1357");
        assertTrue(lock.isFinishing());
    }

    private static void type(PasscodeLockActivity pad, String pin) {
        for (char digit : pin.toCharArray()) {
            pad.findViewById(KEYS[digit - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
