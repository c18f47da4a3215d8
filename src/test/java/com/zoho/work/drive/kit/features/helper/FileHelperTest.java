package com.zoho.work.drive.kit.features.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.FeaturesModule;
import com.zoho.work.drive.kit.features.model.FileModel;

import driveserver.DriveServer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The kit's getRecentFiles and getPermalink calls (FeaturesModule hands them to FileHelper) against the drive server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileHelperTest {
    private DriveServer server;

    @Before
    public void setUp() throws Exception {
        server = new DriveServer(0).start();
        DriveKitTestSupport.connect(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recentFilesAreTheUsersFilesNewestFirst() throws Exception {
        String folder = server.addTeamFolder("Projects");
        server.addFile(folder, "Old.docx", false);
        server.addFile(folder, "Drafts", true);
        server.addFile(folder, "New.xlsx", false);

        final List<FileModel> recent = new ArrayList<>();
        FeaturesModule.INSTANCE.getRecentFiles(files -> {
            recent.addAll(files);
            return Unit.INSTANCE;
        });

        assertEquals(2, recent.size());
        assertEquals("New.xlsx", recent.get(0).getName());
        assertEquals("Old.docx", recent.get(1).getName());
    }

    @Test
    public void permalinkOfAFileComesFromTheServer() throws Exception {
        String file = server.addFile(server.addTeamFolder("Projects"), "Plan.docx", false);

        Object permalink = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FeaturesModule.INSTANCE.getPermalink(file, continuation));

        assertEquals(server.baseUrl() + "/file/" + file, permalink);
    }
}
