package com.zoho.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.HomeActivity;
import com.zoho.search.activities.SearchActivity;
import com.zoho.search.onboard.OnBoardActivity;
import com.zoho.searchsdk.activities.search.SuggestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shell, the home-screen widget: a tap on the placed widget opens SearchActivity, which goes through
 * the start (OnBoardActivity forwards the signed-in user home) and ends in the search suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {

    @Test
    public void widgetTapOpensSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int widget = shadowOf(widgets).createWidget(WidgetProvider.class, R.layout.example_appwidget);

        shadowOf(widgets).getViewFor(widget).findViewById(R.id.button).performClick();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), tapped.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, tapped).setup().get();
        Intent start = shadowOf(search).getNextStartedActivity();
        assertEquals(OnBoardActivity.class.getName(), start.getComponent().getClassName());
        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class, start).setup().get();
        Intent home = shadowOf(onBoard).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuggestionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
