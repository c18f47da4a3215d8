package com.zoho.work.drive.kit.features.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.R;

import driveserver.DriveServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** Share a file: the share screen opens on a file of the drive server and lists who it is shared with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareActivityTest {
    private DriveServer server;

    @Before
    public void setUp() throws Exception {
        server = new DriveServer(0).start();
        DriveKitTestSupport.online();
        DriveKitTestSupport.connect(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shareScreenListsTheFilesCollaborators() throws Exception {
        String folder = server.addTeamFolder("Projects");
        String file = server.addFile(folder, "Plan.docx", false);
        server.share(file, "ann@example.test", 34);
        server.share(file, "bob@example.test", 5);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("files_resource_id", file)
                .putExtra("user_zuid", server.userId);
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        settle();

        Fragment main = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container_share);
        assertNotNull("the share list opens for the file", main);
        RecyclerView list = main.requireView().findViewById(R.id.share_recycler_view);
        assertNotNull(list.getAdapter());
        // one row per share of the file (no links yet), plus the rows of the file and its team folder
        org.junit.Assert.assertTrue("rows: " + list.getAdapter().getItemCount(), list.getAdapter().getItemCount() >= 2);
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /** Add a member: "add members" opens the form, a typed address becomes a chip, share -> the server shares the file with them. */
    @Test
    public void addingAMemberSharesTheFileWithThem() throws Exception {
        String folder = server.addTeamFolder("Projects");
        String file = server.addFile(folder, "Plan.docx", false);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("files_resource_id", file)
                .putExtra("user_zuid", server.userId);
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        settle();
        controller.get().findViewById(R.id.add_members_label).performClick();
        settle();
        ShareAddMemberFragment form = (ShareAddMemberFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.add_members_frag_container);
        assertNotNull("the add-member form opens", form);
        com.zoho.contactchips.ChipsView chips = form.requireView().findViewById(R.id.add_members_chip);
        chips.editText.setText("cara@example.test ");
        settle();
        assertEquals(1, chips.getAllObjects().size());

        form.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.share_menu_add_member));
        settle();

        List<String> shared = new java.util.ArrayList<>();
        for (com.google.gson.JsonObject p : server.permissionsOf(file)) shared.add(p.get("emailId").getAsString());
        assertEquals(java.util.Collections.singletonList("cara@example.test"), shared);
        controller.pause().stop().destroy();
    }
}
