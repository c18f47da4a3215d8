package com.zoho.work.drive.kit.features.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.FeaturesModule;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.module.share.initialload.ShareInitialLoadActivity;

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
    /** Share link: the share screen's link button opens the link form; a name, a password and create -> the server keeps the link. */
    @Test
    public void creatingALinkFromTheShareScreen() throws Exception {
        String folder = server.addTeamFolder("Projects");
        String file = server.addFile(folder, "Plan.docx", false);

        ActivityController<ShareActivity> controller = openShare(file);
        controller.get().findViewById(R.id.create_share_link).performClick();
        settle();
        ShareLinkFragment form = (ShareLinkFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.share_link_frag_container);
        assertNotNull("the link form opens", form);
        ((android.widget.EditText) form.requireView().findViewById(R.id.custom_link_txt)).setText("For review");
        // password protection: the switch asks for the password
        ((android.widget.CompoundButton) form.requireView().findViewById(R.id.psw_protect_switch)).setChecked(true);
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ask.findViewById(R.id.dialog_edittext)).setText("s3cret");
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        form.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.share_menu_add_member));
        settle();

        List<com.google.gson.JsonObject> links = server.linksOf(file);
        assertEquals(1, links.size());
        assertEquals("For review", links.get(0).get("linkName").getAsString());
        assertEquals("s3cret", links.get(0).get("passwordText").getAsString());
        controller.pause().stop().destroy();
    }
    /** Opens the share screen as a search result's "Share" does: the initial load (organization, user, plan) goes on to it. */
    private ActivityController<ShareActivity> openShare(String file) throws Exception {
        Intent first = FeaturesModule.INSTANCE.openShare(file, server.userId, server.orgId);
        ShareInitialLoadActivity loader = Robolectric.buildActivity(ShareInitialLoadActivity.class, first).setup().get();
        Intent intent = null;
        for (int i = 0; i < 200 && intent == null; i++) {
            ShadowLooper.idleMainLooper();
            intent = org.robolectric.Shadows.shadowOf(loader).getNextStartedActivity();
            if (intent == null) Thread.sleep(50);
        }
        assertNotNull("the initial load opens the share screen", intent);
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Team folder members: the share list's team folder row opens the list of who the team folder is shared with. */
    @Test
    public void theTeamFolderRowListsTheTeamFoldersMembers() throws Exception {
        String folder = server.addTeamFolder("Projects");
        server.share(folder, "dan@example.test", 5);
        server.share(folder, "eve@example.test", 34);
        String file = server.addFile(folder, "Plan.docx", false);

        ActivityController<ShareActivity> controller = openShare(file);
        Fragment main = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container_share);
        RecyclerView list = main.requireView().findViewById(R.id.share_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        android.view.View members = null;
        for (int i = 0; i < list.getChildCount() && members == null; i++) {
            members = list.getChildAt(i).findViewById(R.id.show_workspace_members_icon);
        }
        assertNotNull("the share list has the team folder's row", members);
        members.performClick();
        settle();

        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.team_folder_members_fragment_container);
        assertNotNull("the team folder's members open", shown);
        RecyclerView memberList = shown.requireView().findViewById(R.id.team_folder_members_recycler_view);
        assertEquals(2, memberList.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }
}
