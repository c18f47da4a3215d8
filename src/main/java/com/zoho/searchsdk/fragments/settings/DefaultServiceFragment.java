/*
 * Lists the selected services through ServiceHistoryAdapter, with a help card the user can dismiss
 * and bring back. Whether the card starts visible is read from and written to SearchPreferences
 * under the id from SearchSdk.getZuid(). helpHidden links the card to a help menu item, which
 * shows only while the card is hidden. On a single pane that item sits in the activity's options
 * menu. On multipane it sits in the fragment's own toolbar menu, built in onViewCreated after
 * onCreateView has set the toolbar and helpHidden.
 */
package com.zoho.searchsdk.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search3.SearchPreferences;

import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.adapters.ServiceHistoryAdapter;
import com.zoho.searchsdk.fragments.search.SearchSettingsFragment;
import com.zoho.searchsdk.view.ZOSToolbar;

import java.util.List;

public class DefaultServiceFragment extends Fragment {

    private RecyclerView serviceRecyclerView;
    private CardView helpCard;
    private SearchPreferences serviceHelper;
    /**
     * True while the help card is hidden. The help menu item's visibility follows this flag in
     * both menu modes.
     */
    private boolean helpHidden;
    private ZOSToolbar toolbar;
    private boolean fromSearch = false;

    private void showHelpCard() {
        helpCard.setVisibility(View.VISIBLE);
    }

    /**
     * The raw list goes to the adapter unchanged. It is read once from
     * SearchSdk.getSelectedServices when the view is created.
     */
    private void setupServiceList(List serviceBeans) {
        serviceRecyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        serviceRecyclerView.setLayoutManager(linearLayoutManager);
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        serviceRecyclerView.setHasFixedSize(true);
        ServiceHistoryAdapter adapter = new ServiceHistoryAdapter(getContext(), serviceBeans);
        serviceRecyclerView.setAdapter(adapter);


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only the single-pane activity menu gets the help item here. Multipane uses the toolbar
        // menu built in onViewCreated.
        if (!SearchSdk.isMultipaneView()) {
            inflater.inflate(MenuResources.searchsdk_search_settings_menu, menu);
            MenuItem helpMenuItem = menu.findItem(ViewIds.help);
            helpMenuItem.setVisible(helpHidden);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.searchsdk_activity_default_service_selection, container, false);
        setHasOptionsMenu(true);
        if(getArguments()!=null)
            fromSearch = getArguments().getBoolean("isFromSearch");

        serviceRecyclerView = v.findViewById(ViewIds.service_selection_recycler_view);
        TextView gotItText = v.findViewById(ViewIds.got_it);
        helpCard = v.findViewById(ViewIds.help_card);
        // The preferences object holds the help-card visibility flag for each user.
        serviceHelper = new SearchPreferences(getContext());
        toolbar = v.findViewById(ViewIds.toolbar);
        if (!SearchSdk.isMultipaneView()) {
            toolbar.setVisibility(View.GONE);
            if (getActivity() instanceof SearchSettings) {
                ((SearchSettings) getActivity()).setActionBarTitleText(getString(StringRes.searchsdk_search_settings_default_service_title));
            }
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(getString(StringRes.searchsdk_search_settings_default_service_title));

            if (!fromSearch) {
                toolbar.setNavigationIcon(DrawableRes.searchsdk_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Back replaces the detail pane with SearchSettingsFragment without a
                        // back-stack entry.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new SearchSettingsFragment()).commit();

                    }
                });
            }
        }
        setupServiceList(SearchSdk.getSelectedServices());

        // The stored flag decides the starting state. When the card starts hidden, helpHidden is
        // true so the help item shows.
        if (serviceHelper.isDefaultServiceHelpCardVisible(SearchSdk.getZuid())) {
            showHelpCard();
        } else {
            helpCard.setVisibility(View.GONE);
            helpHidden = true;
        }
        gotItText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing hides the card and sets helpHidden. invalidateOptionsMenu reruns
                // onCreateOptionsMenu so the single-pane item appears. The multipane toolbar item
                // is updated directly, since it is not part of the options menu. Saving false
                // makes later visits start with the card hidden.
                helpCard.setVisibility(View.GONE);
                helpHidden = true;
                requireActivity().invalidateOptionsMenu();
                if (SearchSdk.isMultipaneView()) {
                    toolbar.getMenu().findItem(ViewIds.help).setVisible(helpHidden);
                }
                serviceHelper.setDefaultServiceHelpCardVisible(SearchSdk.getZuid(),false);

            }
        });

       return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!SearchSdk.isMultipaneView()) {
            if (item.getItemId() == ViewIds.help) {
                // Shows the card again and hides the item. The stored flag is not changed, so the
                // next visit still starts with the card hidden.
                showHelpCard();
                helpHidden = false;
                requireActivity().invalidateOptionsMenu();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final DefaultServiceFragment fragment = this;

        // Continues only on multipane with an attached context. Single pane relies on
        // onCreateOptionsMenu instead.
        if (getContext() == null || !isAdded() || !SearchSdk.isMultipaneView()) {
            return;
        }
        // Clears the menu before inflating, so repeated calls from the help click do not stack
        // duplicate items.
        if(toolbar.getMenu()!=null)
            toolbar.getMenu().clear();
        toolbar.inflateMenu(MenuResources.searchsdk_search_settings_menu);
        MenuItem helpMenuItem = toolbar.getMenu().findItem(ViewIds.help);
        helpMenuItem.setVisible(helpHidden);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == ViewIds.help) {
                    showHelpCard();
                    helpHidden = false;
                    // rebuild the toolbar menu so the help item visibility is refreshed
                    if(fragment.getView()!=null){
                        fragment.onViewCreated(getView(),savedInstanceState);
                    }
                    return true;
                } else {
                    // Any other toolbar item is reported as not handled.
                    return false;
                }

            }
        });
    }

}
