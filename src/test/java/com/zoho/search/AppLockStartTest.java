package com.zoho.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.applock.PasscodeLockActivity;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.HomeActivity;
import com.zoho.search.application.ZohoOneSearchApp;
import com.zoho.search.onboard.OnBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app lock as ZohoOneSearchApp sets it up: once a PIN is set, the home screen coming to the front after
 * the app was in the background is covered by the lock screen at once, while the onboarding screen (exempted by the
 * app) is not. Runs
 * with ZohoOneSearchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockStartTest {

    @Test
    public void homeIsLockedOnboardingIsNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);

        Intent setPin = new Intent(app, PasscodeLockActivity.class).putExtra("INTENT_STARTED_FROM", 101);
        ActivityController<PasscodeLockActivity> padController = Robolectric.buildActivity(PasscodeLockActivity.class, setPin).setup();
        PasscodeLockActivity pad = padController.get();
        for (int round = 0; round < 2; round++) {
            for (int key : new int[]{R.id.keyOne, R.id.keyThree, R.id.keyFive, R.id.keySeven}) {
                pad.findViewById(key).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(1, ZohoOneSearchApp.appLock.getLockState());
        padController.pause().stop().destroy();

        // the PIN pad closed and nothing of the app is in front: the home screen coming up is covered at once
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent lock = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(PasscodeLockActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(149, lock.getIntExtra("INTENT_STARTED_FROM", 0));

        // the lock is still due (no PIN typed yet): the onboarding screen, which the app exempts, opens uncovered
        ActivityController<OnBoardActivity> onBoard = Robolectric.buildActivity(OnBoardActivity.class,
                new Intent(app, OnBoardActivity.class).putExtra("type", 0)).setup();
        assertNull(shadowOf(onBoard.get()).getNextStartedActivity());
    }

    /** Turning the phone is no absence: the home screen, in use, is not covered by the lock set "at once". */
    @Test
    public void rotatedHomeIsNotLocked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        Intent setPin = new Intent(app, PasscodeLockActivity.class).putExtra("INTENT_STARTED_FROM", 101);
        ActivityController<PasscodeLockActivity> padController = Robolectric.buildActivity(PasscodeLockActivity.class, setPin).setup();
        for (int round = 0; round < 2; round++) {
            for (int key : new int[]{R.id.keyOne, R.id.keyThree, R.id.keyFive, R.id.keySeven}) {
                padController.get().findViewById(key).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        padController.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }
}
