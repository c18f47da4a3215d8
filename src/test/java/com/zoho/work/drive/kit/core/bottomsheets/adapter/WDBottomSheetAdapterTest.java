package com.zoho.work.drive.kit.core.bottomsheets.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.teamdrive.sdk.model.Organization;
import com.zoho.teamdrive.sdk.model.Workspace;
import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.R;
import com.zoho.work.drive.kit.core.SharedPref;
import com.zoho.work.drive.kit.core.helper.ZohoService;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rows of the drive kit's bottom sheet list, bound as the RecyclerView binds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WDBottomSheetAdapterTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CoreModule.INSTANCE.init(app, ZohoService.ZIA_SEARCH);
    }

    private static Workspace teamSpecific(String parentId) {
        Workspace workspace = new Workspace();
        workspace.setWorkspaceId("teamSpecific");
        workspace.setParentId(parentId);
        workspace.setName("Team folders");
        workspace.setIsOrgTeamFolder(false);
        workspace.setIsPublicWithinTeam(true);
        return workspace;
    }

    private RecyclerView.ViewHolder bindFirst(Workspace workspace) {
        ArrayList<Object> items = new ArrayList<>();
        items.add(workspace);
        WDBottomSheetAdapter<Object> adapter = new WDBottomSheetAdapter<>(items, 1202, null, app, null, 0);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void teamSpecificWorkspaceOutsideTheOrganizationIsAHeaderWithItsName() {
        RecyclerView.ViewHolder holder = bindFirst(teamSpecific("team1"));
        assertEquals("Team folders", ((TextView) holder.itemView.findViewById(R.id.header_item_name)).getText().toString());
    }

    @Test
    public void teamSpecificWorkspaceOfTheOrganizationIsAChildRow() {
        Organization org = new Organization();
        org.setId("org1");
        SharedPref.INSTANCE.insertOrganizationPreference(org);
        RecyclerView.ViewHolder holder = bindFirst(teamSpecific("org1"));
        assertEquals("Team folders", ((TextView) holder.itemView.findViewById(R.id.item_name)).getText().toString());
    }
}
