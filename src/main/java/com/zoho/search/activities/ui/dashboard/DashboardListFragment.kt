/*
 * Shows a searchable, sortable grid of dashboards and opens a chosen one in a child fragment
 * inside this fragment's own container. onCreateView binds the views and restores the search bar
 * state. It then shows a shimmer and asks SearchDataCache to load dashboards, passing the sort
 * position held in DashboardStateCache. Loaded results go into dashboards, while the adapter
 * renders filteredDashboards, which filterDashboards rebuilds from it. Typing stores the query in
 * DashboardStateCache.lastDashboardId and refilters, the sort dialog stores the chosen order as
 * the cache's position and reloads, and swipe-to-refresh fetches again and reapplies the stored
 * query. Each load, filter and error path sets by hand which of the recycler view, shimmer and
 * error layout is visible.
 */
package com.zoho.search.activities.ui.dashboard

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.calendar.AlertDialogHelper
import app.dashboard.parse.SearchDataCache
import app.search.filter.SearchFilter2
import analytics.events.AnalyticsEvents
import com.facebook.shimmer.ShimmerFrameLayout
import com.zoho.ask.zia.search.R
import com.zoho.searchsdk.util.SearchServiceUtils
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.view.ZOSToolbar
import dashboard.DashBoardListener
import com.zoho.searchsdk.activities.dashboard.DashboardViewModel
import com.zoho.searchsdk.model.DashBoard

class DashboardListFragment : Fragment(), View.OnClickListener {
    /**
     * These two flags are written to the saved state only when true and read back in onCreateView,
     * so the search bar and its focus survive recreation.
     */
    private var showSearchBox = false
    private var searchBoxHasFocus = false
    private lateinit var toolbar: ZOSToolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var dashboardContainer: RelativeLayout
    private lateinit var searchLayout: RelativeLayout
    private lateinit var searchBox: EditText
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    private lateinit var singleServiceShimmerLayout: LinearLayout
    private lateinit var errorLayout: LinearLayout
    private lateinit var errorMsg: ZOSTextView
    private lateinit var errorImage: ImageView
    private lateinit var dashboardsCancelIcon: ZOSTextView
    private lateinit var clearIcon: ImageView
    private lateinit var dashboardsListAdapter: DashboardsListAdapter
    private lateinit var viewModel: DashboardViewModel
    /**
     * Full list from the latest load, refresh or sort. It is reassigned each time, and
     * filterDashboards reads it as its source.
     */
    private var dashboards: MutableList<DashBoard> = mutableListOf()
    /**
     * This same list instance is handed to the adapter in onCreateView, so it is only cleared and
     * refilled, never reassigned. The adapter must be notified after each change.
     */
    private val filteredDashboards: MutableList<DashBoard> = mutableListOf()
    /**
     * Holds the last text read from the search box in onTextChanged.
     */
    private var searchQuery = ""
    /**
     * Uses searchBox's window token, so bindViews must have run first.
     */
    private fun hideSoftKeyboard() {
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(searchBox.windowToken, 0)
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard on behalf of searchBox. Callers request focus on the box
     * before calling this.
     */
    private fun showSoftKeyboard() {
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Every lateinit view is assigned here, so this must run before any other method touches them.
     * The toolbar title is also set here.
     */
    private fun bindViews(rootView: View) {
        toolbar = rootView.findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.title_dashboards)
        recyclerView = rootView.findViewById(R.id.dashboard_recycler_view)
        swipeRefreshLayout = rootView.findViewById(R.id.dashboard_swipeRefreshLayout)
        dashboardContainer = rootView.findViewById(R.id.dashboard_container)
        searchLayout = rootView.findViewById(R.id.search_layout)
        searchBox = rootView.findViewById(R.id.search_box)
        dashboardsCancelIcon = rootView.findViewById(R.id.dashboards_cancel_button)
        clearIcon = rootView.findViewById(R.id.clear_button)
        shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container)
        singleServiceShimmerLayout = rootView.findViewById(R.id.single_service_shimmer_layout)
        errorLayout = rootView.findViewById(R.id.error_layout)
        errorMsg = rootView.findViewById(R.id.error_text)
        errorImage = rootView.findViewById(R.id.image)
    }

    /**
     * Both icons route to this fragment's onClick, which tells them apart by view id.
     */
    private fun setClickListeners() {

        clearIcon.setOnClickListener(this)
        dashboardsCancelIcon.setOnClickListener(this)
    }

    /**
     * The four colours cycle in the refresh spinner. The refresh listener below does the actual
     * reload.
     */
    private fun setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.searchsdk_darkred,
            R.color.searchsdk_darkgreen,
            R.color.searchsdk_darkblue,
            R.color.searchsdk_darkorange
        )
        swipeRefreshLayout.setOnRefreshListener {
            // When offline, the spinner is stopped and a snackbar is shown instead of fetching.
            if (SearchServiceUtils.isNetworkConnected(context)) {
                swipeRefreshLayout.isRefreshing = true
                val dashboardStateCache = DashboardStateCache.getInstance()
                if (dashboardStateCache != null) {
                    // The fetch is sorted by the order kept in the cache's position, the same
                    // value the sort dialog writes.
                    SearchDataCache.fetchDashboards(object :
                        DashBoardListener {
                        override fun onLoaded(dashBoardsList: MutableList<DashBoard>?) {
                            if (dashBoardsList != null) {
                                // The fresh list itself becomes the source list for later
                                // filtering.
                                dashboards = dashBoardsList
                                if (dashBoardsList.isEmpty()) {
                                    // An empty fetch shows the no-dashboards message in place of
                                    // the grid.
                                    recyclerView.visibility = View.GONE
                                    errorLayout.visibility = View.VISIBLE
                                    shimmerViewContainer.visibility = View.GONE
                                    errorMsg.setText(R.string.no_dashboard_error_msg)
                                } else {
                                    recyclerView.visibility = View.VISIBLE
                                    // The adapter and a new grid layout manager are attached
                                    // again. The column count comes from an integer resource.
                                    recyclerView.setAdapter(dashboardsListAdapter)
                                    val gridLayoutManager = GridLayoutManager(
                                        context, resources
                                            .getInteger(R.integer.column_count_cards)
                                    )
                                    recyclerView.setLayoutManager(gridLayoutManager)
                                    errorLayout.visibility = View.GONE
                                    shimmerViewContainer.visibility = View.GONE
                                    val dashboardStateCache = DashboardStateCache.getInstance()
                                    if (dashboardStateCache != null) {
                                        // The stored search query is reapplied so refreshed
                                        // results match the search box text. filterDashboards also
                                        // notifies the adapter and sets visibility.
                                        filterDashboards(dashboardStateCache.lastDashboardId!!)
                                    }
                                }
                            } else {
                                showErrorState()
                            }
                            // The spinner is stopped after both the empty and the non-empty
                            // branches. onError stops it as well.
                            swipeRefreshLayout.isRefreshing = false
                        }

                        override fun onError() {
                            swipeRefreshLayout.isRefreshing = false
                            showErrorState()
                        }
                    }, dashboardStateCache.position)
                }
            } else {
                swipeRefreshLayout.isRefreshing = false
                SearchServiceUtils.showNoNetworkSnackbar(view)
            }
        }
    }

    /**
     * Stops the shimmer animation before hiding it, then shows the error layout. The image and
     * message are chosen by the current network state.
     */
    private fun showErrorState() {
        if(shimmerViewContainer.isShimmerStarted()) shimmerViewContainer.stopShimmer()
        shimmerViewContainer.visibility = View.GONE
        recyclerView.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        errorMsg.setText(R.string.searchsdk_error_sorry_something_went_wrong)
        // When connected, the generic error text is shown. When offline, the no-connectivity text
        // is shown.
        if (SearchServiceUtils.isNetworkConnected(activity)) {
            errorImage.setImageResource(2131231591)
            errorMsg.setText(R.string.searchsdk_error_sorry_something_went_wrong)
        } else {
            errorImage.setImageResource(2131231490)
            errorMsg.setText(R.string.searchsdk_error_no_network_connectivity)
        }
    }

    /**
     * The guard avoids restarting an animation that is already running.
     */
    private fun showShimmer() {
        if (!shimmerViewContainer.isShimmerStarted()) {
            shimmerViewContainer.startShimmer()
        }
    }

    /**
     * Empty query: every item of dashboards is copied. Non-empty query, such as "sales": only what
     * SearchFilter2.filterDashBoards returns is kept. The result is built in a temporary list and
     * then copied into filteredDashboards, so the adapter's list keeps its identity.
     */
    private fun filterDashboards(query: String) {
        filteredDashboards.clear()
        val filteredList: MutableList<DashBoard> = ArrayList()
        if (query.isNotEmpty()) {
            filteredList.addAll(SearchFilter2.filterDashBoards(dashboards, query))
        } else {
            filteredList.addAll(dashboards)
        }
        filteredDashboards.clear()
        filteredDashboards.addAll(filteredList)
        // The adapter is notified before visibility is switched, so it rereads the shared list.
        dashboardsListAdapter.notifyDataSetChanged()
        // An empty result, including an empty source list with an empty query, shows the
        // no-dashboards-found message in bold.
        if (filteredList.isEmpty()) {
            recyclerView.visibility = View.GONE
            errorLayout.visibility = View.VISIBLE
            shimmerViewContainer.visibility = View.GONE
            errorImage.setImageResource(2131231958)
            errorMsg.text = context?.getString(R.string.no_dashboards_found)
            errorMsg.applyBoldFont(context)
        } else {
            recyclerView.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
            shimmerViewContainer.visibility = View.GONE
        }
    }

    /**
     * Clearing the text fires onTextChanged synchronously, which stores an empty query and
     * refilters to the full list. clearLastDashboardId then runs after that.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.clear_button -> {
                searchBox.setText("")
                val dashboardStateCache = DashboardStateCache.getInstance()
                dashboardStateCache?.clearLastDashboardId()
            }
            // Cancel also closes the search bar, shows the search menu item again, hides the
            // keyboard and resets both flags, so onSaveInstanceState saves nothing.
            R.id.dashboards_cancel_button -> {
                    searchBox.setText("")
                    val dashboardStateCache = DashboardStateCache.getInstance()
                    dashboardStateCache?.clearLastDashboardId()
                    toolbar.menu.findItem(R.id.search).setVisible(true)
                    hideSoftKeyboard()
                    searchBoxHasFocus = false
                    showSearchBox = false
                    searchLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_listing_dashboard, container, false)
        bindViews(rootView)
        setClickListeners()
        // The ViewModel is scoped to this fragment. postDashboard hands it the chosen dashboard
        // before a DashboardFragment is placed in the container.
        viewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        // A missing key means false, because onSaveInstanceState writes each key only when its
        // flag is true.
        if(savedInstanceState?.containsKey(SHOW_SEARCH_BOX) == true) {
            showSearchBox = savedInstanceState.getBoolean(SHOW_SEARCH_BOX)
        }
        if(savedInstanceState?.containsKey(SEARCH_BOX_HAS_FOCUS) == true) {
            searchBoxHasFocus = savedInstanceState.getBoolean(SEARCH_BOX_HAS_FOCUS)
        }
        if(showSearchBox){
            searchLayout.visibility = View.VISIBLE
            // The keyboard is shown whenever the search bar is restored. Focus is requested only
            // if the box had it before.
            if(searchBoxHasFocus) searchBox.requestFocus()
            showSoftKeyboard()
        }

        // Offline clicks show a snackbar and do not navigate. Online clicks replace whatever sits
        // in dashboard_container, tagged "dashboard", through childFragmentManager.
        val dashCardClickListener = DashboardsListAdapter.CardClickListener { dashBoard ->
            AnalyticsEvents.getInstance().trackOpenSpecificDashboard()
            if (SearchServiceUtils.isNetworkConnected(context)) {
                hideSoftKeyboard()
                viewModel.postDashboard(dashBoard)
                val dashboardFragment = DashboardFragment()
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.dashboard_container, dashboardFragment, "dashboard")
                    .commit()
            } else {
                SearchServiceUtils.showNoNetworkSnackbar(view)
            }
        }

        // The IME search action only drops focus and the keyboard and consumes the event, since
        // filtering already runs on every keystroke. Other actions return false so they are not
        // consumed.
        searchBox.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchBox.clearFocus()
                searchBoxHasFocus = false
                val inputMethodManager = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(searchBox.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }

        searchBox.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               searchQuery = searchBox.getText().toString()
                val dashboardStateCache = DashboardStateCache.getInstance()
                if (dashboardStateCache != null) {
                    // The query is kept in DashboardStateCache so refresh and sort can reapply it
                    // later.
                    dashboardStateCache.lastDashboardId = searchQuery
                }
                filterDashboards(searchQuery)
                // The clear icon is visible only while the box holds text.
                if(searchQuery.length == 0){
                    clearIcon.visibility = View.GONE
                }else{
                    clearIcon.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        // This layout manager is reused by the initial load callback.
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(
            context, resources
                .getInteger(R.integer.column_count_cards)
        )
        // Until the load callback runs, only the shimmer is visible.
        recyclerView.visibility = View.GONE
        errorLayout.visibility = View.GONE
        shimmerViewContainer.visibility = View.VISIBLE
        showShimmer()
        // The adapter receives filteredDashboards, which is still empty here and is filled in
        // onLoaded.
        dashboardsListAdapter = DashboardsListAdapter(
            context,
            filteredDashboards,
            dashCardClickListener
        )
        recyclerView.setLayoutManager(mLayoutManager)
        val dashboardStateCache = DashboardStateCache.getInstance()
        // The initial load runs only when a cache instance exists. Its position is passed as the
        // sort order.
        if (dashboardStateCache != null) {
            val position = dashboardStateCache.position
            SearchDataCache.loadDashboards(object :
                DashBoardListener {
                override fun onLoaded(dashBoardsList: MutableList<DashBoard>?) {
                    // The shimmer is stopped and hidden whatever the outcome.
                    if(shimmerViewContainer.isShimmerStarted()) shimmerViewContainer.stopShimmer()
                    shimmerViewContainer.visibility = View.GONE
                    if (dashBoardsList != null && !dashBoardsList.isEmpty()) {
                        recyclerView.visibility = View.VISIBLE
                        errorLayout.visibility = View.GONE
                        // Opening the default dashboard happens only on first creation, so a
                        // recreated fragment does not open it again; the first pinned dashboard
                        // is the default and wins, and nothing opens if none is pinned.
                        if (savedInstanceState == null && arguments != null) {
                            if (arguments?.containsKey("navToDefault") == true) {
                                val firstDash = dashBoardsList.firstOrNull { it.isPinned() }
                                if (firstDash != null) {
                                    viewModel.postDashboard(firstDash)
                                    val dashboardFragment = DashboardFragment()
                                    childFragmentManager.beginTransaction()
                                        .replace(
                                            R.id.dashboard_container,
                                            dashboardFragment,
                                            "dashboard"
                                        )
                                        .commitAllowingStateLoss()
                                }

                            }
                        }
                        // A copy of the loaded list becomes the source list. The grid then shows
                        // all of it, unfiltered.
                        dashboards = dashBoardsList.toMutableList()
                        filteredDashboards.clear()
                        filteredDashboards.addAll(dashboards)
                        // Once dashboards exist, every toolbar item except filter is made visible.
                        for (i in 0 until toolbar.menu.size()) {
                            if (toolbar.menu.getItem(i).itemId != R.id.filter) {
                                toolbar.menu.getItem(i).setVisible(true)
                            }
                        }
                    } else {
                        recyclerView.visibility = View.GONE
                        errorLayout.visibility = View.VISIBLE
                        errorMsg.setText(R.string.no_dashboard_error_msg)
                    }
                    // setAdapter runs in both branches, so the recycler rebinds from
                    // filteredDashboards.
                    recyclerView.setAdapter(dashboardsListAdapter)
                    recyclerView.setLayoutManager(mLayoutManager)
                }

                override fun onError() {
                    // A failed load shows the error layout and stops the shimmer through
                    // showErrorState.
                    showErrorState()
                }
            }, position)
        }

        setupSwipeRefresh()

        return rootView
    }

    /**
     * Each flag is saved only when true. onCreateView treats an absent key as false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if(showSearchBox) outState.putBoolean(
            SHOW_SEARCH_BOX, true)
        if(searchBoxHasFocus) outState.putBoolean(SEARCH_BOX_HAS_FOCUS, true)
    }

    /**
     * The menu is cleared before inflating cards_menu, so a recreated view does not duplicate
     * items.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.cards_menu)
        // If dashboards is still empty here, sort and search stay as the menu resource defines
        // them until the load callback's loop shows them.
        if (dashboards.size > 0) {
            toolbar.menu.findItem(R.id.sort).setVisible(true)
            if (!showSearchBox) {
                toolbar.menu.findItem(R.id.search).setVisible(true)
            }
        }
        toolbar.setOnMenuItemClickListener { item ->
            val id = item.itemId
            when (id) {
                // Opens and focuses the search bar and hides its own menu item. The cancel button
                // reverses all of this.
                R.id.search -> {
                    searchLayout.visibility = View.VISIBLE
                    searchBox.requestFocus()
                    toolbar.menu.findItem(R.id.search).setVisible(false)
                    searchBoxHasFocus = true
                    showSearchBox = true
                    showSoftKeyboard()
                    return@setOnMenuItemClickListener true

                }
                // Index 0 is modified time and index 1 is alphabetical. These indexes are what
                // gets stored as the cache's position.
                R.id.sort -> {
                    val items = ArrayList<String>()
                    items.add(getString(R.string.modified_time))
                    items.add(getString(R.string.sort_alphabetically))
                    val sortAlertDialogHelper = AlertDialogHelper(items, activity)
                    sortAlertDialogHelper.setTitleResource(R.string.searchsdk_filter_sort_by_title)
                    val dashboardStateCache = DashboardStateCache.getInstance()
                    val position: Number? = dashboardStateCache?.position
                    var selectedSortOrder: Int? = null
                    // The dialog preselects the stored order only when the cache's position is an
                    // Int.
                    if (position is Int) {
                        selectedSortOrder = position
                        sortAlertDialogHelper.checkedItem = selectedSortOrder
                    }
                    // Picking an item only records the choice and moves the check mark. Nothing
                    // reloads until apply.
                    sortAlertDialogHelper.setItemClickListener(DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            0 -> selectedSortOrder = 0
                            1 -> selectedSortOrder = 1
                        }
                        sortAlertDialogHelper.checkedItem = which
                    })
                    // Apply stores the choice as the cache's position, shows the shimmer and
                    // reloads with that order.
                    sortAlertDialogHelper.setApplyListener(DialogInterface.OnClickListener { dialog, which ->
                        DashboardStateCache.getInstance()?.position = selectedSortOrder!!

                        shimmerViewContainer.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                        errorLayout.visibility = View.GONE
                        if(!shimmerViewContainer.isShimmerStarted()) shimmerViewContainer.startShimmer()
                        val sortStateCache = DashboardStateCache.getInstance()
                        if (sortStateCache != null) {
                            SearchDataCache.loadDashboards(
                                object :
                                    DashBoardListener {
                                    // filteredDashboards is refilled only from filtering the new
                                    // list with the stored query. The adapter is then notified to
                                    // show the result.
                                    override fun onLoaded(dashboardsList: MutableList<DashBoard>?) {
                                        if (dashboardsList != null) {
                                            filteredDashboards.clear()
                                            dashboards = dashboardsList
                                            val lastQuery = DashboardStateCache.getInstance()?.lastDashboardId
                                            if (lastQuery != null) {
                                                val filteredDash =
                                                    SearchFilter2.filterDashBoards(
                                                        dashboardsList, lastQuery
                                                    )
                                                if (filteredDash != null) {
                                                    filteredDashboards.addAll(filteredDash)
                                                }
                                            }
                                            if(shimmerViewContainer.isShimmerStarted()) shimmerViewContainer.stopShimmer()
                                            shimmerViewContainer.visibility = View.GONE
                                            recyclerView.visibility = View.VISIBLE
                                            errorLayout.visibility = View.GONE
                                            dashboardsListAdapter.notifyDataSetChanged()
                                        } else {
                                            showErrorState()
                                        }
                                    }

                                    // A failed sorted reload shows the same error state as other
                                    // loads.
                                    override fun onError() {
                                        showErrorState()
                                    }

                                }, sortStateCache.position
                            )
                        }
                    })
                    sortAlertDialogHelper.showDialog()
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }

    }

    /**
     * These are the keys for the two search bar flags in the saved-state bundle.
     */
    companion object {
        private const val SHOW_SEARCH_BOX = "show_search_box"
        private const val SEARCH_BOX_HAS_FOCUS = "search_box_has_focus"
    }
}
