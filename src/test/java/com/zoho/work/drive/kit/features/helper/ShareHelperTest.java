package com.zoho.work.drive.kit.features.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.FeaturesModule;
import com.zoho.work.drive.kit.core.constants.FileRoles;
import com.zoho.work.drive.kit.core.constants.Roles;
import com.zoho.work.drive.kit.features.model.WDFilePickerShareObject;

import driveserver.DriveServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The kit's share call (FeaturesModule.share hands it to ShareHelper): files shared with people at a role. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareHelperTest {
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

    private List<WDFilePickerShareObject> share(String file, List<String> emails) throws Exception {
        final List<List<WDFilePickerShareObject>> results = new ArrayList<>();
        List<Pair<String, Roles>> files = Collections.singletonList(new Pair<String, Roles>(file, FileRoles.EDIT));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FeaturesModule.INSTANCE.share(files, emails, "", false, false, (shared, recipients) -> {
                    results.add(new ArrayList<>(shared));
                    return Unit.INSTANCE;
                }, continuation));
        DriveKitTestSupport.await("the share's answer", () -> !results.isEmpty());
        assertEquals("one answer per share call", 1, results.size());
        return results.get(0);
    }

    @Test
    public void shareGivesEachPersonTheRoleAndReportsTheFile() throws Exception {
        String file = server.addFile(server.addTeamFolder("Projects"), "Plan.docx", false);

        List<WDFilePickerShareObject> shared = share(file, Arrays.asList("ann@example.test", "bob@example.test"));

        WDFilePickerShareObject last = shared.get(shared.size() - 1);
        assertTrue(last.getErrorMessage(), last.isSuccess());
        assertEquals(file, last.getResourceID());
        assertEquals("Plan.docx", last.getName());
        List<JsonObject> permissions = server.permissionsOf(file);
        assertEquals(2, permissions.size());
        for (JsonObject p : permissions) {
            assertEquals(5, p.get("roleId").getAsInt());
        }
        assertNotNull(last.getPermissionsListMetaData());
    }

    @Test
    public void aSecondShareReportsOnlyItsOwnFile() throws Exception {
        String folder = server.addTeamFolder("Projects");
        String plan = server.addFile(folder, "Plan.docx", false);
        String notes = server.addFile(folder, "Notes.docx", false);
        share(plan, Collections.singletonList("ann@example.test"));

        List<WDFilePickerShareObject> shared = share(notes, Collections.singletonList("bob@example.test"));

        assertEquals(1, shared.size());
        assertEquals(notes, shared.get(0).getResourceID());
    }

    @Test
    public void sharingWithSomeoneWhoHasAccessReportsTheServersError() throws Exception {
        String file = server.addFile(server.addTeamFolder("Projects"), "Plan.docx", false);
        server.share(file, "ann@example.test", 34);

        List<WDFilePickerShareObject> shared = share(file, Collections.singletonList("ann@example.test"));

        WDFilePickerShareObject last = shared.get(shared.size() - 1);
        assertFalse(last.isSuccess());
        assertTrue(last.getErrorMessage(), last.getErrorMessage().contains("already has access"));
        assertEquals(1, server.permissionsOf(file).size());
    }
}
