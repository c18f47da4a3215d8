/*
 * Maps integer calendar codes to the drawable resource ids used as their labels.
 */
package com.zoho.searchsdk.util;

import app.prefs.DrawableRes;

public class LabelMapper {

    /**
     * Status codes 0 to 3 map to the yes, no, maybe and waiting drawables in that order. Any other
     * value, negatives included, gets the maybe drawable.
     */
    public static int getCalendarStatusLabel(int status) {
        switch (status) {
            case 0:
                return DrawableRes.searchsdk_calendar_status_yes;
            case 1:
                return DrawableRes.searchsdk_calendar_status_no;
            case 2:
                return DrawableRes.searchsdk_calendar_status_maybe;
            case 3:
                return DrawableRes.searchsdk_calendar_status_waiting;
            default:
                return DrawableRes.searchsdk_calendar_status_maybe;
        }
    }

    /**
     * Type codes 3, 4, 5, 6, 7 and 9 each get their own drawable (milestone, tasklist, tasks,
     * bugs, forum and crm events). Every other value, such as 8, falls back to the status maybe
     * drawable, which is also the default of getCalendarStatusLabel.
     */
    public static int getCalendarTypeLabel(int type) {
        switch (type) {
            case 7:
                return DrawableRes.searchsdk_forum;
            case 5:
                return DrawableRes.searchsdk_tasks;
            case 6:
                return DrawableRes.searchsdk_bugs;
            case 4:
                return DrawableRes.searchsdk_tasklist;
            case 3:
                return DrawableRes.searchsdk_milestone;
            case 9:
                return DrawableRes.searchsdk_crm_events;
            default:
                return DrawableRes.searchsdk_calendar_status_maybe;
        }
    }

}
