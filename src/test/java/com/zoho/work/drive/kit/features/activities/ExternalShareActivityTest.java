package com.zoho.work.drive.kit.features.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.widget.EditText;

import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.FeaturesModule;
import com.zoho.work.drive.kit.features.R;
import com.zoho.work.drive.kit.features.constants.ExternalShareFileType;
import com.zoho.work.drive.kit.features.interfaces.WDExternalShareListener;

import driveserver.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.prefs.SearchSdk;

/**
 * An external link opened through FeaturesModule.openExternalShare: the screen looks the link up, reads the link and
 * its file from the drive server with the link's cookie, and hands the document to the host for its editor. The app
 * points the kit at the server by its own setting (iam.dc.meldalor.zoho.com, the server's HTTPS address), as a phone
 * that trusts the server's certificate.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExternalShareActivityTest {
    private DriveServer server;

    /** A fresh process, as on a phone: the app wires the kit once a process, and an earlier test class may have handed the kit its own helper since. */
    @BeforeClass
    public static void freshProcess() {
        ReflectionHelpers.setStaticField(SearchSdk.class, "initialized", false);
    }

    @Before
    public void setUp() throws Exception {
        server = new DriveServer(0).start();
        System.setProperty("iam.dc.meldalor.zoho.com", server.secureBaseUrl());
        DriveKitTestSupport.trust(server);
        DriveKitTestSupport.online();
    }

    @After
    public void tearDown() {
        System.clearProperty("iam.dc.meldalor.zoho.com");
        DriveKitTestSupport.disconnectSecure();
        server.stop();
    }

    @Test
    public void anExternalLinkOpensItsDocumentInTheEditor() throws Exception {
        String file = server.addFile(server.addTeamFolder("Projects"), "Plan.docx", false);
        Object[] opened = open(server.addLink(file, 34));
        awaitOpened(opened);
        assertNotNull("the link's document was handed to the host", opened[0]);
        assertEquals(file, opened[0]);
        assertEquals(34, opened[2]);
        assertEquals("a document opens in the writer", 3002, opened[3]);
        assertEquals(server.userId, opened[4]);
    }

    @Test
    public void aPasswordLinkOpensOnlyWithItsPassword() throws Exception {
        String file = server.addFile(server.addTeamFolder("Projects"), "Plan.docx", false);
        Object[] opened = open(server.addLink(file, 34, "s3cret"));
        DriveKitTestSupport.await("the link asks for its password", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog asks = ShadowDialog.getLatestDialog();
        assertNotNull("the link asks for its password", asks);
        assertNull(opened[0]);

        ((EditText) asks.findViewById(R.id.external_share_password_edittext)).setText("guess");
        asks.findViewById(R.id.button_external_view).performClick();
        DriveKitTestSupport.await("the screen says the password is wrong", () -> "Wrong password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull("a wrong password opens nothing", opened[0]);

        ((EditText) asks.findViewById(R.id.external_share_password_edittext)).setText("s3cret");
        asks.findViewById(R.id.button_external_view).performClick();
        awaitOpened(opened);
        assertEquals("the right password opens the document", file, opened[0]);
        assertTrue("the host gets the link's cookie with the password's", String.valueOf(opened[1]).contains("psk_"));
    }

    /** Opens url through the kit with the writer installed; the host's listener fills the array. */
    private Object[] open(String url) {
        // the document editor is on the device
        ComponentName writer = new ComponentName("com.example.writer", "com.example.writer.Open");
        IntentFilter opens = new IntentFilter(Intent.ACTION_VIEW);
        opens.addCategory(Intent.CATEGORY_DEFAULT);
        opens.addDataScheme("zohowriter");
        ShadowPackageManager device = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        device.addActivityIfNotPresent(writer);
        device.addIntentFilterForActivity(writer, opens);

        final Object[] opened = new Object[8];
        Intent intent = FeaturesModule.INSTANCE.openExternalShare(url, ExternalShareFileType.MELDALOR, false, new WDExternalShareListener() {
            @Override
            public void onExternalShareFile(String resourceId, String cookie, int roleId, String domain, int suiteFile, String downloadUrl, String userId, String userName) {
                opened[0] = resourceId;
                opened[1] = cookie;
                opened[2] = roleId;
                opened[3] = suiteFile;
                opened[4] = userId;
            }

            @Override
            public void onBackPressCalled() {
            }
        });
        Robolectric.buildActivity(ExternalShareActivity.class, intent).setup();
        return opened;
    }

    private static void awaitOpened(Object[] opened) throws InterruptedException {
        DriveKitTestSupport.await("the link's document handed to the host", () -> opened[0] != null);
    }
}
