package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.activities.callout.DeskReplyActivity;

import app.mailreply.ReplyFragment;
import desk.DeskTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.deskserver.DeskServer;

/**
 * From the start: in the reply to a support result's ticket, a file picked from the attachment screen is
 * uploaded to the desk stand-in (resent from its row when the first try fails) and goes out with the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class DeskAttachmentResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    private DeskServer desk;

    @BeforeClass
    public static void beforeTheAppStarts() {
        DeskTestSupport.answersOnMainThread();
    }

    @Before
    public void setUp() throws Exception {
        desk = SupportResultTest.startDesk();
        // the user allows what the app asks (files, camera); the system grants only what the manifest declares
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @After
    public void tearDown() {
        DeskTestSupport.stop(desk);
    }

    @Test
    public void aFilePickedInTheReplyIsUploadedResentAfterAFailureAndSentWithIt() throws Exception {
        CalloutActivity callout = SupportResultTest.openFirstResult(host);
        DeskReplyActivity reply = SupportResultTest.openReply(callout, SupportResultTest.openTicket(callout));
        ReplyFragment editor = (ReplyFragment) reply.getSupportFragmentManager().findFragmentByTag("replyView");
        await(() -> Boolean.TRUE.equals(editor.viewModel.getReadinessLiveData().getValue()) ? true : null);

        editor.requireView().findViewById(R.id.attachments).performClick();
        Fragment attach = await(() -> {
            Fragment screen = reply.getSupportFragmentManager().findFragmentByTag("attachmentView");
            return screen == null || screen.getView() == null ? null : screen;
        });
        // all files: the file manager answers with the picked file, while the desk server is out of reach
        desk.stop();
        attach.requireView().findViewById(R.id.all_files).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(reply).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        File picked = new File(reply.getCacheDir(), "report.txt");
        Files.write(picked.toPath(), new byte[4 << 20]);
        shadowOf(reply).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // the picked file's row: its upload fails and it offers resend
        RecyclerView rows = attach.requireView().findViewById(R.id.attachment_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        await(() -> rows.getChildAt(0).findViewById(R.id.resend).getVisibility() == View.VISIBLE ? true : null);
        // the server is back; the screen is drawn (a layout pass) before resend is tapped: the row's bar follows the
        // upload from the main thread (a view touched from another thread throws, as on a phone) and goes once it is done
        desk = SupportResultTest.startDesk();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = rows.getChildAt(0);
        row.findViewById(R.id.resend).performClick();
        await(() -> desk.getUploads().isEmpty() ? null : true);
        await(() -> row.findViewById(R.id.progressBar).getVisibility() == View.GONE ? true : null);
        assertEquals(View.GONE, row.findViewById(R.id.resend).getVisibility());
        String uploaded = desk.getUploads().keySet().iterator().next();

        // done (refused with a toast while the upload's answer is still on its way) hands the upload to the editor
        await(() -> {
            if (reply.getSupportFragmentManager().findFragmentByTag("attachmentView") == null) return true;
            attach.requireView().findViewById(R.id.done).performClick();
            return null;
        });
        // the reply goes out with it
        editor.setEditorContent("The log is attached");
        editor.requireView().findViewById(R.id.zdReplySubmit).performClick();
        await(() -> shadowOf(reply).getResultIntent());

        JsonObject sent = desk.getThreads().get("9001").get(1);
        assertEquals(uploaded, sent.get("attachments").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());
    }
}
