/*
 * Shows the search results behind one dashboard card in a RecyclerView, filled either from
 * CardCache or, when CardCache reports the card as not visible, from SearchDataCache over the
 * network. onCreate finds the card from the intent or saved state, binds the views, builds the
 * adapter with long-press quick-action handling, and adds a scroll listener that pages in more
 * results. resultList is the adapter's backing list and is shared with the paging callbacks, which
 * add a null entry as a loading row while a page is fetched; loadingMore keeps page requests from
 * overlapping. In multipane view, delayed posts open the selected result or a no-results fragment
 * in the detail pane. The card id and selected position are saved so a recreated activity finds
 * the same card.
 */
package com.zoho.search.activities.ui.dashboard

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.search.callback.SearchMetaListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.zoho.ask.zia.search.R
import com.zoho.search.android.client.model.search.metadata.MetaDataObject
import com.zoho.search.android.client.model.search.results.AbstractSearchResult
import com.zoho.search.android.client.model.search.results.PortalResults
import com.zoho.searchsdk.adapters.ReflectiveAdapterFactory
import com.zoho.searchsdk.adapters.SearchResultsAdapter
import com.zoho.searchsdk.fragments.callout.NoResultsFragment
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment
import com.zoho.searchsdk.model.SearchCard
import com.zoho.searchsdk.util.NetworkUtils
import com.zoho.searchsdk.util.ServiceRegistry
import com.zoho.searchsdk.util.SnackbarUtils
import com.zoho.searchsdk.util.ViewModelFactory
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.view.ZOSToolbar
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel
import app.search.actions.ResultOpener
import app.prefs.SearchSdk
import app.calendar.SearchActionDialog
import app.dashboard.parse.SearchDataCache
import app.search.theme.ThemeHelper2
import app.search2.SearchActions
import java.util.ArrayList

class CardSearchResultsActivity : AppCompatActivity() {
    private lateinit var searchCard: SearchCard
    private lateinit var resultsAdapter: SearchResultsAdapter
    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     * Entries are nullable because loadNextPage appends a null as the loading row and removes it
     * when its callback fires.
     */
    private lateinit var resultList: MutableList<SearchResultViewModel?>
    /**
     * Set only in the cached path, from the first result's portal id.
     */
    private var portalId: String? = null
    /**
     * Index of the result opened in the detail pane in multipane view; it defaults to 0 and is
     * reset to 0 whenever a first page is fetched.
     */
    private var selectedPosition = 0
    /**
     * Set by the scroll listener before loadNextPage and cleared on every path of loadNextPage and
     * its callbacks; if it stayed true, no further pages would load.
     */
    private var loadingMore = false
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Still null when the adapter is created; the adapter gets the real value later through
     * setMetaDataObject.
     */
    private var metaDataObject: MetaDataObject? = null
    private lateinit var messageImage: ImageView
    private lateinit var messageText: ZOSTextView
    private lateinit var messageInfo: ZOSTextView
    private lateinit var retry: ZOSTextView
    private lateinit var messageLayout: LinearLayout
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    private lateinit var singleServiceShimmerLayout: LinearLayout
    private lateinit var allServiceShimmerLayout: LinearLayout

    /**
     * The theme is set before super.onCreate and setContentView so that the inflated layout uses
     * it.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        this.setTheme(ThemeHelper2.getThemeStyle())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dash_board_item)

        // The intent extra takes precedence; saved state is read only when the intent has no
        // "card_id".
        val cardId: String? = intent?.getStringExtra("card_id")
            ?: savedInstanceState?.getString("card_id")
        // Throws a NullPointerException when neither source has an id or CardCache has no card for
        // it, so the rest of onCreate can treat searchCard as present.
        searchCard = cardId?.let { CardCache.obtainInstance()?.getCard(it) }!!
        // getIntExtra never returns null, so saved state is read only when the activity has no
        // intent at all; otherwise the intent value or its default 0 wins.
        selectedPosition = intent?.getIntExtra("selected_position", 0)
            ?: savedInstanceState!!.getInt("selected_position", 0)

        recyclerView = this.findViewById<RecyclerView>(R.id.recyclerView)
        val zosToolbar = this.findViewById<ZOSToolbar>(R.id.toolbar)
        swipeRefreshLayout = this.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        messageLayout = this.findViewById<LinearLayout>(R.id.message_layout)
        retry = this.findViewById<ZOSTextView>(R.id.retry)
        messageImage = this.findViewById<ImageView>(R.id.image)
        messageText = this.findViewById<ZOSTextView>(R.id.message)
        messageInfo = this.findViewById<ZOSTextView>(R.id.message_info)
        shimmerViewContainer =
            this.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        allServiceShimmerLayout =
            this.findViewById<LinearLayout>(R.id.all_service_shimmer_layout)
        singleServiceShimmerLayout =
            this.findViewById<LinearLayout>(R.id.single_service_shimmer_layout)
        swipeRefreshLayout = this.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

        // Must run after swipeRefreshLayout is assigned, because it is a lateinit field.
        setupSwipeRefresh()

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.searchsdk_colorPrimary)
        // UI_MODE_NIGHT_MASK isolates the night bits of uiMode. In night mode the light-status-bar
        // flag is cleared so status icons are drawn light; in day mode it is set so they are drawn
        // dark against the primary color.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        setSupportActionBar(zosToolbar)
        supportActionBar?.setTitle(searchCard.cardName)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Created before the adapter so that the adapter and this activity share one list
        // instance.
        resultList = ArrayList()

        // The factory picks an adapter for the card's serviceName. The listener below routes long
        // presses on callout rows and on full result rows to the quick-action dialog.
        resultsAdapter = ReflectiveAdapterFactory.createAdapter(
            this,
            searchCard.serviceName,
            resultList,
            metaDataObject,
            object : BaseSearchResultFragment.LongClickListenerForQuickActionsInterface {
                // With a non-empty action list, the callout is stored in the activity-scoped
                // LongClickResult ViewModel, with search result and metadata cleared, before
                // SearchActionDialog is shown. For mails and meldalor it also watches one LiveData
                // so the row at position is rebound after a change; each observer removes itself
                // after its first call.
                public override fun onLongClick(calloutViewModel: CalloutViewModel, position: Int, view: View) {
                    val actionList: Collection<*>? = calloutViewModel.actionList
                    if (actionList != null && !actionList.isEmpty()) {
                        val longClickResult: BaseSearchResultFragment.LongClickResult =
                            ViewModelProvider(this@CardSearchResultsActivity).get(BaseSearchResultFragment.LongClickResult::class.java)
                        longClickResult.setSearchResult(null)
                        longClickResult.setMetaData(null)
                        longClickResult.setCalloutResult(calloutViewModel)
                        longClickResult.setResultView(view)
                        SearchActionDialog().show(supportFragmentManager, "test")
                        if (calloutViewModel.serviceName == "mails") {
                            val mailCalloutViewModel: MailCalloutViewModel = calloutViewModel as MailCalloutViewModel
                            val readLiveData: LiveData<Boolean>? = mailCalloutViewModel.getReadStatusLiveData()
                            if (readLiveData != null) {
                                // LiveData delivers its current value once an observer becomes
                                // active, so if a value is already set this observer can fire
                                // right away and detach before any action runs.
                                readLiveData.observe(this@CardSearchResultsActivity,
                                    object : Observer<Boolean?> {
                                        public override fun onChanged(b: Boolean?) {
                                            resultsAdapter.notifyItemChanged(position)
                                            mailCalloutViewModel.getReadStatusLiveData()?.removeObserver(this)
                                        }
                                    })
                            }
                        } else if (calloutViewModel.serviceName == "meldalor") {
                            // The cast relies on serviceName "meldalor" meaning a
                            // MeldaLorCalloutViewModel.
                            val driveCalloutViewModel: MeldaLorCalloutViewModel = calloutViewModel as MeldaLorCalloutViewModel
                            driveCalloutViewModel.nameLiveData.observe(this@CardSearchResultsActivity,
                                object : Observer<String?> {
                                    public override fun onChanged(s: String?) {
                                        resultsAdapter.notifyItemChanged(position)
                                        driveCalloutViewModel.nameLiveData.removeObserver(this)
                                    }
                                })
                        }
                    } else {
                        // With no actions, only a short toast is shown; no dialog or observers are
                        // set up.
                        Toast.makeText(this@CardSearchResultsActivity, R.string.searchsdk_results_long_press_no_action_msg, Toast.LENGTH_SHORT).show()
                    }
                    // Sent on both paths, with the adapter position given to this callback.
                    SearchActions.sendChatMessage(calloutViewModel.serviceName, position)
                }

                // Same flow as onLongClick for full search results: the result and its metadata
                // are stored and the callout is cleared before the dialog is shown.
                public override fun onLongClickSearchResult(
                    resultViewModel: SearchResultViewModel,
                    metaDataObject: MetaDataObject, position: Int, view: View
                ) {
                    val actionList: Collection<*>? = resultViewModel.actionList
                    if (actionList != null && !actionList.isEmpty()) {
                        val longClickResult: BaseSearchResultFragment.LongClickResult =
                            ViewModelProvider(this@CardSearchResultsActivity).get(BaseSearchResultFragment.LongClickResult::class.java)
                        longClickResult.setSearchResult(resultViewModel)
                        longClickResult.setMetaData(metaDataObject)
                        longClickResult.setCalloutResult(null)
                        longClickResult.setResultView(view)
                        SearchActionDialog().show(supportFragmentManager, "test")
                        if (resultViewModel.serviceName.equals("mails")) {
                            // The cast relies on serviceName "mails" meaning a
                            // MailResultViewModel; any other type throws a ClassCastException.
                            val mailResultViewModel: MailResultViewModel = resultViewModel as MailResultViewModel
                            val readLiveData: LiveData<Boolean>? = mailResultViewModel.getReadStatusLiveData()
                            if (readLiveData != null) {
                                readLiveData.observe(this@CardSearchResultsActivity,
                                    object : Observer<Boolean?> {
                                        public override fun onChanged(b: Boolean?) {
                                            resultsAdapter.notifyItemChanged(position)
                                            mailResultViewModel.getReadStatusLiveData()?.removeObserver(this)
                                        }
                                    })
                            }
                            // The mail flag is watched as well, so a flag change also rebinds the
                            // row once.
                            val flagLiveData: LiveData<Int>? = mailResultViewModel.getFlag()
                            if (flagLiveData != null) {
                                flagLiveData.observe(this@CardSearchResultsActivity,
                                    object : Observer<Int?> {
                                        public override fun onChanged(s: Int?) {
                                            resultsAdapter.notifyItemChanged(position)
                                            mailResultViewModel.getFlag()?.removeObserver(this)
                                        }
                                    })
                            }
                        } else if (resultViewModel.serviceName == "meldalor") {
                            val meldaLorResultViewModel: MeldaLorResultViewModel = resultViewModel as MeldaLorResultViewModel
                            meldaLorResultViewModel.getfName().observe(this@CardSearchResultsActivity,
                                object : Observer<String?> {
                                    public override fun onChanged(s: String?) {
                                        resultsAdapter.notifyItemChanged(position)
                                        meldaLorResultViewModel.getfName().removeObserver(this)
                                    }
                                })
                        }
                    } else {
                        Toast.makeText(this@CardSearchResultsActivity, R.string.searchsdk_results_long_press_no_action_msg, Toast.LENGTH_SHORT).show()
                    }
                    // Unlike onLongClick, the position sent here is the view model's
                    // positionIndex, not the adapter position.
                    SearchActions.sendChatMessage(resultViewModel.serviceName, resultViewModel.positionIndex)
                }
            }
        )
        recyclerView.setAdapter(resultsAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        // Starts the next page when the last visible item is within
        // LOAD_NEXT_PAGE_ITEM_BEFORE_LAST of the end. Example: with 25 items and last visible
        // index 19, 25 <= 19 + 1 + 5, so a load starts; at index 18 it does not. firstVisibleItem
        // is -1 (NO_POSITION) when nothing is laid out, which the check skips.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val llm: LinearLayoutManager? =
                    recyclerView.getLayoutManager() as LinearLayoutManager?
                if (llm != null) {
                    val firstVisibleItem: Int = llm.findFirstVisibleItemPosition()
                    val lastVisibleItem: Int = llm.findLastVisibleItemPosition()
                    if (!loadingMore && firstVisibleItem >= 0 && llm.getItemCount() <= lastVisibleItem + 1 + LOAD_NEXT_PAGE_ITEM_BEFORE_LAST) {
                        loadingMore = true
                        loadNextPage()
                    }
                }
            }
        })

        // The network is used only when the card has an id and CardCache answers false for
        // isVisible; a null id, a null cache or a true answer all take the cached branch.
        val cachedCardId: String? = searchCard.cardID
        val loadFromNetwork: Boolean = cachedCardId != null &&
            CardCache.obtainInstance()?.isVisible(cachedCardId) == false
        if (loadFromNetwork) {
            showShimmer()
            loadFirstPage()
        } else {
            // Campaign cards keep portal results rather than prepared view models, so their view
            // models are built from the raw results of the first result group.
            if (searchCard.serviceName != "campaigns") {
                val followingResults: List<SearchResultViewModel?>? = searchCard.cardID?.let {
                    CardCache.obtainInstance()?.getResultViewModels(it)
                }
                if (followingResults != null) {
                    resultList.addAll(followingResults)
                }
            } else {
                val portalResults: PortalResults? = CardCache.obtainInstance()
                    ?.getPortalResults(searchCard.cardID)
                if (portalResults != null) {
                    // Reads the first group of searchResultsList, which therefore needs at least
                    // one entry; an empty list throws an IndexOutOfBoundsException.
                    val searchResultList: List<AbstractSearchResult>? = CardCache.obtainInstance()
                        ?.getPortalResults(searchCard.cardID)
                        ?.searchResultsList?.get(0)?.searchResults
                    val viewModelList: List<SearchResultViewModel?> = ViewModelFactory.createSearchViewModels(
                        searchResultList,
                        searchCard.serviceName
                    )
                    resultList.addAll(viewModelList)
                }
            }

            // Items were added without per-item notifications, so the whole data set is refreshed.
            resultsAdapter.notifyDataSetChanged()

            // Metadata comes from the card's portal results, or for campaigns from the first
            // result group, and is handed to the adapter; an empty list shows the empty message
            // instead.
            if (!resultList.isEmpty()) {
                if (searchCard.serviceName != "campaigns") {
                    portalId = resultList[0]?.portalID
                    metaDataObject =
                        CardCache.obtainInstance()?.getPortalResults(
                            searchCard.cardID
                        )?.metaDataObject
                } else {
                    metaDataObject = CardCache.obtainInstance()?.getPortalResults(
                        searchCard.cardID
                    )?.searchResultsList?.get(0)?.metaDataObject
                }
                resultsAdapter.setMetaDataObject(metaDataObject)
            } else {
                showEmptyMessage()
            }
            // Only on a fresh start, so a recreated activity does not reopen the callout; the
            // delay comes from searchsdk_callout_call_delay.
            if (SearchSdk.isMultipaneView() && savedInstanceState == null) {
                Handler().postDelayed({ showSelectedItemCallout() }, resources.getInteger(R.integer.searchsdk_callout_call_delay).toLong()
                )
            }
        }
    }

    /**
     * For mail cards, the row at the position recorded in the service's ServiceRegistry config is
     * rebound when the activity returns to the foreground.
     */
    protected override fun onResume() {
        super.onResume()
        if (searchCard.serviceName == "mails") {
            resultsAdapter.notifyItemChanged(
                ServiceRegistry.getConfig(searchCard.serviceName).getSelectedPosition()
            )
        }
    }

    /**
     * position is both the index of the loading row and the offset of the request. Example: with
     * 50 items, 50 % 25 == 0, so a null is added at index 50 and results are asked for from offset
     * 50; with 37 items no request is made and loadingMore is cleared. The request size comes from
     * searchsdk_search_results_count_limit.
     */
    private fun loadNextPage() {
        val position: Int = resultList.size
        val showMoreResultsSize =
            getResources().getInteger(R.integer.searchsdk_search_results_count_limit)
        // Only a full page of 25 means more results may follow
        if (position % 25 == 0) {
            // The null entry is the loading row; it is inserted and removed at the same index,
            // position.
            resultList.add(null)
            resultsAdapter.notifyItemInserted(position)
            val searchMetaListener: SearchMetaListener = object : SearchMetaListener {
                // On this path onStart removes the loading row, clears loadingMore and shows the
                // request-failed snackbar.
                public override fun onStart() {
                    loadingMore = false
                    // remove(null) takes out the first null; only one exists at a time because
                    // loadingMore blocks a second request.
                    resultList.remove(null)
                    resultsAdapter.notifyItemRemoved(position)
                    SnackbarUtils.showMessageResWithDuration(recyclerView, R.string.searchsdk_error_request_failed, 0)
                }

                public override fun onMetaResults(
                    searchResultsViewModelList: List<SearchResultViewModel>,
                    metaDataObject: MetaDataObject?
                ) {
                    // The loading row is removed first, so the new items are inserted from the
                    // index it held.
                    resultList.remove(null)
                    resultsAdapter.notifyItemRemoved(position)
                    if (!searchResultsViewModelList.isEmpty()) {
                        resultList.addAll(searchResultsViewModelList)
                        resultsAdapter.notifyItemRangeInserted(position, searchResultsViewModelList.size)
                    }
                    loadingMore = false
                    // Also stops a swipe-refresh spinner if one is running.
                    swipeRefreshLayout.setRefreshing(false)
                }
            }

            SearchDataCache.fetchSearchResults(
                searchMetaListener,
                searchCard.cardID,
                searchCard.serviceName,
                searchCard.type,
                position,
                showMoreResultsSize
            )
        } else {
            loadingMore = false
        }
    }

    /**
     * Called from onCreate in the network path, from swipe-to-refresh and from the retry button.
     * It asks for 25 results from offset 0; a non-empty reply replaces the list, sets the adapter
     * metadata and resets the selected position to 0 both here and in the service's
     * ServiceRegistry config. onStart shows the error state.
     */
    private fun loadFirstPage() {
        if (NetworkUtils.isNetworkConnected(this)) {
            val searchMetaListener: SearchMetaListener = object : SearchMetaListener {
                public override fun onStart() {
                    swipeRefreshLayout.setRefreshing(false)
                    showErrorMessage()
                }

                public override fun onMetaResults(
                    searchResultsViewModelList: List<SearchResultViewModel>,
                    meta: MetaDataObject?
                ) {
                    if (!searchResultsViewModelList.isEmpty()) {
                        resultsAdapter.setMetaDataObject(meta)
                        resultList.clear()
                        resultList.addAll(searchResultsViewModelList)
                        ServiceRegistry.getConfig(searchCard.serviceName)
                            .setSelectedPosition(0)
                        selectedPosition = 0
                        if (!resultList.isEmpty()) {
                            showRecyclerView()
                            resultsAdapter.notifyDataSetChanged()
                            if (SearchSdk.isMultipaneView()) {
                                // In multipane view the freshly fetched list and its metadata are
                                // passed directly to deliverCardResults after the callout delay,
                                // so the first result opens in the detail pane.
                                Handler().postDelayed(
                                    { deliverCardResults(searchResultsViewModelList, meta) },
                                    resources.getInteger(R.integer.searchsdk_callout_call_delay)
                                        .toLong()
                                )
                            }
                        } else {
                            showEmptyMessage()
                        }
                    } else {
                        showEmptyMessage()
                    }
                    swipeRefreshLayout.setRefreshing(false)
                }
            }

            SearchDataCache.fetchSearchResults(
                searchMetaListener,
                searchCard.cardID,
                searchCard.serviceName,
                searchCard.type,
                0,
                25
            )
        } else {
            // Offline, no request is made; showErrorMessage picks the no-network content.
            showErrorMessage()
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    private fun setupSwipeRefresh() {
        // The refresh spinner cycles through these four colors.
        swipeRefreshLayout.setColorSchemeResources(
            R.color.searchsdk_darkred,
            R.color.searchsdk_darkgreen,
            R.color.searchsdk_darkblue,
            R.color.searchsdk_darkorange
        )

        swipeRefreshLayout
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                public override fun onRefresh() {
                    loadFirstPage()
                }
            })
    }

    /**
     * Each of showRecyclerView, showShimmer, showEmptyMessage and showErrorMessage sets the
     * visibility of the list, the message layout and the shimmer views together, so exactly one of
     * them is shown.
     */
    private fun showRecyclerView() {
        messageLayout.setVisibility(View.GONE)
        recyclerView.setVisibility(View.VISIBLE)
        allServiceShimmerLayout.setVisibility(View.GONE)
        singleServiceShimmerLayout.setVisibility(View.GONE)
        shimmerViewContainer.setVisibility(View.GONE)
        shimmerViewContainer.stopShimmer()
    }

    /**
     * Uses the single-service shimmer layout and keeps the all-service one hidden.
     */
    private fun showShimmer() {
        messageLayout.setVisibility(View.GONE)
        recyclerView.setVisibility(View.GONE)
        allServiceShimmerLayout.setVisibility(View.GONE)
        singleServiceShimmerLayout.setVisibility(View.VISIBLE)
        shimmerViewContainer.setVisibility(View.VISIBLE)
        shimmerViewContainer.startShimmer()
    }

    /**
     * Also hides the retry button and the info line, which showErrorMessage may have made visible.
     * In multipane view a NoResultsFragment is posted to the detail pane after the callout delay.
     */
    fun showEmptyMessage() {
        messageLayout.setVisibility(View.VISIBLE)
        recyclerView.setVisibility(View.GONE)
        retry.setVisibility(View.GONE)
        // No results image
        messageImage.setImageResource(2131231491)
        messageInfo.setVisibility(View.GONE)
        messageText.setText(R.string.searchsdk_no_search_results_found)
        allServiceShimmerLayout.setVisibility(View.GONE)
        singleServiceShimmerLayout.setVisibility(View.GONE)
        shimmerViewContainer.setVisibility(View.GONE)
        shimmerViewContainer.stopShimmer()
        if (SearchSdk.isMultipaneView()) {
            Handler().postDelayed({ showNoResultsCallout() }, resources.getInteger(R.integer.searchsdk_callout_call_delay).toLong()
            )
        }
    }

    /**
     * The content is chosen by connectivity at the time of the call: with a connection it offers a
     * retry that calls loadFirstPage, and without one it hides retry. The shimmer is stopped only
     * if it was started.
     */
    fun showErrorMessage() {
        recyclerView.setVisibility(View.GONE)
        messageLayout.setVisibility(View.VISIBLE)
        allServiceShimmerLayout.setVisibility(View.GONE)
        singleServiceShimmerLayout.setVisibility(View.GONE)
        shimmerViewContainer.setVisibility(View.GONE)
        if (shimmerViewContainer.isShimmerStarted()) {
            shimmerViewContainer.stopShimmer()
        }
        if (NetworkUtils.isNetworkConnected(this)) {
            // Request failed image
            messageImage.setImageResource(2131231591)
            messageText.setText(R.string.searchsdk_error_sorry_something_went_wrong)
            messageInfo.setText(R.string.searchsdk_error_info_please_try_again_or_refresh_the_page)
            retry.setVisibility(View.VISIBLE)
            retry.setOnClickListener { v -> loadFirstPage() }
        } else {
            // No network image
            messageImage.setImageResource(2131231490)
            messageText.setText(R.string.searchsdk_error_no_network_connectivity)
            messageInfo.setText(R.string.searchsdk_error_info_please_check_your_connection_again)
            retry.setVisibility(View.GONE)
        }
        if (SearchSdk.isMultipaneView()) {
            Handler().postDelayed({ showNoResultsCalloutFromError() }, resources.getInteger(R.integer.searchsdk_callout_call_delay).toLong()
            )
        }
    }

    /**
     * Writes the same keys that onCreate reads back.
     */
    protected override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("card_id", searchCard.cardID)
        outState.putInt("selected_position", selectedPosition)
    }

    /**
     * The toolbar's up button acts as back and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun showSelectedItemCallout() {
        // Nothing opens in the detail pane when the service supports neither callouts nor
        // app links (shown there as a deep-link pane).
        if (!ServiceRegistry.getConfig(searchCard.serviceName).isCalloutSupported() &&
            !ServiceRegistry.getConfig(searchCard.serviceName).isAppLinkSupported()
        ) return
        // Guards against a saved position beyond the current list. The result comes from
        // resultList and its metadata from CardCache.getMetaData.
        if (selectedPosition < resultList.size) {
            val resultViewModel: SearchResultViewModel? = resultList[selectedPosition]
            ResultOpener(
                this, resultViewModel, CardCache.obtainInstance()
                    ?.getMetaData(searchCard.cardID)
            ).openResult(recyclerView)
        }
    }

    /**
     * Same checks as showSelectedItemCallout, but uses the list and metadata just returned by
     * loadFirstPage instead of the cache.
     */
    private fun deliverCardResults(
        searchResultsViewModelList: List<SearchResultViewModel?>,
        metaDataObject: MetaDataObject?
    ) {
        if (!ServiceRegistry.getConfig(searchCard.serviceName).isCalloutSupported() &&
            !ServiceRegistry.getConfig(searchCard.serviceName).isAppLinkSupported()
        ) return
        if (selectedPosition < searchResultsViewModelList.size) {
            val resultViewModel: SearchResultViewModel? =
                searchResultsViewModelList[selectedPosition]
            ResultOpener(this, resultViewModel, metaDataObject).openResult(recyclerView)
        }
    }

    /**
     * Replaces the detail pane with a NoResultsFragment carrying the no-results message.
     * commitAllowingStateLoss is used because the call arrives through a delayed post that can run
     * after the state has been saved, where commit would throw.
     */
    private fun showNoResultsCallout() {
        val calloutFragment: Fragment = NoResultsFragment()
        val bundle: Bundle = Bundle()
        bundle.putString(
            "message",
            getResources().getString(R.string.searchsdk_no_search_results_found)
        )
        calloutFragment.setArguments(bundle)
        this.supportFragmentManager.beginTransaction()
            .replace(R.id.detail_pane, calloutFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Builds the same fragment and message as showNoResultsCallout; it is the copy reached from
     * the error state.
     */
    private fun showNoResultsCalloutFromError() {
        val calloutFragment: Fragment = NoResultsFragment()
        val bundle: Bundle = Bundle()
        bundle.putString(
            "message",
            getResources().getString(R.string.searchsdk_no_search_results_found)
        )
        calloutFragment.setArguments(bundle)
        this.supportFragmentManager.beginTransaction()
            .replace(R.id.detail_pane, calloutFragment)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * How many items before the end of the list the next page is requested.
         */
        private const val LOAD_NEXT_PAGE_ITEM_BEFORE_LAST: Int = 5
    }
}
