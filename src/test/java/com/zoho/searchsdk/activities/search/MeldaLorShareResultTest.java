package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zoho.ask.zia.search.R;
import com.zoho.contactchips.ChipsView;
import com.zoho.work.drive.kit.DriveKitTestSupport;
import com.zoho.work.drive.kit.features.module.share.ShareActivity;
import com.zoho.work.drive.kit.features.module.share.ShareAddMemberFragment;
import com.zoho.work.drive.kit.features.module.share.initialload.ShareInitialLoadActivity;

import driveserver.DriveServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import app.calendar.SearchActionDialog;

/**
 * Share from a file result: its quick actions' Share opens the drive kit's share flow on that file; the kit,
 * pointed at the drive server stand-in by the sign-in's data centre setting (iam.dc.meldalor.zoho.com), loads it and
 * opens the share screen with the file's collaborators, where adding a member shares the file on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeldaLorShareResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();
    private static DriveServer drive;

    /** Before the app starts: the kit's web client takes its base URL once, when the app hands it the OAuth helper. */
    @BeforeClass
    public static void startDrive() throws Exception {
        drive = new DriveServer(0).start();
        System.setProperty("iam.dc.meldalor.zoho.com", drive.baseUrl());
    }

    @AfterClass
    public static void stopDrive() {
        System.clearProperty("iam.dc.meldalor.zoho.com");
        drive.stop();
    }

    /** The share list's rows of this type (2: a member), or -1 while the list is not in. */
    private static int rows(ShareActivity share, int type) {
        Fragment main = share.getSupportFragmentManager().findFragmentById(com.zoho.work.drive.kit.features.R.id.fragment_container_share);
        if (main == null || main.getView() == null) return -1;
        RecyclerView.Adapter<?> adapter = ((RecyclerView) main.requireView().findViewById(com.zoho.work.drive.kit.features.R.id.share_recycler_view)).getAdapter();
        if (adapter == null) return -1;
        int n = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == type) n++;
        }
        return n;
    }

    @Test
    public void shareOnAFileResultSharesThatFileOnTheDriveServer() throws Exception {
        // the search result's file (data.json: document sheet1) on the drive, shared with one member
        String file = drive.addFile("sheet1", drive.addTeamFolder("Harvest"), "Orchard harvest.csv", false);
        drive.share(file, "ann@example.test", 34);
        DriveKitTestSupport.online();

        SearchActivity search = host.search("orchard", "meldalor");
        RecyclerView rows = SearchSdkHost.resultRows(search);
        View result = SearchSdkHost.await(() -> {
            RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
            return first != null && SearchSdkHost.hasText(first.itemView, "Orchard harvest") ? first.itemView : null;
        });
        result.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        SearchActionDialog actions = null;
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchActionDialog) actions = (SearchActionDialog) fragment;
        }
        assertNotNull("the quick actions open", actions);
        RecyclerView list = actions.getDialog().findViewById(R.id.action_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // a file result's actions: details, open link, share, copy link (MeldaLorResultViewModel.getActionList)
        assertEquals(4, list.getAdapter().getItemCount());
        View share = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SearchSdkHost.hasText(list.getChildAt(i), "Share")) share = list.getChildAt(i);
        }
        assertNotNull("the Share row is labelled", share);
        share.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(ShareInitialLoadActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("sheet1", opened.getStringExtra("files_resource_id"));
        assertEquals("1001", opened.getStringExtra("user_zuid"));

        ShareInitialLoadActivity loader = Robolectric.buildActivity(ShareInitialLoadActivity.class, opened).setup().get();
        Intent[] next = new Intent[1];
        DriveKitTestSupport.await("the initial load opens the share screen", () -> (next[0] = shadowOf(loader).getNextStartedActivity()) != null);
        assertEquals(ShareActivity.class.getName(), next[0].getComponent().getClassName());
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, next[0]).setup().get();
        DriveKitTestSupport.await("the file's collaborator listed", () -> rows(screen, 2) == 1);

        screen.findViewById(com.zoho.work.drive.kit.features.R.id.add_members_label).performClick();
        Fragment[] form = new Fragment[1];
        DriveKitTestSupport.await("the add members form", () -> (form[0] = screen.getSupportFragmentManager()
                .findFragmentById(com.zoho.work.drive.kit.features.R.id.add_members_frag_container)) != null && form[0].getView() != null);
        ChipsView chips = form[0].requireView().findViewById(com.zoho.work.drive.kit.features.R.id.add_members_chip);
        chips.editText.setText("cara@example.test ");
        DriveKitTestSupport.await("the address becomes a chip", () -> chips.getAllObjects().size() == 1);
        ((ShareAddMemberFragment) form[0]).onOptionsItemSelected(new RoboMenuItem(com.zoho.work.drive.kit.features.R.id.share_menu_add_member));
        DriveKitTestSupport.await("the new member listed", () -> rows(screen, 2) == 2);

        List<String> shared = new ArrayList<>();
        for (JsonObject p : drive.permissionsOf(file)) shared.add(p.get("emailId").getAsString());
        assertEquals(java.util.Arrays.asList("ann@example.test", "cara@example.test"), shared);
    }
}
