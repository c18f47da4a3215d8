/*
 * A bottom-sheet filter for Office 365 mail ("o365mail") with an account choice, a folder
 * multi-select that is used only for a specific account, and a date filter. setUI builds the
 * account and folder rows, and loadAccountsData then sets the state. Account id 0 means all
 * accounts, with multi-portal search on and the layout hidden. Any other id loads that account's
 * folders through SearchDataQuery and wires the folder picker. Changes arrive through the
 * "mail_account" and "outlook_folders" results and through the view-model observer, and each path
 * re-runs loadAccountsData or refreshes the folder label. applyFilter stores the object under
 * "o365mail".
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.OutLookFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.AnimResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment used to apply the user selected filters.
 */
public class OutLookFilterDialog extends FilterBottomSheetFragment {

    private OutLookFilterObject outLookFilterObject;
    private View accountView;
    private RelativeLayout selectedFolderFilterLayout;
    private ZOSTextView selectedFolderTextView;
    private ZOSTextView selectedFolderCountView;
    /**
     * The current account's folders, reloaded each time a specific account is shown. They serve as
     * the picker's full list and as the count for spotting an all-selected result.
     */
    private List<ChildFilterObject> folderObjectList;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if(savedInstanceState == null)
            savedInstanceState = new Bundle();
        savedInstanceState.putString("serviceName","o365mail");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(outLookFilterObject,"o365mail");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        SearchFiltersHolder.getInstance().addNonAppliedFilter(outLookFilterObject, "non_applied_filter");
        outState.putBoolean( "fromSavedInstance",true);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void resetFilter() {
        super.resetFilter();
        // Resets the object itself and then republishes it, so the observer runs loadAccountsData
        // again for the reset portal.
        outLookFilterObject.reset();
        filterViewModel.setFilterData(outLookFilterObject);
        SearchActions.joinChannel("o365mail");
    }

    @Override
    protected void setUI() {
        // Creates an empty filter when none was inherited, so the cast and the later calls have an
        // object to work on.
        if(abstractFilter == null) {
            abstractFilter = new OutLookFilterObject();
        }
        outLookFilterObject = (OutLookFilterObject) abstractFilter;
        accountView = addPortalSpinner(StringRes.searchsdk_filter_mail_acc_title);

        View folderListView = createBottomSpinnerView(StringRes.searchsdk_filter_mail_folder_title);
        layout.addView(folderListView);
        selectedFolderFilterLayout = folderListView.findViewById(ViewIds.selected_filter_layout);
        selectedFolderTextView = folderListView.findViewById(ViewIds.selected_filter_title);
        selectedFolderCountView = folderListView.findViewById(ViewIds.number);
        // First pass over the current portal. The observer repeats it for each published filter.
        loadAccountsData(outLookFilterObject.getPortalObject());
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                outLookFilterObject = (OutLookFilterObject) abstractFilter;
                loadAccountsData(outLookFilterObject.getPortalObject());
            }
        });
        getChildFragmentManager().setFragmentResultListener("mail_account",  this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if(requestKey.equals("mail_account")) {
                    ParentFilterObject parentFilterObject =  (ParentFilterObject) result.getSerializable("selected_filter");
                    // Folders belong to the previous account, so drop them on account change
                    if (outLookFilterObject.getPortalObject() != null) {
                        // For example, switching from account id 3 to id 5 clears the folders,
                        // while picking id 3 again keeps them.
                        if (outLookFilterObject.getPortalObject().getId() != parentFilterObject.getId()) {
                            outLookFilterObject.clearFolderObjectList();
                        }
                    }
                    outLookFilterObject.setPortalObject(parentFilterObject);
                    loadAccountsData(outLookFilterObject.getPortalObject());
                    SearchActions.refreshMail();
                }
            }
        });
        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                Fragment singleSelectFilterFragment = new SingleSelectFilterFragment();
                Bundle args = new Bundle();
                args.putString("title",getString(StringRes.searchsdk_filter_mail_acc_title));
                args.putString("request_key","mail_account");
                args.putSerializable("selected_filter",outLookFilterObject.getPortalObject());
                args.putSerializable("list", (java.io.Serializable) portalList);
                singleSelectFilterFragment.setArguments(args);
               // Adds the picker over ViewIds.parent on the back stack, so going back removes it.
               childFragmentManager.beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left,0,0,AnimResources.searchsdk_slide_out_right).add(ViewIds.parent, singleSelectFilterFragment).addToBackStack(null).commit();
            }
        });
        addAndHandleDateFilter(true);
    }

    /**
     * Draws the account label and color, then branches on id 0 (all accounts) versus a specific
     * account, whose folders are loaded.
     */
    private void loadAccountsData(ParentFilterObject defaultObject){
        selectedPortalTextView.setText(defaultObject.getDisplayName());
        setTextColor(selectedPortalTextView,defaultObject.getId() == 0);
        if(defaultObject.getId() == 0){
            layout.setVisibility(View.GONE);
            outLookFilterObject.setMultiPortalSearch(true);
        }else {
            layout.setVisibility(View.VISIBLE);
            outLookFilterObject.setMultiPortalSearch(false);
            setMailFoldersForAccount(defaultObject);
        }
    }

    /**
     * Reloads the folder list for the account and redraws the folder label. Registering the
     * listener again for the same key replaces the earlier listener.
     */
    private void setMailFoldersForAccount(ParentFilterObject parentFilterObject){
        folderObjectList = SearchDataQuery.getOutlookFolders(parentFilterObject);
        setSelectedFolderTextView(outLookFilterObject.getFolderObjectList());
        getChildFragmentManager().setFragmentResultListener("outlook_folders",  this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if(requestKey.equals("outlook_folders")) {
                    ArrayList selected = (ArrayList) result.getSerializable("selected_list");
                    // For example, if the account has 6 folders and all 6 come back selected, the
                    // list is cleared, which means no folder restriction.
                    if(selected.size() == folderObjectList.size()){
                        outLookFilterObject.clearFolderObjectList();
                    }else {
                        outLookFilterObject.setFolderObjectList(selected);
                    }
                    setSelectedFolderTextView(outLookFilterObject.getFolderObjectList());
                }
            }
        });
        selectedFolderFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                Fragment multiSelectFilterFragment = new MultiSelectFilterFragment();
                Bundle args = new Bundle();
                args.putString("title", getString(StringRes.searchsdk_filter_mail_folder_title));
                args.putString("request_key","outlook_folders");
                // A new list is passed so that the picker does not share the object's own folder
                // list.
                args.putSerializable("selected_list", new ArrayList<>(outLookFilterObject.getFolderObjectList()));
                args.putSerializable("list", (java.io.Serializable) folderObjectList);
                multiSelectFilterFragment.setArguments(args);
                childFragmentManager.beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).add(ViewIds.parent, multiSelectFilterFragment).addToBackStack(null).commit();
            }
        });
    }

    /**
     * Shows the chosen folders, with the all-folders string resource passed as the label.
     */
    private void setSelectedFolderTextView(List<ChildFilterObject> list){
        setSelectedFilterTextView(list,selectedFolderTextView,selectedFolderCountView, StringRes.searchsdk_all_folders);
    }


}
