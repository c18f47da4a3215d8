/*
 * Builds the website search filter sheet with two multi-select rows: one for apps, whose options
 * are the departments from SearchDataQuery.getServices, and one for page categories read from a
 * string array. Both rows edit one WebsiteFilterObject. setUI adds each row to layout, shows its
 * current choices, and registers a child fragment result listener for it keyed web_dept or
 * web_category. Tapping a row opens MultiSelectFilterFragment over ViewIds.parent with that key. A
 * selection that covers every option is stored as an empty list, and applyFilter commits the
 * object to SearchFiltersHolder under the service name.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;

import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.filter.WebsiteFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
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

public class WebsiteFilterDialog extends FilterBottomSheetFragment {
    /**
     * The filter being edited. setUI sets it once from abstractFilter, and after that the result
     * listeners and resetFilter change it in place.
     */
    private WebsiteFilterObject websiteFilterObject;
    private ZOSTextView selectedAppTextView, selectedAppCountTextView;
    private ZOSTextView selectedCategoryTextView, selectedCategoryCountTextView;
    /**
     * All selectable departments, loaded in setUI. The department listener compares against its
     * size to decide whether a selection counts as all.
     */
    private List<ParentFilterObject> departmentList;
    /**
     * The tappable rows that open the app picker and the category picker.
     */
    private RelativeLayout selectedAppFilterLayout, selectedCategoryFilterLayout;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // super always gets a non-null bundle carrying serviceName=website; a restored bundle is
        // reused with the key added to it.
        Bundle bundle = savedInstanceState;
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putString("serviceName", "website");
        return  super.onCreateDialog(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The unapplied object is parked in the shared holder under non_applied_filter, and
        // outState is flagged with fromSavedInstance=true.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(websiteFilterObject,"non_applied_filter");
        outState.putBoolean("fromSavedInstance",true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        // super.resetFilter is not called here. Instead this method sets the default flag, empties
        // both lists, redraws both labels with their all-items text, and then runs joinChannel
        // with the service name.
        isDefaultFilterApplied = true;
        websiteFilterObject.clearDeptList();
        websiteFilterObject.clearCategoryList();
        setSelectedFilterTextView(websiteFilterObject.getDeptList(), selectedAppTextView, selectedAppCountTextView, StringRes.searchsdk_filter_website_all_apps);
        setSelectedFilterTextView(websiteFilterObject.getCategoryList(), selectedCategoryTextView, selectedCategoryCountTextView, StringRes.searchsdk_filter_website_category_all_page_types);
        SearchActions.joinChannel(serviceName);
    }

    @Override
    protected void setUI() {
        // The cast assumes abstractFilter is a WebsiteFilterObject; the steps and listeners below
        // read this field.
        websiteFilterObject = (WebsiteFilterObject) abstractFilter;
        // First row, for apps. Its title, count and tappable views are found inside the inflated
        // row by shared ids, so each row keeps its own references even though the ids are the
        // same.
        View selectedTypeLayout = createBottomSpinnerView(StringRes.searchsdk_filter_website_app_title);
        layout.addView(selectedTypeLayout);
        selectedAppTextView = selectedTypeLayout.findViewById(ViewIds.selected_filter_title);
        selectedAppFilterLayout = selectedTypeLayout.findViewById(ViewIds.selected_filter_layout);
        selectedAppCountTextView = selectedTypeLayout.findViewById(ViewIds.number);
        // Second row, for categories, built the same way and added to the same layout.
        View selectedCategoryLayout = createBottomSpinnerView(StringRes.searchsdk_filter_website_category_title);
        layout.addView(selectedCategoryLayout);
        selectedCategoryTextView = selectedCategoryLayout.findViewById(ViewIds.selected_filter_title);
        selectedCategoryCountTextView = selectedCategoryLayout.findViewById(ViewIds.number);
        selectedCategoryFilterLayout = selectedCategoryLayout.findViewById(ViewIds.selected_filter_layout);
       // The labels show the current choices before any picker opens, using the all-apps and
       // all-page-types strings as defaults.
       setSelectedFilterTextView(websiteFilterObject.getDeptList(), selectedAppTextView, selectedAppCountTextView, StringRes.searchsdk_filter_website_all_apps);
       setSelectedFilterTextView(websiteFilterObject.getCategoryList(), selectedCategoryTextView, selectedCategoryCountTextView, StringRes.searchsdk_filter_website_category_all_page_types);
       // Must be loaded before the app row is tapped or a department result arrives, because both
       // read this field.
       departmentList = SearchDataQuery.getServices();
        getChildFragmentManager().setFragmentResultListener("web_dept", this, new  FragmentResultListener() {
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("web_dept")) {
                    // With, say, 10 services, returning 10 selected clears the department list,
                    // while returning 3 stores those 3; the label is redrawn either way.
                    ArrayList selectedList = (ArrayList) result.getSerializable("selected_list");
                    // Selecting every department is the same as no department filter
                    if(selectedList.size() == departmentList.size()){
                        websiteFilterObject.clearDeptList();
                    }else{
                        websiteFilterObject.setDeptList(selectedList);
                    }
                    setSelectedFilterTextView(websiteFilterObject.getDeptList(), selectedAppTextView, selectedAppCountTextView, StringRes.searchsdk_filter_website_all_apps);

                }
            }
        });

        selectedAppFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                Fragment fragment = new MultiSelectFilterFragment();
                Bundle deptBundle = new Bundle();
                deptBundle.putString("title", getString(StringRes.searchsdk_filter_website_app_title));
                deptBundle.putBoolean("filter_obj_name_type",true);
                deptBundle.putString("request_key", "web_dept");
                // The picker gets a copy of the current department list, so its edits stay out of
                // the filter object, along with the full departmentList as its options.
                deptBundle.putSerializable("selected_list", new ArrayList<>(websiteFilterObject.getDeptList()));
                deptBundle.putSerializable("list", (Serializable) departmentList);
                fragment.setArguments(deptBundle);
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });

        // Categories come from server codes: the raw code becomes the name, and the trimmed code
        // picks the localized label, so a code such as 'blog' would look up
        // searchsdk_filter_website_category_blog.
        List list = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_website_filter_category_server_code));

        List<SimpleFilterObject> categoryList = new ArrayList<>();
        for(Object identifier: list){
            SimpleFilterObject simpleFilterObject = new ChildFilterObject();
            simpleFilterObject.setName((String)identifier);
            String displayName= SearchUtils.getLocalizedString("searchsdk_filter_website_category_" + ((String) identifier).trim());
            simpleFilterObject.setDisplayName(displayName);
            categoryList.add(simpleFilterObject);
        }

        getChildFragmentManager().setFragmentResultListener("web_category", this, new  FragmentResultListener() {
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("web_category")) {
                    // Follows the same rule as departments but compares against the local
                    // categoryList; for example, 4 of 4 chosen clears the category list.
                    ArrayList selectedList = (ArrayList) result.getSerializable("selected_list");
                    if(selectedList.size() == categoryList.size()){
                        websiteFilterObject.clearCategoryList();
                    }else{
                        websiteFilterObject.setCategoryList(selectedList);
                    }
                    setSelectedFilterTextView(websiteFilterObject.getCategoryList(), selectedCategoryTextView, selectedCategoryCountTextView, StringRes.searchsdk_filter_website_category_all_page_types);
                }
            }
        });

        selectedCategoryFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                Fragment fragment = new MultiSelectFilterFragment();
                Bundle categoryBundle = new Bundle();
                categoryBundle.putString("title", getString(StringRes.searchsdk_filter_website_category_title));
                categoryBundle.putBoolean("filter_obj_name_type",true);
                categoryBundle.putString("request_key", "web_category");
                // Passes a copy of the current categories and the full categoryList, and the
                // picker answers through web_category.
                categoryBundle.putSerializable("selected_list", new ArrayList<>(websiteFilterObject.getCategoryList()));
                categoryBundle.putSerializable("list", (Serializable) categoryList);
                fragment.setArguments(categoryBundle);
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });
    }

    @Override
    protected void applyFilter() {
        // Commits the edited object to the shared holder under this dialog's service name.
        SearchFiltersHolder.getInstance().addFilters(websiteFilterObject, serviceName);
    }
}
