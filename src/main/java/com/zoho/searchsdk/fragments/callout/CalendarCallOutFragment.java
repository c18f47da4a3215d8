/*
 * Shows a calendar event's detail screen and lets the user reply to its invitation or reach edit,
 * mail and chat actions. onCreateView takes the event identifiers from the current search result
 * or from a preview model. It then reuses the model cached in calloutViewModel, binds a preview
 * model directly, or fetches the event through loadEvent, whose callback caches the result and
 * calls setUI. setUI binds title, host, date range, attendees, detail rows and a status label with
 * an optional countdown, then sets up the toolbar or activity menu. Invitation replies and edits
 * clear the cached state and refetch, and the needsRefresh flag decides whether that refetch shows
 * the loading view and rebinds the content.
 */
package com.zoho.searchsdk.fragments.callout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.search.android.client.model.callout.EventAttendeeData;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.actions.EditEventDialog;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.util.LabelMapper;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.callout.CalendarCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.CalendarResultViewModel;

import searchsdk.R;
import app.prefs.SearchSdk;

import app.calendar.ActionDialog;
import app.calendar.ExistingAttendeesDialog;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;


import app.network2.AuthError;
import app.network2.OAuthPoster;
import app.network2.StringCallback;

import contactactions.CalloutAction;
import contactactions.CalloutActions;

import images.ImageLoader;

import logging.ErrorLogger;

import services.ServiceNames;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles taps on the three reply buttons itself through onClick, and implements
 * FragmentResultListener so onFragmentResult can react to an edit result bundle.
 */
public class CalendarCallOutFragment extends BaseCalloutFragment implements View.OnClickListener, FragmentResultListener {
    /**
     * Identifiers used to build the fetch URL in loadEvent: zsoid is sent as the account id and
     * calendarServiceId as the service id. onCreateView sets them from the search result or from
     * the callout model.
     */
    private String eventId, zsoid, calendarServiceId;
    /**
     * The currently bound event model. Each successful fetch replaces it, and setUI, the menu
     * setup, the edit dialog handoff and the reply URL all read it.
     */
    private CalendarCalloutViewModel calloutViewModel3;
    private View rootView;
    private ImageView loadingImage;
    private LinearLayout progressBarLayout, frameLayout,detailLayout,statusParentLayout, attendeesLayout, attendeeParentLayout, messageLayout;
    private ZOSTextView toEventDate, fromKey, title, titleKey, hostNameView, serviceName, eventStartDate, eventStatus, countDownView, message, messageInfo, retry;
    /**
     * Maps a label string resource id to its value for the details section. Because it is a
     * LinkedHashMap, rows appear in the order bindDetails first puts them, and putting an existing
     * key again keeps its original position.
     */
    private LinkedHashMap<Integer, String> detailsMap;
    /**
     * Host fields copied from the model by bindHostInfo. The menu code reads them to decide
     * whether the mail and chat items appear and whom they target.
     */
    private String calendarId, hostEmail = null,hostZuid = null, hostName = null;
    private ScrollView scrollView;
    private ImageView image, attendee1Image, hostImage;
    private ZOSToolbar toolbar;

    private RelativeLayout secondRow, dateSecondRow;
    private int privilege;
    /**
     * Drives the "starts in" countdown. resetViews and onDestroyView cancel it so ticks stop
     * updating views once loading restarts or the view is destroyed.
     */
    private CountDownTimer countDownTimer;
    private Button acceptButton, maybeButton, declineButton;
    /**
     * Set after a successful invitation reply. While it is true, loadEvent does not show the
     * loading view, a failed fetch does not show the error state, and setUI skips rebinding the
     * content. A failed reply, an edit result or a successful edit clears it.
     */
    private boolean needsRefresh;
    /**
     * One progress bar shared by all three reply buttons; showButtonProgress re-anchors it over
     * whichever button was pressed.
     */
    private ProgressBar acceptProgressBar;

    private CalendarResultViewModel resultViewModel;
    private List<ImageView> attendeeIcons;
    private ZOSTextView moreAttendeeImage;

    private String lastETag = null;
    /**
     * Countdown tick interval in milliseconds, so the countdown label updates once per second.
     */
    private long tickIntervalMs = 1 * 1000;

    /**
     * Adds the icon for one attendee index to the attendee row and updates the "+N" overflow
     * label. bindAttendees calls it for indexes 0 to 4 in ascending order.
     */
    private void addAttendeeIcon(List<EventAttendeeData> attendees, int index) {
        if (getActivity() != null && isAdded()) {
            final LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = layoutInflater.inflate(R.layout.searchsdk_calendar_attendee_icon_layout, null);
            ImageView icon = v.findViewById(R.id.attendee1_image);
            ImageView status = v.findViewById(R.id.status);
            // Draws at most four icons, plus a fifth only when there are exactly five attendees.
            // With six or more, index 4 goes to the overflow label instead. Example: with 7
            // attendees, indexes 0–3 are drawn and the label reads "+3".
            if (index < 4 || (index == 4 && attendees.size() == 5)) {
                // Group attendees get a generic group drawable with the status badge hidden.
                // Everyone else gets a thumbnail loaded by zuid and a badge for their invitation
                // status.
                if (attendees.get(index).isGrpAttendee()) {
                    icon.setImageDrawable(getResources().getDrawable(R.drawable.searchsdk_calendar_attendees));
                    status.setVisibility(View.INVISIBLE);
                } else {
                    ImageLoader.loadImage(UrlHelper.getThumbnailUrl(String.valueOf(attendees.get(index).getZuid())), icon, getActivity());
                    status.setImageDrawable(getResources().getDrawable(LabelMapper.getCalendarStatusLabel(attendees.get(index).getInvitationStatus())));
                }
                attendeeParentLayout.addView(v);
                attendeeParentLayout.setVisibility(View.VISIBLE);
            }
        }

        // This runs on every call, so the last index bindAttendees passes decides the label's
        // visibility. With four or fewer attendees the last index is below 4 and the label is
        // hidden. With more than five, the call for index 4 shows "+(size-4)".
        if (index == 4 && attendees.size() > 5) {
            moreAttendeeImage.setVisibility(View.VISIBLE);
            moreAttendeeImage.setText("+" + (attendees.size() - 4));
        } else{
            moreAttendeeImage.setVisibility(View.GONE);
        }

        // Before showing the dialog, the overflow label puts the full attendee list in an
        // activity-scoped ExistingAttendeesViewModel. That holder, not fragment arguments, carries
        // the list to the dialog.
        moreAttendeeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null && isAdded()) {
                    new ViewModelProvider(getActivity()).get(ExistingAttendeesViewModel.class).setAttendees(attendees);
                    ExistingAttendeesDialog existingAttendeesDialog = new ExistingAttendeesDialog();
                    existingAttendeesDialog.show(getActivity().getSupportFragmentManager(), "test");
                }
            }
        });
    }

    /**
     * Inflates one label/value row into the details section. The value is trimmed first, and no
     * row is added when it is empty or the literal text "null". The section is made visible even
     * when the row is skipped.
     */
    private void addDetailRow(int res, String value) {
        value = value.trim();
        if (!value.isEmpty() && !value.equals("null")) {
            final LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View detailRowView = layoutInflater.inflate(R.layout.searchsdk_people_callout_details_view, null);
            TextView titleKey = detailRowView.findViewById(R.id.title_key);
            TextView title = detailRowView.findViewById(R.id.value);
            titleKey.setText(res);
            title.setText(value);
            titleKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Turns web addresses, email addresses and phone numbers in the value into tappable
            // links, which matters for the reference URL and email rows.
            Linkify.addLinks(title, Linkify.ALL);
            detailLayout.addView(detailRowView);
        }
        detailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Starts an asynchronous fetch built from the four identifiers set in onCreateView. The
     * loading view appears only for a normal load; during the refresh that follows a reply, the
     * current content stays on screen.
     */
    private void loadEvent() {
        if (!needsRefresh) showLoading();
        CalloutUrl calloutUrl = new CalloutUrl.CalendarBuilder().setEventId(eventId).setCalendarId(calendarId).setAccountId(zsoid).setSId(calendarServiceId).build();
        search.sdk.SearchSdk.getSearchApi().fetchCallout(calloutUrl, createEventCallback());
    }

    /**
     * Builds the fetch callback. On success it turns the raw result into a
     * CalendarCalloutViewModel, caches it in calloutViewModel so a recreated view can rebind
     * without fetching, and calls setUI. If the fragment is no longer attached, the result is
     * dropped.
     */
    private ApiCallback createEventCallback() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                if (!needsRefresh) showErrorState();
            }

            @Override
            public void onSuccess(CalloutResultHolder resultHolder) {
                if (getActivity() != null && isAdded()) {
                    // With a search result available, the model is built from that result and its
                    // service name. Otherwise the raw result is tagged with the service name
                    // "calendar" before the service-based factory builds the model.
                    if (resultViewModel != null) {
                        calloutViewModel3 = (CalendarCalloutViewModel) ViewModelFactory.createCalloutViewModel(resultHolder.getResult(), resultViewModel, resultViewModel.getServiceName());
                    } else {
                        resultHolder.getResult().setServiceName("calendar");
                        calloutViewModel3 = (CalendarCalloutViewModel) ViewModelFactory.createCalloutViewModelForService(resultHolder.getResult(), calloutViewModel3.getServiceName());
                    }
                    calloutViewModel.setState(calloutViewModel3);
                    setUI();
                }
            }
        };
    }

    /**
     * Returns the text before the first "-", or the whole string when there is no "-". Example:
     * "A-B" gives "A", and "A" gives "A".
     */
    public static String getDatePart(String str) {
        String[] datePart = str.contains("-") ? str.split("-") : new String[]{str};
        return datePart[0];
    }

    /**
     * Returns the text between the first and second "-", or an empty string when there is no "-".
     * Example: "A-B-C" gives "B", and "A" gives "".
     */
    public static String getTimePart(String str) {
        return str.contains("-") ? str.split("-")[1] : "";
    }

    // this method is common for overflow/kebab button and options menu item
    // this way callout menu click event is handled from one place
    private boolean onMenuAction(MenuItem item) {
        // Returns true when the item is one of mail, chat or edit, and false for anything else.
        // Both the toolbar listener and onOptionsItemSelected call it.
        int itemId = item.getItemId();

        // Mail goes to the host, using the host name as the display name, and is sent only while a
        // context is available.
        if (itemId == R.id.mail) {
            if (getContext() != null)
                IntentHelper.sendEmail(getContext(), hostEmail, hostName,null, null);
            return true;
        } else if (itemId == R.id.open_in_cliq) {
            openInCliq(hostZuid);
            return true;
        } else if (itemId == R.id.edit_event) {
            Bundle bundle = new Bundle();
            bundle.putString("eventId",eventId);
            bundle.putString("calendarId",calendarId);
            bundle.putString("accountId",zsoid);
            bundle.putString("sId",calendarServiceId);
            CalendarEditViewModel calendarEditViewModel = new ViewModelProvider(CalendarCallOutFragment.this).get(CalendarEditViewModel.class);
            calendarEditViewModel.setCalloutModel(calloutViewModel3);
            EditEventDialog editEventDialog = new EditEventDialog();
            editEventDialog.setArguments(bundle);
            editEventDialog.show(getChildFragmentManager(),"test");
            editEventDialog.setResultListener(new EditEventDialog.EditEventResult() {
                @Override
                public void onResult(String status) {
                    // "success" reloads the event after clearing the cached model so the fetch is
                    // not skipped, and needsRefresh (left set by an invitation reply) so the reload
                    // rebinds, as onFragmentResult does. "failure" only shows a message, and any
                    // other value means nothing was changed.
                    if (status.equals("success")){
                        SnackbarUtils.showDismissableMessageWithDuration(scrollView,getString(R.string.searchsdk_callout_calendar_edit_action_updated),0);
                        needsRefresh = false;
                        calloutViewModel.setState(null);
                        loadEvent();
                    } else if (status.equals("failure")){
                        SnackbarUtils.showDismissableMessageWithDuration(scrollView,getString(R.string.searchsdk_callout_calendar_edit_action_failed_e_tag),0);
                    }else {
                        final Toast toast = Toast.makeText(getContext(), R.string.searchsdk_callout_calendar_actions_no_changes_made, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            });

            return true;
        }

        return false;
    }

    /**
     * Hides every content section and cancels any running countdown, so a reload never leaves an
     * old timer writing into the status label. showLoading calls it before showing the spinner.
     */
    private void resetViews() {
        scrollView.setVisibility(View.GONE);
        dateSecondRow.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);
        statusParentLayout.setVisibility(View.GONE);
        attendeesLayout.setVisibility(View.GONE);
        countDownView.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Shows the reply row and routes all three buttons to this fragment's onClick.
     */
    private void showStatusButtons() {
        statusParentLayout.setVisibility(View.VISIBLE);
        acceptButton.setOnClickListener(this);
        maybeButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
    }

    /**
     * Looks up every view in rootView. It must run right after inflation in onCreateView, before
     * any binding. Inside CalloutActivity the fragment's own toolbar is hidden because the
     * activity's options menu is used instead.
     */
    private void bindViews() {
        toolbar = (ZOSToolbar) rootView.findViewById(R.id.toolbar);
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            toolbar.setVisibility(View.GONE);
        }
        progressBarLayout = (LinearLayout) rootView.findViewById(R.id.progress_bar_layout);
        loadingImage = (ImageView) rootView.findViewById(R.id.loading_image);
        frameLayout = (LinearLayout) rootView.findViewById(R.id.frame_layout);
        fromKey = (ZOSTextView) rootView.findViewById(R.id.from_key);
        dateSecondRow = (RelativeLayout) rootView.findViewById(R.id.date_second_row);
        toEventDate = (ZOSTextView) rootView.findViewById(R.id.to_event_date);
        scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
        detailLayout = (LinearLayout) rootView.findViewById(R.id.detail_layout);
        statusParentLayout = (LinearLayout) rootView.findViewById(R.id.status_parent_layout);
        acceptButton = (Button) rootView.findViewById(R.id.accept);
        maybeButton = (Button) rootView.findViewById(R.id.maybe);
        declineButton = (Button) rootView.findViewById(R.id.decline);
        attendeesLayout = (LinearLayout) rootView.findViewById(R.id.attendees_layout);
        attendee1Image = (ImageView) rootView.findViewById(R.id.attendee1_image);
        attendeeParentLayout = (LinearLayout) rootView.findViewById(R.id.attendee_parent_layout);
        titleKey = (ZOSTextView) rootView.findViewById(R.id.title_key);
        title = (ZOSTextView) rootView.findViewById(R.id.title);
        hostImage = (ImageView) rootView.findViewById(R.id.host_image);
        secondRow = (RelativeLayout) rootView.findViewById(R.id.second_row);
        eventStartDate = (ZOSTextView) rootView.findViewById(R.id.event_start_date);
        eventStatus = (ZOSTextView) rootView.findViewById(R.id.event_status);
        hostNameView = (ZOSTextView) rootView.findViewById(R.id.hostName);
        serviceName = (ZOSTextView) rootView.findViewById(R.id.service_name);
        countDownView = (ZOSTextView) rootView.findViewById(R.id.count_down);
        messageLayout = (LinearLayout) rootView.findViewById(R.id.message_layout);
        image = (ImageView) rootView.findViewById(R.id.image);
        message = (ZOSTextView) rootView.findViewById(R.id.message);
        messageInfo = (ZOSTextView) rootView.findViewById(R.id.message_info);
        retry = (ZOSTextView) rootView.findViewById(R.id.retry);
        acceptProgressBar=(ProgressBar)rootView.findViewById(R.id.progress_bar_accept);
        moreAttendeeImage=(ZOSTextView)rootView.findViewById(R.id.more_attendee_image);
    }

    /**
     * While a reply is in flight, clears the pressed button's icon and text and shows the shared
     * progress bar over it; updateButtonLabels restores both afterwards. The maybe button gets a
     * run of spaces instead of empty text.
     */
    private void showButtonProgress(Button button) {
        button.setText(button.equals(maybeButton) ? "                   " : "");
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        acceptProgressBar.setVisibility(View.VISIBLE);
        // constrain the progress bar on all sides to the pressed button
        ConstraintLayout.LayoutParams progressBarLayoutParams = (ConstraintLayout.LayoutParams) acceptProgressBar.getLayoutParams();
        progressBarLayoutParams.leftToLeft = button.getId();
        progressBarLayoutParams.rightToRight = button.getId();
        progressBarLayoutParams.topToTop = button.getId();
        progressBarLayoutParams.bottomToBottom = button.getId();
        progressBarLayoutParams.startToStart = button.getId();
        progressBarLayoutParams.endToEnd = button.getId();
        acceptProgressBar.setLayoutParams(progressBarLayoutParams);
    }

    /**
     * Opens the chat app on the given user when it is installed, passing the zuid and an empty
     * "addgroup" extra. Otherwise it opens the app's store listing. Does nothing when zuid is null
     * or the fragment is detached.
     */
    private void openInCliq(String zuid) {
        if (zuid != null && getActivity() != null && isAdded()) {
            final PackageManager mgr = getActivity().getPackageManager();

            if (mgr.getLaunchIntentForPackage("com.zoho.chat") != null) {
                Intent intent = mgr.getLaunchIntentForPackage("com.zoho.chat");
                Bundle bundle = new Bundle();
                bundle.putString("zuid", zuid);
                bundle.putString("addgroup", "");
                intent.putExtras(bundle);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(intent);
            } else {
                // The market: URI needs an installed store app to handle it. When none can,
                // ActivityNotFoundException is caught and the same listing opens as a web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.zoho.chat")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.zoho.chat")));
                }
            }
        }
    }

    /**
     * Gives two buttons the outlined background and medium text colour; used for the two buttons
     * that are not the current reply.
     */
    private void styleUnselectedButtons(Button button1, Button button2) {
        button1.setBackground(getResources().getDrawable(R.drawable.searchsdk_event_status_button_outline));
        button1.setTextColor(getResources().getColor(R.color.searchsdk_text_medium_color));

        button2.setBackground(getResources().getDrawable(R.drawable.searchsdk_event_status_button_outline));
        button2.setTextColor(getResources().getColor(R.color.searchsdk_text_medium_color));
    }

    /**
     * Restores the three reply labels and picks each icon from the button's selected state,
     * undoing what showButtonProgress cleared. It does not change backgrounds or text colours.
     */
    private void updateButtonLabels() {
        acceptButton.setText(getResources().getString(R.string.searchsdk_callout_calendar_yes));
        acceptButton.setCompoundDrawablesWithIntrinsicBounds(acceptButton.isSelected() ? R.drawable.searchsdk_calendar_yes_selected : R.drawable.searchsdk_calendar_yes, 0, 0, 0);
        declineButton.setText(getResources().getString(R.string.searchsdk_callout_calendar_no));
        declineButton.setCompoundDrawablesWithIntrinsicBounds(declineButton.isSelected() ? R.drawable.searchsdk_calendar_no_selected : R.drawable.searchsdk_calendar_no, 0, 0, 0);
        maybeButton.setText(getResources().getString(R.string.searchsdk_callout_calendar_may_be));
        maybeButton.setCompoundDrawablesWithIntrinsicBounds(maybeButton.isSelected() ? R.drawable.searchsdk_calendar_maybe_selected : R.drawable.searchsdk_calendar_maybe, 0, 0, 0);
    }

    /**
     * Counts down to the event start as hours, minutes and seconds. When the timer finishes, the
     * countdown hides and the status label switches to "started".
     */
    private void startCountDown(long millis) {
        countDownTimer = new CountDownTimer(millis, tickIntervalMs) {
            @Override
            public void onFinish() {
                countDownView.setVisibility(View.GONE);
                eventStatus.setText(getResources().getString(R.string.searchsdk_callout_calendar_started));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Hours are taken modulo 24, so whole days are dropped; updateEventStatus starts
                // the timer only for events starting within a day of
                // DateFormatter.getCurrentDateMillis(). Example: 3,725,000 ms remaining gives 5
                // seconds, 2 minutes and 1 hour.
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                // Each single-digit part is padded with a leading zero. Example: 1:2:5 becomes
                // "01:02:05" and 10:5:30 becomes "10:05:30". Exactly zero is written as "00:00:00"
                // directly.
                String time = hours + ":" + minutes + ":" + seconds;
                if (time.equals("0:0:0")) {
                    countDownView.setText("00:00:00");
                } else {
                    if ((String.valueOf(hours).length() == 1) && (String.valueOf(minutes).length() == 1) && (String.valueOf(seconds).length() == 1)) {
                        countDownView.setText("0" + hours + ":0" + minutes + ":0" + seconds);
                    } else if ((String.valueOf(hours).length() == 1) && (String.valueOf(minutes).length() == 1)) {
                        countDownView.setText("0" + hours + ":0" + minutes + ":" + seconds);
                    } else if ((String.valueOf(hours).length() == 1) && (String.valueOf(seconds).length() == 1)) {
                        countDownView.setText("0" + hours + ":" + minutes + ":0" + seconds);
                    } else if ((String.valueOf(minutes).length() == 1) && (String.valueOf(seconds).length() == 1)) {
                        countDownView.setText(hours + ":0" + minutes + ":0" + seconds);
                    } else if (String.valueOf(hours).length() == 1) {
                        time = "0" + hours + ":" + minutes + ":" + seconds;
                        countDownView.setText(time);
                    } else if (String.valueOf(minutes).length() == 1) {
                        time = hours + ":0" + minutes + ":" + seconds;
                        countDownView.setText(time);
                    } else if (String.valueOf(seconds).length() == 1) {
                        time = hours + ":" + minutes + ":0" + seconds;
                        countDownView.setText(time);
                    } else {
                        time = hours + ":" + minutes + ":" + seconds;
                        countDownView.setText(time);
                    }
                }
            }
        }.start();
    }

    /**
     * Picks the status label from the event times. An event whose end has passed shows
     * "completed". Otherwise, one starting within one day of DateFormatter.getCurrentDateMillis()
     * gets the highlighted label with a countdown or "started", one within two days shows
     * "tomorrow", and later ones show "upcoming".
     */
    private void updateEventStatus(CalendarCalloutViewModel calendarCalloutViewModel) {
        if (calendarCalloutViewModel.getEventEndDateTimeMS() > System.currentTimeMillis()) {
            // One day is 1000 * 60 * 60 * 24 = 86,400,000 ms, and the next branch doubles it to
            // 172,800,000 ms. These int products stay below the int limit.
            if (calendarCalloutViewModel.getStartDateTimeMS() < DateFormatter.getCurrentDateMillis() + 1000 * 60 * 60 * 24) {
                secondRow.setBackground(getResources().getDrawable(R.drawable.searchsdk_calendar_event_label));
                eventStatus.setTextColor(Color.WHITE);
                secondRow.setPadding(30, 12, 40, 12);
                // The countdown starts only while the start time is still ahead, and runs for the
                // milliseconds remaining until it.
                if (System.currentTimeMillis() < calendarCalloutViewModel.getStartDateTimeMS()) {
                    eventStatus.setText(getResources().getString(R.string.searchsdk_callout_calendar_starts_in));
                    startCountDown(calendarCalloutViewModel.getStartDateTimeMS() - System.currentTimeMillis());
                    countDownView.setVisibility(View.VISIBLE);
                } else {
                    eventStatus.setText(getResources().getString(R.string.searchsdk_callout_calendar_started));
                    countDownView.setVisibility(View.GONE);
                }
            } else if (calendarCalloutViewModel.getStartDateTimeMS() < DateFormatter.getCurrentDateMillis() + 1000 * 60 * 60 * 24 * 2) {
                // The plain labels drop the highlighted background and padding that the first
                // branch sets, so a rebind after the event moves between states does not keep the
                // old styling.
                secondRow.setBackgroundColor(Color.TRANSPARENT);
                secondRow.setPadding(0, 0, 0, 0);
                eventStatus.setText(getResources().getString(R.string.searchsdk_callout_calendar_tomorrow));
                // Each plain label takes its text colour from the model's getTextColor, using the
                // keys "2", "3" and "0".
                eventStatus.setTextColor(calendarCalloutViewModel.getTextColor("2"));
            } else {
                secondRow.setBackgroundColor(Color.TRANSPARENT);
                secondRow.setPadding(0, 0, 0, 0);
                eventStatus.setText(getResources().getString(R.string.searchsdk_callout_calendar_upcoming));
                eventStatus.setTextColor(calendarCalloutViewModel.getTextColor("3"));
            }
        } else {
            secondRow.setBackgroundColor(Color.TRANSPARENT);
            secondRow.setPadding(0, 0, 0, 0);
            eventStatus.setText(R.string.searchsdk_callout_calendar_completed);
            eventStatus.setTextColor(calendarCalloutViewModel.getTextColor("0"));
        }
    }

    /**
     * Copies host identity and privilege into fields, so the menu setup and onMenuAction can use
     * them without going back to the model.
     */
    private void bindHostInfo(CalendarCalloutViewModel calendarCalloutViewModel){
        hostEmail = calendarCalloutViewModel.getHostEmail();
        hostZuid = String.valueOf(calendarCalloutViewModel.getHostZuid());
        hostName = calendarCalloutViewModel.getHostName();
        privilege = calendarCalloutViewModel.getPrivilege();
    }

    /**
     * Shows a from/to pair on two lines when the start and end date parts differ, and a single
     * line otherwise. If either time is null, the date views are left as they were.
     */
    private void bindDateRange(CalendarCalloutViewModel calendarCalloutViewModel){
        String start = calendarCalloutViewModel.getStartTimeMMDDYYY();
        String end = calendarCalloutViewModel.getEndTimeMMDDYY();
        if(start != null && end != null) {
            if (!getDatePart(start).equals(getDatePart(end))) {
                fromKey.setVisibility(View.VISIBLE);
                dateSecondRow.setVisibility(View.VISIBLE);
                eventStartDate.setText(getDatePart(start) + " " + getTimePart(start));
                toEventDate.setText(getDatePart(end) + " " + getTimePart(end));
            } else {
                // On the same date, the line is the date part, then the start time, " -" and the
                // end time. The time range is left out when the start has no time part. Example:
                // start "D-T1" and end "D-T2" give "DT1 -T2".
                final StringBuilder sb = new StringBuilder();
                sb.append(getDatePart(start));
                if (!getTimePart(start).isEmpty()) {
                    sb.append(getTimePart(start));
                    sb.append(" -");
                    sb.append(getTimePart(end));
                }
                eventStartDate.setText(sb.toString());
                dateSecondRow.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Rebuilds the attendee row from scratch on every bind, then wires a click handler to each
     * icon that was drawn.
     */
    private void bindAttendees(List<EventAttendeeData> attendees){
        attendeeParentLayout.removeAllViews();
        attendeesLayout.setVisibility(View.VISIBLE);

        // Passes at most indexes 0 to 4; addAttendeeIcon decides whether index 4 becomes an icon
        // or the overflow label.
        for (int i = 0;(i < attendees.size() && i <= 4); i++) {
            addAttendeeIcon(attendees, i);
        }

        // Icons were added in attendee order starting at 0, so child i belongs to attendee i. Only
        // drawn icons get handlers, so the overflow attendee has no per-icon action.
        int numberOfAttendees = attendeeParentLayout.getChildCount();
        // collect the actions available for each attendee and open them on click
        for (int i = 0; i < numberOfAttendees; i++) {
            final List<CalloutAction> badges = new ArrayList<>();
            // Adds a mail action when the attendee has an email address, and a chat action only
            // when SearchUtils.isOtherUser accepts the attendee's zuid.
            if (StringUtils.isNotEmpty(attendees.get(i).getEmail()))
                badges.add(CalloutActions.SEND_MAIL);

            String zuid = String.valueOf(attendees.get(i).getZuid());
            if (SearchUtils.isOtherUser(zuid))
                badges.add(CalloutActions.openChat(zuid));

            final int index = i;
            attendeeParentLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The attendee and its actions go into an activity-scoped holder right before
                    // ActionDialog is shown. The index is captured as a final copy of the loop
                    // counter.
                    CalendarAttendeesInfoViewModel calendarAttendeesInfoViewModel = new ViewModelProvider(getActivity()).get(CalendarAttendeesInfoViewModel.class);
                    calendarAttendeesInfoViewModel.setAttendee(attendees.get(index));
                    calendarAttendeesInfoViewModel.setBadges(badges);
                    ActionDialog actionDialog = new ActionDialog();
                    actionDialog.show(getActivity().getSupportFragmentManager(), "test");
                }
            });
        }
    }

    /**
     * Refills the shared map and rebuilds every row on each bind. The old rows are removed first
     * so a rebind does not duplicate them.
     */
    private void bindDetails(CalendarCalloutViewModel calendarCalloutViewModel){
        detailLayout.removeAllViews();
        detailsMap.put(R.string.searchsdk_callout_calendar_status,calendarCalloutViewModel.getEventStatus());
        detailsMap.put(R.string.searchsdk_callout_calendar_category,calendarCalloutViewModel.getCategory());
        detailsMap.put(R.string.searchsdk_callout_calendar_location,calendarCalloutViewModel.getLocation());
        detailsMap.put(R.string.searchsdk_callout_calendar_description,calendarCalloutViewModel.getDescription());
        detailsMap.put(R.string.searchsdk_callout_calendar_priority,calendarCalloutViewModel.getPriority());
        detailsMap.put(R.string.searchsdk_callout_calendar_reference_url,calendarCalloutViewModel.getUrl());
        detailsMap.put(R.string.searchsdk_callout_calendar_your_role,calendarCalloutViewModel.getUserRole());
        detailsMap.put(R.string.searchsdk_callout_calendar_duration,calendarCalloutViewModel.getDuration());
        detailsMap.put(R.string.searchsdk_callout_calendar_host_email,calendarCalloutViewModel.getHostEmail());
        detailsMap.put(R.string.searchsdk_callout_calendar_contact_email,calendarCalloutViewModel.getContactEmail());
        detailsMap.put(R.string.searchsdk_callout_calendar_last_modified_by,calendarCalloutViewModel.getLastModifiedBy());
        for(Map.Entry<Integer, String> entry : detailsMap.entrySet())
            addDetailRow(entry.getKey(), entry.getValue());
    }

    /**
     * Replaces the content with an error message and a retry link. The message text and image
     * change only while the fragment is attached; they depend on whether the network is connected.
     */
    private void showErrorState(){
        progressBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        retry.setVisibility(View.VISIBLE);

        if (getContext() != null && isAdded()) {
            if (!SearchServiceUtils.isNetworkConnected(getContext())) {
                message.setText(R.string.searchsdk_error_no_network_connectivity);
                messageInfo.setText(R.string.searchsdk_error_info_please_check_your_connection_again);
                image.setImageResource(R.drawable.searchsdk_no_network_connectivity);
            } else {
                image.setImageResource(R.drawable.searchsdk_something_went_wrong);
                message.setText(R.string.searchsdk_error_sorry_something_went_wrong);
                messageInfo.setText(R.string.searchsdk_error_info_please_try_again_or_refresh_the_page);
                retry.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears the content through resetViews, then shows the progress layout and starts a rotation
     * animation on the loading image.
     */
    private void showLoading(){
        resetViews();
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.searchsdk_rotation);
        loadingImage.startAnimation(rotate);
    }

    /**
     * Marks the reply button matching status and styles the other two as unselected. It accepts
     * the numeric value setUI derives from getUserStatus and the names that onClick sends. Any
     * other value leaves selection and styling untouched but still restores the labels.
     */
    private void updateStatusSelection(String status) {
        switch (status) {
            case "1":
            case "DECLINED":
                declineButton.setSelected(true);
                acceptButton.setSelected(false);
                maybeButton.setSelected(false);
                declineButton.setBackground(getResources().getDrawable(R.drawable.searchsdk_event_status_declined_background));
                declineButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.searchsdk_calendar_no_selected, 0, 0, 0);
                declineButton.setTextColor(getResources().getColor(R.color.design_dark_default_color_on_surface));
                styleUnselectedButtons(acceptButton, maybeButton);
                break;
            case "ACCEPTED":
            case "0":
                acceptButton.setSelected(true);
                declineButton.setSelected(false);
                maybeButton.setSelected(false);
                acceptButton.setBackground(getResources().getDrawable(R.drawable.searchsdk_event_status_accepted_background));
                acceptButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.searchsdk_calendar_yes_selected, 0, 0, 0);
                acceptButton.setTextColor(getResources().getColor(R.color.design_dark_default_color_on_surface));
                styleUnselectedButtons(declineButton, maybeButton);
                break;
            case "2":
            case "TENTATIVE":
                maybeButton.setSelected(true);
                acceptButton.setSelected(false);
                declineButton.setSelected(false);
                maybeButton.setBackground(getResources().getDrawable(R.drawable.searchsdk_event_status_tentative_background));
                maybeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.searchsdk_calendar_maybe_selected, 0, 0, 0);
                maybeButton.setTextColor(getResources().getColor(R.color.design_dark_default_color_on_surface));
                styleUnselectedButtons(acceptButton, declineButton);
                break;
        }

        updateButtonLabels();
    }

    /**
     * Posts the chosen reply for the current event. Success triggers a background refresh, a
     * failure restores the pressed button, and with no network only the labels are restored.
     */
    private void updateInvitationStatus(final String status, final Button button){
        if (SearchServiceUtils.isNetworkConnected(getContext())) {
            OAuthPoster.post(UrlHelper.getAttendeeStatusUrl(calloutViewModel3, hostEmail, status), null, new StringCallback() {
                @Override
                public void onSuccess(final String s) {
                    // needsRefresh is set before the reload so loadEvent keeps the content visible
                    // and setUI does not rebind it. The new selection is then applied locally by
                    // updateStatusSelection. Clearing the cached state means a recreated view
                    // fetches again instead of reusing the pre-reply model.
                    needsRefresh = true;
                    calloutViewModel.setState(null);
                    // The flag and cache are updated before the attachment check, so they take
                    // effect even if the view is gone when the response arrives.
                    if (getActivity() == null || !isAdded()) return;
                    loadEvent();
                    acceptProgressBar.setVisibility(View.GONE);
                    SnackbarUtils.showDismissableMessageWithDuration(scrollView, getString(R.string.searchsdk_callout_calendar_invitation_status_updated), 0);
                    updateStatusSelection(status);
                }

                @Override
                public void onError(AuthError error) {
                    ErrorLogger.logError(error.toString());
                    // A failed reply clears needsRefresh, restores the labels and icons, and
                    // deselects the pressed button so it can be tapped again.
                    needsRefresh = false;
                    if (getActivity() == null || !isAdded()) return;
                    SnackbarUtils.showDismissableMessageWithDuration(scrollView, getString(R.string.searchsdk_callout_calendar_invitation_status_update_failed), 0);
                    acceptProgressBar.setVisibility(View.GONE);
                    updateButtonLabels();
                    button.setSelected(false);
                }
            });
        } else {
            // With no network, a message is shown and the labels restored; no request is made and
            // the selection is left as it was.
            SnackbarUtils.showMessageRes(scrollView, R.string.searchsdk_error_no_network_connectivity);
            acceptProgressBar.setVisibility(View.GONE);
            updateButtonLabels();
        }
    }

    /**
     * Binds the model to the views and then sets up the toolbar menu. While needsRefresh is set,
     * only the menu part runs, so the content bound before the reply stays on screen.
     */
    private void setUI(){
        if(!needsRefresh) {
            //Handling basic data which is common for both preview and loaded model
            if(lastETag != null){
                long newEtag = Long.parseLong(calloutViewModel3.geteTag());
                long oldEtag = Long.parseLong(lastETag);
                if(newEtag < oldEtag){
                    lastETag = calloutViewModel3.geteTag();
                }
            }

            // The title is set and the loading view swapped for the content before the sections
            // below are filled.
            title.setFormattedText(calloutViewModel3.getTitle());
            progressBarLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);

            String imageID;

            // When the signed-in user is the host, the thumbnail uses the SDK's own zuid.
            // Otherwise it uses the host's zuid and is skipped when that text is empty.
            if (SearchSdk.getAuthUser() != null && calloutViewModel3.getHostEmail().equals(SearchSdk.getAuthUser().getEmail())) {

                imageID = SearchSdk.getZuid();
                ImageLoader.loadImage(UrlHelper.getThumbnailUrl(imageID), hostImage, getContext());
            } else {
                imageID=String.valueOf(calloutViewModel3.getHostZuid());
                if(!imageID.isEmpty())
                    ImageLoader.loadImage(UrlHelper.getThumbnailUrl(imageID), hostImage, getContext());
            }

            // The host line falls back to the host email when the model has no host name.
            if (calloutViewModel3.getHostName().isEmpty()) {
                hostNameView.setText(calloutViewModel3.getHostEmail());
            } else {
                hostNameView.setText(calloutViewModel3.getHostName());
            }
            serviceName.setFormattedText(calloutViewModel3.getCalendarServiceName());


            bindDateRange(calloutViewModel3);
            // bindHostInfo must run before the menu code below, which reads the host fields it
            // sets.
            bindHostInfo(calloutViewModel3);


            // Makes the activity rebuild its options menu so onCreateOptionsMenu sees the host
            // fields just copied.
            if (getActivity() != null && isAdded())
                getActivity().invalidateOptionsMenu();


            List<EventAttendeeData> attendees = calloutViewModel3.getEventAttendeesList();
            // Reply buttons appear only for events with attendees whose start is still in the
            // future. The current reply is then marked from the model's user status.
            if (attendees != null && !attendees.isEmpty()) {
                if (calloutViewModel3.getStartDateTimeMS() > System.currentTimeMillis()) {
                    showStatusButtons();
                    updateStatusSelection(String.valueOf(calloutViewModel3.getUserStatus()));
                }
                bindAttendees(attendees);
            } else {
                attendeesLayout.setVisibility(View.GONE);
                attendeeParentLayout.removeAllViews();
            }

            bindDetails(calloutViewModel3);
            updateEventStatus(calloutViewModel3);
        }
        // Outside CalloutActivity the toolbar menu is set up here;
        // inside CalloutActivity onCreateOptionsMenu inflates it
        if (getActivity() != null && !(getActivity() instanceof CalloutActivity)) {

            // The menu is cleared before inflating so repeated setUI calls do not stack duplicate
            // items.
            if(toolbar.getMenu()!=null)
                toolbar.getMenu().clear();

            toolbar.inflateMenu(R.menu.searchsdk_contatcs_menu);

            for (int i = 0; i < toolbar.getMenu().size(); i++) {

                // mutate gives this item its own drawable state, so the colour filter does not
                // also tint other users of the same drawable.
                Drawable drawable = toolbar.getMenu().getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColorFilter(getResources().getColor(R.color.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
                }

            }

            // The chat item appears only when SearchUtils.isOtherUser accepts the host zuid. The
            // mail item appears only for a non-empty host email that StringUtils.isValidEmail
            // accepts.
            toolbar.getMenu().findItem(R.id.open_in_cliq).setVisible(SearchUtils.isOtherUser(hostZuid));
            if (StringUtils.isNotEmpty(hostEmail) && StringUtils.isValidEmail(hostEmail))
                toolbar.getMenu().findItem(R.id.mail).setVisible(true);
            else
                toolbar.getMenu().findItem(R.id.mail).setVisible(false);



            // Editing is offered when the calendar service id is PERMISSION_EDITABLE and the user
            // has edit permission, or when it is HOST_EDITABLE and the signed-in user's email
            // equals the host email.
            if ((calloutViewModel3 != null && calloutViewModel3.getCalendarServiceId().equals(ServiceNames.CalendarIds.PERMISSION_EDITABLE) && calloutViewModel3.isUserHasEditPermission())||
                    (calloutViewModel3 != null && calloutViewModel3.getCalendarServiceId().equals(ServiceNames.CalendarIds.HOST_EDITABLE) && calloutViewModel3.getHostEmail().equals(SearchSdk.getAuthUser().getEmail()))) {
                toolbar.getMenu().findItem(R.id.edit_event).setVisible(true);
            } else {
                toolbar.getMenu().findItem(R.id.edit_event).setVisible(false);
            }

            // The shared menu resource also has open, add-contact and call items, which event
            // callouts hide.
            toolbar.getMenu().findItem(R.id.open_in_app).setVisible(false);
            toolbar.getMenu().findItem(R.id.add_to_contacts).setVisible(false);
            toolbar.getMenu().findItem(R.id.call).setVisible(false);
            // Dispatches to onMenuAction, but always returns false whether or not the item was
            // handled.
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    onMenuAction(menuItem);
                    return false;
                }
            });
        }
    }

    @Override
    public void onFragmentResult(String requestCode, Bundle bundle) {
        needsRefresh = false;
        if (bundle != null) {
            if (bundle.getInt(requestCode) == Activity.RESULT_OK) {
                SnackbarUtils.showDismissableMessageWithDuration(scrollView, getString(R.string.searchsdk_callout_calendar_edit_action_updated), 0);
                calloutViewModel.setState(null);
                loadEvent();
            }
            if (bundle.getInt(requestCode) == Activity.RESULT_CANCELED) {
                SnackbarUtils.showDismissableMessageWithDuration(scrollView, getString(R.string.searchsdk_callout_calendar_edit_action_failed_e_tag), 0);
                calloutViewModel.setState(null);
                loadEvent();
            }
        }
    }

    @Override
    public void onClick(View v) {
        String status = null;
        Button button = null;

        if (v.getId() == R.id.accept && !acceptButton.isSelected()) {
            showButtonProgress(acceptButton);
            status = "ACCEPTED";
            button = acceptButton;
        } else if (v.getId() == R.id.maybe && !maybeButton.isSelected()) {
            showButtonProgress(maybeButton);
            status = "TENTATIVE";
            button = maybeButton;
        } else if (v.getId() == R.id.decline && !declineButton.isSelected()) {
            showButtonProgress(declineButton);
            status = "DECLINED";
            button = declineButton;
        } else {
            return;
        }

        updateInvitationStatus(status, button);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            inflater.inflate(R.menu.searchsdk_contatcs_menu, menu);
            menu.findItem(R.id.open_in_cliq).setVisible(SearchUtils.isOtherUser(hostZuid));
            if (StringUtils.isNotEmpty(hostEmail) && StringUtils.isValidEmail(hostEmail))
                menu.findItem(R.id.mail).setVisible(true);
            else
                menu.findItem(R.id.mail).setVisible(false);

            // This local variable shadows the field of the same name, so the field is not changed
            // here.
            String calendarServiceId = null;
            if(resultViewModel != null) {
                calendarServiceId = resultViewModel.getCalendarServiceId();
            }else if(calloutViewModel3 != null){
                calendarServiceId = calloutViewModel3.getCalendarServiceId();
            }

            if ((calloutViewModel3 != null && calendarServiceId.equals(ServiceNames.CalendarIds.PERMISSION_EDITABLE) && calloutViewModel3.isUserHasEditPermission())||
                    (calloutViewModel3 != null && calendarServiceId.equals(ServiceNames.CalendarIds.HOST_EDITABLE) && calloutViewModel3.getHostEmail().equals(SearchSdk.getAuthUser().getEmail()))) {
                menu.findItem(R.id.edit_event).setVisible(true);
            } else {
                menu.findItem(R.id.edit_event).setVisible(false);
            }

            menu.findItem(R.id.open_in_app).setVisible(false);
            menu.findItem(R.id.add_to_contacts).setVisible(false);
            menu.findItem(R.id.call).setVisible(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContext() != null && isAdded()) {
            super.onCreateView(inflater, container, savedInstanceState);
            rootView = inflater.inflate(R.layout.searchsdk_calendar_callout, container, false);
            bindViews();

            // The search result is used only when the current one is a CalendarResultViewModel;
            // otherwise resultViewModel stays null and the preview path below is taken.
            if (SearchResultsHolder.getInstance().getCurrentResultViewModel() instanceof CalendarResultViewModel){
                resultViewModel = (CalendarResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
            }

            detailsMap = new LinkedHashMap<>();
            attendeeIcons = new ArrayList<>();
            if (resultViewModel != null) {
                eventId = resultViewModel.getEventId();
                calendarId = resultViewModel.getCalendarId();
                zsoid = resultViewModel.getZsoid();
                calendarServiceId = resultViewModel.getCalendarServiceId();

                // A cached model from an earlier fetch is rebound directly, so recreating the view
                // does not refetch. The cache is empty on first open and after a reply or edit.
                if (calloutViewModel.getState() == null) {
                    loadEvent();
                } else {
                    calloutViewModel3 = (CalendarCalloutViewModel) calloutViewModel.getState();
                    setUI();
                }
            } else {
                // Without a search result, the preview model is tried first and then the holder's
                // current callout model. Its identifiers are copied so retry and later reloads can
                // fetch. With neither model, the error state is shown.
                if (previewViewModel.getCalloutViewModel() != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
                    calloutViewModel3 = (CalendarCalloutViewModel) previewViewModel.getCalloutViewModel();
                    if(calloutViewModel3 == null)
                        calloutViewModel3 = (CalendarCalloutViewModel) SearchResultsHolder.getInstance().getCurrentCalloutViewModel();
                    eventId = calloutViewModel3.getEventId();
                    calendarId = calloutViewModel3.getCalendarId();
                    zsoid = calloutViewModel3.getZsoid();
                    calendarServiceId = calloutViewModel3.getCalendarServiceId();
                    setUI();
                } else {
                    showErrorState();
                }
            }

            // Retry repeats the fetch with the identifiers already set above.
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadEvent();
                }
            });

            // Opts the fragment into the options-menu callbacks below, which only act inside
            // CalloutActivity.
            setHasOptionsMenu(true);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity)
            onMenuAction(item);

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (getActivity() != null && getActivity() instanceof CalloutActivity) {
            for (int i = 0; i < menu.size(); i++) {
                Drawable drawable = menu.getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate();
                    if (getActivity() != null)
                        drawable.setColorFilter(getActivity().getResources().getColor(R.color.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    /**
     * Holds the tapped attendee and their available actions for ActionDialog. The icon click
     * handler in bindAttendees fills it in activity scope right before showing the dialog.
     */
    public static class CalendarAttendeesInfoViewModel extends ViewModel {

        private EventAttendeeData attendee;
        private List<CalloutAction> badges;

        public EventAttendeeData getAttendee() {
            return attendee;
        }

        public List<CalloutAction> getBadges() {
            return badges;
        }

        public void setAttendee(EventAttendeeData attendee) {
            this.attendee = attendee;
        }

        public void setBadges(List<CalloutAction> badges) {
            this.badges = badges;
        }
    }

    /**
     * Holds the full attendee list for ExistingAttendeesDialog. The overflow label fills it in
     * activity scope before showing the dialog.
     */
    public static class ExistingAttendeesViewModel extends ViewModel{
        private List<EventAttendeeData> attendees;

        public List<EventAttendeeData> getAttendees() {
            return attendees;
        }

        public void setAttendees(List<EventAttendeeData> attendees) {
            this.attendees = attendees;
        }
    }

    /**
     * Holds the event model for EditEventDialog. The edit menu action fills it in this fragment's
     * scope before showing the dialog as a child fragment.
     */
    public static class CalendarEditViewModel extends ViewModel{
        private CalendarCalloutViewModel calloutModel;

        public CalendarCalloutViewModel getCalloutModel() {
            return calloutModel;
        }

        public void setCalloutModel(CalendarCalloutViewModel calloutModel) {
            this.calloutModel = calloutModel;
        }
    }
}
