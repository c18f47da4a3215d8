package com.zoho.work.drive.kit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.meldalor.files.FileRepository;

import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector;
import com.zoho.teamdrive.sdk.exception.SDKException;
import com.zoho.teamdrive.sdk.model.User;
import com.zoho.work.drive.kit.core.apis.GetSDKConnector;
import com.zoho.work.drive.kit.core.data.db.DbHandler;
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper;
import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.core.helper.OauthHelper;
import com.zoho.work.drive.kit.core.helper.ZohoService;

import driveserver.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The drive kit's start as the search SDK does it (init, OAuth helper, theme), then a call to the drive API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreModuleTest {
    private DriveServer server;

    @Before
    public void setUp() throws Exception {
        server = new DriveServer(0).start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private OauthHelper helper(String token) {
        return DriveKitTestSupport.oauthHelper(server, token);
    }

    @Test
    public void initThenSignedInUserComesFromTheDriveApi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CoreModule.INSTANCE.init(app, ZohoService.ZIA_SEARCH);
        CoreModule.INSTANCE.setOAuthHelper(helper("Zoho-oauthtoken t1"));
        CoreModule.INSTANCE.setThemeRes(42);
        assertEquals(42, CoreModule.INSTANCE.getThemeRes());
        assertEquals(ZohoService.ZIA_SEARCH, CoreModule.INSTANCE.getService());

        String token = ApiSdkHelper.INSTANCE.getOAuthTokenWithHashMap().getOAuthToken();
        ZTeamDriveAPIConnector connector = new GetSDKConnector().getMeldaLorConnector(token, null);
        User me = connector.getUserStore().find("me").response;
        assertEquals("me@example.test", me.getEmailId());

        // the SDK's own file database opens and its tables clear, as clearData does on sign-out
        final Throwable[] failure = new Throwable[1];
        Thread io = new Thread(() -> {
            try {
                FileRepository.INSTANCE.clearFileTable();
                FileRepository.INSTANCE.clearRemoteKeysTable();
                files.SyncRepository.INSTANCE.clearAll();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        io.start();
        io.join();
        assertEquals(null, failure[0]);

        // the kit keeps what it fetched in its own database
        DbHandler.INSTANCE.insertUser(me);
        assertEquals("me@example.test", DbHandler.INSTANCE.getCurrentUser(server.userId).getEmailId());
    }

    @Test
    public void withoutATokenTheApiRefusesAndTheKitGetsTheError() {
        Application app = RuntimeEnvironment.getApplication();
        CoreModule.INSTANCE.init(app, ZohoService.ZIA_SEARCH);
        CoreModule.INSTANCE.setOAuthHelper(helper(null));
        try {
            new GetSDKConnector().getMeldaLorConnector("", null).getUserStore().find("me");
        } catch (SDKException e) {
            assertEquals(401, e.getStatusCode());
            return;
        }
        assertTrue("an empty token must not be accepted", false);
    }
}
