/*
 * Applies the option chosen on the date-filter selection screen to the owning
 * FilterBottomSheetFragment; the choice arrives as a fragment result under the "date_filter" key.
 * It first hides the custom date panel and relabels and recolors the summary text. Then, by option
 * name, it either sets the filter's date type, date value and time unit, or reveals the matching
 * panel and seeds it with today's date. The specific-date option builds a DatePickerDialog whose
 * set and cancel callbacks are DateFilterDateSetListener and DateFilterCancelListener, both of
 * which reach back through this object's fragment and dateView. The chosen option is stored on the
 * filter only after the switch.
 */
package com.zoho.searchsdk.view.filter;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentResultListener;

import app.search2.SearchActions;

import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.ThemeColors;

class DateFilterResultListener implements FragmentResultListener {

    /**
     * Owner whose abstractFilter, serviceName and package-visible views every branch reads and
     * writes directly.
     */
    final FilterBottomSheetFragment fragment;
    /**
     * Specific-date text view that the picker's set and cancel callbacks update.
     */
    final TextView dateView;
    /**
     * Starting day for the specific-date picker, passed in once when the listener is registered.
     */
    final int year;
    final int month;
    final int dayOfMonth;
    /**
     * When true, the specific-date picker cannot go past the current time.
     */
    final boolean showMaxDate;
    /**
     * Custom-range from/to views, both set to today when custom_range is chosen.
     */
    final TextView fromView;
    final TextView toView;

    DateFilterResultListener(FilterBottomSheetFragment fragment, TextView dateView, int year, int month, int dayOfMonth, boolean showMaxDate, TextView fromView, TextView toView) {
        this.fragment = fragment;
        this.dateView = dateView;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.showMaxDate = showMaxDate;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // Results under any other request key are ignored.
        if (requestKey.equals("date_filter")) {
            // The bundle must carry a SimpleFilterObject under selected_filter; the getName calls
            // below would throw on a missing one.
            SimpleFilterObject simpleFilterObject = (SimpleFilterObject) bundle.getSerializable("selected_filter");
            // Hidden first; only custom_range and specific_date make the panel visible again.
            fragment.customDateView.setVisibility(View.GONE);
            // alldays is drawn in the light rest color and every other option in the clickable
            // color (see setTextColor).
            fragment.setTextColor(fragment.selectedDateTextView, simpleFilterObject.getName().equals("alldays"));
            fragment.selectedDateTextView.setText(simpleFilterObject.getDisplayName());

            switch (simpleFilterObject.getName()){
                case "alldays" :
                    // Apply records the service's apply status as the negation of this flag.
                    fragment.isDefaultFilterApplied = true;
                    // Clearing both dates and setting type, value and unit to -1 reproduces the
                    // state resetDateFilter builds.
                    fragment.abstractFilter.setFromDate(null);
                    fragment.abstractFilter.setToDate(null);

                    // All days
                    fragment.abstractFilter.setDateType(-1);
                    fragment.abstractFilter.setDateValue(-1);
                    fragment.abstractFilter.setTimeUnit(-1);
                    // Every option except custom_range calls showAppNotifications; custom_range
                    // calls clearAppNotifications instead.
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;
                case "today" :
                    // Each relative option sets three integers. The date value is 0, 1 or 7, the
                    // date type is a code passed through as-is, and the time unit follows the
                    // inline notes (0 day, 1 week, 2 month, 3 year).
                    fragment.abstractFilter.setDateValue(0);

                    fragment.abstractFilter.setDateType(0);

                    // Day
                    fragment.abstractFilter.setTimeUnit(0);
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;
                case "yesterday" :

                    // yesterday and tomorrow share value 1 and unit day, and differ only in date
                    // type: 1 versus 3.
                    fragment.abstractFilter.setDateValue(1);

                    fragment.abstractFilter.setDateType(1);

                    // Day
                    fragment.abstractFilter.setTimeUnit(0);
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;
                case "tomorrow" :

                    fragment.abstractFilter.setDateValue(1);

                    fragment.abstractFilter.setDateType(3);

                    // Day
                    fragment.abstractFilter.setTimeUnit(0);
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;
                case "last_seven_days" :

                    // last_seven_days and next_seven_days share value 7 and unit day, and differ
                    // in date type: 2 versus 3.
                    fragment.abstractFilter.setDateValue(7);

                    fragment.abstractFilter.setDateType(2);

                    // Day
                    fragment.abstractFilter.setTimeUnit(0);
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;
                case "next_seven_days" :

                    fragment.abstractFilter.setDateValue(7);

                    fragment.abstractFilter.setDateType(3);

                    // Day
                    fragment.abstractFilter.setTimeUnit(0);
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;


                case "this_week" :
                    fragment.abstractFilter.setDateValue(0);

                    // For this_week, this_month and this_year, the calendar service uses date type
                    // 4 and every other service uses 0.
                    if (fragment.serviceName.equals("calendar")) {
                        fragment.abstractFilter.setDateType(4);
                    } else {
                        fragment.abstractFilter.setDateType(0);
                    }

                    // Week
                    fragment.abstractFilter.setTimeUnit(1);
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;
                case "this_year" :

                    fragment.abstractFilter.setDateValue(0);

                    if (fragment.serviceName.equals("calendar")) {
                        fragment.abstractFilter.setDateType(4);
                    } else {
                        fragment.abstractFilter.setDateType(0);
                    }

                    // Year
                    fragment.abstractFilter.setTimeUnit(3);
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;
                case "this_month" :

                    fragment.abstractFilter.setDateValue(0);

                    if (fragment.serviceName.equals("calendar")) {
                        fragment.abstractFilter.setDateType(4);
                    } else {
                        fragment.abstractFilter.setDateType(0);
                    }

                    // Month
                    fragment.abstractFilter.setTimeUnit(2);
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;
                case "custom_range" :
                    // Shows the from/to rows and hides the specific-date row. It then seeds both
                    // views and both filter dates with today's server date, so the range starts as
                    // a single day until the user picks its ends.
                    fragment.customDateView.setVisibility(View.VISIBLE);
                    fragment.selectedCustomDateLayout.setVisibility(View.VISIBLE);
                    fragment.selectedSpecificDateLayout.setVisibility(View.GONE);
                    fromView.setText(DateFormatter.getTodayServerDate());
                    toView.setText(DateFormatter.getTodayServerDate());
                    fragment.abstractFilter.setFromDate(DateFormatter.getTodayServerDate());
                    fragment.abstractFilter.setToDate(DateFormatter.getTodayServerDate());
                    SearchActions.clearAppNotifications(fragment.serviceName);
                    break;
                case "specific_date":
                    fragment.customDateView.setVisibility(View.VISIBLE);
                    fragment.selectedCustomDateLayout.setVisibility(View.GONE);
                    fragment.selectedSpecificDateLayout.setVisibility(View.VISIBLE);
                    // A new picker is built on each selection, opening on the registration day. It
                    // is stored on the fragment so that onDestroy and onSaveInstanceState can see
                    // whether it is showing.
                    fragment.datePickerDialog = new DatePickerDialog(fragment.getContext(), new DateFilterDateSetListener(this), year, month, dayOfMonth);
                    if (showMaxDate) {
                        fragment.datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); //This will set the current date as the max date in the in the date selection popup
                    }
                    // Cancelling resets both filter dates to today rather than leaving the
                    // previous values.
                    fragment.datePickerDialog.setOnCancelListener(new DateFilterCancelListener(this));
                    // This comparison sees the previously stored option, because the new one is
                    // stored only after the switch.
                    if (!fragment.abstractFilter.getDateFilterObject().getName().equals(simpleFilterObject.getName())) {
                        // open the picker only when specific date was not already the selected option
                        fragment.datePickerDialog.show();
                        // Button colors are applied after show(), because an AlertDialog's
                        // getButton has no buttons before the dialog is created.
                        fragment.datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.getContext().getResources().getColor(ThemeColors.getClickableColor()));
                        fragment.datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.getContext().getResources().getColor(ThemeColors.getClickableColor()));
                    }
                    SearchActions.showAppNotifications(fragment.serviceName);
                    break;
            }
            // Runs for every name, including names no case matches; those change only the summary
            // and the stored option. The object must be a ChildFilterObject or this cast throws
            // ClassCastException.
            fragment.abstractFilter.setDateFilterObject((ChildFilterObject) simpleFilterObject);
        }
    }
}
