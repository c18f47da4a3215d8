/*
 * Builds the Box search filter sheet, which has only an account picker backed by one
 * BoxFilterObject. setUI renders the stored account once, and the "mail_account" result listener
 * applies each later pick. Id 0 turns on multi-portal search and sets isDefaultFilterApplied,
 * while any other id looks up the Box account to copy its app id. applyFilter publishes the object
 * to SearchFiltersHolder, and onSaveInstanceState stores it there as a non-applied filter.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.zoho.search.android.client.model.filter.BoxFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.widgetdata.box.BoxAccount;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;

import app.prefs.AnimResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.io.Serializable;

/**
 * To load the UI of the Box filter
 */
public class BoxFilterDialog extends FilterBottomSheetFragment {

    /**
     * Same object as the base class's abstractFilter, cast once in setUI; no view-model observer
     * is registered, so it is not replaced afterwards.
     */
    private BoxFilterObject boxFilterObject;

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(boxFilterObject, serviceName);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        if(savedInstanceState == null){
            savedInstanceState = new Bundle();
        }

        // A null bundle is replaced so the base dialog always gets the service name.
        savedInstanceState.putString("serviceName", "box");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the unapplied choice in the shared holder for a recreated sheet, and the flag
        // marks the restored instance.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(boxFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        // Only the label and isDefaultFilterApplied are refreshed here, both taken from the
        // filter's current portal.
        selectedPortalTextView.setText(boxFilterObject.getPortalObjectCopy().getDisplayName());
        setTextColor(selectedPortalTextView, boxFilterObject.getPortalObjectCopy().getId() == 0);
        isDefaultFilterApplied = true;
    }

    @Override
    protected void setUI() {
        addPortalSpinner(StringRes.searchsdk_filter_mail_acc_title);
        boxFilterObject = (BoxFilterObject) abstractFilter;
        SimpleFilterObject portalObject = boxFilterObject.getPortalObjectCopy();

        selectedPortalTextView.setText(portalObject.getDisplayName());
        setTextColor(selectedPortalTextView, portalObject.getId() == 0);

        // The initial state mirrors the result handler below: id 0 hides the layout and enables
        // multi-portal search.
        if(portalObject.getId() == 0){
            layout.setVisibility(View.GONE);
            boxFilterObject.setMultiPortalSearch(true);

        }else{
            layout.setVisibility(View.VISIBLE);
            boxFilterObject.setMultiPortalSearch(false);
        }

        getChildFragmentManager().setFragmentResultListener("mail_account", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {

                if (requestKey.equals("mail_account")) {
                    ParentFilterObject portal= (ParentFilterObject)bundle.getSerializable("selected_filter");
                    boxFilterObject.setPortal(portal);
                    selectedPortalTextView.setText(portal.getDisplayName());
                    setTextColor(selectedPortalTextView, portal.getId() == 0);

                    // Id 0 marks the default filter and searches across accounts; any other id is
                    // treated as one concrete account.
                    if(portal.getId()==0){
                        isDefaultFilterApplied = true;
                        boxFilterObject.setMultiPortalSearch(true);
                        layout.setVisibility(View.GONE);
                    }else{
                        // The account is looked up by the portal id as a string, and when none is
                        // found the app id is set to null so an earlier account's value is not
                        // kept.
                        BoxAccount boxAccount = SearchDataQuery.getBoxAccount(String.valueOf(abstractFilter.getPortalId()));
                        if(boxAccount!=null) {
                            boxFilterObject.setAppId(boxAccount.getAppId());
                        }else {
                            boxFilterObject.setAppId(null);
                        }
                        isDefaultFilterApplied = false;
                        boxFilterObject.setMultiPortalSearch(false);
                        layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Fragment frag = new SingleSelectFilterFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_mail_acc_title));
                bundle.putString("request_key", "mail_account");
                // The request key matches the mail_account listener above, which applies the
                // returned account.
                bundle.putSerializable("selected_filter", boxFilterObject.getPortalObjectCopy());
                bundle.putSerializable("list", (Serializable) portalList);
                frag.setArguments(bundle);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, frag).addToBackStack("null").commit();
            }
        });
    }
}
