package com.zoho.search.activities.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
 * The shell, switching dashboards: the open dashboard's title opens the list sheet
 * (BottomListDialogFragment) with the server's dashboards, and picking another one shows it in place.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardSwitchTest {

    @Rule
    public final DashboardsUser user = new DashboardsUser();

    @Test
    public void pickAnotherDashboardFromTheSheet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dashboards = main.getSupportFragmentManager().findFragmentByTag("dashboards");
        DashboardsUser.await(() -> dashboards.getChildFragmentManager().findFragmentByTag("dashboard") != null);
        View dashboard = dashboards.getChildFragmentManager().findFragmentByTag("dashboard").getView();
        TextView title = dashboard.findViewById(R.id.dashboard_name);
        DashboardsUser.await(() -> "My work".contentEquals(title.getText()));

        dashboard.findViewById(R.id.dashboard_name_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomListDialogFragment sheet = (BottomListDialogFragment) dashboards.getChildFragmentManager().findFragmentByTag("dialog");
        RecyclerView list = sheet.getView().findViewById(R.id.list);
        DashboardsUser.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text);
        assertEquals("Wikis", second.getText().toString());
        second.performClick();
        DashboardsUser.await(() -> "Wikis".contentEquals(title.getText()));
    }

    /** The dashboards fail to load (nothing answers at the server's address): the sheet shows its error, not the list. */
    @Test
    public void sheetShowsTheErrorWhenLoadingFails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.setProperty("searchsdk.server.url", "http://127.0.0.1:1");
        DashboardStateCache.Companion.getInstance().setPendingUpdate(false); // fetched, not served from the cache
        BottomListDialogFragment sheet = BottomListDialogFragment.Factory.create();
        sheet.show(main.getSupportFragmentManager(), "sheet");
        DashboardsUser.await(() -> sheet.getView() != null && sheet.getView().findViewById(R.id.error_layout).isShown());
        assertEquals(View.GONE, sheet.getView().findViewById(R.id.layout).getVisibility());
    }
}
