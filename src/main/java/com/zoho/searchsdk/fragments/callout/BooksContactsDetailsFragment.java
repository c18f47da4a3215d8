/*
 * Lists a finance record's extra fields as label and value rows in a vertical layout. onCreateView
 * reads the "module" argument and the shared view model from FinanceCalloutHolder. It then fills
 * an ordered map of localized label to value: three contact fields for "contacts", and seven
 * recurring-invoice fields for any other module. addDetailRows turns each entry into a row, and
 * createDetailRow both decides whether a value is worth showing and builds the row.
 */
package com.zoho.searchsdk.fragments.callout;

import android.content.Context;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zoho.searchsdk.cache.FinanceCalloutHolder;
import com.zoho.searchsdk.viewmodel.callout.FinanceCalloutViewModel;

import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BooksContactsDetailsFragment extends Fragment {
    private View rootView;
    private FinanceCalloutViewModel financeCalloutViewModel;
    private String moduleName;
    /**
     * A LinkedHashMap is assigned in onCreateView, so rows keep the order the labels were put in.
     */
    Map<String, String> details;
    LinearLayout dataLayout;

    /**
     * Returns null when the value is null, blank, or the literal text "null" after trimming, so "
     * null " is skipped too. Otherwise it returns an unattached row whose value is trimmed.
     */
    private View createDetailRow(String detailKey, String detailValue) {
        View layout = null;
        if (detailValue != null && !detailValue.trim().isEmpty() && !detailValue.trim().equals("null")) {
            // Uses the host activity's inflater, so the fragment must be attached when this runs.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the row root's layout_ attributes, so addView
            // gives the row dataLayout's default layout params.
            layout = inflater.inflate(LayoutRes.searchsdk_finance_module_details, null);

            TextView detailkey = layout.findViewById(ViewIds.title_key);
            TextView detailvalue = layout.findViewById(ViewIds.value);

            detailkey.setText(detailKey);
            // setTextSize with a bare float uses scaled pixels, so both texts are 14sp.
            detailkey.setTextSize(14);
            detailvalue.setText(detailValue.trim());
            detailvalue.setTextSize(14);
            // Turns web addresses, email addresses, phone numbers and map addresses in the value
            // into tappable links.
            Linkify.addLinks(detailvalue, Linkify.ALL);
        }
        return layout;
    }

    /**
     * Rows appear in insertion order. The keys are localized labels,
     * so two labels with the same text collapse into one row. The first createDetailRow call only
     * tests whether a row exists; the view added is a second inflation.
     */
    private void addDetailRows() {
        if (details != null) {
            for (String s : details.keySet()) {
                if (createDetailRow(s, details.get(s)) != null) {
                    dataLayout.addView(createDetailRow(s, details.get(s)));
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.searchsdk_books_contact_details, container, false);

        if (getArguments() != null) {
            // Without arguments, moduleName stays null.
            moduleName = getArguments().getString("module");
        }

        financeCalloutViewModel = FinanceCalloutHolder.getInstance().getFinanceCallout();

        details = new LinkedHashMap<>();
        // Without a context, the map stays empty and no rows are added.
        if (getContext() != null) {
            // Uses the same exact "contacts" test as the callout fragment, so both screens pick
            // the same record type.
            if (moduleName.equals("contacts")) {
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_currency_code), financeCalloutViewModel.getFinanceContactResult().getCurrencyCode());
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_portal_language), financeCalloutViewModel.getFinanceContactResult().getLanguageCode());
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_remarks_notes), financeCalloutViewModel.getFinanceContactResult().getNotes());
            } else {
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_start_date), financeCalloutViewModel.getFinanceRecurringInvoiceResult().getStartDate());
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_end_date), financeCalloutViewModel.getFinanceRecurringInvoiceResult().getEndDate());
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_order_number), financeCalloutViewModel.getFinanceRecurringInvoiceResult().getReferenceNumber());
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_payment_terms), financeCalloutViewModel.getFinanceRecurringInvoiceResult().getPaymentTerms());
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_sales_person), financeCalloutViewModel.getFinanceRecurringInvoiceResult().getSalesPersonName());
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_manually_created_invoices), financeCalloutViewModel.getFinanceRecurringInvoiceResult().getChildInvoice());
                details.put(getContext().getString(StringRes.searchsdk_callout_finance_customer_notes),  financeCalloutViewModel.getFinanceRecurringInvoiceResult().getNotes());
            }
        }
        // Must be bound before addDetailRows, which adds every row to this layout.
        dataLayout = rootView.findViewById(ViewIds.data_layout);
        addDetailRows();
        return rootView;
    }
}
