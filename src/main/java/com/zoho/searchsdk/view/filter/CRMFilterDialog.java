/*
 * Builds the CRM search filter sheet, with a portal picker and, below it, a module picker whose
 * entries depend on the chosen portal. A portal picked in a SingleSelectFilterFragment comes back
 * under "crm_org" and goes through loadPortalData. For the portal with id 0, loadPortalData hides
 * the module section and marks the search as multi-portal; for any other portal it loads that
 * portal's modules and wires the "crm_modules" multi-select. Changes to the view model's filter
 * data run the same path, so a reset refreshes the sheet. Apply stores crmFilterObject in
 * SearchFiltersHolder under "crm", and saving state parks it as a non-applied filter.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import app.prefs.StringRes;
import app.prefs.AnimResources;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.CrmFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.view.ZOSTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CRMFilterDialog extends FilterBottomSheetFragment{

	/**
	 * Modules of the current portal, reloaded on each portal change; its size is compared with a
	 * returned selection to spot "all selected".
	 */
	private List<ChildFilterObject> moduleList;
	private CrmFilterObject crmFilterObject;
	private RelativeLayout selectedFilterLayout;
	private ZOSTextView selectedModuleTextView,selectedModuleCountView;
	@Override
	protected void setUI() {
		// Assumes the base class hands this dialog a CrmFilterObject; any other filter type throws
		// ClassCastException here.
		crmFilterObject = (CrmFilterObject)abstractFilter;
	    // The whole portal list is later passed to the picker as its "list" argument.
	    portalList = SearchDataQuery.getPortalsWithOptionalAll("crm",true);
	    addPortalSpinner(StringRes.searchsdk_filter_crm_portal_title);

	    // The module row is added inside layout, so the later layout.setVisibility calls show or
	    // hide it together with the rest of layout.
	    View spinnerView = createBottomSpinnerView(StringRes.searchsdk_filter_crm_module_title);

	    layout.addView(spinnerView);

	    selectedFilterLayout = (RelativeLayout) spinnerView.findViewById(ViewIds.selected_filter_layout);
	    selectedModuleTextView = spinnerView.findViewById(ViewIds.selected_filter_title);
	    selectedModuleCountView = spinnerView.findViewById(ViewIds.number);

	    // A null value is ignored; otherwise the observed object replaces crmFilterObject, so
	    // later edits and apply act on that instance.
	    filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
	        @Override
	        public void onChanged(AbstractFilter abstractFilter) {
	            if(abstractFilter != null) {
	                crmFilterObject = (CrmFilterObject) abstractFilter;
	                loadPortalData(crmFilterObject.getPortalObject());
	            }
	        }
	    });

	    // The key must match the "request_key" put in the picker's bundle; the result carries the
	    // chosen portal as "selected_filter".
	    getChildFragmentManager().setFragmentResultListener("crm_org", CRMFilterDialog.this, new FragmentResultListener() {
	        @Override
	        public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
	            if (requestKey.equals("crm_org")) {
	                ParentFilterObject portalFilterObject = (ParentFilterObject)result.getSerializable("selected_filter");
	                // Switching to another portal drops the previously chosen modules
	                if(crmFilterObject.getPortalObject() != null && crmFilterObject.getPortalObject().getId() != portalFilterObject.getId()) {
	                    crmFilterObject.clearModuleObjectList();
	                }
	                // The old portal is still stored while the modules are cleared above, so the
	                // id comparison sees the previous choice.
	                crmFilterObject.setPortalObject(portalFilterObject);
	                loadPortalData(portalFilterObject);
	            }
	        }
	    });


	    // Opens the portal picker over ViewIds.parent and adds it to the back stack, so Back
	    // returns to this sheet; the current portal is passed as the preselected entry.
	    selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View view) {
	            final FragmentManager fragmentManager = getChildFragmentManager();

	            SingleSelectFilterFragment singleSelectFilterFragment = new SingleSelectFilterFragment();

	            Bundle bundle = new Bundle();
	            bundle.putString("title", getString(StringRes.searchsdk_filter_crm_portal_title));
				bundle.putString("request_key", "crm_org");
	            bundle.putSerializable("selected_filter", crmFilterObject.getPortalObject());
	            bundle.putSerializable("list", (Serializable) portalList);
	            singleSelectFilterFragment.setArguments(bundle);

	            fragmentManager.beginTransaction()
	                    .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
	                    .replace(ViewIds.parent, singleSelectFilterFragment).addToBackStack("null")
	                    .commit();
	        }
	    });

	}

	/**
	 * Example: a portal with id 0 hides the module section, sets multi-portal search and clears
	 * modules; a portal with id 5 shows the section, clears the flag and loads that portal's
	 * modules.
	 */
	private void loadPortalData(ParentFilterObject portalFilterObject) {
		selectedPortalTextView.setText(portalFilterObject.getDisplayName());
		// The flag passed to setTextColor is true only for the id-0 portal.
		setTextColor(selectedPortalTextView,portalFilterObject.getId()==0);
		if(portalFilterObject.getId() == 0) {
	        layout.setVisibility(View.GONE);
	        crmFilterObject.setMultiPortalSearch(true);
			crmFilterObject.clearModuleObjectList();
		}else {
	        layout.setVisibility(View.VISIBLE);
	        crmFilterObject.setMultiPortalSearch(false);
			setCRMModulesForPortals(portalFilterObject);
		}
	}

	/**
	 * Runs on every portal change; registering under "crm_modules" again replaces the earlier
	 * listener for that key, and the click listener is replaced too, so both use the fresh
	 * moduleList.
	 */
	private void setCRMModulesForPortals(final ParentFilterObject portalFilterObject) {
		moduleList = SearchDataQuery.getCrmModules(portalFilterObject);
		setName();
		getChildFragmentManager().setFragmentResultListener("crm_modules", CRMFilterDialog.this, new FragmentResultListener() {
			@Override
			public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
				if (requestKey.equals("crm_modules")) {
					ArrayList<ChildFilterObject> selectedList = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");
					// A full selection is stored as an empty list, so picking every module equals
					// picking none; e.g. 4 modules with 4 chosen clears the list, and 2 chosen
					// stores those 2.
					if(selectedList.size() == moduleList.size()) {
						crmFilterObject.clearModuleObjectList();
					}else {
						crmFilterObject.setModuleObjectList(selectedList);
					}
					setName();
				}
			}
		});
		selectedFilterLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				final FragmentManager fragmentManager = getChildFragmentManager();

				MultiSelectFilterFragment multiSelectFilterFragment = new MultiSelectFilterFragment();

				Bundle bundle = new Bundle();
				bundle.putString("title",getString(StringRes.searchsdk_filter_crm_module_title));
				bundle.putString("request_key","crm_modules");
				// A copy is sent so the picker cannot change the filter's own list; changes only
				// land through the result listener.
				bundle.putSerializable("selected_list", new ArrayList(crmFilterObject.getModuleObjectList()));
				bundle.putSerializable("list", (Serializable) moduleList);
				multiSelectFilterFragment.setArguments(bundle);

				fragmentManager.beginTransaction()
						.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
						.replace(ViewIds.parent, multiSelectFilterFragment).addToBackStack("null")
						.commit();
			}
		});
	}

	private void setName() {
		setSelectedFilterTextView(crmFilterObject.getModuleObjectList(),selectedModuleTextView,selectedModuleCountView);
	}

	/**
	 * Adds "serviceName" = "crm" to the bundle before the base class builds the dialog; a null
	 * bundle is replaced with an empty one first.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if(savedInstanceState == null)
			savedInstanceState = new Bundle();
		savedInstanceState.putString("serviceName", "crm");
		return super.onCreateDialog(savedInstanceState);
	}

	@Override
	protected void applyFilter() {
		SearchFiltersHolder.getInstance().addFilters(crmFilterObject, "crm");
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Keeps the current, unapplied choices in SearchFiltersHolder so they can be restored, and
		// flags the saved state with "fromSavedInstance".
		SearchFiltersHolder.getInstance().addNonAppliedFilter(crmFilterObject, "non_applied_filter");
		outState.putBoolean("fromSavedInstance", true);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void resetFilter() {
		// The base reset runs first; setting the filter data afterwards triggers the observer in
		// setUI, which reruns loadPortalData with the current portal and refreshes the module
		// label.
		super.resetFilter();
		crmFilterObject.clearModuleObjectList();
		filterViewModel.setFilterData(crmFilterObject);
		SearchActions.joinChannel("crm");
	}
}
