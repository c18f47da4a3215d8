/*
 * Shows a bottom sheet for editing a calendar event's title, all-day flag, start and end or
 * duration, and attendees, then sends the edit as an action request. onCreateDialog reads the ids
 * from the arguments and gets the loaded event from the parent fragment's view model. It then
 * calls initViews, applyEventSettings, showEventDateTime and populateAttendees in that order,
 * because each later step uses views or state set by an earlier one. The chosen dates and times
 * live only as formatted text in the TextViews; the pickers write that text and the getters parse
 * it back. On Save, the form is checked and copied into editedCallout, buildEditEventJson turns it
 * into a payload, and the outcome goes to the EditEventResult listener as "success", "failure" or
 * "no changes". serviceId picks one of two modes: PERMISSION_EDITABLE edits end time, time zone
 * and attendees, and HOST_EDITABLE edits a duration instead.
 */
package com.zoho.searchsdk.fragments.actions;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zoho.search.android.client.model.callout.CalendarCallout;
import com.zoho.search.android.client.model.callout.EventAttendeeData;
import com.zoho.searchsdk.activities.callout.CalendarCalloutActivity;
import com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment;
import com.zoho.searchsdk.util.DateUtils2;
import com.zoho.searchsdk.util.DimensionUtils;
import com.zoho.searchsdk.util.NetworkUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.util.UrlUtil;
import com.zoho.searchsdk.view.ZOSSwitch;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.CalendarCalloutViewModel;

import model.AttendeeItem;

import logging.ErrorLogger;

import app.holder.ActionRequest;

import app.calendar.AttendeeDialog;
import app.calendar.BottomSheetDialogBase;
import app.calendar.ZOSDialogBuilder;

import services.ServiceNames;

import network.ApiClient;
import network.DownloadError;
import network.ResponseListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.DrawableRes;
import app.prefs.ViewIds;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.StyleRes;
import app.prefs.SearchSdk;

import images.ImageLoader;

/**
 * Builds its own BottomSheetDialog in onCreateDialog and is itself the click listener for every
 * interactive view, dispatching in onClick by view id.
 */
public class EditEventDialog extends BottomSheetDialogBase implements View.OnClickListener {

    EditText titleEditText;

    ZOSSwitch allDaySwitch;

    Button cancelButton, saveButton;

    LinearLayout hostLayout;

    /**
     * durationParent is shown only in HOST_EDITABLE mode and endsOnParent only in
     * PERMISSION_EDITABLE mode; applyEventSettings switches them.
     */
    LinearLayout durationParent, endsOnParent;
    /**
     * The date and time TextViews are the only store of the chosen start and end;
     * getStartDateTime, getEndDateTime and the request formatters parse their text back into
     * values.
     */
    TextView startDateText;

    TextView startTimeText;
    TextView endDateText;

    TextView endTimeText;
    TextView durationText;

    /**
     * The event as loaded, taken from the parent fragment's CalendarEditViewModel. It supplies the
     * original title, times, host and attendees, and normalizeTimeZone rewrites its time zone in
     * place.
     */
    private CalendarCalloutViewModel calloutViewModel;

    /**
     * Starts as an empty CalendarCallout and is filled from the form; buildEditEventJson reads its
     * title, all-day flag and etag, and the pickers read its all-day flag.
     */
    private CalendarCallout editedCallout;

    /**
     * calendarId, eventId, accountId and serviceId come from the "calendarId", "eventId",
     * "accountId" and "sId" arguments. serviceId is dereferenced with equals throughout, so "sId"
     * must be supplied.
     */
    String calendarId;

    LinearLayout attendeesLayout;

    RelativeLayout attendeesParentLayout;
    private String serviceId;
    private String eventId;
    private String accountId;

    private LayoutInflater inflater;

    /**
     * Snapshot of the event's attendees taken in onCreateDialog, before any edits;
     * buildEditEventJson compares it with currentAttendees to list removed attendees as deleted.
     */
    List<EventAttendeeData> originalAttendees;
    /**
     * Working attendee list. populateAttendees appends all of the model's attendees, addAttendees
     * puts picked ones at the front, and the remove dialog takes entries out by row tag. The same
     * list object is handed to the attendee picker's view model.
     */
    List<EventAttendeeData> currentAttendees;
    /**
     * Overwritten for each inflated row, so after addAttendees it refers only to the last row's
     * remove view.
     */
    ImageView removeIcon;
    /**
     * Event length in HOST_EDITABLE mode. showEventDateTime sets it to end minus start, the
     * duration picker replaces it, and it is sent in whole seconds.
     */
    long durationMillis;
    AttendeeDialog attendeePicker;
    boolean hasChanges; // set when the user changes something; saving without changes skips the request
    private View rootView;
    /**
     * Must be set through setResultListener before Save is pressed, because every save outcome
     * calls onResult on it.
     */
    EditEventResult editEventResult;
    ZOSTextView hostText;

    ZOSTextView addAttendeeText;

    ScrollView scrollView;

    /**
     * Created in onCreateDialog and returned from it; the save paths dismiss it after reporting a
     * result.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Prepends picked attendees to both currentAttendees and the row layout at indexes 0 to n-1 so
     * the two stay in the same order. For example, rows A, B plus picked X, Y give X, Y, A, B.
     * Entries already in the list are not filtered out here.
     */
    private void addAttendees(List<EventAttendeeData> attendees) {


        // Uses the activity's inflater service, so the fragment must be attached when this runs.
        LayoutInflater v = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (attendees != null && !attendees.isEmpty()) {
            currentAttendees.addAll(0, attendees);

            for (int i = 0; i < attendees.size(); i++) {
                View view = v.inflate(LayoutRes.searchsdk_attendee_element, null);
                removeIcon = view.findViewById(ViewIds.remove);
                removeIcon.setVisibility(View.VISIBLE);
                bindAttendeeView(view, attendees.get(i));
                attendeesLayout.addView(view, i);
            }
            // Reattaches remove listeners on every row, old and new, because the new rows have
            // none yet.
            setRemoveListeners(attendeesLayout, attendees);
        }


    }

    /**
     * Keeps the end after the start once the start or end has changed. It reads the current end
     * and the trimmed start from the text, and does nothing if the start is already before the
     * end. The startDateTime argument is the start captured before the change, so diff is the
     * end's offset from the old start.
     */
    private void adjustEndDateTime(long startDateTime, boolean setEndTime) {


        long selectedEndTime = getEndDateTime();
        long selectedStartTime = getTrimmedStartDateTime();
        long diff = selectedEndTime - startDateTime;
        // With setEndTime the end moves with the start and keeps its old duration. For example,
        // start 10:00 and end 11:00 give a diff of one hour; moving the start to 12:00 sets the
        // end to 13:00.
        if (setEndTime) {
            if (selectedStartTime < selectedEndTime) {
                return;
            }

            // The value is the new end instant: the new start plus the old start-to-end offset.
            long startDateTimeToBeSet = selectedStartTime + diff;
            String epochMillisToTimeZone = CalendarCalloutActivity.getFormattedDate(DateUtils2.toCalendar(startDateTimeToBeSet));
            endDateText.setText(epochMillisToTimeZone);

            // For all-day events only the end date is written, because the time fields are not
            // used.
            if (editedCallout.isAllDay()) {
                return;
            }
            String epochMillisToTimeZoneInTimeTextView = CalendarCalloutActivity.getFormattedTime(DateUtils2.toCalendar(startDateTimeToBeSet));
            endTimeText.setText(epochMillisToTimeZoneInTimeTextView);

        } else {
            if (selectedStartTime < selectedEndTime) {
                return;
            }
            // 60 * 60 * 1000 = 3,600,000 ms, one hour.
            long startDateTimePlusHour = selectedStartTime + 60 * 60 * 1000;

            if (editedCallout.isAllDay()) {
                return;
            }
            String epochMillisToTimeZoneInTimeTextView = CalendarCalloutActivity.getFormattedTime(DateUtils2.toCalendar(startDateTimePlusHour));
            endTimeText.setText(epochMillisToTimeZoneInTimeTextView);

        }
    }

    /**
     * Sets a listener on the remove view of every row in itemsIterator, replacing any earlier one,
     * so it can be called again after rows are added. Every child must contain an ViewIds.remove
     * view.
     */
    private void setRemoveListeners(final LinearLayout itemsIterator, final List<EventAttendeeData> inputattendees) {


        int itemCount = itemsIterator.getChildCount();
        for (int z = 0; z < itemCount; z++) {
            final View childView = itemsIterator.getChildAt(z);
            final View removeButton = childView.findViewById(ViewIds.remove);
            // Each tap asks for confirmation first; only the positive button changes the rows, the
            // list or hasChanges.
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    new ZOSDialogBuilder(getActivity())
                            .setMessage(StringRes.searchsdk_callout_remove_attendee_alert)
                            .setCancelable(false)
                            .setPositiveButton(StringRes.searchsdk_callout_remove_attendee_alert_positive_button, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, final int id) {
                                    // The row root is taken as three parents above the tapped
                                    // remove view, which relies on how the attendee row layout
                                    // nests it.
                                    View attendeeoutView = (View) view.getParent().getParent().getParent();
                                    // The index is read at tap time rather than captured when the
                                    // listener was set, so it still matches after other rows were
                                    // removed. It is used for the row; the entry in
                                    // currentAttendees is the one held in the row's tag.
                                    int listIndex = ((LinearLayout) attendeeoutView.getParent()).indexOfChild(attendeeoutView);
                                    itemsIterator.removeView(itemsIterator.getChildAt(listIndex));
                                    // Removes the first entry equal to the row's tag, the
                                    // EventAttendeeData that bindAttendeeView stored on the row.
                                    currentAttendees.remove(attendeeoutView.getTag());
                                    dialog.dismiss();
                                    hasChanges = true;
                                }
                            })
                            .setNegativeButton(StringRes.searchsdk_settings_exit_alert_dialog_negative_button_text, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, final int id) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();


                }
            });

        }


    }

    /**
     * Opens a date picker for the start or end date text. The current text is parsed to preset the
     * picker, and today is used if both patterns fail. The start instant is captured before any
     * change so adjustEndDateTime can keep the old duration.
     */
    private void showDatePicker(final TextView text) {

        String todaysDateInString = text.getText().toString();
        // Uses the device's default locale, matching the month names in the displayed text; the
        // second pattern accepts text with no space after the comma.
        DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        Date parsedDate = null;
        try {
            parsedDate = dateFormat.parse(todaysDateInString);
        } catch (ParseException e) {

            dateFormat = new SimpleDateFormat("MMM dd,yyyy");
            try {
                parsedDate = dateFormat.parse(todaysDateInString);
            } catch (ParseException e2) {

            }

        }

        final Calendar c = Calendar.getInstance();
        if (parsedDate != null) {
            c.setTime(parsedDate);
        }
        final long startDateTime = getStartDateTime();
        // Calendar months run from 0 to 11, so onDateSet adds 1 when it builds the day-month-year
        // string.
        int month = c.get(c.MONTH); //month index starts from 0
        int day = c.get(c.DAY_OF_MONTH);
        int year = c.get(c.YEAR);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                final Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear, dayOfMonth);

                // Passes a day-month-year string with a one-based month to DateUtils2.formatDate,
                // which produces the displayed form.
                text.setText(DateUtils2.formatDate(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year));

                // A new start date moves the end along by the old duration; a new end date, for
                // timed events only, pushes the end time to one hour after the start if the end no
                // longer comes after it.
                if (text.equals(startDateText)) {
                    adjustEndDateTime(startDateTime, true);
                } else if (text.equals(endDateText)) {
                    if (!editedCallout.isAllDay()) {
                        adjustEndDateTime(startDateTime, false);
                    }

                }
                hasChanges = true;

            }
        }, year, month, day);
        // Stops the end date from being picked before the displayed start date.
        if (text.equals(endDateText)) {
            datePickerDialog.getDatePicker().setMinDate(DateUtils2.parseDate(startDateText.getText().toString()));
        }
        datePickerDialog.show();

        // AlertDialog buttons exist only once the dialog is shown, so the colors are set after
        // show.
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getContext().getResources().getColor(ThemeUtils.getAccentColor()));
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getContext().getResources().getColor(ThemeUtils.getAccentColor()));


    }

    /**
     * Converts a displayed "MMM dd, yyyy" date, parsed in the default locale, into the request's
     * "dd/MM/yyyy" form, or returns an empty string if it does not parse. Neither format sets a
     * time zone, so both use the device zone.
     */
    private String toRequestDate(String inputStartTime) {
        String format = "dd/MM/yyyy";
        DateFormat dateformat = new SimpleDateFormat(format, Locale.US);
        Date inputDate;
        try {
            SimpleDateFormat inputdateformat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            inputDate = inputdateformat.parse(inputStartTime);
        } catch (ParseException e1) {

            inputDate = null;
        }
        String finalStartDatein_dateformat;
        if (inputDate != null) {
            finalStartDatein_dateformat = dateformat.format(inputDate);
            return finalStartDatein_dateformat;
        }
        return "";
    }

    /**
     * Converts displayed "MMM dd, yyyy - hh:mm a" text, read as device-local time, into
     * "dd/MM/yyyy - hh:mm a" in the event's time zone, or returns an empty string on a parse
     * failure. For example, 10:00 AM on a device at UTC+5:30 becomes 04:30 AM for an event in UTC.
     */
    private String toRequestDateTime(String inputStartTime) {
        String format = "dd/MM/yyyy - hh:mm a";
        DateFormat dateformat = new SimpleDateFormat(format, Locale.US);

        Date inputDate;
        // Runs first so the output formatter gets the mapped region id instead of the abbreviation
        // stored on the view model.
        normalizeTimeZone();
        dateformat.setTimeZone(TimeZone.getTimeZone(calloutViewModel.getTimeZone()));
        try {
            SimpleDateFormat inputdateformat = new SimpleDateFormat("MMM dd, yyyy - hh:mm a", Locale.getDefault());
            inputdateformat.setTimeZone(TimeZone.getDefault());
            inputDate = inputdateformat.parse(inputStartTime);
        } catch (ParseException e1) {

            inputDate = null;
        }
        String finalStartDatein_dateformat;
        if (inputDate != null) {
            finalStartDatein_dateformat = dateformat.format(inputDate);
            return finalStartDatein_dateformat;
        }
        return "";
    }

    /**
     * Parses the trimmed end date and time text into an instant; the flag passed to
     * DateUtils2.parseDateTime is true only when the time text is empty, as when times are hidden
     * for all-day events.
     */
    private long getEndDateTime() {
        String endTime = endDateText.getText().toString().trim() + " " + endTimeText.getText().toString().trim();
        Boolean addMeridiem = endTimeText.getText().toString().isEmpty();
        return DateUtils2.parseDateTime(endTime, addMeridiem);
    }

    /**
     * Builds the edit payload. All-day events send "start" and "end" as dd/MM/yyyy. Timed events
     * send "start" in the event zone, plus "end" and "timezone" in PERMISSION_EDITABLE mode or
     * "duration" in HOST_EDITABLE mode. A JSONException ends building early, and the partly filled
     * object is still returned.
     */
    private JSONObject buildEditEventJson(CalendarCallout calendarCallOutData) {
        JSONObject editEventJSON = new JSONObject();
        try {
            editEventJSON.put("title", calendarCallOutData.getTitle());

            if (calendarCallOutData.isAllDay()) {
                String startDate = toRequestDate(startDateText.getText().toString().trim());
                editEventJSON.put("start", startDate);
                String endDate = toRequestDate(endDateText.getText().toString().trim());
                editEventJSON.put("end", endDate);
            } else {
                // The " - " separator matches the parse pattern in toRequestDateTime; without it
                // that parse fails and an empty string is sent.
                String startTime = startDateText.getText().toString().trim() + " - " + startTimeText.getText().toString();
                String pasedStartTime = toRequestDateTime(startTime).trim();
                editEventJSON.put("start", pasedStartTime);
                if (serviceId.equals(ServiceNames.CalendarIds.PERMISSION_EDITABLE)) {
                    String endTime = endDateText.getText().toString().trim() + " - " + endTimeText.getText().toString();
                    String pasedendTime = (toRequestDateTime(endTime)).trim();
                    editEventJSON.put("end", pasedendTime);
                    editEventJSON.put("timezone", calloutViewModel.getTimeZone());

                } else if (serviceId.equals(ServiceNames.CalendarIds.HOST_EDITABLE)) {
                    // Milliseconds to whole seconds, for example 5,400,000 ms to 5400.
                    long durationSecs = durationMillis / 1000L;
                    editEventJSON.put("duration", durationSecs);
                }


            }
            // Only PERMISSION_EDITABLE sends the etag and attendee changes; HOST_EDITABLE hides
            // the attendee section entirely.
            if (serviceId.equals(ServiceNames.CalendarIds.PERMISSION_EDITABLE)) {
                editEventJSON.put("etag", calendarCallOutData.getETag());

                JSONArray attendeesjsonarray = new JSONArray();

                if (currentAttendees != null && !currentAttendees.isEmpty()) {
                    // Every current attendee is sent, group attendees by groupId and others by
                    // email, whether or not they were present before.
                    for (EventAttendeeData attendee : currentAttendees) {
                        JSONObject attendeeJSON = null;
                        if (!attendee.isGrpAttendee()) {
                            attendeeJSON = new JSONObject().put("email", attendee.getEmail());
                        } else if (attendee.isGrpAttendee()) {
                            attendeeJSON = new JSONObject().put("groupId", attendee.getGrpId());
                        }
                        if (attendeeJSON != null) {
                            attendeesjsonarray.put(attendeeJSON);
                        }
                    }
                }

                // attendees that were removed are sent with the "deleted" flag
                for (int x = 0; x < originalAttendees.size(); x++) {
                    boolean isAttendeeStillListed = false;
                    for (int i = 0; i < currentAttendees.size(); i++) {
                        if (originalAttendees.get(x).isGrpAttendee()) {
                            if (originalAttendees.get(x).getGrpId() == (currentAttendees.get(i).getGrpId())) {
                                isAttendeeStillListed = true;
                            }
                        } else {
                            if (originalAttendees.get(x).getEmail().equals(currentAttendees.get(i).getEmail())) {
                                isAttendeeStillListed = true;
                            }
                        }
                    }
                    if (!isAttendeeStillListed) {
                        JSONObject deletedJObject = new JSONObject();
                        deletedJObject.put("deleted", true);
                        if (!originalAttendees.get(x).isGrpAttendee()) {
                            deletedJObject.put("email", originalAttendees.get(x).getEmail());
                        } else if (originalAttendees.get(x).isGrpAttendee()) {
                            deletedJObject.put("groupId", originalAttendees.get(x).getGrpId());
                        }
                        attendeesjsonarray.put(deletedJObject);
                    }
                }
                // The "attendees" key is left out when there is nothing to send.
                if (attendeesjsonarray.length() > 0) {
                    editEventJSON.put("attendees", attendeesjsonarray);
                }
            }
        } catch (JSONException e) {

        }

        return editEventJSON;
    }

    /**
     * Parses the untrimmed start date and time text into an instant. It is used for the past-start
     * check and as the baseline captured before the pickers change anything.
     */
    private long getStartDateTime() {
        String startTime = startDateText.getText().toString() + " " + startTimeText.getText().toString();
        Boolean addMeridiem = (startTimeText.getText().toString()).isEmpty();
        return DateUtils2.parseDateTime(startTime, addMeridiem);

    }


    /**
     * Same as getStartDateTime except that both parts are trimmed; used when comparing the start
     * against the end.
     */
    private long getTrimmedStartDateTime() {
        String startTime = startDateText.getText().toString().trim() + " " + startTimeText.getText().toString().trim();
        Boolean addMeridiem = (startTimeText.getText().toString()).isEmpty();
        return DateUtils2.parseDateTime(startTime, addMeridiem);

    }


    /**
     * Stops at the first failing rule and shows its alert. The title must not be empty; a title of
     * only spaces passes here and is trimmed later. In HOST_EDITABLE mode the start must not be
     * earlier than the current time.
     */
    private boolean validateInput() {
        if (titleEditText.getText().toString().isEmpty()) {
            showAlert(StringRes.searchsdk_callout_calendar_actions_enter_title);
            return false;
        }
        if (serviceId.equals(ServiceNames.CalendarIds.HOST_EDITABLE)) {
            long startDateTime = getStartDateTime();
            if (startDateTime < System.currentTimeMillis()) {
                showAlert(StringRes.searchsdk_callout_calendar_actions_invalid_start_time_desk);
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up every view this dialog uses and registers this class as their click listener; it
     * must run before any method that reads these fields.
     */
    private void initViews() {

        cancelButton = (Button) rootView.findViewById(ViewIds.cancel);
        saveButton = (Button) rootView.findViewById(ViewIds.save);

        attendeesParentLayout = (RelativeLayout) rootView.findViewById(ViewIds.attendees_parent_layout);
        attendeesLayout = (LinearLayout) rootView.findViewById(ViewIds.attendees_view);


        hostLayout = (LinearLayout) rootView.findViewById(ViewIds.host_view);
        startDateText = (TextView) rootView.findViewById(ViewIds.event_start_date);
        startTimeText = (TextView) rootView.findViewById(ViewIds.event_start_time);

        endDateText = (TextView) rootView.findViewById(ViewIds.event_end_date);
        endTimeText = (TextView) rootView.findViewById(ViewIds.event_end_time);


        addAttendeeText = (ZOSTextView) rootView.findViewById(ViewIds.add_attendee);


        scrollView = (ScrollView) rootView.findViewById(ViewIds.scroll_view);
        titleEditText = (EditText) rootView.findViewById(ViewIds.event_title);
        allDaySwitch = (ZOSSwitch) rootView.findViewById(ViewIds.all_day_enable_switch);
        durationParent = (LinearLayout) rootView.findViewById(ViewIds.duration_parent);
        endsOnParent = (LinearLayout) rootView.findViewById(ViewIds.ends_on_parent);
        durationText = (TextView) rootView.findViewById(ViewIds.event_duration);

        addAttendeeText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        startDateText.setOnClickListener(this);
        startTimeText.setOnClickListener(this);

        endDateText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);

        allDaySwitch.setOnClickListener(this);
        durationText.setOnClickListener(this);
    }

    /**
     * Fills one attendee row and stores the attendee on the row's tag, which the remove dialog
     * uses to find the list entry. Groups show the calendar-attendees icon and the group name.
     * People get their photo loaded by zuid and show the name with the email below, or the email
     * alone when there is no name.
     */
    private void bindAttendeeView(final View attendeeView, final EventAttendeeData attendeeData) {

        attendeeView.setTag(attendeeData);

        TextView attendeeText = (ZOSTextView) attendeeView.findViewById(ViewIds.attendee_text);
        TextView attendeesubText = (ZOSTextView) attendeeView.findViewById(ViewIds.attendee_sub_text);
        ImageView attendeeImage = (ImageView) attendeeView.findViewById(ViewIds.attendee_image);
        ImageView status = (ImageView) attendeeView.findViewById(ViewIds.status);

        status.setVisibility(View.INVISIBLE);


        String group;
        if (attendeeData.isGrpAttendee()) {
            // getResources requires the fragment to be attached.
            attendeeImage.setImageDrawable(getResources().getDrawable(DrawableRes.searchsdk_calendar_attendees));
            group = attendeeData.getGroupName();
            attendeeText.setText(group);
        } else {
            ImageLoader.load(UrlUtil.getPhotoUrl(String.valueOf(attendeeData.getZuid())), attendeeImage, getActivity());
            String name = attendeeData.getAttendeeName();
            if (StringUtils.isNotEmpty(name)) {
                attendeeText.setText(attendeeData.getAttendeeName());
                attendeesubText.setText(attendeeData.getEmail());
            } else {
                attendeeText.setText(attendeeData.getEmail());
            }
        }


    }

    /**
     * Copies the form into editedCallout before the payload is built. A title change is detected
     * here by comparing with the loaded title, and other edits set hasChanges in their own
     * handlers. The etag comes from the loaded event.
     */
    private void updateCalloutFromInput() {
        editedCallout.setTitle(titleEditText.getText().toString().trim());
        if (!calloutViewModel.getTitle().equals(editedCallout.getTitle())) {
            hasChanges = true;
        }
        editedCallout.setEventAttendeesList(currentAttendees);
        editedCallout.setETag(calloutViewModel.geteTag());
        editedCallout.setAllDay(allDaySwitch.isChecked());
    }


    public void setResultListener(EditEventResult editEventResult) {
        this.editEventResult = editEventResult;
    }

    /**
     * Fills the title and all-day switch from the loaded event and sets up the form for the mode.
     * editedCallout's all-day flag is set here because the pickers read it before Save copies the
     * form.
     */
    private void applyEventSettings() {

        titleEditText.setText(calloutViewModel.getTitle());
        allDaySwitch.setChecked(calloutViewModel.isAllDay());
        editedCallout.setAllDay(allDaySwitch.isChecked());

        if (serviceId.equals(ServiceNames.CalendarIds.PERMISSION_EDITABLE)) {
            durationParent.setVisibility(View.GONE);
            endsOnParent.setVisibility(View.VISIBLE);
        } else if (serviceId.equals(ServiceNames.CalendarIds.HOST_EDITABLE)) {
            durationParent.setVisibility(View.VISIBLE);
            endsOnParent.setVisibility(View.GONE);
            // HOST_EDITABLE mode hides the all-day switch and the attendee section, so only title,
            // start and duration can change.
            allDaySwitch.setVisibility(View.GONE);
            attendeesParentLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Walks the view tree below v recursively and gives every view that is not an EditText a touch
     * listener returning false. Returning false leaves the event unconsumed, so normal click and
     * scroll handling still runs.
     */
    public void setNoOpTouchListeners(View v) {

        if (!(v instanceof EditText)) {
            v.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {

                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {

                View innerView = ((ViewGroup) v).getChildAt(i);

                setNoOpTouchListeners(innerView);
            }
        }
    }

    /**
     * Shows message in a dialog with a single OK button that only dismisses it.
     */
    private void showAlert(int message) {

        ZOSDialogBuilder builder = new ZOSDialogBuilder(getContext());
        builder.setMessage(message);
        builder.setPositiveButton(StringRes.searchsdk_callout_calendar_actions_ok_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();


    }

    /**
     * Fills the host row from the loaded event's host name, email and photo and shows its host
     * label. It is added to hostLayout, not attendeesLayout, so setRemoveListeners never gives it
     * a remove action.
     */
    private void bindHostView(View hostView) {

        TextView attendeeText = (ZOSTextView) hostView.findViewById(ViewIds.attendee_text);
        TextView attendeesubText = (ZOSTextView) hostView.findViewById(ViewIds.attendee_sub_text);
        ImageView status = (ImageView) hostView.findViewById(ViewIds.status);
        status.setVisibility(View.INVISIBLE);
        hostText = (ZOSTextView) hostView.findViewById(ViewIds.host_text);
        hostText.setVisibility(View.VISIBLE);
        ImageView attendeeImage = (ImageView) hostView.findViewById(ViewIds.attendee_image);
        String hostName = calloutViewModel.getHostName();
        attendeeText.setText(hostName);
        attendeesubText.setText(calloutViewModel.getHostEmail());

        ImageLoader.load(UrlUtil.getPhotoUrl(String.valueOf(calloutViewModel.getHostZuid())), attendeeImage, getActivity());

        hostLayout.addView(hostView);
    }


    // replaces time zone abbreviations with region ids
    private void normalizeTimeZone() {
        switch (calloutViewModel.getTimeZone()) {
            case "PST":
                calloutViewModel.setTimeZone("America/Los_Angeles");
                break;
            case "EAT":
                calloutViewModel.setTimeZone("Asia/Qatar");
                break;
            case "NST":
                calloutViewModel.setTimeZone("America/St_Johns");
                break;
            case "EET":
                calloutViewModel.setTimeZone("Africa/Blantyre");
                break;
            case "MET":
                calloutViewModel.setTimeZone("Africa/Algiers");
                break;
            case "IST":
                calloutViewModel.setTimeZone("Asia/Kolkata");
                break;

        }
    }

    /**
     * Writes the loaded start and end into the text views. All-day events show dates only, from
     * the user-time-zone values. Timed events show date and time, with the end shown only in
     * PERMISSION_EDITABLE mode.
     */
    private void showEventDateTime() {


        if (calloutViewModel != null) {
            if (calloutViewModel.isAllDay()) {
                startDateText.setText(DateUtils2.formatAllDayDate(calloutViewModel.getStartTimeForUserSpecifiedTimeZone()));
                endDateText.setText(DateUtils2.formatAllDayDate(calloutViewModel.getEndTimeForUserSpecifiedTimeZone()));
            } else {

                startDateText.setText(CalendarCalloutActivity.getFormattedDate(DateUtils2.toCalendar(calloutViewModel.getStartDateTimeMS())));

                startTimeText.setText(CalendarCalloutActivity.getFormattedTime(DateUtils2.toCalendar(calloutViewModel.getStartDateTimeMS())));

                if (serviceId.equals(ServiceNames.CalendarIds.PERMISSION_EDITABLE)) {
                    endDateText.setText(CalendarCalloutActivity.getFormattedDate(DateUtils2.toCalendar(calloutViewModel.getEventEndDateTimeMS())));

                    endTimeText.setText(CalendarCalloutActivity.getFormattedTime(DateUtils2.toCalendar(calloutViewModel.getEventEndDateTimeMS())));
                }
            }

            if (serviceId.equals(ServiceNames.CalendarIds.HOST_EDITABLE)) {
                // In HOST_EDITABLE mode the duration is the loaded end minus the loaded start; for
                // example, 10:00 to 11:30 gives 5,400,000 ms.
                durationMillis = calloutViewModel.getEventEndDateTimeMS() - calloutViewModel.getStartDateTimeMS();
                long duration = durationMillis;
                durationText.setText(DateUtils2.formatDuration(duration));
            }
        }
    }

    /**
     * Adds the host row and then one removable row for each attendee whose email differs from the
     * host's. currentAttendees receives the whole list, including a host entry if there is one, so
     * that entry is still sent by buildEditEventJson.
     */
    private void populateAttendees() {

        if (calloutViewModel != null) {

            LayoutInflater v = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //host view
            View hostView = v.inflate(LayoutRes.searchsdk_attendee_element, null);
            bindHostView(hostView);


            //attendee view
            List<EventAttendeeData> attendees = calloutViewModel.getEventAttendeesList();
            if (attendees != null && !attendees.isEmpty()) {
                currentAttendees.addAll(attendees);
                for (int i = 0; i < attendees.size(); i++) {
                    // Attendees with a null email, such as group entries, never match the host and
                    // always get a row.
                    if (attendees.get(i).getEmail() != null && attendees.get(i).getEmail().equals(calloutViewModel.getHostEmail())) {
                    } else {
                        final View view = v.inflate(LayoutRes.searchsdk_attendee_element, null);
                        view.findViewById(ViewIds.checkbox).setVisibility(View.GONE);
                        view.findViewById(ViewIds.remove).setVisibility(View.VISIBLE);
                        bindAttendeeView(view, calloutViewModel.getEventAttendeesList().get(i));

                        attendeesLayout.addView(view);

                    }
                }
                setRemoveListeners(attendeesLayout, attendees);
            }

        }

    }

    /**
     * Passes currentAttendees and the host email to AttendeeDialog through an activity-scoped view
     * model, then adds whatever the user picks. An empty or null selection leaves hasChanges and
     * the list unchanged.
     */
    private void showAttendeePicker() {

        EventAttendeeListViewModel model = new ViewModelProvider(getActivity()).get(EventAttendeeListViewModel.class);
        attendeePicker = new AttendeeDialog();
        model.setAttendees(currentAttendees);
        model.setHostEmail(calloutViewModel.getHostEmail());
        attendeePicker.show(getParentFragmentManager(), "test");

        attendeePicker.setListener(new AttendeeDialog.AttendeesSelectedListener() {
            @Override
            public void onAttendeesSelected(List<AttendeeItem> data) {
                if (data != null && !data.isEmpty()) {
                    hasChanges = true;
                    addSelectedAttendees(data);
                }
            }
        });
    }

    /**
     * Opens a 12-hour time picker preset from the current text, or from the current time if the
     * text does not parse as "hh:mm a". A picked end time is rejected with an alert unless it is
     * after the start. A picked start time is written and the end is moved to keep the old
     * duration; for example, 9:00 to 10:00 with a new start of 11:00 sets the end to 12:00 PM.
     */
    private void showTimePicker(final TextView timeText) {
        String todaysTimeInString = timeText.getText().toString();
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Date parsedDate = null;
        try {
            parsedDate = dateFormat.parse(todaysTimeInString);

        } catch (ParseException e) {

        }

        final Calendar cal = Calendar.getInstance();
        if (parsedDate != null) {
            cal.setTime(parsedDate);
        }

        // Captured before the picker opens, so adjustEndDateTime measures the offset from the old
        // start.
        final long syncedDateTimeFromDate = getStartDateTime();
        int hour = cal.get(cal.HOUR_OF_DAY);
        int minute = cal.get(cal.MINUTE);

        final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {

                if (timeText.equals(endTimeText)) {
                    String date = endDateText.getText().toString() + " " + DateUtils2.formatTime(hour, minute);
                    long settedEndTime = DateUtils2.parseDateTime(date, false);
                    long startDateTime = getTrimmedStartDateTime();

                    if (startDateTime >= settedEndTime) {

                        showAlert(StringRes.searchsdk_callout_calendar_actions_invalid_end_time
                        );

                    } else {
                        timeText.setText(DateUtils2.formatTime(hour, minute));
                    }


                } else if (timeText.equals(startTimeText)) {
                    timeText.setText(DateUtils2.formatTime(hour, minute));
                    adjustEndDateTime(syncedDateTimeFromDate, true);
                }
                // Set even when an end time was rejected and no text changed.
                hasChanges = true;
            }
        }, hour, minute, false);

        timePickerDialog.show();
        timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getContext().getResources().getColor(ThemeUtils.getAccentColor()));
        timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getContext().getResources().getColor(ThemeUtils.getAccentColor()));

    }

    /**
     * Does nothing if the fragment is detached. Without a network it shows a snackbar and leaves
     * the dialog open. Otherwise it sends the payload and reports "success" only when the
     * response's response.code equals "SUCCESS". A failure, another code or unparsable JSON
     * reports "failure", and the sheet is dismissed on each of these paths.
     */
    private void submitEdit() {
        if (getActivity() == null) {
            return;
        }
        if(!isAdded()){
            return;
        }

        if (NetworkUtils.isNetworkAvailable(getActivity())) {


            ActionRequest buildRequest = new ActionRequest.Builder()
                    .setAction("updateCalendarEventDetails")
                    .setCalendarId(calendarId)
                    .setEventId(eventId)
                    .setAccountId(accountId)
                    .setPayload(buildEditEventJson(editedCallout))
                    .setActionType(serviceId)
                    .build();

            ApiClient.send(buildRequest.toUrl(), null, new ResponseListener() {
                @Override
                public void onFailure(DownloadError e) {
                    ErrorLogger.logMessage(e.toString());
                    editEventResult.onResult("failure");
                    bottomSheetDialog.dismiss();

                }

                @Override
                public void onSuccess(String result) {

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject responseObject = jsonObject.getJSONObject("response");
                        String code = responseObject.getString("code");

                        if (code.equals("SUCCESS")) {

                            editEventResult.onResult("success");

                        } else {
                            ErrorLogger.logException(new Exception("Event edit action request failed with response code : " + code));
                            editEventResult.onResult("failure");

                        }
                        bottomSheetDialog.dismiss();

                    } catch (JSONException e) {
                        ErrorLogger.logException(e);
                        editEventResult.onResult("failure");
                        bottomSheetDialog.dismiss();

                    }
                    // hasChanges is cleared only in the success callback, whatever the code was;
                    // the failure callback leaves it set.
                    hasChanges = false;
                    bottomSheetDialog.dismiss();
                }
            });

        } else {
            SnackbarUtils.showMessageRes(scrollView, StringRes.searchsdk_error_no_network_connectivity);
        }

    }

    /**
     * The text must hold two integers separated by a colon, as this picker writes it ("%02d:%02d",
     * for example 01:30), or parseInt throws. The 24-hour spinner limits a duration to 23 hours 59
     * minutes.
     */
    public void showDurationPicker(final TextView timeText) {

        String time = timeText.getText().toString();
        String[] timeSplit = time.split(":");
        int displayHour = Integer.parseInt(timeSplit[0].trim());
        int displayMinute = Integer.parseInt(timeSplit[1].trim());

        TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minute) {
                // Only writes the text and durationMillis while the picker is shown; hasChanges is
                // set either way.
                if (view.isShown()) {
                    timeText.setText(String.format("%02d:%02d", hourOfDay, minute));
                    // Passes the picked time as "hours : minutes", for example "1 : 30", to
                    // DateUtils2.parseDuration.
                    durationMillis = DateUtils2.parseDuration(hourOfDay + " : " + minute);
                }
                hasChanges = true;

            }
        };
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                StyleRes.searchsdk_custom_time_spinner, timeListener, displayHour, displayMinute,
                true);

        timePickerDialog.setTitle(getResources().getString(StringRes.searchsdk_callout_calendar_actions_set_durations));
        timePickerDialog.show();
        timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getContext().getResources().getColor(ThemeUtils.getAccentColor()));
        timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getContext().getResources().getColor(ThemeUtils.getAccentColor()));

    }


    /**
     * Turns picker items into person attendees with email, name and zuid, then adds them at the
     * top of the list. A zuid that is not a number makes Long.parseLong throw.
     */
    public void addSelectedAttendees(List<AttendeeItem> attendees) {
        List<EventAttendeeData> datas = new ArrayList<>();
        for (AttendeeItem attendee : attendees) {
            EventAttendeeData eventAttendeeData = new EventAttendeeData();
            eventAttendeeData.setEmail(attendee.getEmail());
            eventAttendeeData.setAttendeeName(attendee.getFullName());
            eventAttendeeData.setZuid(Long.parseLong(attendee.getZuid()));
            datas.add(eventAttendeeData);
        }
        addAttendees(datas);

    }

    /**
     * Cancel dismisses without calling the result listener. Save runs validation and the form
     * copy, then either submits or reports "no changes" and closes.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.cancel) {
            getDialog().dismiss();
        } else if (v.getId() == ViewIds.save) {
            if (validateInput()) {
                updateCalloutFromInput();

                if (hasChanges) {
                    submitEdit();
                } else {
                    editEventResult.onResult("no changes");
                    bottomSheetDialog.dismiss();
                }
            }
        } else if ((v.getId() == ViewIds.event_start_date) || (v.getId() == ViewIds.event_end_date)) {
            showDatePicker((TextView) v);
        } else if ((v.getId() == ViewIds.event_start_time) || (v.getId() == ViewIds.event_end_time)) {
            showTimePicker((TextView) v);
        } else if (v.getId() == ViewIds.add_attendee) {
            showAttendeePicker();
        } else if (v.getId() == ViewIds.all_day_enable_switch) {

            // Toggling the switch counts as a change even when it is switched back to the loaded
            // value.
            hasChanges = true;
            editedCallout.setAllDay(allDaySwitch.isChecked());
            if (allDaySwitch.isChecked()) {
                startTimeText.setVisibility(View.GONE);
                endTimeText.setVisibility(View.GONE);
            } else {
                startTimeText.setVisibility(View.VISIBLE);
                endTimeText.setVisibility(View.VISIBLE);
                // to set time in current time and end time incremented by half hour
                if (calloutViewModel.isAllDay() && startTimeText.getText().toString().isEmpty()) {
                    final Calendar c = Calendar.getInstance();
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    // Rounds up to the next half hour, or adds a full 30 minutes when already on
                    // one. For example, 10:10 gives a start of 10:30 and an end of 11:00, and
                    // 10:30 gives 11:00 and 11:30.
                    int currentMin = c.get(Calendar.MINUTE);
                    int modulo = currentMin % 30;
                    if (modulo > 0) {
                        c.add(Calendar.MINUTE, 30 - modulo);
                    } else {
                        c.add(Calendar.MINUTE, 30);
                    }
                    int startHour = c.get(Calendar.HOUR_OF_DAY);
                    int startMin = c.get(Calendar.MINUTE);
                    startTimeText.setText(DateUtils2.formatTime(startHour, startMin));

                    c.add(Calendar.MINUTE, 30);
                    int endHour = c.get(Calendar.HOUR_OF_DAY);
                    int endMin = c.get(Calendar.MINUTE);
                    endTimeText.setText(DateUtils2.formatTime(endHour, endMin));
                }
            }
        } else if (v.getId() == ViewIds.event_duration) {
            showDurationPicker(durationText);
        }
    }

    /**
     * Reads the arguments, inflates the form and takes the event from the parent fragment's
     * CalendarEditViewModel, so this dialog must be shown from a fragment that holds that view
     * model. It shows the sheet, then sets up the attendee lists, views and values in dependency
     * order.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        this.bottomSheetDialog = new BottomSheetDialog(getContext());


        if (getArguments() != null) {
            if (getArguments().containsKey("eventId")) {
                this.eventId = getArguments().getString("eventId");
            }
            if (getArguments().containsKey("calendarId")) {
                this.calendarId = getArguments().getString("calendarId");
            }
            if (getArguments().containsKey("accountId")) {
                this.accountId = getArguments().getString("accountId");
            }
            if (getArguments().containsKey("sId")) {
                this.serviceId = getArguments().getString("sId");
            }
        }

        this.inflater = LayoutInflater.from(getContext());

        rootView = this.inflater.inflate(LayoutRes.searchsdk_fragment_edit_event, null);

        calloutViewModel = new ViewModelProvider(getParentFragment()).get(CalendarCallOutFragment.CalendarEditViewModel.class).getCalloutModel();

        bottomSheetDialog.setContentView(rootView);

        final FrameLayout bottomSheetLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (SearchSdk.isMultipaneView() && bottomSheetLayout != null && getContext() != null) {
            // In multipane layouts the sheet is given a fixed height of 600 dp.
            bottomSheetLayout.getLayoutParams().height = DimensionUtils.dpToPxRounded(600.0F, getContext());
        }
        setNoOpTouchListeners(rootView.findViewById(ViewIds.edit_action_parent_layout));

        // Expanding the bottom sheet and keeping it expanded while dragging
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = bottomSheetDialog;
                // Taps outside the sheet do not dismiss it, so only Cancel and the save paths
                // close it.
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                if (bottomSheetLayout != null) {

                    // Opens fully expanded, and any drag sets the state straight back to expanded,
                    // so the sheet cannot be dragged down.
                    BottomSheetBehavior.from(bottomSheetLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
                    BottomSheetBehavior.from(bottomSheetLayout).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                            }

                        }

                        @Override
                        public void onSlide(View bottomSheet, float slideOffset) {
                        }
                    });
                }
            }
        });
        bottomSheetDialog.show();


        // The lists and editedCallout must exist before populateAttendees fills them and the
        // handlers write to them.
        currentAttendees = new ArrayList<>();
        originalAttendees = new ArrayList<>();
        editedCallout = new CalendarCallout();
        // The original snapshot is taken before populateAttendees runs; getEventAttendeesList must
        // not be null here, although populateAttendees accepts null.
        originalAttendees.addAll(calloutViewModel.getEventAttendeesList());
        initViews();
        applyEventSettings();
        showEventDateTime();
        populateAttendees();

        return bottomSheetDialog;

    }


    /**
     * Receives "success", "failure" or "no changes" after Save.
     */
    public interface EditEventResult {
        public void onResult(String action);
    }


    /**
     * Holds the attendee list and host email for AttendeeDialog, scoped to the activity; it keeps
     * the list reference it is given.
     */
    public static class EventAttendeeListViewModel extends ViewModel {

        private List<EventAttendeeData> attendees;
        private String hostEmail;

        public List<EventAttendeeData> getAttendees() {
            return attendees;
        }

        public String getHostEmail() {
            return hostEmail;
        }

        public void setAttendees(List<EventAttendeeData> attendees) {
            this.attendees = attendees;
        }

        public void setHostEmail(String hostEmail) {
            this.hostEmail = hostEmail;
        }
    }
}
