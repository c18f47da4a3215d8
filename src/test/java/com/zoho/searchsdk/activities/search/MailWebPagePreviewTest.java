package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.InputStream;

/**
 * Previews: a mail's web page attachment (HTML, a "code" file to FileCategory) is not shown in the app:
 * PreviewLauncher downloads it into the cache and hands it to the phone's viewer (here a browser that views shared
 * content) through the search SDK's file provider, with leave to read it.
 */
@RunWith(RobolectricTestRunner.class)
public class MailWebPagePreviewTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aMailsWebPageAttachmentOpensInTheViewerFromTheCache() throws Exception {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.ViewActivity");
        ShadowPackageManager packages = shadowOf(host.app.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter views = new IntentFilter(Intent.ACTION_VIEW);
        views.addCategory(Intent.CATEGORY_DEFAULT);
        views.addDataScheme("content");
        packages.addIntentFilterForActivity(browser, views);

        host.tapMailAttachment("greenhouse", "greenhouse-notes.html");
        Intent view = await(() -> {
            Intent started = shadowOf(host.app).getNextStartedActivity();
            while (started != null && !Intent.ACTION_VIEW.equals(started.getAction())) started = shadowOf(host.app).getNextStartedActivity();
            return started;
        });
        assertEquals(host.app.getPackageName() + ".searchsdk.fileprovider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream page = host.app.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(SearchSdkHost.served("greenhouse-notes.html"), page.readAllBytes());
        }
    }
}
