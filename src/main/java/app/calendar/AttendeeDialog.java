/*
 * Runs an attendee picker in a bottom sheet that searches contacts on each edit of the search box
 * and shows the results through CheckBoxListAdapter. When Done is tapped, allItems goes to the
 * listener. Existing attendees and the host email come from an activity-scoped view model; they
 * are used to drop contacts already on the event and to flag duplicates. A typed address that
 * passes an email pattern can be added as a new item at the front of allItems, selectedItems and
 * emails. shownItems, allItems and emails are the list objects the adapter is built with, so after
 * creation they are only changed in place.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ContactsCallback;
import attendee.AttendeeSearch;
import model.AttendeeItem;
import app.prefs.LayoutRes;
import app.prefs.SearchDimens;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.callout.EventAttendeeData;
import com.zoho.searchsdk.adapters.CheckBoxListAdapter;
import com.zoho.searchsdk.fragments.actions.EditEventDialog;
import com.zoho.searchsdk.util.KeyboardUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.search.android.client.APIRequestErrorCode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AttendeeDialog extends BottomSheetDialogBase {
    private BottomSheetDialog bottomSheet;
    private LinearLayout bottomLayout;
    private LayoutInflater inflater;
    private ZOSTextView titleView, doneButton, cancelButton, addEmailButton;
    private EditText searchEdit;
    private RecyclerView recycler;
    private CheckBoxListAdapter adapter;
    /**
     * shownItems holds the rows on screen and is refilled on every search; allItems is what Done
     * passes to the listener.
     */
    List<AttendeeItem> shownItems, allItems;
    /**
     * Items added with the add-email button; with an empty query they are put first in the
     * results.
     */
    private List<AttendeeItem> selectedItems;
    /**
     * query holds the latest search text. It is set on each edit and read later by the add-email
     * click and by isAlreadyAdded.
     */
    private String query, organizerEmail;
    private LinearLayout searchLayout;
    private LinearLayout messageLayout;
    /**
     * Addresses added with the add-email button; while the text equals one of them the button is
     * not offered again.
     */
    List<String> emails;
    private List<EventAttendeeData> attendees;
    /**
     * Receives allItems when Done is tapped.
     */
    public interface AttendeesSelectedListener {
        public void onAttendeesSelected(List<AttendeeItem> list);
    }
    private AttendeesSelectedListener listener;
    public void setListener(AttendeesSelectedListener listener) {
        this.listener = listener;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        bottomSheet = new BottomSheetDialog(getContext());
        inflater = LayoutInflater.from(getContext());
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(LayoutRes.searchsdk_attendees_dialog, null);
        bottomSheet.setContentView(dialogLayout);
        // Activity-scoped, so attendees and host email are whatever the shared instance holds now.
        // filterAttendees and isAlreadyAdded use both with no null check.
        EditEventDialog.EventAttendeeListViewModel eventAttendeeListViewModel = new ViewModelProvider(getActivity()).get(EditEventDialog.EventAttendeeListViewModel.class);
        attendees = eventAttendeeListViewModel.getAttendees();
        organizerEmail = eventAttendeeListViewModel.getHostEmail();
        bottomLayout = dialogLayout.findViewById(ViewIds.fragment_history_menu_bottom);
        titleView = dialogLayout.findViewById(ViewIds.dialog_title);
        titleView.setText(getContext().getResources().getString(StringRes.searchsdk_callout_calendar_actions_add_attendee));
        recycler = dialogLayout.findViewById(ViewIds.attendees_recycler_view);
        searchLayout = dialogLayout.findViewById(ViewIds.search_layout);
        searchEdit = dialogLayout.findViewById(ViewIds.edit_text);
        searchEdit.setHint(getContext().getResources().getString(StringRes.searchsdk_callout_calendar_actions_search_bar_hint));
        messageLayout = dialogLayout.findViewById(ViewIds.message_layout);
        addEmailButton = dialogLayout.findViewById(ViewIds.add_email_button);
        doneButton = dialogLayout.findViewById(ViewIds.dialog_done);
        cancelButton = dialogLayout.findViewById(ViewIds.dialog_cancel);
        doneButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.VISIBLE);
        searchEdit.setPadding(30,0,0,0);

        // Fixes the button bar's height to the custom peek-height dimension.
        bottomLayout.getLayoutParams().height = getContext().getResources().getDimensionPixelSize(SearchDimens.searchsdk_custom_peek_height);
        bottomSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(ViewIds.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a new search and hides the add button, then the text decides
                // whether to offer the button again.
                query = editable.toString();
                loadAttendees(editable.toString());
                addEmailButton.setVisibility(View.GONE);
                // There are three cases. A new address that is not on the event is checked against
                // the pattern. Non-empty text already in emails, or belonging to the organizer or
                // an attendee, shows a duplicate toast on that edit. Empty text just keeps the
                // button hidden. Text like "ab" takes the first case, fails the pattern and shows
                // nothing.
                if (!query.isEmpty() && !emails.contains(query) && !isAlreadyAdded()) {
                    Pattern pattern = Pattern.compile("^[\\w]([\\w\\-\\.\\+\\'\\/]*)@([\\w\\-\\.]*)(\\.[a-zA-Z]{2,22}(\\.[a-zA-Z]{2}){0,2})$");
                    Matcher matcher = pattern.matcher(query);
                    boolean matchFound = matcher.matches();
                    if (matchFound) {
                        addEmailButton.setVisibility(View.VISIBLE);
                        // A new listener is set on each matching edit; it reads the field query
                        // when clicked, and by then query holds the current text.
                        addEmailButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AttendeeItem attendeeItem = new AttendeeItem();
                                attendeeItem.setEmail(query);
                                attendeeItem.setFullName(query.split("@")[0]);
                                attendeeItem.setZuid("-1");
                                allItems.add(0, attendeeItem);
                                selectedItems.add(0, attendeeItem);
                                emails.add(0, attendeeItem.getEmail());
                                // Clearing the text fires afterTextChanged with an empty query,
                                // which reloads the results; filterAttendees then puts the new
                                // item at the top with the other selected items.
                                searchEdit.setText("");
                                addEmailButton.setVisibility(View.GONE);
                            }
                        });
                    }
                } else if(!query.isEmpty()){
                    Toast toast = Toast.makeText(getContext(), StringRes.searchsdk_callout_calendar_actions_duplicate_email, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else if(query.isEmpty()) {
                    addEmailButton.setVisibility(View.GONE);

                }

            }

        });
        shownItems = new ArrayList<>();
        allItems = new ArrayList<>();
        selectedItems = new ArrayList<>();
        emails = new ArrayList<>();
        // A fresh box is empty, so this searches the empty query once to fill the list before any
        // typing.
        if (searchEdit.getText().toString().isEmpty()) {
            query = searchEdit.getText().toString();
            loadAttendees(query);
        }
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focusing the search box expands the sheet fully.
                if (hasFocus) {
                    FrameLayout bottomSheetBase = bottomSheet.findViewById(ViewIds.design_bottom_sheet);
                    BottomSheetBehavior.from(bottomSheetBase).setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior.from(bottomSheetBase).setSkipCollapsed(true);
                }
            }
        });
        LinearLayoutManager attendeeLayoutManager = new LinearLayoutManager(getContext());
        attendeeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(attendeeLayoutManager);
        adapter = new CheckBoxListAdapter(getContext(), shownItems, allItems, emails);
        recycler.setAdapter(adapter);
        // The sheet is set half-expanded before show, and the show listener moves it to expanded
        // once the dialog appears.
        FrameLayout bottomSheetBase = bottomSheet.findViewById(ViewIds.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheetBase).setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        bottomSheet.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, Done only hides the keyboard and dismisses.
                if (listener != null)
                    listener.onAttendeesSelected(allItems);
                KeyboardUtils.hideKeyboard(searchEdit);
                bottomSheet.dismiss();
            }
        });
        // Resize mode shrinks the window when the soft keyboard opens instead of panning it.
        bottomSheet.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return bottomSheet;
    }
    /**
     * Results replace shownItems in place with clear and addAll, because the adapter holds that
     * list object. On error nothing happens, so the last results stay on screen.
     */
    private void loadAttendees(final String query){
        AttendeeSearch.search(query, new ContactsCallback() {
            @Override
            public void onContacts(List<AttendeeItem> list) {
                shownItems.clear();
                shownItems.addAll(filterAttendees(list, query));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(APIRequestErrorCode apiRequestErrorCode) {

            }
        });
    }
    private boolean isAlreadyAdded() {
        if (query.equals(organizerEmail))
            return true;
        for(EventAttendeeData data : attendees) {
            if(!data.isGrpAttendee() && data.getEmail() != null && (data.getEmail().equals(query) || organizerEmail.equals(query)))
                return true;
        }
        return false;
    }
    // Drops contacts already on the event; with an empty query, the selected items are refreshed and put first.
    private List filterAttendees(List<AttendeeItem> list, String query) {
        // The result list passed in is changed and returned; no copy is made.
        List<AttendeeItem> alreadyAdded = new ArrayList<>();
        if(!attendees.isEmpty()) {
            for(AttendeeItem item : list) {
                for(EventAttendeeData data : attendees) {
                    // The organizer check sits inside this loop, so the organizer's contact is
                    // dropped only when at least one non-group attendee with an email exists.
                    if(!data.isGrpAttendee() && data.getEmail() != null && (data.getEmail().equals(item.getEmail()) || organizerEmail.equals(item.getEmail())))
                        alreadyAdded.add(item);
                }
            }
            list.removeAll(alreadyAdded);
            alreadyAdded.clear();
        }
        if(query.isEmpty()) {
            // Example: results are [A, B, C] and selected is [B2], where B2 shares B's email and
            // is also in allItems. B replaces B2 in selectedItems and in allItems, B leaves the
            // results, and the list becomes [B, A, C]. Selected items with no match in the results
            // are put first unchanged.
            for(int i = 0; i < list.size(); i++) {
                for(int j = 0; j < selectedItems.size(); j++) {
                    if (selectedItems.get(j).getEmail().equals(list.get(i).getEmail())) {
                        for(int k = 0; k < allItems.size(); k++) {
                            selectedItems.set(j, list.get(i));
                            if(allItems.get(k).getEmail().equals(list.get(i).getEmail()))
                                allItems.set(k, list.get(i));
                        }
                        list.remove(list.get(i));
                        // Removing the match shifts later items down one place, so i steps back to
                        // read the item now at that index; break moves on to the next result.
                        i--;
                        break;
                    }
                }
            }
            list.addAll(0, selectedItems);
        }
        return list;
    }
}
