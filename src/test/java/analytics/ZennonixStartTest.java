package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import app.analytics.AnalyticsModule;
import app.crash.CrashTrackerModule;

import com.zoho.apptics.core.ZennonixModule;
import com.zoho.apptics.feedback.ZennonixFeedback;
import com.zoho.apptics.rateus.ZennonixInAppRatings;
import com.zoho.ask.zia.search.R;
import com.zoho.zennonix.appupdates.ZennonixInAppUpdates;
import com.zoho.zennonix.common.ZennonixSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (instrumentedPackages differs), so no other test has registered a module before.
@Config(application = Application.class, instrumentedPackages = "analytics")
public class ZennonixStartTest {

    /** The steps of ZohoOneSearchApp.initZennonixSDK, in its order, with the classes they reach. */
    @Test
    public void theAppStartRegistersEveryModule() {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsModule.INSTANCE.initialize(app);
        new AnalyticsSession().start();
        CrashTrackerModule.INSTANCE.startTracking(app, true);
        ZennonixFeedback.INSTANCE.setUp(app);
        ZennonixInAppRatings.INSTANCE.initialize(app);
        ZennonixInAppUpdates.init(app);
        ZennonixSettings.INSTANCE.setThemeRes(R.style.Zennonix_Theme);

        for (ZennonixModule.Modules module : new ZennonixModule.Modules[] {ZennonixModule.Modules.ANALYTICS,
                ZennonixModule.Modules.CRASH_TRACKER, ZennonixModule.Modules.IN_APP_FEEDBACK,
                ZennonixModule.Modules.IN_APP_RATING, ZennonixModule.Modules.IN_APP_UPDATE}) {
            assertNotNull(module.name(), ZennonixModule.Companion.getModuleId(module));
        }
        assertEquals(R.style.Zennonix_Theme, ZennonixModule.Companion.getThemeRes());
    }
}
