/*
 * Builds the filter sheet for the creator service with a single app picker over one
 * CreatorFilterObject. The app choices come from a string array resource, and a
 * SingleSelectFilterFragment returns the pick under "creator_app". The default app is named
 * "all_apps". It is set when the object has no app, and resetFilter sets it too before pushing the
 * object through the view model, whose observer repaints the label.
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
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.CreatorFilterObject;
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

public class CreatorFilterDialog extends FilterBottomSheetFragment {

  /**
   * Prefix of the localized keys for app labels; for example, the default app reads
   * "searchsdk_filter_creator_apps_all_apps".
   */
  public static final String APP_PREFIX = "searchsdk_filter_creator_apps_";
  private CreatorFilterObject creatorFilterObject;
  private ZOSTextView selectedAppText;

  /**
   * Creates a new "all_apps" entry and sets it as the app; the setTextColor calls treat this name
   * as the default app.
   */
  private void setAllApps() {
    ChildFilterObject allApps = new ChildFilterObject();
    allApps.setName("all_apps");
    allApps.setDisplayName(SearchUtils.getLocalizedString(APP_PREFIX + allApps.getName()));
    creatorFilterObject.setAppObject(allApps);
  }

  @Override
  protected void applyFilter() {
    // Stores the edited object in the shared SearchFiltersHolder under this dialog's service name.
    SearchFiltersHolder.getInstance().addFilters(creatorFilterObject, serviceName);
  }

  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Bundle bundle = savedInstanceState;
    if (bundle == null) {
      bundle = new Bundle();
    }
    bundle.putString("serviceName", "creator");
    return super.onCreateDialog(bundle);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // Keeps the unapplied choice in the holder under "non_applied_filter". The flag is put before
    // super, so it is saved with the rest of the state.
    SearchFiltersHolder.getInstance()
        .addNonAppliedFilter(
            creatorFilterObject, "non_applied_filter");
    outState.putBoolean("fromSavedInstance", true);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void resetFilter() {
    // Only the app is reset here, and the push makes the observer show the default label.
    setAllApps();
    filterViewModel.setFilterData(creatorFilterObject);
    SearchActions.joinChannel(serviceName);
  }

  @Override
  protected void setUI() {
    // abstractFilter comes from the base class and must be a CreatorFilterObject, or the cast
    // throws.
    creatorFilterObject = (CreatorFilterObject) abstractFilter;

    View view =
        addSpinnerView(StringRes.searchsdk_filter_creator_apps_title);
    selectedAppText = view.findViewById(ViewIds.selected_filter_title);
    RelativeLayout selectedAppLayout = view.findViewById(ViewIds.selected_filter_layout);

    // Filled before the observer and the result handler run, because both call
    // getAppObject().getName().
    if (creatorFilterObject.getAppObject() == null) {
      setAllApps();
    }

    filterViewModel
        .getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(@Nullable AbstractFilter abstractFilter) {
              // The emitted object replaces the field, so later clicks and results edit the
              // instance the view model holds.
              creatorFilterObject = (CreatorFilterObject) abstractFilter;
              selectedAppText.setText(creatorFilterObject.getAppObject().getDisplayName());
              setTextColor(
                  selectedAppText,
                  creatorFilterObject.getAppObject().getName().equals("all_apps"));
            }
          });

    List<String> apps =
        Arrays.asList(
            getContext()
                .getResources()
                .getStringArray(ArrayResources.searchsdk_creator_apps_server_code));

    // Each entry's raw value becomes the app name, while its label is looked up under APP_PREFIX
    // plus the trimmed entry.
    List<SimpleFilterObject> appObjectList = new ArrayList<>();
    for (String app : apps) {
      SimpleFilterObject simpleFilterObject = new ChildFilterObject();
      simpleFilterObject.setName(app);
      simpleFilterObject.setDisplayName(SearchUtils.getLocalizedString(APP_PREFIX + app.trim()));
      appObjectList.add(simpleFilterObject);
    }

    getChildFragmentManager()
        .setFragmentResultListener(
            "creator_app",
            this,
            new FragmentResultListener() {
              @Override
              public void onFragmentResult(@NonNull String s, @NonNull Bundle bundle) {
                if (s.equals("creator_app")) {
                  // Stores the picked app and repaints its label, passing whether it is the
                  // default all_apps entry.
                  ChildFilterObject selectedObject =
                      (ChildFilterObject) bundle.getSerializable("selected_filter");
                  creatorFilterObject.setAppObject(selectedObject);
                  selectedAppText.setText(creatorFilterObject.getAppObject().getDisplayName());
                  setTextColor(
                      selectedAppText,
                      creatorFilterObject.getAppObject().getName().equals("all_apps"));
                }
              }
            });

    // Opens the app picker with the current app and the list built above, which is created once
    // per setUI; like the connect module picker, it passes filter_obj_name_type as true.
    selectedAppLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Fragment fragment = new SingleSelectFilterFragment();
            Bundle bundle = new Bundle();
            bundle.putString(
                "title", getString(StringRes.searchsdk_filter_creator_apps_title));
            bundle.putString("request_key", "creator_app");
            bundle.putSerializable(
                "selected_filter", creatorFilterObject.getAppObject());
            bundle.putSerializable("list", (Serializable) appObjectList);
            bundle.putBoolean("filter_obj_name_type", true);
            fragment.setArguments(bundle);
            getChildFragmentManager()
                .beginTransaction()
                .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                .replace(ViewIds.parent, fragment)
                .addToBackStack("null")
                .commit();
          }
        });
  }
}
