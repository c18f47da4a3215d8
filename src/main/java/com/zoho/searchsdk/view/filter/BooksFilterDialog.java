/*
 * Builds the Books search filter sheet: an organisation picker and, for a single organisation, a
 * multi-select module row, both stored in one BooksFilterObject. setUI caches the module row's
 * views and registers the listeners for the "books_org" and "books_modules" results. Values from
 * filterViewModel and organisation picks both pass through loadOrganisationData, which chooses
 * between multi-portal search (id 0) and per-organisation modules. applyFilter publishes the
 * object to SearchFiltersHolder for the service, and onSaveInstanceState parks it there as a
 * non-applied filter.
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

/**
 * To load the UI of the Books filter
 */
public class BooksFilterDialog extends FilterBottomSheetFragment {

    private RelativeLayout  selectedModuleLayout;
    private ZOSTextView selectedModuleTextView;
    private ZOSTextView selectedModuleCountView;
    /**
     * Current edit target; the view-model observer swaps in each emitted object.
     */
    private BooksFilterObject booksFilterObject;
    /**
     * Modules offered for the chosen organisation; a pick of exactly this many entries is stored
     * as no module restriction.
     */
    private List<ChildFilterObject> moduleList;


    /**
     * Load the portal(organisation) specific data when portal is selected
     * @param portal portal
     */
    private void loadOrganisationData(ParentFilterObject portal){

        selectedPortalTextView.setText(portal.getDisplayName());
        setTextColor(selectedPortalTextView, portal.getId() ==0);

        // Id 0 means search across organisations, so the module row is hidden and any module
        // choice dropped.
        if(portal.getId() == 0){
            layout.setVisibility(View.GONE);
            booksFilterObject.setMultiPortalSearch(true);
            booksFilterObject.clearModuleObjectList();

        }else{
            layout.setVisibility(View.VISIBLE);
            booksFilterObject.setMultiPortalSearch(false);

            // The stored portal is still the previous one here: switching from org 3 to 5 clears
            // the modules, while re-choosing 3 or an observer refresh with the same id keeps them.
            if(booksFilterObject.getPortalObject() != null && booksFilterObject.getPortalObject().getId() != portal.getId()){
                booksFilterObject.clearModuleObjectList();
            }
            setModules(portal);
        }
    }

    /**
     * Loads this organisation's modules for the service, points the books_modules listener and the
     * row's click handler at them, and refreshes the label.
     */
    private void setModules(ParentFilterObject portal){
        moduleList= SearchDataQuery.getModulesForService(serviceName, portal);

        // Re-registering the same key replaces the listener set up for an earlier organisation, so
        // the size check uses the current moduleList.
        getChildFragmentManager().setFragmentResultListener("books_modules", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (requestKey.equals("books_modules")) {
                    ArrayList selectedList = (ArrayList) bundle.getSerializable("selected_list");

                    // With 4 modules, selecting all 4 clears the list, meaning no module filter;
                    // selecting 1 stores just that one.
                    if (selectedList.size() == moduleList.size()) {
                        booksFilterObject.clearModuleObjectList();
                    } else {
                        booksFilterObject.setModuleObjectList(selectedList);
                    }

                    setSelectedModuleText(booksFilterObject.getModuleObjectList());
                }
            }
        });

        // The label is refreshed right away because loadOrganisationData may have just cleared the
        // selection.
        setSelectedModuleText(booksFilterObject.getModuleObjectList());
        selectedModuleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                final Fragment frag = new MultiSelectFilterFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_books_modules_title));
                bundle.putBoolean("filter_obj_name_type", true);
                bundle.putString("request_key", "books_modules");
                // A copy is sent so the picker cannot change the filter's list except through the
                // books_modules result.
                bundle.putSerializable("selected_list",new ArrayList<>(booksFilterObject.getModuleObjectList()));
                bundle.putSerializable("list", (Serializable) moduleList);
                frag.setArguments(bundle);
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, frag).addToBackStack("null").commit();

            }
        });
    }

    private void setSelectedModuleText(List<ChildFilterObject> selectedModules){
        setSelectedFilterTextView(selectedModules, selectedModuleTextView, selectedModuleCountView);
    }

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(booksFilterObject, serviceName);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if(savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        // Creating a bundle when none exists makes sure the base dialog sees the service name on
        // first creation too.
        savedInstanceState.putString("serviceName", "books");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Unapplied choices survive recreation through the shared holder, and the flag marks the
        // restored instance.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(booksFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        booksFilterObject.clearModuleObjectList();
        // Pushing the cleared object through the view model makes the observer rebuild the
        // organisation and module views.
        filterViewModel.setFilterData(booksFilterObject);

    }

    @Override
    protected void setUI() {

        // Unlike the Bigin sheet, portalList is not assigned here, so the picker is given whatever
        // list the base class holds.
        booksFilterObject = (BooksFilterObject) abstractFilter;

        addPortalSpinner(StringRes.searchsdk_filter_books_org_title);
        View view = createBottomSpinnerView(StringRes.searchsdk_filter_books_modules_title);
        layout.addView(view);
        // Row views are cached before any listener can reach setModules, which writes to them.
        selectedModuleLayout =  view.findViewById(ViewIds.selected_filter_layout);
        selectedModuleTextView = view.findViewById(ViewIds.selected_filter_title);
        selectedModuleCountView = view.findViewById(ViewIds.number);

        // The view is refreshed for the chosen organisation before it is stored, so the stored
        // portal still identifies the previous organisation during the id comparison.
        getChildFragmentManager().setFragmentResultListener("books_org", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (requestKey.equals("books_org")) {
                    ParentFilterObject filterObject = (ParentFilterObject) bundle.getSerializable("selected_filter");
                    loadOrganisationData(filterObject);
                    booksFilterObject.setPortal(filterObject);
                }
            }
        });

        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                booksFilterObject = (BooksFilterObject) abstractFilter;
                // The observer renders from a copy of the stored portal; its id matches the stored
                // one, so existing module choices are kept.
                loadOrganisationData(booksFilterObject.getPortalObjectCopy());
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Fragment frag = new SingleSelectFilterFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_books_org_title));
                bundle.putString("request_key", "books_org");
                // The request key matches the books_org listener, which turns the returned pick
                // into a new organisation.
                bundle.putSerializable("selected_filter", booksFilterObject.getPortalObjectCopy());
                bundle.putSerializable("list", (Serializable) portalList);
                frag.setArguments(bundle);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, frag).addToBackStack("null").commit();
            }
        });
    }
}
