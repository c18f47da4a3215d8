/*
 * Builds a project-search filter as three chained pickers: portal, then project within that
 * portal, then modules within that project, with custom and date filters for a single chosen
 * module built below them. Each picker is a child fragment opened on click. Its result comes back
 * through a FragmentResultListener keyed by its request key, and the handler updates the shared
 * ProjectFilterObject and then either redraws directly or pushes the object to filterViewModel.
 * The observer set in setUI answers each emission with loadPortalData, which calls setProjects,
 * then setProjectModulesForPortals and loadModuleDependentFilters, rebuilding the lower levels
 * from the object's state. Changing a higher level clears the selections below it.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.ProjectFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.widgetdata.project.ProjectFilterClass;
import com.zoho.search.android.client.model.widgetdata.project.ProjectModule;
import com.zoho.searchsdk.cache.ProjectCache;
import com.zoho.searchsdk.cache.ProjectModuleListener;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.view.ZOSTextView;

import app.prefs.AnimResources;
import app.prefs.ArrayResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import logging.ErrorLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProjectFilterDialog extends FilterBottomSheetFragment {
	/**
	 * Cast from abstractFilter in setUI and replaced by each filter the view model emits; all
	 * listeners read this field rather than a captured copy.
	 */
	private ProjectFilterObject projectFilterObject;
	private RelativeLayout selectedProjectLayout;
	private RelativeLayout selectedModuleLayout;
	private ZOSTextView selectedProjectTextView;
	private ZOSTextView selectedModuleTextView;
	private ZOSTextView selectedModuleCountText;
	/**
	 * Projects of the current portal, refreshed by each setProjects call and handed whole to the
	 * project picker.
	 */
	private List<ChildFilterObject> projectList;
	/**
	 * Modules of the current project; its size tells whether a module selection covers all
	 * modules.
	 */
	private List<ChildFilterObject> moduleList;
	/**
	 * Sort order read in setUI and restored when a module change finds the sort set to
	 * sortduedate.
	 */
	private String defaultSortName;
	/**
	 * Module spinner row, hidden whenever the chosen project has ID 0.
	 */
	private View moduleListView;

	// Adds a multi-select spinner for one of the module's custom filters
	private void createFilter(ProjectFilterClass projectFilterClass) {
		// The row goes into dependentLayout, so it vanishes whenever that layout is cleared by a
		// module, project or portal change.
		String title =projectFilterClass.getDisplayName();
		View view = createBottomSpinnerView(title);
		dependentLayout.addView(view);
		ZOSTextView spinnerText = ((ZOSTextView) view.findViewById(ViewIds.selected_filter_title));
		RelativeLayout selectedRelativeLayout = view.findViewById(ViewIds.selected_filter_layout);
		ZOSTextView countText = ((ZOSTextView) view.findViewById(ViewIds.number));
		List<SimpleFilterObject> selectedList =new ArrayList<>();
		// Custom filters restored with only IDs are resolved here against this module's value list
		// by name. Names not in the list are dropped, and the flag is cleared so each filter is
		// resolved once. Only the filter with this key is resolved, so filters with other keys
		// stay ID-only until a call for their own key reaches them.
		if(!projectFilterObject.getCustomFilterList().isEmpty()){
			for(ProjectFilterObject.CustomFilter customFilter: projectFilterObject.getCustomFilterList()){
				if(customFilter.getOnlyIDLoaded() && customFilter.getKey().equals(projectFilterClass.getKey())){
					List<String> filterNames=new ArrayList<>();
					List<SimpleFilterObject> objectList=new ArrayList<>();
					for(SimpleFilterObject filterObject: customFilter.getProvalueList()){
						filterNames.add(filterObject.getName());
					}
					for(SimpleFilterObject filterObject: projectFilterClass.getValueList()){
						if(filterNames.contains(filterObject.getName())){
							objectList.add(filterObject);
						}
					}
					customFilter.setProvalueList(objectList);
					customFilter.setOnlyIDLoaded(false);
				}
				// After resolving, the first custom filter with this key supplies the selection
				// shown. The loop stops there, so a later filter with the same key is neither
				// shown nor resolved. With no matching key, selectedList stays empty.
				if(customFilter.getKey().equals(projectFilterClass.getKey())){
					selectedList=customFilter.getProvalueList();
					break;
				}
			}
		}

		// The fallback label is the localized all string, a space, then the title.
		setSelectedFilterTextView(selectedList, spinnerText, countText, getString(StringRes.all) + " " + title);
		// selectedList is reassigned above, so it is not effectively final and cannot be used
		// inside the anonymous listeners. shownList is a final copy they share, refilled on each
		// result, so reopening the picker shows the latest choice.
		List<SimpleFilterObject> shownList = new ArrayList<>(selectedList);
		selectedRelativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentManager fragmentManager = getChildFragmentManager();
				Fragment fragment = new MultiSelectFilterFragment();
				Bundle bundle = new Bundle();
				bundle.putString("title", title);
				bundle.putBoolean("filter_obj_name_type",true);
				// The filter class key doubles as the request key, so each custom row gets results
				// only from its own picker.
				bundle.putString("request_key", projectFilterClass.getKey());
				bundle.putSerializable("selected_list", new ArrayList<>(shownList));
				bundle.putSerializable("list", (Serializable) projectFilterClass.getValueList());
				fragment.setArguments(bundle);
				fragmentManager.beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).add(ViewIds.parent, fragment).addToBackStack("null").commit();
			}
		});
		getChildFragmentManager().setFragmentResultListener(projectFilterClass.getKey(),this, new FragmentResultListener() {
			@Override
			public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
				if(requestKey.equals(projectFilterClass.getKey())){
					ArrayList<SimpleFilterObject> selectedList= (ArrayList<SimpleFilterObject>) bundle.getSerializable("selected_list");
					// Each result builds a new CustomFilter for this key. Unlike the module
					// picker, a selection of every value is stored as is instead of being cleared.
					ProjectFilterObject.CustomFilter presentCustomFilter=new ProjectFilterObject.CustomFilter();
					presentCustomFilter.setKey(projectFilterClass.getKey());
					presentCustomFilter.setProvalueList(selectedList);
					shownList.clear();
					shownList.addAll(selectedList);
					projectFilterObject.addCustomFilter(presentCustomFilter);
					setSelectedFilterTextView(selectedList,spinnerText,countText,getString(StringRes.all) + " " + title);
				}
			}
		});
	}

	private void loadModuleDependentFilters() {
		// Old rows are removed first, so each call rebuilds the custom and date filters from
		// scratch. With zero or several modules selected, the layout is shown but left empty.
		dependentLayout.removeAllViews();
		dependentLayout.setVisibility(View.VISIBLE);
		List<ChildFilterObject> modules = projectFilterObject.getModuleObjectList();
		if (modules.size() == 1) {
			ChildFilterObject module = modules.get(0);
			// The module definition comes from ProjectCache through a callback, looked up by
			// portal ID, project ID and module ID.
			ProjectCache.ProjectCacheAccessor.fetchProjectModule(projectFilterObject.getPortalId(), projectFilterObject.getProjectObject().getId(), module.getId(), new ProjectModuleListener() {
				@Override
				public void onClear() {
					ErrorLogger.log("Get module based filter failure in projects");
				}

				@Override
				public void onProjectModuleSelected(ProjectModule projectModule) {
					// The callback can arrive after the dialog has detached; isAdded guards the
					// view and getContext work that follows.
					if(isAdded()) {
						List<ProjectFilterClass> projectFilterClassList = projectModule.getProjectFilterList();
						for (ProjectFilterClass projectFilterClass : projectFilterClassList) {
							createFilter(projectFilterClass);
						}
						// Modules with ID 6 or 3 get the due-date title and the project date key
						// array; every other module gets the generic date-range title and keys.
						if (module.getId() == 6L || module.getId() == 3L) {
							addAndHandleDateFilter(getContext().getString(StringRes.searchsdk_filter_project_due_date), dependentLayout, false, Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_projects_date_filter_key)));
						} else {
							addAndHandleDateFilter(getContext().getString(StringRes.searchsdk_filter_date_range_title), dependentLayout, false, Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_date_filter_key)));
						}
					}
				}
			});
		}
	}

    private void loadPortalData(ParentFilterObject portal){
        selectedPortalTextView.setText(portal.getDisplayName());
        setTextColor(selectedPortalTextView, portal.getId() == 0L);
        // Portal ID 0 means search across portals. The project and module area is hidden, and
        // project and modules are cleared, so the object carries no project or module selection.
        if(portal.getId() == 0L) {
            layout.setVisibility(View.GONE);
            dependentLayout.removeAllViews();
            dependentLayout.setVisibility(View.GONE);
            projectFilterObject.setMultiPortalSearch(true);
            projectFilterObject.setProjectObject(null);
            projectFilterObject.clearModuleObjects();
        }
        else {
            // Any other portal shows the area again and loads its projects, which in turn loads
            // modules and dependent filters.
            layout.setVisibility(View.VISIBLE);
            projectFilterObject.setMultiPortalSearch(false);
            setProjects(portal);
        }
    }

    private void setProjectModulesForPortals(ChildFilterObject project){
        // Runs each time a project with a non-zero ID is shown. It refreshes moduleList, the
        // module label and the dependent rows, then re-registers the module listener and click
        // handler, which replace earlier ones for the same key and view.
        moduleList = SearchDataQuery.getProjectModules(project);
        setSelectedModuleText(projectFilterObject.getModuleObjectList());
        loadModuleDependentFilters();
        getChildFragmentManager().setFragmentResultListener("project_modules", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (requestKey.equals("project_modules")) {
                    ArrayList<ChildFilterObject> selectedList = (ArrayList<ChildFilterObject>) bundle.getSerializable("selected_list");
                    // Ticking every module is stored as an empty list. With 4 modules and all 4
                    // ticked the list is cleared; with 1 ticked it is kept, and the redraw then
                    // builds that module's custom and date filters.
                    if (selectedList.size() == moduleList.size()) {
                        projectFilterObject.clearModuleObjects();
                    } else {
                        projectFilterObject.setModuleObjectList(selectedList);
                    }
                    // A due-date sort is switched back to the default read in setUI whenever the
                    // modules change.
                    if(projectFilterObject.getSortName().equals("sortduedate")){
                        projectFilterObject.setSortName(defaultSortName);
                    }
                    // Custom and date filters are cleared because their rows are rebuilt for the
                    // new module set. The object then goes to the view model, whose observer
                    // reruns loadPortalData.
                    projectFilterObject.clearCustomFilters();
                    resetDateFilter();
                    filterViewModel.setFilterData(projectFilterObject);
                }
            }
        });
        selectedModuleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getChildFragmentManager();
                Fragment fragment = new MultiSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_desk_module_title));
                bundle.putString("request_key", "project_modules");
                bundle.putSerializable("selected_list", new ArrayList<>(projectFilterObject.getModuleObjectList()));
                bundle.putSerializable("list", (Serializable) moduleList);
                fragment.setArguments(bundle);
                fragmentManager.beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).add(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });
    }

    private void setProjects(ParentFilterObject portal){
        projectList = SearchDataQuery.getProjectsForPortal(portal);
        // With no project chosen, a default all-projects entry tied to the portal is stored, so
        // the label and the branch below have a project to work with.
        if(projectFilterObject.getProjectObject()==null){
            ChildFilterObject allProjectsFilter = FilterUtil.createChildFilterWithParent(SearchSdk.getContext().getString(StringRes.searchsdk_all_projects), portal);
            projectFilterObject.setProjectObject(allProjectsFilter);
        }
        ChildFilterObject selectedProject = projectFilterObject.getProjectObject();
        // A project ID of 0 hides the module row and clears modules and dependent rows; any other
        // ID loads its modules.
        if(selectedProject.getId() == 0L) {
            moduleListView.setVisibility(View.GONE);
            dependentLayout.removeAllViews();
            projectFilterObject.clearModuleObjects();
        }
        else {
            moduleListView.setVisibility(View.VISIBLE);
            setProjectModulesForPortals(selectedProject);
        }
        setSelectedProjectText(selectedProject);

        getChildFragmentManager().setFragmentResultListener("project", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (requestKey.equals("project")) {
                    ChildFilterObject selectedProject = (ChildFilterObject) bundle.getSerializable("selected_filter");
                    // Switching to a different project drops modules and custom filters. With the
                    // modules cleared, setProjectModulesForPortals, which runs below before the
                    // new project is stored, finds no single module and fetches nothing for the
                    // old project. Picking the same project keeps both.
                    if(projectFilterObject.getProjectObject()!=null&&projectFilterObject.getProjectObject().getId()!=selectedProject.getId()){
                        projectFilterObject.clearCustomFilters();
                        projectFilterObject.clearModuleObjects();
                    }
                    if(selectedProject.getId()==0L) {
                        moduleListView.setVisibility(View.GONE);
                        dependentLayout.removeAllViews();
                        dependentLayout.setVisibility(View.GONE);
                    }else {
                        moduleListView.setVisibility(View.VISIBLE);
                        setProjectModulesForPortals(selectedProject);
                    }
                    // The new project is stored only after the module branch above, and the label
                    // follows.
                    projectFilterObject.setProjectObject(selectedProject);
                    setSelectedProjectText(selectedProject);
                }
            }
        });

        selectedProjectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getChildFragmentManager();
                Fragment fragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_project_title));
                bundle.putString("request_key", "project");
                // The picker gets the current project, which may be the default all-projects
                // entry, and the full project list.
                bundle.putSerializable("selected_filter", projectFilterObject.getProjectObject());
                bundle.putSerializable("list", (Serializable) projectList);
                fragment.setArguments(bundle);
                fragmentManager.beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).add(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });
    }

	private void setSelectedModuleText(List<ChildFilterObject> objectList) {
		setSelectedFilterTextView(objectList, selectedModuleTextView, selectedModuleCountText);
	}

	private void setSelectedProjectText(ChildFilterObject projectObject) {
		// A null project shows the localized all-projects text. Otherwise the display name is
		// shown, and setTextColor is told whether the ID is 0.
		if (projectObject != null) {
			selectedProjectTextView.setText(projectObject.getDisplayName());
			setTextColor(selectedProjectTextView,projectObject.getId() == 0);
		} else {
			selectedProjectTextView.setText(getContext().getString(StringRes.searchsdk_all_projects));
		}
	}

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(projectFilterObject, serviceName);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
	    // A bundle is made when there is no saved state, so the service name can always be written
	    // before the bundle goes to super.onCreateDialog.
	    if(savedInstanceState == null) {
		    savedInstanceState = new Bundle();
	    }
        savedInstanceState.putString("serviceName", "projects");
	    return super.onCreateDialog(savedInstanceState);
    }

	@Override
	public void onSaveInstanceState(Bundle bundle) {
        // Keeps the unapplied filter in the singleton under a fixed key and marks the bundle with
        // fromSavedInstance.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(projectFilterObject, "non_applied_filter");
		bundle.putBoolean("fromSavedInstance", true);
		super.onSaveInstanceState(bundle);
	}

	@Override
	protected void resetFilter() {
        // After the base reset, the project, custom filters and modules are cleared, and the
        // object goes to the view model so the observer redraws from the portal down. The portal
        // itself is not changed here.
        super.resetFilter();
        projectFilterObject.setProjectObject(null);
        projectFilterObject.clearCustomFilters();
        projectFilterObject.clearModuleObjects();
        filterViewModel.setFilterData(projectFilterObject);
    }

    @Override
    protected void setUI() {
	    projectFilterObject = (ProjectFilterObject) abstractFilter;
	    // Rows are built in the order portal, project, module. The module row is added to layout
	    // directly, and its views are kept for later label updates.
	    addPortalSpinner(StringRes.searchsdk_filter_desk_portal_title);
	    View view1 = addSpinnerView(StringRes.searchsdk_filter_project_title);
	    selectedProjectTextView = view1.findViewById(ViewIds.selected_filter_title);
        selectedProjectLayout = view1.findViewById(ViewIds.selected_filter_layout);
	    moduleListView = createBottomSpinnerView(StringRes.searchsdk_filter_crm_module_title);
	    layout.addView(moduleListView);
	    selectedModuleLayout = moduleListView.findViewById(ViewIds.selected_filter_layout);
	    selectedModuleTextView = moduleListView.findViewById(ViewIds.selected_filter_title);
	    selectedModuleCountText = moduleListView.findViewById(ViewIds.number);
	    // Captured once here for resetting a due-date sort after a module change.
	    defaultSortName = SearchDataQuery.getSortOrder(serviceName);
	    // Each emitted filter replaces projectFilterObject and redraws from its portal down.
	    // Module changes and resetFilter reach the screen through this path.
	    filterViewModel.getFilterData().observe(this,new Observer<AbstractFilter>(){

            @Override
            public void onChanged(AbstractFilter filter) {
                projectFilterObject=(ProjectFilterObject) filter;
                loadPortalData(projectFilterObject.getPortalObject());
            }

        });
        getChildFragmentManager().setFragmentResultListener("project_portal", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (requestKey.equals("project_portal")) {
                    ParentFilterObject selectedPortal = (ParentFilterObject) bundle.getSerializable("selected_filter");
                    // A different portal clears modules, custom filters and project before the new
                    // portal is stored and loaded; picking the same portal keeps them.
                    if(projectFilterObject.getPortalObject()!=null&&projectFilterObject.getPortalObject().getId() !=selectedPortal.getId()){
                        projectFilterObject.clearModuleObjects();
                        projectFilterObject.clearCustomFilters();
                        projectFilterObject.setProjectObject(null);
                    }
                    projectFilterObject.setPortalObject(selectedPortal);
                    loadPortalData(selectedPortal);
                }
            }
        });
        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                Fragment fragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_desk_portal_title));
                bundle.putString("request_key", "project_portal");
                bundle.putSerializable("selected_filter", projectFilterObject.getPortalObject());
                bundle.putSerializable("list", (Serializable) portalList);
                fragment.setArguments(bundle);
                // This picker replaces ViewIds.parent, while the project, module and custom
                // pickers are added on top of it.
                fragmentTransaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });
    }



}
