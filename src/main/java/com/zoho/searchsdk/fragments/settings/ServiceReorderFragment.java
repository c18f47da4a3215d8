/*
 * Lets the user reorder search services by long-press drag, with a help card that can be
 * dismissed. The list comes from SearchSdk.getAvailableServices(), falling back to
 * SearchUtils.loadFilterList() when that is empty, and "all" is removed before the adapter is
 * built. Each drag step moves the item in the adapter, and applySelection runs once the drag ends.
 * Whether the help card shows is stored per account in SearchPreferences. showHelp decides whether
 * the help menu item is visible, in the activity menu for single-pane and in this fragment's
 * toolbar menu for multipane.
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.adapters.ServiceListAdapter2;
import com.zoho.searchsdk.fragments.search.SearchSettingsFragment;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;

import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.MenuResources;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import java.util.List;

import app.search3.SearchPreferences;

public class ServiceReorderFragment extends Fragment {

    private RecyclerView recyclerView;
    private ZOSTextView emptyMessageView;
    /**
     * Raw list of service entries. An "all" entry, if present, is removed before display.
     */
    private List services;
    /**
     * True while the help card is hidden, so the menu offers a help item to reopen it. False while
     * the card is showing.
     */
    private boolean showHelp;
    private SearchPreferences serviceManager;
    private CardView helpCard;
    private ServiceListAdapter2 adapter;
    private boolean fromSearch = false;
    private ZOSToolbar toolbar;

    /**
     * The empty message is always hidden here. For a null list, no adapter or touch helper is
     * attached. remove("all") drops only the first matching entry.
     */
    private void showServices(List services) {
        emptyMessageView.setVisibility(View.GONE);
        if (services != null) {
            services.remove("all");
            adapter = new ServiceListAdapter2(services, SearchSdk.getSelectedServices(), getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // Attaching the touch helper is what makes long-press drag reorder the rows.
            ItemTouchHelper.Callback callback = new ItemTouchHelperForRecyclerView();
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            touchHelper.attachToRecyclerView(recyclerView);
        }
    }

    private void showHelpCard() {
        helpCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // In multipane view this inflates nothing, because the help item lives in the toolbar menu
        // set up in onViewCreated.
        if(!SearchSdk.isMultipaneView()) {
            inflater.inflate(MenuResources.searchsdk_search_settings_menu, menu);
            menu.findItem(ViewIds.help).setVisible(showHelp);
            super.onCreateOptionsMenu(menu, inflater);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.searchsdk_activity_service_reorder, container, false);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            fromSearch = getArguments().getBoolean("isFromSearch");
        }
        recyclerView = (RecyclerView) view.findViewById(ViewIds.recyclerView);
        emptyMessageView = (ZOSTextView) view.findViewById(ViewIds.message_view);
        TextView gotItView = (ZOSTextView) view.findViewById(ViewIds.got_it);
        helpCard = (CardView) view.findViewById(ViewIds.help_card);
        serviceManager = new SearchPreferences(getContext());
        services = SearchSdk.getAvailableServices();
        if (services.isEmpty()) {
            services = SearchUtils.loadFilterList();
        }

        toolbar = (ZOSToolbar)view.findViewById(ViewIds.toolbar);

        // In single-pane view the title is set only when the host is SearchSettings. In multipane
        // view the fragment's toolbar carries the title, plus a back icon unless opened from
        // search.
        if (!SearchSdk.isMultipaneView()) {
            toolbar.setVisibility(View.GONE);
            if(getActivity() instanceof SearchSettings) {
                ((SearchSettings)getActivity()).setActionBarTitleText(getString(StringRes.searchsdk_search_settings_reorder_title));
            }
        } else {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle(getString(StringRes.searchsdk_search_settings_reorder_title));
            if (!fromSearch) {
                toolbar.setNavigationIcon(DrawableRes.searchsdk_back);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new SearchSettingsFragment()).commit();
                    }
                });
            }
        }

        showServices(services);
        // A stored true shows the card, and showHelp keeps its false default. Otherwise the card
        // is hidden and the help item is enabled.
        if (serviceManager.isServiceReorderHelpCardVisible(SearchSdk.getZuid())) {
            showHelpCard();

        } else {
            helpCard.setVisibility(View.GONE);
            showHelp = true;

        }

        // Tapping the got-it view hides the card and enables the help item. It invalidates the
        // activity menu so onCreateOptionsMenu runs again, and it sets the toolbar item directly
        // in multipane view. It then stores false for the current account, so the card stays
        // hidden on later visits.
        gotItView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpCard.setVisibility(View.GONE);
                showHelp = true;
                requireActivity().invalidateOptionsMenu();
                if (SearchSdk.isMultipaneView()) {
                    toolbar.getMenu().findItem(ViewIds.help).setVisible(showHelp);
                }
                serviceManager.setServiceReorderHelpCardVisible(SearchSdk.getZuid(), false);

            }
        });

        return view;
    }

    /**
     * Single-pane only: the help item reopens the card and sets showHelp to false, and
     * invalidating the menu rebuilds it with the item hidden. Other items and multipane view fall
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(!SearchSdk.isMultipaneView()) {
            int id = item.getItemId();
            if (id == ViewIds.help) {

                showHelpCard();
                showHelp = false;

                requireActivity().invalidateOptionsMenu();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so toolbar and showHelp are already set. The menu is cleared
        // before inflating so that repeat calls from the click handler do not add a second copy of
        // the items.
        if(SearchSdk.isMultipaneView()) {


            if(toolbar.getMenu() != null ) {
                toolbar.getMenu().clear();
            }

            toolbar.inflateMenu(MenuResources.searchsdk_search_settings_menu);
            toolbar.getMenu().findItem(ViewIds.help).setVisible(showHelp);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    if (id == ViewIds.help) {

                        showHelpCard();
                        showHelp = false;
                        // Rebuild the toolbar menu so the help item is hidden again
                        if(getView() != null) {
                            onViewCreated(getView(), savedInstanceState);
                        }
                        return true;
                    }
                    return false;

                }
            });
        }
    }

    /**
     * Drag-only callback. Moves are forwarded to the adapter, and the adapter is told when a drag
     * ends.
     */
    private class ItemTouchHelperForRecyclerView extends ItemTouchHelper.Callback {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            if (adapter != null) {
                adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * Swiping never starts, so onSwiped has nothing to handle.
         */
        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * clearView is called when the dragged row is released. applySelection therefore runs once
         * per drop rather than once per intermediate move.
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (adapter != null) {
                adapter.applySelection();
            }
        }

        /**
         * Up and down flags enable vertical dragging. The start and end swipe flags do not take
         * effect, because isItemViewSwipeEnabled returns false.
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }
}
