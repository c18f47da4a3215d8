package com.zoho.search.activities.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.MainActivity;
import com.zoho.search.activities.ui.DashboardsUser;
import com.zoho.search.activities.ui.dashboard.CardSearchResultsActivity;
import com.zoho.searchsdk.services.WidgetDataService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SearchSdk;

/**
 * The shell, cards tab: the saved cards come from the search server (stubs/servers/searchserver), a card
 * opens its full results, and the service filter keeps the cards of the services applied. Runs with ZohoOneSearchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @Rule
    public final DashboardsUser user = new DashboardsUser();

    @Test
    public void savedCardsFilterAndResults() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_cards);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment cards = main.getSupportFragmentManager().findFragmentByTag("cards");
        RecyclerView saved = cards.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        // the user's one saved card
        DashboardsUser.await(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1);

        saved.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        saved.layout(0, 0, 480, 800);
        // the card the user taps holds the card's name (a card view of no height could not be tapped)
        View card = saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view);
        assertTrue(card.getHeight() > 0 && ((View) card.findViewById(R.id.heading).getParent()).getHeight() <= card.getHeight());
        saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CardSearchResultsActivity.class.getName(), open.getComponent().getClassName());
        CardSearchResultsActivity results = Robolectric.buildActivity(CardSearchResultsActivity.class, open).setup().get();
        RecyclerView rows = results.findViewById(R.id.recyclerView);
        DashboardsUser.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);

        // the services the filter offers come from the widget data sync the start asks for (a phone runs the service)
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!WidgetDataService.class.getName().equals(sync.getComponent().getClassName())) {
            sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(WidgetDataService.class, sync).create().startCommand(0, 1);
        DashboardsUser.await(() -> !SearchSdk.getAvailableServices().isEmpty());
        // the filter keeps the cards of the services ticked and applied: another service alone leaves out the mail card
        Toolbar toolbar = cards.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.filter, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ServiceFilterFragment filter = (ServiceFilterFragment) cards.getChildFragmentManager().findFragmentByTag("show");
        RecyclerView services = filter.getView().findViewById(R.id.list);
        services.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        services.layout(0, 0, 480, 4000);
        ((ServiceFilterFragment.ServiceViewHolder) services.findViewHolderForAdapterPosition("mails".equals(filter.adapterList.get(0)) ? 1 : 0))
                .getCheckBox().performClick();
        filter.getView().findViewById(R.id.apply_button).performClick();
        DashboardsUser.await(() -> saved.getAdapter().getItemCount() == 0);
    }
}
