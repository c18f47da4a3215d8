package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;
import com.zoho.graphikos.slideshow.view.ShowPreviewActivity;
import com.zoho.search.android.client.model.search.results.FileTypeResult;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.ShapeApiImpl;
import com.zoho.shapes.ShapeNodeTypeProtos;
import com.zoho.shapes.ShapeObjectProtos;
import com.zoho.shapes.TableProtos;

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

import app.prefs.SearchSdk;
import app.search.actions.ResultOpener;
import showserver.ShowServer;

/**
 * From the app's start: a presentation among the drive's results opens (ResultOpener -> ShowPreviewLauncher)
 * in the preview, which fetches it from the show server stand-in (the app's setting searchsdk.show.url) with the
 * signed-in user's token; moving on shows the slides drawn with their pictures (an uploaded one fetched with the
 * token; one the server no longer has leaves the rest of its slide drawn), the chart and a group; the preview's edit button
 * opens the presentation in the Show app, or the app's store page while it is missing.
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
        String showUrl = show.start();
        System.setProperty("searchsdk.show.url", showUrl);
        // What the sign-in starts for the preview (OnBoardActivity.onSignInSuccess).
        SearchSdk.initShowAuth();
        show.addPresentation("deck1", "Launch deck", Arrays.asList(
                ShowServer.SlideContent.numbered("Launch plan", "Dates\nOwners").picture(230, 120, 30),
                new ShowServer.SlideContent("Budget", "Per team", Arrays.asList(Arrays.asList("Team", "Cost"), Arrays.asList("Web", "40")))
                        .uploadedPicture(40, 160, 60),
                new ShowServer.SlideContent("Sign-ups", "Weekly sign-ups", new float[][]{{1, 12}, {2, 30}, {3, 24}, {4, 41}}),
                new ShowServer.SlideContent("Team", "Who does what\n\tand when", java.util.Collections.emptyList()).uploadedPicture(40, 60, 160)
                        .oval(200, 40, 40).boxes(40, 150, 60)), userToken());
        show.deleteImage("deck1", 4);

        FileTypeResult deck = new FileTypeResult("meldalor", "team1", 0, "deck1");
        deck.setFileName("Launch deck.pptx");
        deck.setFileTypeForIcon("presentation");
        deck.setCreatorZUID("1001");
        new ResultOpener(host.app, new MeldaLorResultViewModel(deck), null, null).openResult(new View(host.app));

        Intent open = shadowOf(host.app).getNextStartedActivity();
        assertEquals(ShowPreviewActivity.class.getName(), open.getComponent().getClassName());
        ShowPreviewActivity preview = Robolectric.buildActivity(ShowPreviewActivity.class, open).setup().get();
        RecyclerView slides = preview.findViewById(slideshow.R.id.recyclerView);
        await(() -> slides.getAdapter() != null && slides.getAdapter().getItemCount() == 4 && slides.getChildCount() > 0 ? true : null);
        assertEquals(4, slides.getAdapter().getItemCount());
        assertEquals("Launch deck", preview.getSupportActionBar().getTitle());
        assertEquals("/show/api/v1/documents/deck1/data", show.requests().get(0));

        // The first slide's list items come with their numbers (target/show-preview-list.png), on the master's
        // background (light cream).
        Bitmap list = await(() -> picture(slides, 0));
        int page = page(list);
        assertTrue("the master's background is drawn", Color.red(page) > 240 && Color.green(page) > 230 && Color.green(page) < 250 && Color.blue(page) > 185 && Color.blue(page) < 215);
        // ... with the master's own mark (a dark green box, lower right: slide point 925, 515).
        int mark = list.getPixel(Math.round(925 * list.getWidth() / 960f), Math.round(515 * list.getWidth() / 960f));
        assertTrue("the master's mark is drawn", Color.green(mark) > 60 && Color.red(mark) < 60 && Color.blue(mark) < 70);
        try (OutputStream out = new FileOutputStream(new File("target/show-preview-list.png"))) {
            list.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue("the list's numbers stand apart from its text", widestBlankBetweenMarks(list, 140, 260) >= 5);
        // ... and with its picture, fetched from the server: orange at the picture's middle (slide point 780, 410).
        assertTrue(show.requests().contains("/show/images/deck1/1.png"));
        int middle = list.getPixel(Math.round(780 * list.getWidth() / 960f), Math.round(410 * list.getWidth() / 960f));
        assertTrue("the picture is drawn", Color.red(middle) > 200 && Color.green(middle) > 90 && Color.green(middle) < 150 && Color.blue(middle) < 70);

        // The second slide's uploaded picture, asked for by its key with the reader's token: green.
        slides.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap budget = await(() -> picture(slides, 1));
        assertTrue(show.requests().contains("/show/m_image.do?id=img2&rid=deck1"));
        int uploaded = budget.getPixel(Math.round(780 * budget.getWidth() / 960f), Math.round(410 * budget.getWidth() / 960f));
        assertTrue("the uploaded picture is drawn", Color.green(uploaded) > 130 && Color.red(uploaded) < 80 && Color.blue(uploaded) < 90);
        // ... under its table, whose cells carry their text in both columns (slide points 60-480 and 480-900).
        assertTrue("the table's first column is drawn", marked(budget, 60, 480, 245, 315));
        assertTrue("the table's second column is drawn", marked(budget, 480, 900, 245, 315));
        // Its header row takes the table style's first-row fill (light blue, slide row 240-280); the row below does not.
        int header = budget.getPixel(Math.round(400 * budget.getWidth() / 960f), Math.round(262 * budget.getWidth() / 960f));
        int below = budget.getPixel(Math.round(400 * budget.getWidth() / 960f), Math.round(302 * budget.getWidth() / 960f));
        assertTrue("the header row is filled", Color.blue(header) > 220 && Color.red(header) > 180 && Color.red(header) < 215);
        assertEquals(page(budget), below);

        // Moving on to the third slide: its picture comes with the chart's series drawn in the theme colour its
        // chart details name (target/show-preview-chart.png).
        slides.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap chart = await(() -> picture(slides, 2));
        try (OutputStream out = new FileOutputStream(new File("target/show-preview-chart.png"))) {
            chart.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue("the chart's series is drawn", bluePixels(chart) > 50);

        // The last slide's uploaded picture is gone from the server: the slide is drawn without it, its title there
        // (in the place of the layout's title placeholder, which the title refers to).
        slides.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap team = await(() -> picture(slides, 3));
        assertTrue("the title is drawn", widestBlankBetweenMarks(team, 40, 120) > 0);
        // ... and its body's second-level line, in the master's second-level style, with that style's character bullet.
        assertTrue("the second-level line is drawn", marked(team, 60, 600, 172, 215));
        assertTrue("its character bullet stands apart from its text", widestBlankBetweenMarks(team, 172, 215) >= 5);
        // ... and its ellipse (slide box 60-300 x 320-500), filled red inside, not at the box's corners, outlined dark
        // blue: fill and outline come through its style references to the theme's fill and line styles.
        assertTrue("the ellipse is filled", red(team, 180, 410));
        assertFalse("the ellipse is round", red(team, 66, 326) || red(team, 294, 494));
        int outline = team.getPixel(Math.round(60 * team.getWidth() / 960f), Math.round(410 * team.getWidth() / 960f));
        assertTrue("the ellipse is outlined", Color.blue(outline) > 100 && Color.red(outline) < 60 && Color.green(outline) < 80);
        // ... and its group in place (its child space is its own frame): two green boxes, the line from one to the other.
        assertTrue("the group's first box is drawn", green(team, 390, 360));
        assertTrue("the group's second box is drawn", green(team, 550, 460));
        assertTrue("the group's line is drawn", marked(team, 485, 505, 385, 405));

        // Open in Show: with the Show app missing, its store page; once it is installed, the presentation in it
        // (on the show server, as the result's creator).
        View edit = preview.findViewById(slideshow.R.id.edit_icon);
        edit.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.zoho.show.app", shadowOf(preview).getNextStartedActivity().getDataString());
        PackageInfo showApp = new PackageInfo();
        showApp.packageName = "com.zoho.show.app";
        shadowOf(host.app.getPackageManager()).installPackage(showApp);
        edit.performClick();
        Intent inShow = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, inShow.getAction());
        assertEquals(showUrl + "show/open/deck1?authId=1001", inShow.getDataString());

        // A table whose cells carry no text body (empty cells) is drawn too: its background and both cells.
        TableProtos.Table.Builder emptyCells = TableProtos.Table.newBuilder();
        for (int c = 0; c < 2; c++) {
            emptyCells.getGridBuilder().addCol(TableProtos.Table.TableGrid.GridColumn.newBuilder().setWidth(100));
        }
        emptyCells.addRow(TableProtos.Table.TableRow.newBuilder().setHeight(40)
                .addCell(TableProtos.Table.TableRow.TableCell.newBuilder().setId("empty_0"))
                .addCell(TableProtos.Table.TableRow.TableCell.newBuilder().setId("empty_1")));
        GraphicFrameProtos.GraphicFrame.Builder frame = GraphicFrameProtos.GraphicFrame.newBuilder();
        frame.getObjBuilder().setType(GraphicFrameProtos.GraphicFrame.GraphicObject.GraphicObjectType.TABLE).setTable(emptyCells);
        frame.getNvOPropsBuilder().getNvDPropsBuilder().setId("empty");
        frame.getPropsBuilder().getTransformBuilder().getDimBuilder().setWidth(200).setHeight(40);
        ViewGroup table = new ShapeApiImpl(host.app, null).getShapeView(ShapeObjectProtos.ShapeObject.newBuilder()
                .setType(ShapeNodeTypeProtos.ShapeNodeType.GRAPHICFRAME).setGraphicframe(frame).buildPartial(), null, ShapeApiImpl.SlideType.PDFSLIDE);
        assertEquals(3, table.getChildCount());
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

    /** What found gives once it gives something (slides are drawn on background threads; a slow machine takes longer). */
    private static <T> T await(java.util.function.Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        T value = found.get();
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = found.get();
        }
        assertNotNull(value);
        return value;
    }

    private static Bitmap picture(RecyclerView slides, int position) {
        RecyclerView.ViewHolder row = slides.findViewHolderForAdapterPosition(position);
        if (row == null) {
            return null;
        }
        ImageView image = row.itemView.findViewById(slideshow.R.id.slide_image);
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    /**
     * In the rows of the slide's band top..bottom (slide points, 960 wide), the widest run of blank columns
     * between marks: a list's numbers and its text stand apart; a word's letters are at most a few columns apart.
     */
    private static int widestBlankBetweenMarks(Bitmap bitmap, float top, float bottom) {
        float scale = bitmap.getWidth() / 960f;
        int widest = 0;
        int lastMark = -1;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            if (dark(bitmap, x, top * scale, bottom * scale)) {
                if (lastMark >= 0) widest = Math.max(widest, x - lastMark - 1);
                lastMark = x;
            }
        }
        return widest;
    }

    /** The slide's page colour (at its lower left corner, where nothing is drawn). */
    private static int page(Bitmap bitmap) {
        return bitmap.getPixel(2, bitmap.getHeight() - 3);
    }

    /** Whether the slide point x, y (960 wide) is the ellipse's red. */
    private static boolean red(Bitmap bitmap, float x, float y) {
        float scale = bitmap.getWidth() / 960f;
        int pixel = bitmap.getPixel(Math.round(x * scale), Math.round(y * scale));
        return Color.red(pixel) > 170 && Color.green(pixel) < 80 && Color.blue(pixel) < 80;
    }

    /** Whether the slide point x, y (960 wide) is the group's green. */
    private static boolean green(Bitmap bitmap, float x, float y) {
        float scale = bitmap.getWidth() / 960f;
        int pixel = bitmap.getPixel(Math.round(x * scale), Math.round(y * scale));
        return Color.green(pixel) > 120 && Color.red(pixel) < 80 && Color.blue(pixel) < 100;
    }

    /** Whether the box left..right, top..bottom (slide points, 960 wide) holds a mark. */
    private static boolean marked(Bitmap bitmap, float left, float right, float top, float bottom) {
        float scale = bitmap.getWidth() / 960f;
        for (int x = (int) (left * scale); x < right * scale; x++) {
            if (dark(bitmap, x, top * scale, bottom * scale)) return true;
        }
        return false;
    }

    private static boolean dark(Bitmap bitmap, int x, float top, float bottom) {
        for (int y = (int) top; y < Math.min(bottom, bitmap.getHeight()); y++) {
            int pixel = bitmap.getPixel(x, y);
            if (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 3 * 160) return true;
        }
        return false;
    }

    /** Pixels of the theme's accent 2, blue (31, 119, 180), lightened where the thin line is smoothed. */
    private static int bluePixels(Bitmap bitmap) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.blue(pixel) - Color.red(pixel) > 50) {
                    count++;
                }
            }
        }
        return count;
    }
}
