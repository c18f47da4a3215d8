/*
 * Backs a RecyclerView that shows one card per service, each with a title, an optional portal
 * subheading, a service icon and up to three result rows, followed by one footer row.
 * onBindViewHolder picks a single portal for the service and turns its results into view models,
 * with special handling for campaigns and calendar. It then builds row views with dividers,
 * multipane highlighting and a click handler chosen by service. The private helpers all write to
 * currentHolder, which the bind sets first, so they only work during a bind. Row selection is kept
 * in the shared "all" ServiceRegistry config and repainted through notifyItemChanged by the inline
 * people handler or by ServiceItemClickListener.
 */
package com.zoho.searchsdk.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TwoEventListener;
import app.prefs.ColorRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.calendar.SearchRowViewFactory;
import services.ServiceNames;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zoho.search.android.client.model.filter.CalendarFilterObject;
import com.zoho.search.android.client.model.search.metadata.CalendarMetaData;
import com.zoho.search.android.client.model.search.metadata.CampaignMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.search.results.SearchResults;
import com.zoho.search.android.client.model.search.results.ServiceResults;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.ArrayList;
import java.util.List;

public class ServiceResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean loading;
    Context context;
    private final int resultsViewType = 0;
    private final int shimmerViewType = 1;
    private TwoEventListener listener;
    private List<ServiceResults> results;
    /**
     * Holder being bound right now; set at the top of each results bind and read by the title,
     * icon, subheading and view-all helpers.
     */
    private ServiceViewHolder currentHolder;
    /**
     * Card position selected before the latest click, written by the click handlers and repainted
     * right after.
     */
    int previousPosition = 0;
    private BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListener;

    public ServiceResultsAdapter(Context context, List<ServiceResults> results, TwoEventListener listener, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListener) {
        this.context = context;
        this.results = results;
        this.listener = listener;
        this.longClickListener = longClickListener;
    }

    private void setTitle(String title) {
        currentHolder.heading.setText(title);
    }

    /**
     * Shows the icon and tints it with the dark text color under a dark theme; otherwise it clears
     * any color filter left on a recycled view.
     */
    private void showIcon(int iconResourceID) {
        currentHolder.serviceImage.setVisibility(View.VISIBLE);
        currentHolder.serviceImage.setImageResource(iconResourceID);

        if (ThemeUtils.isDarkTheme(context))
            currentHolder.serviceImage.setColor(ColorRes.searchsdk_text_dark_color);
        else
            currentHolder.serviceImage.setColorFilter(null);
    }

    /**
     * A null or empty value hides the subheading; otherwise it is wrapped in parentheses, so a
     * portal name Sales shows as (Sales).
     */
    private void showSubHeading(String subheading) {
        if (subheading == null || subheading.isEmpty()) {
            currentHolder.subHeading.setVisibility(View.GONE);
            return;
        }
        currentHolder.subHeading.setVisibility(View.VISIBLE);
        currentHolder.subHeading.setText("(" + subheading + ")");
    }

    /**
     * The view-all tap passes the service name to onRemoved of the two-event listener.
     */
    private void bindViewAllClick(final String service) {
        currentHolder.viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoved(service);
            }
        });
    }

    /**
     * Refreshing the footer at position results.size() makes RecyclerView ask for its view type
     * again, so the footer switches between shimmer and the empty fallback.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyItemChanged(results.size());
    }

    @Override
    public int getItemCount() {
        // One extra row at the end for the shimmer footer
        return results.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 services: positions 0 to 2 are service cards and 3 is the footer. The
        // footer is shimmer while loading is false and -1, the empty fallback, while loading is
        // true.
        if (position < results.size()) {
            return resultsViewType;
        } else if (!loading) {
            return shimmerViewType;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        long time = System.currentTimeMillis();
        if (holder instanceof ServiceViewHolder) {
            ServiceViewHolder viewHolder = this.currentHolder = (ServiceViewHolder) holder;

            // Cleared before any early return, so a recycled card never keeps rows from another
            // service.
            viewHolder.resultsList.removeAllViews();

            ServiceResults serviceResults = results.get(position);

            if (serviceResults != null) {

                String service = serviceResults.getService();

                // Without portal ids the card gets no rows, but its visibility, title and
                // subheading stay as the recycled holder left them.
                if (serviceResults.getPortalIDs() == null || serviceResults.getPortalIDs().isEmpty()) {
                    return;
                }
                // The default is the first listed portal. It is replaced by the first portal with
                // results in the portal order, if there is one.
                String portalID = serviceResults.getPortalIDs().get(0);

                List<String> portalIds = SearchUtils.filterBySet(SearchDataQuery.getPortalIds(service), serviceResults.getResultsContainedPortalList());

                if (!portalIds.isEmpty())
                    portalID = portalIds.get(0);
                MetaDataObject metaDataObject = null;
                // Passed whole to ServiceItemClickListener, which indexes into it by position
                // index.
                List viewModels = new ArrayList<>();

                // Campaign results are grouped; only the first group of the chosen portal is used,
                // and that group's metadata is taken instead of portal-level metadata.
                if (service.equals("campaigns")) {
                    PortalResults portalResults = serviceResults.getPortalResults(portalID);

                    if (portalResults != null) {
                        List<SearchResults> searchResults = portalResults.getSearchResultsList();
                        if (searchResults != null && !searchResults.isEmpty()) {
                            viewModels.addAll(ViewModelFactory.createSearchViewModels(searchResults.get(0).getSearchResults(), service));
                            metaDataObject = searchResults.get(0).getMetaDataObject();
                        }
                    }
                } else if (service.equals("calendar")) {

                    // The metadata is cast to CalendarMetaData just below, so calendar results
                    // need non-null metadata for the chosen portal.
                    metaDataObject = serviceResults.getMetaDataObject(portalID);
                    CalendarFilterObject filter = (CalendarFilterObject) SearchFiltersHolder.getInstance().getFilter(service);

                    int upcomingCount = ((CalendarMetaData) metaDataObject).getNoOfUpcomingResults();
                    List<AbstractSearchResult> abstractSearchResultList = serviceResults.getSearchResults(portalID);
                    // When there are upcoming results, only those kept by
                    // FilterUtil.keepCalendarResults are shown and the filter's event type becomes
                    // "1"; otherwise all results are shown and it becomes "-1". Either way the
                    // updated filter is stored back in SearchFiltersHolder under the service name.
                    if (upcomingCount > 0) {
                        viewModels.addAll(ViewModelFactory.createSearchViewModels(FilterUtil.keepCalendarResults(abstractSearchResultList), service));
                        filter.setEventType("1");
                    } else {
                        viewModels.addAll(ViewModelFactory.createSearchViewModels(abstractSearchResultList, service));
                        filter.setEventType("-1");
                    }
                    SearchFiltersHolder.getInstance().addFilters(filter, service);
                } else {

                    viewModels.addAll(ViewModelFactory.createSearchViewModels(serviceResults.getSearchResults(portalID), service));
                    metaDataObject = serviceResults.getMetaDataObject(portalID);
                }

                final MetaDataObject finalMetaData = metaDataObject;

                // An empty result set hides the whole card rather than showing a bare header.
                if (!viewModels.isEmpty()) {
                    int size = viewModels.size();
                    currentHolder.itemView.setVisibility(View.VISIBLE);
                    setTitle(ServiceNames.titles.get(service));
                    // Missing metadata and a missing portal name both hide the subheading.
                    if (finalMetaData == null || finalMetaData.getDisplayablePortalName() == null) {
                        currentHolder.subHeading.setVisibility(View.GONE);
                    } else {
                        showSubHeading(finalMetaData.getDisplayablePortalName());
                    }
                    bindViewAllClick(service);

                    for (int i = 0; i < size; i++) {

                        // At most three rows are built, indices 0 to 2, however many view models
                        // exist.
                        if (i > 2)
                            break;

                        final SearchResultViewModel searchViewModel = (SearchResultViewModel) viewModels.get(i);

                        final View view;
                        // Campaign rows pass the module id from the campaign metadata as their
                        // third argument instead of the portal id.
                        if (service.equals("campaigns")) {
                            view = SearchRowViewFactory.createResultView(context, service, ((CampaignMetaData) finalMetaData).getModuleID(), searchViewModel, false);

                        } else
                            view = SearchRowViewFactory.createResultView(context, service, portalID, searchViewModel, false);

                        // Hides the divider on the last row shown: with 2 view models that is row
                        // 1, and with 5 it is row 2, since rows stop at index 2.
                        if (i == size - 1 || i == 2) {
                            view.findViewById(ViewIds.divider).setVisibility(View.GONE);
                        } else
                            view.findViewById(ViewIds.divider).setVisibility(View.VISIBLE);

                        if (SearchSdk.isMultipaneView()) {
                            // Highlights a row only when both the card position and the row index
                            // match the stored selection; every other row gets the plain results
                            // color.
                            if (ServiceRegistry.getConfig("all").getSelectedPosition() == position && ServiceRegistry.getConfig("all").getSelectedIndex() == i) {
                                ViewBindingUtils.setResultBackground(context, view);
                            } else {
                                view.setBackgroundColor(context.getResources().getColor(ColorRes.searchsdk_results_color));
                            }
                        }

                        // Copied to a final local so the anonymous click handler can capture it.
                        final int index = i;
                        // People and contact rows bind a profile result directly. Other services
                        // use ServiceItemClickListener when callout or app link is supported, and
                        // the rest only show a no-preview message.
                        if (service.equals("people") || service.equals("personalContacts")) {
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    // Same gate as ServiceItemClickListener: in multipane view a
                                    // tap on the selected row is ignored, and the selection is
                                    // only written in multipane mode.
                                    if (!SearchSdk.isMultipaneView() || ServiceRegistry.getConfig("all").getSelectedPosition() != position || ServiceRegistry.getConfig("all").getSelectedIndex() != index) {
                                        if (SearchSdk.isMultipaneView()) {
                                            previousPosition = ServiceRegistry.getConfig("all").getSelectedPosition();
                                            ServiceRegistry.getConfig("all").setSelectedPosition(position);
                                            ServiceRegistry.getConfig("all").setSelectedIndex(index);
                                        }
                                        ViewBindingUtils.bindSearchResult(context,
                                                searchViewModel,
                                                view.findViewById(ViewIds.image),
                                                "profile",
                                                view
                                        );
                                        // Repaints the old card so its highlight is dropped; in
                                        // single-pane mode no highlight is drawn.
                                        if (SearchSdk.isMultipaneView()) {
                                            notifyItemChanged(previousPosition);
                                        }
                                    }
                                }
                            });
                        } else if (ServiceRegistry.getConfig(service).isCalloutSupported() || ServiceRegistry.getConfig(service).isAppLinkSupported()) {
                            view.setOnClickListener(new ServiceItemClickListener(this, position, index, searchViewModel, finalMetaData, service, viewModels));
                        } else
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SnackbarUtils.showMessage(v, context.getString(StringRes.searchsdk_error_no_preview_available));
                                }
                            });

                        final SearchResultViewModel viewModel = searchViewModel;
                        view.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                longClickListener.onLongClickSearchResult(viewModel, finalMetaData, position, v);
                                // Returning false leaves the long press unconsumed, so releasing
                                // it can still deliver the normal click.
                                return false;
                            }
                        });
                        // Set inside the row loop, so the icon only changes when the card has at
                        // least one row.
                        showIcon(ServiceRegistry.getConfig(service).getIconRes());
                        currentHolder.resultsList.addView(view);
                    }
                } else {
                    currentHolder.itemView.setVisibility(View.GONE);
                }
                new StringBuilder().append("AllServiceAdapter View Creation ").append(service);
                System.currentTimeMillis();
            }
        } else if (holder instanceof ServiceShimmerViewHolder) {
            // The footer's shimmer is restarted on every bind.
            ServiceShimmerViewHolder shimmerViewHolder = (ServiceShimmerViewHolder) holder;

            shimmerViewHolder.shimmerView.startShimmer();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type -1 falls to the last branch and yields a bare View that onBindViewHolder leaves
        // alone.
        if (viewType == resultsViewType) {
            View view = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_all_adapter, parent, false);
            return new ServiceViewHolder(view);
        } else if (viewType == shimmerViewType) {
            View view = LayoutInflater.from(context).inflate(LayoutRes.searchsdk_shimmer_container, parent, false);
            return new ServiceShimmerViewHolder(view);
        } else
            return new ServiceFallbackViewHolder(new View(context));
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder {
        ZOSTextView heading;
        ZOSTextView subHeading;
        ZOSTextView viewAllButton;
        LinearLayout resultsList;
        ZOSImageView serviceImage;

        /**
         * Applies the heading style once per created holder, using the adapter's context.
         */
        ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            heading = itemView.findViewById(ViewIds.heading);
            heading.applyHeadingStyle(context);
            subHeading = itemView.findViewById(ViewIds.sub_heading);
            viewAllButton = itemView.findViewById(ViewIds.viewAllButton);
            resultsList = itemView.findViewById(ViewIds.list);
            serviceImage = itemView.findViewById(ViewIds.service_image);
        }
    }

    protected class ServiceShimmerViewHolder extends RecyclerView.ViewHolder {

        ShimmerFrameLayout shimmerView;

        public ServiceShimmerViewHolder(@NonNull View itemView) {
            super(itemView);
            shimmerView = itemView.findViewById(ViewIds.shimmer_view_container);
        }

    }

    protected class ServiceFallbackViewHolder extends RecyclerView.ViewHolder {

        public ServiceFallbackViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
