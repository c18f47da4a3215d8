/*
 * Receives the day chosen in the specific-date picker, writes it to the shared filter as both the
 * start and the end, and shows it in the specific-date view.
 */
package com.zoho.searchsdk.view.filter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateFilterDateSetListener implements DatePickerDialog.OnDateSetListener {

    final DateFilterResultListener resultListener;

    DateFilterDateSetListener(DateFilterResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, hence month + 1. For example, day 5 with picker month
        // 2 stores "5-3-" followed by the year.
        resultListener.fragment.abstractFilter.setFromDate(day + "-" + (month + 1) + "-" + year);
        resultListener.fragment.abstractFilter.setToDate(day + "-" + (month + 1) + "-" + year);
        resultListener.dateView.setText(resultListener.fragment.abstractFilter.getFromDate());
    }
}
