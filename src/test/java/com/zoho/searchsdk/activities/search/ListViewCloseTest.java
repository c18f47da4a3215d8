package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.zoho.searchsdk.activities.ListViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A service's list (ListViewActivity) hears the end of the widget data download while it is open; once closed it
 * no longer does.
 */
@RunWith(RobolectricTestRunner.class)
public class ListViewCloseTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aClosedListNoLongerHearsTheWidgetDownload() {
        Intent open = new Intent(host.app, ListViewActivity.class).putExtra("service_name", "mails");
        Robolectric.buildActivity(ListViewActivity.class, open).setup().pause().stop().destroy();
        for (BroadcastReceiver receiver : shadowOf(host.app).getReceiversForIntent(new Intent("widget_data_download_completed"))) {
            assertNotEquals(ListViewActivity.class, receiver.getClass().getEnclosingClass());
        }
    }
}
