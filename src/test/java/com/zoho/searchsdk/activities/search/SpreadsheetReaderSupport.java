package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.search.android.client.model.search.results.FileTypeResult;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;
import com.zoho.sheet.android.reader.ReaderActivity;
import com.zoho.sheet.android.viewer.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.search.actions.ResultOpener;
import sheetserver.SheetServer;

/** Opens a spreadsheet result of the drive in the reader, as a tap on the result does, and waits on the reader. */
final class SpreadsheetReaderSupport {

    private SpreadsheetReaderSupport() {
    }

    /** The spreadsheet screen tests' host: the search SDK's (SearchSdkHost) and the sheet server stand-in, started at sheet.server.url. */
    static final class SheetHost extends SearchSdkHost {
        SheetServer sheets;

        @Override
        protected void before() throws Throwable {
            super.before();
            sheets = new SheetServer();
            System.setProperty("sheet.server.url", sheets.start());
        }

        @Override
        protected void after() {
            sheets.stop();
            System.clearProperty("sheet.server.url");
            super.after();
        }
    }

    /** The drive's spreadsheet result rid (named name) opened through ResultOpener: the reader it starts, created. */
    static ReaderActivity open(String rid, String name) {
        Activity search = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FileTypeResult result = new FileTypeResult("meldalor", "9701", 0, rid);
        result.setFileName(name);
        result.setFileTypeForIcon("spreadsheet");
        new ResultOpener(search, new MeldaLorResultViewModel(result), null, null).openResult(new View(search));
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), open.getComponent().getClassName());
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, open).setup().get();
        // As the phone does for a default network callback registered while a network is up (Robolectric does not).
        ConnectivityManager connectivity = (ConnectivityManager) reader.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        return reader;
    }

    /**
     * Waits until the reader has its document in (its loading spinner gone, as the first fetch completes): a tab or
     * find sent while that fetch is out goes through the same request and is lost.
     */
    static void awaitLoaded(ReaderActivity reader) throws InterruptedException {
        View loading = reader.findViewById(R.id.editor_loading_progress_bar);
        await(() -> loading.getVisibility() != View.VISIBLE);
    }

    /** Grants what the app's manifest declares, as the system does on install and when the user allows a prompt. */
    static void grantDeclaredPermissions() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Lets the main looper's clock run (the reader debounces its fetches by 100 ms) until done, for up to 30 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(1);
        }
    }
}
