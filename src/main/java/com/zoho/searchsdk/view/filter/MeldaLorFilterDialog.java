/*
 * Builds and runs the MeldaLor search filter sheet, whose rows depend on the SDK domain. TEAM
 * shows a portal row and a location row that lists folders. ENTERPRISE shows an account row, a
 * location row and a folders row. Both then add a file-type row and the date filter. Each row
 * opens a SingleSelectFilterFragment in the child fragment manager with a request key, and the
 * matching result listener writes the pick into the shared meldaLorFilterObject and refreshes that
 * row and the rows that depend on it. A portal change, whether picked or emitted by
 * filterViewModel, rebuilds the location and folder lists; applyFilter hands the object to
 * SearchFiltersHolder.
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

import app.prefs.AnimResources;
import app.prefs.ArrayResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ChildFilterObject;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.SimpleFilterObject;
import com.zoho.search.android.client.model.filter.MeldaLorFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.view.ZOSTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeldaLorFilterDialog extends FilterBottomSheetFragment {
    /**
     * The working filter state that every row reads and writes. setUI takes it from the base
     * class's abstractFilter, and each object the filter view model emits replaces it, so
     * listeners read the field instead of keeping their own copy.
     */
    private MeldaLorFilterObject meldaLorFilterObject;

    private RelativeLayout selectedLocationLayout;
    /**
     * Assigned only in the ENTERPRISE layout, as are selectedFolderTextView and teamFolderView;
     * under TEAM they stay null.
     */
    private RelativeLayout selectedFolderLayout;
    private RelativeLayout selectedTypeLayout;

    private ZOSTextView selectedLocationTextView;
    private ZOSTextView selectedFolderTextView;
    private ZOSTextView selectedTypeTextView;

    /**
     * The location row. Under TEAM it holds the folder picker; under ENTERPRISE it holds the
     * static workspaces, org folders and teams.
     */
    private View locationView;
    private View teamFolderView;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the choices not yet applied under a fixed key and marks the bundle as restored.
        // The applied filters are stored separately by applyFilter through addFilters.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(meldaLorFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        // The base reset runs first. Clearing team and folder then lets the loaders below fall
        // back to their defaults: location "0" with no folder row under ENTERPRISE, or folder "0"
        // under TEAM, when a single portal is chosen.
        super.resetFilter();

        meldaLorFilterObject.setTeamObject(null);
        meldaLorFilterObject.setFolderObject(null);
        setAllType();
        selectedTypeTextView.setText(meldaLorFilterObject.getFileTypeObject().getDisplayName());
        setTextColor(selectedTypeTextView,meldaLorFilterObject.getFileTypeObject().getName().equals("alltypes"));

        // The edition is read from the filter object here, while setUI picks its layout from
        // SearchSdk.getDomain. Any other edition resets only the file type.
        if(meldaLorFilterObject.getEdition().equals("TEAM"))
        {
            // Running a loader again registers another observer on the filter data and sets its
            // result listeners and click handler again.
            loadTeamEdition();
        }
        else if(meldaLorFilterObject.getEdition().equals("ENTERPRISE"))
        {
            loadEnterpriseEdition();
        }
    }

    @Override
    protected void applyFilter() {
        // Hands the working object to the holder as the applied filter for serviceName, unlike
        // onSaveInstanceState, which stores it as non-applied.
        SearchFiltersHolder.getInstance().addFilters(meldaLorFilterObject,serviceName);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base dialog always gets a bundle carrying serviceName "meldalor", even on first
        // creation when none was passed in.
        if(savedInstanceState==null)
        {
            savedInstanceState = new Bundle();
        }
        savedInstanceState.putString("serviceName", "meldalor");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void setUI() {

        // abstractFilter must be a MeldaLorFilterObject here, or this cast throws.
        meldaLorFilterObject = (MeldaLorFilterObject) abstractFilter;
        // With a null or unknown domain, setUI returns before the file-type row and the date
        // filter are added, so selectedTypeTextView stays null.
        String domain = SearchSdk.getDomain();

        if(domain==null)
        {
            return;
        }

        if(domain.equals("TEAM"))
        {
            // In the TEAM layout the portal row is titled as a team. The location views are looked
            // up before loadTeamEdition because its folder helpers write into
            // selectedLocationTextView and selectedLocationLayout.
            addPortalSpinner(StringRes.searchsdk_filter_meldalor_team_title);
            locationView = addSpinnerView(StringRes.searchsdk_filter_meldalor_location_title);
            selectedLocationLayout = locationView.findViewById(ViewIds.selected_filter_layout);
            selectedLocationTextView = locationView.findViewById(ViewIds.selected_filter_title);
            loadTeamEdition();
        }
        else if(domain.equals("ENTERPRISE"))
        {
            // The ENTERPRISE layout adds a folders row. The views of all three rows are looked up
            // before loadEnterpriseEdition, whose location and folder helpers fill them in.
            addPortalSpinner(StringRes.searchsdk_filter_mail_acc_title);

            locationView = addSpinnerView(StringRes.searchsdk_filter_meldalor_location_title);
            selectedLocationTextView = locationView.findViewById(ViewIds.selected_filter_title);
            selectedLocationLayout = locationView.findViewById(ViewIds.selected_filter_layout);

            teamFolderView = addSpinnerView(StringRes.searchsdk_filter_meldalor_folders_title);
            selectedFolderTextView = teamFolderView.findViewById(ViewIds.selected_filter_title);
            selectedFolderLayout = teamFolderView.findViewById(ViewIds.selected_filter_layout);

            loadEnterpriseEdition();
        }
        else
        {
            return;
        }

        // The file-type row comes after the edition rows in both layouts.
        View typeView = addSpinnerView(StringRes.searchsdk_filter_docs_file_type_title);
        selectedTypeTextView = typeView.findViewById(ViewIds.selected_filter_title);
        selectedTypeLayout = typeView.findViewById(ViewIds.selected_filter_layout);

        // The options come from the server-code array resource. Each code becomes a
        // ChildFilterObject named by that code.
        List<String> typeString = Arrays.asList(getContext().getResources().getStringArray(ArrayResources.searchsdk_meldalor_filter_types_server_code));

        // Built once per setUI and captured by the click handler below, so every open of the
        // picker shows the same list.
        List<SimpleFilterObject> typeList = new ArrayList<>();

        for(String x : typeString)
        {
            SimpleFilterObject filterObject = new ChildFilterObject();
            filterObject.setName(x);
            // The display text is looked up by resource name built from the trimmed code. For
            // example, "alltypes" becomes "searchsdk_filter_meldalor_type_alltypes", the same
            // name setAllType uses. The stored name keeps the code as read.
            filterObject.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_meldalor_type_"+x.trim()));
            typeList.add(filterObject);
        }

        // A file type that is already set, such as one restored with the object, is kept. Only a
        // missing one falls back to "alltypes".
        if(meldaLorFilterObject.getFileTypeObject()==null)
        {
            setAllType();
        }

        selectedTypeTextView.setText(meldaLorFilterObject.getFileTypeObject().getDisplayName());
        // The flag is true only while the default "alltypes" is shown. The other rows pass true
        // for their own defaults: id 0, name "0" or "allfolders".
        setTextColor(selectedTypeTextView,meldaLorFilterObject.getFileTypeObject().getName().equals("alltypes"));

        // This key must match the "request_key" argument that the click handler gives the picker,
        // or the pick is not delivered to this listener.
        getChildFragmentManager().setFragmentResultListener("wd_file_type", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if(requestKey.equals("wd_file_type")) {
                    // The picker returns its choice under "selected_filter". The cast expects a
                    // ChildFilterObject, like every item in typeList.
                    ChildFilterObject typeFilter = (ChildFilterObject) bundle.getSerializable("selected_filter");
                    meldaLorFilterObject.setFileTypeObject(typeFilter);

                    selectedTypeTextView.setText(meldaLorFilterObject.getFileTypeObject().getDisplayName());
                    setTextColor(selectedTypeTextView,meldaLorFilterObject.getFileTypeObject().getName().equals("alltypes"));
                }
            }
        });
        selectedTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the sheet content inside ViewIds.parent with the picker and adds the
                // change to the back stack, so Back returns to the sheet. The picker gets the
                // current choice and the full option list.
                Fragment fragment2 = new SingleSelectFilterFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", getString(StringRes.searchsdk_filter_docs_file_type_title));
                bundle2.putBoolean("filter_obj_name_type",true);
                bundle2.putString("request_key", "wd_file_type");
                bundle2.putSerializable("selected_filter", meldaLorFilterObject.getFileTypeObject());
                bundle2.putSerializable("list", (Serializable) typeList);

                fragment2.setArguments(bundle2);
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, fragment2)
                        .addToBackStack("null")
                        .commit();
            }
        });

        // The date filter is added only after every edition row and the type row exist.
        addAndHandleDateFilter(true);
    }

    private void loadEnterpriseEdition()
    {
        // Shows the current portal and, when a single portal is chosen, builds the location and
        // folder rows. The observer repeats this for each filter object the view model emits,
        // swapping the field first. LiveData also delivers a value it already holds once the sheet
        // is started.
        setMeldaLorLocationEnterPriseEdition(meldaLorFilterObject.getPortalObject());
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter object) {
                meldaLorFilterObject =(MeldaLorFilterObject) object;
                setMeldaLorLocationEnterPriseEdition(meldaLorFilterObject.getPortalObject());
            }
        });
        // "wd_org" carries the chosen account. It is stored before the refresh so the row text and
        // the multi-portal flag match the object.
        getChildFragmentManager().setFragmentResultListener("wd_org", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (requestKey.equals("wd_org")) {
                    ParentFilterObject portalFilter = (ParentFilterObject) bundle.getSerializable("selected_filter");
                    meldaLorFilterObject.setPortalObject(portalFilter);
                    setMeldaLorLocationEnterPriseEdition(portalFilter);
                }
            }
        });
        // selectedPortalLayout and portalList belong to the base class's portal row, which setUI
        // adds with addPortalSpinner.
        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment1 = new SingleSelectFilterFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", getString(StringRes.searchsdk_filter_mail_acc_title));
                bundle1.putBoolean("filter_obj_name_type",true);
                bundle1.putString("request_key", "wd_org");
                bundle1.putSerializable("selected_filter", meldaLorFilterObject.getPortalObject());
                bundle1.putSerializable("list", (Serializable) portalList);

                fragment1.setArguments(bundle1);
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, fragment1)
                        .addToBackStack("null")
                        .commit();
            }
        });
    }

    private void loadTeamEdition()
    {
        // Id 0 is the portal choice that turns on multi-portal search and hides the base layout;
        // any other id loads that portal's folders. getPortalObject must not be null here.
        if(meldaLorFilterObject.getPortalObject().getId()==0) {
            layout.setVisibility(View.GONE);
            meldaLorFilterObject.setMultiPortalSearch(true);
        } else {
            layout.setVisibility(View.VISIBLE);
            meldaLorFilterObject.setMultiPortalSearch(false);
            setMeldaLorFoldersTeamEdition(meldaLorFilterObject.getPortalObject());
        }

        // Each emitted object replaces the field, and its portal then drives the folder list
        // through the same helper that the picker uses.
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter object) {
                meldaLorFilterObject =(MeldaLorFilterObject) object;
                setMeldaLorFoldersTeamEdition(meldaLorFilterObject.getPortalObject());
            }
        });

        // In TEAM the portal picker uses the key "wd_team". The ENTERPRISE location picker uses
        // the same key, but only one layout is built per sheet.
        getChildFragmentManager().setFragmentResultListener("wd_team", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (requestKey.equals("wd_team")) {
                    ParentFilterObject portalFilter = (ParentFilterObject) bundle.getSerializable("selected_filter");
                    meldaLorFilterObject.setPortalObject(portalFilter);
                    setMeldaLorFoldersTeamEdition(portalFilter);
                }
            }
        });
        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment1 = new SingleSelectFilterFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", getString(StringRes.searchsdk_filter_meldalor_location_title));
                bundle1.putBoolean("filter_obj_name_type",true);
                bundle1.putString("request_key", "wd_team");
                bundle1.putSerializable("selected_filter", meldaLorFilterObject.getPortalObject());
                bundle1.putSerializable("list", (Serializable) portalList);

                fragment1.setArguments(bundle1);
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                        .replace(ViewIds.parent, fragment1)
                        .addToBackStack("null")
                        .commit();
            }
        });
    }

    /**
     * Used for the first default and by resetFilter. It creates a new "alltypes" object instead of
     * reusing the entry in typeList.
     */
    private void setAllType()
    {
        ChildFilterObject typeAll = new ChildFilterObject();
        typeAll.setName("alltypes");
        typeAll.setDisplayName(SearchUtils.getLocalizedString("searchsdk_filter_meldalor_type_" + typeAll.getName()));
        meldaLorFilterObject.setFileTypeObject(typeAll);
    }

    /**
     * Under TEAM, the picked folder is shown in the location row. Names "0" to "2" set filterType
     * "staticWS"; any other name, such as a folder from getTeamFolders, sets "tFolder". For
     * example, the default "0" gives "staticWS" and the default color flag.
     */
    private void setFilterTypeAndUIColors(ChildFilterObject abstractFilter)
    {
        selectedLocationTextView.setText(abstractFilter.getDisplayName());
        setTextColor(selectedLocationTextView, abstractFilter.getName().equals("0"));
        if(abstractFilter.getName().equals("0") || abstractFilter.getName().equals("1") || abstractFilter.getName().equals("2")) {
            meldaLorFilterObject.setFilterType("staticWS");
        } else {
            meldaLorFilterObject.setFilterType("tFolder");
        }
    }

    /**
     * Under ENTERPRISE, the picked location is shown and mapped to a filterType. For example, "3"
     * becomes "orgFolder", and its folder row then lists the default folders.
     */
    private void setFilterTypeAndLoadTeamFoldersEnterpriseData(ParentFilterObject abstractFilter)
    {
        selectedLocationTextView.setText(abstractFilter.getDisplayName());
        setTextColor(selectedLocationTextView, abstractFilter.getName().equals("0"));
        // "0" to "2" are static workspaces, "3" the org folders, anything else a team
        if(abstractFilter.getName().equals("3")) {
            meldaLorFilterObject.setFilterType("orgFolder");
        } else if(abstractFilter.getName().equals("0") || abstractFilter.getName().equals("1")  || abstractFilter.getName().equals("2")) {
            meldaLorFilterObject.setFilterType("staticWS");
        } else {
            meldaLorFilterObject.setFilterType("team");
        }
        // Runs after filterType is set, so the folder row and the type describe the same location.
        setMeldaLorFoldersEnterpriseEdition(abstractFilter);
    }

    private void setMeldaLorFoldersEnterpriseEdition(ParentFilterObject abstractFilter)
    {

        // Static workspaces have no folders, so the row is hidden and any kept folder is cleared.
        if(abstractFilter.getName().equals("0") || abstractFilter.getName().equals("1") || abstractFilter.getName().equals("2")) {
            teamFolderView.setVisibility(View.GONE);
            meldaLorFilterObject.setFolderObject(null);
        } else {
            teamFolderView.setVisibility(View.VISIBLE);
            List<ChildFilterObject> folders = new ArrayList<>();
            // "allfolders" is always the first entry. The org folders or the team's folders come
            // after it.
            folders.add(FilterUtil.createMeldaLorFolderChildFilter("allfolders"));

            if(abstractFilter.getName().equals("3")) {
                List<ChildFilterObject> defaultTeam = SearchDataQuery.getTeamFoldersDefault();
                for(ChildFilterObject childFilterObject : defaultTeam) {
                    folders.add(childFilterObject);
                }
            } else {
                // A team's folders are looked up by the team's name. The TEAM edition looks them
                // up by portal id instead.
                List<ChildFilterObject> team = SearchDataQuery.getTeamFolders(abstractFilter.getName());
                for(ChildFilterObject childFilterObject : team) {
                    folders.add(childFilterObject);
                }
            }

            // A kept folder stays selected. The location listener clears it when the team changes,
            // so after a change this falls back to "allfolders".
            if (meldaLorFilterObject.getFolderObject() == null) {
                meldaLorFilterObject.setFolderObject(FilterUtil.createMeldaLorFolderChildFilter("allfolders"));
            }

            selectedFolderTextView.setText(meldaLorFilterObject.getFolderObject().getDisplayName());
            setTextColor(selectedFolderTextView, meldaLorFilterObject.getFolderObject().getName().equals("allfolders"));

            // Each rebuild registers a new "wd_folder" listener, which replaces the earlier one
            // for that key, and a new click handler bound to this list.
            List<ChildFilterObject> finalFolders = folders;
            getChildFragmentManager().setFragmentResultListener("wd_folder", this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                    if (requestKey.equals("wd_folder")) {
                        ChildFilterObject folderFilter = (ChildFilterObject) bundle.getSerializable("selected_filter");
                        selectedFolderTextView.setText(folderFilter.getDisplayName());
                        setTextColor(selectedFolderTextView, folderFilter.getName().equals("allfolders"));
                        meldaLorFilterObject.setFolderObject(folderFilter);
                    }
                }
            });

            selectedFolderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment1 = new SingleSelectFilterFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", getString(StringRes.searchsdk_filter_meldalor_folders_title));
                    bundle1.putBoolean("filter_obj_name_type", true);
                    bundle1.putString("request_key", "wd_folder");
                    bundle1.putSerializable("selected_filter", meldaLorFilterObject.getFolderObject());
                    bundle1.putSerializable("list", (Serializable) finalFolders);

                    fragment1.setArguments(bundle1);
                    getChildFragmentManager().beginTransaction()
                            .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                            .replace(ViewIds.parent, fragment1)
                            .addToBackStack("null")
                            .commit();
                }
            });
        }
    }

    private void setMeldaLorFoldersTeamEdition(ParentFilterObject abstractFilter)
    {
        // Shows the portal in the base row, with the default color flag only for id 0.
        selectedPortalTextView.setText(abstractFilter.getDisplayName());
        setTextColor(selectedPortalTextView, abstractFilter.getId()==0);
        // Id 0 hides the base layout and searches across portals. Any other id builds a folder
        // list for that portal.
        if(abstractFilter.getId()==0) {
            layout.setVisibility(View.GONE);
            meldaLorFilterObject.setMultiPortalSearch(true);
        } else {
            layout.setVisibility(View.VISIBLE);
            meldaLorFilterObject.setMultiPortalSearch(false);
            locationView.setVisibility(View.VISIBLE);

            List<ChildFilterObject> folders = new ArrayList<>();

            // Starts with the static workspaces "0" to "2", then that portal's folders, looked up
            // by the id as a string. For example, id 12 queries getTeamFolders("12").
            folders.add(FilterUtil.createMeldaLorFolderChildFilter("0"));
            folders.add(FilterUtil.createMeldaLorFolderChildFilter("1"));
            folders.add(FilterUtil.createMeldaLorFolderChildFilter("2"));
            folders.addAll(SearchDataQuery.getTeamFolders(String.valueOf(abstractFilter.getId())));

            // A kept folder stays selected; otherwise the first static workspace "0" is used.
            if (meldaLorFilterObject.getFolderObject() == null) {
                meldaLorFilterObject.setFolderObject(FilterUtil.createMeldaLorFolderChildFilter("0"));
            }
            setFilterTypeAndUIColors(meldaLorFilterObject.getFolderObject());

            List<ChildFilterObject> finalFolders = folders;
            // In TEAM the folder picks come from the location row, and each one sets filterType
            // and the location text again.
            getChildFragmentManager().setFragmentResultListener("wd_folder", this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                    if (requestKey.equals("wd_folder")) {
                        ChildFilterObject folderFilter = (ChildFilterObject) bundle.getSerializable("selected_filter");
                        meldaLorFilterObject.setFolderObject(folderFilter);
                        setFilterTypeAndUIColors(meldaLorFilterObject.getFolderObject());
                    }
                }
            });

            // In TEAM the location row opens the folder list, so the picker is titled with the
            // folders title.
            selectedLocationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment1 = new SingleSelectFilterFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", getString(StringRes.searchsdk_filter_meldalor_folders_title));
                    bundle1.putBoolean("filter_obj_name_type", true);
                    bundle1.putString("request_key", "wd_folder");
                    bundle1.putSerializable("selected_filter", meldaLorFilterObject.getFolderObject());
                    bundle1.putSerializable("list", (Serializable) finalFolders);

                    fragment1.setArguments(bundle1);
                    getChildFragmentManager().beginTransaction()
                            .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                            .replace(ViewIds.parent, fragment1)
                            .addToBackStack("null")
                            .commit();
                }
            });
        }
    }

    private void setMeldaLorLocationEnterPriseEdition(ParentFilterObject abstractFilter)
    {
        // Shows the account in the base row. Id 0 hides the base layout and turns on multi-portal
        // search. Any other id builds the location list.
        selectedPortalTextView.setText(abstractFilter.getDisplayName());
        setTextColor(selectedPortalTextView, abstractFilter.getId()==0);
        if(abstractFilter.getId()==0) {
            layout.setVisibility(View.GONE);
            meldaLorFilterObject.setMultiPortalSearch(true);
        } else {
            layout.setVisibility(View.VISIBLE);
            meldaLorFilterObject.setMultiPortalSearch(false);
            locationView.setVisibility(View.VISIBLE);

            // The locations are the static workspaces "0" to "2", then "3" for org folders, then
            // every team from getTeams.
            List<ParentFilterObject> locations = new ArrayList<>();
            List<ChildFilterObject> defaultTeamFolders = SearchDataQuery.getTeamFoldersDefault();
            locations.add(FilterUtil.createMeldaLorFolderParentFilter("0"));
            locations.add(FilterUtil.createMeldaLorFolderParentFilter("1"));
            locations.add(FilterUtil.createMeldaLorFolderParentFilter("2"));
            // the org folders location is offered only when there are org folders
            if (!defaultTeamFolders.isEmpty()) {
                locations.add(FilterUtil.createMeldaLorFolderParentFilter("3"));
            }
            locations.addAll(SearchDataQuery.getTeams());

            // With no team chosen, the location defaults to the static workspace "0", which also
            // hides the folder row.
            if (meldaLorFilterObject.getTeamObject() == null) {
                meldaLorFilterObject.setTeamObject(FilterUtil.createMeldaLorFolderParentFilter("0"));
            }
            setFilterTypeAndLoadTeamFoldersEnterpriseData(meldaLorFilterObject.getTeamObject());

            // Captured by the click handler, so the picker shows the list built at this refresh.
            List<ParentFilterObject> finalLocations = locations;
            getChildFragmentManager().setFragmentResultListener("wd_team", this, new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                    if (requestKey.equals("wd_team")) {
                        ParentFilterObject teamFilter = (ParentFilterObject) bundle.getSerializable("selected_filter");
                        // The folder is cleared when the team changes or none was set, so a folder
                        // from another team is never kept. For example, going from "0" to "3"
                        // clears it and the folder row then shows "allfolders"; picking the same
                        // team again keeps the folder.
                        if (meldaLorFilterObject.getTeamObject() == null || !teamFilter.getName().equals(meldaLorFilterObject.getTeamObject().getName())) {
                            meldaLorFilterObject.setFolderObject(null);
                        }
                        meldaLorFilterObject.setTeamObject(teamFilter);
                        setFilterTypeAndLoadTeamFoldersEnterpriseData(teamFilter);
                    }
                }
            });

            // In ENTERPRISE the location row opens the list of static workspaces, org folders and
            // teams, and returns its pick under "wd_team".
            selectedLocationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment1 = new SingleSelectFilterFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", getString(StringRes.searchsdk_filter_meldalor_location_title));
                    bundle1.putBoolean("filter_obj_name_type", true);
                    bundle1.putString("request_key", "wd_team");
                    bundle1.putSerializable("selected_filter", meldaLorFilterObject.getTeamObject());
                    bundle1.putSerializable("list", (Serializable) finalLocations);

                    fragment1.setArguments(bundle1);
                    getChildFragmentManager().beginTransaction()
                            .setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right)
                            .replace(ViewIds.parent, fragment1)
                            .addToBackStack("null")
                            .commit();
                }
            });
        }
    }


}
