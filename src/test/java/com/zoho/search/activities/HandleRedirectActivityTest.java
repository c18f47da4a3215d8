package com.zoho.search.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-in page's redirect back into the app is handed to the sign-in SDK, which closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandleRedirectActivityTest {

    @Test
    public void redirectIsHandledAndTheScreenCloses() {
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("zohosearch://oauth/redirect?code=1"));
        HandleRedirectActivity activity = Robolectric.buildActivity(HandleRedirectActivity.class, redirect).setup().get();
        assertTrue(activity.isFinishing());
    }
}
