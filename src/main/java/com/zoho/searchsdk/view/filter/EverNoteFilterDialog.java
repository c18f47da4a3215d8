/*
 * Builds a bottom-sheet filter for note search with two rows: an account picker, and below it a
 * notebook picker that is shown only when a single account is chosen. setUI wires both rows.
 * Tapping a row pushes a single- or multi-select fragment on the child fragment manager, and the
 * picked values come back as fragment results keyed "mail_account" and "evernote_folders". Each
 * result updates the shared EverNoteFilterObject and redraws the rows through loadAccountsData.
 * That object is replaced whenever the view model emits new filter data, and it is handed to
 * SearchFiltersHolder on apply and on state save.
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
import com.zoho.search.android.client.model.filter.EverNoteFilterObject;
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

public class EverNoteFilterDialog extends FilterBottomSheetFragment {

    private View accountView;
    private RelativeLayout selectedFolderFilterLayout;
    private ZOSTextView selectedFolderTextView, selectedFolderCountView;
    /**
     * The filter being edited. setUI takes it from abstractFilter, and the view model observer
     * swaps it for each emitted value; the listeners read this field rather than a captured copy,
     * so they always see the latest object.
     */
    private EverNoteFilterObject everNoteFilterObject;
    /**
     * Every notebook of the selected account, as returned by SearchDataQuery. It is both the
     * option list sent to the picker and the size that a returned selection is compared against.
     */
    private List<ChildFilterObject> folderObjectList;

    /**
     * Redraws the account row and decides whether the notebook row applies. Id 0 turns on
     * multi-portal search and hides the container layout. Any other id shows the layout and loads
     * that account's notebooks.
     */
    private void loadAccountsData(ParentFilterObject portalObject) {
        selectedPortalTextView.setText(portalObject.getDisplayName());
        setTextColor(selectedPortalTextView, portalObject.getId() == 0);

        if (portalObject.getId() == 0) {
            layout.setVisibility(View.GONE);
            everNoteFilterObject.setMultiPortalSearch(true);
        } else {
            layout.setVisibility(View.VISIBLE);
            everNoteFilterObject.setMultiPortalSearch(false);
            setMailFoldersForAccount(portalObject);
        }
    }

    /**
     * Runs on every single-account redraw. Registering the listener again replaces the earlier one
     * for the same request key rather than adding a second one, so the size check always uses the
     * current folderObjectList.
     */
    private void setMailFoldersForAccount(ParentFilterObject portalObject) {

        folderObjectList = SearchDataQuery.getFoldersForAccount(portalObject);

        setSelectedFolderTextView(everNoteFilterObject.getNoteBookObjectList());

        getChildFragmentManager().setFragmentResultListener("evernote_folders", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("evernote_folders")) {
                    // For example, with 5 notebooks, picking 3 stores those 3, while picking all 5
                    // clears the list.
                    ArrayList<ChildFilterObject> childFilterObjects = (ArrayList<ChildFilterObject>) result.getSerializable("selected_list");
                    // Selecting every folder is the same as having no folder filter
                    if (childFilterObjects.size() == folderObjectList.size()) {
                        everNoteFilterObject.clearNoteBookObjectList();
                    } else {
                        everNoteFilterObject.setNoteBookObjectList(childFilterObjects);
                    }
                    setSelectedFolderTextView(everNoteFilterObject.getNoteBookObjectList());
                }
            }
        });

        selectedFolderFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getChildFragmentManager();
                Fragment multiSelectFilterFragment = new MultiSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_mail_folder_title));
                bundle.putString("request_key", "evernote_folders");
                // A copy of the current selection is sent, so the picker holds its own list
                // instead of the filter's.
                bundle.putSerializable("selected_list", new ArrayList(everNoteFilterObject.getNoteBookObjectList()));
                bundle.putSerializable("list", (Serializable) folderObjectList);
                multiSelectFilterFragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The picker is added over the sheet's parent view and put on the back stack, so
                // pressing back pops it and plays the slide-out animation.
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left,
                        0,
                        0,
                        AnimResources.searchsdk_slide_out_right)
                        .add(ViewIds.parent, multiSelectFilterFragment).addToBackStack(null).commit();
            }
        });
    }

    private void setSelectedFolderTextView(List<ChildFilterObject> childFilterObjectList) {
        setSelectedFilterTextView(childFilterObjectList, selectedFolderTextView, selectedFolderCountView, StringRes.searchsdk_all_folders);
    }

    @Override
    protected void applyFilter() {
        SearchFiltersHolder.getInstance().addFilters(everNoteFilterObject, "evernote");
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base class receives the service name through this bundle, so a fresh bundle is
        // created when the system passes none.
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        savedInstanceState.putString("serviceName", "evernote");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The edited but not yet applied filter is parked in the shared holder, and the flag goes
        // into outState before super saves it.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(everNoteFilterObject, "non_applied_filter");
        outState.putBoolean("fromSavedInstance", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        super.resetFilter();
        // Pushing the reset object through the view model fires the observer set up in setUI,
        // which redraws the rows via loadAccountsData.
        everNoteFilterObject.reset();
        filterViewModel.setFilterData(everNoteFilterObject);
        SearchActions.joinChannel("evernote");
    }

    @Override
    protected void setUI() {

        // With no incoming filter, a new empty one is used, so the rest of setup always has an
        // object to cast and read.
        if (abstractFilter == null) {
            abstractFilter = new EverNoteFilterObject();
        }

        everNoteFilterObject = (EverNoteFilterObject) abstractFilter;

        accountView = addPortalSpinner(StringRes.searchsdk_filter_mail_acc_title);

        // The notebook row goes into layout, the container that loadAccountsData hides for id 0.
        View folderFilterView = createBottomSpinnerView(StringRes.searchsdk_callout_evernote_my_notebooks);
        layout.addView(folderFilterView);

        selectedFolderFilterLayout = folderFilterView.findViewById(ViewIds.selected_filter_layout);
        selectedFolderTextView = folderFilterView.findViewById(ViewIds.selected_filter_title);
        selectedFolderCountView = folderFilterView.findViewById(ViewIds.number);

        // The row views must be looked up before this call, because loadAccountsData writes to
        // them and sets the notebook click handler.
        loadAccountsData(everNoteFilterObject.getPortalObject());

        // Each new value from the view model replaces the edited object, so the dialog always
        // mirrors the latest filter data, including the one resetFilter posts.
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                everNoteFilterObject = (EverNoteFilterObject) abstractFilter;
                loadAccountsData(everNoteFilterObject.getPortalObject());
            }
        });

        getChildFragmentManager().setFragmentResultListener("mail_account", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (requestKey.equals("mail_account")) {
                    ParentFilterObject parentFilterObject = (ParentFilterObject) result.getSerializable("selected_filter");
                    // Notebooks belong to one account, so a different account drops the notebook selection
                    if (everNoteFilterObject.getPortalObject() != null && everNoteFilterObject.getPortalObject().getId() != parentFilterObject.getId()) {
                        everNoteFilterObject.clearNoteBookObjectList();
                    }
                    everNoteFilterObject.updatePortalObject(parentFilterObject);
                    loadAccountsData(everNoteFilterObject.getPortalObject());
                    SearchActions.refreshMail();
                }
            }
        });

        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getChildFragmentManager();
                Fragment singleSelectFilterFragment = new SingleSelectFilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(StringRes.searchsdk_filter_mail_acc_title));
                bundle.putString("request_key", "mail_account");
                // The picker gets the current account to mark as selected, with the base class's
                // portalList as its options.
                bundle.putSerializable("selected_filter", everNoteFilterObject.getPortalObject());
                bundle.putSerializable("list", (Serializable) portalList);
                singleSelectFilterFragment.setArguments(bundle);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(AnimResources.searchsdk_slide_in_left,
                        0,
                        0,
                        AnimResources.searchsdk_slide_out_right)
                        .add(ViewIds.parent, singleSelectFilterFragment).addToBackStack(null).commit();
            }
        });
    }

}
