package com.zoho.work.drive.kit.features.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.meldalor.webservice.data.model.FileInfo;
import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.data.db.DbHandler;
import com.zoho.work.drive.kit.core.data.db.MeldaLorDataBase;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.constants.CopyMovePickerType;
import com.zoho.work.drive.kit.features.module.copymove.main.CopyMoveFragment;
import com.zoho.work.drive.kit.features.module.files.filelist.FileListFragment;
import com.zoho.work.drive.kit.features.module.files.filemain.FileListMainFragment;
import com.zoho.work.drive.kit.features.module.share.initialload.ShareInitialLoadViewModel;

import app.meldalor.files.FileRepository;
import driveserver.DriveServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The copy/move screen (CopyMoveActivity with the files to act on): the destination is picked in its lists, the
 * action button copies or moves the file there on the drive server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CopyMoveActivityTest {
    private DriveServer server;
    private ActivityController<CopyMoveActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new DriveServer(0).start();
        DriveKitTestSupport.online();
        DriveKitTestSupport.connect(server);
        // the kit's own reset (as for another user): the kit's database outlives a test, and teams of earlier servers
        // stored there would be taken for this user's current team
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> CoreModule.INSTANCE.clearData(continuation));
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        DriveKitTestSupport.settle();
        server.stop();
    }

    @Test
    public void copyingIntoAFolderOfAnotherTeamFolder() throws Exception {
        String projects = server.addTeamFolder("Projects");
        String file = server.addFile(projects, "Plan.docx", false);
        String year = server.addFile(server.addTeamFolder("Archive"), "2025", true);
        CopyMoveActivity activity = open(file, "teamFolderFiles", projects, CopyMovePickerType.Copy, 2);

        openTeamFolder(activity, "Archive", 2);
        openFolderAndAct(activity, "Archive", "Plan.docx", "2025", year, "Make a copy");
        DriveKitTestSupport.await("the copy on the server", () -> server.namesIn(year).equals(Collections.singletonList("Plan.docx")));
        assertEquals(projects, server.parentOf(file));
    }

    @Test
    public void movingFromMyFoldersIntoAFolderOfATeamFolder() throws Exception {
        String file = server.addFile(server.privateSpaceId, "Notes.txt", false);
        String designs = server.addFile(server.addTeamFolder("Projects"), "Designs", true);
        CopyMoveActivity activity = open(file, "privateFiles", server.privateSpaceId, CopyMovePickerType.Move, 1);

        openTeamFolder(activity, "Projects", 1);
        openFolderAndAct(activity, "Projects", "Notes.txt", "Designs", designs, "Move");
        DriveKitTestSupport.await("the move on the server", () -> designs.equals(server.parentOf(file)));
        assertEquals(Collections.emptyList(), server.namesIn(server.privateSpaceId));
    }

    /**
     * The kit's initial load (organization, team, user, then the team's team folders, which it stores after it reports
     * success), as before any of its screens; then the screen on the file.
     */
    private CopyMoveActivity open(String file, String fileType, String parent, CopyMovePickerType action, int teamFolders) throws Exception {
        ShareInitialLoadViewModel load = new ShareInitialLoadViewModel();
        load.fetchFile(file, server.userId);
        DriveKitTestSupport.await("the kit's initial load", () -> load.getResult().getValue() instanceof ShareInitialLoadViewModel.Result.Success);
        DriveKitTestSupport.await("the kit's team and its team folders stored", () -> DbHandler.INSTANCE.getCurrentTeam() != null
                && MeldaLorDataBase.Companion.getDatabase().workSpaceDao().getTeamFolderListForCopyMove(server.orgId).size() == teamFolders);
        FileInfo info = ((com.zoho.meldalor.webservice.data.response.FileResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FileRepository.INSTANCE.getFile2("", file, new HashMap<>(), continuation))).getFile();
        Intent intent = CopyMoveActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(info)), 1,
                fileType, parent, action);
        controller = Robolectric.buildActivity(CopyMoveActivity.class, intent).setup();
        return controller.get();
    }

    /** Opens the team folders' section of the destinations once it lists them all, and taps the named one. */
    private static void openTeamFolder(CopyMoveActivity activity, String name, int count) throws InterruptedException {
        View section = activity.findViewById(R.id.text_team_folders);
        DriveKitTestSupport.await("the team folders loaded", () -> section.getVisibility() == View.VISIBLE);
        section.performClick();
        RecyclerView teamFolders = activity.findViewById(R.id.recycler_team_folders);
        View[] row = new View[1];
        DriveKitTestSupport.await("the team folder list shows " + name, () -> {
            if (teamFolders.getVisibility() != View.VISIBLE || teamFolders.getAdapter() == null || teamFolders.getAdapter().getItemCount() != count) return false;
            row[0] = row(teamFolders, name);
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** In the opened team folder's list, taps the folder of this name, waits until it is the list shown, then taps the action (its button reads action). */
    private static void openFolderAndAct(CopyMoveActivity activity, String teamFolder, String file, String name, String folderId, String action) throws InterruptedException {
        CopyMoveFragment[] screen = new CopyMoveFragment[1];
        View[] row = new View[1];
        DriveKitTestSupport.await("the team folder's list with " + name, () -> {
            Fragment copy = activity.getSupportFragmentManager().findFragmentByTag("Copy");
            FileListFragment list = list(copy);
            if (list == null || list.getView() == null) return false;
            screen[0] = (CopyMoveFragment) copy;
            RecyclerView rv = list.requireView().findViewById(R.id.fragment_file_list_rv);
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 2000);
            row[0] = row(rv, name);
            return row[0] != null;
        });
        assertTrue("the folder's row is on screen", DriveKitTestSupport.onScreen(row[0].findViewById(R.id.item_file_list_card_view)));
        // the app bar names the team folder the file goes to, the card below it the file
        TextView title = screen[0].requireView().findViewById(R.id.text_toolbar_title);
        TextView named = screen[0].requireView().findViewById(R.id.text_document_name);
        assertEquals(teamFolder + " / " + file, title.getText() + " / " + named.getText());
        assertTrue(DriveKitTestSupport.onScreen(title) && DriveKitTestSupport.onScreen(named));
        assertEquals("the file's name on one line", 1, named.getLineCount());
        row[0].findViewById(R.id.item_file_list_card_view).performClick();
        // the list of that folder, resumed: it has told the screen whether the action may go there
        DriveKitTestSupport.await("the folder " + name + " opened", () -> {
            FileListFragment list = list(screen[0]);
            return list != null && list.isResumed() && list.currentFolder() instanceof FileInfo
                    && folderId.equals(((FileInfo) list.currentFolder()).getResourceId());
        });
        TextView button = screen[0].requireView().findViewById(R.id.text_move);
        assertEquals(action, button.getText().toString());
        button.performClick();
    }

    private static FileListFragment list(Fragment copyMove) {
        if (!(copyMove instanceof CopyMoveFragment) || copyMove.getView() == null) return null;
        Fragment main = copyMove.getChildFragmentManager().findFragmentByTag("tag_file_list_main_fragment");
        if (!(main instanceof FileListMainFragment) || main.getView() == null) return null;
        return (FileListFragment) main.getChildFragmentManager().findFragmentByTag("tag_file_list_fragment");
    }

    private static View row(RecyclerView list, String name) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), name)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
