/*
 * Builds the filter sheet for the connector service: an org picker and a multi-select module
 * picker, both editing one ConnectorFilterObject. loadOrgData is the one place that reacts to an
 * org, and both the view-model observer and the org result call it. An org id of 0 turns on
 * multi-portal search, clears the modules and hides the module row. Any other org loads its
 * connectors through SearchDataQuery and wires the module picker for them. Picking every module is
 * stored as an empty list.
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
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ConnectorFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.AnimResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConnectorFilterDialog extends FilterBottomSheetFragment {
    /**
     * The filter being edited; each object the view model emits replaces it.
     */
    private ConnectorFilterObject connectorFilterObject;

    /**
     * Views of the module row, found in setUI; loadOrgData and the module result refresh them
     * through setModuleText.
     */
    private ZOSTextView selectedModuleTextView, selectedModuleCountTextView;
    private RelativeLayout selectedFilterLayout;

    /**
     * Connectors of the org last passed to setConnectorModule. The module picker lists them, and
     * their count is what a selection is compared with to mean all were picked.
     */
    private List<ChildFilterObject> moduleList;

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(connectorFilterObject, serviceName);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A new Bundle is used when there is no saved state, so the service name is put on every
        // path before the base class builds the dialog.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("serviceName", "connector");
        return super.onCreateDialog(bundle);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the unapplied choices in the holder under "non_applied_filter". The flag is put
        // before super, so it is saved with the rest of the state.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(connectorFilterObject,"non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        // The filter is marked default and its modules are cleared before the push, so the
        // observer reloads the org and repaints the module label from the cleared list.
        isDefaultFilterApplied = true;
        connectorFilterObject.clearModuleObjectList();
        filterViewModel.setFilterData(connectorFilterObject);
        SearchActions.joinChannel(serviceName);
    }

    @Override
    protected void setUI() {
        connectorFilterObject = (ConnectorFilterObject) abstractFilter;
        addPortalSpinner(StringRes.searchsdk_filter_connector_org_title);
        // The module row is added into layout, which loadOrgData hides for org id 0, so the row
        // disappears with multi-portal search.
        View moduleForConnector=createBottomSpinnerView(StringRes.searchsdk_filter_connector_module_title);
        layout.addView(moduleForConnector);
        selectedFilterLayout = moduleForConnector.findViewById(ViewIds.selected_filter_layout);
        selectedModuleTextView = moduleForConnector.findViewById(ViewIds.selected_filter_title);
        selectedModuleCountTextView = moduleForConnector.findViewById(ViewIds.number);
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(@Nullable AbstractFilter abstractFilter) {
                // The emitted object becomes the field before loadOrgData, which reads and may
                // clear its module list.
                connectorFilterObject = (ConnectorFilterObject) abstractFilter;
                loadOrgData(connectorFilterObject.getPortalObjectCopy());
                setSelectedFilterTextView(connectorFilterObject.getModuleObjectList(), selectedModuleTextView, selectedModuleCountTextView);

            }
        });
        getChildFragmentManager().setFragmentResultListener("connector_org", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String s, @NonNull Bundle bundle) {
                if (s.equals("connector_org")) {
                    ParentFilterObject parentFilterObject = (ParentFilterObject) bundle.getSerializable("selected_filter");
                    // loadOrgData runs before the chosen org is stored, so it can compare it with
                    // the previous org and reload the module choices for it.
                    loadOrgData(parentFilterObject);
                    connectorFilterObject.setPortal(parentFilterObject);
                }
            }
        });
        // Opens the org picker with the current org and portalList; its result returns under
        // "connector_org".
        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_connector_org_title));
                bundle.putString("request_key", "connector_org");
                bundle.putSerializable("selected_filter", connectorFilterObject.getPortalObjectCopy());
                bundle.putSerializable("list", (Serializable) portalList);
                fragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, fragment)
                        .addToBackStack("null")
                        .commit();
            }
        });

    }

    /**
     * Shows the org and sets the search scope. Example: if the stored org has id 5, picking id 7
     * clears the modules and loads id 7's connectors, and picking 5 again keeps them. Picking id 0
     * clears them and hides the row without loading connectors.
     */
    private void loadOrgData(ParentFilterObject orgObject) {
        selectedPortalTextView.setText(orgObject.getDisplayName());
        setTextColor(selectedPortalTextView, orgObject.getId() == 0L);
        if (orgObject.getId() == 0L) {
            connectorFilterObject.setMultiPortalSearch(true);
            connectorFilterObject.clearModuleObjectList();
            layout.setVisibility(View.GONE);
        } else {
            connectorFilterObject.setMultiPortalSearch(false);
            layout.setVisibility(View.VISIBLE);
            // Modules selected for another org no longer apply
            if(connectorFilterObject.getPortalObject()!=null) {
                if (connectorFilterObject.getPortalObject().getId() != orgObject.getId())
                    connectorFilterObject.clearModuleObjectList();
            }
            // Reached only for a nonzero id, so connectors are never loaded for multi-portal
            // search.
            setConnectorModule(orgObject);
        }
    }

    private void setConnectorModule(ParentFilterObject orgObject) {
        // The connector list is reloaded for each org before the label is refreshed from the
        // filter's modules.
        moduleList = SearchDataQuery.getConnectors(orgObject);
        setModuleText();

        // Registering again under the same key replaces the listener set for an earlier org, so
        // results are compared against this org's moduleList.
        getChildFragmentManager().setFragmentResultListener("connector_modules", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String s, @NonNull Bundle bundle) {
                if (s.equals("connector_modules")) {
                    // Example: with 4 connectors, a result of 4 items stores an empty list, and a
                    // result of 2 stores those 2.
                    ArrayList selectedList = (ArrayList) bundle.getSerializable("selected_list");
                    // Selecting every module is stored as no module restriction
                    if(selectedList.size() == moduleList.size()) {
                        connectorFilterObject.clearModuleObjectList();
                    } else {
                        connectorFilterObject.setModuleObjectList(selectedList);
                    }
                    setModuleText();
                }
            }
        });

        // The click listener is also set again for each org, so the picker always gets the current
        // moduleList.
        selectedFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                Fragment fragment = new MultiSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_crm_module_title));
                bundle.putString("request_key", "connector_modules");
                // The current choice is copied into a new ArrayList, so the bundle holds a
                // Serializable list separate from the filter's own.
                bundle.putSerializable("selected_list", new ArrayList<>(connectorFilterObject.getModuleObjectList()));
                bundle.putSerializable("list", (Serializable) moduleList);
                fragment.setArguments(bundle);
                ft.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, fragment)
                        .addToBackStack("null")
                        .commit();
            }
        });
    }

    /**
     * Used by both the loader and the module result, so each repaints from the filter's current
     * list.
     */
    private void setModuleText() {
        setSelectedFilterTextView(connectorFilterObject.getModuleObjectList(), selectedModuleTextView, selectedModuleCountTextView);
    }
}
