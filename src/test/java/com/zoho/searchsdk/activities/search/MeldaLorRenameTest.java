package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.MeldaLorCallOutFragment;
import com.zoho.work.drive.kit.DriveKitTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Rename a drive file: its callout's actions list Rename, whose dialog shows the file's name in its field
 * inside the window; Save renames the file on the search server, so that a new search lists it under its new name.
 */
@RunWith(RobolectricTestRunner.class)
public class MeldaLorRenameTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void renameFromTheCalloutRenamesTheFile() throws Exception {
        MeldaLorCallOutFragment file = SearchSdkHost.openCallout(host.search("planting", "meldalor"), MeldaLorCallOutFragment.class);
        file.onOptionsItemSelected(new RoboMenuItem(R.id.action));
        RecyclerView actions = SearchSdkHost.await(() -> {
            DialogFragment sheet = (DialogFragment) file.requireActivity().getSupportFragmentManager().findFragmentByTag("action_Dialog");
            RecyclerView list = sheet == null ? null : sheet.getDialog().findViewById(R.id.attendees_recycler_view);
            return list != null && list.getAdapter() != null ? list : null;
        });
        SearchSdkHost.clickRowShowing(actions, "Rename");
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        EditText name = rename.findViewById(R.id.saved_search_name);
        assertEquals("Orchard planting notes", name.getText().toString());
        assertTrue(DriveKitTestSupport.onScreen(name));
        // the field sits in its input box, and no empty row stands between the dialog's title and it
        assertTrue(name == ((com.google.android.material.textfield.TextInputLayout) rename.findViewById(R.id.textInputlayout)).getEditText());
        assertTrue(rename.findViewById(R.id.dialog_title) == null);
        name.setText("Planting notes 2");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SearchSdkHost.await(() -> "Renamed successfully".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(SearchSdkHost.hasText(SearchSdkHost.resultRows(host.search("planting", "meldalor")).getChildAt(0), "Planting notes 2"));
    }
}
