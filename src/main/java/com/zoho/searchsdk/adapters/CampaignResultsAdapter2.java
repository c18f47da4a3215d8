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
import app.prefs.LayoutRes;
import app.prefs.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zoho.search.android.client.model.filter.CampaignFilterObject;
import com.zoho.search.android.client.model.search.metadata.CampaignMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.SearchResults;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.List;

/**
 * The campaigns results of all modules of one portal: one card per module with at most three
 * results, then a footer row that shows a shimmer while more modules may come and nothing once
 * setNoMoreResults(true) was called. A tap on a card's heading or "view all" narrows the campaigns
 * filter to that module and tells the host through onPair("campaigns", moduleId).
 */
public class CampaignResultsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String SERVICE = "campaigns";
    private final int resultsViewType = 0;
    private final int shimmerViewType = 1;
    private final Context context;
    private final PairListener listener;
    private final String portalId;
    private final List<SearchResults> results;
    private boolean noMoreResults;

    public CampaignResultsAdapter2(Context context, PairListener listener, String portalId, List<SearchResults> results, boolean noMoreResults) {
        this.context = context;
        this.listener = listener;
        this.portalId = portalId;
        this.results = results;
        this.noMoreResults = noMoreResults;
    }

    public void setNoMoreResults(boolean noMoreResults) {
        this.noMoreResults = noMoreResults;
    }

    @Override
    public int getItemCount() {
        return results.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < results.size()) {
            return resultsViewType;
        }
        return noMoreResults ? -1 : shimmerViewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == resultsViewType) {
            return new ModuleViewHolder(LayoutInflater.from(context).inflate(LayoutRes.searchsdk_all_adapter, parent, false));
        } else if (viewType == shimmerViewType) {
            return new ShimmerViewHolder(LayoutInflater.from(context).inflate(LayoutRes.searchsdk_shimmer_container, parent, false));
        }
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShimmerViewHolder) {
            ((ShimmerViewHolder) holder).shimmerView.startShimmer();
            return;
        }
        if (!(holder instanceof ModuleViewHolder)) {
            return;
        }
        ModuleViewHolder viewHolder = (ModuleViewHolder) holder;
        SearchResults searchResults = results.get(position);
        final MetaDataObject metaData = searchResults.getMetaDataObject();
        final String moduleId = metaData instanceof CampaignMetaData ? ((CampaignMetaData) metaData).getModuleID() : "0";
        viewHolder.resultsList.removeAllViews();
        for (int i = 0; i < searchResults.getSearchResults().size() && i < 3; i++) {
            final SearchResultViewModel viewModel = ViewModelFactory.createSearchViewModel(searchResults.getSearchResults().get(i), SERVICE);
            View view = SearchRowViewFactory.createResultView(context, SERVICE, portalId, viewModel, false);
            if (view == null) {
                continue;
            }
            final int row = position;
            final int column = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceRegistry.getConfig(SERVICE).setSelectedPosition(row);
                    ServiceRegistry.getConfig(SERVICE).setSelectedIndex(column);
                    ViewBindingUtils.bindMetaDataResult(context, viewModel, metaData, v);
                }
            });
            viewHolder.resultsList.addView(view);
        }
        viewHolder.heading.setText(FilterUtil.createCampaignModuleFilter(moduleId).getDisplayName());
        View.OnClickListener openModule = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CampaignFilterObject filter = (CampaignFilterObject) SearchFiltersHolder.getInstance().getFilter(SERVICE);
                filter.setModuleObject(FilterUtil.createCampaignModuleFilter(moduleId));
                SearchFiltersHolder.getInstance().addFilters(filter, SERVICE);
                ServiceRegistry.getConfig(SERVICE).setSelectedPosition(0);
                ServiceRegistry.getConfig(SERVICE).setSelectedIndex(0);
                if (listener != null) {
                    listener.onPair(SERVICE, moduleId);
                }
            }
        };
        viewHolder.heading.setOnClickListener(openModule);
        viewHolder.viewAllButton.setOnClickListener(openModule);
    }

    class ModuleViewHolder extends RecyclerView.ViewHolder {
        ZOSTextView heading;
        ZOSTextView viewAllButton;
        LinearLayout resultsList;

        ModuleViewHolder(@NonNull View itemView) {
            super(itemView);
            heading = itemView.findViewById(ViewIds.heading);
            viewAllButton = itemView.findViewById(ViewIds.viewAllButton);
            resultsList = itemView.findViewById(ViewIds.list);
        }
    }

    class ShimmerViewHolder extends RecyclerView.ViewHolder {
        ShimmerFrameLayout shimmerView;

        ShimmerViewHolder(@NonNull View itemView) {
            super(itemView);
            shimmerView = itemView.findViewById(ViewIds.shimmer_view_container);
        }
    }
}
