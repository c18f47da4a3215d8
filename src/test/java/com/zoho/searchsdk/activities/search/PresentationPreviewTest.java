package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;
import com.zoho.graphikos.slideshow.view.ShowPreviewActivity;
import com.zoho.search.android.client.model.search.results.FileTypeResult;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;

import app.prefs.SearchSdk;
import app.search.actions.ResultOpener;
import showserver.ShowServer;

/**
 * Issue 11, from the app's start: a presentation among the drive's results opens (ResultOpener -> ShowPreviewLauncher)
 * in the preview, which fetches it from the show server stand-in (the app's setting searchsdk.show.url) with the
 * signed-in user's token; moving on to the later slides shows them drawn with their table and chart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PresentationPreviewTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    private final ShowServer show = new ShowServer();

    @After
    public void stopShowServer() {
        show.stop();
        System.clearProperty("searchsdk.show.url");
    }

    @Test
    public void aPresentationResultPreviewsItsSlides() throws Exception {
        System.setProperty("searchsdk.show.url", show.start());
        // What the sign-in starts for the preview (OnBoardActivity.onSignInSuccess).
        SearchSdk.initShowAuth();
        show.addPresentation("deck1", "Launch deck", Arrays.asList(
                new ShowServer.SlideContent("Launch plan", "Dates\nOwners", Collections.emptyList()),
                new ShowServer.SlideContent("Budget", "Per team", Arrays.asList(Arrays.asList("Team", "Cost"), Arrays.asList("Web", "40"))),
                new ShowServer.SlideContent("Sign-ups", "Weekly sign-ups", new float[][]{{1, 12}, {2, 30}, {3, 24}, {4, 41}})), userToken());

        FileTypeResult deck = new FileTypeResult("meldalor", "team1", 0, "deck1");
        deck.setFileName("Launch deck.pptx");
        deck.setFileTypeForIcon("presentation");
        deck.setCreatorZUID("1001");
        new ResultOpener(host.app, new MeldaLorResultViewModel(deck), null, null).openResult(new View(host.app));

        Intent open = shadowOf(host.app).getNextStartedActivity();
        assertEquals(ShowPreviewActivity.class.getName(), open.getComponent().getClassName());
        ShowPreviewActivity preview = Robolectric.buildActivity(ShowPreviewActivity.class, open).setup().get();
        RecyclerView slides = preview.findViewById(slideshow.R.id.recyclerView);
        SearchSdkHost.await(() -> slides.getAdapter() != null && slides.getChildCount() > 0 ? true : null);
        assertEquals(3, slides.getAdapter().getItemCount());
        assertEquals("Launch deck", preview.getSupportActionBar().getTitle());
        assertEquals(Collections.singletonList("/show/api/v1/documents/deck1/data"), show.requests());

        // Moving on to the last slide: its picture comes with the chart's series drawn in the series' colour.
        slides.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap chart = SearchSdkHost.await(() -> picture(slides, 2));
        assertTrue("the chart's series is drawn", pixels(chart, 31, 119, 180) > 50);
        Bitmap table = SearchSdkHost.await(() -> picture(slides, 1));
        assertTrue("the table's text is drawn", pixels(table, 38, 38, 38) > 10);
        try (OutputStream out = new FileOutputStream(new File("target/show-preview-chart.png"))) {
            chart.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The token the sign-in hands out to the signed-in user. */
    private String userToken() {
        String[] token = new String[1];
        IAMOAuth2SDK.getInstance(host.app).getToken(new IAMTokenCallback() {
            @Override
            public void onTokenFetchComplete(IAMToken iamToken) {
                token[0] = iamToken.getToken();
            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes errorCodes) {
            }

            @Override
            public void onTokenFetchInitiated() {
            }
        });
        return token[0];
    }

    private static Bitmap picture(RecyclerView slides, int position) {
        RecyclerView.ViewHolder row = slides.findViewHolderForAdapterPosition(position);
        if (row == null) {
            return null;
        }
        ImageView image = row.itemView.findViewById(slideshow.R.id.slide_image);
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    private static int pixels(Bitmap bitmap, int red, int green, int blue) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - red) < 16 && Math.abs(Color.green(pixel) - green) < 16 && Math.abs(Color.blue(pixel) - blue) < 16) {
                    count++;
                }
            }
        }
        return count;
    }
}
