/*
 * Shows a grid of search cards for one card type (0, 1 or 3) taken from the fragment arguments,
 * switching between shimmer, grid, empty and error views. Pages of cards arrive from
 * SearchDataCache through a listener. Each non-empty page is posted to the type's LiveData in a
 * view model shared through the parent fragment, kept as that type's latest list, and filtered
 * against the current service list. The fragment observes its type's LiveData and renders only
 * while the feature flag for that type is enabled; otherwise it keeps the shimmer. Count changes
 * load cards, while swipe refresh and retry fetch them again.
 */
package app.search.callback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dashboard.parse.SearchDataCache
import com.facebook.shimmer.ShimmerFrameLayout
import com.zoho.ask.zia.search.R
import com.zoho.searchsdk.model.SearchCard
import com.zoho.searchsdk.util.SearchServiceUtils
import com.zoho.searchsdk.view.ZOSTextView
import dashboard.CardsFeatureFlags

class SavedCardsFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(cardType: Int, query: String): SavedCardsFragment {
            val fragment = SavedCardsFragment()
            val args = Bundle()
            args.putInt("card_type", cardType)
            args.putString("query", query)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var errorLayout: LinearLayout
    private lateinit var errorMsg: ZOSTextView
    private lateinit var errorImage: ImageView
    private lateinit var retry: ZOSTextView
    private lateinit var cardsAdapter: SearchCardAdapter
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    private lateinit var singleServiceShimmerLayout: LinearLayout
    private lateinit var cardsDataViewModel: SearchViewModel2
    private lateinit var cardsListCallBack: SearchResultListener
    private var loadedCards: MutableList<SearchCard> = ArrayList()
    private var displayedCards: MutableList<SearchCard> = ArrayList()
    private var type = 0
    private var query: String = ""

    private var type0Cards: List<SearchCard> = ArrayList()
    private var type3Cards: List<SearchCard> = ArrayList()
    private var type1Cards: List<SearchCard> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            type = it.getInt("card_type")
            // If no query was stored, Kotlin's toString on a null String yields the text "null",
            // not an empty string.
            query = it.getString("query").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_saved_cards, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        shimmerViewContainer = view.findViewById(R.id.shimmer_view_container)
        singleServiceShimmerLayout = view.findViewById(R.id.single_service_shimmer_layout)
        errorLayout = view.findViewById(R.id.error_layout)
        errorMsg = view.findViewById(R.id.error_text)
        errorImage = view.findViewById(R.id.image)
        retry = view.findViewById(R.id.retry)

        // The view model is scoped to the parent fragment, so this fragment needs a parent before
        // anything below reads cardsDataViewModel.
        parentFragment?.let {
            cardsDataViewModel = ViewModelProvider(it).get(SearchViewModel2::class.java)
        }

        // The adapter is built on displayedCards, so later updates change that list in place
        // rather than replacing it.
        cardsAdapter = SearchCardAdapter(displayedCards, context!!)
        recyclerView.adapter = cardsAdapter

        // The shimmer shows from the first frame until a LiveData emission or an error state
        // replaces it.
        showShimmer()
        loadedCards.clear()

        // Full-row cards take every column while regular ones take one; if the resource gave 2, a
        // view type 1 card fills a row and view type 0 cards sit two per row.
        val SPAN_COUNT = resources.getInteger(R.integer.column_count_cards)
        val gridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                when (cardsAdapter.getItemViewType(position)) {
                    1 -> return SPAN_COUNT
                    0 -> return 1
                    else -> return -1
                }
            }
        }

        cardsListCallBack = object : SearchResultListener {
            override fun onResults(r: List<SearchCard>?) {
            }

            override fun onPageResults(
                serviceType: Int,
                r: List<SearchCard>?
            ) {

                // Only a non-empty page reaches the view model; null and empty results are split
                // below.
                if (!r.isNullOrEmpty()) {
                    // The service type picks which LiveData and which cached list receive the
                    // page. Any other value skips both but still adds the page to loadedCards and
                    // filters it.
                    when (serviceType) {
                        0 -> {
                            cardsDataViewModel.allCards.postValue(r)
                            type0Cards = r
                        }
                        1 -> {
                            cardsDataViewModel.filteredCards.postValue(r)
                            type1Cards = r
                        }
                        3 -> {
                            cardsDataViewModel.sortedCards.postValue(r)
                            type3Cards = r
                        }
                    }
                    // The page is also filtered against the current service list, so the view
                    // tracks the selected services.
                    updateCardsData(r)
                } else {
                    // An empty list means no cards were found; a null one means the request failed
                    if (r?.isEmpty() == true) {
                        showEmptyState()
                        // Stops the pull-to-refresh spinner here because updateCardsData, which
                        // would otherwise stop it, is not reached.
                        swipeRefreshLayout.isRefreshing = false
                    } else {
                        showErrorState()
                    }
                }
            }

            override fun onStart() {
                showErrorState()
            }
        }

        // Starts a load at once with the count value already held, if there is one.
        cardsDataViewModel.getCountLiveData().value?.let {
            SearchDataCache.loadCards(
                cardsListCallBack,
                type,
                it
            )
        }

        // Loads cards for this type again whenever the count changes.
        cardsDataViewModel.getCountLiveData().observe(viewLifecycleOwner, {
            SearchDataCache.loadCards(
                cardsListCallBack,
                type,
                it
            )
        })

        // Each branch wires the same three observers to its own LiveData and cached list. A type
        // other than 0, 1 or 3 gets no observers, so its grid never renders and only the shimmer
        // or error view appears.
        when (type) {
            0 -> {
                cardsDataViewModel.allCards.observe(viewLifecycleOwner, {
                    if (CardsFeatureFlags.getInstance()
                            ?.isEnabled(type) == true
                    ) {
                        renderCards(it)
                    } else {
                        showShimmer()
                    }
                })

                // A new query filters the last page received for this type again, but only once a
                // service list exists.
                cardsDataViewModel.query.observe(viewLifecycleOwner, {
                    val serviceList = cardsDataViewModel.getServiceListLiveData().value
                    if (serviceList != null)
                        cardsDataViewModel.filterCards(serviceList, type0Cards, 0)
                })

                // A changed service selection filters the cached type-0 page using the new list.
                cardsDataViewModel.serviceListData.observe(viewLifecycleOwner, {
                    cardsDataViewModel.filterCards(it, type0Cards, 0)
                })
            }

            1 -> {
                cardsDataViewModel.filteredCards.observe(viewLifecycleOwner, {
                    if (CardsFeatureFlags.getInstance()
                            ?.isEnabled(type) == true
                    ) {
                        renderCards(it)
                    } else {
                        showShimmer()
                    }
                })

                cardsDataViewModel.query.observe(viewLifecycleOwner, {
                    val serviceList = cardsDataViewModel.getServiceListLiveData().value
                    if (serviceList != null)
                        cardsDataViewModel.filterCards(serviceList, type1Cards, 1)
                })

                cardsDataViewModel.serviceListData.observe(viewLifecycleOwner, {
                    cardsDataViewModel.filterCards(it, type1Cards, 1)
                })
            }

            3 -> {
                cardsDataViewModel.sortedCards.observe(viewLifecycleOwner, {
                    if (CardsFeatureFlags.getInstance()
                            ?.isEnabled(type) == true
                    ) {
                        renderCards(it)
                    } else {
                        showShimmer()
                    }
                })

                cardsDataViewModel.query.observe(viewLifecycleOwner, {
                    val serviceList = cardsDataViewModel.getServiceListLiveData().value
                    if (serviceList != null)
                        cardsDataViewModel.filterCards(serviceList, type3Cards, 3)
                })

                cardsDataViewModel.serviceListData.observe(viewLifecycleOwner, {
                    cardsDataViewModel.filterCards(it, type3Cards, 3)
                })
            }
        }

        recyclerView.layoutManager = gridLayoutManager

        setupSwipeRefresh()

        return view
    }

    /**
     * Stops the shimmer animation and copies the new cards into the adapter's list. An empty list
     * shows the no-results view; otherwise the grid is shown and the error and shimmer views are
     * hidden. A null list fails at the non-null assertion.
     */
    private fun renderCards(it: List<SearchCard>?) {
        hideShimmer()
        displayedCards.clear()
        displayedCards.addAll(it!!)
        cardsAdapter.notifyDataSetChanged()
        if (displayedCards.isEmpty()) {
            showEmptyState()
        } else {
            recyclerView.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
            shimmerViewContainer.visibility = View.GONE
        }
    }

    /**
     * Used by swipe refresh and retry. It clears the accumulated pages first and does nothing
     * while the count LiveData has no value.
     */
    private fun fetchCards() {
        loadedCards.clear()
        cardsDataViewModel.getCountLiveData().value?.let {
            SearchDataCache.fetchCards(cardsListCallBack, type, it)
        }
    }

    /**
     * The four colours cycle in the pull-to-refresh spinner.
     */
    private fun setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.searchsdk_darkred,
            R.color.searchsdk_darkgreen,
            R.color.searchsdk_darkblue,
            R.color.searchsdk_darkorange
        )

        swipeRefreshLayout.setOnRefreshListener {
            fetchCards()
        }
    }

    /**
     * Unlike showErrorState, this leaves the retry view and the single-service shimmer as they
     * were.
     */
    private fun showEmptyState() {
        recyclerView.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        shimmerViewContainer.visibility = View.GONE

        errorImage.setImageResource(R.drawable.zia_search_no_result)
        errorMsg.text = context?.getString(R.string.no_cards_found)
        errorMsg.applyBoldFont(context)
    }

    /**
     * Hides both shimmer layouts and the grid, and stops the refresh spinner. The message depends
     * on connectivity: with a network, a generic error and a retry action; without one, a network
     * message and no retry.
     */
    private fun showErrorState() {
        shimmerViewContainer.visibility = View.GONE
        singleServiceShimmerLayout.visibility = View.GONE
        recyclerView.visibility = View.GONE
        errorLayout.visibility = View.VISIBLE
        swipeRefreshLayout.isRefreshing = false

        if (SearchServiceUtils.isNetworkConnected(activity)) {
            errorImage.setImageResource(R.drawable.searchsdk_ic_error)
            errorMsg.setText(R.string.searchsdk_error_sorry_something_went_wrong)
            retry.visibility = View.VISIBLE

            // Sets a new click listener on each call, replacing the one set before.
            retry.setOnClickListener {
                fetchCards()
            }
        } else {
            errorImage.setImageResource(R.drawable.searchsdk_network_issue)
            errorMsg.setText(R.string.searchsdk_error_no_network_connectivity)
            retry.visibility = View.GONE
        }
    }

    /**
     * Starts the animation only if it is not already running, so repeated calls while waiting for
     * the flag do not restart it.
     */
    private fun showShimmer() {
        shimmerViewContainer.visibility = View.VISIBLE
        singleServiceShimmerLayout.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        errorLayout.visibility = View.GONE
        if (!shimmerViewContainer.isShimmerStarted)
            shimmerViewContainer.startShimmer()
    }

    /**
     * Only stops the animation; the container's visibility is handled by renderCards and the state
     * methods.
     */
    private fun hideShimmer() {
        if (shimmerViewContainer.isShimmerStarted) {
            shimmerViewContainer.stopShimmer()
        }
    }

    /**
     * Adds each page to loadedCards, which collects pages until fetchCards or onCreateView clears
     * it. The page is filtered only if a service list is already known, and the refresh spinner
     * always stops here.
     */
    private fun updateCardsData(cardsList: List<SearchCard>?) {
        loadedCards.addAll(cardsList!!)
        cardsDataViewModel.getServiceListLiveData().value?.let {
            cardsDataViewModel.filterCards(it, cardsList, type)
        }
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The type and query are written only when the activity is recreated for a configuration
        // change.
        if (activity?.isChangingConfigurations == true) {
            outState.putInt("card_type", type)
            outState.putString("query", query)
        }
    }
}
