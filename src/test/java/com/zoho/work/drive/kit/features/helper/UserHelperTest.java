package com.zoho.work.drive.kit.features.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.FeaturesModule;

import driveserver.DriveServer;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The kit's isMeldaLorUser call (FeaturesModule hands it to UserHelper): the signed-in user and whether the drive is theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserHelperTest {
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
    public void aUserWithADriveEditionIsADriveUser() throws Exception {
        @SuppressWarnings("unchecked")
        Pair<String, Boolean> result = (Pair<String, Boolean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FeaturesModule.INSTANCE.isMeldaLorUser(continuation));
        assertEquals(server.userId, result.getFirst());
        assertEquals(Boolean.TRUE, result.getSecond());
    }
}
