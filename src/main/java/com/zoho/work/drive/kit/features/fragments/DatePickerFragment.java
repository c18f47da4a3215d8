package com.zoho.work.drive.kit.features.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.zoho.work.drive.kit.features.module.share.ShareLinkFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a future date (an expiry). It opens on the "date" argument (yyyy-MM-dd) if given, else on
 * tomorrow; the listener gets the date as shown to the user and as a Date, or a cancel.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private ShareLinkFragment.DateSelectionInterface listener;
    private boolean picked;

    public void setOnDateSelectionListener(ShareLinkFragment.DateSelectionInterface listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String date = getArguments() == null ? null : getArguments().getString("date");
        if (date != null) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
            } catch (ParseException ignored) {
                // keeps tomorrow
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        dialog.getDatePicker().setMinDate(tomorrow.getTimeInMillis() - 1000);
        return dialog;
    }

    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
        picked = true;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        if (listener != null) {
            listener.onDateSelection(DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime()), calendar.getTime());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!picked && listener != null) {
            listener.onDateCancel();
        }
    }
}
