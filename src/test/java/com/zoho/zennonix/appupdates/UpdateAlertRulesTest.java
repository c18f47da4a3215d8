package com.zoho.zennonix.appupdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.apptics.core.di.ZennonixCoreGraph;
import com.zoho.ask.zia.search.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (instrumentedPackages differs): the update module's preferences are process-wide and must not
// carry this test's configured update into the other update tests.
@Config(application = Application.class, instrumentedPackages = "com.zoho.zennonix.appupdates")
public class UpdateAlertRulesTest {

    @Test
    public void recommendedUpdateTurnsIntoAForcedOneAfterTheAllowedRemindLaters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, "com.android.vending");
        ZennonixInAppUpdates.init(app);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Zennonix_Feedback_Theme);
        AppCompatActivity activity = controller.setup().get();
        // What the server sends when an update with reminders (option 2) is configured: forced after 2 "later"s.
        ZennonixCoreGraph.INSTANCE.getZennonixModuleUpdates().getAppUpdatesResponse().setValue(new JSONObject(
                "{\"hasupdate\": true, \"updateid\": \"u1\", \"latestversion\": \"2.0\", \"option\": \"2\","
                + " \"popupinfo\": {\"title\": \"New version\", \"description\": \"Faster search\", \"remindmelater\": \"Later\","
                + " \"updatenow\": \"Update\", \"ignore\": \"Never\"}, \"updatedetails\": {\"reminder\": \"0\", \"toforce\": 2, \"popuptype\": 0}}"));

        int[] completed = {0};
        for (int later = 0; later < 2; later++) {
            ZennonixInAppUpdates.INSTANCE.checkAndShowVersionAlert(activity, () -> completed[0]++);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            assertEquals(View.VISIBLE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, completed[0]);

        ZennonixInAppUpdates.INSTANCE.checkAndShowVersionAlert(activity, () -> completed[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        assertEquals("3", ZennonixInAppUpdates.INSTANCE.getAppUpdateModule().getUpdateDataCached().getOption());
    }
}
