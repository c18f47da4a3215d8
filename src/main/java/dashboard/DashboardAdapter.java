/*
 * Renders a dashboard of saved search cards in a RecyclerView, drawing each card as a result list,
 * a count widget or a placeholder for deleted or unsupported cards. getItemViewType picks the kind
 * from the card's status, its service and the module filter. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. State shared across binds lives in the CardCache
 * singleton, keyed by card ID: a visibility flag marking a card as answered, plus its portal
 * results, result view models, callout view model or metadata. Taps open CardSearchResultsActivity
 * or a result's detail view, and long presses go to the host's quick-action listener.
 */
package dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import analytics.events.AnalyticsEvents;
import app.dashboard.parse.SearchDataCache;
import app.callout.CalloutParser;
import app.callout.CalloutResultHolder;
import app.crash.NonFatalReporter;
import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.StringCallback;
import app.prefs.SearchSdk;
import app.search.response.SearchClient;
import app.calendar.SearchRowViewFactory;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.ui.dashboard.CardCache;
import com.zoho.search.activities.ui.dashboard.CardSearchResultsActivity;
import com.zoho.search.android.client.model.callout.AbstractCalloutResult;
import com.zoho.search.android.client.model.search.metadata.CampaignMetaData;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.search.android.client.model.search.results.PortalResults;
import com.zoho.search.android.client.model.search.results.SearchResults;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.model.SearchCard;
import com.zoho.searchsdk.util.ServiceRegistry;
import com.zoho.searchsdk.util.SnackbarUtils;
import com.zoho.searchsdk.util.ThemeUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.searchsdk.util.ViewBindingUtils;
import com.zoho.searchsdk.util.ViewModelFactory;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.CampaignsCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.ArrayList;
import java.util.List;

import urls.ServerConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds dashboard cards to one of three holders. The first bind of a card starts a fetch, and its
 * callback caches the result in CardCache and rebinds the same position. Later binds render from
 * the cache.
 */
public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, resolve strings and colours and start activities. CardClickListener
     * casts it to LifecycleOwner, so for mail callouts it must also implement that interface.
     */
    final Context context;
    /**
     * Kept by reference as passed in, not copied, and read by position in every bind and in
     * getItemViewType. The adapter itself never modifies it.
     */
    private final List<SearchCard> cards;
    /**
     * Receives long presses on callout views and result rows together with the adapter position,
     * so the host can offer quick actions for that item.
     */
    private BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListener;

    public DashboardAdapter(List<SearchCard> list, Context context, BaseSearchResultFragment.LongClickListenerForQuickActionsInterface longClickListenerForQuickActionsInterface) {
        this.cards = list;
        this.context = context;
        this.longClickListener = longClickListenerForQuickActionsInterface;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    // 1 = widget card, 0 = list card, -1 = deleted or unsupported card
    @Override
    public int getItemViewType(int position) {
        // A card gets a real layout only when all three checks pass: its status is "active", its
        // service is among the SDK's default services, and SearchDataCache.matchesModuleFilter
        // accepts it. For example, an active card whose service is outside the defaults returns -1
        // and is drawn as unsupported.
        if (this.cards.get(position).getCardStatus().equals("active") && SearchSdk.getDefaultServices().contains(this.cards.get(position).getServiceName()) && SearchDataCache.matchesModuleFilter(this.cards.get(position).getServiceName(), this.cards.get(position))) {
            // Only a dashboard card type of exactly 1 becomes a widget; every other value is drawn
            // as a list card.
            return this.cards.get(position).getDashboardCardType() == 1 ? 1 : 0;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The card and the bound position are captured by the listeners and fetch callbacks
        // below. Callbacks rebind the position that was current at bind time.
        final SearchCard searchCard = this.cards.get(position);
        // A recycled holder may still contain the rows of another card, so the container is
        // emptied and the shimmer and title are shown before anything else is decided.
        if (holder instanceof CardViewHolder) {
            final CardViewHolder cardViewHolder = (CardViewHolder) holder;
            cardViewHolder.list.removeAllViews();
            cardViewHolder.shimmerContainer.setVisibility(View.VISIBLE);
            cardViewHolder.titleLayout.setVisibility(View.VISIBLE);
            // The fetch callbacks below set this flag on both success and error, so true means the
            // server has answered and the card is drawn from whatever the cache holds. False means
            // nothing has been fetched yet, and control falls to the request at the end of this
            // branch.
            if (CardCache.obtainInstance().isVisible(searchCard.getCardID())) {
                cardViewHolder.heading.setText(searchCard.getCardName());
                View view;
                // Rows and service icons are drawn only for default services; any other service
                // falls to the not-supported text in the else branch further down.
                if (SearchSdk.getDefaultServices().contains(searchCard.getServiceName())) {
                    cardViewHolder.serviceImage.setVisibility(View.VISIBLE);
                    cardViewHolder.serviceImage.setImageResource(ServiceRegistry.getConfig(searchCard.getServiceName()).getIconRes());
                    // In dark theme the icon is tinted with the dark text colour; otherwise any
                    // tint left on the recycled view is cleared.
                    if (ThemeUtils.isDarkTheme(this.context)) {
                        cardViewHolder.serviceImage.setColor(R.color.searchsdk_text_dark_color);
                    } else {
                        cardViewHolder.serviceImage.setColorFilter(null);
                    }
                    // Type 3 cards show a single callout instead of a list of results, so the
                    // view-all button is hidden.
                    if (searchCard.getType() == 3) {
                        cardViewHolder.viewAllButton.setVisibility(View.GONE);
                        // The type 3 fetch callback stores this only when the response parsed into
                        // a callout with an entity ID. Null here means the fetch failed or
                        // returned nothing usable.
                        final CalloutViewModel calloutViewModel = CardCache.obtainInstance().getCalloutViewModel(searchCard.getCardID());
                        if (calloutViewModel != null) {
                            // Campaign callouts are drawn under the view model's own service name
                            // and module ID; every other service uses the card's service name and
                            // the view model's account ID.
                            View calloutView = SearchRowViewFactory.createCalloutView(this.context, calloutViewModel.getServiceName().equals("campaigns") ? calloutViewModel.getServiceName() : searchCard.getServiceName(), calloutViewModel.getServiceName().equals("campaigns") ? ((CampaignsCalloutViewModel) calloutViewModel).getModuleID() : calloutViewModel.getAccountID(), calloutViewModel, false);
                            // The tap opens the callout and, for mail cards, starts watching read
                            // status so this position is redrawn when it changes.
                            calloutView.setOnClickListener(new CardClickListener(this, calloutViewModel, searchCard, position));
                            calloutView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    // The position is the value captured at bind time, passed to
                                    // the host together with the callout view model.
                                    DashboardAdapter.this.longClickListener.onLongClick(calloutViewModel, position, view);
                                    return true;
                                }
                            });
                            CardCache.obtainInstance().putCalloutViewModel(searchCard.getCardID(), calloutViewModel);
                            cardViewHolder.list.addView(calloutView);
                            cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                            // Returning here skips the shared add at the end of the method, which
                            // would otherwise put a second view into the list.
                            return;
                        }
                        // With no usable callout, an error layout is prepared with its title bar
                        // hidden and the something-went-wrong text. The shared code after the
                        // branches adds it to the list.
                        cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                        cardViewHolder.viewAllButton.setVisibility(View.GONE);
                        view = LayoutInflater.from(this.context).inflate(R.layout.dashboard_item_error, null, false);
                        ((RelativeLayout) view.findViewById(R.id.title_layout)).setVisibility(View.GONE);
                        ImageView errorImage = (ImageView) view.findViewById(R.id.card_deleted_image);
                        ZOSTextView errorText = (ZOSTextView) view.findViewById(R.id.card_deleted_text);
                        errorImage.setImageResource(2131231951);
                        errorImage.setVisibility(View.GONE);
                        errorText.setText(this.context.getString(R.string.searchsdk_error_sorry_something_went_wrong));
                    } else {
                        // Non-callout cards list up to three search results, and the view-all
                        // button leads to the full list.
                        List arrayList = new ArrayList();
                        cardViewHolder.viewAllButton.setVisibility(View.VISIBLE);
                        // Campaign rows come from the first SearchResults group of the portal
                        // results and take their module ID from that group's CampaignMetaData.
                        // Other services use the cached result view models and each row's own
                        // portal ID.
                        if (searchCard.getServiceName().equals("campaigns")) {
                            PortalResults portalResults = CardCache.obtainInstance().getPortalResults(searchCard.getCardID());
                            // A null entry means the fetch failed or its body did not parse. The
                            // card then shows the something-went-wrong message, and this layout
                            // keeps its title bar.
                            if (portalResults == null) {
                                cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                                cardViewHolder.viewAllButton.setVisibility(View.GONE);
                                View errorView = LayoutInflater.from(this.context).inflate(R.layout.dashboard_item_error, null, false);
                                ImageView errorImage = (ImageView) errorView.findViewById(R.id.card_deleted_image);
                                ZOSTextView errorText = (ZOSTextView) errorView.findViewById(R.id.card_deleted_text);
                                errorImage.setImageResource(2131231951);
                                errorImage.setVisibility(View.GONE);
                                errorText.setText(this.context.getString(R.string.searchsdk_error_sorry_something_went_wrong));
                                cardViewHolder.list.addView(errorView);
                                return;
                            }
                            List<SearchResults> searchResultsList = portalResults.getSearchResultsList();
                            // Only the first group is used. A null or empty group list goes to the
                            // else below, which shows the no-results layout without hiding its
                            // title bar.
                            if (searchResultsList != null && !searchResultsList.isEmpty()) {
                                // View models are built from the first group's raw results for the
                                // card's service.
                                arrayList.addAll(ViewModelFactory.createSearchViewModels(searchResultsList.get(0).getSearchResults(), searchCard.getServiceName()));
                                // The metadata is cast to CampaignMetaData when rows are built, so
                                // for campaign cards the first group's metadata must be of that
                                // type.
                                final MetaDataObject metaDataObject = searchResultsList.get(0).getMetaDataObject();
                                if (!arrayList.isEmpty()) {
                                    int size = arrayList.size();
                                    // View all starts the results screen at its first item and
                                    // passes the card ID with fromDashboard set to true.
                                    cardViewHolder.viewAllButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            AnalyticsEvents.getInstance().trackOpenCardFromDashboardPage();
                                            ServiceRegistry.getConfig(searchCard.getServiceName()).setSelectedPosition(0);
                                            Intent intent = new Intent(DashboardAdapter.this.context, CardSearchResultsActivity.class);
                                            intent.putExtra("card_id", searchCard.getCardID());
                                            intent.putExtra("fromDashboard", true);
                                            DashboardAdapter.this.context.startActivity(intent);
                                        }
                                    });
                                    // At most three rows are shown. With size 5 the loop runs for
                                    // j = 0, 1 and 2; with size 2 it runs for j = 0 and 1.
                                    for (int j = 0; j < size && j <= 2; j++) {
                                        // The index is copied into a final local so that each
                                        // listener below keeps its own row's index.
                                        final int resultIndex = j;
                                        final SearchResultViewModel searchResultViewModel = (SearchResultViewModel) arrayList.get(j);
                                        View resultView = SearchRowViewFactory.createResultView(this.context, searchResultViewModel.getServiceName(), ((CampaignMetaData) metaDataObject).getModuleID(), searchResultViewModel, false);
                                        // The divider separates a row from the next one, so it is
                                        // hidden on the last row drawn. With size 5, rows 0 and 1
                                        // get a divider and row 2 does not; with size 2, only row
                                        // 0 gets one.
                                        if (j != size - 1 && j != 2) {
                                            resultView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                                        } else {
                                            resultView.findViewById(R.id.divider).setVisibility(View.GONE);
                                        }
                                        // When the service can neither preview nor open a detail
                                        // view, the click listener only shows the snackbar when the
                                        // row is tapped.
                                        if (!ServiceRegistry.getConfig(searchResultViewModel.getServiceName()).isCalloutSupported() && !ServiceRegistry.getConfig(searchResultViewModel.getServiceName()).isAppLinkSupported()) {
                                            resultView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    SnackbarUtils.showMessageRes(view, R.string.searchsdk_error_no_preview_available);
                                                }
                                            });
                                        } else {
                                            resultView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    AnalyticsEvents.getInstance().trackOpenCardFromDashboardPage();
                                                    // In multipane layouts a tap opens the results
                                                    // screen with this row selected, storing the index
                                                    // both in the service config and in the
                                                    // selected_position extra. Otherwise the result's
                                                    // detail view is opened in place through
                                                    // bindMetaDataResult.
                                                    if (SearchSdk.isMultipaneView()) {
                                                        ServiceRegistry.getConfig(searchCard.getServiceName()).setSelectedPosition(resultIndex);
                                                        Intent intent = new Intent(DashboardAdapter.this.context, CardSearchResultsActivity.class);
                                                        intent.putExtra("card_id", searchCard.getCardID());
                                                        intent.putExtra("selected_position", resultIndex);
                                                        DashboardAdapter.this.context.startActivity(intent);
                                                        return;
                                                    }
                                                    String serviceName = searchResultViewModel.getServiceName();
                                                    // Support is checked again at tap time against the
                                                    // row's service config, so the snackbar is shown if
                                                    // neither callout nor app link is supported at that
                                                    // moment.
                                                    if (ServiceRegistry.getConfig(serviceName).isCalloutSupported() || ServiceRegistry.getConfig(serviceName).isAppLinkSupported()) {
                                                        ViewBindingUtils.bindMetaDataResult(DashboardAdapter.this.context, (SearchResultViewModel) arrayList.get(resultIndex), metaDataObject, view);
                                                    } else {
                                                        SnackbarUtils.showMessageRes(view, R.string.searchsdk_error_no_preview_available);
                                                    }
                                                }
                                            });
                                        }
                                        resultView.setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                // The row's view model is read from the list by its
                                                // index at the moment of the long press and passed
                                                // with the group's metadata and the bind-time
                                                // position.
                                                DashboardAdapter.this.longClickListener.onLongClickSearchResult((SearchResultViewModel) arrayList.get(resultIndex), metaDataObject, position, view);
                                                return true;
                                            }
                                        });
                                        cardViewHolder.list.addView(resultView);
                                        // The shimmer is hidden once the first row is added; later
                                        // iterations set the same state again.
                                        cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                                    }
                                    // Returning skips the shared error and empty-result handling
                                    // at the end of the method.
                                    return;
                                }
                                // The first group produced no view models, so the no-results
                                // layout is prepared with its title bar hidden and filled in after
                                // the branches.
                                cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                                cardViewHolder.viewAllButton.setVisibility(View.GONE);
                                view = LayoutInflater.from(this.context).inflate(R.layout.dashboard_item_error, null, false);
                                ((RelativeLayout) view.findViewById(R.id.title_layout)).setVisibility(View.GONE);
                            } else {
                                cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                                cardViewHolder.viewAllButton.setVisibility(View.GONE);
                                view = LayoutInflater.from(this.context).inflate(R.layout.dashboard_item_error, null, false);
                            }
                        } else {
                            // Non-campaign cards read both the raw portal results and the result
                            // view models cached for the card.
                            PortalResults portalResults = CardCache.obtainInstance().getPortalResults(searchCard.getCardID());
                            final List resultViewModels = CardCache.obtainInstance().getResultViewModels(searchCard.getCardID());
                            // No cached results means the fetch failed or did not parse. The
                            // something-went-wrong layout is shown with its title bar hidden.
                            if (portalResults == null) {
                                cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                                cardViewHolder.viewAllButton.setVisibility(View.GONE);
                                View errorView = LayoutInflater.from(this.context).inflate(R.layout.dashboard_item_error, null, false);
                                ((RelativeLayout) errorView.findViewById(R.id.title_layout)).setVisibility(View.GONE);
                                ImageView errorImage = (ImageView) errorView.findViewById(R.id.card_deleted_image);
                                ZOSTextView errorText = (ZOSTextView) errorView.findViewById(R.id.card_deleted_text);
                                errorImage.setImageResource(2131231951);
                                errorImage.setVisibility(View.GONE);
                                errorText.setText(this.context.getString(R.string.searchsdk_error_sorry_something_went_wrong));
                                cardViewHolder.list.addView(errorView);
                                return;
                            }
                            // Rows here share the portal-level metadata, while each row builds its
                            // view from its own portal ID.
                            final MetaDataObject metaDataObject = portalResults.getMetaDataObject();
                            if (!resultViewModels.isEmpty()) {
                                int size = resultViewModels.size();
                                cardViewHolder.viewAllButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AnalyticsEvents.getInstance().trackOpenCardFromDashboardPage();
                                        ServiceRegistry.getConfig(searchCard.getServiceName()).setSelectedPosition(0);
                                        Intent intent = new Intent(DashboardAdapter.this.context, CardSearchResultsActivity.class);
                                        intent.putExtra("card_id", searchCard.getCardID());
                                        intent.putExtra("fromDashboard", true);
                                        DashboardAdapter.this.context.startActivity(intent);
                                    }
                                });
                                // The three-row limit and divider rule are the same as in the
                                // campaign loop above: with size 3, rows 0 and 1 get dividers and
                                // row 2 does not.
                                for (int j = 0; j < size && j <= 2; j++) {
                                    final int resultIndex = j;
                                    final SearchResultViewModel searchResultViewModel = (SearchResultViewModel) resultViewModels.get(j);
                                    View resultView = SearchRowViewFactory.createResultView(this.context, searchResultViewModel.getServiceName(), searchResultViewModel.getPortalID(), searchResultViewModel, false);
                                    if (j != size - 1 && j != 2) {
                                        resultView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                                    } else {
                                        resultView.findViewById(R.id.divider).setVisibility(View.GONE);
                                    }
                                    if (!ServiceRegistry.getConfig(searchResultViewModel.getServiceName()).isCalloutSupported() && !ServiceRegistry.getConfig(searchResultViewModel.getServiceName()).isAppLinkSupported()) {
                                        resultView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                SnackbarUtils.showMessageRes(view, R.string.searchsdk_error_no_preview_available);
                                            }
                                        });
                                    } else {
                                        resultView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                AnalyticsEvents.getInstance().trackOpenCardFromDashboardPage();
                                                if (SearchSdk.isMultipaneView()) {
                                                    ServiceRegistry.getConfig(searchCard.getServiceName()).setSelectedPosition(resultIndex);
                                                    Intent intent = new Intent(DashboardAdapter.this.context, CardSearchResultsActivity.class);
                                                    intent.putExtra("card_id", searchCard.getCardID());
                                                    intent.putExtra("selected_position", resultIndex);
                                                    DashboardAdapter.this.context.startActivity(intent);
                                                    return;
                                                }
                                                String serviceName = searchResultViewModel.getServiceName();
                                                if (ServiceRegistry.getConfig(serviceName).isCalloutSupported() || ServiceRegistry.getConfig(serviceName).isAppLinkSupported()) {
                                                    ViewBindingUtils.bindMetaDataResult(DashboardAdapter.this.context, (SearchResultViewModel) resultViewModels.get(resultIndex), metaDataObject, view);
                                                } else {
                                                    SnackbarUtils.showMessageRes(view, R.string.searchsdk_error_no_preview_available);
                                                }
                                            }
                                        });
                                    }
                                    resultView.setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            DashboardAdapter.this.longClickListener.onLongClickSearchResult((SearchResultViewModel) resultViewModels.get(resultIndex), metaDataObject, position, view);
                                            return true;
                                        }
                                    });
                                    cardViewHolder.list.addView(resultView);
                                    cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                                }
                                return;
                            }
                            // The cached results hold no view models, so the no-results message is
                            // shown.
                            cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                            cardViewHolder.viewAllButton.setVisibility(View.GONE);
                            view = LayoutInflater.from(this.context).inflate(R.layout.dashboard_item_error, null, false);
                            ((RelativeLayout) view.findViewById(R.id.title_layout)).setVisibility(View.GONE);
                        }
                        // Both empty-result paths of the non-callout branch reach this point with
                        // view holding an inflated error layout. The image and text turn that
                        // layout into the no-results message.
                        ImageView emptyImage = (ImageView) view.findViewById(R.id.card_deleted_image);
                        ZOSTextView emptyText = (ZOSTextView) view.findViewById(R.id.card_deleted_text);
                        emptyImage.setImageResource(R.drawable.dashboard_no_search_result_image);
                        emptyText.setText(this.context.getString(R.string.searchsdk_no_search_results_found));
                    }
                } else {
                    // For a service outside the defaults, no cached result is used. A plain text
                    // layout says the card is not supported.
                    cardViewHolder.shimmerContainer.setVisibility(View.GONE);
                    cardViewHolder.viewAllButton.setVisibility(View.GONE);
                    cardViewHolder.serviceImage.setVisibility(View.VISIBLE);
                    cardViewHolder.serviceImage.setImageResource(2131231951);
                    view = LayoutInflater.from(this.context).inflate(R.layout.no_result_text, null, false);
                    ((TextView) view.findViewById(R.id.error_text)).setText(R.string.this_card_is_not_supported);
                }
                // Every path in the answered branch that did not return earlier assigned view, so
                // exactly one view is added to the list.
                cardViewHolder.list.addView(view);
                return;
            }
            // While the card is not yet answered, its title and icon show over the shimmer and the
            // view-all button stays hidden until results arrive.
            cardViewHolder.shimmerContainer.setVisibility(View.VISIBLE);
            cardViewHolder.viewAllButton.setVisibility(View.GONE);
            cardViewHolder.heading.setText(searchCard.getCardName());
            cardViewHolder.serviceImage.setVisibility(View.VISIBLE);
            cardViewHolder.serviceImage.setImageResource(ServiceRegistry.getConfig(searchCard.getServiceName()).getIconRes());
            if (ThemeUtils.isDarkTheme(this.context)) {
                cardViewHolder.serviceImage.setColor(R.color.searchsdk_text_dark_color);
            } else {
                cardViewHolder.serviceImage.setColorFilter(null);
            }
            cardViewHolder.shimmerContainer.setVisibility(View.VISIBLE);
            // Callout cards use their own request against ServerConfig's base URL, tagged
            // "preview_cards", with a fixed cardtype. For card ID 42 the path is
            // "/api/v4/getsearchresultsforcard?cardId=42&cardtype=3".
            if (searchCard.getType() == 3) {
                String url = ServerConfig.getBaseUrl() + "/api/v4/getsearchresultsforcard?cardId=" + searchCard.getCardID() + "&cardtype=3";
                AuthFetcher authFetcher = new AuthFetcher();
                StringCallback callback = new StringCallback() {
                    @Override
                    public void onError(AuthError authError) {
                        // An error still marks the card as answered, so the rebind finds no view
                        // model and draws the error layout instead of a shimmer. The error is then
                        // reported as a non-fatal exception.
                        CardCache.obtainInstance().putVisibility(searchCard.getCardID(), true);
                        DashboardAdapter.this.notifyItemChanged(position);
                        NonFatalReporter.INSTANCE.report(new Exception(authError.toString()));
                    }

                    @Override
                    public void onSuccess(String body) {
                        // A null or empty body skips parsing; the card is still marked answered
                        // below and is drawn with the error layout.
                        if (body != null && !body.isEmpty()) {
                            try {
                                JSONObject json = new JSONObject(body);
                                CalloutResultHolder calloutResultHolder = new CalloutResultHolder();
                                // The response's service name selects the callout parser and is
                                // stored on the result. On rebind it decides how the callout view
                                // is built, for example with the module ID for "campaigns".
                                String service = json.optString("service");
                                if (json.has("data")) {
                                    AbstractCalloutResult calloutResult = new CalloutParser(json.optJSONObject("data")).parseByType(service);
                                    // A null result or one without an entity ID is dropped, which
                                    // leaves no view model cached for this card.
                                    if (!(calloutResult == null || calloutResult.getEntityID() == null)) {
                                        calloutResult.setServiceName(service);
                                        calloutResultHolder.setResult(calloutResult);
                                        CalloutViewModel calloutViewModel = ViewModelFactory.createCalloutViewModel(calloutResultHolder.getResult(), service);
                                        CardCache.obtainInstance().putCalloutViewModel(searchCard.getCardID(), calloutViewModel);
                                    }
                                }
                            } catch (JSONException e) {
                                CardCache.obtainInstance().putVisibility(searchCard.getCardID(), true);
                                DashboardAdapter.this.notifyItemChanged(position);
                            }
                        }
                        // This runs after every outcome that reaches onSuccess, parsed or not, so
                        // the rebind always leaves the loading state.
                        CardCache.obtainInstance().putVisibility(searchCard.getCardID(), true);
                        DashboardAdapter.this.notifyItemChanged(position);
                    }
                };
                // The bind returns here; the card stays in its loading state until a callback
                // marks it answered and rebinds it.
                authFetcher.fetch(url, "preview_cards", callback);
                return;
            }
            // Other list cards use the search server URL with the card's own type. A card with ID
            // 7 and type 2 requests "/api/v4/getsearchresultsforcard?cardId=7&cardtype=2", tagged
            // "cards".
            String url = UrlHelper.getSearchServerUrl() + "/api/v4/getsearchresultsforcard" + "?cardId=" + searchCard.getCardID() + "&" + "cardtype=" + searchCard.getType();
            AuthFetcher authFetcher = new AuthFetcher();
            StringCallback callback = new StringCallback() {
                @Override
                public void onError(AuthError authError) {
                    CardCache.obtainInstance().putVisibility(searchCard.getCardID(), true);
                    DashboardAdapter.this.notifyItemChanged(position);
                    NonFatalReporter.INSTANCE.report(new Exception(authError.toString()));
                }

                @Override
                public void onSuccess(String body) {
                    // When parsing yields null, the card is marked answered with no results
                    // cached, and the rebind shows the something-went-wrong layout.
                    PortalResults portalResults = SearchClient.parsePortalResults(body);
                    // The card is stored under its ID alongside its results; the results screen
                    // started from this card receives only that ID.
                    CardCache.obtainInstance().putCard(searchCard.getCardID(), searchCard);
                    CardCache.obtainInstance().putVisibility(searchCard.getCardID(), true);
                    if (portalResults != null) {
                        CardCache.obtainInstance().putPortalResults(searchCard.getCardID(), portalResults);
                    }
                    DashboardAdapter.this.notifyItemChanged(position);
                }
            };
            authFetcher.fetch(url, "cards", callback);
            return;
        } else if (!(holder instanceof WidgetViewHolder)) {
            if (!(holder instanceof DeletedCardViewHolder)) {
                return;
            }
        } else {
            // Widget cards show only a result count. The recycled holder is reset first, so the
            // count is hidden and any click listener from a previous card is removed.
            WidgetViewHolder widgetViewHolder = (WidgetViewHolder) holder;
            widgetViewHolder.shimmerContainer.setVisibility(View.GONE);
            widgetViewHolder.shimmerContainer.setVisibility(View.VISIBLE);
            widgetViewHolder.numOfResults.setVisibility(View.GONE);
            widgetViewHolder.widgetParent.setOnClickListener(null);
            widgetViewHolder.heading.setText(searchCard.getCardName());
            widgetViewHolder.serviceImage.setVisibility(View.VISIBLE);
            // The icon background is the title background drawable, rounded and filled with the
            // service's background colour from its registry config.
            Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.dashboard_title_bg);
            if (drawable instanceof GradientDrawable) {
                // mutate so the colour of one card does not leak into other cards sharing this drawable
                GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
                // GradientDrawable takes the radius in pixels, so its size on screen changes with
                // display density.
                gradientDrawable.setCornerRadius(30.0f);
                gradientDrawable.setColor(this.context.getResources().getColor(ServiceRegistry.getConfig(searchCard.getServiceName()).getBackgroundColorRes()));
            }
            widgetViewHolder.serviceImage.setBackground(drawable);
            widgetViewHolder.serviceImage.setColorFilter(null);
            widgetViewHolder.serviceImage.setImageResource(ServiceRegistry.getConfig(searchCard.getServiceName()).getIconRes());
            // This is the same answered flag the list cards use; once it is set, the count comes
            // from the cached metadata.
            if (CardCache.obtainInstance().isVisible(searchCard.getCardID())) {
                MetaDataObject metaData = CardCache.obtainInstance().getMetaData(searchCard.getCardID());
                // With metadata present, the count replaces the shimmer. Only a count above zero
                // makes the widget open the results list, so a widget showing 0 does not respond
                // to taps.
                if (metaData != null) {
                    widgetViewHolder.numOfResults.setText(String.valueOf(metaData.getNoOfResults()));
                    widgetViewHolder.shimmerContainer.setVisibility(View.GONE);
                    widgetViewHolder.numOfResults.setVisibility(View.VISIBLE);
                    if (metaData.getNoOfResults() > 0) {
                        widgetViewHolder.widgetParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AnalyticsEvents.getInstance().trackOpenCardFromDashboardPage();
                                ServiceRegistry.getConfig(searchCard.getServiceName()).setSelectedPosition(0);
                                Intent intent = new Intent(DashboardAdapter.this.context, CardSearchResultsActivity.class);
                                intent.putExtra("card_id", searchCard.getCardID());
                                intent.putExtra("fromDashboard", true);
                                DashboardAdapter.this.context.startActivity(intent);
                            }
                        });
                        return;
                    }
                    return;
                } else if (CardCache.obtainInstance().isVisible(searchCard.getCardID())) {
                    widgetViewHolder.shimmerContainer.setVisibility(View.GONE);
                    widgetViewHolder.numOfResults.setText(String.valueOf(0));
                    widgetViewHolder.numOfResults.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            } else {
                // An unanswered widget sends the same request as a non-callout list card, and its
                // callback ends in a rebind of this position.
                String url = UrlHelper.getSearchServerUrl() + "/api/v4/getsearchresultsforcard" + "?cardId=" + searchCard.getCardID() + "&" + "cardtype=" + searchCard.getType();
                AuthFetcher authFetcher = new AuthFetcher();
                StringCallback callback = new StringCallback() {
                    @Override
                    public void onError(AuthError authError) {
                        CardCache.obtainInstance().putVisibility(searchCard.getCardID(), true);
                        DashboardAdapter.this.notifyItemChanged(position);
                        NonFatalReporter.INSTANCE.report(new Exception(authError.toString()));
                    }

                    @Override
                    public void onSuccess(String body) {
                        PortalResults portalResults = SearchClient.parsePortalResults(body);
                        CardCache.obtainInstance().putCard(searchCard.getCardID(), searchCard);
                        CardCache.obtainInstance().putVisibility(searchCard.getCardID(), true);
                        if (portalResults != null) {
                            CardCache.obtainInstance().putPortalResults(searchCard.getCardID(), portalResults);
                        } else {
                            LayoutInflater.from(DashboardAdapter.this.context).inflate(R.layout.dashboard_item_deleted, null, false);
                        }
                        DashboardAdapter.this.notifyItemChanged(position);
                    }
                };
                authFetcher.fetch(url, "cards", callback);
                return;
            }
        }
        // Deleted or unsupported cards. The large message image is shown first and hidden only on
        // the something-went-wrong path.
        final DeletedCardViewHolder deletedCardViewHolder = (DeletedCardViewHolder) holder;
        deletedCardViewHolder.deletedImage.setVisibility(View.VISIBLE);
        // A card with status "deleted" shows the deleted message and image and hides its title
        // bar, so neither name nor icon appears.
        if (searchCard.getCardStatus().equals("deleted")) {
            deletedCardViewHolder.deletedText.setText(this.context.getString(R.string.card_is_deleted_text));
            deletedCardViewHolder.deletedImage.setImageResource(R.drawable.dashboard_card_is_deleted_image);
            deletedCardViewHolder.titleLayout.setVisibility(View.GONE);
        } else {
            // When the service and the module filter both pass, the card reached this holder
            // because its status is neither "active" nor "deleted". It keeps its service icon and
            // shows something went wrong.
            if (SearchSdk.getDefaultServices().contains(this.cards.get(position).getServiceName()) && SearchDataCache.matchesModuleFilter(this.cards.get(position).getServiceName(), this.cards.get(position))) {
                deletedCardViewHolder.serviceImage.setImageResource(ServiceRegistry.getConfig(searchCard.getServiceName()).getIconRes());
                if (ThemeUtils.isDarkTheme(this.context)) {
                    deletedCardViewHolder.serviceImage.setColor(R.color.searchsdk_text_dark_color);
                } else {
                    deletedCardViewHolder.serviceImage.setColorFilter(null);
                }
                deletedCardViewHolder.deletedImage.setVisibility(View.GONE);
                deletedCardViewHolder.deletedText.setText(this.context.getString(R.string.something_went_wrong));
            } else {
                // A service outside the defaults gets a generic not-supported icon. A default
                // service that the module filter rejects keeps its own icon. Both show the
                // not-supported message.
                if (!SearchSdk.getDefaultServices().contains(searchCard.getServiceName())) {
                    deletedCardViewHolder.deletedText.setText(this.context.getString(R.string.this_card_is_not_supported));
                    deletedCardViewHolder.serviceImage.setImageResource(R.drawable.ziasearch_dashboards_cards_notsupported_apps);
                    deletedCardViewHolder.serviceImage.setColorFilter(null);
                } else {
                    deletedCardViewHolder.serviceImage.setImageResource(ServiceRegistry.getConfig(searchCard.getServiceName()).getIconRes());
                    if (ThemeUtils.isDarkTheme(this.context)) {
                        deletedCardViewHolder.serviceImage.setColor(R.color.searchsdk_text_dark_color);
                    } else {
                        deletedCardViewHolder.serviceImage.setColorFilter(null);
                    }
                }
                deletedCardViewHolder.deletedImage.setImageResource(2131231951);
                deletedCardViewHolder.deletedText.setText(this.context.getString(R.string.this_card_is_not_supported));
            }
            // Both non-deleted paths show the title bar with the card's name, undoing the hidden
            // state a recycled deleted card may have left.
            deletedCardViewHolder.titleLayout.setVisibility(View.VISIBLE);
            deletedCardViewHolder.heading.setText(searchCard.getCardName());
        }
        // The font is applied after the text is set, on all three paths.
        deletedCardViewHolder.deletedText.applyFont(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Maps the values from getItemViewType to layouts. Each layout is inflated against the
        // parent without attaching, which RecyclerView requires.
        if (viewType == 0) {
            return new CardViewHolder(LayoutInflater.from(this.context).inflate(R.layout.dashboard_item, viewGroup, false));
        }
        if (viewType == 1) {
            return new WidgetViewHolder(LayoutInflater.from(this.context).inflate(R.layout.dashboard_item_widget, viewGroup, false));
        }
        // Any other view type gets an empty plain View, so the method still returns a holder.
        return viewType == -1 ? new DeletedCardViewHolder(LayoutInflater.from(this.context).inflate(R.layout.dashboard_item_deleted, viewGroup, false)) : new UnknownViewHolder(new View(this.context));
    }

    /**
     * Holds the count widget's views. widgetParent is the tap target, numOfResults the count text,
     * and the shimmer covers both while loading.
     */
    class WidgetViewHolder extends RecyclerView.ViewHolder {
        ZOSTextView heading;
        ZOSTextView numOfResults;
        ZOSImageView serviceImage;
        ShimmerFrameLayout shimmerContainer;
        RelativeLayout widgetParent;

        WidgetViewHolder(View view) {
            super(view);
            this.heading = (ZOSTextView) view.findViewById(R.id.heading);
            this.numOfResults = (ZOSTextView) view.findViewById(R.id.num_of_result);
            this.numOfResults.applyFont(DashboardAdapter.this.context);
            this.serviceImage = (ZOSImageView) view.findViewById(R.id.service_image);
            this.shimmerContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
            this.widgetParent = (RelativeLayout) view.findViewById(R.id.widget_parent);
        }
    }

    /**
     * list is the container each bind fills with result rows, a callout or a single error view; it
     * is emptied at the start of every bind.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {
        ZOSTextView heading;
        LinearLayout list;
        ZOSTextView viewAllButton;
        ZOSImageView serviceImage;
        ShimmerFrameLayout shimmerContainer;
        ZOSTextView subHeading;
        RelativeLayout titleLayout;

        CardViewHolder(View view) {
            super(view);
            this.titleLayout = (RelativeLayout) view.findViewById(R.id.title_layout);
            this.heading = (ZOSTextView) view.findViewById(R.id.heading);
            this.heading.applyFont(DashboardAdapter.this.context);
            this.subHeading = (ZOSTextView) view.findViewById(R.id.sub_heading);
            this.viewAllButton = (ZOSTextView) view.findViewById(R.id.viewAllButton);
            this.list = (LinearLayout) view.findViewById(R.id.list);
            this.serviceImage = (ZOSImageView) view.findViewById(R.id.service_image);
            this.shimmerContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        }
    }

    /**
     * Wraps an empty View; onBindViewHolder returns without touching it.
     */
    protected class UnknownViewHolder extends RecyclerView.ViewHolder {
        public UnknownViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the views of the deleted or unsupported layout, where deletedImage and deletedText
     * carry the message and titleLayout holds the name and icon.
     */
    class DeletedCardViewHolder extends RecyclerView.ViewHolder {
        ZOSTextView heading;
        ZOSTextView deletedText;
        ImageView deletedImage;
        ZOSImageView serviceImage;
        RelativeLayout titleLayout;

        DeletedCardViewHolder(View view) {
            super(view);
            this.titleLayout = (RelativeLayout) view.findViewById(R.id.title_layout);
            this.heading = (ZOSTextView) view.findViewById(R.id.heading);
            this.serviceImage = (ZOSImageView) view.findViewById(R.id.service_image);
            this.deletedText = (ZOSTextView) view.findViewById(R.id.card_deleted_text);
            this.deletedImage = (ImageView) view.findViewById(R.id.card_deleted_image);
        }
    }
}
