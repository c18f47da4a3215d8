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
        android.view.View members = row(list, "SharedResourceHolder").findViewById(R.id.show_workspace_members_icon);
        members.performClick();
        settle();

        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.team_folder_members_fragment_container);
        assertNotNull("the team folder's members open", shown);
        RecyclerView memberList = shown.requireView().findViewById(R.id.team_folder_members_recycler_view);
        assertEquals(2, memberList.getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }
    /** Permalink settings: the share list's link row opens the link settings; "everyone in the organization" and save -> the server shares the file so. */
    @Test
    public void permalinkSettingsShareTheFileWithTheOrganization() throws Exception {
        String file = server.addFile(server.addTeamFolder("Projects"), "Plan.docx", false);

        ActivityController<ShareActivity> controller = openShare(file);
        Fragment main = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container_share);
        RecyclerView list = main.requireView().findViewById(R.id.share_recycler_view);
        row(list, "ShareLinkHolder").findViewById(R.id.card_view).performClick();
        settle();

        PermalinkSettingsFragment settings = (PermalinkSettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.permalink_settings_frag_container);
        assertNotNull("the link settings open", settings);
        settings.requireView().findViewById(R.id.share_org_layout).performClick();
        settings.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.share_menu_add_member));
        settle();

        List<com.google.gson.JsonObject> shares = server.permissionsOf(file);
        assertEquals(1, shares.size());
        assertEquals("organisation", shares.get(0).get("sharedType").getAsString());
        controller.pause().stop().destroy();
    }
    /** The share list's row of this kind (the adapter's holder class: team folder, link, member rows). */
    private static android.view.View row(RecyclerView list, String holder) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getClass().getSimpleName().equals(holder)) return list.getChildAt(i);
        }
        throw new AssertionError("the share list has no " + holder + " row");
    }
    /** Delete a link: the link's row menu on the share list, delete -> the server no longer has the link. */
    @Test
    public void deletingALinkFromItsRowMenu() throws Exception {
        String file = server.addFile(server.addTeamFolder("Projects"), "Plan.docx", false);
        server.addLink(file, 34, null);

        ActivityController<ShareActivity> controller = openShare(file);
        Fragment main = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container_share);
        RecyclerView list = main.requireView().findViewById(R.id.share_recycler_view);
        row(list, "ShareLinkHolder");
        android.view.View link = null;
        for (int i = 0; i < list.getChildCount() && link == null; i++) {
            android.view.View child = list.getChildAt(i);
            android.widget.TextView title = child.findViewById(R.id.link_txt);
            if (title != null && title.getText().toString().contains("External link")) link = child;
        }
        assertNotNull("the share list shows the link", link);
        link.findViewById(R.id.more_btn).performClick();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete_link).performClick();
        settle();

        assertEquals(0, server.linksOf(file).size());
        // the screen takes the link's row away and says so
        assertEquals(controller.get().getString(R.string.wd_shared_link_access_remove_success_msg), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        controller.pause().stop().destroy();
    }
}
