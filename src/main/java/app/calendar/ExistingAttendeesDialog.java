/*
 * Shows an event's existing attendees in a bottom sheet, with a search box that appears only when
 * there are more than eight. The attendees come once from an activity-scoped view model, but the
 * adapter is given a separate list, filteredAttendees. Each edit of the search box clears and
 * refills that list with the matches, passes the query to the adapter and redraws. A clear button
 * and an info toast sit beside the search box.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.StyleRes;
import app.prefs.ViewIds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.callout.EventAttendeeData;
import com.zoho.searchsdk.adapters.AttendeeAdapter;
import com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment;
import com.zoho.searchsdk.view.ZOSImageView;

import java.util.ArrayList;
import java.util.List;

public class ExistingAttendeesDialog extends BottomSheetDialogBase{
    private BottomSheetDialog bottomSheet, dialog;
    private LayoutInflater inflater;
    private RecyclerView recycler;
    private AttendeeAdapter adapter;
    private EditText searchEdit;
    private LinearLayout searchLayout, messageLayout;
    private ImageView searchIcon;
    private ZOSImageView clearButton;
    private ImageView moreInfoButton;
    private List<EventAttendeeData> existingAttendees;
    /**
     * The list the adapter holds; only filterAttendees changes it, in place, so existingAttendees
     * stays the full set.
     */
    List<EventAttendeeData> filteredAttendees;
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // dialog holds the layout and is the one shown and returned. bottomSheet, with the custom
        // style, goes to the adapter.
        dialog = new BottomSheetDialog(getContext());
        bottomSheet = new BottomSheetDialog(getContext(), StyleRes.searchsdk_DialogStyle);
        inflater = LayoutInflater.from(getContext());
        @SuppressLint("InflateParams")
        View dialogLayout = inflater.inflate(LayoutRes.searchsdk_attendees_dialog, null);
        CalendarCallOutFragment.ExistingAttendeesViewModel attendeesViewModel = new ViewModelProvider(requireActivity()).get(CalendarCallOutFragment.ExistingAttendeesViewModel.class);
        existingAttendees = attendeesViewModel.getAttendees();
        dialog.setContentView(dialogLayout);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(ViewIds.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            }
        });
        dialog.show();
        recycler = dialogLayout.findViewById(ViewIds.attendees_recycler_view);
        searchLayout = dialogLayout.findViewById(ViewIds.search_layout);
        searchEdit = dialogLayout.findViewById(ViewIds.edit_text);
        searchIcon = dialogLayout.findViewById(ViewIds.search_icon);
        messageLayout = dialogLayout.findViewById(ViewIds.message_layout);
        clearButton = dialogLayout.findViewById(ViewIds.clear_button);
        moreInfoButton = dialogLayout.findViewById(ViewIds.more_info);
        moreInfoButton.setVisibility(View.VISIBLE);
        // Nine or more attendees show the search box with its hint and icon; eight or fewer hide
        // it.
        if(existingAttendees.size() > 8) {
            searchLayout.setVisibility(View.VISIBLE);
            searchEdit.setHint(getContext().getResources().getString(StringRes.searchsdk_filter_spinner_search_hint));
            searchIcon.setVisibility(View.VISIBLE);
        } else searchLayout.setVisibility(View.GONE);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while there is text; INVISIBLE keeps its space in
                // the row.
                if(!searchEdit.getText().toString().isEmpty())
                    clearButton.setVisibility(View.VISIBLE);
                else clearButton.setVisibility(View.INVISIBLE);
                // The filter runs on every edit, including the empty text left after clearing.
                filterAttendees(editable.toString());
            }
        });
        moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast toast = Toast.makeText(getContext(), StringRes.searchsdk_callout_calendar_actions_toast_message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The lookup is null-checked, so focus does nothing when dialog has no
                    // sheet view.
                    FrameLayout bottomSheetBase = dialog.findViewById(ViewIds.design_bottom_sheet);
                    if (bottomSheetBase != null)
                        BottomSheetBehavior.from(bottomSheetBase).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher, which restores the full list; the hide
                // call here repeats what the watcher does.
                searchEdit.setText("");
                clearButton.setVisibility(View.INVISIBLE);
            }
        });
        LinearLayoutManager attendeeLayoutManager = new LinearLayoutManager(getContext());
        attendeeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(attendeeLayoutManager);
        filteredAttendees = new ArrayList<>();
        // Starts as a full copy so the list is complete before any typing.
        filteredAttendees.addAll(existingAttendees);
        // The adapter starts with an empty query, matching the unfiltered list; filterAttendees
        // passes it each new query.
        adapter = new AttendeeAdapter(getContext(), filteredAttendees, "",  bottomSheet);
        recycler.setAdapter(adapter);
        return dialog;
    }
    private void filterAttendees(String query) {
        filteredAttendees.clear();
        for (EventAttendeeData data : existingAttendees) {
            if (!data.isGrpAttendee()) {
                if (data.getAttendeeName().toLowerCase().contains(query.toLowerCase()) || data.getEmail().toLowerCase().contains(query.toLowerCase()))
                    filteredAttendees.add(data);
            } else if (data.getGroupName().toLowerCase().contains(query.toLowerCase()))
                filteredAttendees.add(data);
        }
        // The message layout shows only when nothing matches.
        if (filteredAttendees.isEmpty()) {
            messageLayout.setVisibility(View.VISIBLE);
        } else messageLayout.setVisibility(View.GONE);
        adapter.setQuery(query);
        adapter.notifyDataSetChanged();
    }
}
