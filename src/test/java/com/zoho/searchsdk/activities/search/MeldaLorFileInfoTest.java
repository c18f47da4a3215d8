package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.MeldaLorCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** A drive file's info sheet (FileInfoDialog from its callout's menu) closes when there is no network to fetch it. */
@RunWith(RobolectricTestRunner.class)
public class MeldaLorFileInfoTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void fileInfoWithoutNetworkLeavesNoSheetBehind() throws Exception {
        MeldaLorCallOutFragment file = SearchSdkHost.openCallout(host.search("planting", "meldalor"), MeldaLorCallOutFragment.class);
        shadowOf((ConnectivityManager) file.requireContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        file.onOptionsItemSelected(new RoboMenuItem(R.id.file_info));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(file.getChildFragmentManager().findFragmentByTag("test"));
    }
}
