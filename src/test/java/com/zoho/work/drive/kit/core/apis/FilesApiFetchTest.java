package com.zoho.work.drive.kit.core.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector;
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIRequest;
import com.zoho.teamdrive.sdk.constants.ZTeamDriveSDKConstants;
import com.zoho.teamdrive.sdk.model.Link;
import com.zoho.teamdrive.sdk.model.Permission;
import com.zoho.teamdrive.sdk.util.HeaderParam;
import com.zoho.work.drive.kit.core.data.model.FileSharedData;
import com.zoho.work.drive.kit.core.interfaces.IWDApiResponseListener;

import driveserver.DriveServer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.zoho.work.drive.kit.DriveKitTestSupport;

/** Change a member's role, remove a member, and make a share link, as the share screen does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilesApiFetchTest {
    private DriveServer server;
    private ZTeamDriveAPIConnector connector;
    private final List<Object> results = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    private final IWDApiResponseListener<Object> listener = new IWDApiResponseListener<Object>() {
        public void onApiException(Throwable throwable, int requestCode) { errors.add(throwable); }
        public void onRxDisposable(Disposable baseDisposable) { }
        public void onSDKException(Throwable throwable, String meta, int requestCode) { errors.add(throwable); }
        public void onSuccessAPIObjectList(List<?> list, Object meta, String message, boolean fromCache, int requestCode) { results.add(list); }
        public void onSuccessAPIObject(Object object, boolean fromCache, int requestCode) { results.add(object); }
        public void onSuccessAPIBoolean(boolean success, Object meta, String message, int requestCode) { results.add(success); }
    };

    @Before
    public void setUp() throws Exception {
        server = new DriveServer(0).start();
        connector = new ZTeamDriveAPIConnector(new ZTeamDriveAPIRequest(server.baseUrl(), "Referer", "Android", "test"));
        connector.setHeaders(Collections.singletonList(new HeaderParam("Authorization", "Zoho-oauthtoken t")));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void awaitResult() throws InterruptedException {
        DriveKitTestSupport.await("the request's answer", () -> !results.isEmpty() || !errors.isEmpty());
    }

    @Test
    public void roleChangeRemovalAndLinkReachTheServer() throws Exception {
        String file = server.addFile(server.addTeamFolder("Projects"), "Plan.docx", false);
        String ann = server.share(file, "ann@example.test", 34);

        Permission change = new Permission();
        change.setPermissionid(ann);
        change.changeRole(ZTeamDriveSDKConstants.FileRoles.EDIT);
        FilesApiFetch.shareWithTeamMemberRoleChange(change, listener, 1, connector);
        awaitResult();
        assertTrue(errors.toString(), errors.isEmpty());
        assertEquals(5, server.permissionsOf(file).get(0).get("roleId").getAsInt());
        assertEquals("Editor", server.permissionsOf(file).get(0).get("role").getAsString());

        results.clear();
        FileSharedData row = new FileSharedData();
        row.setPermission(change);
        FilesApiFetch.removeSharedUserFromFile(row, listener, 2, connector);
        awaitResult();
        assertEquals(Collections.singletonList(true), results);
        assertEquals(0, server.permissionsOf(file).size());

        results.clear();
        Link link = new Link();
        link.setResourceId(file);
        link.changeLinkName("For review");
        link.changeRoleId(ZTeamDriveSDKConstants.FileRoles.VIEW.getRoleId());
        FilesApiFetch.createExternalLink(link, connector, listener, 3);
        awaitResult();
        Link made = (Link) results.get(0);
        assertEquals("For review", made.getLinkName());
        assertTrue(made.getUrl().endsWith("/links/" + made.getLinkId()));
        assertEquals(1, server.linksOf(file).size());
    }
}
