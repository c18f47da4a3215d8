/*
 * Bottom-sheet filter for the "documents" service, with an ownership single-select row and a
 * file-type multi-select row. setUI builds both rows, observes the view model so each emitted
 * DocsFilterObject is redrawn by setTextView, and builds both option lists from string-array
 * resources with localized display names. Row clicks push picker fragments tagged "doc_ownership"
 * or "doc_types", and their results come back through child-fragment result listeners that update
 * docsFilterObject. applyFilter stores the object under "documents". resetFilter clears it and
 * republishes it, and setTextView then restores the default ownership.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.DocsFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.ArrayResources;
import app.prefs.AnimResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DocsFilterDialog extends FilterBottomSheetFragment {

    /**
     * The filter being edited. It is reassigned on every view-model emission, and the result
     * listeners and click handlers read it when they fire.
     */
    private DocsFilterObject docsFilterObject;
    private ZOSTextView selectedTypeTextView, selectedTypeCountTextView, selectedOwnerShipText;

    /**
     * Besides drawing the labels, this writes a default "allfiles" ownership into the object when
     * none is set. After resetFilter nulls the ownership, the next redraw therefore puts
     * "allfiles" back. Its display name is looked up with the key
     * "searchsdk_filter_docs_ownership_allfiles".
     */
    private void setTextView(@NonNull DocsFilterObject docsFilterObject) {
        if (docsFilterObject.getOwnerShipObject() == null) {// default ownership when none is set
            ChildFilterObject childFilterObject = new ChildFilterObject();
            childFilterObject.setName("allfiles");
            childFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_" + childFilterObject.getName()));
            docsFilterObject.setOwnerShipObject(childFilterObject);
        }

        selectedOwnerShipText.setText(docsFilterObject.getOwnerShipObject().getDisplayName());
        // The label is styled by whether the ownership name is "allfiles", which is the default
        // case.
        setTextColor(selectedOwnerShipText, docsFilterObject.getOwnerShipObject().getName().equals("allfiles"));

        // An empty file-type list is drawn using the file-type "all" string resource.
        setSelectedFilterTextView(docsFilterObject.getFileTypeList(), selectedTypeTextView, selectedTypeCountTextView, StringRes.searchsdk_filter_docs_file_type_all);
    }

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(docsFilterObject, "documents");
    }

    @Override
    protected void setUI() {
        // Throws ClassCastException if the base class supplies a filter of another type.
        docsFilterObject = (DocsFilterObject) abstractFilter;

        View ownerShipView = addSpinnerView(StringRes.searchsdk_filter_docs_ownership_title);
        selectedOwnerShipText = ownerShipView.findViewById(ViewIds.selected_filter_title);
        RelativeLayout docsOwnerLayout = ownerShipView.findViewById(ViewIds.selected_filter_layout);

        View typeView = createBottomSpinnerView(StringRes.searchsdk_filter_docs_file_type_title);
        // The type row is created by createBottomSpinnerView and appended to layout by hand, while
        // the ownership row comes from addSpinnerView.
        layout.addView(typeView);
        selectedTypeTextView = typeView.findViewById(ViewIds.selected_filter_title);
        selectedTypeCountTextView = typeView.findViewById(ViewIds.number);
        RelativeLayout docTypeLayout = typeView.findViewById(ViewIds.selected_filter_layout);


        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                docsFilterObject = (DocsFilterObject) abstractFilter;
                setTextView(docsFilterObject);
            }
        });

        // Each resource entry becomes an option whose name is the raw entry. Its display name is
        // looked up with the trimmed entry appended to the ownership key prefix, so an entry with
        // surrounding spaces keeps them in its name but not in its lookup key.
        List<String> docsFileTypes = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_doc_filter_files_server_code));
        List<SimpleFilterObject> ownerShipList = new ArrayList<>();
        for (String fileType : docsFileTypes) {
            ChildFilterObject filterObject = new ChildFilterObject();
            filterObject.setName(fileType);
            filterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_ownership_" + fileType.trim()));
            ownerShipList.add(filterObject);
        }

        List<String> docsTypes = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_doc_filter_types_server_code));
        // File-type options are built the same way under the file-type key prefix. typeList's size
        // is later used to detect when every type was picked.
        List<SimpleFilterObject> typeList = new ArrayList<>();
        for (String docType : docsTypes) {
            ChildFilterObject filterObject = new ChildFilterObject();
            filterObject.setName(docType);
            filterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_docs_file_type_" + docType.trim()));
            typeList.add(filterObject);
        }

        getChildFragmentManager().setFragmentResultListener("doc_types", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("doc_types")) {
                    ArrayList<ChildFilterObject> updatedSpinnerObject = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");
                    // An empty file-type list stands for "all types". For example, with 6 types,
                    // picking all 6 clears the list, while picking 3 stores those 3.
                    if (updatedSpinnerObject.size() == typeList.size()) {
                        docsFilterObject.clearFileTypeList();
                    } else {
                        docsFilterObject.setFileTypeList(updatedSpinnerObject);
                    }
                    // setTextView redraws both rows, and would also fill a default ownership if
                    // none were set.
                    setTextView(docsFilterObject);
                }
            }
        });


        getChildFragmentManager().setFragmentResultListener("doc_ownership", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("doc_ownership")) {
                    ChildFilterObject updatedSpinnerObject = (ChildFilterObject) result.getSerializable("selected_filter");
                    // Only the ownership row is redrawn here. Color is set before text, and the
                    // file-type row is left as it is.
                    docsFilterObject.setOwnerShipObject(updatedSpinnerObject);
                    setTextColor(selectedOwnerShipText, docsFilterObject.getOwnerShipObject().getName().equals("allfiles"));
                    selectedOwnerShipText.setText(docsFilterObject.getOwnerShipObject().getDisplayName());
                }
            }
        });

        docTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                MultiSelectFilterFragment bottomSheetFragment = new MultiSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_docs_file_type_title));
                bundle.putBoolean("filter_obj_name_type", true);
                bundle.putString("request_key", "doc_types");
                // A new list is built, so the bundle holds a list object separate from the one
                // stored in docsFilterObject.
                ArrayList<ChildFilterObject> selectedDocType = new ArrayList<>(docsFilterObject.getFileTypeList());
                bundle.putSerializable("selected_list", selectedDocType);
                bundle.putSerializable("list", (Serializable) typeList);
                bottomSheetFragment.setArguments(bundle);
                // The picker replaces ViewIds.parent's content and goes on the back stack, so
                // going back returns to this sheet.
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, bottomSheetFragment).addToBackStack("null").commit();
            }
        });

        docsOwnerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SingleSelectFilterFragment bottomSheetFragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_docs_ownership_title));
                bundle.putString("request_key", "doc_ownership");
                bundle.putSerializable("selected_filter", docsFilterObject.getOwnerShipObject());
                bundle.putSerializable("list", (Serializable) ownerShipList);
                bundle.putBoolean("filter_obj_name_type", true);
                bottomSheetFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, bottomSheetFragment).addToBackStack("null").commit();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        savedInstanceState.putString("serviceName", "documents");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void resetFilter() {
        // Nulling the ownership and clearing the types, then republishing, runs the observer.
        // There setTextView reinstates "allfiles" and shows the "all" file-type label.
        docsFilterObject.setOwnerShipObject(null);
        docsFilterObject.clearFileTypeList();
        filterViewModel.setFilterData(docsFilterObject);
        SearchActions.joinChannel("documents");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The unapplied filter is parked in the SearchFiltersHolder singleton. The saved bundle
        // only gets the "fromSavedInstance" flag.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(docsFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }
}
