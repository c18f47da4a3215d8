/*
 * Builds the wiki search filter sheet, with a portal picker and the base class's date filter,
 * around a WikiFilterObject that applyFilter commits to SearchFiltersHolder under the service
 * name. The object comes from FilterViewModel's data. The view-model observer and the portal
 * picker result both update the portal label, its colour, the multi-portal flag and whether layout
 * is shown, with id 0 meaning all portals. A portal chosen in the child SingleSelectFilterFragment
 * also triggers SearchActions.refreshWiki.
 */
package com.zoho.searchsdk.view.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;

import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.filter.ParentFilterObject;
import com.zoho.search.android.client.model.filter.WikiFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;

import app.prefs.AnimResources;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;

import java.io.Serializable;

public class WikiFilterDialog extends FilterBottomSheetFragment {
    /**
     * Assigned only in the view-model observer, so the save, apply, click and portal-result
     * handlers all use the object that was last delivered there.
     */
    private WikiFilterObject wikiFilterObject;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // super always gets a non-null bundle carrying serviceName=wiki; a restored bundle is
        // reused with the key added to it.
        Bundle bundle = savedInstanceState;
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putString("serviceName", "wiki");
        return  super.onCreateDialog(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The unapplied object is parked in the shared holder under non_applied_filter, and
        // outState is flagged with fromSavedInstance=true.
        SearchFiltersHolder.getInstance().addNonAppliedFilter(wikiFilterObject,"non_applied_filter");
        outState.putBoolean("fromSavedInstance",true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void resetFilter() {
        // Runs the base reset first, then joinChannel with this dialog's service name.
        super.resetFilter();
        SearchActions.joinChannel(serviceName);
    }

    @Override
    protected void setUI() {
        addPortalSpinner(StringRes.searchsdk_filter_wiki_portal_title);
        // Each emitted filter replaces wikiFilterObject and redraws the portal row; the
        // multi-portal flag and layout's visibility both follow the id test below.
        filterViewModel.getFilterData().observe(this, new Observer<AbstractFilter>() {
            @Override
            public void onChanged(AbstractFilter abstractFilter) {
                wikiFilterObject = (WikiFilterObject) abstractFilter;
                selectedPortalTextView.setText(wikiFilterObject.getPortal().getDisplayName());
                setTextColor(selectedPortalTextView, wikiFilterObject.getPortal().getId() == 0);
                // An id of 0 stands for searching across all portals
                if(wikiFilterObject.getPortal().getId() == 0){
                    wikiFilterObject.setMultiPortalSearch(true);
                    layout.setVisibility(View.GONE);
                }else {
                    wikiFilterObject.setMultiPortalSearch(false);
                    layout.setVisibility(View.VISIBLE);
                }
            }
        });
        addAndHandleDateFilter(true);
        getChildFragmentManager().setFragmentResultListener("wiki_portal", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                if (requestKey.equals("wiki_portal")) {
                    // The chosen portal replaces the current one and the row is redrawn the same
                    // way the observer does it; refreshWiki then runs after every pick, including
                    // a pick of the all-portals entry.
                    ParentFilterObject organizationObject = (ParentFilterObject) result.getSerializable("selected_filter");
                    wikiFilterObject.setPortalObject(organizationObject);
                    selectedPortalTextView.setText(wikiFilterObject.getPortal().getDisplayName());
                    setTextColor(selectedPortalTextView, wikiFilterObject.getPortal().getId() == 0);
                    if(organizationObject.getId() == 0){
                        wikiFilterObject.setMultiPortalSearch(true);
                        layout.setVisibility(View.GONE);
                    }else {
                        wikiFilterObject.setMultiPortalSearch(false);
                        layout.setVisibility(View.VISIBLE);
                    }
                    SearchActions.refreshWiki();
                }
            }
        });
        selectedPortalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the single-select portal list with the current portal and portalList, and
                // it answers through wiki_portal; the back stack entry lets back return to the
                // filter view.
                Fragment fragment = new SingleSelectFilterFragment();
                Bundle bundleArg = new Bundle();
                bundleArg.putString("title", getString(StringRes.searchsdk_filter_connect_portal_title));
                bundleArg.putString("request_key", "wiki_portal");
                bundleArg.putSerializable("selected_filter", wikiFilterObject.getPortalObject());
                bundleArg.putSerializable("list", (Serializable) portalList);
                fragment.setArguments(bundleArg);
                getChildFragmentManager().beginTransaction().setCustomAnimations(AnimResources.searchsdk_slide_in_left, 0, 0, AnimResources.searchsdk_slide_out_right).replace(ViewIds.parent, fragment).addToBackStack("null").commit();
            }
        });

    }

    @Override
    protected void applyFilter() {
        // Commits the edited object to the shared holder under this dialog's service name.
        SearchFiltersHolder.getInstance().addFilters(wikiFilterObject, serviceName);
    }
}
