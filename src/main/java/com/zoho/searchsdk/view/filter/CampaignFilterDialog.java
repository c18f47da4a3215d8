/*
 * Builds the campaigns search filter sheet, where one campaign module is picked through the portal
 * row supplied by the base class. The row's text view shows the selected module's display name and
 * is coloured by whether its id is 0. A module can arrive in two ways: from a
 * SingleSelectFilterFragment under "campaign_module", or from the view model's filter data, which
 * resetFilter sets. Apply stores campaignFilterObject in SearchFiltersHolder under serviceName,
 * and saving state parks it as a non-applied filter.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import app.prefs.StringRes;
import app.prefs.AnimResources;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.CampaignFilterObject;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.util.FilterUtil;

import java.io.Serializable;
import java.util.List;

public class CampaignFilterDialog extends FilterBottomSheetFragment{

	/**
	 * Fixed list of campaign modules from FilterUtil, shown by the picker.
	 */
	private List<ChildFilterObject> moduleList;
	private CampaignFilterObject campaignFilterObject;

	@Override
	protected void setUI() {
	    campaignFilterObject = (CampaignFilterObject)abstractFilter;
	   	// The portal row is reused for the module choice, so selectedPortalLayout and
	   	// selectedPortalTextView refer to the module row here.
	   	addPortalSpinner(StringRes.searchsdk_filter_campaigns_module_title);
	    moduleList = FilterUtil.getCampaignModuleFilters();

	   // Each change replaces campaignFilterObject and relabels the row; there is no null check,
	   // so the data must hold a CampaignFilterObject with a module set.
	   filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
	        @Override
	        public void onChanged(AbstractFilter abstractFilter) {
	            campaignFilterObject = (CampaignFilterObject) abstractFilter;
	            selectedPortalTextView.setText(campaignFilterObject.getModuleObject().getDisplayName());
	            setTextColor(selectedPortalTextView,campaignFilterObject.getModuleObject().getId() == 0);
	        }
	    });

	   getChildFragmentManager().setFragmentResultListener("campaign_module", CampaignFilterDialog.this, new FragmentResultListener() {
	        @Override
	        public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
	            if (requestKey.equals("campaign_module")) {
	                ChildFilterObject selectedModule = (ChildFilterObject) result.getSerializable("selected_filter");
	                // The picked module replaces the old one and the label is refreshed at once,
	                // without going through the view model.
	                campaignFilterObject.setModuleObject(selectedModule);
	                selectedPortalTextView.setText(campaignFilterObject.getModuleObject().getDisplayName());
	                setTextColor(selectedPortalTextView,campaignFilterObject.getModuleObject().getId() == 0);
	            }
	        }
	    });

	    // Opens the module picker over ViewIds.parent on the back stack, with the current module
	    // passed as the preselected entry.
	    selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View view) {
	            final FragmentManager fragmentManager = getChildFragmentManager();

	            SingleSelectFilterFragment singleSelectFilterFragment = new SingleSelectFilterFragment();

	            Bundle bundle = new Bundle();
	            bundle.putString("title", getString(StringRes.searchsdk_filter_campaigns_module_title));
	            bundle.putString("request_key", "campaign_module");
	            bundle.putSerializable("selected_filter", campaignFilterObject.getModuleObject());
	            bundle.putSerializable("list", (Serializable) moduleList);
	            singleSelectFilterFragment.setArguments(bundle);

	            fragmentManager.beginTransaction()
	                    .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
	                    .replace(ViewIds.parent, singleSelectFilterFragment).addToBackStack("null")
	                    .commit();
	        }
	    });
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if(savedInstanceState == null)
			savedInstanceState = new Bundle();
		savedInstanceState.putString("serviceName", "campaigns");
		return super.onCreateDialog(savedInstanceState);
	}

	@Override
	protected void applyFilter() {
			SearchFiltersHolder.getInstance().addFilters(campaignFilterObject,serviceName);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
			// Keeps the current, unapplied choice in SearchFiltersHolder so it can be restored,
			// and marks the state with "fromSavedInstance".
			SearchFiltersHolder.getInstance().addNonAppliedFilter(campaignFilterObject, "non_applied_filter");
		outState.putBoolean("fromSavedInstance", true);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void resetFilter() {
		// This reset skips super.resetFilter() and sets the default flag itself; the module from
		// createCampaignModuleFilter("0") goes through the view model, so the observer relabels
		// the row, and then the service channel is joined.
		isDefaultFilterApplied = true;
		campaignFilterObject.setModuleObject(FilterUtil.createCampaignModuleFilter("0"));
		filterViewModel.setFilterData(campaignFilterObject);
		SearchActions.joinChannel(serviceName);
	}
}
