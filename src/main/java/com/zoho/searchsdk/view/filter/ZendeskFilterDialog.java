/*
 * Builds the Zendesk search-filter dialog: a portal picker, an organization multi-select, a module
 * picker and per-module dependent filters, which all write into one shared ZendeskFilterObject.
 * setUI wires the portal picker. A portal arriving through the "zendesk_portal" fragment result or
 * a view-model update runs loadPortalData, which for a specific portal sets up the org and module
 * pickers. The chosen module then drives loadModuleDependentFilters and createFilter, which build
 * spinners inside dependentLayout. Each picker opens a child fragment with a request key, a title,
 * the option list and the current selection, and the listener registered for that key writes the
 * result back into the shared object.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import logging.ErrorLogger;
import analytics.AnalyticsTracker;
import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.filter.ZendeskFilterObject;
import com.zoho.search.android.client.model.widgetdata.zendesk.ZendeskAccount;
import com.zoho.search.android.client.model.widgetdata.zendesk.ZendeskFilterClass;
import com.zoho.search.android.client.model.widgetdata.zendesk.ZendeskModule;
import com.zoho.searchsdk.cache.ModuleCacheLoader;
import com.zoho.searchsdk.cache.ModuleLoadCallback;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.CalendarServiceRegistry;
import com.zoho.searchsdk.util.ZuidUtils;
import com.zoho.searchsdk.view.ZOSTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.AnimResources;
import app.prefs.ArrayResources;
import app.prefs.ViewIds;
import app.prefs.StringRes;

public class ZendeskFilterDialog extends BaseFilterDialog {

  /**
   * Shared state that every listener reads and mutates; it is cast from abstractFilter in setUI
   * and replaced each time the view model emits a filter.
   */
  private ZendeskFilterObject zendeskFilterObject;
  /**
   * orgList holds the full org list of the current portal, used to detect when every org is
   * ticked.
   */
  private List<ChildFilterObject> orgList, moduleList;
  private ZOSTextView selectedOrgTextView, selectedOrgCountView, selectedModuleTextView;
  private RelativeLayout selectedOrgLayout, selectedModuleLayout;
  /**
   * Module spinner row; it lives in layout, so it is hidden together with layout when the
   * all-portals entry is chosen.
   */
  private View moduleListView;

  @Override
  protected void setUI() {
    // The cast requires the base dialog to hold a ZendeskFilterObject; any other filter type
    // throws ClassCastException here.
    zendeskFilterObject = (ZendeskFilterObject) abstractFilter;
    portalList = CalendarServiceRegistry.getPortalList("zendesk", true);
    addPortalSpinner(StringRes.searchsdk_filter_mail_acc_title);

    View orgLayout = addSpinnerView(StringRes.searchsdk_filter_books_org_title);
    selectedOrgTextView =
        orgLayout.findViewById(ViewIds.selected_filter_title);
    selectedOrgCountView = orgLayout.findViewById(ViewIds.number);
    selectedOrgLayout = orgLayout.findViewById(ViewIds.selected_filter_layout);

    // Unlike the org row, the module row is built separately and appended to layout by hand.
    moduleListView =
        createBottomSpinnerView(StringRes.searchsdk_filter_crm_module_title);
    layout.addView(moduleListView);
    selectedModuleLayout = moduleListView.findViewById(ViewIds.selected_filter_layout);
    selectedModuleTextView = moduleListView.findViewById(ViewIds.selected_filter_title);

    // Defaults the module to the synthetic "all" entry so later code calling
    // getModuleObject().getName() has a value to compare.
    if (zendeskFilterObject.getModuleObject() == null) {
      setAllModules();
    }

    // Each emitted filter replaces the shared object, and the portal UI is rebuilt only when it
    // carries a portal; the observer is tied to this dialog's lifecycle.
    filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
      @Override
      public void onChanged(final AbstractFilter abstractFilter) {
        zendeskFilterObject = (ZendeskFilterObject) abstractFilter;
        if (zendeskFilterObject.getPortalObject() != null) {
          loadPortalData(zendeskFilterObject.getPortalObject());
        }
      }
    });

    // The key "zendesk_portal" must match the request_key passed to FilterSelectFragment in the
    // portal click handler below.
    getChildFragmentManager().setFragmentResultListener("zendesk_portal", this, new FragmentResultListener() {
      @Override
      public void onFragmentResult(String requestKey, Bundle result) {
        if (requestKey.equals("zendesk_portal")) {
          ParentFilterObject portalFilter = (ParentFilterObject) result.getSerializable("selected_filter");
          // Switching to a different portal drops the orgs and custom filters chosen for the
          // previous one, since they belong to that portal.
          if (zendeskFilterObject.getPortalObject().getId() != portalFilter.getId()) {
            zendeskFilterObject.clearOrgObjects();
            zendeskFilterObject.clearCustomFilters();
            zendeskFilterObject.setPortalObject(null);
          }
          zendeskFilterObject.setPortalObject(portalFilter);

          // Portal id 0 is the all-portals entry: it marks the default filter as applied, turns on
          // multi-portal search, resets the module to "all" and hides both the main and dependent
          // layouts.
          if (portalFilter.getId() == 0) {
            isDefaultFilterApplied = true;
            zendeskFilterObject.setMultiPortalSearch(true);
            setAllModules();
            layout.setVisibility(View.GONE);
            dependentLayout.setVisibility(View.GONE);
          } else {
            // Looks up the account by the base filter's portal id and copies its app id, or clears
            // the app id when no account is found.
            ZendeskAccount zendeskAccount = CalendarServiceRegistry.getZendeskAccount(String.valueOf(abstractFilter.getPortalId()));
            if (zendeskAccount != null)
              zendeskFilterObject.setAppID(zendeskAccount.getAppID());
            else
              zendeskFilterObject.setAppID(null);
            isDefaultFilterApplied = false;
            zendeskFilterObject.setMultiPortalSearch(false);
            layout.setVisibility(View.VISIBLE);
          }
          // loadPortalData repeats the visibility and multi-portal settings and, for a non-zero
          // id, rebuilds the org and module pickers.
          loadPortalData(portalFilter);
        }
      }
    });

    // The portal picker replaces the content of ViewIds.parent rather than adding over it, and is
    // pushed on the back stack so Back returns here.
    selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        FilterSelectFragment dialog = new FilterSelectFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", getString(StringRes.searchsdk_filter_desk_portal_title));
        arguments.putString("request_key", "zendesk_portal");
        arguments.putSerializable("selected_filter", zendeskFilterObject.getPortalObject());
        // portalList is cast to Serializable, so its runtime List class must be serializable or
        // Bundle rejects it.
        arguments.putSerializable("list", (Serializable) portalList);
        dialog.setArguments(arguments);
        transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0,
            AnimResources.searchsdk_slide_out_right)
            .replace(ViewIds.parent, dialog).addToBackStack("null")
            .commit();
      }
    });
  }

  /**
   * Updates the portal label, passing true to setTextColor only for the all-portals entry. Because
   * setFragmentResultListener replaces any earlier listener for the same key, calling this again
   * for a new portal re-binds the org and module pickers rather than stacking listeners.
   */
  private void loadPortalData(ParentFilterObject portalObject) {
    selectedPortalTextView.setText(portalObject.getDisplayName());
    setTextColor(selectedPortalTextView, portalObject.getId() == 0);
    if (portalObject.getId() == 0) {
      layout.setVisibility(View.GONE);
      dependentLayout.setVisibility(View.GONE);
      zendeskFilterObject.setMultiPortalSearch(true);
      // Org choices only make sense for one portal, so they are dropped in all-portals mode.
      zendeskFilterObject.clearOrgObjects();
    } else {
      layout.setVisibility(View.VISIBLE);
      zendeskFilterObject.setMultiPortalSearch(false);
      setZendeskOrgForPortals(portalObject);
      // Orgs are set up before modules; setting up modules rebuilds dependentLayout from the
      // current module.
      setZendeskModulesForPortals();
    }
  }

  /**
   * Builds the synthetic "all" module, whose display name comes from the localized key
   * "searchsdk_filter_zendesk_module_type_all".
   */
  private void setAllModules() {
    ChildFilterObject filterObject = new ChildFilterObject();
    filterObject.setName("all");
    filterObject.setDisplayName(ZuidUtils.getLocalizedString("searchsdk_filter_zendesk_module_type_" + filterObject.getName()));
    zendeskFilterObject.setModuleObject(filterObject);
  }

  /**
   * A null module falls back to the generic all-modules string; otherwise the name "all" selects
   * the text color.
   */
  private void setSelectedModuleText(ChildFilterObject filter) {
    if (filter != null) {
      selectedModuleTextView.setText(filter.getDisplayName());
      setTextColor(selectedModuleTextView, filter.getName().equals("all"));
    } else {
      selectedModuleTextView.setText(getContext().getString(StringRes.searchsdk_filter_crm_all_modules));
    }
  }

  private void setSelectedOrgText(List<ChildFilterObject> orgObjectList) {
    setSelectedFilterTextView(orgObjectList, selectedOrgTextView, selectedOrgCountView, StringRes.searchsdk_all_org);
  }

  /**
   * Module options come from a server-code string array; each code is kept untrimmed as the name
   * and trimmed as the suffix of the localized key, so a code such as "ticket" looks up
   * "searchsdk_filter_zendesk_module_type_ticket".
   */
  private void setZendeskModulesForPortals() {
    List<String> moduleTypes = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_zendesk_filter_types_server_code));
    List<ChildFilterObject> modules = new ArrayList<>();
    for (String type : moduleTypes) {
      ChildFilterObject filterObject = new ChildFilterObject();
      filterObject.setName(type);
      filterObject.setDisplayName(ZuidUtils.getLocalizedString("searchsdk_filter_zendesk_module_type_" + type.trim()));
      modules.add(filterObject);
    }
    // Shows the current module and builds its dependent filters immediately, so a restored
    // selection appears before the user touches anything.
    setSelectedModuleText(zendeskFilterObject.getModuleObject());
    loadModuleDependentFilters();

    getChildFragmentManager().setFragmentResultListener("zendesk_module_type", this, new FragmentResultListener() {
      @Override
      public void onFragmentResult(String requestKey, Bundle result) {
        if (requestKey.equals("zendesk_module_type")) {
          ChildFilterObject selected = (ChildFilterObject) result.getSerializable("selected_filter");
          if (zendeskFilterObject.getModuleObject() != null &&
              zendeskFilterObject.getModuleObject().getName().equals(selected.getName())) {
            zendeskFilterObject.clearCustomFilters();
          }
          zendeskFilterObject.setModuleObject(selected);
          // Choosing "all" empties and hides the dependent area; any other module rebuilds it for
          // the new module.
          if (selected.getName().equals("all")) {
            dependentLayout.removeAllViews();
            dependentLayout.setVisibility(View.GONE);
          } else {
            moduleListView.setVisibility(View.VISIBLE);
            loadModuleDependentFilters();
          }
          // Custom filters are cleared after every module choice, so the newly picked module
          // starts without dependent selections.
          zendeskFilterObject.clearCustomFilters();
          selectedModuleTextView.setText(zendeskFilterObject.getModuleObject().getDisplayName());
          setTextColor(selectedModuleTextView, zendeskFilterObject.getModuleObject().getName().equals("all"));
        }
      }
    });
    // The module picker is added on top of ViewIds.parent and receives the modules list built
    // above.
    selectedModuleLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FragmentManager ft = getChildFragmentManager();
        FilterSelectFragment dialog = new FilterSelectFragment();
        Bundle args = new Bundle();
        args.putString("title", getString(StringRes.searchsdk_filter_desk_module_title));
        args.putString("request_key", "zendesk_module_type");
        args.putSerializable("selected_filter", zendeskFilterObject.getModuleObject());
        args.putBoolean("filter_obj_name_type", true);
        args.putSerializable("list", (Serializable) modules);
        dialog.setArguments(args);
        ft.beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0,
            AnimResources.searchsdk_slide_out_right)
            .add(ViewIds.parent, dialog).addToBackStack("null").commit();
      }
    });
  }

  private void setZendeskOrgForPortals(ParentFilterObject portalObject) {
    orgList = CalendarServiceRegistry.getZendeskOrgs(portalObject);
    List<ChildFilterObject> currentFilterObject = zendeskFilterObject.getOrgObjectList();

    // The label reflects the stored org selection before the picker is ever opened.
    setSelectedOrgText(zendeskFilterObject.getOrgObjectList());
    getChildFragmentManager().setFragmentResultListener("zendesk_orgs", this, new FragmentResultListener() {
      @Override
      public void onFragmentResult(String requestKey, Bundle result) {
        if (requestKey.equals("zendesk_orgs")) {
          ArrayList<ChildFilterObject> selected = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");
          // Ticking every org is stored as an empty list rather than the full list; with three
          // orgs, ticking all three clears the stored list, while ticking two stores those two.
          if (selected.size() == orgList.size()) {
            zendeskFilterObject.clearOrgObjects();
          } else {
            zendeskFilterObject.setOrgObjectList(selected);
          }
          setSelectedOrgText(zendeskFilterObject.getOrgObjectList());
        }
      }
    });

    selectedOrgLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FragmentManager ft = getChildFragmentManager();
        MultiSelectFilterFragment dialog = new MultiSelectFilterFragment();
        Bundle args = new Bundle();
        args.putString("title", getString(StringRes.searchsdk_filter_books_org_title));
        args.putString("request_key", "zendesk_orgs");
        // A shallow copy is passed so the picker cannot change the stored list before a result
        // comes back.
        args.putSerializable("selected_list", new ArrayList<>(zendeskFilterObject.getOrgObjectList()));
        args.putSerializable("list", (Serializable) orgList);
        dialog.setArguments(args);
        ft.beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0,
            AnimResources.searchsdk_slide_out_right)
            .add(ViewIds.parent, dialog).addToBackStack("null").commit();
      }
    });
  }

  /**
   * Clears and shows the dependent area, then fills it by module name: "ticket" loads its filters
   * asynchronously through ModuleCacheLoader using the portal id, module name and account app id;
   * "user" builds a fixed userType filter at once; any other name leaves the area empty but
   * visible.
   */
  private void loadModuleDependentFilters() {
    dependentLayout.removeAllViews();
    dependentLayout.setVisibility(View.VISIBLE);
    SimpleFilterObject filterObject = zendeskFilterObject.getModuleObject();
    if (filterObject != null) {
      if (filterObject.getName().equals("ticket")) {
        ZendeskAccount zendeskAccount = CalendarServiceRegistry.getZendeskAccount(String.valueOf(zendeskFilterObject.getPortalId()));
        // Without an account there is no app id to load with, so the dependent area stays visible
        // and empty.
        if (zendeskAccount == null) return;
        ModuleCacheLoader.instance.loadModule(zendeskFilterObject.getPortalId(), filterObject.getName(), zendeskAccount.getAppID(), new ModuleLoadCallback() {
          @Override
          public void onModuleLoaded(ZendeskModule module) {
            // The callback may arrive after the dialog is detached, when getContext would return
            // null, so nothing is built unless the fragment is still added.
            if(isAdded()) {
              // Priority options are built from a server-code array the same way as module
              // options, under the key "priorityType".
              List<String> priorityTypes = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_zendesk_filter_priority_types_server_code));
              List<SimpleFilterObject> simpleFilterObjects = new ArrayList<>();
              for (String type : priorityTypes) {
                SimpleFilterObject filterObject = new SimpleFilterObject();
                filterObject.setName(type);
                filterObject.setDisplayName(ZuidUtils.getLocalizedString("searchsdk_filter_zendesk_module_priority_" + type.trim()));
                simpleFilterObjects.add(filterObject);
              }
              ZendeskFilterClass zendeskFilterClass = new ZendeskFilterClass();
              zendeskFilterClass.setDisplayName(getContext().getString(StringRes.searchsdk_filter_zendesk_module_priorityType));
              zendeskFilterClass.setKey("priorityType");
              zendeskFilterClass.setValueList(simpleFilterObjects);
              // A null module skips the module filters, but the date-range filter below is still
              // added.
              if (module != null) {
                if (module.getZendeskFilterList().size() <= 1) {
                  //Add the priority filter only when the module has at most one filter.
                  module.addFilter(zendeskFilterClass);
                }
                for (ZendeskFilterClass filterClass : module.getZendeskFilterList()) {
                  createFilter(filterClass);
                }
              }
              // The ticket module always ends with a date-range filter, using the projects
              // date-key array as its options.
              String title = getContext().getString(StringRes.searchsdk_filter_date_range_title);
              addAndHandleDateFilter(title, dependentLayout, false, Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_projects_date_filter_key)));
            }
          }

          // Failure is only logged; the dependent area stays visible with no filters.
          @Override
          public void onFailure() {
            ErrorLogger.logError("Get module based filter failure in zendesk");
          }
        });
      } else if (filterObject.getName().equals("user")) {
        List<String> userType = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_zendesk_filter_user_types_server_code));
        List<SimpleFilterObject> simpleFilterObjects = new ArrayList<>();
        for (String type : userType) {
          SimpleFilterObject filterObject2 = new SimpleFilterObject();
          filterObject2.setName(type);
          // The localized key uses "end_user" for the hyphenated code "end-user", while other
          // codes are only trimmed; the stored name keeps the raw code.
          filterObject2.setDisplayName(ZuidUtils.getLocalizedString("searchsdk_filter_zendesk_module_user_type_" + (type.equals("end-user") ? "end_user" : type.trim())));
          simpleFilterObjects.add(filterObject2);
        }
        ZendeskFilterClass zendeskFilterClass = new ZendeskFilterClass();
        zendeskFilterClass.setDisplayName(getContext().getString(StringRes.searchsdk_filter_zendesk_module_userType));
        zendeskFilterClass.setKey("userType");
        zendeskFilterClass.setValueList(simpleFilterObjects);
        createFilter(zendeskFilterClass);
      }
    }
  }

  /**
   * Overwrites the class's display name from the localized key built from its key (for example
   * "priorityType" gives "searchsdk_filter_zendesk_module_priorityType"), adds a spinner row to
   * dependentLayout, restores any stored selection for that key and registers a result listener
   * under the same key.
   */
  private void createFilter(ZendeskFilterClass zendeskFilterClass) {
    zendeskFilterClass.setDisplayName(ZuidUtils.getLocalizedString("searchsdk_filter_zendesk_module_" + zendeskFilterClass.getKey()));
    String title = zendeskFilterClass.getDisplayName();
    View spinnerView = createBottomSpinnerView(title);
    dependentLayout.addView(spinnerView);
    ZOSTextView selectedTextView = spinnerView.findViewById(ViewIds.selected_filter_title);
    RelativeLayout selectedLayout = spinnerView.findViewById(ViewIds.selected_filter_layout);
    ZOSTextView selectedCount = spinnerView.findViewById(ViewIds.number);

    List<SimpleFilterObject> selectedFilterObjectList = new ArrayList<>();
    if (!zendeskFilterObject.getCustomFilterList().isEmpty()) {
      for (ZendeskFilterObject.CustomFilter customFilter : zendeskFilterObject.getCustomFilterList()) {
        // Filters restored with only their ids are resolved against the full value list
        if (customFilter.isOnlyIDLoaded() && customFilter.getKey().equals(zendeskFilterClass.getKey())) {
          // Names of the restored values are matched against the full value list, and full objects
          // are kept in the value list's order; restored names a and c against values a, b, c give
          // [a, c]. Clearing the only-ID flag makes this happen once.
          List<String> customFilterIds = new ArrayList<>();
          List<SimpleFilterObject> filteredList = new ArrayList<>();
          for (SimpleFilterObject simpleFilterObject : customFilter.getProValueList()) {
            customFilterIds.add(simpleFilterObject.getName());
          }
          for (SimpleFilterObject filterObj : zendeskFilterClass.getValueList()) {
            if (customFilterIds.contains(filterObj.getName())) {
              filteredList.add(filterObj);
            }
          }
          customFilter.setProValueList(filteredList);
          customFilter.setOnlyIDLoaded(false);
        }
        // The first custom filter with a matching key supplies the selection and ends the loop.
        if (customFilter.getKey().equals(zendeskFilterClass.getKey())) {
          selectedFilterObjectList = customFilter.getProValueList();
          break;
        }
      }
    }
    // The all-selected label is a dedicated string for userType and otherwise the "all" string, a
    // space and the title.
    setSelectedFilterTextView(selectedFilterObjectList, selectedTextView, selectedCount, zendeskFilterClass.getKey().equals("userType") ? getString(StringRes.searchsdk_filter_Zendesk_module_user_type_all) : getString(StringRes.all) + " " + title);

    // A mutable copy is captured by both listeners: the result listener refills it so reopening
    // the picker shows the latest choice.
    final ArrayList<SimpleFilterObject> finalSelectedFilterObjectList = new ArrayList<>(selectedFilterObjectList);
    selectedLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FragmentManager ft = getChildFragmentManager();
        MultiSelectFilterFragment dialog = new MultiSelectFilterFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putBoolean("filter_obj_name_type", true);
        args.putString("request_key", zendeskFilterClass.getKey());
        args.putSerializable("selected_list", new ArrayList<>(finalSelectedFilterObjectList));
        args.putSerializable("list", (Serializable) zendeskFilterClass.getValueList());
        dialog.setArguments(args);
        ft.beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0,
            AnimResources.searchsdk_slide_out_right)
            .add(ViewIds.parent, dialog).addToBackStack("null").commit();
      }
    });
    // Each dependent filter uses its own key as the request key, so results from different
    // spinners never cross, and rebuilding the spinner replaces the previous listener.
    getChildFragmentManager().setFragmentResultListener(zendeskFilterClass.getKey(), this, new FragmentResultListener() {
      @Override
      public void onFragmentResult(String requestKey, Bundle result) {
        if (requestKey.equals(zendeskFilterClass.getKey())) {
          ArrayList<SimpleFilterObject> selected = (ArrayList<SimpleFilterObject>) result.getSerializable("selected_list");
          // The result is stored as a fresh CustomFilter holding full value objects, with its
          // only-ID flag left unset.
          ZendeskFilterObject.CustomFilter selectedCustomObject = new ZendeskFilterObject.CustomFilter();
          selectedCustomObject.setKey(zendeskFilterClass.getKey());
          selectedCustomObject.setProValueList(selected);
          zendeskFilterObject.addCustomFilter(selectedCustomObject);
          finalSelectedFilterObjectList.clear();
          finalSelectedFilterObjectList.addAll(selected);
          setSelectedFilterTextView(selected, selectedTextView, selectedCount, zendeskFilterClass.getKey().equals("userType") ? getString(StringRes.searchsdk_filter_Zendesk_module_user_type_all) : getString(StringRes.all) + " " + title);
        }
      }
    });
  }

  @Override
  protected void applyFilter() {
    // Publishes the current state under the service name "zendesk".
    SearchFiltersHolder.getInstance().addFilters(zendeskFilterObject, "zendesk");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // A bundle is created when none is given so the base class always receives the "zendesk"
    // service name.
    if (savedInstanceState == null) {
      savedInstanceState = new Bundle();
    }
    savedInstanceState.putString("serviceName", "zendesk");
    return super.onCreateDialog(savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Stashes the unapplied state under "non_applied_filter" and flags the saved bundle so
    // recreation can tell it is restoring.
    SearchFiltersHolder.getInstance().addNonAppliedFilter(zendeskFilterObject, "non_applied_filter");
    outState.putBoolean("fromSavedInstance", true);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void resetFilter() {
    super.resetFilter();
    zendeskFilterObject.clearOrgObjects();
    setAllModules();
    zendeskFilterObject.clearCustomFilters();
    filterViewModel.updateFilter(zendeskFilterObject);
    AnalyticsTracker.trackReset("zendesk");
  }
}
