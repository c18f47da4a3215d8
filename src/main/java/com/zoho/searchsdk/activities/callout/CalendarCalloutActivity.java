/*
 * Shows the full details of one calendar event, fetched from the search API. The event, calendar,
 * account and service ids come from the calendar result view model held in SearchResultsHolder.
 * onCreate binds the views, styles the window and calls loadEvent, which shows a spinner and
 * requests the callout. The success callback fills in the title, host, date range, attendee icons,
 * detail rows, reply buttons and a relative status line with an optional countdown. It then stores
 * the host fields and rebuilds the options menu, whose items depend on those fields and on the
 * fetched callout. Editing opens a dialog whose result triggers loadEvent again, and the shared
 * field responded gates both the loading state and the binding of results.
 */
package com.zoho.searchsdk.activities.callout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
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
import android.view.Window;
import android.view.WindowManager;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.search.android.client.model.callout.CalendarCallout;
import com.zoho.search.android.client.model.callout.EventAttendeeData;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.fragments.actions.EditEventDialog;
import com.zoho.searchsdk.fragments.callout.CalendarCallOutFragment;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.IntentHelper;
import com.zoho.searchsdk.util.LabelMapper;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.search.CalendarResultViewModel;

import app.callout.ApiCallback;
import app.callout.CalloutError;
import app.callout.CalloutResultHolder;
import app.callout.CalloutUrl;
import app.calendar.ActionDialog;
import app.prefs.AnimResources;
import app.prefs.ColorRes;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import contactactions.CalloutActions;
import images.ImageLoader;
import services.ServiceNames;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so that the accept, maybe and decline buttons can all route
 * their clicks to the single onClick below.
 */
public class CalendarCalloutActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout statusParentLayout, attendeeParentLayout;
    RelativeLayout secondRow, dateSecondRow;
    ProgressBar acceptProgressBar;
    CountDownTimer countDownTimer;
    /**
     * The countdown view is refreshed once per tick, so it updates every second.
     */
    long tickIntervalMs = 1000;
    ZOSTextView eventStatus, titleKey, toEventDate, hostNameView, fromKey, countDownView, messageView, messageInfo, eventStartDate, titleView, serviceName, retryView,moreAttendeeImage;
    ZOSToolbar toolbar;
    LinearLayout progressBarLayout, detailLayout, frameLayout, messageLayout, attendeesLayout;
    ScrollView scrollView;
    ImageView loadingImage, hostImage, attendee1Image, imageView;
    boolean responded;
    Button acceptButton, maybeButton, declineButton;
    CalendarResultViewModel resultViewModel;
    /**
     * Keys are string resource ids for row titles. A LinkedHashMap keeps insertion order, so rows
     * appear in the order bindDetails puts them. Putting the same keys again on a reload replaces
     * the values without changing that order.
     */
    LinkedHashMap<Integer, String> detailsMap;
    /**
     * Starts as null and is compared numerically with the tag of each newly fetched callout in the
     * success callback.
     */
    String lastETag = null;
    /**
     * These fields are copied from the latest callout by storeCalloutFields and are null until the
     * first successful fetch. The options menu reads them to decide whether the mail and chat
     * items are shown, and those items use them as their targets.
     */
    String hostEmail = null, hostZuid = null, hostName = null;
    int privilege;
    CalendarCallout callout;
    List<ImageView> attendeeIcons;
    /**
     * Inflates one attendee icon for the given index and updates the shared overflow label. Group
     * attendees get a generic group drawable with the status badge hidden. Other attendees load a
     * profile image by zuid and a badge that matches their invitation status. bindAttendees calls
     * this for indexes 0 to 4 only.
     */
    private void addAttendeeIcon(final List<EventAttendeeData> attendees, int index) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(LayoutRes.searchsdk_calendar_attendee_icon_layout, null);
        final ImageView attendeeImage = v.findViewById(ViewIds.attendee1_image);
        ImageView status = v.findViewById(ViewIds.status);
        // With exactly five attendees, all five get icons. With more than five, only indexes 0 to
        // 3 get icons, and the fifth slot goes to the overflow label instead.
        if(index < 4 || (index == 4 && attendees.size() == 5)){
            if(attendees.get(index).isGrpAttendee()){
                attendeeImage.setImageDrawable(getResources().getDrawable(DrawableRes.searchsdk_calendar_attendees));
                status.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.loadImage(UrlHelper.getProfileImageUrl(attendees.get(index).getZuid() +""), attendeeImage, CalendarCalloutActivity.this);
                status.setImageDrawable(getResources().getDrawable(LabelMapper.getCalendarStatusLabel(attendees.get(index).getInvitationStatus())));
            }
            attendeeParentLayout.addView(v);
            attendeeParentLayout.setVisibility(View.VISIBLE);
        }

        // The count is size minus 4 because four icons are shown; for example, seven attendees
        // give "+3". Every call with any other index hides the label, so the call for the last
        // index processed decides its final state.
        if(index == 4 && attendees.size()  > 5){
            moreAttendeeImage.setVisibility(View.VISIBLE);
            moreAttendeeImage.setText("+" +(attendees.size() -4) +"");
        } else {
            moreAttendeeImage.setVisibility(View.GONE);
        }

        moreAttendeeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * The value must not be null, since it is trimmed before any check. Blank values and the
     * literal text "null" add no row. The detail section is made visible even when no row was
     * added.
     */
    private void addDetailRow(int titleRes, String value) {
        value = value.trim();
        if (!value.isEmpty() && !value.equals("null")) {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View returnedView = inflater.inflate(LayoutRes.searchsdk_people_callout_details_view, null);
            TextView titleKey = (TextView) returnedView.findViewById(ViewIds.title_key);
            TextView titleValue = (TextView) returnedView.findViewById(ViewIds.value);
            titleKey.setText(titleRes);
            titleValue.setText(value);
            titleKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            titleValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Turns web addresses, email addresses and phone numbers in the value into tappable
            // links, such as the reference URL and contact email rows.
            Linkify.addLinks(titleValue, Linkify.ALL);
            detailLayout.addView(returnedView);
        }
        detailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * When the view model is null, the spinner is shown but no request is made. Otherwise the ids
     * are packed into a CalloutUrl, and the result arrives asynchronously in the callback from
     * createEventCallback.
     */
    private void loadEvent() {
        if(!responded) {
            showLoading();
        }
        if (resultViewModel != null) {
            CalloutUrl url = new CalloutUrl.CalendarBuilder().setEventId(resultViewModel.getEventId()).setCalendarId(resultViewModel.getCalendarId()).setAccountId(resultViewModel.getZsoid()).setSId(resultViewModel.getCalendarServiceId()).build();
            search.sdk.SearchSdk.getSearchApi().fetchCallout(url, createEventCallback()
            );

        }
    }

    /**
     * Both branches do nothing once responded is true, so a late result then leaves the current
     * screen as it is.
     */
    private ApiCallback createEventCallback() {
        return new ApiCallback() {
            @Override
            public void onError(CalloutError error) {
                if (!responded) {
                    showErrorState();
                }
            }

            @Override
            public void onSuccess(CalloutResultHolder result) {
                // The result must be a CalendarCallout or the cast throws. It is stored in the
                // field before the responded check, so the options menu and the edit dialog always
                // see the latest fetch.
                callout = (CalendarCallout) result.getResult();
                if (!responded) {
                    if (lastETag != null) {
                        // Both tags must be numeric text; otherwise Long.parseLong throws
                        // NumberFormatException.
                        if (Long.parseLong(callout.getETag()) < Long.parseLong(lastETag)) {

                            lastETag = callout.getETag();
                        }
                    }
                    titleView.setFormattedText(callout.getTitle());
                    progressBarLayout.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);

                    // When the signed-in user hosts the event, the profile image comes from the
                    // signed-in zuid; otherwise it comes from the callout's host zuid.
                    // getHostEmail must be non-null here because equals is called on it.
                    if(SearchSdk.getAuthUser() != null && callout.getHostEmail().equals(SearchSdk.getAuthUser().getEmail())){
                        String hostZuid = SearchSdk.getZuid();
                        String zuidUrl = UrlHelper.getProfileImageUrl(hostZuid);
                        ImageLoader.loadImage(zuidUrl, hostImage, CalendarCalloutActivity.this);
                    } else {
                        String hostZuid = String.valueOf(callout.getHostZuid());
                        if (!(hostZuid.isEmpty())) {
                            String zuidUrl = UrlHelper.getProfileImageUrl(hostZuid);
                            ImageLoader.loadImage(zuidUrl, hostImage, CalendarCalloutActivity.this);
                        }
                    }
                    // The host's email is shown when the view model has no host name.
                    if (resultViewModel.getHostName().isEmpty()) {
                        hostNameView.setText(callout.getHostEmail());
                    } else {
                        hostNameView.setText(resultViewModel.getHostName());
                    }
                    serviceName.setFormattedText(resultViewModel.getCalendarServiceName());
                    bindDateRange(callout);
                    // The host fields are stored before invalidateOptionsMenu, so the rebuilt menu
                    // can see the new host zuid and email.
                    storeCalloutFields(callout);
                    invalidateOptionsMenu();
                    List<EventAttendeeData> detailsList = callout.getEventAttendeesList();
                    // The reply buttons appear only when there are attendees, the event has not
                    // started yet, and the result's service name equals the mail service label.
                    if (detailsList != null && !detailsList.isEmpty()) {
                        if (callout.getStartDateTimeMS() > System.currentTimeMillis()) {
                            if (resultViewModel.getCalendarServiceName().equals(SearchSdk.getContext().getString(StringRes.searchsdk_service_name_mail))) {
                                showStatusButtons();
                                // Appending "" turns the status into text, so numeric codes and
                                // status names both go through the same switch.
                                updateStatusSelection(callout.getUserStatus() + "");
                            }
                        }
                        bindAttendees(detailsList);
                    } else {
                        // The old icons are removed so that a reload with no attendees leaves none
                        // from an earlier fetch.
                        attendeesLayout.setVisibility(View.GONE);
                        attendeeParentLayout.removeAllViews();
                    }
                    bindDetails(callout);
                    updateEventStatus(callout);
                }
            }
        };
    }

    private void storeCalloutFields(CalendarCallout callout) {
        this.hostEmail = callout.getHostEmail();
        this.hostZuid = String.valueOf(callout.getHostZuid());
        this.hostName = callout.getHostName();
        this.privilege = callout.getPrivilege();
    }

    /**
     * All-day events use the server's date strings as they are, while other events format their
     * millisecond times with DateFormatter. Each string is split by getDatePart and getTimePart.
     * If the dates differ, the "from" and "to" rows are shown. If they match, a single row is
     * shown; for example, start "D-T1" and end "D-T2" give "DT1 -T2", and the times are left out
     * when the start has no time part.
     */
    private void bindDateRange(CalendarCallout calloutResponse) {
        String startDate, endDate;
        if(calloutResponse.isAllDay()) {
            startDate = calloutResponse.getStartDateTime();
            endDate = calloutResponse.getEndDateTime();
        } else {
            startDate = DateFormatter.formatDateTime(calloutResponse.getStartDateTimeMS());
            endDate = DateFormatter.formatDateTime(calloutResponse.getEventEndDateTimeMS());
        }

        if (!getDatePart(startDate).equals(getDatePart(endDate))) {
            fromKey.setVisibility(View.VISIBLE);
            dateSecondRow.setVisibility(View.VISIBLE);

            eventStartDate.setText(getDatePart(startDate) + " " + getTimePart(startDate));
            toEventDate.setText(getDatePart(endDate) + " " + getTimePart(endDate));
        } else {
            StringBuilder startDateBuilder = new StringBuilder();
            startDateBuilder.append(getDatePart(startDate));
            if (!getTimePart(startDate).isEmpty()) {
                startDateBuilder.append(getTimePart(startDate)).append(" -").append(getTimePart(endDate));
            }
            eventStartDate.setText(startDateBuilder.toString());
            dateSecondRow.setVisibility(View.GONE);
        }
    }

    /**
     * The loop runs over the icons actually added, and child i is attendee i because
     * addAttendeeIcon adds indexes in order from 0. The mail action is offered when the email is
     * non-empty, and the chat action when the zuid is valid. On click, the attendee and actions go
     * into a ViewModel scoped to this activity; any fragment that gets the same ViewModel class
     * from this activity receives that same instance.
     */
    private void bindAttendeeClicks(List<EventAttendeeData> attendees) {
        int attendeeCount = attendeeParentLayout.getChildCount();
        for (int index = 0; index < attendeeCount; index++) {
            List actions = new ArrayList<>();

            if (StringUtils.isNotEmpty(attendees.get(index).getEmail())) {
                actions.add(CalloutActions.SEND_MAIL);
            }
            String zuid = String.valueOf(attendees.get(index).getZuid());
            if (SearchUtils.isValidZuid(zuid)) {
                actions.add(CalloutActions.chatAction(zuid));
            }
            // The index is copied into a final local because the anonymous listener can only
            // capture effectively final variables.
            final int finalIndex = index;
            attendeeParentLayout.getChildAt(index).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CalendarCallOutFragment.CalendarAttendeesInfoViewModel viewModel = new ViewModelProvider(CalendarCalloutActivity.this).get(CalendarCallOutFragment.CalendarAttendeesInfoViewModel.class);
                    viewModel.setAttendee(attendees.get(finalIndex));
                    viewModel.setBadges(actions);
                    ActionDialog dialog = new ActionDialog();
                    dialog.show(getSupportFragmentManager(), "test");
                }
            });
        }
    }

    /**
     * Clears the old icons first, then adds icons for at most the first five indexes before
     * attaching click handlers.
     */
    private void bindAttendees(List<EventAttendeeData> attendees) {
        attendeeParentLayout.removeAllViews();
        attendeesLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < attendees.size(); i++) {
            if (i <= 4) {
                addAttendeeIcon(attendees, i);
            }
        }
        bindAttendeeClicks(attendees);
    }

    /**
     * Old rows are removed first so that a reload does not duplicate them. The order of the put
     * calls sets the on-screen order of the rows.
     */
    private void bindDetails(CalendarCallout calloutResponse) {
        detailLayout.removeAllViews();
        detailsMap.put(StringRes.searchsdk_callout_calendar_status, calloutResponse.getEventStatus());
        detailsMap.put(StringRes.searchsdk_callout_calendar_category, calloutResponse.getCategory());
        detailsMap.put(StringRes.searchsdk_callout_calendar_location, calloutResponse.getLocation());
        detailsMap.put(StringRes.searchsdk_callout_calendar_description, calloutResponse.getDescription());
        detailsMap.put(StringRes.searchsdk_callout_calendar_priority, calloutResponse.getPriority());
        detailsMap.put(StringRes.searchsdk_callout_calendar_reference_url, calloutResponse.getUrl());
        detailsMap.put(StringRes.searchsdk_callout_calendar_your_role, calloutResponse.getUserRole());
        detailsMap.put(StringRes.searchsdk_callout_calendar_duration, calloutResponse.getDuration());
        detailsMap.put(StringRes.searchsdk_callout_calendar_host_email, calloutResponse.getHostEmail());
        detailsMap.put(StringRes.searchsdk_callout_calendar_contact_email, calloutResponse.getContactEmail());
        detailsMap.put(StringRes.searchsdk_callout_calendar_last_modified_by, calloutResponse.getLastModifiedBy());
        for (Map.Entry<Integer, String> entry : detailsMap.entrySet()) {
            addDetailRow(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Cancelling the timer here means a reload never leaves an old countdown running alongside a
     * new one that writes to the same view.
     */
    private void resetViews() {
        scrollView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        dateSecondRow.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);
        statusParentLayout.setVisibility(View.GONE);
        attendeesLayout.setVisibility(View.GONE);
        countDownView.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showStatusButtons() {
        statusParentLayout.setVisibility(View.VISIBLE);
        acceptButton.setOnClickListener(this);
        maybeButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
    }


    /**
     * Must run after setContentView, since every lookup searches the inflated layout; each field
     * stays null if its id is missing.
     */
    private void bindViews() {
        toolbar = findViewById(ViewIds.toolbar);
        progressBarLayout = findViewById(ViewIds.progress_bar_layout);
        loadingImage = findViewById(ViewIds.loading_image);
        frameLayout = findViewById(ViewIds.frame_layout);
        fromKey = findViewById(ViewIds.from_key);
        dateSecondRow = findViewById(ViewIds.date_second_row);
        toEventDate = findViewById(ViewIds.to_event_date);
        scrollView = findViewById(ViewIds.scroll_view);
        detailLayout = findViewById(ViewIds.detail_layout);
        statusParentLayout = findViewById(ViewIds.status_parent_layout);
        acceptButton = findViewById(ViewIds.accept);
        maybeButton = findViewById(ViewIds.maybe);
        declineButton = findViewById(ViewIds.decline);
        attendeesLayout = findViewById(ViewIds.attendees_layout);
        attendee1Image = findViewById(ViewIds.attendee1_image);
        attendeeParentLayout = findViewById(ViewIds.attendee_parent_layout);
        titleKey = findViewById(ViewIds.title_key);
        titleView = findViewById(ViewIds.title);
        hostImage = findViewById(ViewIds.host_image);
        secondRow = findViewById(ViewIds.second_row);
        eventStartDate = findViewById(ViewIds.event_start_date);
        eventStatus = findViewById(ViewIds.event_status);
        hostNameView = findViewById(ViewIds.hostName);
        serviceName = findViewById(ViewIds.service_name);
        countDownView = findViewById(ViewIds.count_down);
        messageLayout = findViewById(ViewIds.message_layout);
        imageView = findViewById(ViewIds.image);
        messageView = findViewById(ViewIds.message);
        messageInfo = findViewById(ViewIds.message_info);
        retryView = findViewById(ViewIds.retry);
        acceptProgressBar = findViewById(ViewIds.progress_bar_accept);
        moreAttendeeImage = findViewById(ViewIds.more_attendee_image);
    }

    /**
     * The cast requires the progress bar's parent to be a ConstraintLayout. Pinning all six edges
     * to the clicked button overlays the bar on that button. updateButtonLabels later restores the
     * text and icons removed here.
     */
    private void showButtonProgress(Button clickedButton) {
        // Blank the label and centre the progress bar over the clicked button
        clickedButton.setText(clickedButton.equals(maybeButton) ? "                   " : "");
        clickedButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        acceptProgressBar.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) acceptProgressBar.getLayoutParams();
        params.leftToLeft = clickedButton.getId();
        params.rightToRight = clickedButton.getId();
        params.topToTop = clickedButton.getId();
        params.bottomToBottom = clickedButton.getId();
        params.startToStart = clickedButton.getId();
        params.endToEnd = clickedButton.getId();
        acceptProgressBar.setLayoutParams(params);
    }

    /**
     * Does nothing when zuid is null. If the chat package has a launch intent, it is started with
     * the zuid extra. Otherwise its store listing is opened through a market: URI, falling back to
     * the web store page when no app handles market:.
     */
    private void openInCliq(String zuid) {
        if (zuid != null) {
            PackageManager packageManager = getPackageManager();
            if (packageManager.getLaunchIntentForPackage("com.zoho.chat") != null) {
                Intent launchIntent = packageManager.getLaunchIntentForPackage("com.zoho.chat");
                Bundle bundle = new Bundle();
                bundle.putString("zuid", zuid);
                bundle.putString("addgroup", "");
                launchIntent.putExtras(bundle);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(launchIntent);
            } else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.zoho.chat")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.zoho.chat")));
                }
            }
        }
    }

    private void updateInvitationStatus(String status, Button clickedButton) {

    }

    /**
     * Tapping a button that is already selected falls through to the early return, so repeating
     * the current reply sends nothing. Each branch that continues sets both the status name and
     * the button to pass on.
     */
    @Override
    public void onClick(View view) {
        String status = "ACCEPTED";
        Button clickedButton = acceptButton;
        if (view.getId() == ViewIds.accept && !acceptButton.isSelected()) {
            status = "ACCEPTED";
            showButtonProgress(acceptButton);
            clickedButton = acceptButton;
        } else if (view.getId() == ViewIds.maybe && !(maybeButton.isSelected())) {
            status = "TENTATIVE";
            showButtonProgress(maybeButton);
            clickedButton = maybeButton;
        } else if (view.getId() == ViewIds.decline && !declineButton.isSelected()) {
            showButtonProgress(declineButton);
            status = "DECLINED";
            clickedButton = declineButton;
        } else {
            return;
        }
        updateInvitationStatus(status, clickedButton);
    }

    /**
     * Checks network connectivity to choose between the no-network message and the generic error
     * message; the retry view is shown in both cases.
     */
    private void showErrorState() {
        progressBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        retryView.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(this)) {
            messageView.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            imageView.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
        } else {
            imageView.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            messageView.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            retryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all content and stops any countdown before showing the rotating spinner.
     */
    private void showLoading() {
        resetViews();
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(animation);

    }

    /**
     * Returns the text before the first "-", or the whole string when there is no "-". For
     * example, "A-B" gives "A" and "a-b-c" gives "a".
     */
    public static String getDatePart(String dateString) {
        if(dateString.isEmpty() || !dateString.contains("-")){
            return dateString;
        }else{
            String[] split = dateString.split("-");
            return split[0];
        }
    }


    /** A date of the edit sheet as shown ("MMM dd, yyyy"), in the device's zone. */
    public static String getFormattedDate(Calendar calendar) {
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /** A time of the edit sheet as shown ("hh:mm a"), in the device's zone. */
    public static String getFormattedTime(Calendar calendar) {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Returns the second "-"-separated segment, or "" when there is no "-". For example, "A-B"
     * gives "B".
     */
    public static String getTimePart(String stringDate) {
        if(stringDate.isEmpty() || !stringDate.contains("-")){
            return "";
        }
        String[] split =  stringDate.split("-");
        return split[1];
    }

    /**
     * Numeric codes 0, 1 and 2 map to accepted, declined and tentative. For the matched status,
     * that button is selected and gets a filled background and white text, while the other two get
     * the outline style. A status that matches no case leaves the selection as it was, but
     * updateButtonLabels still runs.
     */
    private void updateStatusSelection(String status) {

        // The response may come as a numeric code or as a status name
        switch (status) {
            case "0":
            case "ACCEPTED":
                acceptButton.setSelected(true);
                declineButton.setSelected(false);
                maybeButton.setSelected(false);
                acceptButton.setBackground(getResources().getDrawable(DrawableRes.searchsdk_event_status_accepted_background));
                acceptButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_yes_selected, 0, 0, 0);
                acceptButton.setTextColor(getResources().getColor(ColorRes.design_dark_default_color_on_surface));
                styleUnselectedButtons(declineButton, maybeButton);
                break;
            case "1":
            case "DECLINED":
                declineButton.setSelected(true);
                acceptButton.setSelected(false);
                maybeButton.setSelected(false);
                declineButton.setBackground(getResources().getDrawable(DrawableRes.searchsdk_event_status_declined_background));
                declineButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_no_selected, 0, 0, 0);
                declineButton.setTextColor(getResources().getColor(ColorRes.design_dark_default_color_on_surface));
                styleUnselectedButtons(acceptButton, maybeButton);
                break;
            case "2":
            case "TENTATIVE":
                maybeButton.setSelected(true);
                acceptButton.setSelected(false);
                declineButton.setSelected(false);
                maybeButton.setBackground(getResources().getDrawable(DrawableRes.searchsdk_event_status_tentative_background));
                maybeButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_maybe_selected, 0, 0, 0);
                maybeButton.setTextColor(getResources().getColor(ColorRes.design_dark_default_color_on_surface));
                styleUnselectedButtons(acceptButton, declineButton);
                break;
        }
        // Restores the labels and icons that showButtonProgress cleared, choosing the selected or
        // plain icon from each button's selected state.
        updateButtonLabels();
    }

    /**
     * The parameters shadow the fields of the same name and can be any two buttons; for example,
     * the declined case passes the accept and maybe buttons.
     */
    private void styleUnselectedButtons(Button declineButton, Button maybeButton) {
        declineButton.setBackground(getResources().getDrawable(DrawableRes.searchsdk_event_status_button_outline));
        declineButton.setTextColor(getResources().getColor(ColorRes.searchsdk_text_medium_color));
        maybeButton.setBackground(getResources().getDrawable(DrawableRes.searchsdk_event_status_button_outline));
        maybeButton.setTextColor(getResources().getColor(ColorRes.searchsdk_text_medium_color));
    }

    private void updateButtonLabels() {
        acceptButton.setText(getResources().getString(StringRes.searchsdk_callout_calendar_yes));
        if (acceptButton.isSelected()) {
            acceptButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_yes_selected, 0, 0, 0);
        } else {
            acceptButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_yes, 0, 0, 0);
        }
        declineButton.setText(getResources().getString(StringRes.searchsdk_callout_calendar_no));
        if (declineButton.isSelected()) {
            declineButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_no_selected, 0, 0, 0);
        } else {
            declineButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_no, 0, 0, 0);
        }
        maybeButton.setText(getResources().getString(StringRes.searchsdk_callout_calendar_may_be));
        if (maybeButton.isSelected()) {
            maybeButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_maybe_selected, 0, 0, 0);
        } else {
            maybeButton.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.searchsdk_calendar_maybe, 0, 0, 0);
        }
    }

    /**
     * Called only when the start falls before the end of today, so less than a day remains and the
     * modulo 24 on hours never drops any time.
     */
    private void startCountDown(long duration) {
        countDownTimer = new CountDownTimer(duration, tickIntervalMs) {
            @Override
            public void onTick(long l) {
                // For example, l = 3,725,000 gives 3725 % 60 = 5 seconds, 62 % 60 = 2 minutes and
                // 1 hour, which the first padding branch shows as "01:02:05".
                int seconds = (int) (l / 1000) % 60;
                int minutes = (int) ((l / (1000 * 60)) % 60);
                int hours = (int) ((l / (1000 * 60 * 60)) % 24);
                String currentTime = hours + ":" + minutes + ":" + seconds;
                // The chain zero-pads each single-digit unit; for example, 45,000 ms gives
                // "0:0:45", which the hours-and-minutes branch shows as "00:00:45".
                if (currentTime.equals("0:0:0")) {
                    countDownView.setText("00:00:00");
                } else {
                    if (String.valueOf(hours).length() == 1 && String.valueOf(minutes).length() == 1 && String.valueOf(seconds).length() == 1) {
                        countDownView.setText("0" + hours + ":0" + minutes + ":0" + seconds);
                    } else {
                        if (String.valueOf(hours).length() == 1 && String.valueOf(minutes).length() == 1) {
                            countDownView.setText("0" + hours + ":0" + minutes + ":" + seconds);
                        } else {
                            if (String.valueOf(hours).length() == 1 && String.valueOf(seconds).length() == 1) {
                                countDownView.setText("0" + hours + ":" + minutes + ":0" + seconds);
                            } else {
                                if (String.valueOf(minutes).length() == 1 && String.valueOf(seconds).length() == 1) {
                                    countDownView.setText(hours + ":0" + minutes + ":0" + seconds);
                                } else {
                                    if (String.valueOf(hours).length() == 1) {
                                        countDownView.setText("0" + hours + ":" + minutes + ":" + seconds);
                                    } else {
                                        if (String.valueOf(minutes).length() == 1) {
                                            countDownView.setText(hours + ":0" + minutes + ":" + seconds);
                                        } else {
                                            if (String.valueOf(seconds).length() == 1) {
                                                countDownView.setText(hours + ":" + minutes + ":0" + seconds);
                                            } else {
                                                countDownView.setText(hours + ":" + minutes + ":" + seconds);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            @Override
            public void onFinish() {
                countDownView.setVisibility(View.GONE);
                eventStatus.setText(getResources().getString(StringRes.searchsdk_callout_calendar_started));
            }
        }.start();
    }

    /**
     * 86400000 ms is one day. An event that has not ended and starts before the end of today gets
     * a highlighted label: a countdown if it has not started yet, or "started" if it has. An event
     * starting before the end of tomorrow shows "tomorrow", and a later one shows "upcoming". An
     * event that has ended shows "completed", with colours taken from the view model keys "0", "2"
     * and "3".
     */
    private void updateEventStatus(CalendarCallout response) {
        if (response.getEventEndDateTimeMS() > System.currentTimeMillis()) {
            // This also matches events that began on earlier days but are still running, so they
            // show "started".
            if (response.getStartDateTimeMS() < DateFormatter.getTodayStartMillis() + 86400000) {
                secondRow.setBackground(getResources().getDrawable(DrawableRes.searchsdk_calendar_event_label));
                eventStatus.setTextColor(Color.WHITE);
                secondRow.setPadding(30, 12, 40, 12);

                if (System.currentTimeMillis() < response.getStartDateTimeMS()) {
                    eventStatus.setText(getResources().getString(StringRes.searchsdk_callout_calendar_starts_in));
                    startCountDown(response.getStartDateTimeMS() - System.currentTimeMillis());
                    countDownView.setVisibility(View.VISIBLE);
                } else {
                    eventStatus.setText(getResources().getString(StringRes.searchsdk_callout_calendar_started));
                    countDownView.setVisibility(View.GONE);
                }
            } else if (response.getStartDateTimeMS() < DateFormatter.getTodayStartMillis() + 86400000 * 2) {
                secondRow.setBackgroundColor(Color.TRANSPARENT);
                secondRow.setPadding(0, 0, 0, 0);
                eventStatus.setText(getResources().getString(StringRes.searchsdk_callout_calendar_tomorrow));
                eventStatus.setTextColor(resultViewModel.getTextColor("2"));
            } else {
                secondRow.setBackgroundColor(Color.TRANSPARENT);
                secondRow.setPadding(0, 0, 0, 0);
                eventStatus.setText(getResources().getString(StringRes.searchsdk_callout_calendar_upcoming));
                eventStatus.setTextColor(resultViewModel.getTextColor("3"));
            }
        } else {
            secondRow.setBackgroundColor(Color.TRANSPARENT);
            secondRow.setPadding(0, 0, 0, 0);
            eventStatus.setText(StringRes.searchsdk_callout_calendar_completed);
            eventStatus.setTextColor(resultViewModel.getTextColor("0"));
        }
    }

    /**
     * The current result must be a CalendarResultViewModel or the cast throws. The views must be
     * bound before the toolbar is set as the action bar. detailsMap is created in the same call as
     * the fetch starts, so it exists before any callback can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.searchsdk_calendar_callout);
        bindViews();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        resultViewModel = (CalendarResultViewModel) SearchResultsHolder.getInstance().getCurrentResultViewModel();
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        if (!SearchSdk.isScreenCaptureAllowed()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(ColorRes.searchsdk_colorPrimary));

        // In night mode the light-status-bar flag is cleared, giving light icons on the dark bar;
        // otherwise it is added, giving dark icons.
        switch (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            default: {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | getWindow().getDecorView().getSystemUiVisibility());
                break;
            }
        }
        detailsMap = new LinkedHashMap<>();
        attendeeIcons = new ArrayList<>();
        loadEvent();
        // Retrying repeats the full load, which shows the spinner again because resetViews runs
        // first.
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadEvent();
            }
        });
    }

    /**
     * Runs before any fetch completes, while the host fields are null, so chat and mail start
     * hidden. The invalidateOptionsMenu call in the success callback rebuilds the menu with real
     * data. The open-in-app, add-to-contacts and call items are always hidden here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuResources.searchsdk_contatcs_menu, menu);
        if(SearchUtils.isValidZuid(hostZuid)){
            MenuItem openInCliq = menu.findItem(ViewIds.open_in_cliq);
            openInCliq.setVisible(true);
        } else {
            MenuItem openInCliq = menu.findItem(ViewIds.open_in_cliq);
            openInCliq.setVisible(false);
        }
        if(StringUtils.isNotEmpty(hostEmail) && StringUtils.isValidEmail(hostEmail)){
            MenuItem openInApp = menu.findItem(ViewIds.mail);
            openInApp.setVisible(true);
        } else {
            MenuItem openInApp = menu.findItem(ViewIds.mail);
            openInApp.setVisible(false);
        }
        // Because && binds tighter than ||, editing is shown in two cases. The first is a
        // permission-editable service id where the callout grants edit permission. The second is a
        // host-editable service id where the signed-in user's email equals the host email.
        if(callout != null &&  resultViewModel.getCalendarServiceId().equals(ServiceNames.CalendarIds.PERMISSION_EDITABLE) && callout.isUserHasEditPermission() || (callout != null &&  resultViewModel.getCalendarServiceId().equals(ServiceNames.CalendarIds.HOST_EDITABLE) && SearchSdk.getAuthUser() != null && callout.getHostEmail().equals(SearchSdk.getAuthUser().getEmail()))){
            MenuItem addToContacts = menu.findItem(ViewIds.edit_event);
            addToContacts.setVisible(true);
        } else {
            MenuItem addToContacts = menu.findItem(ViewIds.edit_event);
            addToContacts.setVisible(false);
        }

        MenuItem edit_event = menu.findItem(ViewIds.open_in_app);
        edit_event.setVisible(false);
        MenuItem addToContacts = menu.findItem(ViewIds.add_to_contacts);
        addToContacts.setVisible(false);
        MenuItem call = menu.findItem(ViewIds.call);
        call.setVisible(false);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            Drawable drawable = menuItem.getIcon();
            if (drawable != null) {
                // mutate gives this menu its own drawable state, so the tint does not change other
                // users of the same icon resource.
                drawable.mutate();
                drawable.setColorFilter(this.getResources().getColor(ColorRes.searchsdk_clickable_icon_color), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from writing to views after the activity is destroyed.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Mail and chat use the host fields stored from the last fetch. Edit passes the event ids and
     * the whole callout to the dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.mail) {
            IntentHelper.sendEmail(this, hostEmail, hostName, null, null);
            return true;
        } else if (item.getItemId() == ViewIds.open_in_cliq) {
            openInCliq(hostZuid);
            return true;
        } else if(item.getItemId() == ViewIds.edit_event){
            Bundle bundle = new Bundle();
            bundle.putString("eventId", resultViewModel.getEventId());
            bundle.putString("calendarId", resultViewModel.getCalendarId());
            bundle.putString("accountId", resultViewModel.getZsoid());
            bundle.putString("sId", resultViewModel.getCalendarServiceId());
            // The edit item is visible only when callout is non-null, so the dialog always
            // receives the fetched event.
            bundle.putSerializable("callout_response",callout);
            EditEventDialog editEventDialog = new EditEventDialog();
            editEventDialog.setArguments(bundle);

            editEventDialog.show(getSupportFragmentManager(),"test");
            // result must be non-null. "success" and "failure" each show a snackbar and reload the
            // event; any other value shows a centred no-changes toast without reloading.
            editEventDialog.setResultListener(new EditEventDialog.EditEventResult() {
                @Override
                public void onResult(String result) {
                    if(result.equals("success")){
                        SnackbarUtils.showDismissableMessageWithDuration(scrollView, getString(StringRes.searchsdk_callout_calendar_edit_action_updated), 0);
                        loadEvent();
                    } else if(result.equals("failure")){
                        SnackbarUtils.showDismissableMessageWithDuration(scrollView, getString(StringRes.searchsdk_callout_calendar_edit_action_failed_e_tag), 0);
                        loadEvent();
                    } else {
                        Toast toast = Toast.makeText(CalendarCalloutActivity.this, StringRes.searchsdk_callout_calendar_actions_no_changes_made, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }




}
