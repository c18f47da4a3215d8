/*
 * Builds the Cliq search filter sheet: a multi-select of chat modules plus a date filter. The
 * module choices come from a string-array resource. Each name becomes a ChildFilterObject whose
 * display name is looked up as a localized string. The "chat_modules" result from a
 * MultiSelectFilterFragment either stores the chosen modules or, when every module was picked,
 * clears the list, and the row label is then rebuilt. Apply stores chatFilterObject in
 * SearchFiltersHolder under serviceName, and saving state parks it as a non-applied filter.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import app.prefs.ArrayResources;
import app.prefs.StringRes;
import app.prefs.AnimResources;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import com.zoho.search.android.client.model.filter.ChatFilterObject;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.view.ZOSTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatFilterDialog extends FilterBottomSheetFragment{
	private ChatFilterObject chatFilterObject;
	private ZOSTextView selectedModuleTextView,selectedModuleCountView;
	@Override
	protected void setUI() {
		// Assumes the base class hands this dialog a ChatFilterObject.
		chatFilterObject = (ChatFilterObject)abstractFilter;
		View spinnerView = createBottomSpinnerView(StringRes.searchsdk_filter_cliq_module_title);
		layout.addView(spinnerView);

		RelativeLayout selectedFilterLayout = (RelativeLayout) spinnerView.findViewById(ViewIds.selected_filter_layout);
		selectedModuleTextView = spinnerView.findViewById(ViewIds.selected_filter_title);
		selectedModuleCountView = spinnerView.findViewById(ViewIds.number);
		// Fills the label before any picker result arrives, so a preset or restored module list
		// shows at once.
		setSelectedFilterTextView(chatFilterObject.getModuleList(),selectedModuleTextView,selectedModuleCountView);
	    // getContext() is used directly, so setUI must run while the fragment is attached.
	    List<String> moduleFilters = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_chat_filter_modules));
	    List<ChildFilterObject> chatModuleList = new ArrayList<>();
	    for(String moduleFilterName  : moduleFilters)
	    {
	      ChildFilterObject simpleFilterObject = new ChildFilterObject();
	      simpleFilterObject.setName(moduleFilterName);
	      // Only the display name is trimmed into the key; the stored name keeps any surrounding
	      // spaces, so e.g. " files" gets the key "searchsdk_filter_cliq_module_files" but the
	      // name " files".
	      simpleFilterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_cliq_module_" + moduleFilterName.trim()));
	      chatModuleList.add(simpleFilterObject);
	    }
	    getChildFragmentManager().setFragmentResultListener("chat_modules", ChatFilterDialog.this, new FragmentResultListener() {
	      @Override
	      public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
	        if (requestKey.equals("chat_modules")) {
	          ArrayList<ChildFilterObject> selectedList = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");
	          // A full selection is stored as an empty list; e.g. 4 modules with 4 chosen clears
	          // it, and 2 chosen stores those 2.
	          if(selectedList.size() == chatModuleList.size()) {
	            chatFilterObject.clearModuleList();
	          }else {
	            chatFilterObject.setModuleList(selectedList);
	          }
	          setSelectedFilterTextView(chatFilterObject.getModuleList(),selectedModuleTextView,selectedModuleCountView);
	        }
	      }
	    });
	    // Opens the module picker over ViewIds.parent on the back stack; the current selection is
	    // copied so edits only land through the result listener.
	    selectedFilterLayout.setOnClickListener(new View.OnClickListener() {
	      public void onClick(View view) {
	        final FragmentManager fragmentManager = getChildFragmentManager();

	        MultiSelectFilterFragment multiSelectFilterFragment = new MultiSelectFilterFragment();

	        Bundle bundle = new Bundle();
	        bundle.putString("title",getString(StringRes.searchsdk_filter_cliq_module_title));
			// The flag is passed because these objects get a name and display name but no id is
			// set on them above.
			bundle.putBoolean("filter_obj_name_type",true);
			bundle.putString("request_key","chat_modules");
	        bundle.putSerializable("selected_list", new ArrayList(chatFilterObject.getModuleList()));
	        bundle.putSerializable("list",(Serializable) chatModuleList);
	        multiSelectFilterFragment.setArguments(bundle);

	        fragmentManager.beginTransaction()
	            .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
	            .replace(ViewIds.parent, multiSelectFilterFragment).addToBackStack("null")
	            .commit();
	      }
	    });
	    // The date filter is added after the module row, so it appears below it.
	    addAndHandleDateFilter(true);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if(savedInstanceState == null)
			savedInstanceState = new Bundle();
		savedInstanceState.putString("serviceName", "cliq");
		return super.onCreateDialog(savedInstanceState);
	}

	@Override
	protected void applyFilter() {
		SearchFiltersHolder.getInstance().addFilters(chatFilterObject, serviceName);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
			// Keeps the current, unapplied choices in SearchFiltersHolder so they can be restored,
			// and marks the state with "fromSavedInstance".
			SearchFiltersHolder.getInstance().addNonAppliedFilter(chatFilterObject, "non_applied_filter");
		outState.putBoolean("fromSavedInstance", true);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void resetFilter() {
		// After the base reset, the modules are cleared and the label rebuilt directly, with no
		// view model update, and then the service channel is joined.
		super.resetFilter();
		chatFilterObject.clearModuleList();
		setSelectedFilterTextView(chatFilterObject.getModuleList(),selectedModuleTextView,selectedModuleCountView);
		SearchActions.joinChannel(serviceName);
	}
}
