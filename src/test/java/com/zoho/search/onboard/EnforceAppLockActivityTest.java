package com.zoho.search.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.applock.PasscodeLockActivity;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.search.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The shell, the app-lock demand: EnforceAppLockActivity lets no one past without a PIN; its lock button
 * opens the PIN pad, and once a PIN is set, coming back to it goes on to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EnforceAppLockActivityTest {

    @Test
    public void homeOnlyOnceAPinIsSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        ActivityController<EnforceAppLockActivity> controller = Robolectric.buildActivity(EnforceAppLockActivity.class).setup();
        EnforceAppLockActivity enforce = controller.get();
        assertNull(shadowOf(enforce).getNextStartedActivity());

        enforce.findViewById(R.id.lock_app_button).performClick();
        Intent setPin = shadowOf(enforce).getNextStartedActivity();
        assertEquals(PasscodeLockActivity.class.getName(), setPin.getComponent().getClassName());
        controller.pause();
        PasscodeLockActivity pad = Robolectric.buildActivity(PasscodeLockActivity.class, setPin).setup().get();
        for (int round = 0; round < 2; round++) {
            for (int key : new int[]{R.id.keyTwo, R.id.keyFour, R.id.keySix, R.id.keyEight}) {
                pad.findViewById(key).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertTrue(pad.isFinishing());

        controller.resume();
        assertEquals(HomeActivity.class.getName(), shadowOf(enforce).getNextStartedActivity().getComponent().getClassName());
        assertTrue(enforce.isFinishing());
    }
}
