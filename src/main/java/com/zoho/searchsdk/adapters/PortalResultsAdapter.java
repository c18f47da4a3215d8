/*
 * Backs a RecyclerView that shows one card per portal, each holding up to three result rows,
 * followed by one footer row. Binding builds a view model and a row view for each result, wires
 * click and long-click handlers, and in multipane view highlights the row that matches the
 * selection stored in the module's ServiceRegistry config. Row clicks go to
 * PortalItemClickListener, which updates that selection and calls back into notifyItemChanged.
 * Heading and view-all taps narrow the module's filter to one portal and hand off through the pair
 * listener.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.SearchRowViewFactory;
import app.callbacks.PairListener;
import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zoho.search.android.client.model.filter.AbstractFilter;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.data.SearchDataQuery;

import java.util.List;

public class PortalResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public PortalResultsAdapter(String moduleName, Context context, PairListener searchListener, List<PortalResults> list, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        this.moduleName = moduleName;
        this.context = context;
        this.searchListener = searchListener;
        results = list;
        this.longClickListener = longClickListenerForQuickActionsInterface;
    }

    /**
     * Module key used for the registry config, the filter lookup, view-model creation and the
     * mails or meldalor branch in the click listener.
     */
    String moduleName;

    /**
     * Only stores the flag; callers must refresh the footer row themselves for the new view type
     * to take effect.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    private boolean loading;
    Context context;
    private final int resultsViewType = 0;
    private final int shimmerViewType = 1;
    private PairListener searchListener;
    private List<PortalResults> results;
    /**
     * Card position of the selection before the latest click, written by PortalItemClickListener
     * and repainted right after.
     */
    int previousPosition = 0;
    private BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListener;

    @Override
    public int getItemCount() {
        // One extra row at the end for the shimmer footer
        return results.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 4 portals: positions 0 to 3 are result cards and position 4 is the footer.
        // The footer is the shimmer type while loading is false and -1 while loading is true,
        // which onCreateViewHolder turns into an empty fallback view.
        if (position < results.size()) {
            return resultsViewType;
        } else if (!loading) {
            return shimmerViewType;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PortalViewHolder) {
            PortalViewHolder viewHolder = (PortalViewHolder) holder;

            PortalResults portalResults = results.get(position);
            MetaDataObject metaDataObject = portalResults.getMetaDataObject();
            String portal = portalResults.getPortal();
            // Holders are recycled, so rows from a previous binding are cleared before new ones
            // are added.
            viewHolder.resultsList.removeAllViews();
            for (int i = 0; i < portalResults.getSearchResults().size(); i++) {
                // Caps the card at three rows, indices 0, 1 and 2, so a portal with 5 results
                // shows only its first 3.
                if (i > 2)
                    break;
                AbstractSearchResult abstractSearchResult = portalResults.getSearchResults().get(i);

                final SearchResultViewModel searchViewModel = ViewModelFactory.createSearchViewModel(abstractSearchResult, moduleName);
                // A null row view is skipped and gets no handlers, and the heading is only set
                // once some row view exists.
                View view = SearchRowViewFactory.createResultView(context, moduleName, portal, searchViewModel, false);
                if (view != null) {


                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Returning true consumes the long press, so the normal click listener
                            // does not also fire.
                            longClickListener.onLongClickSearchResult(searchViewModel, metaDataObject, position, v);
                            return true;
                        }
                    });

                    if (SearchSdk.isMultipaneView()) {
                        // The selection is a card position plus a row index, so both must match
                        // for this row to be highlighted; every other row gets the plain results
                        // color.
                        if (ServiceRegistry.getConfig(moduleName).getSelectedPosition() == position && ServiceRegistry.getConfig(moduleName).getSelectedIndex() == i) {
                            ViewBindingUtils.setResultBackground(context, view);
                        } else {
                            view.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_results_color));
                        }
                    }

                    // A new listener is built on every bind and captures this card's position and
                    // the row index.
                    view.setOnClickListener(new PortalItemClickListener(this, i, position, searchViewModel, metaDataObject, view));
                    viewHolder.resultsList.addView(view);
                    viewHolder.heading.setText(SearchDataQuery.findPortal(moduleName, portal).getDisplayName());
                    viewHolder.heading.setTextColor(context.getResources().getColor(ThemeColors.getClickableColor()));
                }
            }
            // Heading and view-all taps do the same thing: switch the module filter to this single
            // portal, save it, reset the selection to the first card and row, then report module
            // and portal to the pair listener. The filter is saved even when there is no listener.
            viewHolder.heading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AbstractFilter filter = SearchFiltersHolder.getInstance().getFilter(moduleName);
                    filter.setMultiPortalSearch(false);
                    filter.setPortalObject(SearchDataQuery.findPortal(moduleName, portal));
                    SearchFiltersHolder.getInstance().addFilters(filter, moduleName);
                    if (searchListener != null) {
                        ServiceRegistry.getConfig(moduleName).setSelectedPosition(0);
                        ServiceRegistry.getConfig(moduleName).setSelectedIndex(0);
                        searchListener.onPair(moduleName, portal);
                    }
                }
            });
            viewHolder.viewAllButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AbstractFilter filter = SearchFiltersHolder.getInstance().getFilter(moduleName);
                    filter.setMultiPortalSearch(false);
                    filter.setPortalObject(SearchDataQuery.findPortal(moduleName, portal));
                    SearchFiltersHolder.getInstance().addFilters(filter, moduleName);
                    if (searchListener != null) {
                        ServiceRegistry.getConfig(moduleName).setSelectedPosition(0);
                        ServiceRegistry.getConfig(moduleName).setSelectedIndex(0);
                        searchListener.onPair(moduleName, portal);
                    }
                }
            });
        } else if (holder instanceof PortalShimmerViewHolder) {
            PortalShimmerViewHolder shimmerViewHolder = (PortalShimmerViewHolder) holder;

            // The footer shimmer starts each time it is bound.
            shimmerViewHolder.shimmerView.startShimmer();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type -1 reaches the last branch and yields a bare View, which onBindViewHolder leaves
        // untouched.
        if (viewType == resultsViewType) {
            View view = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_all_adapter, parent, false);
            return new PortalViewHolder(view);
        } else if (viewType == shimmerViewType) {
            View view = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_shimmer_container, parent, false);
            return new PortalShimmerViewHolder(view);
        }
        else
            return new PortalFallbackViewHolder(new View(context));
    }

    /**
     * Looks up the heading, the view-all button and the row container from the card layout once
     * per created holder.
     */
    class PortalViewHolder extends RecyclerView.ViewHolder {
        ZOSTextView heading;
        ZOSTextView subHeading;
        ZOSTextView viewAllButton;
        LinearLayout resultsList;

        PortalViewHolder(@NonNull View itemView) {
            super(itemView);
            heading = itemView.findViewById(ViewIds.heading);
            subHeading = itemView.findViewById(ViewIds.sub_heading);
            viewAllButton = itemView.findViewById(ViewIds.viewAllButton);
            resultsList = itemView.findViewById(ViewIds.list);
        }
    }

    protected class PortalShimmerViewHolder extends RecyclerView.ViewHolder {

        ShimmerFrameLayout shimmerView;

        public PortalShimmerViewHolder(@NonNull View itemView) {
            super(itemView);
            shimmerView = itemView.findViewById(ViewIds.shimmer_view_container);
        }

    }

    protected class PortalFallbackViewHolder extends RecyclerView.ViewHolder {

        public PortalFallbackViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
