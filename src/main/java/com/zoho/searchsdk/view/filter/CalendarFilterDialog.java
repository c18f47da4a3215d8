/*
 * Builds the calendar search filter sheet: a multi-select of calendar services plus a date filter.
 * Tapping the service row opens a MultiSelectFilterFragment with a copy of the current choices.
 * Its "calendar_services" result either stores the chosen services or, when every service was
 * picked, clears the list. The row label is then rebuilt with the "all services" string as its
 * fallback text. Apply stores calendarFilterObject in SearchFiltersHolder under serviceName, and
 * saving state parks it as a non-applied filter.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import app.prefs.StringRes;
import app.prefs.AnimResources;
import app.prefs.ViewIds;

import com.zoho.search.android.client.model.filter.CalendarFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.view.ZOSTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CalendarFilterDialog extends FilterBottomSheetFragment{

	/**
	 * The full list of services offered by the picker; its size decides whether a returned
	 * selection means "all".
	 */
	private List<ParentFilterObject> calendarServicesList;
	private CalendarFilterObject calendarFilterObject;
	private RelativeLayout selectedServiceLayout;
	private ZOSTextView selectedServiceTextView,selectedServiceCountView;

	@Override
	protected void setUI() {
		// Assumes the base class hands this dialog a CalendarFilterObject.
		calendarFilterObject = (CalendarFilterObject)abstractFilter;
	    calendarServicesList = SearchDataQuery.getModuleServices();

	    View spinnerView = addSpinnerView(StringRes.searchsdk_filter_calendar_service_title);

	    selectedServiceLayout = (RelativeLayout) spinnerView.findViewById(ViewIds.selected_filter_layout);
	    selectedServiceTextView = spinnerView.findViewById(ViewIds.selected_filter_title);
	    selectedServiceCountView = spinnerView.findViewById(ViewIds.number);

	    // Fills the label before any picker result arrives, so a restored or preset service list
	    // shows at once.
	    setSelectedFilterTextView(calendarFilterObject.getServiceList(),selectedServiceTextView,selectedServiceCountView, StringRes.searchsdk_filter_calendar_all_services);

	    getChildFragmentManager().setFragmentResultListener("calendar_services", CalendarFilterDialog.this, new FragmentResultListener() {
	        @Override
	        public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
	            if (requestKey.equals("calendar_services")) {
	                // Example: with 3 services, choosing all 3 clears the list so it matches an
	                // untouched filter, and choosing 1 stores just that one.
	                ArrayList selectedList = (ArrayList) result.getSerializable("selected_list");
	                if(selectedList.size() == calendarServicesList.size()) {
	                    calendarFilterObject.clearServiceList();
	                }else {
	                    calendarFilterObject.setServiceList(selectedList);
	                }
	                setSelectedFilterTextView(calendarFilterObject.getServiceList(),selectedServiceTextView,selectedServiceCountView, StringRes.searchsdk_filter_calendar_all_services);
	            }
	        }
	    });
	    // The picker replaces ViewIds.parent and goes on the back stack, so Back returns to this
	    // sheet; the selection is copied so edits only land through the result listener.
	    selectedServiceLayout.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View view) {
	            final FragmentManager fragmentManager = getChildFragmentManager();

	            MultiSelectFilterFragment singleSelectFilterFragment = new MultiSelectFilterFragment();

	            Bundle bundle = new Bundle();
	            bundle.putString("title", getString(StringRes.searchsdk_filter_calendar_service_title));
	            bundle.putString("request_key", "calendar_services");
	            bundle.putSerializable("selected_list", new ArrayList(calendarFilterObject.getServiceList()));
	            bundle.putSerializable("list", (Serializable) calendarServicesList);
	            singleSelectFilterFragment.setArguments(bundle);

	            fragmentManager.beginTransaction()
	                    .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
	                    .replace(ViewIds.parent, singleSelectFilterFragment).addToBackStack("null")
	                    .commit();
	        }
	    });
	    // The date filter is added after the service row, so it appears below it.
	    addAndHandleDateFilter(false);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if(savedInstanceState == null)
			savedInstanceState = new Bundle();
		savedInstanceState.putString("serviceName", "calendar");
		return super.onCreateDialog(savedInstanceState);
	}

	@Override
	protected void applyFilter() {
		SearchFiltersHolder.getInstance().addFilters(calendarFilterObject,serviceName);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Keeps the current, unapplied choices in SearchFiltersHolder so they can be restored, and
		// marks the state with "fromSavedInstance".
		SearchFiltersHolder.getInstance().addNonAppliedFilter(calendarFilterObject, "non_applied_filter");
		outState.putBoolean("fromSavedInstance", true);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void resetFilter() {
		// Unlike the CRM and chat dialogs, this reset pushes nothing to the view model and joins
		// no channel; it only clears the services and relabels the row.
		super.resetFilter();
		calendarFilterObject.clearServiceList();
		setSelectedFilterTextView(calendarFilterObject.getServiceList(), selectedServiceTextView, selectedServiceCountView, StringRes.searchsdk_filter_calendar_all_services);
	}
}
