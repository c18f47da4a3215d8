package com.zoho.work.drive.kit.features.module.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.FeaturesModule;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.constants.FilePickerType;
import com.zoho.work.drive.kit.features.interfaces.WDKitListener;
import com.zoho.work.drive.kit.features.model.FileModel;
import com.zoho.work.drive.kit.features.model.WDFilePickerDownloadObject;
import com.zoho.work.drive.kit.features.model.WDFilePickerShareObject;
import com.zoho.work.drive.kit.features.module.files.FileListAdapter;
import com.zoho.work.drive.kit.features.module.files.filelist.FileListFragment;
import com.zoho.work.drive.kit.features.module.files.filelist.FileUiModel;

import driveserver.DriveServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The file picker as the app opens it (FeaturesModule.openFilePicker): after the first load it lists the user's own
 * folders ("My Folders", the private space), and a team folder picked from the team folder list shows its files.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FilesActivityTest {
    private DriveServer server;
    private org.robolectric.android.controller.ActivityController<FilesActivity> picker;

    @Before
    public void setUp() throws Exception {
        server = new DriveServer(0).start();
        DriveKitTestSupport.online();
        DriveKitTestSupport.connect(server);
    }

    @After
    public void tearDown() throws Exception {
        DriveKitTestSupport.settle();
        server.stop();
    }

    /** The names the file list shows now, sorted; empty until the list is up. */
    private static List<String> shown(FilesActivity activity) {
        List<String> names = new ArrayList<>();
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("tag_file_list_main_fragment");
        Fragment list = main == null || !main.isAdded() ? null : main.getChildFragmentManager().findFragmentByTag("tag_file_list_fragment");
        if (list == null || list.getView() == null) return names;
        RecyclerView rv = list.requireView().findViewById(R.id.fragment_file_list_rv);
        if (rv == null || rv.getAdapter() == null) return names;
        FileListAdapter adapter = ((FileListFragment) list).getAdapter();
        for (FileUiModel item : adapter.snapshot().getItems()) {
            if (item instanceof FileUiModel.FileItem) {
                names.add(((FileUiModel.FileItem) item).getFile().getFileInfo().getFileAttributes().getName());
            }
        }
        Collections.sort(names);
        return names;
    }

    private static List<String> await(FilesActivity activity, List<String> expected) throws InterruptedException {
        DriveKitTestSupport.await("the list shows " + expected, () -> shown(activity).equals(expected));
        return shown(activity);
    }

    @Test
    public void showsMyFoldersThenATeamFoldersFiles() throws Exception {
        server.addFile(server.privateSpaceId, "Drafts", true);
        server.addFile(server.privateSpaceId, "Notes.txt", false);
        String projects = server.addTeamFolder("Projects");
        server.addFile(projects, "Plan.docx", false);
        server.addFile(projects, "Budget.xlsx", false);

        // openFilePicker clears the kit's paging tables, which Room refuses on the main thread: a host calls it off it
        WDKitListener listener = new WDKitListener() {
            @Override
            public void onSelectedFile(FileModel fileModel) {
            }

            @Override
            public void onWDFilePickerFileShareList(List<WDFilePickerShareObject> links, List<String> failedList) {
            }

            @Override
            public void onWDFilePickerDownloadList(List<WDFilePickerDownloadObject> downloads, List<String> failedList) {
            }
        };
        Intent intent = Executors.newSingleThreadExecutor().submit(() -> FeaturesModule.INSTANCE.openFilePicker(
                FilePickerType.ALL_FILES, new ArrayList<String>(), true, false, true, true, 1, listener)).get();
        FilesActivity activity = Robolectric.buildActivity(FilesActivity.class, intent).setup().get();
        assertEquals("My Folders lists the user's own files", Arrays.asList("Drafts", "Notes.txt"), await(activity, Arrays.asList("Drafts", "Notes.txt")));
        // the rows name who made each file (the server's user)
        RecyclerView rows = fileList(activity).requireView().findViewById(R.id.fragment_file_list_rv);
        DriveKitTestSupport.await("the rows read Created by Me", () -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            return hasText(rows, "Created by Me");
        });
        // Who made the file reads under its name (no empty icon slots before it)
        int[] name = new int[2], footer = new int[2];
        rows.getChildAt(0).findViewById(R.id.item_file_list_document_name).getLocationInWindow(name);
        rows.getChildAt(0).findViewById(R.id.item_files_list_footer_tv).getLocationInWindow(footer);
        assertEquals(name[0], footer[0]);

        // pick the team folder from the team folder list
        activity.findViewById(R.id.toolbar_team_folder_layout).performClick();
        RecyclerView[] opened = new RecyclerView[1];
        DriveKitTestSupport.await("the team folder list opens", () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(com.zoho.work.drive.kit.core.R.id.bottom_sheet_recycler_view);
                if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) opened[0] = rv;
            }
            return opened[0] != null;
        });
        RecyclerView sheetList = opened[0];
        android.view.View row = null;
        for (int i = 0; i < sheetList.getChildCount() && row == null; i++) {
            if (hasText(sheetList.getChildAt(i), "Projects")) row = sheetList.getChildAt(i);
        }
        assertNotNull("the team folder is listed", row);
        row.performClick();
        assertEquals("the team folder's files", Arrays.asList("Budget.xlsx", "Plan.docx"), await(activity, Arrays.asList("Budget.xlsx", "Plan.docx")));
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("tag_file_list_main_fragment");
        // each file's row (its card, which a tap opens) is on screen
        RecyclerView files = main.getChildFragmentManager().findFragmentByTag("tag_file_list_fragment").requireView().findViewById(R.id.fragment_file_list_rv);
        for (int i = 0; i < files.getChildCount(); i++) {
            assertTrue("row " + i + " on screen", DriveKitTestSupport.onScreen(files.getChildAt(i).findViewById(R.id.item_file_list_card_view)));
        }
    }

    /** Picking a file (the plain picker): a tap on a file hands the host that file and closes the picker. */
    @Test
    public void pickingAFileHandsItToTheHost() throws Exception {
        String notes = server.addFile(server.privateSpaceId, "Notes.txt", false);
        final List<FileModel> picked = new ArrayList<>();
        WDKitListener listener = new WDKitListener() {
            @Override
            public void onSelectedFile(FileModel fileModel) {
                picked.add(fileModel);
            }

            @Override
            public void onWDFilePickerFileShareList(List<WDFilePickerShareObject> links, List<String> failedList) {
            }

            @Override
            public void onWDFilePickerDownloadList(List<WDFilePickerDownloadObject> downloads, List<String> failedList) {
            }
        };
        Intent intent = Executors.newSingleThreadExecutor().submit(() -> FeaturesModule.INSTANCE.openFilePicker(
                FilePickerType.ALL_FILES, new ArrayList<String>(), true, false, false, true, 1, listener)).get();
        FilesActivity activity = Robolectric.buildActivity(FilesActivity.class, intent).setup().get();
        assertEquals(Collections.singletonList("Notes.txt"), await(activity, Collections.singletonList("Notes.txt")));
        tap(activity, "Notes.txt");
        DriveKitTestSupport.await("the host gets the file", () -> !picked.isEmpty());
        assertEquals(1, picked.size());
        assertEquals(notes, picked.get(0).getResourceId());
        assertEquals("Notes.txt", picked.get(0).getName());
        assertEquals(server.baseUrl() + "/file/" + notes, picked.get(0).getPermalink());
        assertTrue(activity.isFinishing());
    }

    /** A finished download reported to the picker (the download service's broadcast): the host gets the downloaded files and the picker closes. */
    @Test
    public void aFinishedDownloadHandsTheFilesToTheHost() throws Exception {
        server.addFile(server.privateSpaceId, "Notes.txt", false);
        final List<WDFilePickerDownloadObject> downloaded = new ArrayList<>();
        WDKitListener listener = new WDKitListener() {
            @Override
            public void onSelectedFile(FileModel fileModel) {
            }

            @Override
            public void onWDFilePickerFileShareList(List<WDFilePickerShareObject> links, List<String> failedList) {
            }

            @Override
            public void onWDFilePickerDownloadList(List<WDFilePickerDownloadObject> downloads, List<String> failedList) {
                downloaded.addAll(downloads);
            }
        };
        Intent intent = Executors.newSingleThreadExecutor().submit(() -> FeaturesModule.INSTANCE.openFilePicker(
                FilePickerType.CRM, new ArrayList<String>(), true, false, false, true, 5, listener)).get();
        picker = Robolectric.buildActivity(FilesActivity.class, intent).setup();
        FilesActivity activity = picker.get();
        assertEquals(Collections.singletonList("Notes.txt"), await(activity, Collections.singletonList("Notes.txt")));

        ArrayList<WDFilePickerDownloadObject> files = new ArrayList<>();
        files.add(new WDFilePickerDownloadObject("Notes.txt", 6706, "File attachment", "n1", null, null, "/sdcard/Download", null, true, ""));
        Intent done = new Intent("com.zoho.work.drive.kit.services.DownloadServices");
        done.putExtra("download_status", 5);
        done.putExtra("downloaded_files_list", files);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(done);
        ShadowLooper.idleMainLooper();
        // pickers left open by earlier tests hear the broadcast too, so the host may get the file more than once
        assertFalse("the host gets the downloaded file", downloaded.isEmpty());
        for (WDFilePickerDownloadObject file : downloaded) {
            assertEquals("Notes.txt", file.getName());
        }
        assertTrue(activity.isFinishing());
        picker.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Attaching as a link (the CRM picker): a file picked in the list, the selection bar opens the attach screen, "anyone
     * with the link" and done share the file with everyone on the server and hand the host its link.
     */
    @Test
    public void attachesAFileAsALinkForAnyoneWithTheLink() throws Exception {
        String notes = server.addFile(server.privateSpaceId, "Notes.txt", false);
        List<WDFilePickerShareObject> attached = new ArrayList<>();
        FilesActivity activity = attachAsLinkForAnyone("Notes.txt", attached);
        DriveKitTestSupport.await("the host gets the file's link", () -> !attached.isEmpty());
        assertEquals("the host gets the file's link", 1, attached.size());
        assertEquals("Notes.txt", attached.get(0).getName());
        assertEquals(6705, attached.get(0).getFileActionTypeInt());
        assertEquals(server.baseUrl() + "/file/" + notes, attached.get(0).getPermaLinkText());
        assertTrue(activity.isFinishing());
        List<com.google.gson.JsonObject> shares = server.permissionsOf(notes);
        assertEquals("the server keeps one share", 1, shares.size());
        assertEquals("everyone", shares.get(0).get("sharedType").getAsString());
        assertEquals(34, shares.get(0).get("roleId").getAsInt());
    }

    /** A share the server refuses (the file is already shared with everyone): the picker says so, stays open and hands the host nothing. */
    @Test
    public void aRefusedShareKeepsThePickerOpen() throws Exception {
        String notes = server.addFile(server.privateSpaceId, "Notes.txt", false);
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/api/v1/permissions").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Authorization", "Zoho-oauthtoken test");
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"data\":{\"attributes\":{\"resourceId\":\"" + notes + "\",\"sharedType\":\"everyone\",\"roleId\":34}}}").getBytes("UTF-8"));
        assertEquals(201, post.getResponseCode());
        List<WDFilePickerShareObject> attached = new ArrayList<>();
        FilesActivity activity = attachAsLinkForAnyone("Notes.txt", attached);
        String failed = activity.getString(R.string.wd_share_fail);
        DriveKitTestSupport.await("the picker says the share failed", () -> failed.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ShadowLooper.idleMainLooper();
        assertTrue("nothing reaches the host", attached.isEmpty());
        assertFalse(activity.isFinishing());
        assertEquals("the server still holds the one share", 1, server.permissionsOf(notes).size());
        // the picker stays open refreshing its list: close it, so that its work ends with this test
        picker.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the CRM picker, picks the named file, opens the attach screen, chooses "anyone with the link" and done. */
    private FilesActivity attachAsLinkForAnyone(String name, final List<WDFilePickerShareObject> attached) throws Exception {
        WDKitListener listener = new WDKitListener() {
            @Override
            public void onSelectedFile(FileModel fileModel) {
            }

            @Override
            public void onWDFilePickerFileShareList(List<WDFilePickerShareObject> links, List<String> failedList) {
                attached.addAll(links);
            }

            @Override
            public void onWDFilePickerDownloadList(List<WDFilePickerDownloadObject> downloads, List<String> failedList) {
            }
        };
        Intent intent = Executors.newSingleThreadExecutor().submit(() -> FeaturesModule.INSTANCE.openFilePicker(
                FilePickerType.CRM, new ArrayList<String>(), true, false, false, true, 5, listener)).get();
        picker = Robolectric.buildActivity(FilesActivity.class, intent).setup();
        FilesActivity activity = picker.get();
        assertEquals(Collections.singletonList(name), await(activity, Collections.singletonList(name)));

        tap(activity, name);
        android.view.View bar = activity.findViewById(R.id.wd_activity_files_selected_count_layout);
        DriveKitTestSupport.await("the selection bar", () -> bar.getVisibility() == android.view.View.VISIBLE && bar.hasOnClickListeners());
        // The picked file's row is highlighted and its name reads on the highlight
        android.view.View card = row(activity, name).findViewById(R.id.item_file_list_card_view);
        int shade = ((android.graphics.drawable.ColorDrawable) card.getBackground().getCurrent()).getColor();
        int ink = ((android.widget.TextView) card.findViewById(R.id.item_file_list_document_name)).getCurrentTextColor();
        assertTrue("the picked row's name reads", androidx.core.graphics.ColorUtils.calculateContrast(ink, shade) >= 4.5);
        bar.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("the attach screen opens", activity.getSupportFragmentManager().findFragmentById(R.id.activity_open_file_container));
        assertEquals("Link settings", ((android.widget.TextView) activity.findViewById(R.id.toolbar_header_txt)).getText().toString());
        // The attach screen covers the list; its options are labelled and on screen, as is what was selected
        android.view.View attach = activity.getSupportFragmentManager().findFragmentById(R.id.activity_open_file_container).requireView();
        assertNotNull(attach.getBackground());
        assertEquals(activity.getString(R.string.wd_share_with_anyone), ((android.widget.TextView) attach.findViewById(R.id.any_one_with_link_title)).getText().toString());
        for (int id : new int[] {R.id.any_one_with_link_check_box, R.id.any_one_with_link_title, R.id.toolbar_done_button, R.id.selected_count, R.id.selection_count_txt}) {
            assertTrue(activity.getResources().getResourceEntryName(id) + " on screen", DriveKitTestSupport.onScreen(attach.findViewById(id)));
        }
        activity.findViewById(R.id.any_one_with_link_check_box).performClick();
        activity.findViewById(R.id.toolbar_done_button).performClick();
        return activity;
    }

    /** Taps the named file's row in the file list. */
    private static void tap(FilesActivity activity, String name) throws InterruptedException {
        row(activity, name).findViewById(R.id.item_file_list_card_view).performClick();
    }

    /** The named file's row in the file list, once laid out. */
    private static android.view.View row(FilesActivity activity, String name) throws InterruptedException {
        RecyclerView rv = fileList(activity).requireView().findViewById(R.id.fragment_file_list_rv);
        android.view.View[] row = new android.view.View[1];
        DriveKitTestSupport.await("the list's row of " + name, () -> {
            // the list lays its rows out on the next frame
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
            for (int i = 0; i < rv.getChildCount() && row[0] == null; i++) {
                if (hasText(rv.getChildAt(i), name)) row[0] = rv.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static Fragment fileList(FilesActivity activity) {
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("tag_file_list_main_fragment");
        return main.getChildFragmentManager().findFragmentByTag("tag_file_list_fragment");
    }

    private static boolean hasText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView) return text.contentEquals(((android.widget.TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
