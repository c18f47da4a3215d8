/*
 * Builds the inventory search filter sheet. It has an organisation picker and a module
 * multi-picker, and both edit one BooksFilterObject. setUI binds the views and registers the
 * listeners. The view model's LiveData then drives loadOrganisationData, which shows or hides the
 * module section and, for a real organisation, calls setModules to fetch modules and bind the
 * module picker. Pickers open as child fragments and return their choice through the
 * "inventory_org" and "inventory_modules" result keys. On apply, the filter goes to the
 * SearchFiltersHolder singleton under serviceName.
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

public class InventoryFilterDialog extends FilterBottomSheetFragment {

    private ZOSTextView selectedModuleTextView;
    private ZOSTextView selectedModuleCountView;
    private RelativeLayout selectedModuleLayout;
    /**
     * Working filter that every listener reads and writes. setUI takes it from abstractFilter, and
     * the view-model observer replaces it with each value it receives.
     */
    private BooksFilterObject booksFilterObject;
    /**
     * Modules of the organisation last passed to setModules. Its size is the yardstick for
     * detecting an "all modules" selection.
     */
    private List<ChildFilterObject> moduleList;

    /**
     * Syncs the organisation row and module section with the given organisation. It must run
     * before the filter's portal is updated, because the clearing check below compares the stored
     * portal with the incoming one.
     */
    private void loadOrganisationData(ParentFilterObject parentFilterObject) {
        selectedPortalTextView.setText(parentFilterObject.getDisplayName());
        setTextColor(selectedPortalTextView, parentFilterObject.getId() == 0L);

        // An id of 0 searches across every organisation
        if (parentFilterObject.getId() == 0L) {
            // The module row was added to this container in setUI, so hiding the container hides
            // the module row too. Module choices are dropped because they only make sense inside
            // one organisation.
            layout.setVisibility(View.GONE);
            booksFilterObject.setMultiPortalSearch(true);
            booksFilterObject.clearModuleObjectList();
        } else {
            layout.setVisibility(View.VISIBLE);
            booksFilterObject.setMultiPortalSearch(false);

            // For example, moving from organisation 7 to 9 clears the selected modules. Reloading
            // the stored portal through the observer keeps them, because the ids match. A null
            // stored portal also keeps them.
            if(booksFilterObject.getPortalObject() != null && booksFilterObject.getPortalObject().getId() != parentFilterObject.getId()) {
                booksFilterObject.clearModuleObjectList();
            }

            setModules(parentFilterObject);
        }
    }


    /**
     * Reloads the module list and rebinds the picker. A new result listener for the same key
     * replaces the earlier one, so repeated calls leave a single listener.
     */
    private void setModules(ParentFilterObject parentFilterObject) {
        moduleList = SearchDataQuery.getModulesForService(serviceName, parentFilterObject);
        setSelectedModuleText(booksFilterObject.getModuleObjectList());

        getChildFragmentManager().setFragmentResultListener("inventory_modules", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("inventory_modules")) {
                    ArrayList<ChildFilterObject> selectedPortals = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");

                    // An empty module list means all modules. With 5 modules, picking all 5 clears
                    // the list, while picking 3 stores those 3.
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
                bundle.putString("request_key", "inventory_modules");
                // A new ArrayList gives the picker its own list instance rather than the filter
                // object's list.
                bundle.putSerializable("selected_list", new ArrayList<>(booksFilterObject.getModuleObjectList()));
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
        // The framework passes null on a fresh creation, so a bundle is created here to carry the
        // "inventory" service key to the base class.
        savedInstanceState.putString("serviceName", "inventory");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The BooksFilterObject itself is not written to outState. Unapplied edits are instead
        // kept in the holder under "non_applied_filter".
        SearchFiltersHolder.getInstance().addNonAppliedFilter(booksFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        booksFilterObject.clearModuleObjectList();
        // Sending the object back through the view model re-runs the observer, which redraws the
        // organisation and module rows.
        filterViewModel.setFilterData(booksFilterObject);
    }

    @Override
    protected void setUI() {
        booksFilterObject = (BooksFilterObject) abstractFilter;

        addPortalSpinner(StringRes.searchsdk_filter_books_org_title);
        View filterView = createBottomSpinnerView(StringRes.searchsdk_filter_books_modules_title);
        layout.addView(filterView);

        // These views must be bound before the observer first fires, because loadOrganisationData
        // reaches setModules, which sets a click listener on selectedModuleLayout.
        selectedModuleLayout = (RelativeLayout) filterView.findViewById(ViewIds.selected_filter_layout);
        selectedModuleTextView = (ZOSTextView) filterView.findViewById(ViewIds.selected_filter_title);
        selectedModuleCountView = (ZOSTextView) filterView.findViewById(ViewIds.number);

        // There is no direct initial load here. LiveData delivers its current value, if one is
        // set, once this fragment is active.
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter filter) {
                booksFilterObject = (BooksFilterObject) filter;
                loadOrganisationData(booksFilterObject.getPortalObjectCopy());
            }
        });

        getChildFragmentManager().setFragmentResultListener("inventory_org", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("inventory_org")) {
                    ParentFilterObject parentFilterObject = (ParentFilterObject) result.getSerializable("selected_filter");
                    // This is called before setPortal, so loadOrganisationData still sees the
                    // previous organisation when it decides whether to clear modules.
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
                bundle.putString("request_key", "inventory_org");
                // The stored portal only changes when the result listener above calls setPortal.
                bundle.putSerializable("selected_filter",booksFilterObject.getPortalObjectCopy());
                bundle.putSerializable("list", (Serializable) portalList);
                fragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });
    }


}
