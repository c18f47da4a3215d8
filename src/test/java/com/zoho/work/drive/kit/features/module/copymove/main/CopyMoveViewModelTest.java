package com.zoho.work.drive.kit.features.module.copymove.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.meldalor.webservice.data.model.FileInfo;
import com.zoho.work.drive.kit.features.activities.CopyMoveActivity;
import com.zoho.work.drive.kit.features.constants.CopyMovePickerType;
import com.zoho.work.drive.kit.features.module.copymove.CopyMoveRepository;

import app.meldalor.files.FileRepository;
import driveserver.DriveServer;

import java.util.Collections;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** The copy/move screen's view model against the drive server (copy and move themselves: CopyMoveActivityTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CopyMoveViewModelTest {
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

    private FileInfo file(String id) throws Exception {
        return ((com.zoho.meldalor.webservice.data.response.FileResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FileRepository.INSTANCE.getFile2("", id, new HashMap<>(), continuation))).getFile();
    }

    /** New folder on the copy/move screen: its dialog takes a name, OK makes the folder in the destination on the server. */
    @Test
    public void newFolderIsMadeInTheDestination() throws Exception {
        String projects = server.addTeamFolder("Projects");
        String file = server.addFile(projects, "Plan.docx", false);
        String archive = server.addFile(projects, "Old", true);
        Bundle extras = CopyMoveActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), Collections.singletonList(file(file)), 1,
                "teamFolderFiles", "", CopyMovePickerType.Move).getExtras();
        CopyMoveViewModel model = new CopyMoveViewModel(extras, new CopyMoveRepository());
        model.updateDestinationFolder(file(archive));

        model.createFolder(new android.view.View(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light)));
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog shown = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) shown.findViewById(com.zoho.work.drive.kit.features.R.id.dialog_edittext)).setText("  Drafts ");
        shown.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        DriveKitTestSupport.await("the folder made on the server", () -> !server.namesIn(archive).isEmpty());
        assertEquals(Collections.singletonList("Drafts"), server.namesIn(archive));
    }
}
