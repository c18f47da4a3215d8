/*
 * Builds and drives the filter sheet for the connect service: a portal picker, a search-in module
 * picker and a date filter, all editing one ConnectFilterObject taken from the base class. Each
 * picker opens a SingleSelectFilterFragment in the child fragment manager. The picked value comes
 * back as a fragment result under the request key that picker was given. Objects pushed through
 * the view model, such as the one resetFilter sets, come back through one observer that repaints
 * the rows. A portal id of 0 turns on multi-portal search, forces the module to all and hides the
 * base layout; any other portal shows it.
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
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ConnectFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.AnimResources;
import app.prefs.ArrayResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConnectFilterDialog extends FilterBottomSheetFragment {

    /**
     * The filter being edited. setUI sets it from abstractFilter, and each object the view model
     * emits replaces it, so every handler reads the instance that arrived last.
     */
    private ConnectFilterObject connectFilterObject;

    @Override
    protected void applyFilter() {
        // Stores the edited object in the shared SearchFiltersHolder under this dialog's service
        // name.
        SearchFiltersHolder.getInstance().addFilters(connectFilterObject, serviceName);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A new Bundle is used when there is no saved state, so the service name is put on every
        // path before the base class builds the dialog.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("serviceName", "connect");
        return super.onCreateDialog(bundle);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the current, possibly unapplied, choices in the holder under "non_applied_filter".
        // The flag is put before super, so it is saved along with the rest of the state.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(connectFilterObject,"non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        // The base reset runs first. Then the module goes back to all, and the object is pushed
        // through the view model, which makes the observer in setUI repaint the rows from it.
        super.resetFilter();
        setAllModules();
        filterViewModel.setFilterData(connectFilterObject);
        SearchActions.joinChannel(serviceName);
    }

    /**
     * Creates a new module entry named "all" with the text of the localized key
     * "searchsdk_filter_connect_search_in_all" and sets it as the module; the setTextColor calls
     * treat the name "all" as the default module.
     */
    private void setAllModules() {
        ChildFilterObject allModule = new ChildFilterObject();
        allModule.setName("all");
        allModule.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_connect_search_in_" + allModule.getName()));
        connectFilterObject.setModuleObject(allModule);
    }

    @Override
    protected void setUI() {
        // abstractFilter comes from the base class and must be a ConnectFilterObject, or the cast
        // throws; the portal row is added before the search-in row.
        connectFilterObject = (ConnectFilterObject) abstractFilter;
        addPortalSpinner(StringRes.searchsdk_filter_connect_portal_title);
        View view = addSpinnerView(StringRes.searchsdk_filter_searchin_title);
        ZOSTextView selectedFilterTitle = view.findViewById(ViewIds.selected_filter_title);
        RelativeLayout selectedFilterLayout = view.findViewById(ViewIds.selected_filter_layout);
        // The observer and the module result handler call getModuleObject().getDisplayName() and
        // getName(), so a missing module is filled with all before they can run.
        if (connectFilterObject.getModuleObject() == null) {
            setAllModules();
        }
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(@Nullable AbstractFilter abstractFilter) {
                // The emitted object replaces the field, so later clicks and results edit the same
                // instance the view model holds.
                connectFilterObject = (ConnectFilterObject) abstractFilter;
                selectedPortalTextView.setText(connectFilterObject.getPortalObjectCopy().getDisplayName());
                setTextColor(selectedPortalTextView, connectFilterObject.getPortalObjectCopy().getId() == 0L);
                // Portal id 0 resets the module to all, marks the filter as default, turns on
                // multi-portal search and hides layout; any other id shows the module label,
                // clears the default flag and shows layout.
                if(connectFilterObject.getPortalObjectCopy().getId() == 0L) {
                    setAllModules();
                    isDefaultFilterApplied = true;
                    connectFilterObject.setMultiPortalSearch(true);
                    layout.setVisibility(View.GONE);
                } else {
                    selectedFilterTitle.setText(connectFilterObject.getModuleObject().getDisplayName());
                    setTextColor(selectedFilterTitle, connectFilterObject.getModuleObject().getName().equals("all"));
                    isDefaultFilterApplied = false;
                    connectFilterObject.setMultiPortalSearch(false);
                    layout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Receives the portal picked in the picker opened below under the same key. The portal is
        // stored first, and then the same id-0 branch as the observer decides the module row.
        getChildFragmentManager().setFragmentResultListener("connect_network", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String s, @NonNull Bundle bundle) {
                if (s.equals("connect_network")) {
                    ParentFilterObject parentFilterObject = (ParentFilterObject) bundle.getSerializable("selected_filter");
                    connectFilterObject.setPortalObject(parentFilterObject);
                    setTextColor(selectedPortalTextView, connectFilterObject.getPortalObjectCopy().getId() == 0L);
                    if(parentFilterObject.getId() == 0L) {
                        setAllModules();
                        isDefaultFilterApplied = true;
                        connectFilterObject.setMultiPortalSearch(true);
                        layout.setVisibility(View.GONE);
                    } else {
                        selectedFilterTitle.setText(connectFilterObject.getModuleObject().getDisplayName());
                        setTextColor(selectedFilterTitle, connectFilterObject.getModuleObject().getName().equals("all"));
                        isDefaultFilterApplied = false;
                        connectFilterObject.setMultiPortalSearch(false);
                        layout.setVisibility(View.VISIBLE);
                    }
                    // The portal label is set after the branch, from the stored copy, so it shows
                    // the value just saved.
                    selectedPortalTextView.setText(connectFilterObject.getPortalObjectCopy().getDisplayName());
                }
            }
        });
        // Opens the portal picker over ViewIds.parent with the current portal and the base class's
        // portalList; it is added to the back stack, so going back returns to this sheet.
        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_connect_portal_title));
                bundle.putString("request_key", "connect_network");
                bundle.putSerializable("selected_filter", connectFilterObject.getPortalObjectCopy());
                bundle.putSerializable("list", (Serializable) portalList);
                fragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, fragment)
                        .addToBackStack("null")
                        .commit();
            }
        });

        // Each entry of the string array becomes a module whose name is the raw entry. Its label
        // is looked up under the prefix plus the trimmed entry, so surrounding spaces stay in the
        // name but not in the key.
        List<String> modules = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_connect_department_server_code));
        List<SimpleFilterObject> moduleObjectList = new ArrayList<>();
        for (String module : modules) {
            SimpleFilterObject simpleFilterObject = new ChildFilterObject();
            simpleFilterObject.setName(module);
            simpleFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_connect_search_in_" + module.trim()));
            moduleObjectList.add(simpleFilterObject);
        }

        // Stores the module picked under "connect_module" and repaints only the module label,
        // since the portal is unchanged.
        getChildFragmentManager().setFragmentResultListener("connect_module", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String s, @NonNull Bundle bundle) {
                if (s.equals("connect_module")) {
                    ChildFilterObject childFilterObject = (ChildFilterObject) bundle.getSerializable("selected_filter");
                    connectFilterObject.setModuleObject(childFilterObject);
                    selectedFilterTitle.setText(connectFilterObject.getModuleObject().getDisplayName());
                    setTextColor(selectedFilterTitle, connectFilterObject.getModuleObject().getName().equals("all"));
                }
            }
        });

        // Opens the module picker with the current module and the list built above, which is
        // created once per setUI and shared by every click; unlike the portal picker it also
        // passes filter_obj_name_type as true.
        selectedFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_searchin_title));
                bundle.putBoolean("filter_obj_name_type", true);
                bundle.putString("request_key", "connect_module");
                bundle.putSerializable("selected_filter", connectFilterObject.getModuleObject());
                bundle.putSerializable("list", (Serializable) moduleObjectList);
                fragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, fragment)
                        .addToBackStack("null")
                        .commit();
            }
        });

        // The date filter section is added last, after both pickers are wired.
        addAndHandleDateFilter(true);
    }

}
