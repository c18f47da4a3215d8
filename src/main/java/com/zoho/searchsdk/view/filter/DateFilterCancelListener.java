/*
 * Handles cancelling the specific-date picker that DateFilterResultListener opens by falling back
 * to today's server-format date for both ends of the shared filter.
 */
package com.zoho.searchsdk.view.filter;

import android.content.DialogInterface;

import com.zoho.searchsdk.util.DateFormatter;

class DateFilterCancelListener implements DialogInterface.OnCancelListener {
    final DateFilterResultListener resultListener;

    DateFilterCancelListener(DateFilterResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Both ends get the same day, so the filter stays a one-day range, which dateView then
        // shows.
        resultListener.fragment.abstractFilter.setFromDate(DateFormatter.getTodayServerDate());
        resultListener.fragment.abstractFilter.setToDate(DateFormatter.getTodayServerDate());
        resultListener.dateView.setText(resultListener.fragment.abstractFilter.getFromDate());
    }
}
