/*
 * Adapts a calendar event result for display, turning status codes into localized text and colors,
 * start times into relative or formatted labels, and service ids into display names.
 * getDisplayStartTime sorts an unfinished event into today, tomorrow or later and writes that
 * bucket into the result's color field as "1", "2" or "3". getColor then returns that value and
 * getTextColor maps it to a color resource, so getDisplayStartTime must run before the color is
 * read for the bucket to show. Service display names are cached in a static map shared by all
 * instances. Deep linking, mobile and email are disabled, and the action list and detail fragment
 * are null.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.fragment.app.Fragment;

import app.prefs.ColorRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.CalendarResult;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.SearchUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CalendarResultViewModel extends SearchResultViewModel {

    private CalendarResult calendarResult;
    /**
     * Static, so every calendar row shares the same lookups. It is created on the first call to
     * getCalendarServiceName and holds only services whose lookup returned non-null.
     */
    private static HashMap<String, String> idVsDisplayNames;

    public CalendarResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        calendarResult = (CalendarResult) abstractSearchResult;
    }

    /**
     * Codes 0, 1 and 2 map to accepted, declined and maybe. Code 3 and any other value, negatives
     * included, reach the pending text through the default label.
     */
    public static String getInvitationStatusFromStatusCode(int statusCode) {
        switch (statusCode) {
            case 0:
                return SearchSdk.getContext().getResources().getString(StringRes.searchsdk_callout_calendar_invite_accepted);

            case 1:
                return SearchSdk.getContext().getResources().getString(StringRes.searchsdk_callout_calendar_invite_declined);

            case 2:
                return SearchSdk.getContext().getResources().getString(StringRes.searchsdk_callout_calendar_invite_may_be);

            default:
            case 3:
                return SearchSdk.getContext().getResources().getString(StringRes.searchsdk_callout_calendar_invite_pending);
        }
    }

    /**
     * Uses the same code mapping as the invitation text, so status text and color stay paired;
     * unknown codes get the action-required color.
     */
    public static int getStatusTextColorCode(int statusCode) {
        switch (statusCode) {
            case 0:
                return SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_event_status_accepted);

            case 1:
                return SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_event_status_declined);

            case 2:
                return SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_event_status_maybe);

            default:
            case 3:
                return SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_event_status_action_required);
        }
    }


    @Override
    public String getTitle() {
        return calendarResult.getTitle();
    }

    @Override
    public Uri getDeepLinkingURI() {
        return null;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return false;
    }

    /**
     * A cache hit returns the stored name. On a miss the service is looked up; if it is absent, ""
     * is returned without caching, so a later call retries the lookup. A found name is stored
     * under the service id before being returned.
     */
    public String getCalendarServiceName() {
        if (idVsDisplayNames != null) {

            if (idVsDisplayNames.containsKey(calendarResult.getServiceId())) {
                return idVsDisplayNames.get(calendarResult.getServiceId());
            } else {
                if (SearchDataQuery.getModuleService(calendarResult.getServiceId()) == null)
                    return "";
            }
        } else { //idvsdisplaynames is null, initialise
            idVsDisplayNames = new HashMap<>();
            if (SearchDataQuery.getModuleService(calendarResult.getServiceId()) == null)
                return "";
        }
        String serviceDisplayName = SearchDataQuery.getModuleService(calendarResult.getServiceId()).getDisplayName();
        idVsDisplayNames.put(calendarResult.getServiceId(), serviceDisplayName);
        return serviceDisplayName;
    }


    public String getZsoid() {
        return calendarResult.getZsoid();
    }

    public String getHostName() {
        return calendarResult.getHostName();
    }

    public String getStartTime() {
        return calendarResult.getStartTime();
    }

    /**
     * All-day events use the result's own date string. Timed events parse the start time as epoch
     * milliseconds before formatting, so a non-numeric start time throws NumberFormatException.
     */
    public String getStartTimeMMDDYYY() {
        if (calendarResult.getAllDay()) {
            return calendarResult.getStartTimeMMDDYYYY();
        } else {
            return DateFormatter.formatDateTimeMillis(Long.parseLong(calendarResult.getStartTime()));
        }
    }


    public boolean isAllDay() {
        return calendarResult.getAllDay();
    }

    public String getEndTime() {
        return calendarResult.getEndTime();
    }

    public String getEventType() {
        return calendarResult.getEventType();
    }

    public String getEventId() {
        return calendarResult.getEventId();
    }

    public String getCalendarId() {
        return calendarResult.getCalendarId();
    }

    public String getCalendarServiceId() {
        return calendarResult.getServiceId();
    }

    public String getLocation() {
        return calendarResult.getLocation();
    }

    public String getRecurringId() {
        return calendarResult.getRecurringId();
    }

    /**
     * Splits the start text into tokens and puts them on two lines in swapped order, with the
     * second line shrunk to 70% size. For tokens [A, B] the text is "B\nA", and the span runs from
     * index B.length(), which covers the newline, to the end. It assumes splitTokens yields at
     * least two tokens.
     */
    public SpannableString getCalendarTextImage() {
        if (getStartTimeMMDDYYY() == null || getStartTimeMMDDYYY().isEmpty()) {
            return null;
        }
        SpannableString string;
        String[] timeArray = SearchUtils.splitTokens(getStartTimeMMDDYYY());
        String fulltext = timeArray[1] + "\n" + timeArray[0];
        string = new SpannableString(fulltext);
        string.setSpan(new RelativeSizeSpan(0.7f), timeArray[1].length(), fulltext.length(), 0); //0 for int flags
        return string;
    }

    public String getColor() {
        return calendarResult.getColor();
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public String getEmailID() {
        return null;
    }

    /**
     * "1", "2" and "3" are the buckets written by getDisplayStartTime. "0" and any other string
     * fall back to the completed-event color.
     */
    public int getTextColor(String color) {
        switch (color) {
            case "0":
                return SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_events_completed);
            case "1":
                return SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_events_today);
            case "2":
                return SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_events_tomorrow);
            case "3":
                return SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_upcoming_events);
            default:
                return SearchSdk.getContext().getResources().getColor(ColorRes.searchsdk_events_completed);
        }
    }

    /**
     * If the end time has passed, the formatted start is returned and the color is left as it was.
     * Otherwise the start is compared with DateFormatter.getCurrentDateMillis(): before that plus
     * 24 hours is today (color "1"), before that plus 48 hours is tomorrow ("2"), and anything
     * later is "3".
     */
    public String getDisplayStartTime() {
        StringBuilder builder = new StringBuilder();
        // This is negative once the event has started, and that case returns the "started" text
        // further down.
        long millistoStart = (Long.parseLong(getStartTime())) - System.currentTimeMillis();

        if ((Long.parseLong(calendarResult.getEndTime())) > System.currentTimeMillis()) {
            if ((Long.parseLong(calendarResult.getStartTime())) < DateFormatter.getCurrentDateMillis() + 86400000) //adding 24 hours into millis of each day
            {
                calendarResult.setColor("1");
                if (millistoStart > 0) {
                    long hours = TimeUnit.MILLISECONDS.toHours(millistoStart);
                    // Minutes are the remainder after whole hours. For example, 5,400,000 ms gives
                    // hours 1 and minutes 90 - 60 = 30, so the text is the starts-in prefix, 1,
                    // the hours suffix, 30 and the minutes suffix.
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millistoStart) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millistoStart));
                    if (hours > 0) {
                        builder.append(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_calendar_starts_in));
                        builder.append(hours);
                        builder.append(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_calendar_starts_in_hrs));
                    } else {
                        // With under an hour left, only the prefix is written here; the minutes or
                        // few-seconds part comes from getMinutesToStart.
                        builder.append(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_calendar_starts_in));
                    }
                    builder = getMinutesToStart(builder, minutes, hours);
                    return builder.toString();
                } else {
                    return SearchSdk.getContext().getResources().getString(StringRes.searchsdk_callout_calendar_started);
                }
            } else if ((Long.parseLong(calendarResult.getStartTime())) < DateFormatter.getCurrentDateMillis() + 172800000) {
                calendarResult.setColor("2");
                return getStartTimeMMDDYYY();
            } else {
                calendarResult.setColor("3");
                return getStartTimeMMDDYYY();
            }
        } else {
            return getStartTimeMMDDYYY();
        }
    }

    /**
     * Appends the plural text for more than one minute and the singular text for exactly one. The
     * few-seconds text is added only when both minutes and hours are zero, such as 40 seconds
     * left. A whole number of hours with zero minutes appends nothing after the hours part.
     */
    private StringBuilder getMinutesToStart(StringBuilder builder, long minutes, long hours) {
        if (minutes > 1) {
            builder.append(minutes);
            builder.append(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_calendar_starts_in_Mins));
        }
        if (minutes == 1) {
            builder.append(minutes);
            builder.append(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_calendar_starts_in_Min));
        }
        if ((minutes < 1)) {
            if (hours <= 0) {
                builder.append(SearchSdk.getContext().getResources().getString(StringRes.searchsdk_calendar_starts_in_few_seconds));
            }
        }
        return builder;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public List getActionList() {
        return null;
    }

}
