/*
 * A bottom-sheet filter for OneDrive search with one choice, the account (portal). setUI casts the
 * inherited filter, shows its current portal, and registers a "mail_account" result listener fed
 * by SingleSelectFilterFragment over portalList. Portal id 0 turns on multi-portal search and
 * hides the layout. Any other id turns multi-portal search off, shows the layout and sets the app
 * id from the matching OneDrive account. applyFilter stores the object under the inherited service
 * name, while onSaveInstanceState keeps it as a non-applied filter.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.zoho.search.android.client.model.filter.OneDriveFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.widgetdata.OneDrive.OneDriveAccount;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;

import app.prefs.AnimResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;

/**
 * The fragment used to apply the user selected filters.
 */
public class OneDriveFilterDialog extends FilterBottomSheetFragment {

    private OneDriveFilterObject oneDriveFilterObject;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if(savedInstanceState == null)
            savedInstanceState = new Bundle();
        // The base dialog receives the service name through this bundle, so a new bundle is
        // created when there is no saved state.
        savedInstanceState.putString("serviceName","onedrive");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void applyFilter() {
        // The key is the inherited serviceName field, not a literal.
        SearchFiltersHolder.getInstance().addFilters(oneDriveFilterObject,serviceName);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        SearchFiltersHolder.getInstance().addNonAppliedFilter(oneDriveFilterObject, "non_applied_filter");
        outState.putBoolean( "fromSavedInstance",true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        // Redraws the portal label and color from the object after the base reset.
        // isDefaultFilterApplied becomes true whatever the portal id is.
        super.resetFilter();
        selectedPortalTextView.setText(oneDriveFilterObject.getPortalObject().getDisplayName());
        setTextColor(selectedPortalTextView,oneDriveFilterObject.getPortalObject().getId() == 0);
        isDefaultFilterApplied = true;
    }

    @Override
    protected void setUI() {
        // Called before the portal views used below.
        addPortalSpinner(StringRes.searchsdk_filter_mail_acc_title);
        oneDriveFilterObject = (OneDriveFilterObject) abstractFilter;
        final SimpleFilterObject defaultObject = oneDriveFilterObject.getPortalObject();
        selectedPortalTextView.setText(defaultObject.getDisplayName());
        setTextColor(selectedPortalTextView,defaultObject.getId() == 0);
        // Id 0 selects every account. For example, a portal with id 0 hides the layout and sets
        // multi-portal search to true.
        if(defaultObject.getId() == 0){
            layout.setVisibility(View.GONE);
            oneDriveFilterObject.setMultiPortalSearch(true);
        }else {
            layout.setVisibility(View.VISIBLE);
            oneDriveFilterObject.setMultiPortalSearch(false);
        }
        getChildFragmentManager().setFragmentResultListener("mail_account",  this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if(requestKey.equals("mail_account")) {
                    ParentFilterObject parentFilterObject = (ParentFilterObject) result.getSerializable("selected_filter");
                    oneDriveFilterObject.setPortalObject(parentFilterObject);
                    selectedPortalTextView.setText(parentFilterObject.getDisplayName());
                    setTextColor(selectedPortalTextView,parentFilterObject.getId() == 0);
                    if(parentFilterObject.getId() == 0){
                        isDefaultFilterApplied = true;
                        oneDriveFilterObject.setMultiPortalSearch(true);
                        layout.setVisibility(View.GONE);
                    }else {
                        // The account is looked up by the string form of abstractFilter's portal
                        // id. When no account matches, the app id is set to null so that it does
                        // not keep a previous account's value.
                        OneDriveAccount account = SearchDataQuery.getOneDriveAccount(String.valueOf(abstractFilter.getPortalId()));
                        if(account != null){
                            oneDriveFilterObject.setAppID(account.getAccountId());
                        }else {
                            oneDriveFilterObject.setAppID(null);
                        }
                        // Only a specific account clears the default-filter flag.
                        isDefaultFilterApplied = false;
                        oneDriveFilterObject.setMultiPortalSearch(false);
                        layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account picker with the current portal preselected and portalList as
                // the choices.
                Fragment singleSelectFilterFragment = new SingleSelectFilterFragment();
                Bundle args = new Bundle();
                args.putString("title",getString(StringRes.searchsdk_filter_mail_acc_title));
                args.putString("request_key","mail_account");
                args.putSerializable("selected_filter",oneDriveFilterObject.getPortalObject());
                args.putSerializable("list", (java.io.Serializable) portalList);
                singleSelectFilterFragment.setArguments(args);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left,0,0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, singleSelectFilterFragment).addToBackStack("null").commit();
            }
        });
    }

}
