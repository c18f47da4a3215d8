package com.zoho.search.activities.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.MainActivity;
import com.zoho.search.activities.ui.DashboardsUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The shell, dashboards tab: the list comes from the search server (stubs/servers/searchserver) and the
 * pinned dashboard opens with its cards. Runs with ZohoOneSearchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest {

    @Rule
    public final DashboardsUser user = new DashboardsUser();

    @Test
    public void dashboardListOpensThePinnedDashboard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.dashboard_recycler_view);
        // the server's two dashboards
        DashboardsUser.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Fragment dashboards = main.getSupportFragmentManager().findFragmentByTag("dashboards");
        // the pinned one opens
        DashboardsUser.await(() -> dashboards.getChildFragmentManager().findFragmentByTag("dashboard") != null);
        // drawn over the list in the same container, it hides the list's rows (it is opaque)
        shadowOf(Looper.getMainLooper()).idle();
        Drawable cover = dashboards.getChildFragmentManager().findFragmentByTag("dashboard").getView().getBackground();
        assertEquals(PixelFormat.OPAQUE, cover.getOpacity());
    }
}
