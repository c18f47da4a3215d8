/*
 * Shows the cards of the dashboard held in the parent fragment's DashboardViewModel as a staggered
 * grid, fetching them through SearchDataCache or copying them from DashboardStateCache.
 * onCreateView binds the views, builds DashboardAdapter over the shared cardsLists list, then
 * observes the dashboards LiveData: each non-null dashboard either starts a fetch or reuses cached
 * cards, and a null one closes the fragment. Pull-to-refresh drops per-card state in CardCache and
 * refetches the same dashboard. A long-press stores the pressed item in an activity-scoped
 * LongClickResult before opening SearchActionDialog, and one-shot observers redraw that item when
 * its data changes. The back arrow, the back key and a missing dashboard all remove the fragment
 * tagged "dashboard".
 */
package com.zoho.search.activities.ui.dashboard

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.calendar.SearchActionDialog
import app.dashboard.parse.SearchDataCache
import app.prefs.SearchSdk
import app.search.callback.SearchResultListener
import app.search2.SearchActions
import com.zoho.ask.zia.search.R
import com.zoho.search.android.client.model.search.metadata.MetaDataObject
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment
import com.zoho.searchsdk.model.SearchCard
import com.zoho.searchsdk.util.SearchServiceUtils
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.viewmodel.callout.CalloutViewModel
import com.zoho.searchsdk.viewmodel.callout.MailCalloutViewModel
import com.zoho.searchsdk.viewmodel.callout.MeldaLorCalloutViewModel
import com.zoho.searchsdk.viewmodel.search.MailResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import com.zoho.searchsdk.viewmodel.search.MeldaLorResultViewModel
import dashboard.DashboardAdapter
import com.zoho.searchsdk.activities.dashboard.DashboardViewModel

class DashboardFragment : Fragment() {
    /**
     * Nullable because it is only obtained when a parent fragment exists; every later use goes
     * through safe calls, so without a parent nothing is observed or fetched.
     */
    private var viewModel: DashboardViewModel? = null
    private lateinit var title: ZOSTextView
    private lateinit var recyclerView: RecyclerView
    /**
     * The same list instance is handed to DashboardAdapter, so it is always changed in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private lateinit var cardsLists: MutableList<SearchCard>
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var titleLayout: RelativeLayout
    private lateinit var searchIcon: ImageView
    private lateinit var titleParent: RelativeLayout
    private lateinit var dashBoardAdapter: DashboardAdapter
    private lateinit var errorLayout: LinearLayout
    private lateinit var messageImage: ImageView
    private lateinit var messageText: ZOSTextView
    private lateinit var messageInfo: ZOSTextView
    private lateinit var retry: ZOSTextView
    private lateinit var progressBarLayout: LinearLayout
    private lateinit var loadingImage: ImageView
    private lateinit var root: View
    private lateinit var backIcon: ImageButton

    /**
     * Looks the fragment up by its "dashboard" tag in the parent manager rather than removing this
     * instance directly; if nothing carries that tag the call does nothing, and the removal is
     * committed asynchronously.
     */
    private fun removeDashboardFragment() {
        val fragmentManager = parentFragmentManager
        val dashboardFragment = fragmentManager.findFragmentByTag("dashboard")
        if (dashboardFragment != null) {
            fragmentManager.beginTransaction().remove(dashboardFragment).commit()
        }
    }

    /**
     * Registers the pull-to-refresh handler; it must run after swipeRefreshLayout, cardsLists and
     * dashBoardAdapter are assigned in onCreateView.
     */
    private fun setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.searchsdk_darkred,
            R.color.searchsdk_darkgreen,
            R.color.searchsdk_darkblue,
            R.color.searchsdk_darkorange
        )
        swipeRefreshLayout.setOnRefreshListener {
            // Offline pulls never reach the server: the spinner is stopped and a snackbar is shown
            // instead.
            val isConnected = com.zoho.searchsdk.util.SearchServiceUtils.isNetworkConnected(context)
            if (isConnected) {
                // Captured when the pull starts, so the card IDs cleared later belong to the
                // dashboard that was on screen at that moment.
                val currentDashboard = viewModel?.dashboards?.value
                val listener = object : SearchResultListener {
                    override fun onStart() {
                        showErrorState()
                    }

                    override fun onResults(results: MutableList<SearchCard>?) {
                        // Drop the cached state of the cards before reloading them
                        currentDashboard?.getCardsLists()!!.forEach { card ->
                            CardCache.obtainInstance()?.removeResults(card.cardID)
                            CardCache.obtainInstance()?.removeVisibility(card.cardID)
                        }
                        // A null list is treated as a failure and shows the error state, while an
                        // empty list shows the empty state; only a non-empty list reveals the
                        // grid.
                        if (results != null) {
                            cardsLists.clear()
                            cardsLists.addAll(results)
                            // A full refresh is needed because the adapter's list was replaced in
                            // place rather than item by item.
                            dashBoardAdapter.notifyDataSetChanged()
                            if (cardsLists.size > 0) {
                                errorLayout.visibility = View.GONE
                                recyclerView.visibility = View.VISIBLE
                                swipeRefreshLayout.visibility = View.VISIBLE
                            } else {
                                showEmptyState()
                            }
                        } else {
                            showErrorState()
                        }
                        // Reached on both the null and non-null paths, so the spinner always stops
                        // once results arrive.
                        swipeRefreshLayout.isRefreshing = false
                    }

                    override fun onPageResults(pageNumber: Int, results: MutableList<SearchCard>?) {
                    }
                }
                // Refetches by the dashboard's ID; page results are ignored, so only the complete
                // list delivered to onResults updates the grid.
                SearchDataCache.fetchDashboard(listener, currentDashboard?.getDashBoardID().toString())
            } else {
                swipeRefreshLayout.isRefreshing = false
                SearchServiceUtils.showNoNetworkSnackbar(view)
            }
        }
    }

    /**
     * Hides the grid but keeps the refresh layout visible so the user can pull again from the
     * empty screen.
     */
    private fun showEmptyState() {
        errorLayout.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        swipeRefreshLayout.visibility = View.VISIBLE
        messageImage.visibility = View.VISIBLE
        messageImage.setImageResource(R.drawable.searchsdk_no_dashboard_found)
        messageText.text = context?.getString(R.string.no_dashboards_found)
    }

    /**
     * Sets the spinner and visibility state before the attachment check, so those changes apply
     * even after detach, while the texts are only set when attached.
     */
    private fun showErrorState() {
        swipeRefreshLayout.isRefreshing = false
        progressBarLayout.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        messageImage.visibility = View.VISIBLE
        messageInfo.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        swipeRefreshLayout.visibility = View.VISIBLE

        // getString needs an attached context and throws otherwise, so the message texts are
        // skipped once the fragment is detached.
        if (!isAdded) return
        val isConnected = SearchServiceUtils.isNetworkConnected(context)
        // Offline errors hide the retry button; any other failure shows it alongside a generic
        // message.
        if (!isConnected) {
            messageText.text = getString(R.string.searchsdk_error_no_network_connectivity)
            messageInfo.text =
                getString(R.string.searchsdk_error_info_please_check_your_connection_again)
            messageImage.setImageResource(R.drawable.searchsdk_error_no_network)
            retry.visibility = View.GONE
        } else {
            messageImage.setImageResource(R.drawable.searchsdk_error_content)
            messageText.text = getString(R.string.searchsdk_error_sorry_something_went_wrong)
            messageInfo.text =
                getString(R.string.searchsdk_error_info_please_try_again_or_refresh_the_page)
            retry.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoped to the parent fragment, so this fragment and its parent share one
        // DashboardViewModel and the same selected dashboard.
        viewModel = this.parentFragment?.let {
            ViewModelProvider(it).get(DashboardViewModel::class.java)
        }
        root = inflater.inflate(R.layout.fragment_dashboard, container, false)

        title = root.findViewById(R.id.dashboard_name)
        titleLayout = root.findViewById(R.id.dashboard_title_layout)
        titleParent = root.findViewById(R.id.dashboard_name_parent)
        // The title bar stays hidden until the observer below receives a dashboard.
        titleLayout.visibility = View.GONE
        searchIcon = root.findViewById(R.id.search_icon)
        errorLayout = root.findViewById(R.id.error_layout)
        progressBarLayout = root.findViewById(R.id.progress_bar_layout)
        loadingImage = root.findViewById(R.id.loading_image)
        messageImage = root.findViewById(R.id.image)
        messageText = root.findViewById(R.id.message)
        messageInfo = root.findViewById(R.id.message_info)
        retry = root.findViewById(R.id.retry)
        backIcon = root.findViewById(R.id.back_icon)

        backIcon.setOnClickListener {
            removeDashboardFragment()
        }

        titleParent.setOnClickListener {
            // Block repeated taps while the dialog opens
            titleParent.isEnabled = false
            // Re-enables the title after 500 ms; a no-argument Handler posts to the current
            // thread's looper, here the main thread.
            Handler().postDelayed({ titleParent.isEnabled = true }, 500)
            // The title opens a bottom list dialog in the parent fragment manager.
            val bottomDialog = BottomListDialogFragment.create()
            bottomDialog.show(parentFragmentManager, "dialog")
        }

        cardsLists = mutableListOf()
        recyclerView = root.findViewById(R.id.recycler_view)
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)

        // The adapter reads cardsLists by reference, so later in-place edits plus a notify call
        // are enough to update the grid.
        dashBoardAdapter = context?.let { ctx ->
            DashboardAdapter(
                cardsLists,
                ctx,
                object : BaseSearchResultFragment.LongClickListenerForQuickActionsInterface {
                    override fun onLongClick(
                        calloutViewModel: CalloutViewModel,
                        itemPosition: Int,
                        view: View
                    ) {
                        // Items without actions only show a toast; no dialog is opened and no
                        // observers are registered.
                        if (calloutViewModel.actionList.isNullOrEmpty()) {
                            Toast.makeText(
                                context,
                                R.string.searchsdk_results_long_press_no_action_msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // LongClickResult is scoped to the activity so SearchActionDialog,
                            // shown in the activity's fragment manager, reads the same instance;
                            // searchResult and metaData are nulled so only the callout result is
                            // set.
                            val viewModel = activity?.let {
                                ViewModelProvider(it).get(
                                    BaseSearchResultFragment.LongClickResult::class.java
                                )
                            }
                            viewModel?.searchResult = null
                            viewModel?.metaData = null
                            viewModel?.calloutResult = calloutViewModel
                            viewModel?.resultView = view
                            val dialogFragment = SearchActionDialog()
                            dialogFragment.show(
                                activity!!.supportFragmentManager,
                                "test"
                            )
                            // The service name decides the cast: "mails" watches the read status
                            // and "meldalor" watches the name, and any other service registers
                            // nothing.
                            if (calloutViewModel.serviceName == "mails") {
                                val mailCalloutViewModel = calloutViewModel as MailCalloutViewModel
                                // The observer removes itself after its first change, so each
                                // long-press redraws the item at most once. If the LiveData
                                // already holds a value, it is delivered as soon as the owner is
                                // active, which also uses up the observer.
                                mailCalloutViewModel.getReadStatusLiveData().observe(getContext() as LifecycleOwner, object : Observer<Boolean> {
                                    override fun onChanged(t: Boolean?) {
                                        dashBoardAdapter.notifyItemChanged(itemPosition)
                                        mailCalloutViewModel.getReadStatusLiveData().removeObserver(this)
                                    }
                                })
                            } else if (calloutViewModel.serviceName == "meldalor") {
                                val viewModel = calloutViewModel as MeldaLorCalloutViewModel
                                viewModel.nameLiveData.observe(getContext() as LifecycleOwner, object : Observer<String>{
                                    override fun onChanged(t: String?) {
                                        dashBoardAdapter.notifyItemChanged(itemPosition)
                                        viewModel.nameLiveData.removeObserver(this)
                                    }
                                })
                            }
                        }
                        // Sent after every callout long-press, including those with no actions,
                        // using the adapter position.
                        SearchActions.sendChatMessage(calloutViewModel.serviceName, itemPosition)
                    }

                    // Mirrors onLongClick for plain search results, but stores the result and its
                    // metadata in LongClickResult and clears calloutResult instead.
                    override fun onLongClickSearchResult(
                        resultViewModel: SearchResultViewModel,
                        metaDataObject: MetaDataObject,
                        itemPosition: Int,
                        view: View
                    ) {
                        if (resultViewModel.actionList.isNullOrEmpty()) {
                            Toast.makeText(
                                context,
                                R.string.searchsdk_results_long_press_no_action_msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val longClickResult = activity?.let {
                                ViewModelProvider(it).get(
                                    BaseSearchResultFragment.LongClickResult::class.java
                                )
                            }
                            longClickResult?.searchResult = resultViewModel
                            longClickResult?.metaData = metaDataObject
                            longClickResult?.calloutResult = null
                            longClickResult?.resultView = view
                            val dialogFragment = SearchActionDialog()
                            dialogFragment.show(
                                activity!!.supportFragmentManager,
                                "test"
                            )

                            // Mail results get two separate one-shot observers, one on read status
                            // and one on flag, and each removes only itself.
                            if (resultViewModel.serviceName == "mails") {
                                val mailViewModel = resultViewModel as MailResultViewModel
                                mailViewModel.readStatusLiveData.observe(getContext() as LifecycleOwner, object : Observer<Boolean>{
                                    override fun onChanged(t: Boolean?) {
                                        dashBoardAdapter.notifyItemChanged(itemPosition)
                                        mailViewModel.readStatusLiveData.removeObserver(this)
                                    }
                                })
                                mailViewModel.flag.observe(getContext() as LifecycleOwner, object : Observer<Int>{
                                    override fun onChanged(t: Int?) {
                                        dashBoardAdapter.notifyItemChanged(itemPosition)
                                        mailViewModel.flag.removeObserver(this)
                                    }
                                })
                            } else if(resultViewModel.serviceName == "meldalor"){
                                val wmViewModel = resultViewModel as MeldaLorResultViewModel
                                wmViewModel.getfName().observe(getContext() as LifecycleOwner, object : Observer<String>{
                                    override fun onChanged(t: String?) {
                                        dashBoardAdapter.notifyItemChanged(itemPosition)
                                        wmViewModel.getfName().removeObserver(this)
                                    }
                                })
                            }
                        }
                        // Uses the result's own positionIndex rather than the adapter position
                        // passed in.
                        SearchActions.sendChatMessage(resultViewModel.serviceName, resultViewModel.positionIndex)
                    }
                }
            )
        }!!
        recyclerView.adapter = dashBoardAdapter
        // The column count comes from a resource integer, so it can differ per configuration, for
        // example by screen width.
        val columnCount = resources.getInteger(R.integer.column_count_dashboard)
        recyclerView.layoutManager = StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL)
        setupSwipeRefresh()
        searchIcon.setOnClickListener {
            SearchSdk.openSuggestions()
        }
        // Initial placeholder: only the "no dashboards" text is shown, with no image or info line,
        // until the observer decides what to display.
        errorLayout.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        messageImage.visibility = View.GONE
        messageInfo.visibility = View.GONE
        messageText.setText(R.string.no_dashboards_found)

        // With no dashboard selected at creation the fragment removes itself, but the observer
        // below is still registered.
        if (viewModel?.dashboards?.value == null) {
            removeDashboardFragment()
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, even though the
        // fragment may live on.
        viewModel?.dashboards?.observe(viewLifecycleOwner) { selectedDashboard ->
            titleLayout.visibility = View.VISIBLE
            swipeRefreshLayout.visibility = View.VISIBLE
            if (selectedDashboard != null) {
                if (selectedDashboard.getDashBoardName() != null) {
                    title.text = selectedDashboard.getDashBoardName()
                    title.applyBoldFont(context)
                }
                // Load the cards from the server unless they are already cached
                val needsFetch =
                    DashboardStateCache.getInstance()?.isExpanded(selectedDashboard.getDashBoardID().orEmpty()) == false

                if (needsFetch) {
                    // Shows the rotating loader and hides both the refresh area and the error
                    // layout for the whole fetch.
                    progressBarLayout.visibility = View.VISIBLE
                    swipeRefreshLayout.visibility = View.GONE
                    val rotate = AnimationUtils.loadAnimation(context, R.anim.searchsdk_rotation)
                    loadingImage.startAnimation(rotate)
                    errorLayout.visibility = View.GONE
                    val listener = object : SearchResultListener {
                        override fun onStart() {
                            showErrorState()
                        }

                        override fun onResults(results: MutableList<SearchCard>?) {
                            if (results != null) {
                                cardsLists.clear()
                                cardsLists.addAll(results)
                                // Each fetched card is also added to whatever dashboard the view
                                // model holds at the time results arrive.
                                for (entity in cardsLists) {
                                    viewModel?.dashboards?.value?.addCard(entity)
                                }
                                // The adapter and a fresh layout manager are reassigned, with the
                                // column count read again from resources.
                                recyclerView.adapter = dashBoardAdapter
                                recyclerView.layoutManager =
                                    context?.resources?.let {
                                        StaggeredGridLayoutManager(
                                            it.getInteger(R.integer.column_count_dashboard),
                                            StaggeredGridLayoutManager.VERTICAL
                                        )
                                    }
                                if (cardsLists.size > 0) {
                                    errorLayout.visibility = View.GONE
                                    recyclerView.visibility = View.VISIBLE
                                    swipeRefreshLayout.visibility = View.VISIBLE
                                } else {
                                    showEmptyState()
                                }
                            } else {
                                showErrorState()
                            }
                            // The loader is hidden and refreshing stopped on every result path,
                            // including errors.
                            progressBarLayout.visibility = View.GONE
                            swipeRefreshLayout.isRefreshing = false
                        }

                        override fun onPageResults(
                            pageNumber: Int,
                            results: MutableList<SearchCard>?
                        ) {
                        }
                    }
                    // The request is keyed by the ID of the dashboard the view model currently
                    // holds.
                    SearchDataCache.fetchDashboard(
                        listener,
                        viewModel?.dashboards?.value?.getDashBoardID().toString()
                    )
                } else {
                    // Cached branch: the list is refilled from DashboardStateCache for this ID; if
                    // the cache has no cards, the grid is shown empty rather than the empty state.
                    cardsLists.clear()
                    DashboardStateCache.getInstance()?.getCards(selectedDashboard.getDashBoardID().orEmpty())
                        ?.let {
                            cardsLists.addAll(it)
                        }
                    dashBoardAdapter.notifyDataSetChanged()
                    swipeRefreshLayout.isRefreshing = false
                    errorLayout.visibility = View.GONE
                    progressBarLayout.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    swipeRefreshLayout.visibility = View.VISIBLE
                }
            } else {
                removeDashboardFragment()
            }
        }
        return root
    }

    /**
     * Cards and expanded flags are cleared only when the activity is not changing configuration,
     * so after a rotation the recreated observer takes the cached branch instead of refetching.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations == false) {
            DashboardStateCache.getInstance()?.clearCards()
            DashboardStateCache.getInstance()?.clearExpanded()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root must be focusable and focused, or the key listener below never receives the
        // back key.
        root.isFocusableInTouchMode = true
        root.requestFocus()
        // Close the dashboard when the back key is released
        root.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                removeDashboardFragment()
                // Returning true consumes the release; the matching key-down returns false and
                // passes through.
                true
            } else {
                false
            }
        }
    }
}
