/*
 * Shows one service's search results in a list and switches the screen between four states: a
 * shimmer placeholder while loading, the result list, a no-results or custom message, and an error
 * screen whose wording depends on connectivity. Every state method starts with hideShimmer and
 * uses views bound in onCreateView, so they may only run after the view exists. A long-pressed
 * item is stored in an activity-scoped LongClickResult before a SearchActionDialog opens. For mail
 * and meldalor items, a one-shot LiveData observer then calls updateItemReadStatus.
 * Swipe-to-refresh and the retry button set isRefreshRequested and call the subclass's
 * retrySearch. In multipane mode, state changes also put a NoResultsFragment into the detail pane.
 */
package com.zoho.searchsdk.fragments.search;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zoho.search.android.client.model.search.metadata.MetaDataObject;
import com.zoho.searchsdk.activities.ListViewActivity;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.fragments.callout.NoResultsFragment;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.util.ThemeColors;
import com.zoho.searchsdk.view.ZOSImageView;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel;
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel;
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel;

import app.calendar.SearchActionDialog;
import app.prefs.ColorRes;
import app.prefs.DimenResources;
import app.prefs.DrawableRes;
import app.prefs.LayoutRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;
import app.prefs.ViewIds;
import app.search2.SearchActions;
import app.search3.SearchPreferences;

/**
 * Subclasses supply fetchData and retrySearch and may override updateItemReadStatus; everything
 * else here is shared view and state handling.
 */
public abstract class BaseSearchResultFragment extends Fragment {
    protected RecyclerView recyclerView;
    protected LinearLayout serviceFragmentLayout;
    protected RelativeLayout serviceDetailLayout;
    protected RelativeLayout eventDetailLayout;
    protected View upcomingBarLine;
    protected LinearLayout lineLayout;
    protected View completedBarLine;
    protected ZOSTextView upcomingButton;
    protected ZOSTextView completedButton;
    protected LinearLayout portalInfoLayout;
    protected ZOSTextView allPortalText;
    protected ZOSTextView titleMeta;
    protected ZOSTextView portalName;
    protected ZOSTextView sortByText;
    protected LinearLayout sortLayout;
    protected ImageView imageView;
    protected ZOSTextView messageText;
    protected ZOSTextView messageInfoText;
    protected ZOSTextView retryText;
    protected ZOSTextView filterMessageText;
    protected ZOSTextView filterChangeText;
    protected LinearLayout messageLayout;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ShimmerFrameLayout shimmerViewContainer;
    protected LinearLayout allServiceShimmerLayout;
    protected LinearLayout singleServiceShimmerLayout;
    protected ZOSImageView sortByDropDown;

    /**
     * Set only when the host activity is a SearchActivity and stays null otherwise, so every use
     * is null-checked and falls back to other hosts or does nothing.
     */
    private SearchActivity searchActivity;
    protected boolean hasPendingLoad;
    /**
     * Set to true just before retrySearch on both the swipe-refresh and retry-button paths; this
     * class never sets it back to false.
     */
    protected boolean isRefreshRequested;
    /**
     * Read only in multipane mode, where it decides whether the detail pane is replaced with a
     * NoResultsFragment; it is checked when the delayed runnables fire, not when they are posted.
     */
    protected boolean isDetailPaneVisible;
    /**
     * Created in onCreateView; until then updateRefreshEnabled skips its work because the field is
     * null.
     */
    protected SearchPreferences refreshPolicy;

    /**
     * One shared listener handles long presses on both callout cards and regular results; both
     * paths end by calling SearchActions.sendChatMessage, whether or not the dialog was shown.
     */
    protected LongClickListenerForQuickActionsInterface longClickListenerForQuickActions = new LongClickListenerForQuickActionsInterface() {
        @Override
        public void onLongClick(final CalloutViewModel calloutResult, final int position, View v) {
            // The dialog opens only when the item has at least one action; a null or empty action
            // list shows a toast instead.
            if (calloutResult.getActionList() != null && !calloutResult.getActionList().isEmpty()) {
                if (getActivity() != null && isAdded()) {
                    // The provider is scoped to the activity, so the same LongClickResult instance
                    // is returned on every press and is reachable by anything holding that
                    // activity.
                    LongClickResult longClickResult = new ViewModelProvider(getActivity()).get(LongClickResult.class);
                    // Both result kinds share one holder, so the search-result fields are cleared
                    // here; otherwise data from an earlier search-result press would remain beside
                    // this callout.
                    longClickResult.setSearchResult(null);
                    longClickResult.setMetaData(null);
                    longClickResult.setCalloutResult(calloutResult);
                    longClickResult.setResultView(v);
                    SearchActionDialog dialog = new SearchActionDialog();
                    dialog.show(getActivity().getSupportFragmentManager(), "test");

                    // Each observer refreshes the item on the first change and then removes itself.
                    if (calloutResult.getServiceName().equals("mails")) {
                        // The cast below assumes every callout whose service name is "mails" is a
                        // MailCalloutViewModel; any other type would throw ClassCastException.
                        if (getContext() != null && isAdded()) {
                            final MailCalloutViewModel mailCalloutViewModel = (MailCalloutViewModel) calloutResult;
                            if (mailCalloutViewModel.getReadStatusLiveData() != null) {
                                // The observer is tied to the host activity's lifecycle, not this
                                // fragment's, and getContext must be a LifecycleOwner for the cast
                                // to succeed. LiveData gives a new active observer its current
                                // value, so if one is already set, onChanged runs right away.
                                mailCalloutViewModel.getReadStatusLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean aBoolean) {
                                        updateItemReadStatus(position);
                                        // Removing itself makes the observer fire only once;
                                        // without this, every long press would leave another live
                                        // observer that refreshes the row again on each later
                                        // change.
                                        mailCalloutViewModel.getReadStatusLiveData().removeObserver(this);
                                    }
                                });
                            }
                        }
                    } else if (calloutResult.getServiceName().equals("meldalor")) {
                        if (getContext() != null && isAdded()) {
                            // Same one-shot pattern as the mail branch, but it watches the name
                            // LiveData; a null LiveData means no observer is added.
                            final MeldaLorCalloutViewModel meldalorCalloutViewModel = (MeldaLorCalloutViewModel) calloutResult;
                            if (meldalorCalloutViewModel.getNameLiveData() != null) {
                                meldalorCalloutViewModel.getNameLiveData().observe((LifecycleOwner) getContext(), new Observer<String>() {
                                    @Override
                                    public void onChanged(String s) {
                                        updateItemReadStatus(position);
                                        meldalorCalloutViewModel.getNameLiveData().removeObserver(this);
                                    }
                                });
                            }
                        }
                    }
                }
            } else if (getContext() != null) {
                // Only reached when there are no actions; if getContext is null nothing is shown,
                // but the chat message below is still sent.
                Toast.makeText(getContext(), StringRes.searchsdk_results_long_press_no_action_msg, Toast.LENGTH_SHORT).show();
            }
            // Uses the position argument from the adapter, the same value the observers pass to
            // updateItemReadStatus.
            SearchActions.sendChatMessage(calloutResult.getServiceName(), position);

        }

        @Override
        public void onLongClickSearchResult(final SearchResultViewModel searchResult, MetaDataObject metaData, final int position, View v) {
            if (searchResult.getActionList() != null && !searchResult.getActionList().isEmpty()) {
                if (getActivity() != null && isAdded()) {
                    // Fills the same activity-scoped holder but clears the callout field, so
                    // exactly one of the two result kinds is set after each press.
                    LongClickResult longClickResult = new ViewModelProvider(getActivity()).get(LongClickResult.class);
                    longClickResult.setSearchResult(searchResult);
                    longClickResult.setMetaData(metaData);
                    longClickResult.setCalloutResult(null);
                    longClickResult.setResultView(v);
                    SearchActionDialog dialog = new SearchActionDialog();
                    dialog.show(getActivity().getSupportFragmentManager(), "test");

                    // Mail results get two separate one-shot observers, one for read status and
                    // one for the flag. Each removes itself independently, so one press can
                    // refresh the row twice, once per change.
                    if (searchResult.getServiceName().equals("mails")) {
                        if (getContext() != null && isAdded()) {
                            // As above, the service name decides the cast; a "mails" result that
                            // is not a MailResultViewModel would throw here.
                            final MailResultViewModel mailResultViewModel = (MailResultViewModel) searchResult;
                            mailResultViewModel.getReadStatusLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    updateItemReadStatus(position);
                                    mailResultViewModel.getReadStatusLiveData().removeObserver(this);
                                }
                            });
                            mailResultViewModel.getFlag().observe((LifecycleOwner) getContext(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer flag) {
                                    updateItemReadStatus(position);
                                    mailResultViewModel.getFlag().removeObserver(this);
                                }
                            });
                        }
                    } else if (searchResult.getServiceName().equals("meldalor")) {
                        if (getContext() != null && isAdded()) {
                            final MeldaLorResultViewModel meldaLorResultViewModel = (MeldaLorResultViewModel) searchResult;
                            // Observes the name LiveData returned by getfName; the first delivered
                            // value refreshes the row and then detaches the observer.
                            meldaLorResultViewModel.getfName().observe((LifecycleOwner) getContext(), new Observer<String>() {
                                @Override
                                public void onChanged(String s) {
                                    updateItemReadStatus(position);
                                    meldaLorResultViewModel.getfName().removeObserver(this);
                                }
                            });
                        }
                    }
                }
            } else if (getContext() != null) {
                Toast.makeText(getContext(), StringRes.searchsdk_results_long_press_no_action_msg, Toast.LENGTH_SHORT).show();
            }
            // Reports the result's own stored index from getPositionIndex, not the position
            // argument used for the refresh observers above.
            SearchActions.sendChatMessage(searchResult.getServiceName(), searchResult.getPositionIndex());

        }
    };

    /**
     * Shows the filter-change link and binds its click to whichever host can show the filter
     * dialog. SearchActivity is tried first, then ListViewActivity; any other host makes the click
     * do nothing.
     */
    void showFilterChangeButton() {
        filterChangeText.setVisibility(View.VISIBLE);
        filterChangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchActivity != null) {
                    searchActivity.showFilterDialog();
                } else if (getActivity() instanceof ListViewActivity) {
                    ((ListViewActivity) getActivity()).showFilterDialog();
                }
            }
        });
    }

    /**
     * Runs on every onResume. The new listener replaces the previous one, so repeated calls do not
     * stack handlers; the four colours are cycled by the spinner.
     */
    public void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(ColorRes.searchsdk_darkred,
                ColorRes.searchsdk_darkgreen,
                ColorRes.searchsdk_darkblue,
                ColorRes.searchsdk_darkorange);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // When offline, the spinner is stopped at once and showErrorState is shown. That
                // method checks connectivity again and so shows the no-network variant without a
                // retry link.
                if (SearchServiceUtils.isNetworkConnected(getContext())) {
                    isRefreshRequested = true;
                    retrySearch();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    showErrorState();
                }
            }
        });
    }

    /**
     * Shows a caller-supplied message with the disabled icon and hides the info line and retry
     * link. In multipane mode it also schedules the detail-pane update below.
     */
    public void showMessage(String message) {
        hideShimmer();
        recyclerView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        imageView.setImageResource(DrawableRes.searchsdk_disabled);
        messageInfoText.setVisibility(View.GONE);
        messageText.setText(message);
        retryText.setVisibility(View.GONE);
        if (searchActivity != null) {
            searchActivity.expandAppBar();
        }
        if (SearchSdk.isMultipaneView()) {
            if (getContext() != null && isAdded()) {
                // The Handler is built on the calling thread's looper, normally the main thread.
                // The delay comes from an integer resource, and the fragment may be detached by
                // the time the runnable runs, hence the second check inside run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null && isAdded() && getActivity() != null) {
                            if(isDetailPaneVisible) {
                                Fragment fragment = new NoResultsFragment();
                                Bundle bundle = new Bundle();
                                // The detail pane always gets the generic no-results string under
                                // the key "message", not the message passed to this method.
                                bundle.putString("message", getContext().getResources().getString(StringRes.searchsdk_no_search_results_found));
                                fragment.setArguments(bundle);
                                if (isDetailPaneVisible) {
                                    getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, fragment).commitAllowingStateLoss();
                                }
                            }
                        }
                    }
                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
            }
        }
    }

    /**
     * Like showMessage, but uses the no-results icon and texts and also repaints the whole
     * fragment background with the callout background colour.
     */
    public void showNoResults() {
        hideShimmer();
        messageLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        imageView.setImageResource(DrawableRes.searchsdk_no_results_found);
        messageText.setText(StringRes.searchsdk_no_search_results_found);
        // The background colour needs resources from a context, so it is skipped when the fragment
        // is detached; the rest of the views are still updated.
        if(getContext() != null) {
            serviceFragmentLayout.setBackgroundColor(getContext().getResources().getColor(ColorRes.searchsdk_callout_background_color));
        }
        messageInfoText.setText(StringRes.searchsdk_error_info_try_using_different_keywords);
        if (SearchSdk.isMultipaneView()) {
            if (getContext() != null && isAdded()) {
                // Posted with the same resource delay as showMessage; after the delay the runnable
                // re-checks attachment and isDetailPaneVisible before replacing the detail pane.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null && isAdded() && getActivity() != null) {
                            Fragment fragment = new NoResultsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("message", getContext().getResources().getString(StringRes.searchsdk_no_search_results_found));
                            fragment.setArguments(bundle);
                            if (isDetailPaneVisible) {
                                // commitAllowingStateLoss lets the replacement go through even if
                                // the activity has already saved its state, at the cost of the
                                // change being lost on restore.
                                getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, fragment).commitAllowingStateLoss();
                            }
                        }
                    }
                }, getContext().getResources().getInteger(DimenResources.searchsdk_callout_call_delay));
            }
        }
        retryText.setVisibility(View.GONE);
        if (searchActivity != null) {
            searchActivity.expandAppBar();
        }
    }

    /**
     * Chooses between two error variants by connectivity at call time. When online, it shows
     * "something went wrong" with a working retry link. When offline, it shows the no-network
     * message with the retry link hidden, so the user must refresh by other means.
     */
    public void showErrorState() {
        hideShimmer();
        recyclerView.setVisibility(View.GONE);
        messageLayout.setVisibility(View.VISIBLE);
        if (SearchServiceUtils.isNetworkConnected(getActivity())) {
            imageView.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            retryText.setVisibility(View.VISIBLE);
            // The retry listener is rebound on each call; it flags the refresh the same way as the
            // swipe gesture before handing off to retrySearch.
            retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isRefreshRequested=true;
                    retrySearch();
                }
            });
        } else {
            imageView.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
            messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            retryText.setVisibility(View.GONE);
        }
        if (searchActivity != null) {
            searchActivity.expandAppBar();
        }
    }

    /**
     * The null check on swipeRefreshLayout makes this a no-op before onCreateView has bound the
     * views. It always shows the single-service placeholder and hides the all-service one.
     */
    public void showShimmer() {
        if (swipeRefreshLayout != null) {
            shimmerViewContainer.setVisibility(View.VISIBLE);
            allServiceShimmerLayout.setVisibility(View.GONE);
            singleServiceShimmerLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            // startShimmer is called only when not already running, so repeated calls while
            // loading do not restart the animation.
            if (!shimmerViewContainer.isShimmerStarted()) {
                shimmerViewContainer.startShimmer();
            }
            if (SearchSdk.isMultipaneView()) {
                if (getActivity() != null && isAdded()) {
                    if(isDetailPaneVisible) {
                        // Unlike showMessage and showNoResults, this replacement is immediate and
                        // the NoResultsFragment gets no arguments, so it carries no message.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.detail_pane, new NoResultsFragment()).commitAllowingStateLoss();
                    }
                }

            }
        }
    }

    /**
     * Only switches visibility; populating the list is left to subclasses, which call this once
     * data is in the adapter.
     */
    public void showResults() {
        hideShimmer();
        recyclerView.setVisibility(View.VISIBLE);
        messageLayout.setVisibility(View.GONE);
    }

    /**
     * Null-safe, unlike most state methods here, so it may be called even when the view was never
     * created.
     */
    public void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called first by every state method except showShimmer. It accesses shimmerViewContainer
     * without a null check, so it requires onCreateView to have run.
     */
    public void hideShimmer() {

        if (shimmerViewContainer.isShimmerStarted()) {
            shimmerViewContainer.stopShimmer();
        }
        shimmerViewContainer.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.currentTimeMillis();

        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(LayoutRes.searchsdk_service_fragment, container, false);
        serviceFragmentLayout = (LinearLayout) view.findViewById(ViewIds.service_fragment_layout);
        recyclerView = view.findViewById(ViewIds.recyclerView);
        // A zero change duration makes item refreshes, such as those triggered through
        // updateItemReadStatus, redraw in place without the default cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);

        serviceDetailLayout = (RelativeLayout) view.findViewById(ViewIds.service_detail_layout);
        // Both detail layouts start hidden; nothing in this class shows them again.
        serviceDetailLayout.setVisibility(View.GONE);
        eventDetailLayout = (RelativeLayout) view.findViewById(ViewIds.event_detail_layout);
        eventDetailLayout.setVisibility(View.GONE);
        upcomingBarLine = view.findViewById(ViewIds.upcomingBarLine);
        lineLayout = (LinearLayout) view.findViewById(ViewIds.lineLayout);
        completedBarLine = view.findViewById(ViewIds.completedBarLine);
        upcomingButton = (ZOSTextView) view.findViewById(ViewIds.upcomingButton);
        completedButton = (ZOSTextView) view.findViewById(ViewIds.completedButton);
        portalInfoLayout = (LinearLayout) view.findViewById(ViewIds.portal_info);
        allPortalText = (ZOSTextView) view.findViewById(ViewIds.all_portal_text);
        titleMeta = (ZOSTextView) view.findViewById(ViewIds.title_meta);
        portalName = (ZOSTextView) view.findViewById(ViewIds.portal_name);
        sortByText = (ZOSTextView) view.findViewById(ViewIds.sort_by_text);
        sortLayout = (LinearLayout) view.findViewById(ViewIds.sort);
        imageView = (ImageView) view.findViewById(ViewIds.image);
        messageText = (ZOSTextView) view.findViewById(ViewIds.message);
        messageInfoText = (ZOSTextView) view.findViewById(ViewIds.message_info);
        retryText = (ZOSTextView) view.findViewById(ViewIds.retry);
        filterMessageText = (ZOSTextView) view.findViewById(ViewIds.filterMessage);
        filterChangeText = (ZOSTextView) view.findViewById(ViewIds.filter_change);
        messageLayout = (LinearLayout) view.findViewById(ViewIds.message_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.swipeRefreshLayout);
        shimmerViewContainer = view.findViewById(ViewIds.shimmer_view_container);
        allServiceShimmerLayout = (LinearLayout) view.findViewById(ViewIds.all_service_shimmer_layout);
        singleServiceShimmerLayout = (LinearLayout) view.findViewById(ViewIds.single_service_shimmer_layout);
        sortByDropDown = (ZOSImageView) view.findViewById(ViewIds.sort_by_drop_down);
        // Tints the sort drop-down with the theme's clickable colour so it matches other tappable
        // elements.
        sortByDropDown.setColor(ThemeColors.getClickableColor());
        // Built from the SDK's context rather than this fragment's, so the preferences object does
        // not depend on the fragment being attached.
        refreshPolicy = new SearchPreferences(SearchSdk.getContext());

        // Caches the host only when it is a SearchActivity; under ListViewActivity or any other
        // host the field stays null.
        if (getActivity() != null && getActivity() instanceof SearchActivity) {
            searchActivity = (SearchActivity) getActivity();
        }

        return view;
    }

    /**
     * Runs before super.onResume, so each return to the fragment re-reads the pull-to-refresh
     * preference and rebinds the refresh listener.
     */
    @Override
    public void onResume() {
        updateRefreshEnabled();
        setupSwipeRefresh();
        super.onResume();
    }

    /**
     * Enables or disables the swipe gesture per user, keyed by the current zuid; refreshPolicy is
     * null only before onCreateView has run.
     */
    private void updateRefreshEnabled() {
        if (refreshPolicy != null) {
            swipeRefreshLayout.setEnabled(refreshPolicy.isPullToRefreshEnabled(SearchSdk.getZuid()));
        }
    }


    /**
     * Returns true when online and does nothing else. When offline it first switches to the
     * no-network error screen, then returns false, so a caller can write "if
     * (!isConnectedOrShowError()) return;".
     */
    public boolean isConnectedOrShowError() {
        if (!SearchServiceUtils.isNetworkConnected(getContext())) {
            showErrorState();
            return false;
        }
        return true;
    }

    // Subclasses refresh the item at the given position.
    public void updateItemReadStatus(int applicablePosition) {
    }

    /**
     * Implemented here by longClickListenerForQuickActions; adapters receive that field and call
     * one method per press, depending on whether the item is a callout or a regular result.
     */
    public interface LongClickListenerForQuickActionsInterface {
        void onLongClick(CalloutViewModel calloutResult, int position, View v);

        void onLongClickSearchResult(SearchResultViewModel searchResult, MetaDataObject metaData, int position, View v);
    }

    /**
     * Not called in this class; subclasses decide when to load data.
     */
    public abstract void fetchData();

    /**
     * Called by the swipe-refresh and retry paths only after isRefreshRequested has been set to
     * true.
     */
    public abstract void retrySearch();

    /**
     * Activity-scoped holder for the most recent long press. The listener sets either
     * calloutResult or searchResult and nulls the other, plus metaData, which is null for
     * callouts, and the pressed row view.
     */
    public static class LongClickResult extends ViewModel {

        private CalloutViewModel calloutResult;
        private SearchResultViewModel searchResult;
        private MetaDataObject metaData;
        /**
         * The row view that was long-pressed, stored alongside the data for that press.
         */
        private View resultView;

        public CalloutViewModel getCalloutResult() {
            return calloutResult;
        }

        public MetaDataObject getMetaData() {
            return metaData;
        }

        public SearchResultViewModel getSearchResult() {
            return searchResult;
        }

        public View getResultView() {
            return resultView;
        }

        public void setCalloutResult(CalloutViewModel calloutResult) {
            this.calloutResult = calloutResult;
        }

        public void setMetaData(MetaDataObject metaData) {
            this.metaData = metaData;
        }

        public void setSearchResult(SearchResultViewModel searchResult) {
            this.searchResult = searchResult;
        }

        public void setResultView(View resultView) {
            this.resultView = resultView;
        }
    }

}
