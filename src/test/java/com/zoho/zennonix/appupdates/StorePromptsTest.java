package com.zoho.zennonix.appupdates;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.apptics.core.di.ZennonixCoreGraph;
import com.zoho.apptics.rateus.ZennonixInAppRatings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import zennonixserver.ZennonixServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorePromptsTest {

    @Test
    public void updateCheckCompletesWithNothingAvailableAndNoRatingPromptShows() throws Exception {
        ZennonixServer server = new ZennonixServer(0).start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("zennonix_core", 0).edit().putString("server_url", server.getBaseUrl()).commit();
            // Installed by hand (adb): no installer package, as on a developer's phone.
            shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
            ZennonixInAppUpdates.init(app);
            ZennonixInAppRatings.INSTANCE.initialize(app);
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> ZennonixCoreGraph.INSTANCE.getZennonixModuleUpdates().fetchAndDispatchUpdates(c));
            shadowOf(Looper.getMainLooper()).idle();

            boolean[] completed = {false};
            ZennonixInAppUpdates.INSTANCE.checkAndShowVersionAlert(activity, () -> completed[0] = true);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(completed[0]);
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("appupdatealert"));
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("appupdatealertnative"));
            assertNull(ZennonixInAppUpdates.INSTANCE.getAppUpdateModule().getUpdateDataCached());

            ZennonixInAppRatings.INSTANCE.showPopupIfCriteriaFulfilled();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("appticsrateus"));
        } finally {
            server.stop();
        }
    }
}
