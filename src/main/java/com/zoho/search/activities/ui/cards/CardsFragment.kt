/*
 * Shows a tabbed pager of cards under a toolbar with search, filter and sort actions, plus a
 * hideable search bar whose text is pushed into a view model as the query. onCreateView inflates
 * and binds the views, restores the search bar's visibility and focus from the saved bundle,
 * attaches the pager adapter and wires the search box. onViewCreated then rebuilds the toolbar
 * menu and its click handling. The flags showSearchBox and searchBoxHasFocus are set by the
 * toolbar search item, the cancel button and the keyboard search action, and are saved so a
 * recreated view reopens in the same state. When the activity is really finishing rather than
 * being recreated for a configuration change, the query, service list and card cache are cleared.
 */
package com.zoho.search.activities.ui.cards

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.calendar.AlertDialogHelper
import app.search.callback.CardPagerAdapter
import app.search.callback.SearchViewModel2
import com.google.android.material.tabs.TabLayout
import com.zoho.ask.zia.search.R
import com.zoho.search.activities.ui.dashboard.CardCache
import com.zoho.searchsdk.model.SearchCard
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.view.ZOSToolbar

/**
 * The fragment is its own click listener for the cancel and clear buttons, which are registered in
 * setClickListeners.
 */
class CardsFragment : Fragment() , View.OnClickListener{
    private lateinit var cancelSearchButton: ZOSTextView
    private lateinit var searchLayout: RelativeLayout
    private lateinit var root: View
    companion object {
        private var cachedCards: Map<String, SearchCard> = HashMap()
    }

    private lateinit var clearIcon: ImageView
    private lateinit var searchBox: EditText
    /**
     * Assigned on every text change of the search box and read only right after that assignment.
     */
    private lateinit var query:String
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var searchBar:CardView

    /**
     * Scoped to this fragment through ViewModelProvider(this) in onCreateView, so a configuration
     * change gives back the same instance.
     */
    private var viewModel: SearchViewModel2?=null
    private  var showSearchBox = false
    private var searchBoxHasFocus = false
    private lateinit var toolbar: ZOSToolbar
    /**
     * Replaced by the "selected_list" array from the "filter" fragment result; it is nullable
     * because the bundle getter's return type is nullable.
     */
    private var selectedItems: ArrayList<String>? = ArrayList()

    /**
     * Must run right after root is inflated and before any other use of these lateinit fields,
     * which would otherwise throw UninitializedPropertyAccessException.
     */
    private fun bindViews() {

        toolbar = root.findViewById(R.id.toolbar)
        toolbar.setTitle(context?.getString(R.string.title_cards))
        searchLayout = root.findViewById(R.id.search_layout)

        searchBox = root.findViewById(R.id.search_box)
        clearIcon = root.findViewById(R.id.clear_button)
        viewPager = root.findViewById(R.id.viewpager)
        tabLayout = root.findViewById(R.id.tablayout)
        searchBar = root.findViewById(R.id.searchBar)
        cancelSearchButton = root.findViewById(R.id.cancel_button)

    }

    private fun setClickListeners() {
        cancelSearchButton.setOnClickListener(this)
        clearIcon.setOnClickListener(this)

    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancel_button -> {

                // Clearing the text also fires the text watcher set up in onCreateView, which
                // hides the clear icon.
                searchBox.setText("")
                viewModel?.setQuery("")

                val imm: InputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchBox.windowToken, 0)
                searchBoxHasFocus = false
                showSearchBox = false
                toolbar.visibility = View.VISIBLE
                // Brings back the search action that the toolbar search item hides when it opens
                // the bar.
                toolbar.menu.findItem(R.id.search).isVisible = true
                searchLayout.visibility = View.GONE
            }
            R.id.clear_button -> {
                searchBox.setText("")
                viewModel?.setQuery("")
            }

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         root = inflater.inflate(R.layout.fragment_cards, container, false)

        bindViews()
        setClickListeners()
        viewModel= ViewModelProvider(this).get(SearchViewModel2::class.java)
        // Keys are only present when their flag was true at save time, so an absent key leaves the
        // default of false.
        if(savedInstanceState!=null) {
            if (savedInstanceState.containsKey("show_search_box"))
                showSearchBox = savedInstanceState.getBoolean("show_search_box")
            if (savedInstanceState.containsKey("search_box_has_focus"))
                searchBoxHasFocus = savedInstanceState.getBoolean("search_box_has_focus")

        }
        // Hidden first and shown again only when a restored flag asks for it.
        searchLayout.visibility = View.GONE
        // Uses childFragmentManager so the page fragments belong to this fragment.
        viewPager.adapter = CardPagerAdapter(childFragmentManager)

       if(showSearchBox) {
           searchLayout.visibility = View.VISIBLE
           if (searchBoxHasFocus)
               searchBox.requestFocus()
           val imm: InputMethodManager =
               activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
           imm.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT)
       }
        childFragmentManager.setFragmentResultListener("filter", this) { _, result ->
            if (result.containsKey("selected_list"))
                selectedItems = result.getStringArrayList("selected_list")
            // Re-running onViewCreated clears and re-inflates the menu, so the filter icon is
            // chosen again from the current service list size.
            onViewCreated(  root, savedInstanceState)
        }
        tabLayout.setupWithViewPager(viewPager)

        // setupWithViewPager builds tabs from the adapter; getTabAt returns null for an index past
        // the tab count, so the safe calls skip any missing tab.
        val tab1 = tabLayout.getTabAt(0)
        val tab2 = tabLayout.getTabAt(1)
        val tab3 = tabLayout.getTabAt(2)
        tab1?.text = context?.getString(R.string.saved_cards_title)
        tab2?.text = context?.getString(R.string.bookmark_cards_title)
        tab3?.text = context?.getString(R.string.system_cards_title)

        // The search key drops focus and the keyboard but leaves the bar open, so showSearchBox
        // stays true.
        searchBox.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchBox.clearFocus()
                searchBoxHasFocus = false

                val imm: InputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchBox.windowToken, 0)

                true // Return true to consume the action
            } else {
                false // Return false to allow the default behavior
            }
        }
        searchBox.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Every keystroke sends the full text, e.g. typing "ab" sends "a" and then "ab";
                // an empty box hides the clear icon.
                query = searchBox.text.toString()
                viewModel?.setQuery(query)
                if(query.isEmpty())
                    clearIcon.visibility=View.GONE
                else
                    clearIcon.visibility=View.VISIBLE
            }
        })


        return root

    }

    /**
     * isChangingConfigurations is true during a rotation, so the query and cache survive it and
     * are reset only on a real teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = activity
        if (activity != null) {
            if(!activity.isChangingConfigurations) {
                viewModel?.setQuery("")
                viewModel?.setServiceList(ArrayList())
                val cardCache=CardCache.obtainInstance()
                cardCache?.clearAll()
            }
        }
    }
    /**
     * Only true values are written; e.g. an open bar whose keyboard was dismissed saves just
     * show_search_box, so after recreation the bar is shown without focus being requested.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if(showSearchBox) {
            outState.putBoolean("show_search_box", true)
        }
        if(searchBoxHasFocus){
            outState.putBoolean("search_box_has_focus", true)



        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps repeated calls, such as the one triggered by the filter result,
        // from adding duplicate menu items.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.cards_menu)
        toolbar.menu.findItem(R.id.search).isVisible = true
        toolbar.menu.findItem(R.id.filter).isVisible = true
        toolbar.menu.findItem(R.id.sort).isVisible = true
        // Reads the service list once, when the menu is built; later changes to the list do not
        // update the icon until onViewCreated runs again.
        val size=viewModel?.getServiceListLiveData()?.value?.size!!
        val filterItem = toolbar.menu.findItem(R.id.filter)
        // drawable resources: filter icon with and without active service filters
        if (size>0)
            filterItem.setIcon(2131231447)
        else
            filterItem.setIcon(2131231446)
        toolbar.setOnMenuItemClickListener { mItem ->
            when (mItem.itemId) {

                R.id.filter -> {
                    // Taps on the filter item are ignored for 500 ms after one is handled.
                    toolbar.menu.findItem(R.id.filter).isEnabled = false
                    // Handler() binds to the current thread's looper, so the re-enable runs on the
                    // same thread that handled the tap.
                    Handler().postDelayed({
                        toolbar.menu.findItem(R.id.filter).isEnabled = true
                    }, 500)
                    // Shown on childFragmentManager, where the "filter" result listener is
                    // registered, so the dialog's result reaches that listener.
                    val dialogFragment = ServiceFilterFragment.create()
                    dialogFragment.show(childFragmentManager, "show")
                    true
                }
                // Setting both flags lets a configuration change reopen the bar with focus.
                R.id.search-> {
                    searchLayout.visibility = View.VISIBLE
                    searchBox.requestFocus()
                    searchBoxHasFocus=true
                    showSearchBox=true
                    toolbar.menu.findItem(R.id.search).isVisible = false
                    val imm: InputMethodManager =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT)
                    true
                }
                R.id.sort -> {

                    // List position equals the value passed to setCount: 0 for modified time, 1
                    // for alphabetical.
                    val list: ArrayList<String> = ArrayList()
                    context?.let { list.add(it.getString(R.string.modified_time)) }
                    context?.let { list.add(it.getString(R.string.sort_alphabetically)) }
                    val alertDialogHelper = AlertDialogHelper(list, activity)
                    alertDialogHelper.setTitleResource(R.string.searchsdk_filter_sort_by_title)

                    // The current count preselects its option; a null value leaves nothing
                    // checked.
                    var selectedPreference:Int? = viewModel?.getCountLiveData()?.value
                    selectedPreference.let {

                        if (it != null) {
                            alertDialogHelper.setCheckedItem(it)
                        }
                    }

                    // A tap only records the choice and moves the check mark; e.g. tapping
                    // position 1 and then apply sets the count to 1, while closing without apply
                    // leaves the view model unchanged.
                    alertDialogHelper.setItemClickListener(DialogInterface.OnClickListener { _, pos ->
                        when (pos) {

                            0 -> selectedPreference = 0
                            1 -> selectedPreference = 1
                        }
                        alertDialogHelper.setCheckedItem(pos)
                    })
                    alertDialogHelper.setApplyListener(DialogInterface.OnClickListener { _, _ ->

                        selectedPreference?.let { viewModel?.setCount(it) }
                    })
                    alertDialogHelper.show2()
                    true
                }
                else ->{false}
            }

        }

    }


}
