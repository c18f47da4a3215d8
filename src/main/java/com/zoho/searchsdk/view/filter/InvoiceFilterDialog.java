/*
 * Builds the invoice search filter sheet. It has an organisation picker and a module multi-picker,
 * and both edit one BooksFilterObject. setUI binds views and listeners, and the view model's
 * LiveData then calls loadOrganisationData. That method hides the module section for the
 * all-organisations entry, or loads that organisation's modules through setModules. The pickers
 * are child fragments that answer on the "invoice_org" and "invoice_modules" result keys.
 * applyFilter stores the result in the SearchFiltersHolder singleton under serviceName, and
 * onSaveInstanceState stores it as a non-applied filter.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.BooksFilterObject;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.AnimResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvoiceFilterDialog extends FilterBottomSheetFragment {

    private ZOSTextView selectedModuleTextView;
    private ZOSTextView selectedModuleCountView;
    private RelativeLayout selectedModuleLayout;
    /**
     * Shared working filter. It is set in setUI and replaced each time the view-model observer
     * fires.
     */
    private BooksFilterObject booksFilterObject;
    /**
     * Module list for the current organisation. A selection is compared against its size to spot
     * "all selected".
     */
    private List<ChildFilterObject> moduleList;

    /**
     * Updates the organisation label and module section. The filter's own portal is set only after
     * this returns, which lets the check below see the previous organisation.
     */
    private void loadOrganisationData(ParentFilterObject parentFilterObject) {
        selectedPortalTextView.setText(parentFilterObject.getDisplayName());
        setTextColor(selectedPortalTextView, parentFilterObject.getId() == 0L);

        // An id of 0 searches across every organisation
        if (parentFilterObject.getId() == 0L) {
            // Hiding the container removes the module row added to it in setUI. Clearing the
            // modules means no stale organisation-specific choice survives a cross-organisation
            // search.
            layout.setVisibility(View.GONE);
            booksFilterObject.setMultiPortalSearch(true);
            booksFilterObject.clearModuleObjectList();
        } else {
            layout.setVisibility(View.VISIBLE);
            booksFilterObject.setMultiPortalSearch(false);

            // Switching organisations, say from 3 to 4, empties the module selection. The same id,
            // as on an observer reload, or no stored portal leaves it untouched.
            if(booksFilterObject.getPortalObject() != null && booksFilterObject.getPortalObject().getId() != parentFilterObject.getId()) {
                booksFilterObject.clearModuleObjectList();
            }
            setModules(parentFilterObject);
        }
    }


    /**
     * Fetches modules for the organisation and rebinds the module picker. Registering the same
     * result key again replaces the previous listener, and setOnClickListener replaces the
     * previous click handler.
     */
    private void setModules(ParentFilterObject parentFilterObject) {
        moduleList = SearchDataQuery.getModulesForService(serviceName, parentFilterObject);
        setSelectedModuleText(booksFilterObject.getModuleObjectList());

        getChildFragmentManager().setFragmentResultListener("invoice_modules", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("invoice_modules")) {
                    ArrayList<ChildFilterObject> selectedPortals = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");

                    // All selected is stored as an empty list. For example, 4 of 4 modules clears
                    // the list, while 2 of 4 keeps the 2.
                    if (selectedPortals.size() == moduleList.size()) {
                        //All modules selected
                        booksFilterObject.clearModuleObjectList();
                    } else {
                        booksFilterObject.setModuleObjectList(selectedPortals);
                    }
                    setSelectedModuleText(booksFilterObject.getModuleObjectList());

                }
            }
        });

        selectedModuleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                Fragment fragment = new MultiSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_books_modules_title));
                bundle.putBoolean("filter_obj_name_type", true);
                bundle.putString("request_key", "invoice_modules");
                // A new ArrayList instance is sent, so the picker does not hold the filter
                // object's own list.
                bundle.putSerializable("selected_list",new ArrayList<>(booksFilterObject.getModuleObjectList()));
                bundle.putSerializable("list", (Serializable) moduleList);
                fragment.setArguments(bundle);
                fragmentTransaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });
    }

    private void setSelectedModuleText(List<ChildFilterObject> selectedObjectList) {
        setSelectedFilterTextView(selectedObjectList, selectedModuleTextView, selectedModuleCountView);
    }


    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(booksFilterObject, serviceName);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        // Creates a bundle when the framework passes null, so the base class always receives the
        // "invoice" service key.
        savedInstanceState.putString("serviceName", "invoice");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Unapplied edits live in the singleton holder rather than in outState.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(booksFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        booksFilterObject.clearModuleObjectList();
        // Re-posting to the view model triggers the observer, which redraws both rows from the
        // cleared object.
        filterViewModel.setFilterData(booksFilterObject);
    }

    @Override
    protected void setUI() {
        booksFilterObject = (BooksFilterObject) abstractFilter;

        addPortalSpinner(StringRes.searchsdk_filter_books_org_title);
        View filterView = createBottomSpinnerView(StringRes.searchsdk_filter_books_modules_title);
        layout.addView(filterView);

        // The module views must exist before the observer's first call, since that path ends in
        // setModules using selectedModuleLayout.
        selectedModuleLayout = (RelativeLayout) filterView.findViewById(ViewIds.selected_filter_layout);
        selectedModuleTextView = (ZOSTextView) filterView.findViewById(ViewIds.selected_filter_title);
        selectedModuleCountView = (ZOSTextView) filterView.findViewById(ViewIds.number);

        // The first load comes from LiveData delivering its current value, if set, once the
        // fragment is active.
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter filter) {
                booksFilterObject = (BooksFilterObject) filter;
                loadOrganisationData(booksFilterObject.getPortalObjectCopy());
            }
        });

        getChildFragmentManager().setFragmentResultListener("invoice_org", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("invoice_org")) {
                    ParentFilterObject parentFilterObject = (ParentFilterObject) result.getSerializable("selected_filter");
                    // The order matters: loading first lets the module-clearing check compare
                    // against the old portal, and then setPortal records the new one.
                    loadOrganisationData(parentFilterObject);
                    booksFilterObject.setPortal(parentFilterObject);
                }
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_books_org_title));
                bundle.putString("request_key", "invoice_org");
                // The stored portal is replaced only through the "invoice_org" result listener.
                bundle.putSerializable("selected_filter",booksFilterObject.getPortalObjectCopy());
                bundle.putSerializable("list", (Serializable) portalList);
                fragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });
    }


}
