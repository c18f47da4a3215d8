package com.zoho.work.drive.kit.features;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.module.share.ShareActivity;
import com.zoho.work.drive.kit.features.module.share.initialload.ShareInitialLoadActivity;

import driveserver.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Share from a search result, as SearchActionDialog does it: FeaturesModule.openShare(entity, creator, org) first opens
 * the initial load, which loads the file's organization from the drive server and goes on to the share screen; once
 * loaded, openShare opens the share screen directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeaturesModuleTest {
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

    @Test
    public void openShareLoadsTheFilesOrganizationThenOpensTheShareScreen() throws Exception {
        String file = server.addFile(server.addTeamFolder("Projects"), "Plan.docx", false);

        Intent first = FeaturesModule.INSTANCE.openShare(file, server.userId, server.orgId);
        assertEquals(ShareInitialLoadActivity.class.getName(), first.getComponent().getClassName());

        ShareInitialLoadActivity loader = Robolectric.buildActivity(ShareInitialLoadActivity.class, first).setup().get();
        Intent[] started = new Intent[1];
        DriveKitTestSupport.await("the initial load goes on to the share screen", () -> (started[0] = Shadows.shadowOf(loader).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(file, next.getStringExtra("files_resource_id"));

        // the organization is loaded now: the share screen opens at once
        Intent again = FeaturesModule.INSTANCE.openShare(file, server.userId, server.orgId);
        assertEquals(ShareActivity.class.getName(), again.getComponent().getClassName());
    }
}
