/*
 * Shows a bottom-sheet dialog that lists the available search services as checkboxes, with a
 * search box that narrows the list by name. On creation it copies the selection held in the parent
 * fragment's SearchViewModel2 into a working list. Checkbox taps edit only that working list, and
 * Reset clears it. Apply writes the working list back into the view model's list, sets it on the
 * view model and posts it as the "filter" fragment result under "selected_list". Typing refills
 * the shown list from the full service list, and the adapter reads the working list on each bind
 * to set each checkbox.
 */
package com.zoho.search.activities.ui.cards

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.calendar.BottomSheetDialogBase
import app.prefs.SearchSdk
import app.search.callback.SearchViewModel2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.ask.zia.search.R
import com.zoho.searchsdk.util.ServiceRegistry
import com.zoho.searchsdk.view.ZOSCheckBox

import services.ServiceNames

import java.util.Locale

/**
 * Must be shown as a child of a fragment whose SearchViewModel2 already holds a non-null service
 * list, because onViewCreated casts that value without a null fallback.
 */
class ServiceFilterFragment : BottomSheetDialogBase(), TextView.OnEditorActionListener {
    private var titleText: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.searchsdk_fragment_bottom_list_dialog, container, false)
    }

    private lateinit var searchBarLayout: LinearLayout
    private lateinit var applyButton: Button
    private lateinit var resetButton: Button
    /**
     * This is the very list object held in the view model's LiveData, taken by cast rather than
     * copied, so Apply changes the view model's contents in place.
     */
    private lateinit var selectedServicesList: MutableList<String>
    /**
     * Working selection that checkbox taps add to and remove from; nothing outside this dialog
     * sees it until Apply copies it over.
     */
    lateinit var list: MutableList<String>
    /**
     * Rows currently shown. The adapter holds this same instance, so the search filter can clear
     * and refill it and then notify the adapter.
     */
    lateinit var adapterList: MutableList<String>
    /**
     * Every service offered, with "all" removed; the search filter always rebuilds adapterList
     * from this full list.
     */
    lateinit var serviceList: MutableList<String>
    lateinit var itemAdapter: ServiceAdapter
    private lateinit var footerLayout: LinearLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.list)

        val searchBox = view.findViewById<EditText>(R.id.search_box)
        searchBox.setOnEditorActionListener(this)

        val cancel = view.findViewById<TextView>(R.id.cancel)

        val title = view.findViewById<TextView>(R.id.title)

        view.findViewById<View>(R.id.back_icon)
        searchBarLayout = view.findViewById(R.id.search_bar_layout)
        applyButton = view.findViewById<Button>(R.id.apply_button)
        applyButton.setText(R.string.searchsdk_filter_apply_button)
        resetButton = view.findViewById(R.id.clear_button)
        resetButton.setText(R.string.searchsdk_filter_reset_button)
        val backIcon = view.findViewById<ImageButton>(R.id.back_icon)
        backIcon.visibility = View.GONE
        footerLayout = view.findViewById(R.id.footer_layout)
        footerLayout.visibility = View.VISIBLE

        val viewModel = parentFragment?.let { ViewModelProvider(it)[SearchViewModel2::class.java] }
        // If there is no parent fragment or the LiveData value is null, this cast throws.
        selectedServicesList = viewModel?.getServiceListLiveData()?.value as MutableList<String>
        // A separate copy lets Cancel discard edits, because the view model's list stays as it was
        // until Apply.
        list = ArrayList<String>()
        list.addAll(selectedServicesList)

        resetButton.setOnClickListener {
            // Unchecks every service, including ones hidden by the current search text, since the
            // whole working list is emptied. The rebind then shows every visible row unchecked.
            list.clear()
            itemAdapter.notifyDataSetChanged()
        }

        applyButton.setOnClickListener {

            // Clearing and refilling keeps the same list instance, so anything already holding the
            // view model's list sees the new selection.
            selectedServicesList.clear()
            selectedServicesList.addAll(list)
            viewModel?.setServiceList(selectedServicesList)

            val result = Bundle()
            // The cast succeeds only if the view model's list is an ArrayList.
            result.putStringArrayList("selected_list", selectedServicesList as ArrayList<String>)
            setFragmentResult("filter", result)
            // Obtaining the FragmentManager using requireFragmentManager()
            requireFragmentManager()
            dismiss()
        }


        cancel.setOnClickListener {
            dismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        titleText = getString(R.string.app_filter_title)
        title.text = titleText

        serviceList = SearchSdk.getAvailableServices()
        // Removes the "all" entry so it is not offered as a checkbox.
        if (serviceList.contains("all")) {
            serviceList.remove("all")
        }
        // The search bar shows only when there are more than four services. For example, five
        // services show it and four hide it.
        if (serviceList.size > 4) {
            searchBarLayout.visibility = View.VISIBLE
        } else {
            searchBarLayout.visibility = View.GONE
        }
        // Copies the list so filtering can clear the shown rows without losing serviceList.
        adapterList = ArrayList(serviceList)
        itemAdapter = ServiceAdapter(adapterList)

        recyclerView.adapter = itemAdapter
        // Once the dialog is on screen, the sheet opens fully expanded. Skipping the collapsed
        // state means a downward drag hides it in one step.
        dialog?.setOnShowListener {
            val bsd = dialog as BottomSheetDialog
            val bottomSheetInternal = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheetInternal).skipCollapsed = true
        }

        searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This method is called before the text is changed.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // With empty text every service matches, including those with no entry in ServiceNames.names.
                // Otherwise services with no entry in ServiceNames.names never match.
                val searchText = searchBox.text.toString()
                val lowerCaseSearchText = searchText.lowercase()
                adapterList.clear()
                // A service matches when its name, or any word of it, starts with the typed text
                for (item in serviceList) {
                    val name = ServiceNames.names[item]
                    if (lowerCaseSearchText.isEmpty() || name?.lowercase()
                            ?.startsWith(lowerCaseSearchText) == true ||
                        ServiceNames.names[item]?.split("\\s+".toRegex())
                            ?.dropLastWhile { it.isEmpty() }
                            ?.any {
                                it.lowercase()
                                    .startsWith(lowerCaseSearchText)
                            } == true
                    ) {
                        adapterList.add(item)
                    }
                }
                // The filter can remove or add any row, so the whole list is rebound.
                itemAdapter.notifyDataSetChanged()
            }

        })
        searchBox.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val bottomSheetInternal = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            }
        }
        cancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Returning false leaves the editor action to the default handling.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean = false

    inner class ServiceAdapter(private val services: List<String>) :
        RecyclerView.Adapter<ServiceViewHolder>() {

        override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
            // Position indexes the filtered list passed in, which is adapterList, not serviceList.
            val service = services[position]
            holder.checkBox.setText(ServiceRegistry.getConfig(service).getTitle())
            // The checked state comes from the working list on every bind, so recycled rows never
            // carry another service's state.
            holder.checkBox.setCheckBox(list.contains(service))
            holder.checkBox.imageVisibility = View.VISIBLE
            holder.checkBox.imageResId = ServiceRegistry.getConfig(service).getIconRes()
            holder.checkBox.imageBackground = null
            holder.checkBox.setImageSize(80, 80)

            // Only the last row hides its divider. With three rows, positions 0 and 1 show it and
            // position 2 does not.
            if (position != services.size - 1) {
                holder.divider.visibility = View.VISIBLE
            } else {
                holder.divider.visibility = View.GONE
            }

            holder.checkBox.setOnCheckChangedListener { isChecked ->
                val sharedViewModel = ViewModelProvider(requireActivity())[SearchViewModel2::class.java]
                val currentList = sharedViewModel.getServiceListLiveData().value

                if (isChecked) {
                    // At most ten services can be selected. With ten already chosen, checking
                    // another shows a message, clears that box and leaves the list at ten.
                    if (list.size >= 10) {
                        Toast.makeText(
                            context,
                            getString(R.string.searchsdk_filter_multi_select_restriction_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                        holder.checkBox.setCheckBox(false)
                    } else {
                        list.add(service)
                    }
                } else {
                    list.remove(service)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
            return ServiceViewHolder(LayoutInflater.from(parent.context), parent)
        }

        override fun onViewRecycled(holder: ServiceViewHolder) {
            super.onViewRecycled(holder)
            // Removes the listener so a recycled row cannot edit the working list for the service
            // it showed before being rebound.
            holder.checkBox.setOnCheckChangedListener(null)
        }

        /**
         * Counts the filtered rows, which shrink and grow as the search text changes.
         */
        override fun getItemCount(): Int = services.size
    }

    inner class ServiceViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.search_filter_dialog_list_item, parent, false)) {

        val checkBox: ZOSCheckBox = itemView.findViewById(R.id.checkbox)
        val divider: View = itemView.findViewById(R.id.divider)
    }

    companion object {
        /**
         * Takes no arguments. The dialog reads its initial selection from the parent fragment's
         * view model, not from a Bundle.
         */
        fun create(): ServiceFilterFragment {
            return ServiceFilterFragment()
        }
    }

}
