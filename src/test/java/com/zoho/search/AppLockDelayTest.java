package com.zoho.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.applock.PasscodeLockActivity;
import com.zoho.applock.PasscodeSettingsActivity;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The app lock's delay: with "after 1 minute" chosen in the app-lock settings, the home screen coming back
 * within a minute of leaving the app opens as it is, also after a while of use and a second short absence; back after
 * more than a minute away it is covered by the lock screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zoho.applock") // the lock reads the device's clock, which the test moves
public class AppLockDelayTest {

    private static final int[] PIN = {R.id.keyOne, R.id.keyThree, R.id.keyFive, R.id.keySeven};

    @Test
    public void theLockWaitsForTheChosenDelay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        ActivityController<PasscodeSettingsActivity> settingsController = Robolectric.buildActivity(PasscodeSettingsActivity.class).setup();
        PasscodeSettingsActivity settings = settingsController.get();
        settings.findViewById(R.id.trunOnPasscodeLayout).performClick();
        ShadowActivity.IntentForResult setPin = shadowOf(settings).getNextStartedActivityForResult();
        ActivityController<PasscodeLockActivity> padController = Robolectric.buildActivity(PasscodeLockActivity.class, setPin.intent).setup();
        for (int round = 0; round < 2; round++) {
            for (int key : PIN) {
                padController.get().findViewById(key).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        shadowOf(settings).receiveResult(setPin.intent, shadowOf(padController.get()).getResultCode(), shadowOf(padController.get()).getResultIntent());
        shadowOf(app).clearNextStartedActivities();
        padController.pause().stop().destroy();

        // the delay: "after 1 minute"
        settings.findViewById(R.id.lockInformation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        settingsController.pause().stop().destroy();

        // away for half a minute: the home screen opens uncovered
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // in use for 40 s, then away for 10 s: still uncovered
        ShadowSystemClock.advanceBy(Duration.ofSeconds(40));
        home.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home.get()).getNextStartedActivity());

        // away for more than a minute: the lock screen covers it
        home.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PasscodeLockActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
