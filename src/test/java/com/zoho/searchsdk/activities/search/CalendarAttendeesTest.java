package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import app.calendar.ActionDialog;
import app.calendar.ExistingAttendeesDialog;

/**
 * Result details: the calendar callout of an event with six attendees shows four of them and "+2", which
 * lists them all (ExistingAttendeesDialog); the sixth one's chat action (206, ActionDialog) opens a chat with that
 * attendee in Cliq.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarAttendeesTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void theAttendeesPastTheFifthAreListedAndOneOfThemOpensAChat() throws Exception {
        // Cliq is on the phone
        ShadowPackageManager device = shadowOf(host.app.getPackageManager());
        PackageInfo cliq = new PackageInfo();
        cliq.packageName = "com.zoho.chat";
        device.installPackage(cliq);
        ComponentName launcher = new ComponentName("com.zoho.chat", "com.zoho.chat.Main");
        device.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        device.addIntentFilterForActivity(launcher, main);

        SearchActivity search = host.search("offsite", "calendar");
        CalendarCallOutFragment event = SearchSdkHost.openCallout(search, CalendarCallOutFragment.class);
        TextView more = event.requireView().findViewById(R.id.more_attendee_image);
        await(() -> more.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("+2", more.getText().toString());
        more.performClick();
        RecyclerView attendees = laidOut(await(() -> shown(event, ExistingAttendeesDialog.class)), R.id.attendees_recycler_view);
        assertEquals(6, attendees.getAdapter().getItemCount());
        attendees.findViewHolderForAdapterPosition(5).itemView.performClick();
        // the sixth attendee's actions: mail, chat
        RecyclerView actions = laidOut(await(() -> shown(event, ActionDialog.class)), R.id.action_recycler_view);
        assertEquals(2, actions.getAdapter().getItemCount());
        actions.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chat = shadowOf(host.app).getNextStartedActivity();
        while (chat != null && !launcher.equals(chat.getComponent())) chat = shadowOf(host.app).getNextStartedActivity();
        assertNotNull("a chat opens in Cliq", chat);
        assertEquals("1015", chat.getStringExtra("zuid"));
    }

    private static DialogFragment shown(Fragment callout, Class<? extends DialogFragment> type) {
        for (Fragment f : callout.requireActivity().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    private static RecyclerView laidOut(DialogFragment dialog, int list) {
        RecyclerView rows = dialog.getDialog().findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        return rows;
    }
}
