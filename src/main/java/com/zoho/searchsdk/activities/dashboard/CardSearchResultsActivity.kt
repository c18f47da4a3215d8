/*
 * Shows the full result list of one dashboard search card, taken from DashboardCardCache when the
 * card is already loaded, or fetched through CardResultsRepository otherwise. onCreate wires the
 * views, adapter and scroll listener, then either starts the first fetch behind a shimmer or fills
 * resultList from the cache. The adapter works on that same mutable list, so each change to the
 * list is followed by a matching notify call. Scrolling calls loadMore, which appends a null
 * loading row and then the next page, while isLoading and pageGeneration keep requests from
 * overlapping and drop pages that arrive after a refresh. In multipane mode, delayed callbacks on
 * calloutHandler open a callout or no-results pane, and onDestroy clears them; long presses fill a
 * shared LongClickResult, show QuickActionsDialog and observe the row's live data so the row is
 * redrawn.
 */
package com.zoho.searchsdk.activities.dashboard

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.zoho.search.android.client.model.search.metadata.MetaDataObject
import com.zoho.search.android.client.model.widgetdata.project.ProjectUsers
import com.zoho.searchsdk.adapters.SearchResultsAdapter
import com.zoho.searchsdk.adapters.SearchResultsAdapterFactory
import com.zoho.searchsdk.fragments.callout.NoResultsFragment
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment
import com.zoho.searchsdk.model.SearchCard
import com.zoho.searchsdk.util.CalloutViewModelFactory
import com.zoho.searchsdk.util.ResultSelectionManager
import com.zoho.searchsdk.util.NetworkUtils
import com.zoho.searchsdk.util.SnackbarUtils
import com.zoho.searchsdk.util.ThemeUtils
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.view.ZOSToolbar
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel
import com.zoho.searchsdk.viewmodel.search.ProjectsResultViewModel
import com.zoho.searchsdk.viewmodel.search.ResultViewModel
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel

import analytics.AnalyticsTracker
import callout.CalloutLauncher
import dialogs.QuickActionsDialog

import java.util.ArrayList

import repository.CardResultsRepository

import app.prefs.ColorRes
import app.prefs.DrawableRes
import app.prefs.SearchSdk
import app.prefs.ViewIds as IdRes
import app.prefs.IntegerRes as IntegerResources
import app.prefs.LayoutRes
import app.prefs.StringRes

import listeners.SearchResultsListener

class CardSearchResultsActivity : AppCompatActivity() {
    /**
     * Index of the row whose callout opens in multipane mode; it is saved in onSaveInstanceState
     * and reset to 0 whenever a first page loads.
     */
    private var selectedPosition: Int = 0
    private lateinit var searchCard: SearchCard
    private lateinit var recyclerView: RecyclerView
    private var portalId: String? = null
    private lateinit var resultsAdapter: SearchResultsAdapter
    /**
     * Shared by reference with the adapter; a null entry is the loading row that loadMore appends
     * while a next page is in flight.
     */
    private lateinit var resultList: MutableList<ResultViewModel?>
    /**
     * Set by the scroll listener before loadMore runs and cleared by its callbacks or its early
     * exit, so only one page request is open at a time.
     */
    private var isLoading: Boolean = false
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Null when the adapter is built; it is filled from the cache in onCreate and then assigned to
     * resultsAdapter.metaDataObject.
     */
    private var metaData: MetaDataObject? = null
    private lateinit var messageLayout: LinearLayout
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    private lateinit var allServiceShimmerLayout: LinearLayout
    private lateinit var singleServiceShimmerLayout: LinearLayout
    private lateinit var messageImage: ImageView
    private lateinit var messageText: ZOSTextView
    private lateinit var messageInfo: ZOSTextView
    private lateinit var retry: ZOSTextView
    /**
     * Built with the no-argument Handler constructor during activity construction, so it posts to
     * the main thread; every delayed callout goes through it so that onDestroy can cancel them all
     * at once.
     */
    private val calloutHandler = Handler()
    /**
     * Bumped by each non-empty first-page load; loadMore captures it so a page answer that arrives
     * after the list was replaced is ignored.
     */
    private var pageGeneration: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that views inflated afterwards pick it up.
        setTheme(ThemeUtils.getThemeResId())
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.searchsdk_activity_dash_board_item)

        // data from the intent, else from the saved state
        val cardId: String? =
            intent?.getStringExtra("card_id") ?: savedInstanceState?.getString("card_id")
        // If neither the intent nor the saved state gives an id, or the cache has no card for it,
        // the !! throws and the activity fails to start.
        searchCard = cardId?.let { DashboardCardCache.getInstance()?.getSearchCard(it) }!!

        // getIntExtra always yields an Int, so the saved value is read only when there is no
        // intent at all.
        selectedPosition = (intent?.getIntExtra(
            "selected_position", 0
        ) ?: savedInstanceState?.getInt("selected_position", 0)) as Int

        recyclerView = findViewById(IdRes.recyclerView)
        val toolbar = findViewById<ZOSToolbar>(IdRes.toolbar)
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(IdRes.swipeRefreshLayout)
        messageLayout = findViewById<LinearLayout>(IdRes.message_layout)
        retry = findViewById<ZOSTextView>(IdRes.retry)
        messageImage = findViewById<ImageView>(IdRes.image)
        messageText = findViewById<ZOSTextView>(IdRes.message)
        messageInfo = findViewById<ZOSTextView>(IdRes.message_info)
        shimmerViewContainer = findViewById<ShimmerFrameLayout>(IdRes.shimmer_view_container)
        allServiceShimmerLayout = findViewById<LinearLayout>(IdRes.all_service_shimmer_layout)
        singleServiceShimmerLayout = findViewById<LinearLayout>(IdRes.single_service_shimmer_layout)
        swipeRefreshLayout = findViewById<SwipeRefreshLayout>(IdRes.swipeRefreshLayout)

        setupSwipeRefresh()
        setSupportActionBar(toolbar)
        supportActionBar?.G(searchCard.cardName)
        supportActionBar?.w(true)
        supportActionBar?.y(true)

        resultList = ArrayList()

        // The adapter gets resultList itself and the still-null metaData, which is why later code
        // changes resultList in place and sets metaDataObject on the adapter afterwards.
        resultsAdapter = SearchResultsAdapterFactory.createAdapter(
            this,
            searchCard.serviceName,
            resultList,
            metaData,
            object :
                BaseSearchResultFragment.LongClickListenerForQuickActionsInterface {
                override fun onLongClick(
                    calloutViewModel: CalloutViewModel,
                    position: Int,
                    view: View
                ) {
                    // A long press does something only when the callout has a non-empty action
                    // list; otherwise a toast says no actions are available.
                    if (calloutViewModel.actionList != null && calloutViewModel.actionList?.isNotEmpty() == true) {

                        val longClickViewModel: BaseSearchResultFragment.LongClickResult =
                            ViewModelProvider(this@CardSearchResultsActivity).get(BaseSearchResultFragment.LongClickResult::class.java)
                        // Clearing the search result and metadata marks this long press as a
                        // callout target rather than a search-result target.
                        longClickViewModel.searchResult = null
                        longClickViewModel.metaData = null
                        longClickViewModel.calloutResult = calloutViewModel
                        longClickViewModel.view = view

                        val args = Bundle()
                        args.putInt("dialog_name", 1)
                        val fragment = QuickActionsDialog()
                        fragment.arguments = args
                        fragment.show(
                            supportFragmentManager,
                            "test"
                        )

                        // The service name decides the cast, so a "mails" or "meldalor" callout
                        // must be the matching view model type or the cast throws.
                        if (calloutViewModel.serviceName == "mails") {
                            val mailVM = calloutViewModel as MailCalloutViewModel
                            // When the mail's read status changes, for example after a dialog
                            // action, the row at the pressed position is redrawn.
                            mailVM.readStatusLiveData?.observe(
                                this@CardSearchResultsActivity,
                                object :
                                    Observer<Boolean?> {
                                    override fun onChanged(value: Boolean?) {
                                        resultsAdapter.notifyItemChanged(position)
                                        mailVM.readStatusLiveData?.o(this)
                                    }

                                })
                        } else if (calloutViewModel.serviceName == "meldalor") {
                            val meldaLorVM = calloutViewModel as MeldaLorCalloutViewModel
                            // The same redraw is tied to the meldalor name live data.
                            meldaLorVM.nameLiveData.observe(this@CardSearchResultsActivity, object :
                                Observer<String?> {
                                override fun onChanged(value: String?) {
                                    resultsAdapter.notifyItemChanged(position)
                                    meldaLorVM.nameLiveData.o(this)
                                }

                            })
                        }
                    } else {
                        Toast.makeText(
                            this@CardSearchResultsActivity,
                            StringRes.searchsdk_results_long_press_no_action_msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The long press is tracked whether or not any actions were shown.
                    AnalyticsTracker.trackLongPress(
                        calloutViewModel.serviceName,
                        position
                    )
                }

                override fun onLongClickWithMetaData(
                    resultViewModel: ResultViewModel,
                    metaDataObject: MetaDataObject,
                    position: Int,
                    view: View
                ) {

                    // Same flow as onLongClick, but for a search result with its metadata: the
                    // callout field is cleared and the result and metadata are stored instead.
                    if (resultViewModel.actionList != null && resultViewModel.actionList?.isNotEmpty() == true) {

                        val longClickViewModel: BaseSearchResultFragment.LongClickResult =
                            ViewModelProvider(this@CardSearchResultsActivity).get(BaseSearchResultFragment.LongClickResult::class.java)
                        longClickViewModel.searchResult = resultViewModel
                        longClickViewModel.metaData = metaDataObject
                        longClickViewModel.calloutResult = null
                        longClickViewModel.view = view

                        val args = Bundle()
                        args.putInt("dialog_name", 1)
                        val fragment = QuickActionsDialog()
                        fragment.arguments = args
                        fragment.show(
                            supportFragmentManager,
                            "test"
                        )

                        // Each service watches the live data its dialog actions can change; mails
                        // watch both read status and flag, and services not listed here register
                        // no observers.
                        when (resultViewModel.serviceName) {
                            "mails" -> {
                                val mailVM =
                                    resultViewModel as MailResultViewModel
                                mailVM.readStatusLiveData?.observe(
                                    this@CardSearchResultsActivity,
                                    object : Observer<Boolean?> {
                                        override fun onChanged(value: Boolean?) {
                                            resultsAdapter.notifyItemChanged(position)
                                            mailVM.readStatusLiveData?.o(this)
                                        }

                                    })
                                mailVM.flag?.observe(
                                    this@CardSearchResultsActivity,
                                    object : Observer<Int> {
                                        override fun onChanged(value: Int) {
                                            resultsAdapter.notifyItemChanged(position)
                                            mailVM.flag?.o(this)
                                        }

                                    })
                            }

                            "meldalor" -> {
                                val meldaLorVM =
                                    resultViewModel as MeldaLorResultViewModel

                                meldaLorVM.getfName().observe(this@CardSearchResultsActivity, object :
                                    Observer<String?> {
                                    override fun onChanged(value: String?) {
                                        resultsAdapter.notifyItemChanged(position)
                                        meldaLorVM.getfName().o(this)
                                    }

                                })
                            }

                            "projects" -> {
                                val projectVM =
                                    resultViewModel as ProjectsResultViewModel
                                projectVM.liveTitle.observe(this@CardSearchResultsActivity, object :
                                    Observer<String> {
                                    override fun onChanged(value: String) {
                                        resultsAdapter.notifyItemChanged(position)
                                        projectVM.liveTitle.o(this)
                                    }

                                })
                                // Projects redraw the row on both a title change and an assignee
                                // change.
                                projectVM.liveAssigneeListener.observe(this@CardSearchResultsActivity, object : Observer<ProjectUsers>{
                                    override fun onChanged(value: ProjectUsers) {
                                        resultsAdapter.notifyItemChanged(position)
                                        projectVM.liveAssigneeListener.o(this)
                                    }

                                })
                            }
                        }

                    } else {
                        Toast.makeText(
                            this@CardSearchResultsActivity,
                            StringRes.searchsdk_results_long_press_no_action_msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Unlike onLongClick, this reports the view model's own positionIndex rather
                    // than the adapter position.
                    AnalyticsTracker.trackLongPress(
                        resultViewModel.serviceName,
                        resultViewModel.positionIndex
                    )
                }
            })

        recyclerView.adapter = resultsAdapter

        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        // Paging trigger: nothing happens while a request is open, and otherwise loadMore runs
        // when the first value read from the layout manager is at most the second value plus five.
        recyclerView.n(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(
                    recyclerView,
                    dx,
                    dy
                )

                // If the layout manager is missing or not linear, the scroll event is ignored.
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    ?: return

                val lastVisibleItemPosition: Int = layoutManager.c0()
                val currentVisibleItemCount: Int = layoutManager.g2() + 5

                if (isLoading) return

                if (lastVisibleItemPosition <= currentVisibleItemCount) {
                    isLoading = true
                    loadMore()
                }

            }
        })

        // An unloaded card shows the shimmer, fetches its first page and returns early, which
        // skips the cache read and the first-item callout below. A null card id or a missing cache
        // instance does not count as unloaded and falls through to the cache.
        searchCard.cardID?.let {
            if (DashboardCardCache.getInstance()
                    ?.isCardLoaded(it) == false
            ) {
                showShimmer()
                loadFirstPage()
                return
            }
        }

        // Most services keep ready result view models in the cache; campaigns instead keep raw
        // portal results, and only the first entry of searchResultsList is converted through
        // CalloutViewModelFactory.
        if (searchCard.serviceName != "campaigns") {
            searchCard.cardID?.let {
                DashboardCardCache.getInstance()?.getResultViewModels(it)?.let { viewModels ->
                    resultList.addAll(
                        viewModels
                    )
                }
            }
        } else {

            DashboardCardCache.getInstance()?.getPortalResults(searchCard.cardID)?.let {
                resultList.addAll(
                    CalloutViewModelFactory.getViewModelList(
                        DashboardCardCache.getInstance()?.getPortalResults(searchCard.cardID)
                            ?.searchResultsList?.get(0)?.searchResults,
                        searchCard.serviceName
                    )
                )
            }
        }

        // One full refresh covers whatever the cache supplied, including nothing.
        resultsAdapter.notifyDataSetChanged()

        if (resultList.isNotEmpty()) {
            // Metadata follows the same split as the rows: the portal results' own metadata for
            // most services, or the first list entry's metadata for campaigns. Only the
            // non-campaign path records portalId, taken from the first row.
            metaData = if (searchCard.serviceName != "campaigns") {
                portalId = resultList[0]?.portalID
                DashboardCardCache.getInstance()?.getPortalResults(
                    searchCard.cardID
                )?.metaDataObject
            } else {
                DashboardCardCache.getInstance()?.getPortalResults(
                    searchCard.cardID
                )?.searchResultsList?.get(0)?.metaDataObject
            }
            resultsAdapter.metaDataObject = metaData
        } else {
            showNoResults()
        }

        // The first callout opens only on a fresh start in multipane mode; after a recreation
        // savedInstanceState is non-null and it is skipped.
        if (SearchSdk.isMultipaneView() && savedInstanceState == null) {
            calloutHandler.postDelayed(
                {
                    showFirstItemCallout()
                },
                resources.getInteger(IntegerResources.searchsdk_callout_call_delay).toLong()
            )
        }
    }

    /**
     * When the screen returns, the row at the selection manager's selected position is redrawn for
     * mails, meldalor and projects only.
     */
    override fun onResume() {
        super.onResume()
        when (searchCard.serviceName) {
            "mails", "meldalor", "projects" -> resultsAdapter.notifyItemChanged(
                ResultSelectionManager.getSelection(searchCard.serviceName).getSelectedPosition()
            )
        }
    }

    override fun onDestroy() {
        // Dropping every pending callback keeps delayed callout and no-results posts from running
        // after the activity is gone.
        calloutHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These two keys are the ones onCreate reads back when the intent lacks them.
        outState.putString("card_id", searchCard.cardID)
        outState.putInt("selected_position", selectedPosition)
    }


    /**
     * Fetches offset 0 with 25 rows and replaces the whole list; it is used for the first load,
     * swipe refresh and retry. With no network it goes straight to the error view.
     */
    private fun loadFirstPage() {
        if (NetworkUtils.isNetworkAvailable(this@CardSearchResultsActivity)) {
            CardResultsRepository.fetchCardResults(
                object : SearchResultsListener {
                    override fun onSuccess(
                        viewModelList: List<ResultViewModel>,
                        metaDataObject: MetaDataObject?
                    ) {
                        // An empty answer shows the no-results view; isLoading and pageGeneration
                        // stay as they were in that case.
                        if (viewModelList.isNotEmpty()) {
                            resultsAdapter.metaDataObject = metaDataObject
                            // Bumping the generation before the list is replaced makes any
                            // loadMore answer still in flight discard itself.
                            pageGeneration++
                            isLoading = false
                            resultList.clear()
                            resultList.addAll(viewModelList)
                            // The selection is reset both in the shared ResultSelectionManager and
                            // locally, so onResume and the callout below both point at row 0.
                            ResultSelectionManager.getSelection(
                                searchCard.serviceName
                            ).setSelectedPosition(0)
                            selectedPosition = 0

                            if (resultList.isNotEmpty()) {
                                showRecyclerView()
                                resultsAdapter.notifyDataSetChanged()

                                if (SearchSdk.isMultipaneView()) {
                                    // After the configured delay, the row at selectedPosition is
                                    // opened in the callout for services that support callouts or
                                    // details, using this answer's list and metadata. The size
                                    // check guards the read in case selectedPosition has changed
                                    // by then.
                                    calloutHandler.postDelayed(
                                        {
                                            if (ResultSelectionManager.isCalloutSupported(searchCard.serviceName)
                                                || ResultSelectionManager.isDetailSupported(
                                                    searchCard.serviceName
                                                )
                                            ) {
                                                if (selectedPosition < viewModelList.size) {
                                                    CalloutLauncher(
                                                        this@CardSearchResultsActivity,
                                                        viewModelList[selectedPosition],
                                                        metaDataObject
                                                    ).show(recyclerView, true)
                                                }
                                            }
                                        },
                                        this@CardSearchResultsActivity.resources.getInteger(
                                            IntegerResources.searchsdk_callout_call_delay
                                        ).toLong()
                                    )
                                }
                            } else {
                                showNoResults()
                            }
                        } else {
                            showNoResults()
                        }
                        // Every success path ends the pull-to-refresh spinner.
                        swipeRefreshLayout.isRefreshing = false
                    }

                    override fun onFailure() {
                        // A failed first load replaces the list area with the error view, whose
                        // retry calls loadFirstPage again.
                        swipeRefreshLayout.isRefreshing = false
                        showError()
                    }

                }, searchCard.cardID, searchCard.serviceName, searchCard.type, 0,
                25
            )
        } else {
            showError()
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun loadMore() {
        val currentCount = resultList.size
        val generation = pageGeneration

        // Pages are 25 rows, so a size that is not a multiple of 25 means the last page already
        // arrived. Example: 50 rows requests the next page at offset 50, while 37 rows only clears
        // isLoading.
        if (currentCount % 25 == 0) {
            //continue only if next page request is valid
            val maxLimit =
                resources.getInteger(IntegerResources.searchsdk_search_results_count_limit)
            // null is the loading row shown while the next page is fetched
            resultList.add(null)
            // The loading row sits at index currentCount, which is why the callbacks remove it at
            // that same index.
            resultsAdapter.notifyItemInserted(currentCount)

            // Later pages use the results-count-limit integer resource as their count, starting at
            // offset currentCount.
            CardResultsRepository.fetchCardResults(
                object : SearchResultsListener {
                    override fun onSuccess(
                        viewModelList: List<ResultViewModel>,
                        metaDataObject: MetaDataObject?
                    ) {
                        // A refresh that finished meanwhile has already replaced resultList, so
                        // this stale page is neither removed nor appended.
                        if (generation != pageGeneration) return
                        resultList.remove(null)
                        resultsAdapter.notifyItemRemoved(currentCount)

                        if (viewModelList.isNotEmpty()) {
                            // New rows go where the loading row was, so the inserted range starts
                            // at currentCount; for example, 25 rows arriving after 50 fill indices
                            // 50 to 74.
                            resultList.addAll(
                                viewModelList
                            )
                            resultsAdapter.notifyItemRangeInserted(
                                currentCount,
                                viewModelList.size
                            )
                        }
                        isLoading = false
                        swipeRefreshLayout.isRefreshing = false
                    }

                    override fun onFailure() {
                        // On failure the loading row is taken away and a snackbar is shown; the
                        // existing rows stay, so scrolling further can try the same offset again.
                        if (generation != pageGeneration) return
                        isLoading = false
                        resultList.remove(null)
                        resultsAdapter.notifyItemRemoved(currentCount)
                        SnackbarUtils.showSnackbar(
                            recyclerView,
                            StringRes.searchsdk_error_request_failed,
                            Toast.LENGTH_SHORT
                        )
                    }

                }, searchCard.cardID, searchCard.serviceName, searchCard.type, currentCount,
                maxLimit
            )
        } else {
            // No request is made, so the flag set by the scroll listener is released here.
            isLoading = false
        }
    }

    private fun setupSwipeRefresh() {
        // The four colours are used by the refresh spinner.
        swipeRefreshLayout.setColorSchemeResources(
            ColorRes.searchsdk_darkred,
            ColorRes.searchsdk_darkgreen,
            ColorRes.searchsdk_darkblue,
            ColorRes.searchsdk_darkorange
        )

        swipeRefreshLayout.setOnRefreshListener {
            onSwipeRefresh()
        }
    }

    private fun onSwipeRefresh() {
        loadFirstPage()
    }

    private fun showFirstItemCallout() {
        // The callout opens only for services that support callouts or details, and it takes its
        // metadata from the cache rather than from the metaData field.
        if (ResultSelectionManager.isCalloutSupported(
                searchCard.serviceName
            )
            || ResultSelectionManager.isDetailSupported(
                searchCard.serviceName
            )
        ) {
            // This guards against a restored selectedPosition that is past the end of a shorter
            // list.
            if (selectedPosition < resultList.size) {
                CalloutLauncher(
                    this, resultList[selectedPosition],
                    DashboardCardCache.getInstance()
                        ?.getMetaDataObject(searchCard.cardID)
                ).show(
                    recyclerView,
                    true
                )
            }
        }
    }

    private fun showNoResultsCallout() {
        // A NoResultsFragment with the no-results string as its "message" argument is placed in
        // the detail pane, so the right side is not left on an older callout.
        val fragment: Fragment = NoResultsFragment()
        val bundle = Bundle()
        bundle.putString(
            "message",
            resources.getString(StringRes.searchsdk_no_search_results_found)
        )
        fragment.arguments = bundle
        supportFragmentManager.p().s(
            IdRes.detail_pane, fragment
        ).k()
    }

    private fun onRetryClicked() {
        loadFirstPage()
    }

    /**
     * Used after an error; it fills the detail pane exactly as showNoResultsCallout does, with the
     * same no-results message.
     */
    private fun showNoResultsCalloutAfterError() {
        val fragment: Fragment = NoResultsFragment()
        val bundle = Bundle()
        bundle.putString(
            "message",
            resources.getString(StringRes.searchsdk_no_search_results_found)
        )
        fragment.arguments = bundle
        supportFragmentManager.p().s(
            IdRes.detail_pane, fragment
        ).k()
    }

    /**
     * Hides the message and the list and shows only the single-service shimmer layout while the
     * first page loads.
     */
    private fun showShimmer() {
        messageLayout.visibility = LinearLayout.GONE
        recyclerView.visibility = RecyclerView.GONE
        allServiceShimmerLayout.visibility = LinearLayout.GONE
        singleServiceShimmerLayout.visibility = LinearLayout.VISIBLE
        shimmerViewContainer.visibility = View.VISIBLE
        shimmerViewContainer.d()
    }

    /**
     * Public, and reached from the cache path in onCreate and from empty first-page answers. The
     * retry link and info line are hidden because there is nothing to retry.
     */
    fun showNoResults() {
        messageLayout.visibility = LinearLayout.VISIBLE
        recyclerView.visibility = RecyclerView.GONE
        retry.visibility = View.GONE
        messageImage.setImageResource(DrawableRes.searchsdk_no_results_found)
        messageInfo.visibility = View.GONE
        messageText.setText(StringRes.searchsdk_no_search_results_found)

        allServiceShimmerLayout.visibility = LinearLayout.GONE
        singleServiceShimmerLayout.visibility = LinearLayout.GONE
        shimmerViewContainer.visibility = View.GONE
        shimmerViewContainer.e()

        // In multipane mode the detail pane is also switched to the no-results fragment after the
        // callout delay.
        if (SearchSdk.isMultipaneView()) {
            calloutHandler.postDelayed(
                {
                    showNoResultsCallout()
                },
                resources.getInteger(IntegerResources.searchsdk_callout_call_delay).toLong()
            )
        }
    }

    /**
     * Public, and reached from a failed or offline first load. The network check picks the
     * message: with a connection, a generic error with a retry link that calls loadFirstPage;
     * offline, a connectivity message with no retry.
     */
    fun showError() {
        recyclerView.visibility = RecyclerView.GONE
        messageLayout.visibility = LinearLayout.VISIBLE
        allServiceShimmerLayout.visibility = LinearLayout.GONE
        singleServiceShimmerLayout.visibility = LinearLayout.GONE
        shimmerViewContainer.visibility = View.GONE
        if (shimmerViewContainer.b()) shimmerViewContainer.e()

        if (NetworkUtils.isNetworkAvailable(this)) {
            messageImage.setImageResource(DrawableRes.searchsdk_something_went_wrong)
            messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong)
            messageInfo.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page)
            retry.visibility = View.VISIBLE
            retry.setOnClickListener {
                onRetryClicked()
            }
        } else {
            messageImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity)
            messageText.setText(StringRes.searchsdk_error_no_network_connectivity)
            messageInfo.setText(StringRes.searchsdk_error_info_please_check_your_connection_again)
            retry.visibility = View.GONE
        }

        // The detail pane gets the no-results fragment after the delay, the same as the
        // empty-result case.
        if (SearchSdk.isMultipaneView()) {
            calloutHandler.postDelayed(
                {
                    showNoResultsCalloutAfterError()
                },
                resources.getInteger(IntegerResources.searchsdk_callout_call_delay).toLong()
            )
        }
    }

    /**
     * Called only on a non-empty first page, this shows the list and hides the message and both
     * shimmer layouts.
     */
    private fun showRecyclerView() {
        messageLayout.visibility = LinearLayout.GONE
        recyclerView.visibility = RecyclerView.VISIBLE
        allServiceShimmerLayout.visibility = LinearLayout.GONE
        singleServiceShimmerLayout.visibility = LinearLayout.GONE
        shimmerViewContainer.visibility = View.GONE
        shimmerViewContainer.e()
    }

}
