package com.zoho.work.drive.kit.features.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.helper.OauthHelper;
import com.zoho.work.drive.kit.core.helper.ZohoService;

import driveserver.DriveServer;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The kit's isMeldaLorUser call (FeaturesModule hands it to UserHelper): the signed-in user and whether the drive is theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserHelperTest {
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

    @Test
    public void aUserWithADriveEditionIsADriveUser() throws Exception {
        @SuppressWarnings("unchecked")
        Pair<String, Boolean> result = (Pair<String, Boolean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> UserHelper.INSTANCE.isMeldaLorUser(continuation));
        assertEquals(server.userId, result.getFirst());
        assertEquals(Boolean.TRUE, result.getSecond());
    }
}
