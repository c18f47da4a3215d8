/*
 * Builds a bottom-sheet filter for drive file search with three rows: account, ownership and file
 * type. setUI finds the row views and fills their labels through setTextView. loadData then builds
 * the ownership and file-type option lists from string-array resources, and registers a click
 * handler and a fragment result listener for each row. Each picker result writes into the shared
 * GDriveFilterObject and redraws its row; when a single account is picked, the matching Google
 * Drive account is looked up to store its app id. The filter is handed to SearchFiltersHolder on
 * apply and on state save.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.GDriveFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.widgetdata.googledrive.GoogleDriveAccount;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.AnimResources;
import app.prefs.ArrayResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GDriveFilterDialog extends FilterBottomSheetFragment {

    private RelativeLayout selectedOwnerShipLayout, selectedTypeLayout;
    private ZOSTextView selectedOwnerShipText, selectedTypeTextView, selectedTypeCountTextView;
    /**
     * Same object as abstractFilter after setUI's cast, so changes made here are seen through
     * either reference.
     */
    private GDriveFilterObject gDriveFilterObject;


    /**
     * Sets the account row from the current filter and registers all three picker flows. setUI
     * calls it last, after the row views are found, because the click handlers are set on those
     * views.
     */
    private void loadData() {

        SimpleFilterObject portalObject = gDriveFilterObject.getPortalObject();
        selectedPortalTextView.setText(portalObject.getDisplayName());
        setTextColor(selectedPortalTextView, portalObject.getId() == 0);

        // Id 0 turns on multi-portal search and hides layout, the container that holds the
        // file-type row.
        if (portalObject.getId() == 0) {
            layout.setVisibility(View.GONE);
            gDriveFilterObject.setMultiPortalSearch(true);
        } else {
            layout.setVisibility(View.VISIBLE);
            gDriveFilterObject.setMultiPortalSearch(false);
        }

        getChildFragmentManager().setFragmentResultListener("mail_account", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("mail_account")) {
                    ParentFilterObject parentFilterObject = (ParentFilterObject) result.getSerializable("selected_filter");
                    // Besides the steps loadData does at setup, this listener also sets
                    // isDefaultFilterApplied: true for id 0 and false for a single account.
                    gDriveFilterObject.setPortalObject(parentFilterObject);
                    if (parentFilterObject.getId() == 0) {
                        isDefaultFilterApplied = true;
                        gDriveFilterObject.setMultiPortalSearch(true);
                        layout.setVisibility(View.GONE);
                    } else {
                        // The account is looked up by the filter's portal id as a string. Its app
                        // id is stored, or set to null when no account is found, so an app id from
                        // a previously chosen account does not remain.
                        GoogleDriveAccount account = SearchDataQuery.getGoogleDriveAccount(String.valueOf(abstractFilter.getPortalId()));
                        if(account!= null) {
                            gDriveFilterObject.setAppID(account.getAppID());
                        }else{
                            gDriveFilterObject.setAppID(null);
                        }
                        isDefaultFilterApplied = false;
                        gDriveFilterObject.setMultiPortalSearch(false);
                        layout.setVisibility(View.VISIBLE);
                    }
                    selectedPortalTextView.setText(parentFilterObject.getDisplayName());
                    setTextColor(selectedPortalTextView, parentFilterObject.getId() == 0);
                }
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment singleSelectFilterFragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_mail_acc_title));
                bundle.putString("request_key", "mail_account");
                bundle.putSerializable("selected_filter", gDriveFilterObject.getPortalObject());
                bundle.putSerializable("list", (Serializable) portalList);
                singleSelectFilterFragment.setArguments(bundle);
                // The picker replaces the content of the parent view and is put on the back stack,
                // so pressing back returns to the sheet with the slide-out animation.
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left,
                        0,
                        0,
                        AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, singleSelectFilterFragment).addToBackStack("null").commit();
            }
        });


        // Options for the ownership picker, one per server code in the array resource.
        List<ChildFilterObject> ownershipList = new ArrayList<>();

        String[] ownerShipArray = getContext().getResources().getStringArray(ArrayResources.searchsdk_gdrive_filter_files_server_code);
        ArrayList<String> ownerShipServerCodeList = new ArrayList<>(Arrays.asList(ownerShipArray));

        for (String ownerShip : ownerShipServerCodeList) {
            ChildFilterObject ownershipObject = new ChildFilterObject();
            ownershipObject.setName(ownerShip);
            // The display name comes from a string key built from the trimmed code. For example,
            // the code allfiles gives the key searchsdk_filter_docs_ownership_allfiles, while the
            // name keeps the code exactly as written.
            ownershipObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_" + ownerShip.trim()));
            ownershipList.add(ownershipObject);
        }

        // Final because the doc_types listener compares the size of each result against it.
        final List<ChildFilterObject> docTypeList = new ArrayList<>();

        String[] docTypeArray = getContext().getResources().getStringArray(ArrayResources.searchsdk_doc_filter_types_server_code);
        ArrayList<String> docTypeServerCodeList = new ArrayList<>(Arrays.asList(docTypeArray));

        for (String docType : docTypeServerCodeList) {
            ChildFilterObject docTypeObject = new ChildFilterObject();
            docTypeObject.setName(docType);
            // File-type labels follow the same scheme, with the prefix
            // searchsdk_filter_docs_file_type_ in front of the trimmed code.
            docTypeObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_file_type_" + docType.trim()));
            docTypeList.add(docTypeObject);
        }

        getChildFragmentManager().setFragmentResultListener("doc_types", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("doc_types")) {
                    // For example, with 6 types, picking all 6 clears the list and picking 2
                    // stores those 2. setTextView then redraws every row, not only the file-type
                    // row.
                    ArrayList<ChildFilterObject> childFilterObjects = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");
                    // Selecting every file type is the same as having no file type filter
                    if (childFilterObjects.size() == docTypeList.size()) {
                        gDriveFilterObject.clearFileTypeList();
                    } else {
                        gDriveFilterObject.setFileTypeList(childFilterObjects);
                    }
                    setTextView(gDriveFilterObject);
                }
            }
        });

        selectedTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                Fragment multiSelectFilterFragment = new MultiSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_docs_file_type_title));
                // The same flag is set for the ownership picker; both option lists use server
                // codes as names and localized strings as display names.
                bundle.putBoolean("filter_obj_name_type", true);
                bundle.putString("request_key", "doc_types");
                // A copy of the current file types is sent, so the picker holds its own list
                // instead of the filter's.
                bundle.putSerializable("selected_list", new ArrayList(gDriveFilterObject.getFileTypeList()));
                bundle.putSerializable("list", (Serializable) docTypeList);
                multiSelectFilterFragment.setArguments(bundle);
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left,
                        0,
                        0,
                        AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, multiSelectFilterFragment).addToBackStack("null").commit();
            }
        });

        getChildFragmentManager().setFragmentResultListener("doc_ownership", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("doc_ownership")) {
                    ChildFilterObject ownerShipObject = (ChildFilterObject) result.getSerializable("selected_filter");
                    gDriveFilterObject.setOwnerShipObject(ownerShipObject);
                    // The boolean given to setTextColor is true for the allfiles choice, just as
                    // the account row passes true for id 0.
                    setTextColor(selectedOwnerShipText, gDriveFilterObject.getOwnerShipObject().getName().equals("allfiles"));
                    selectedOwnerShipText.setText(gDriveFilterObject.getOwnerShipObject().getDisplayName());
                }
            }
        });

        selectedOwnerShipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment singleSelectFilterFragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_docs_ownership_title));
                bundle.putString("request_key", "doc_ownership");
                bundle.putSerializable("selected_filter", gDriveFilterObject.getOwnerShipObject());
                bundle.putSerializable("list", (Serializable) ownershipList);
                bundle.putBoolean("filter_obj_name_type", true);
                singleSelectFilterFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left,
                        0,
                        0,
                        AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, singleSelectFilterFragment).addToBackStack("null").commit();
            }
        });

    }

    /**
     * Redraws all three rows. The account row reads the field while the other rows read the
     * parameter; every caller here passes the field itself, so both refer to the same object.
     */
    private void setTextView(GDriveFilterObject gDriveFilterObject) {

        SimpleFilterObject portalObject = this.gDriveFilterObject.getPortalObject();
        selectedPortalTextView.setText(portalObject.getDisplayName());
        setTextColor(selectedPortalTextView, portalObject.getId() == 0);

        // Without an ownership choice the filter defaults to all files
        if (gDriveFilterObject.getOwnerShipObject() == null) {
            // resetFilter sets the ownership to null before calling here, so this block is what
            // brings back the allfiles entry after a reset.
            ChildFilterObject ownershipObject = new ChildFilterObject();
            ownershipObject.setName("allfiles");
            ownershipObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_" + ownershipObject.getName()));
            gDriveFilterObject.setOwnerShipObject(ownershipObject);
        }
        selectedOwnerShipText.setText(gDriveFilterObject.getOwnerShipObject().getDisplayName());
        setTextColor(selectedOwnerShipText, gDriveFilterObject.getOwnerShipObject().getName().equals("allfiles"));
        // The file-type row gets the current list along with the all-types string resource; that
        // list is empty after a full selection or a reset.
        setSelectedFilterTextView(gDriveFilterObject.getFileTypeList(), selectedTypeTextView, selectedTypeCountTextView, StringRes.searchsdk_filter_docs_file_type_all);
    }

    @Override
    protected void applyFilter() {
        // Stored under serviceName, the base-class field, rather than a fixed key.
        SearchFiltersHolder.getInstance().addFilters(gDriveFilterObject, serviceName);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        // The base class receives the service name through this bundle, so a fresh bundle is
        // created when the system passes none.
        savedInstanceState.putString("serviceName", "gdrive");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The unapplied filter is parked in the shared holder under the non_applied_filter key,
        // and the flag is written before super saves outState.
        SearchFiltersHolder.getInstance().addFilters(gDriveFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        // Ownership, file types and app id are cleared, and the account choice is left as
        // super.resetFilter leaves it. setTextView then redraws the rows and restores the allfiles
        // default.
        isDefaultFilterApplied = true;
        gDriveFilterObject.setOwnerShipObject(null);
        gDriveFilterObject.clearFileTypeList();
        gDriveFilterObject.setAppID(null);
        setTextView(gDriveFilterObject);
    }


    @Override
    protected void setUI() {
        // No empty object is created here, so abstractFilter must already hold a
        // GDriveFilterObject; setTextView and loadData read from it straight away.
        gDriveFilterObject = (GDriveFilterObject) abstractFilter;

        addPortalSpinner(StringRes.searchsdk_filter_mail_acc_title);

        // The ownership row comes from addSpinnerView, while the file-type row is built with
        // createBottomSpinnerView and added to layout here.
        View ownerShipView = addSpinnerView(StringRes.searchsdk_filter_docs_ownership_title);
        selectedOwnerShipText = ownerShipView.findViewById(ViewIds.selected_filter_title);
        selectedOwnerShipLayout = ownerShipView.findViewById(ViewIds.selected_filter_layout);

        View docTypeView = createBottomSpinnerView(StringRes.searchsdk_filter_docs_file_type_title);
        layout.addView(docTypeView);

        selectedTypeTextView = docTypeView.findViewById(ViewIds.selected_filter_title);
        selectedTypeCountTextView = docTypeView.findViewById(ViewIds.number);
        selectedTypeLayout = docTypeView.findViewById(ViewIds.selected_filter_layout);


        // setTextView runs first, so the allfiles default exists before any loadData handler can
        // send the ownership to the picker or read its name.
        setTextView(gDriveFilterObject);
        loadData();
    }
}
