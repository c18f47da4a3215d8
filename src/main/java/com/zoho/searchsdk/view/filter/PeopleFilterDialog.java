/*
 * Narrows people search by department from a bottom sheet. setUI loads every department, shows the
 * current choice in a spinner row, and opens a MultiSelectFilterFragment whose result returns
 * through the child fragment manager under the key people_dept. The choice lives in the
 * PeopleFilterObject taken from abstractFilter. applyFilter hands that object to the
 * SearchFiltersHolder singleton, and onSaveInstanceState parks it there as a non-applied filter.
 * An empty department list stands for all departments.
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

import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.PeopleFilterObject;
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

public class PeopleFilterDialog extends FilterBottomSheetFragment {

    ZOSTextView countText;
    ZOSTextView spinnerText;
    /**
     * Same object as abstractFilter, cast in setUI; every handler changes it in place, so setUI
     * has to run before any of them.
     */
    private PeopleFilterObject peopleFilterObject;
    /**
     * Full department list, fetched on each setUI; its size decides whether a selection counts as
     * all departments.
     */
    private List<ParentFilterObject> departmentList;

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(peopleFilterObject, serviceName);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A new bundle is made when there is no saved state, so the service name can always be
        // written before the bundle goes to super.onCreateDialog.
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        savedInstanceState.putString("serviceName", "people");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Keeps the edited but not yet applied filter in the singleton under a fixed key, and
        // marks the bundle with fromSavedInstance.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(peopleFilterObject, "non_applied_filter");
        bundle.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void resetFilter() {
        isDefaultFilterApplied = true;
        // Clearing the list returns to the all-departments state, and the label is refreshed to
        // match.
        peopleFilterObject.clearDepartmentList();
        setSelectedFilterTextView(peopleFilterObject.getDepartmentObjectList(), spinnerText, countText, StringRes.searchsdk_filter_people_all_departments);
        SearchActions.joinChannel(serviceName);
    }

    @Override
    protected void setUI() {
        // Queries departments with an empty search term and a limit of 1000.
        departmentList = SearchDataQuery.searchPeopleDepartments("", 1000);
        peopleFilterObject = (PeopleFilterObject) abstractFilter;
        View view = createBottomSpinnerView(StringRes.searchsdk_filter_people_department_title);
        spinnerText = ((ZOSTextView) view.findViewById(ViewIds.selected_filter_title));
        countText = ((ZOSTextView) view.findViewById(ViewIds.number));
        RelativeLayout selectedRelativeLayout = view.findViewById(ViewIds.selected_filter_layout);
        setSelectedFilterTextView(peopleFilterObject.getDepartmentObjectList(), spinnerText, countText, StringRes.searchsdk_filter_people_all_departments);
        // Registering with a key that already has a listener replaces the old one, so repeated
        // setUI calls do not stack handlers.
        getChildFragmentManager().setFragmentResultListener("people_dept", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (requestKey.equals("people_dept")) {
                    ArrayList<ParentFilterObject> selectedList = (ArrayList<ParentFilterObject>) bundle.getSerializable("selected_list");
                    // Ticking every department is stored as an empty list, the same as no
                    // restriction. With 12 departments and all 12 ticked the list is cleared; with
                    // 11 ticked those 11 are kept.
                    if (selectedList.size() == departmentList.size()) {
                        peopleFilterObject.clearDepartmentList();
                    } else {
                        peopleFilterObject.setDepartmentObjectList(selectedList);
                    }
                    setSelectedFilterTextView(peopleFilterObject.getDepartmentObjectList(), spinnerText, countText, StringRes.searchsdk_filter_people_all_departments);
                }
            }
        });
        selectedRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                Fragment fragment = new MultiSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_people_department_title));
                bundle.putString("request_key", "people_dept");
                // The picker gets a fresh ArrayList copy of the current selection and the full
                // list, both as Serializable.
                bundle.putSerializable("selected_list", new ArrayList<>(peopleFilterObject.getDepartmentObjectList()));
                bundle.putSerializable("list", (Serializable) departmentList);
                fragment.setArguments(bundle);
                // The picker replaces the content of ViewIds.parent and goes on the back stack, so
                // back returns to this filter view.
                fragmentTransaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });
        layout.addView(view);
    }

}
