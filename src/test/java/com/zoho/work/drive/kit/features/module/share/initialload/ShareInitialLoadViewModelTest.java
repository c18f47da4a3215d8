package com.zoho.work.drive.kit.features.module.share.initialload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.core.SharedPref;
import com.zoho.work.drive.kit.core.data.db.DbHandler;

import driveserver.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Share a file that the kit has not loaded yet (openShare's first step): the initial load finds the file's
 * organization through its breadcrumbs, marks it last viewed and loads the user, then lets the share screen open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareInitialLoadViewModelTest {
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

    private ShareInitialLoadViewModel.Result await(ShareInitialLoadViewModel model) throws InterruptedException {
        DriveKitTestSupport.await("the initial load's result", () -> model.getResult().getValue() != null);
        return model.getResult().getValue();
    }

    @Test
    public void initialLoadOfASharedFilesOrganizationLetsTheShareScreenOpen() throws Exception {
        String folder = server.addTeamFolder("Projects");
        String file = server.addFile(folder, "Plan.docx", false);
        SharedPref.INSTANCE.setInitialLoadSuccess(false);

        ShareInitialLoadViewModel model = new ShareInitialLoadViewModel();
        model.fetchFile(file, server.userId);

        assertEquals(ShareInitialLoadViewModel.Result.Success.INSTANCE, await(model));
        // the user of the drive came in with the load
        assertEquals("me@example.test", DbHandler.INSTANCE.getCurrentUser(server.userId).getEmailId());
    }

    @Test
    public void aFileTheServerDoesNotHaveEndsInAnError() throws Exception {
        ShareInitialLoadViewModel model = new ShareInitialLoadViewModel();
        model.fetchFile("f-none", server.userId);

        ShareInitialLoadViewModel.Result result = await(model);
        assertTrue("result: " + result, result instanceof ShareInitialLoadViewModel.Result.Error);
        assertFalse(result instanceof ShareInitialLoadViewModel.Result.Success);
    }
}
