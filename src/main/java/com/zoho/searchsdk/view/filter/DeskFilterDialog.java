/*
 * Bottom-sheet filter for the "support" service, with a portal picker, a department picker and a
 * module picker. setUI casts the inherited abstractFilter to DeskFilterObject, builds the rows and
 * observes the view model, and each emitted filter goes through loadPortalData. Portal id 0 hides
 * the department and module rows. Any other portal loads its department and module lists from
 * SearchDataQuery. Each row click pushes a picker fragment tagged with a request key, and the
 * matching child-fragment result listener writes the choice back into deskFilterObject and
 * refreshes the row text. applyFilter and onSaveInstanceState hand the object to
 * SearchFiltersHolder under different keys.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.DeskFilterObject;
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

public class DeskFilterDialog extends FilterBottomSheetFragment {

    /**
     * The filter being edited. It is replaced by every view-model emission, so the listeners and
     * click handlers always read the latest object rather than one captured when they were
     * registered.
     */
    private DeskFilterObject deskFilterObject;
    private RelativeLayout selectedDeptLayout, selectedModuleLayout;
    private ZOSTextView selectedDeptTextView, selectedModuleCountText, selectedModuleTextView;
    /**
     * Options loaded for the current portal. They are passed as the "list" argument to the
     * pickers, and moduleList's size is used to tell when every module was picked.
     */
    private List<ChildFilterObject> deptList, moduleList;

    /**
     * Refreshes the portal label and then rebuilds or hides the rows below it. Because this method
     * uses the views and fields assigned in setUI, it must only run after setUI.
     */
    private void loadPortalData(ParentFilterObject portalObject) {
        selectedPortalTextView.setText(portalObject.getDisplayName());
        setTextColor(selectedPortalTextView, portalObject.getId() == 0);
        // Portal id 0 selects multi-portal search
        if (portalObject.getId() == 0) {
            layout.setVisibility(View.GONE);
            deskFilterObject.setMultiPortalSearch(true);
            // Dropping the department and modules here keeps a selection made for one portal from
            // travelling into a search across all portals.
            deskFilterObject.setDepartmentObject(null);
            deskFilterObject.clearModuleObjectList();
        } else {
            layout.setVisibility(View.VISIBLE);
            deskFilterObject.setMultiPortalSearch(false);
            // The department step runs first so a default department is set before the module row
            // is filled. Both steps re-register their result listeners on each call, and the
            // fragment manager replaces any listener already set for the same key.
            setDeskDept(portalObject);
            setDeskModulesForPortals(portalObject);
        }
    }

    private void setDeskDept(ParentFilterObject portalObject) {
        deptList = SearchDataQuery.getDepartments(portalObject);
        // Defaults to the first department only when none is chosen and the list has entries. For
        // example, after the portal listener nulls the department, switching to a portal with
        // departments [A, B] selects A. With an empty list the department stays null and the label
        // keeps its old text.
        if (deskFilterObject.getDepartmentObject() == null && !deptList.isEmpty()) {
            deskFilterObject.getDepartmentObject();
            deskFilterObject.setDepartmentObject(deptList.get(0));
        }
        setSelectedDeptText(deskFilterObject.getDepartmentObject());
        getChildFragmentManager().setFragmentResultListener("desk_dept", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("desk_dept")) {
                    // The picker returns its choice under "selected_filter", the same key this
                    // sheet uses when opening it.
                    ChildFilterObject updatedSpinnerObject = (ChildFilterObject) result.getSerializable("selected_filter");
                    deskFilterObject.setDepartmentObject(updatedSpinnerObject);
                    setSelectedDeptText(deskFilterObject.getDepartmentObject());
                    SearchActions.refreshChannel();

                }
            }
        });

        // Opens the single-select picker with the request key "desk_dept", so its result reaches
        // the listener above. The cast requires the list returned by SearchDataQuery to be
        // Serializable.
        selectedDeptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleSelectFilterFragment bottomSheetFragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_desk_dept_title));
                bundle.putString("request_key", "desk_dept");
                bundle.putSerializable("selected_filter", deskFilterObject.getDepartmentObject());
                bundle.putSerializable("list", (Serializable) deptList);
                bottomSheetFragment.setArguments(bundle);
                // The picker replaces the content of ViewIds.parent and is added to the back
                // stack, so going back returns to this filter sheet. It slides in from the left on
                // entry and slides out right when popped.
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, bottomSheetFragment).addToBackStack("null").commit();
            }
        });
    }

    private void setDeskModulesForPortals(ParentFilterObject portalObject) {
        moduleList = SearchDataQuery.getDeskModules(portalObject);
        setSelectedModuleText(deskFilterObject.getModuleObjectList());
        getChildFragmentManager().setFragmentResultListener("desk_modules", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("desk_modules")) {
                    ArrayList<ChildFilterObject> updatedSpinnerObject = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");
                    // An empty module list stands for "all modules". For example, with 4 modules,
                    // ticking all 4 clears the list, while ticking 2 stores just those 2.
                    if (updatedSpinnerObject.size() == moduleList.size()) {
                        deskFilterObject.clearModuleObjectList();
                    } else {
                        deskFilterObject.setModuleObjectList(updatedSpinnerObject);
                    }

                    setSelectedModuleText(deskFilterObject.getModuleObjectList());
                }
            }
        });
        selectedModuleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                MultiSelectFilterFragment bottomSheetFragment = new MultiSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_desk_module_title));
                bundle.putString("request_key", "desk_modules");
                // A new list is built, so the bundle holds a list object separate from the one
                // inside deskFilterObject.
                ArrayList<ChildFilterObject> selectedModule = new ArrayList<>(deskFilterObject.getModuleObjectList());
                bundle.putSerializable("selected_list", selectedModule);
                bundle.putSerializable("list", (Serializable) moduleList);
                bottomSheetFragment.setArguments(bundle);
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, bottomSheetFragment).addToBackStack("null").commit();
            }
        });
    }

    /**
     * A null department, such as an empty department list, leaves the previous label text in
     * place.
     */
    private void setSelectedDeptText(ChildFilterObject selectedDept) {
        if (selectedDept != null) {
            selectedDeptTextView.setText(selectedDept.getDisplayName());
            setTextColor(selectedDeptTextView, selectedDept.getId() == 0);
        }
    }

    /**
     * Uses the base helper without an "all" label resource, unlike the Docs file-type row.
     */
    private void setSelectedModuleText(List<ChildFilterObject> selectedModules) {
        setSelectedFilterTextView(selectedModules, selectedModuleTextView, selectedModuleCountText);
    }

    @Override
    protected void applyFilter() {
        // Stored under the fixed key "support", which is the same service name that onCreateDialog
        // injects.
        SearchFiltersHolder.getInstance().addFilters(deskFilterObject, "support");
    }

    @Override
    protected void setUI() {
        // Throws ClassCastException if the base class supplies any other filter type. The
        // department row is added through addSpinnerView, while the module row is created and then
        // appended to layout explicitly.
        deskFilterObject = (DeskFilterObject) abstractFilter;
        addPortalSpinner(StringRes.searchsdk_filter_desk_portal_title);
        View deptView = addSpinnerView(StringRes.searchsdk_filter_desk_dept_title);
        selectedDeptTextView = deptView.findViewById(ViewIds.selected_filter_title);
        selectedDeptLayout = deptView.findViewById(ViewIds.selected_filter_layout);
        View moduleView = createBottomSpinnerView(StringRes.searchsdk_filter_desk_module_title);
        layout.addView(moduleView);
        selectedModuleLayout = moduleView.findViewById(ViewIds.selected_filter_layout);
        selectedModuleTextView = moduleView.findViewById(ViewIds.selected_filter_title);
        selectedModuleCountText = moduleView.findViewById(ViewIds.number);

        // The observer is tied to this fragment's lifecycle. resetFilter republishes through
        // setFilterData, and that comes back here to redraw everything through loadPortalData.
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                deskFilterObject = (DeskFilterObject) abstractFilter;
                loadPortalData(deskFilterObject.getPortalObject());
            }
        });

        getChildFragmentManager().setFragmentResultListener("desk_org", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("desk_org")) {
                    ParentFilterObject updatedSpinnerObject = (ParentFilterObject) result.getSerializable("selected_filter");
                    // Picking a different portal id clears the modules and the department, so
                    // setDeskDept then defaults to the new portal's first department. For example,
                    // going from portal 5 to 7 clears them, while re-picking 5 keeps them. If no
                    // portal was set before, nothing is cleared.
                    if (deskFilterObject.getPortalObject() != null && deskFilterObject.getPortalObject().getId() != updatedSpinnerObject.getId()) {
                        deskFilterObject.clearModuleObjectList();
                        deskFilterObject.setDepartmentObject(null);
                    }
                    deskFilterObject.setPortalObject(updatedSpinnerObject);
                    loadPortalData(updatedSpinnerObject);
                }
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleSelectFilterFragment bottomSheetFragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_desk_portal_title));
                bundle.putString("request_key", "desk_org");
                bundle.putSerializable("selected_filter", deskFilterObject.getPortalObject());
                // portalList and selectedPortalLayout are inherited and are shared with the other
                // filter sheets in this package.
                bundle.putSerializable("list", (Serializable) portalList);
                bottomSheetFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, bottomSheetFragment).addToBackStack("null").commit();
            }
        });
    }

    @Override
    protected void resetFilter() {
        // The base reset runs first. Then the department and modules are cleared, and republishing
        // the object redraws the rows for whatever portal the base reset left.
        super.resetFilter();
        deskFilterObject.setDepartmentObject(null);
        deskFilterObject.clearModuleObjectList();
        filterViewModel.setFilterData(deskFilterObject);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A fresh bundle replaces a null one so the service name can always be added before
        // delegating.
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        savedInstanceState.putString("serviceName", "support");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The unapplied filter itself goes into the SearchFiltersHolder singleton under
        // "non_applied_filter". The saved bundle carries only the "fromSavedInstance" flag.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(deskFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }
}
