package com.zoho.search.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.HomeActivity;
import com.zoho.search.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the app that the manifest names starts, and a new user sees the onboarding pager with its
 * sign-in button; a signed-in user is forwarded. Runs with ZohoOneSearchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardActivityTest {

    @Test
    public void newUserSeesThePagerAndTheSignInButton() {
        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.photos_viewpager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(6, ((LinearLayout) activity.findViewById(R.id.layoutDots)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signIn).getVisibility());
    }

    @Test
    public void launchTypeZeroHidesTheSignInButton() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnBoardActivity.class).putExtra("type", 0);
        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.signIn).getVisibility());
    }

    @Test
    public void signInWithoutNetworkOnlyShowsAToast() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        activity.findViewById(R.id.signIn).performClick();
        assertEquals(app.getString(R.string.onboard_error_msg_no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(!IAMOAuth2SDK.getInstance(app).isUserSignedIn());
    }

    @Test
    public void signedInUserIsForwardedToTheHomeScreen() {
        IAMOAuth2SDK.getInstance(RuntimeEnvironment.getApplication()).signIn(null, null);
        OnBoardActivity activity = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        String started = next.getComponent().getClassName();
        assertTrue(started, started.equals(MainActivity.class.getName()) || started.equals(HomeActivity.class.getName()));
        assertTrue(activity.isFinishing());
    }

    /** Back from the sign-in flow (a second resume), the finished widget download opens the home screen once. */
    @Test
    public void aFinishedDownloadOpensTheHomeScreenOnce() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(OnBoardActivity.class).setup().pause().resume();
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        app.sendBroadcast(new Intent("widget_data_download_completed"));
        shadowOf(Looper.getMainLooper()).idle();
        int homes = 0;
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            String name = started.getComponent() == null ? "" : started.getComponent().getClassName();
            if (name.equals(MainActivity.class.getName()) || name.equals(HomeActivity.class.getName())) homes++;
        }
        assertEquals(1, homes);
    }
}
