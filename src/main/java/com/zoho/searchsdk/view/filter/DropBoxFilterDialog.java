/*
 * Bottom-sheet filter for the "dropbox" service that shows a single account picker, built with the
 * inherited portal spinner and the mail-account title. setUI reads the filter's current portal,
 * draws it, and uses id 0 to switch to multi-portal search and hide layout. A "mail_account"
 * result listener applies new picks and looks up the matching DropBoxAccount to set or clear the
 * app ID. isDefaultFilterApplied is set true for id 0 and after a reset, and false otherwise.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;

import com.zoho.search.android.client.model.filter.DropBoxFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.widgetdata.dropbox.DropBoxAccount;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;

import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.prefs.AnimResources;

import java.io.Serializable;

public class DropBoxFilterDialog extends FilterBottomSheetFragment {

    private DropBoxFilterObject dropBoxFilterObject;

    @Override
    protected void applyFilter() {
        // The key is the inherited serviceName rather than a literal, unlike the Desk and Docs
        // sheets.
        SearchFiltersHolder.getInstance().addFilters(dropBoxFilterObject, serviceName);
    }

    @Override
    protected void setUI() {
        addPortalSpinner(StringRes.searchsdk_filter_mail_acc_title);
        dropBoxFilterObject = (DropBoxFilterObject) abstractFilter;
        SimpleFilterObject selectedPortal;
        // The filter must already hold a portal object, because calling getDisplayName on null
        // would throw.
        selectedPortal = dropBoxFilterObject.getPortalObject();
        selectedPortalTextView.setText(selectedPortal.getDisplayName());
        setTextColor(selectedPortalTextView, (selectedPortal.getId() == 0));
        // Id 0 means search across all accounts: the rest of the layout is hidden and the
        // multi-portal flag is set. Any other id shows the layout and clears the flag.
        if (selectedPortal.getId() == 0) {
            layout.setVisibility(View.GONE);
            dropBoxFilterObject.setMultiPortalSearch(true);
        } else {
            layout.setVisibility(View.VISIBLE);
            dropBoxFilterObject.setMultiPortalSearch(false);
        }
        getChildFragmentManager().setFragmentResultListener("mail_account", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("mail_account")) {
                    ParentFilterObject updatedSpinnerObject = (ParentFilterObject) result.getSerializable("selected_filter");
                    dropBoxFilterObject.setPortalObject(updatedSpinnerObject);
                    selectedPortalTextView.setText(updatedSpinnerObject.getDisplayName());
                    setTextColor(selectedPortalTextView, (updatedSpinnerObject.getId() == 0));
                    if (updatedSpinnerObject.getId() == 0) {
                        // isDefaultFilterApplied follows the picked id: true for id 0 here and
                        // false in the other branch.
                        isDefaultFilterApplied = true;
                        dropBoxFilterObject.setMultiPortalSearch(true);
                        layout.setVisibility(View.GONE);
                    } else {
                        // The account is looked up by the filter's portal id converted to a
                        // string. When no account matches, the app ID is reset to null rather than
                        // keeping an earlier value.
                        DropBoxAccount dropBoxCategoryID = SearchDataQuery.getDropBoxAccount(String.valueOf(abstractFilter.getPortalId()));
                        if (dropBoxCategoryID != null)
                            dropBoxFilterObject.setAppID(dropBoxCategoryID.getAppID());
                        else
                            dropBoxFilterObject.setAppID(null);
                        isDefaultFilterApplied = false;
                        dropBoxFilterObject.setMultiPortalSearch(false);
                        layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleSelectFilterFragment bottomSheetFragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_mail_acc_title));
                bundle.putString("request_key", "mail_account");
                bundle.putSerializable("selected_filter", dropBoxFilterObject.getPortalObject());
                bundle.putSerializable("list", (Serializable) portalList);
                bottomSheetFragment.setArguments(bundle);
                // The picker replaces ViewIds.parent's content and is pushed onto the back stack,
                // so going back returns here.
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, bottomSheetFragment).addToBackStack("null").commit();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        savedInstanceState.putString("serviceName", "dropbox");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        // The label is redrawn from whatever portal object the base reset left in
        // dropBoxFilterObject, and the sheet is marked as showing the default filter.
        selectedPortalTextView.setText(dropBoxFilterObject.getPortalObject().getDisplayName());
        setTextColor(selectedPortalTextView, (dropBoxFilterObject.getPortalObject().getId() == 0));
        isDefaultFilterApplied = true;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The pending filter is kept in the SearchFiltersHolder singleton under
        // "non_applied_filter". The bundle only records "fromSavedInstance".
        SearchFiltersHolder.getInstance().addNonAppliedFilter(dropBoxFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }
}
