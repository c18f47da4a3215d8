package com.zoho.search.activities.ui.dashboard

import android.content.Context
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.ask.zia.search.R
import com.zoho.searchsdk.util.SearchServiceUtils
import com.zoho.searchsdk.view.ZOSTextView
import app.search.theme.ThemeHelper2
import app.dashboard.parse.SearchDataCache
import dashboard.DashBoardListener
import com.zoho.searchsdk.activities.dashboard.DashboardViewModel
import com.zoho.searchsdk.model.DashBoard
import app.calendar.BottomSheetDialogBase
import java.util.Locale

/**
 * BottomListDialogFragment
 *
 * A bottom sheet dialog that presents a searchable list of dashboards.
 * Built on [BottomSheetDialogBase], this dialog loads dashboards,
 * supports text-based filtering, handles user interactions (selection, cancelation),
 * and updates the UI based on data availability or network issues.
 *
 * Key Features:
 * - Displays a searchable, filterable list of dashboards in a RecyclerView
 * - Integrates with ViewModel (DashboardViewModel) for dashboard selection updates
 * - Shows/hides a search bar depending on the number of dashboards
 * - Expands the bottom sheet when it opens or when the search box gains focus
 * - Displays error UI for network issues or data load failure
 * - Implements adapter and view holder for binding dashboard items
 * - Uses ThemeHelper2 to apply themed text color
 */
class BottomListDialogFragment : BottomSheetDialogBase() {

	// Show the list of content
	private lateinit var recyclerView: RecyclerView

	// Is used to perform the search action
	private lateinit var searchBarLayout: LinearLayout

	// Content layout, hidden when an error is shown
	private lateinit var layout: RelativeLayout
	private lateinit var errorLayout: LinearLayout
	private lateinit var messageImage: ImageView
	private lateinit var messageText: ZOSTextView
	private lateinit var messageInfo: ZOSTextView

	/**
	 * The adapter holds this same list object, so filtering clears and refills it in place and
	 * then notifies the adapter instead of creating a new adapter.
	 */
	private lateinit var adapterList:MutableList<DashBoard>

	// full list of loaded dashboards
	private var dashBoardList: List<DashBoard>? = null
	private var viewModel: DashboardViewModel? = null

	private lateinit var itemAdapter: ItemAdapter

	/** Expands the bottom sheet fully and skips the collapsed state */
	private fun expandBottomSheet(dialogInterface: DialogInterface) {
		val dialog = dialog
		// This is the Material bottom sheet container id. The cast expects the dialog to be
		// showing, which holds because this runs from the show listener.
		val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
		BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
		// With collapsed skipped, dragging the sheet down goes straight past the half-height
		// state.
		BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
	}

	/** Handles the search action when the search button is pressed */
	private fun handleSearchAction(text: EditText, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
		// Only the search key is consumed. Returning false lets every other action get the default
		// editor handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			// Only the keyboard is closed. The query and the filtered list stay as they are.
			imm.hideSoftInputFromWindow(text.windowToken, 0)
			return true
		}
		return false
	}

	/** Expands the sheet when focused */
	private fun expandOnFocus(v: View, hasFocus: Boolean) {
		if (hasFocus) {
			val sheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
			val behavior = sheet?.let { BottomSheetBehavior.from(sheet) }
			behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
		}
	}

	/** Handles cancel button click and dismisses the dialog */
	private fun dismissOnCancel(v: View) {
		dismiss()
	}

	/** Updates the views to show an error message */
	private fun updateErrorState() {
		errorLayout.visibility = View.VISIBLE
		messageImage.visibility = View.VISIBLE
		layout.visibility = View.GONE
		// The connectivity check picks between the no-network message and the generic server-busy
		// message.
		if (!SearchServiceUtils.isNetworkConnected(context)) {
			messageText.text = getString(R.string.searchsdk_error_no_network_connectivity)
			messageInfo.text = getString(R.string.searchsdk_error_info_please_check_your_connection_again)
			messageImage.setImageResource(R.drawable.searchsdk_default_no_network)
		} else {
			messageImage.setImageResource(R.drawable.searchsdk_server_busy)
			messageText.text = getString(R.string.searchsdk_error_sorry_something_went_wrong)
			messageInfo.text = getString(R.string.searchsdk_error_info_please_try_again_or_refresh_the_page)
		}
	}

	/** Inflates the layout for the bottom sheet */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The view is not attached here because the fragment manager attaches it itself.
		return inflater.inflate(R.layout.fragment_bottom_list_dialog, container, false)
	}

	/** Sets up the RecyclerView, data loading, search behavior, and expands the sheet on show */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Initialize views
		recyclerView = view.findViewById(R.id.list)
		val text: EditText = view.findViewById(R.id.search_box)
		val cancel: TextView = view.findViewById(R.id.cancel)
		searchBarLayout = view.findViewById(R.id.search_bar_layout)
		layout = view.findViewById(R.id.layout)
		errorLayout = view.findViewById(R.id.error_layout)
		messageImage = view.findViewById(R.id.image)
		messageText = view.findViewById(R.id.message)
		messageInfo = view.findViewById(R.id.message_info)
		recyclerView.layoutManager = LinearLayoutManager(context)

		// Get shared ViewModel from parent fragment
		viewModel = parentFragment?.let {
			// Scoping the model to the parent fragment lets the parent see the selection. With no
			// parent this stays null, so clicks only dismiss the sheet.
			ViewModelProvider(it).get(DashboardViewModel::class.java)
		}

		// Load dashboards
		SearchDataCache.loadDashboards(object : DashBoardListener {
			override fun onLoaded(dashBoards: MutableList<DashBoard>?) {
				dashBoardList = dashBoards

				// Hide or show search UI based on list size
				searchBarLayout.visibility = if (dashBoardList!!.size > 4) View.VISIBLE else View.GONE

				// This is a copy, so filtering never changes dashBoardList, which stays the full
				// source for every query.
				adapterList = dashBoardList!!.toMutableList()
				itemAdapter = ItemAdapter(adapterList)
				recyclerView.adapter = itemAdapter
			}

			override fun onError() {
				updateErrorState()
			}

		}, 0)


		// Expand bottom sheet when dialog opens
		dialog?.setOnShowListener { this.expandBottomSheet(it) }

		// Filter list based on search input
		text.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// The list is rebuilt from the full set on each change, so deleting characters
				// brings items back. For example, "sa" matches "Q3 Sales" through its second word.
				// An empty query matches every name that has at least one word.
				val query = text.text.toString()
				adapterList.clear()
				for (item in dashBoardList!!) {
					// Match the query against the start of each word of the name
					for (s in item.getDashBoardName()!!.split(Regex(" ")).dropLastWhile { it.isEmpty() }) {
						if (s.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault()))) {
							adapterList.add(item)
							// This stops at the first matching word so an item is added only once.
							break
						}
					}
				}
				// The whole contents were replaced, so a full refresh is used.
				itemAdapter.notifyDataSetChanged()
			}

			override fun afterTextChanged(s: Editable) {}
		})

		// Dismiss keyboard on the search action
		text.setOnEditorActionListener { v, actionId, event -> this.handleSearchAction(text, v, actionId, event) }

		// Expand when user focuses on search box
		text.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> this.expandOnFocus(v, hasFocus) }

		// Cancel search and close dialog
		cancel.setOnClickListener { v: View -> this.dismissOnCancel(v) }
	}

	// Companion Implementation
	companion object Factory {
		/**
		 * No arguments are passed; the sheet takes its data from the shared cache and the parent's
		 * model.
		 */
		fun create() : BottomListDialogFragment {
			return BottomListDialogFragment()
		}
	}

	/**
	 * Adapter for displaying dashboard items in a RecyclerView.
	 * Applies themed colors and handles clicks to update selected dashboard.
	 */
	private inner class ItemAdapter(private val dashBoardList: List<DashBoard>) : RecyclerView.Adapter<ItemViewHolder>() {
		/** Handles click events on dashboard items */
		private fun onItemClicked(item: DashBoard, v: View) {
			// The selection is published before dismissing so the parent receives it even though
			// this sheet goes away.
			viewModel?.postDashboard(item)
			this@BottomListDialogFragment.dismiss()
		}

		/** Binds data to views and sets theming/styles */
		override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
			val item = dashBoardList[position]
			holder.getText().text = item.getDashBoardName()

			val selectedId = item.getDashBoardID()
			// Selection is compared by id, so a reloaded object for the same dashboard still
			// highlights.
			val currentId = viewModel?.dashboards?.value?.getDashBoardID()

			// Holders are recycled, so both branches set a color to clear a previous highlight. If
			// the context is null (detached), the color is left unchanged.
			val context = context

			// Highlight selected item with theme color
			if (selectedId == currentId) {
				context?.let {
					holder.getText().setTextColor(
						it.getColor(ThemeHelper2.getThemeColor())
					)
				}
			} else {
				context?.let {
					holder.getText().setTextColor(
						it.getColor(R.color.searchsdk_text_medium_color)
					)
				}
			}

			// Hide divider for last item
			holder.getDivider().visibility = if (dashBoardList.size - 1 == position) View.GONE else View.VISIBLE
			// The listener is on the text view, so only taps on the text select an item.
			holder.getText().setOnClickListener { v -> this.onItemClicked(item, v) }
		}

		/** Inflates item layout and creates a view holder */
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
			val inflater = LayoutInflater.from(parent.context)
			return ItemViewHolder(inflater, parent)
		}

		override fun getItemCount(): Int {
			return dashBoardList.size
		}
	}

	/**
	 * ViewHolder for each item in the dashboard list.
	 * Contains the TextView and divider view.
	 */
	private inner class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup?) :
		RecyclerView.ViewHolder(inflater.inflate(R.layout.list_dialog_item, parent, false)) {

		private val text: TextView = itemView.findViewById(R.id.text)
		private var divider: View = itemView.findViewById(R.id.divider)

		fun getText(): TextView = text
		fun getDivider(): View = divider
	}
}
