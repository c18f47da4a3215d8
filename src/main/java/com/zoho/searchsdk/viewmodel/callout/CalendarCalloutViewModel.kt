/*
 * Wraps a calendar callout for display. Each event field is read from the list-row view model when
 * one was passed in and it returns a non-null value; otherwise the field comes from the callout
 * itself. On top of those fields it builds display text and colors: "starts in" text, invitation
 * labels, status colors and a two-line date badge. Without a row view model, displayStartTime
 * stores a color code in the callout, and color and getTextColor read it back, so read
 * displayStartTime first. The contact and deep-link overrides return only null or false.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.CalendarCallout
import com.zoho.search.android.client.model.callout.EventAttendeeData
import com.zoho.searchsdk.data.SearchDataQuery
import com.zoho.searchsdk.util.DateFormatter
import com.zoho.searchsdk.util.SearchUtils
import com.zoho.searchsdk.viewmodel.search.CalendarResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import app.prefs.ColorRes
import app.prefs.SearchSdk
import app.prefs.StringRes
import contactactions.CalloutAction
import java.util.concurrent.TimeUnit

class CalendarCalloutViewModel : CalloutViewModel {
    /**
     * Per-instance cache from service id to display name, created on the first calendarServiceName
     * read made without a row view model. Values may be null; a cached null still counts as a hit
     * because lookups use containsKey.
     */
    private var idVsDisplayNames: HashMap<String, String?>? = null
    /**
     * Assigned in both constructors; the cast throws ClassCastException if the result is not a
     * CalendarCallout.
     */
    private var calendarCallout: CalendarCallout
    /**
     * Stays null when the one-argument constructor is used, and then every getter reads only from
     * calendarCallout.
     */
    private var calendarResultViewModel: CalendarResultViewModel? = null

    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        calendarCallout = abstractCalloutResult as CalendarCallout
    }

    constructor(abstractCalloutResult: AbstractCalloutResult, resultViewModel: SearchResultViewModel) : super(abstractCalloutResult, resultViewModel) {
        calendarCallout = abstractCalloutResult as CalendarCallout
        // The cast throws ClassCastException if any other SearchResultViewModel subclass is
        // passed.
        calendarResultViewModel = resultViewModel as CalendarResultViewModel
    }

    /**
     * Appends the minutes part of the "starts in" text to the caller's builder and returns that
     * same builder. For example, 5 gives "5" plus the plural suffix and 1 gives the singular
     * suffix. A value of 0 with 0 hours gives the "few seconds" text. A value of 0 with hours
     * above 0 appends nothing, so the text ends after the hours part.
     */
    private fun getMinutesToStart(
        builder: StringBuilder,
        minutesToStart: Long,
        hoursToStart: Long
    ): StringBuilder {
        if (minutesToStart > 1) {
            builder.append(minutesToStart)
            builder.append(
                SearchSdk.getContext().resources.getString(
                    StringRes.searchsdk_calendar_starts_in_Mins
                )
            )
        }
        if (minutesToStart == 1L) {
            builder.append(minutesToStart)
            builder.append(
                SearchSdk.getContext().resources.getString(
                    StringRes.searchsdk_calendar_starts_in_Min
                )
            )
        }
        if (minutesToStart < 1 && hoursToStart <= 0) {
            builder.append(
                SearchSdk.getContext().resources.getString(
                    StringRes.searchsdk_calendar_starts_in_few_seconds
                )
            )
        }
        return builder
    }

    /**
     * Maps invitation status codes 0, 1 and 2 to the accepted, declined and maybe colors. Any
     * other code, including negative ones, gets the action-required color.
     */
    fun getStatusTextColorCode(statusCode: Int): Int {
        val color: Int
        color = when (statusCode) {
            0 -> SearchSdk.getContext().resources.getColor(ColorRes.searchsdk_event_status_accepted)
            1 -> SearchSdk.getContext().resources.getColor(ColorRes.searchsdk_event_status_declined)
            2 -> SearchSdk.getContext().resources.getColor(ColorRes.searchsdk_event_status_maybe)
            else -> SearchSdk.getContext().resources.getColor(ColorRes.searchsdk_event_status_action_required)
        }
        return color
    }

    /**
     * This callout offers no contact actions, email, phone number, deep link or detail fragment;
     * these overrides return only null or false.
     */
    override val actionList: List<CalloutAction?>? get() {
        return null
    }

    override val emailID: String? get() {
        return null
    }

    override val mobileNumber: String? get() {
        return null
    }

    override val deepLinkingURI: Uri? get() {
        return null
    }

    override val isDeepLinkingSupported: Boolean get() {
        return false
    }

    override val detailFragment: Fragment? get() {
        return null
    }

    /**
     * The row view model's service id wins. The callout's id is used when there is no row view
     * model or it returns null.
     */
    fun getCalendarServiceId(): String? {
        val calendarServiceId: String?
        calendarServiceId = if (calendarResultViewModel != null) {
            calendarResultViewModel!!.getCalendarServiceId() ?: calendarCallout.getServiceId()
        } else calendarCallout.getServiceId()
        return calendarServiceId
    }

    fun getCalendarId(): String? {
        val calendarId: String?
        calendarId = if (calendarResultViewModel != null) {
            calendarResultViewModel!!.getCalendarId() ?: calendarCallout.getCalendarId()
        } else calendarCallout.getCalendarId()
        return calendarId
    }

    /**
     * Unlike the other delegating getters, a row view model's value is returned as is, even when
     * null, with no fallback. Without one, the name comes from the cache, or else from
     * SearchDataQuery.getModuleService, and the result is stored for later calls.
     */
    val calendarServiceName: String?
        get() {
            var calendarServiceName: String? =
                ""
            calendarServiceName = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getCalendarServiceName()
            } else if (idVsDisplayNames != null) {
                if (idVsDisplayNames!!.containsKey(calendarCallout.getServiceId())) {
                    idVsDisplayNames!![calendarCallout.getServiceId()]
                } else {
                    if (SearchDataQuery.getModuleService(calendarCallout.getServiceId()) == null) {
                        // An unknown service returns the initial empty string and is not cached,
                        // so the next read queries SearchDataQuery again.
                        return calendarServiceName
                    }
                    val displayName = SearchDataQuery.getModuleService(
                        calendarCallout.getServiceId()
                    ).displayName
                    idVsDisplayNames!![calendarCallout.getServiceId()] = displayName
                    displayName
                }
            } else {
                // First read without a row view model creates the cache and then does the same
                // lookup as the cache-miss branch above.
                idVsDisplayNames = HashMap()
                if (SearchDataQuery.getModuleService(calendarCallout.getServiceId()) == null) {
                    return calendarServiceName
                }
                val displayName = SearchDataQuery.getModuleService(
                    calendarCallout.getServiceId()
                ).displayName
                idVsDisplayNames!![calendarCallout.getServiceId()] = displayName
                displayName
            }
            return calendarServiceName
        }
    val privilege: Int
        get() = calendarCallout.getPrivilege()
    val isUserHasEditPermission: Boolean
        get() = calendarCallout.isUserHasEditPermission()

    /**
     * Uses the same code mapping as getStatusTextColorCode: 0 accepted, 1 declined, 2 maybe,
     * anything else pending.
     */
    fun getInvitationStatusFromStatusCode(statusCode: Int): String {
        val invitationStatus: String
        invitationStatus = when (statusCode) {
            0 -> {
                SearchSdk.getContext().resources.getString(
                    StringRes.searchsdk_callout_calendar_invite_accepted
                )
            }
            1 -> {
                SearchSdk.getContext().resources.getString(
                    StringRes.searchsdk_callout_calendar_invite_declined
                )
            }
            2 -> {
                SearchSdk.getContext().resources.getString(
                    StringRes.searchsdk_callout_calendar_invite_may_be
                )
            }
            else -> {
                SearchSdk.getContext().resources.getString(
                    StringRes.searchsdk_callout_calendar_invite_pending
                )
            }
        }
        return invitationStatus
    }

    val category: String?
        get() = calendarCallout.getCategory()
    val userRole: String?
        get() = calendarCallout.getUserRole()

    fun getTimeZone(): String? {
        return calendarCallout.getTimeZone()
    }

    /**
     * Writes into the wrapped callout, so later getTimeZone calls on this or any other holder of
     * that callout see the new value.
     */
    fun setTimeZone(timeZone: String?) {
        calendarCallout.setTimeZone(timeZone)
    }

    /**
     * The override comes from the row view model's getEndTime, the same source endDateTime uses.
     * The fallback is the callout's end time in milliseconds, rendered as a decimal string.
     */
    val endTime: String?
        get() {
            val endTime: String?
            endTime = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getEndTime() ?: calendarCallout.getEventEndDateTimeMS().toString()
            } else calendarCallout.getEventEndDateTimeMS().toString()
            return endTime
        }
    /**
     * Always taken from the callout, even when a row view model exists; displayStartTime parses
     * this string back to a Long.
     */
    val startTime: String
        get() = calendarCallout.getStartDateTimeMS().toString()
    val duration: String?
        get() = calendarCallout.getDuration()
    val description: String?
        get() = calendarCallout.getDescription()
    val url: String?
        get() = calendarCallout.getUrl()
    val userEmail: String?
        get() = calendarCallout.getUserEmail()
    val startTimeForUserSpecifiedTimeZone: String?
        get() = calendarCallout.getStartTimeForUserSpecifiedTimeZone()
    val endTimeForUserSpecifiedTimeZone: String?
        get() = calendarCallout.getEndTimeForUserSpecifiedTimeZone()
    val userSpecifiedTimeZone: String?
        get() = calendarCallout.getUserSpecifiedTimeZone()
    val userStatus: String?
        get() = calendarCallout.getUserStatus()
    val eventAttendeesList: List<EventAttendeeData>?
        get() = calendarCallout.getEventAttendeesList()
    val isAllDay: Boolean
        get() = calendarCallout.isAllDay()
    val priority: String?
        get() = calendarCallout.getPriority()
    val eventStatus: String?
        get() = calendarCallout.getEventStatus()
    /**
     * Same lookup as eventId below: the row view model's event id first, then the callout's.
     */
    val eventID: String?
        get() {
            val eventID: String?
            eventID = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getEventId() ?: calendarCallout.getEventID()
            } else calendarCallout.getEventID()
            return eventID
        }
    val zsoid: String?
        get() {
            val zsoid: String?
            zsoid = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getZsoid() ?: calendarCallout.getZsoid()
            } else calendarCallout.getZsoid()
            return zsoid
        }
    val lastModifiedBy: String?
        get() = calendarCallout.getLastModifiedBy()
    val eventId: String?
        get() {
            val eventId: String?
            eventId = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getEventId() ?: calendarCallout.getEventID()
            } else calendarCallout.getEventID()
            return eventId
        }
    val hostName: String?
        get() {
            val hostName: String?
            hostName = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getHostName() ?: calendarCallout.getHostName()
            } else calendarCallout.getHostName()
            return hostName
        }
    val hostEmail: String?
        get() = calendarCallout.getHostEmail()
    val hostZuid: Long
        get() = calendarCallout.getHostZuid()
    val startDateTime: String?
        get() {
            val startDateTime: String?
            startDateTime = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getStartTime() ?: calendarCallout.getStartDateTime()
            } else calendarCallout.getStartDateTime()
            return startDateTime
        }
    val endDateTime: String?
        get() {
            val endDateTime: String?
            endDateTime = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getEndTime() ?: calendarCallout.getEndDateTime()
            } else calendarCallout.getEndDateTime()
            return endDateTime
        }

    fun geteTag(): String? {
        return calendarCallout.getETag()
    }

    /**
     * Returns the text before the first "-" when the start string is non-empty and contains one,
     * so "a-b" becomes "a". Strings without a dash are returned unchanged.
     */
    val startDate: String?
        get() = if (calendarCallout.getStartDateTime().length > 0 && calendarCallout.getStartDateTime()
                .contains("-")
        ) {
            calendarCallout.getStartDateTime().split("-".toRegex()).toTypedArray()[0]
        } else {
            calendarCallout.getStartDateTime()
        }
    /**
     * Same rule as startDate, applied to the callout's end date-time string.
     */
    val endDate: String?
        get() = if (calendarCallout.getEndDateTime().length > 0 && calendarCallout.getEndDateTime()
                .contains("-")
        ) {
            calendarCallout.getEndDateTime().split("-".toRegex()).toTypedArray()[0]
        } else {
            calendarCallout.getEndDateTime()
        }
    val contactEmail: String?
        get() = calendarCallout.getContactEmail()
    val startDateTimeMS: Long
        get() = calendarCallout.getStartDateTimeMS()
    val eventEndDateTimeMS: Long
        get() = calendarCallout.getEventEndDateTimeMS()
    /**
     * All-day events show the callout's raw start string; timed events format the start
     * milliseconds with DateFormatter.
     */
    val startTimeMMDDYYY: String?
        get() = if (calendarCallout.isAllDay()) calendarCallout.getStartDateTime() else DateFormatter.formatDateTimeMillis(
            calendarCallout.getStartDateTimeMS()
        )
    val location: String?
        get() {
            val location: String?
            location = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getLocation() ?: calendarCallout.getLocation()
            } else calendarCallout.getLocation()
            return location
        }
    /**
     * Same choice as startTimeMMDDYYY, using the end string or the end milliseconds.
     */
    val endTimeMMDDYY: String?
        get() = if (calendarCallout.isAllDay()) calendarCallout.getEndDateTime() else DateFormatter.formatDateTimeMillis(
            calendarCallout.getEventEndDateTimeMS()
        )
    /**
     * With a row view model, its badge is returned. Otherwise the formatted start is split by
     * SearchUtils.splitTokens into tokens. The result is two lines, tokens[1] above tokens[0], and
     * null is returned for a null or empty date.
     */
    val calendarTextImage: SpannableString?
        get() {
            if (calendarResultViewModel != null) {
                return calendarResultViewModel!!.getCalendarTextImage()
            } else {
                val date = startTimeMMDDYYY
                if (date != null && !date.isEmpty()) {
                    val tokens: Array<String?> = SearchUtils.splitTokens(date)
                    val text = """
            ${tokens[1]}
            ${tokens[0]}
            """.trimIndent()
                    val span = SpannableString(text)
                    // The span starts right after tokens[1], so the newline and the whole second
                    // line are drawn at 70% size. The first line keeps full size.
                    span.setSpan(RelativeSizeSpan(0.7f), tokens[1]!!.length, text.length, 0)
                    return span
                }
            }
            return null
        }
    /**
     * Without a row view model, the text depends on the event's times. An event that has not ended
     * and starts before one day past DateFormatter.getCurrentDateMillis gets color "1" and a
     * relative text. Otherwise the color is chosen by the later checks and the formatted start
     * time is returned.
     */
    val displayStartTime: String?
        get() {
            val displayStartTime: String?
            displayStartTime = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getDisplayStartTime()
            } else {
                val displayTime = StringBuilder()
                // Milliseconds from now until the start; this is zero or negative once the event
                // has begun.
                val todayStartTimeMillis: Long = (startTime.toLong()
                    - System.currentTimeMillis())
                if (calendarCallout.getEventEndDateTimeMS().toLong() > System.currentTimeMillis() && calendarCallout.getStartDateTimeMS()
                        .toLong() < DateFormatter.getCurrentDateMillis() + 24 * 60 * 60 * 1000
                ) {
                    // Color code read by getTextColor: "1" today, "2" tomorrow, "3" later
                    calendarCallout.setColor("1")
                    if (todayStartTimeMillis > 0) {
                        val hoursToStart: Long = TimeUnit.MILLISECONDS.toHours(todayStartTimeMillis)
                        // Minutes left over after whole hours. For example, 7,500,000 ms gives 2
                        // hours, and 125 minus 120 gives 5 minutes, producing the "starts in"
                        // prefix, "2", the hours suffix, "5" and the minutes suffix.
                        val minutesToStart: Long = (TimeUnit.MILLISECONDS.toMinutes(
                            todayStartTimeMillis
                        )
                            - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(todayStartTimeMillis)))
                        if (hoursToStart > 0) {
                            displayTime.append(
                                SearchSdk.getContext().resources.getString(
                                    StringRes.searchsdk_calendar_starts_in
                                )
                            )
                            displayTime.append(hoursToStart)
                            displayTime.append(
                                SearchSdk.getContext().resources.getString(
                                    StringRes.searchsdk_calendar_starts_in_hrs
                                )
                            )
                        } else {
                            displayTime.append(
                                SearchSdk.getContext().resources.getString(
                                    StringRes.searchsdk_calendar_starts_in
                                )
                            )
                        }
                        // The returned builder is the same displayTime object, so ignoring the
                        // return value loses nothing.
                        getMinutesToStart(displayTime, minutesToStart, hoursToStart)
                        return displayTime.toString()
                    } else {
                        // Reached when the start time is now or past but the end is still ahead,
                        // so the event is in progress.
                        displayTime.append(
                            SearchSdk.getContext().resources.getString(
                                StringRes.searchsdk_callout_calendar_started
                            )
                        )
                    }
                    return displayTime.toString()
                }
                // Only reached when the first window failed. So "2" marks events that start within
                // the following day, and "3" marks any later event that has not ended.
                if (calendarCallout.getEventEndDateTimeMS().toLong() > System.currentTimeMillis() && calendarCallout.getStartDateTimeMS()
                        .toLong() < DateFormatter.getCurrentDateMillis() + 24 * 60 * 60 * 1000 * 2
                ) {
                    calendarCallout.setColor("2")
                } else if (calendarCallout.getEventEndDateTimeMS().toLong() > System.currentTimeMillis()) {
                    // Events that have already ended fall through with the previously stored color
                    // left unchanged; getTextColor maps unknown or null codes to the completed
                    // color.
                    calendarCallout.setColor("3")
                }
                startTimeMMDDYYY
            }
            return displayStartTime
        }

    /**
     * Converts the color code stored by displayStartTime into a color resource. "1" is today, "2"
     * tomorrow and "3" upcoming; null or any other value gives the completed color.
     */
    fun getTextColor(color: String?): Int {
        val textColor: Int
        textColor = when (color) {
            "1" -> SearchSdk.getContext().resources
                .getColor(ColorRes.searchsdk_events_today)
            "2" -> SearchSdk.getContext().resources
                .getColor(ColorRes.searchsdk_events_tomorrow)
            "3" -> SearchSdk.getContext().resources
                .getColor(ColorRes.searchsdk_upcoming_events)
            else -> SearchSdk.getContext().resources
                .getColor(ColorRes.searchsdk_events_completed)
        }
        return textColor
    }

    val currentDateStartMS: Long
        get() = calendarCallout.getCurrentDateStartMS()
    /**
     * The row view model's color wins when non-null. Otherwise the callout's code is used, which
     * is only current after displayStartTime has run without a row view model.
     */
    val color: String?
        get() {
            val color: String?
            color = if (calendarResultViewModel != null) {
                calendarResultViewModel!!.getColor() ?: calendarCallout.getColor()
            } else calendarCallout.getColor()
            return color
        }

    /**
     * Always read from the callout, even when a row view model exists.
     */
    override val title: String? get() {
        return calendarCallout.getTitle()
    }
}
