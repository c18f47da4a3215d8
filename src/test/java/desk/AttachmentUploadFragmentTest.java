package desk;

import static desk.TicketDetailViewModelTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import app.attachment.AttachmentConfig;
import app.attachments2.AttachmentUploadFragment;
import app.storage.AttachmentStorage;
import com.google.gson.JsonObject;
import com.zoho.ask.zia.search.R;
import com.zoho.desk.attachment.utils.SIZE;
import com.zoho.desk.provider.attachments.ZDAttachment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.deskserver.DeskServer;

/** Attaching a file: the attachment picker (AttachmentUploadFragment) uploads a picked file to the stand-in desk server
 * and its row shows the server's copy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = {"retrofit2"})
public class AttachmentUploadFragmentTest {
    /** The host: keeps the attachments handed back when the picker is done. */
    public static class Host extends FragmentActivity implements AttachmentUploadFragment.Companion.AttachmentSelectionListener {
        ArrayList<ZDAttachment> selected;
        @Override protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
        @Override public void onAttachmentsSelected(ArrayList<ZDAttachment> attachmentList) { selected = attachmentList; }
    }

    private DeskServer server;

    @Before
    public void setUp() throws Exception {
        server = DeskTestSupport.startServer();
        // the user allows what the picker asks; the system grants only what the manifest declares
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @After
    public void tearDown() { DeskTestSupport.stop(server); }

    @Test
    public void aPickedFileIsUploadedAndHandedBack() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AttachmentUploadFragment fragment = AttachmentUploadFragment.Companion.newInstance("1");
        fragment.setUploadConfig(new AttachmentConfig.AttachmentConfigBuilder()
            .setFileCount(25).setSizeIn(SIZE.MB).setSingleFileSize(10).setDoneVisibility(true).setTotalFileSize(200).build());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "attachmentView").commitNow();

        File picked = new File(host.getCacheDir(), "report.txt");
        Files.write(picked.toPath(), "printer log".getBytes(StandardCharsets.UTF_8));
        // the file manager answers with the picked file
        fragment.onActivityResult(24, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await(() -> !server.getUploads().isEmpty());
        await(() -> { fragment.requireView().findViewById(R.id.done).performClick(); return host.selected != null; });

        JsonObject upload = server.getUploads().values().iterator().next();
        assertEquals("report.txt", upload.get("name").getAsString());
        assertEquals(1, host.selected.size());
        assertEquals(upload.get("id").getAsString(), host.selected.get(0).getId());

        // an attachment row shows the server's copy: fetched from its href into the attachment store
        File stored = new File(new File(host.getFilesDir(), AttachmentStorage.INSTANCE.directoryName()), upload.get("id").getAsString() + "_report.txt");
        // the copy is written as it comes in: wait for the whole of it
        await(() -> stored.length() == "printer log".length());
        assertEquals("printer log", new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));

        // the camera: the capture goes to a picture file the app shares through its file provider
        fragment.requireView().findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals(host.getPackageName() + ".provider", output.getAuthority());
    }
}
