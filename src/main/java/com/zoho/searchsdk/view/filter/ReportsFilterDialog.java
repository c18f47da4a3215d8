/*
 * Builds the reports search filter sheet, which has a portal picker and a file-type picker that
 * both edit one ReportsFilterObject; applying the sheet commits that object to SearchFiltersHolder
 * under the service name. setUI wires everything. Each picker opens as a child fragment over
 * ViewIds.parent and sends its choice back through a child fragment result keyed by the
 * request_key it was given. The FilterViewModel also delivers filter objects. Portal changes from
 * the view model and from the picker both go through loadOrgData, which hides the type row and
 * drops type choices when the all-portals entry (id 0) is chosen.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.ReportsFilterObject;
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

public class ReportsFilterDialog extends FilterBottomSheetFragment {
    /**
     * The filter being edited. setUI first casts it from the base class's abstractFilter, then
     * each object the view model emits replaces it, so the listeners below always act on the
     * latest one.
     */
    private ReportsFilterObject reportsFilterObject;
    private ZOSTextView selectedTypeTextView, selectedTypeCountTextView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // super always gets a non-null bundle carrying serviceName=reports, even on first creation
        // when savedInstanceState is null; a restored bundle is reused with the key added to it.
        Bundle bundle = savedInstanceState;
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putString("serviceName", "reports");
        return  super.onCreateDialog(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Edits that are not yet applied are parked in the shared holder under non_applied_filter
        // rather than written into outState, and the bundle is flagged with
        // fromSavedInstance=true.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(reportsFilterObject,"non_applied_filter");
        outState.putBoolean("fromSavedInstance",true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        // After the base reset, the type choices are cleared and the cleared object is handed to
        // the view model whose data setUI observes; joinChannel runs last with this dialog's
        // service name.
        super.resetFilter();
        reportsFilterObject.clearViewTypeList();
        filterViewModel.setFilterData(reportsFilterObject);
        SearchActions.joinChannel(serviceName);
    }

    @Override
    protected void setUI() {
        addPortalSpinner(StringRes.searchsdk_filter_reports_workspace_title);
        // The cast assumes abstractFilter is a ReportsFilterObject for this service, and it must
        // run before any listener or click handler below reads the field.
        reportsFilterObject = (ReportsFilterObject) abstractFilter;
        View selectedTypeLayout = createBottomSpinnerView(StringRes.searchsdk_filter_reports_file_type_title);
        layout.addView(selectedTypeLayout);
        selectedTypeTextView = selectedTypeLayout.findViewById(ViewIds.selected_filter_title);
        selectedTypeCountTextView = selectedTypeLayout.findViewById(ViewIds.number);
        RelativeLayout selectedTypeFilterLayout = selectedTypeLayout.findViewById(ViewIds.selected_filter_layout);
        // Scoped to the activity, so this is the same FilterViewModel instance that other
        // fragments of that activity get; the observer below is tied to this fragment's lifecycle.
        filterViewModel = new ViewModelProvider(requireActivity()).get(FilterViewModel.class);
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                reportsFilterObject = (ReportsFilterObject) abstractFilter;
                loadOrgData(reportsFilterObject.getPortal());
            }
        });
        // Receives the portal picker's answer: the chosen ParentFilterObject replaces the portal,
        // and loadOrgData then updates the label, the colour and the type row.
        getChildFragmentManager().setFragmentResultListener("reports_portal", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("reports_portal")) {
                    ParentFilterObject organizationObject = (ParentFilterObject) result.getSerializable("selected_filter");
                    reportsFilterObject.setPortalObject(organizationObject);
                    loadOrgData(reportsFilterObject.getPortal());
                }
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker gets the current portal and the full portalList, and answers through
                // the reports_portal key registered above; adding the replace to the back stack
                // lets back return to the filter view.
                Fragment fragment = new SingleSelectFilterFragment();
                Bundle bundleArg = new Bundle();
                bundleArg.putString("title", getString(StringRes.searchsdk_filter_reports_workspace_title));
                bundleArg.putString("request_key", "reports_portal");
                bundleArg.putSerializable("selected_filter", reportsFilterObject.getPortalObject());
                bundleArg.putSerializable("list", (Serializable) portalList);
                fragment.setArguments(bundleArg);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });

        // Each server code becomes a ChildFilterObject. The name keeps the code exactly as read,
        // while the display label is looked up with the trimmed code, so a code such as ' chart'
        // would use the key searchsdk_filter_reports_file_type_chart.
        List list = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_reports_filter_types_server_code));

        List<SimpleFilterObject> fileTypes = new ArrayList<>();
        for (Object identifierString : list){
            SimpleFilterObject simpleFilterObject = new ChildFilterObject();
            simpleFilterObject.setName((String)identifierString);
            String displayName= SearchUtils.getLocalizedString("searchsdk_filter_reports_file_type_" + ((String) identifierString).trim());
            simpleFilterObject.setDisplayName(displayName);
            fileTypes.add(simpleFilterObject);
        }

        // Shows the stored type choices, with the all-types string passed as the default label.
        setSelectedFilterTextView(reportsFilterObject.getViewTypeList(), selectedTypeTextView, selectedTypeCountTextView, StringRes.searchsdk_filter_reports_file_type_all);

        getChildFragmentManager().setFragmentResultListener("report_type", this, new  FragmentResultListener() {
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("report_type")) {
                    // With, say, 6 file types, returning all 6 clears the list, while returning 2
                    // stores those 2; the label is redrawn in either case.
                    ArrayList selectedList = (ArrayList) result.getSerializable("selected_list");
                    // Selecting every type is the same as no type filter
                    if(selectedList.size() == fileTypes.size()){
                        reportsFilterObject.clearViewTypeList();
                    }else{
                        reportsFilterObject.setViewTypeList(selectedList);
                    }
                    setSelectedFilterTextView(reportsFilterObject.getViewTypeList(), selectedTypeTextView, selectedTypeCountTextView, StringRes.searchsdk_filter_reports_file_type_all);

                }
            }
        });

        selectedTypeFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                Fragment fragment = new MultiSelectFilterFragment();
                Bundle fileTypeBundle = new Bundle();
                fileTypeBundle.putString("title", getString(StringRes.searchsdk_filter_reports_file_type_title));
                fileTypeBundle.putBoolean("filter_obj_name_type",true);
                fileTypeBundle.putString("request_key", "report_type");
                // A copy of the current type list is passed, so the picker's edits do not touch
                // the filter's own list until a result comes back through report_type.
                fileTypeBundle.putSerializable("selected_list", new ArrayList<>(reportsFilterObject.getViewTypeList()));
                fileTypeBundle.putSerializable("list", (Serializable) fileTypes);
                fragment.setArguments(fileTypeBundle);
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });
        // Does the first render from the current portal; with id 0 this also clears any type
        // choices the restored object held.
        loadOrgData(reportsFilterObject.getPortal());
    }

    /**
     * Applies a portal to both the UI and the filter: it sets the label and passes the id==0 test
     * to setTextColor, then toggles layout (the container the type row was added to) together with
     * the multi-portal flag.
     */
    private void loadOrgData(ParentFilterObject portal) {
        selectedPortalTextView.setText(portal.getDisplayName());
        setTextColor(selectedPortalTextView, portal.getId() == 0);
        // An id of 0 stands for searching across all portals
        if(portal.getId() == 0){
            layout.setVisibility(View.GONE);
            // Type choices are dropped when the row is hidden, so choices made earlier are not
            // kept after switching to all portals.
            reportsFilterObject.clearViewTypeList();
            reportsFilterObject.setMultiPortalSearch(true);
        }else {
            layout.setVisibility(View.VISIBLE);
            // The row becomes visible again, so its label is redrawn from whatever list the object
            // now holds.
            setSelectedFilterTextView(reportsFilterObject.getViewTypeList(), selectedTypeTextView, selectedTypeCountTextView, StringRes.searchsdk_filter_reports_file_type_all);
            reportsFilterObject.setMultiPortalSearch(false);
        }
    }

    @Override
    protected void applyFilter() {
        // Commits the edited object to the shared holder under this dialog's service name.
        SearchFiltersHolder.getInstance().addFilters(reportsFilterObject, serviceName);
    }
}
