package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.fragments.callout.MailCalloutFragment;
import com.zoho.searchsdk.fragments.callout.PdfFragment;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.services.WidgetDataService;
import com.zoho.searchsdk.view.filter.MultiSelectFilterFragment;
import com.zoho.work.drive.kit.DriveKitTestSupport;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import app.prefs.SearchSdk;
import app.search3.SearchPreferences;
import stubs.searchserver.SearchServer;

/**
 * The search SDK's screen tests' host: the search server stand-in, a signed-in user and what the sign-in starts
 * (OnBoardActivity.onSignInSuccess: SearchSdk.syncWidgetData, whose service the host runs as a phone would).
 */
public class SearchSdkHost extends ExternalResource {

    SearchServer server;
    Application app;
    private final int port;

    public SearchSdkHost() {
        this(0);
    }

    /** The search server stand-in on [port] (0: any free one). */
    public SearchSdkHost(int port) {
        this.port = port;
    }

    @Override
    protected void before() throws Throwable {
        server = new SearchServer(port).start();
        System.setProperty("searchsdk.server.url", server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        SearchSdk.syncWidgetData();
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(WidgetDataService.class.getName(), sync.getComponent().getClassName());
        Robolectric.buildService(WidgetDataService.class, sync).create().startCommand(0, 1);
        await(() -> new SearchPreferences(app).getLastWidgetSync(SearchSdk.getZuid()) == -1 ? null : true);
    }

    @Override
    protected void after() {
        System.clearProperty("searchsdk.server.url");
        server.stop();
    }

    SearchActivity search(String query, String service) {
        SearchQueryObject queryObject = new SearchQueryObject();
        queryObject.setQuery(query);
        queryObject.setServiceSelected(service);
        queryObject.setMentionedUserZuid("-1");
        Intent intent = new Intent(app, SearchActivity.class).putExtra("query_object", queryObject);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    /** The results list of the service tab once it holds rows, laid out so that its rows exist. */
    static RecyclerView resultRows(SearchActivity search) throws InterruptedException {
        return resultRows(search, 4000);
    }

    /** The results list laid out [height] pixels high (rows below it are not laid out until it scrolls). */
    static RecyclerView resultRows(SearchActivity search, int height) throws InterruptedException {
        RecyclerView rows = await(() -> shownRows(search, 1));
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, height);
        return rows;
    }

    /**
     * The searched service's tab's results list once it holds at least [least] rows, else null (the pager also holds
     * the neighbouring tabs, whose lists fill on their own).
     */
    static RecyclerView shownRows(SearchActivity search, int least) {
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseSearchResultFragment && fragment.getView() != null && fragment.getArguments() != null
                    && search.serviceName != null && search.serviceName.equals(fragment.getArguments().getString("ServiceName"))) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= least) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The searched tab's results list (on the All tab, its cards), laid out 480x4000, once it shows each of [texts]. */
    static RecyclerView shownRowsWith(SearchActivity search, String... texts) throws InterruptedException {
        return await(() -> {
            RecyclerView list = shownRows(search, 1);
            if (list == null) return null;
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            for (String text : texts) {
                if (!hasText(list, text)) return null;
            }
            return list;
        });
    }

    /**
     * Ticks the rows showing [choice] in the multi-select list that a choice row of the filter [sheet] opened, applies
     * them, then applies the sheet.
     */
    static void applyFilterChoice(DialogFragment sheet, String choice) {
        shadowOf(Looper.getMainLooper()).idle();
        MultiSelectFilterFragment choices = (MultiSelectFilterFragment) sheet.getChildFragmentManager().findFragmentById(R.id.parent);
        RecyclerView list = choices.requireView().findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (hasText(item, choice)) {
                ((CheckBox) item.findViewById(R.id.check_box)).setChecked(true);
            }
        }
        choices.requireView().findViewById(R.id.apply_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().findViewById(R.id.apply_button).performClick();
    }

    /** The searched service's tab's one result row, laid out, once the list holds that row alone, else null. */
    static View onlyRow(SearchActivity search) {
        RecyclerView shown = shownRows(search, 1);
        if (shown == null) return null;
        shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder first = shown.findViewHolderForAdapterPosition(0);
        return shown.getAdapter().getItemCount() == 1 && first != null ? first.itemView : null;
    }

    /** Drags the first row of the laid-out [rows] down past the second, as a finger does after a long press. */
    static void dragFirstRowDown(RecyclerView rows) {
        int height = rows.getChildAt(0).getHeight();
        float y = height / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        long moved = SystemClock.uptimeMillis();
        for (int i = 1; i <= 4; i++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, moved + i * 10, MotionEvent.ACTION_MOVE, 100, y + i * height * 0.35f, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, moved + 50, MotionEvent.ACTION_UP, 100, y + height * 1.4f, 0));
    }

    /** Lays out [rows] and clicks each row that shows [text]. */
    static void clickRowShowing(RecyclerView rows, String text) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (hasText(rows.getChildAt(i), text)) rows.getChildAt(i).performClick();
        }
    }

    /** [view], as the window lays it out, has a height and lies inside the window below [bar] (a toolbar or tab row). */
    static void assertShownBelow(View bar, Supplier<View> view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View shown = view.get();
        assertNotNull(shown);
        boolean onScreen = DriveKitTestSupport.onScreen(shown);
        int[] at = new int[2];
        int[] above = new int[2];
        shown.getLocationInWindow(at);
        bar.getLocationInWindow(above);
        assertTrue(shown + " at " + at[1] + ", " + shown.getHeight() + " high; bar ends at " + (above[1] + bar.getHeight()) + ", window " + shown.getRootView().getHeight(),
                onScreen && at[1] >= above[1] + bar.getHeight());
    }

    /** What found gives once it gives something, idling the main looper (the server answers on other threads), at most 30 s. */
    static <T> T await(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        T value = found.get();
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = found.get();
        }
        assertNotNull(value);
        return value;
    }

    /** Clicks the first result, opens the CalloutActivity it starts and waits for the service's callout fragment in it. */
    static <T extends Fragment> T openCallout(SearchActivity search, Class<T> type) throws InterruptedException {
        return openCallout(search, resultRows(search).findViewHolderForAdapterPosition(0).itemView, type);
    }

    /** The same for the result shown by [result] (a row of a module's group, where a list groups its results by module). */
    static <T extends Fragment> T openCallout(SearchActivity search, View result, Class<T> type) throws InterruptedException {
        result.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(CalloutActivity.class.getName(), open.getComponent().getClassName());
        CalloutActivity callout = Robolectric.buildActivity(CalloutActivity.class, open).setup().get();
        // CalloutActivity shows the service's callout inside its PreviewFormationFragment (a campaign or a mailing list
        // callout takes the PreviewFormationFragment's place)
        return type.cast(await(() -> {
            for (Fragment f : callout.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) return f;
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) return child;
                }
            }
            return null;
        }));
    }

    /** Searches mails for [query], opens the first one's callout, taps its attachment [name] and opens the PreviewActivity it starts. */
    PreviewActivity openMailAttachment(String query, String name) throws InterruptedException {
        tapMailAttachment(query, name);
        Intent preview = shadowOf(app).getNextStartedActivity();
        while (preview != null && (preview.getComponent() == null || !PreviewActivity.class.getName().equals(preview.getComponent().getClassName()))) {
            preview = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(preview);
        return Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
    }

    /** Searches mails for [query], opens the first one's callout and taps its attachment [name]; gives the callout. */
    MailCalloutFragment tapMailAttachment(String query, String name) throws InterruptedException {
        MailCalloutFragment mail = openCallout(search(query, "mails"), MailCalloutFragment.class);
        ViewGroup files = await(() -> {
            ViewGroup container = mail.requireView().findViewById(R.id.attach_container);
            return hasText(container, name) ? container : null;
        });
        for (int i = 0; i < files.getChildCount(); i++) {
            if (hasText(files.getChildAt(i), name)) files.getChildAt(i).performClick();
        }
        return mail;
    }

    /** The bytes the search server stand-in serves for [file] (files/ beside its data.json). */
    static byte[] served(String file) throws IOException {
        File files = new File("stubs/servers/searchserver/files");
        return Files.readAllBytes(new File(files.exists() ? files : new File("..", files.getPath()), file).toPath());
    }

    /** The PdfFragment [callout] hands its file to keeps the bytes the stand-in serves for [file] and shows its page. */
    void showsPdf(Fragment callout, String file) throws Exception {
        PdfFragment preview = await(() -> callout.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(PdfFragment.class::isInstance).map(PdfFragment.class::cast).findFirst().orElse(null));
        File kept = new File(app.getCacheDir(), preview.requireArguments().getString("entityID"));
        byte[] bytes = served(file);
        await(() -> kept.length() == bytes.length ? true : null);
        PDFView pages = preview.requireView().findViewById(R.id.pdf_view);
        await(() -> pages.getChildCount() == 1 ? true : null);
    }

    /** What [view] loads, fetched as a web view does (no OAuth token), is what the stand-in serves for [file]. */
    static void loads(WebView view, String file) throws Exception {
        try (InputStream page = new URL(await(() -> shadowOf(view).getLastLoadedUrl())).openStream()) {
            assertArrayEquals(served(file), page.readAllBytes());
        }
    }

    /**
     * The platform's media decoders, which Robolectric leaves out: a MediaPlayer handed a local file learns its
     * duration from the file's header (WAV: data bytes / byte rate; MP4: the movie header's duration / time scale).
     * Gives the data sources the players are handed.
     */
    static List<String> playMediaFiles() {
        List<String> sources = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String uri = ReflectionHelpers.getField(source, "dataSource");
            sources.add(uri);
            try {
                ByteBuffer file = ByteBuffer.wrap(Files.readAllBytes(new File(Uri.parse(uri).getPath()).toPath()));
                String text = new String(file.array(), StandardCharsets.ISO_8859_1);
                if (text.startsWith("RIFF")) {
                    file.order(ByteOrder.LITTLE_ENDIAN);
                    return new ShadowMediaPlayer.MediaInfo((int) (file.getInt(text.indexOf("data") + 4) * 1000L / file.getInt(28)), 0);
                }
                int header = text.indexOf("mvhd") + 4 + 4 + 8; // the time scale: after the type, version and flags, creation and change times
                return new ShadowMediaPlayer.MediaInfo((int) (file.getInt(header + 4) * 1000L / file.getInt(header)), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return sources;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
