/*
 * Builds the Bigin search filter sheet: a portal picker and, for a single portal, a multi-select
 * CRM module row, both backed by one CrmFilterObject. setUI wires the views. After that, every
 * value pushed through filterViewModel and every portal pick returned on the "crm_org" key is
 * rendered by loadPortalData. Choosing the portal with id 0 switches to multi-portal search, hides
 * the module row and drops any module selection. applyFilter hands the object to
 * SearchFiltersHolder under the service name, and onSaveInstanceState parks it there as a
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
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.CrmFilterObject;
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

/**
 * To load the UI of the bigin filter
 */
public class BiginFilterDialog extends FilterBottomSheetFragment {

    /**
     * Filter being edited; it is replaced by each value the view model emits, so the handlers read
     * this field instead of keeping their own reference.
     */
    private CrmFilterObject crmFilterObject;
    private RelativeLayout  selectedFilterLayout;
    private ZOSTextView selectedModuleTextView;
    private ZOSTextView selectedModuleCountView;
    /**
     * Modules available for the current portal, reloaded on every portal change; its size decides
     * whether a module pick means all modules.
     */
    private List<ChildFilterObject> moduleList;

    /**
     * Load the portal specific details when any other options is selected in portal
     * @param portal portal objects
     */
    private void loadPortalData(ParentFilterObject portal){

        selectedPortalTextView.setText(portal.getDisplayName());
        setTextColor(selectedPortalTextView,  portal.getId() == 0);

        // Id 0 selects multi-portal search, so the module row is hidden and its selection cleared;
        // any other id shows the row and reloads that portal's modules.
        if(portal.getId() == 0){
            layout.setVisibility(View.GONE);
            crmFilterObject.setMultiPortalSearch(true);
            crmFilterObject.clearModuleObjectList();
        }else{
            layout.setVisibility(View.VISIBLE);
            crmFilterObject.setMultiPortalSearch(false);
            setCRMModulesForPortals(portal);
        }
    }

    /**
     * Get the list of modules for the change in portal
     * @param portal portal objects
     */
    private void setCRMModulesForPortals(ParentFilterObject portal){
        // Modules are fetched for this portal and the label refreshed from the filter's current
        // selection before the picker is offered.
        moduleList = SearchDataQuery.getCrmModules(portal);
        setName();
        // Registering under the same key replaces the listener added for an earlier portal, so
        // only the latest moduleList is compared against.
        getChildFragmentManager().setFragmentResultListener("crm_modules", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {

                if (requestKey.equals("crm_modules")) {
                    ArrayList selectedList =  (ArrayList)bundle.getSerializable("selected_list");

                    // Selecting every module is stored as an empty selection: with 6 modules,
                    // picking all 6 clears the list, while picking 2 stores just those 2.
                    if (selectedList.size() == moduleList.size()) {
                        crmFilterObject.clearModuleObjectList();
                    } else {
                        crmFilterObject.setModuleObjectList(selectedList);
                    }
                    setName();
                }
            }
        });

        selectedFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                final Fragment frag = new MultiSelectFilterFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_crm_module_title));
                bundle.putString("request_key", "crm_modules");
                // A new ArrayList is passed so the picker's changes reach the filter only through
                // the crm_modules result.
                bundle.putSerializable("selected_list",(new ArrayList<>(crmFilterObject.getModuleObjectList())) );
                // The cast succeeds only if the list returned by SearchDataQuery is Serializable;
                // otherwise it throws ClassCastException when the row is tapped.
                bundle.putSerializable("list", (Serializable) moduleList);
                frag.setArguments(bundle);
                // The picker replaces the sheet's content in the parent container and goes on the
                // back stack, so Back returns to the filter view.
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, frag).addToBackStack("null").commit();
            }
        });
    }

    /**
     * Set the selected module name
     */
    private void setName() {
        setSelectedFilterTextView(crmFilterObject.getModuleObjectList(), selectedModuleTextView, selectedModuleCountView);
    }

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(crmFilterObject, serviceName);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        // The service name is written into the bundle, creating one when none was passed, so the
        // base dialog receives it on first creation too.
        savedInstanceState.putString("serviceName", "bigin");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Unapplied edits are kept in the shared holder so a recreated sheet can restore them, and
        // the flag tells the new instance it comes from saved state.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(crmFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance",true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        // Posting the cleared object to the view model drives the observer, which re-renders the
        // portal and module views.
        crmFilterObject.clearModuleObjectList();
        filterViewModel.setFilterData(crmFilterObject);
        SearchActions.joinChannel(serviceName);
    }

    @Override
    protected void setUI() {
        // The filter object comes from the base class, and the portal list is requested together
        // with its optional all entry.
        crmFilterObject = (CrmFilterObject) abstractFilter;
        portalList = SearchDataQuery.getPortalsWithOptionalAll(serviceName, true);
        addPortalSpinner(StringRes.searchsdk_filter_crm_portal_title);

        View view = createBottomSpinnerView(StringRes.searchsdk_filter_crm_module_title);
        layout.addView(view);

        // These views are looked up before the observer and listeners are registered, since
        // loadPortalData reaches them through setName.
        selectedFilterLayout = view.findViewById(ViewIds.selected_filter_layout);
        selectedModuleTextView = view.findViewById(ViewIds.selected_filter_title);
        selectedModuleCountView = view.findViewById(ViewIds.number);

        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                // Each emitted filter becomes the edited object, and its portal drives the whole
                // view.
                crmFilterObject = (CrmFilterObject) abstractFilter;
                loadPortalData(crmFilterObject.getPortalObject());
            }
        });


        getChildFragmentManager().setFragmentResultListener("crm_org", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {

                if (requestKey.equals("crm_org")) {
                    ParentFilterObject portal = (ParentFilterObject)bundle.getSerializable("selected_filter");

                    // Modules are cleared only when a different portal replaces a stored one:
                    // going from portal 7 to 9 drops them, while re-picking 7 keeps them.
                    if(crmFilterObject.getPortalObject()!=null && crmFilterObject.getPortalObject().getId()!=portal.getId()){
                        crmFilterObject.clearModuleObjectList();
                    }
                    crmFilterObject.setPortalObject(portal);
                    loadPortalData(portal);
                }
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Fragment frag = new SingleSelectFilterFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_crm_portal_title));
                bundle.putString("request_key", "crm_org");
                // The current portal goes out under the same request key that the crm_org result
                // listener above handles.
                bundle.putSerializable("selected_filter", crmFilterObject.getPortalObject());
                bundle.putSerializable("list", (Serializable) portalList);
                frag.setArguments(bundle);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, frag).addToBackStack("null").commit();

            }
        });

    }

}
