package com.zoho.work.drive.kit.features.module.share.initialload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.SharedPref;
import com.zoho.work.drive.kit.core.data.db.DbHandler;
import com.zoho.work.drive.kit.core.helper.OauthHelper;
import com.zoho.work.drive.kit.core.helper.ZohoService;

import driveserver.DriveServer;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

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
        CoreModule.INSTANCE.init(RuntimeEnvironment.getApplication(), ZohoService.ZIA_SEARCH);
        CoreModule.INSTANCE.setOAuthHelper(new OauthHelper() {
            @Override
            public String getZUid() {
                return server.userId;
            }

            @Override
            public String transformUrl(String baseUrl) {
                return server.baseUrl() + "/";
            }

            @Override
            public void getOAuthToken(String zUid, String url, Function2<? super String, ? super HashMap<String, String>, Unit> success, Function1<? super String, Unit> failure) {
                success.invoke("Zoho-oauthtoken test", new HashMap<String, String>());
            }

            @Override
            public HashMap<String, String> getCertificatePinnerHashmap() {
                return new HashMap<>();
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ShareInitialLoadViewModel.Result await(ShareInitialLoadViewModel model) throws InterruptedException {
        for (int i = 0; i < 200 && model.getResult().getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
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
