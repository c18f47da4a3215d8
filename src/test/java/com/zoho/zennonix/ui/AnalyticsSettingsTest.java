package com.zoho.zennonix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Switch;

import app.crash.CrashTrackerModule;
import app.sync.ViewIds;

import com.zoho.zennonix.common.ZennonixSettings;
import com.zoho.zennonix.common.ZennonixTrackingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsSettingsTest {

    @Test
    public void switchedOffUsageSharingIsKeptAndReadBackByTheWidget() {
        Application app = RuntimeEnvironment.getApplication();
        CrashTrackerModule.INSTANCE.startTracking(app);

        ZennonixAnalyticsSettingsActivity screen = Robolectric.buildActivity(ZennonixAnalyticsSettingsActivity.class).setup().get();
        Switch usage = screen.findViewById(ViewIds.share_stats_switch);
        Switch crash = screen.findViewById(ViewIds.share_crash_switch);
        assertTrue(usage.isChecked());
        assertTrue(crash.isChecked());

        usage.setChecked(false);
        assertEquals(ZennonixTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII, ZennonixSettings.INSTANCE.getTrackingStatus());

        ZennonixWidget widget = new ZennonixWidget(screen, null);
        assertFalse(((Switch) widget.findViewById(ViewIds.share_stats_switch)).isChecked());
        assertTrue(((Switch) widget.findViewById(ViewIds.share_crash_switch)).isChecked());

        ((Switch) widget.findViewById(ViewIds.share_crash_switch)).setChecked(false);
        assertEquals(ZennonixTrackingState.NO_TRACKING, ZennonixSettings.INSTANCE.getTrackingStatus());
        ZennonixAnalyticsSettingsActivity reopened = Robolectric.buildActivity(ZennonixAnalyticsSettingsActivity.class).setup().get();
        assertFalse(((Switch) reopened.findViewById(ViewIds.share_crash_switch)).isChecked());
        assertFalse(((Switch) reopened.findViewById(ViewIds.share_stats_switch)).isChecked());
    }
}
