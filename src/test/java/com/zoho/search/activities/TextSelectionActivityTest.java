package com.zoho.search.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.search.PhoneHost;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.model.SearchQueryObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shell, search from outside the app: selected text (PROCESS_TEXT), a search intent (ACTION_SEARCH, for
 * the signed-in user only) and a search link (ACTION_VIEW, with its service) open the search screen with the query.
 */
@RunWith(RobolectricTestRunner.class)
public class TextSelectionActivityTest {

    @Test
    public void selectedTextSearchIntentAndLinkOpenSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        String zuid = IAMOAuth2SDK.getInstance(app).getCurrentUser().getZuid();

        SearchQueryObject query = searchFor(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, "quarterly report"));
        assertEquals("quarterly report", query.getQuery());

        query = searchFor(new Intent(Intent.ACTION_SEARCH, Uri.parse("zohosearch://search?query=budget&zuid=" + zuid)));
        assertEquals("budget", query.getQuery());

        query = searchFor(new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.example.com/search?q=invoice&s=mail")));
        assertEquals("invoice", query.getQuery());
        assertEquals("mail", query.getServiceSelected());

        // a search intent made for another user is not run: the home screen tells why
        Intent other = new Intent(app, TextSelectionActivity.class).setAction(Intent.ACTION_SEARCH)
                .setData(Uri.parse("zohosearch://search?query=budget&zuid=1" + zuid));
        TextSelectionActivity activity = Robolectric.buildActivity(TextSelectionActivity.class, other).setup().get();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("invalid_user", home.getStringExtra("message"));
    }

    private static SearchQueryObject searchFor(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // resolved as the phone resolves it, by the manifest's intent filters
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(intent.toString(), TextSelectionActivity.class.getName(), resolved == null ? null : resolved.activityInfo.name);
        intent.setClassName(app, resolved.activityInfo.name);
        TextSelectionActivity activity = Robolectric.buildActivity(TextSelectionActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        return search.getParcelableExtra("query_object");
    }
}
