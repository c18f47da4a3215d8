/*
 * Shows a bottom sheet where the user picks a new owner for a CRM record and then sends the
 * change. onCreateDialog reads the portal, entity, module and service values that newInstance
 * packed into the arguments, wires up the views, and asks OwnerLabelCache for the owner list; a
 * shimmer placeholder shows until the callback fills owners and filteredOwners and attaches
 * OwnerAdapter. Typing in the search box refills filteredOwners in place through filterOwners, and
 * the adapter holds that same list, so it sees each refill. Tapping a row updates selectedOwner;
 * the change button then runs changeOwner, and a successful result is written back to the shared
 * view model.
 */
package app.crm.owner

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.OwnerChangeListener
import app.actions.OwnerChangeRequest
import app.calendar.BottomSheetDialogBase
import app.callout.CalloutError
import images.ImageLoader
import app.prefs.ColorRes
import app.prefs.LayoutRes
import app.prefs.StringRes
import app.prefs.ViewIds
import app.search.SearchApiException
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.search.android.client.model.widgetdata.crm.CRMOwner
import com.zoho.searchsdk.cache.OwnerLabelCache
import com.zoho.searchsdk.util.ThemeColors
import com.zoho.searchsdk.util.UrlHelper
import com.zoho.searchsdk.view.ZOSTextView
import java.util.Locale

class CRMOwnerDialog : BottomSheetDialogBase() {
    /**
     * Obtained from ViewModelProvider scoped to parentFragment, so it is shared with the parent;
     * it stays null when there is no parent fragment, and every comparison with its selectedOwner
     * then compares against null.
     */
    var viewModel: CrmOwnerViewModel? = null
        private set
    private var portalId: Long = -1
    private var entityId: String? = null
    private var moduleName: String? = null
    private var serviceName: String? = null
    /**
     * Full list as delivered by the cache; filterOwners always searches this list, not the
     * filtered one.
     */
    var owners: MutableList<CRMOwner>? = null
        private set
    /**
     * This same instance is handed to OwnerAdapter, so clearing and refilling it in place is what
     * lets notifyDataSetChanged show the new rows; assigning a new list here would leave the
     * adapter showing the old one.
     */
    var filteredOwners: MutableList<CRMOwner>? = null
        private set
    /**
     * The pick currently highlighted in the sheet, seeded from the view model; it can differ from
     * the view model's owner until a change succeeds.
     */
    var selectedOwner: CRMOwner? = null
    var adapter: OwnerAdapter? = null
    private var searchQuery: String? = null
    private var dialog: BottomSheetDialog? = null
    private lateinit var inflater: LayoutInflater
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchEditText: EditText
    private lateinit var editTextLayout: LinearLayout

    private lateinit var changeButton: ZOSTextView
    private lateinit var dialogTitle: ZOSTextView
    private lateinit var dialogCancelButton: ZOSTextView
    private lateinit var notifyCheckBox: CheckBox
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    private lateinit var dataLayout: FrameLayout
    private lateinit var messageLayout: LinearLayout
    private lateinit var messageText: TextView

    /**
     * Order matters: views are looked up before the watcher and callbacks use them, and owners and
     * filteredOwners are created before the cache request whose callback fills them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = BottomSheetDialog(requireContext())
        inflater = LayoutInflater.from(context)
        val view = inflater.inflate(LayoutRes.searchsdk_crm_owner_dialog, null)
        dialog!!.setContentView(view)
        dialogTitle = view.findViewById(ViewIds.sheet_title)
        val resources = requireContext().resources
        dialogTitle.text = resources.getString(StringRes.searchsdk_actions_crm_change_owner_dialog_title)
        recyclerView = view.findViewById(ViewIds.sheet_recyclerview)
        editTextLayout = view.findViewById(ViewIds.search_layout)
        searchEditText = view.findViewById(ViewIds.edit_text)
        searchEditText.hint = resources.getString(StringRes.searchsdk_filter_spinner_search_hint)
        changeButton = view.findViewById(ViewIds.dialog_done)
        dialogCancelButton = view.findViewById(ViewIds.dialog_cancel)
        dialogCancelButton.setOnClickListener { getDialog()?.cancel() }
        notifyCheckBox = view.findViewById(ViewIds.notify_checkbox)
        // The notify box and change button start hidden and appear only after the user taps an
        // owner other than the stored one.
        notifyCheckBox.isChecked = false;
        notifyCheckBox.visibility = View.GONE;
        changeButton.visibility = View.GONE
        dialogCancelButton.visibility = View.VISIBLE
        editTextLayout.visibility = View.VISIBLE
        searchEditText.setPadding(30, 0, 0, 0);
        shimmerViewContainer = view.findViewById(ViewIds.shimmer_view_container)
        dataLayout = view.findViewById(ViewIds.data_layout)
        messageLayout = view.findViewById(ViewIds.message_layout)
        messageText = view.findViewById(ViewIds.message)
        // These keys are written by newInstance; the !! makes a missing argument throw here.
        portalId = arguments?.getLong("portal_id")!!
        entityId = arguments?.getString("entity_id")!!
        moduleName = arguments?.getString("module_name")!!
        serviceName = arguments?.getString("service_name")!!
        viewModel =
            parentFragment?.let { ViewModelProvider(it)[CrmOwnerViewModel::class.java] };
        // Seeding from the view model makes the current owner's row appear highlighted on the
        // first bind.
        selectedOwner = viewModel?.selectedOwner
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Runs on every edit, clearing and refilling filteredOwners from the full list, so
            // results never narrow cumulatively from an earlier query.
            override fun afterTextChanged(editable: Editable) {
                searchQuery = editable.toString()
                filteredOwners?.clear()
                // The query is lowercased with the default locale, the same locale filterOwners
                // uses for names.
                filteredOwners?.addAll(filterOwners(searchQuery!!.lowercase(Locale.getDefault())))
                // An empty result swaps the list for the no-user message; the adapter is still
                // notified so the list is current when a later query brings it back.
                if (filteredOwners?.isEmpty() == true) {
                    showMessageLayout(getString(StringRes.searchsdk_callout_crm_no_user_found))
                } else {
                    showDataLayout()
                }
                adapter?.notifyDataSetChanged()
            }
        })
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        // Both lists exist before the fetch so the success callback can add into them.
        owners = ArrayList()
        filteredOwners = ArrayList()
        showShimmer()
        // Get the owners
        OwnerLabelCache.getOwners(portalId, serviceName, moduleName!!, object : OwnerLabelCache.CRMOwnerCallback {
            override fun onSuccess(owners: List<CRMOwner>) {
                // Appends to the existing list rather than replacing it.
                this@CRMOwnerDialog.owners!!.addAll(owners)
                // The search box shows only for more than five owners: five owners hide it, six
                // show it.
                editTextLayout.visibility =
                    if (this@CRMOwnerDialog.owners!!.size > 5) View.VISIBLE else View.GONE
                filteredOwners?.clear();
                filteredOwners?.addAll(this@CRMOwnerDialog.owners!!)
                // The adapter receives filteredOwners itself, not a copy, which the search watcher
                // relies on.
                adapter = OwnerAdapter(filteredOwners)
                recyclerView.adapter = adapter

                if (filteredOwners!!.isEmpty()) {
                    if (isAdded) showMessageLayout(getString(StringRes.searchsdk_callout_crm_no_user_found))
                } else {
                    showDataLayout()
                }
            }

            override fun onError(error: CalloutError) {
                if (isAdded) showMessageLayout(getString(StringRes.something_went_wrong))
            }
        })
        // design_bottom_sheet is the sheet container of BottomSheetDialog; setting it expanded
        // opens the list at full height without dragging.
        val bottomSheet = dialog!!.findViewById<FrameLayout>(ViewIds.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog!!.show()
        // Adjust-resize makes the keyboard shrink the window instead of covering the list while
        // searching.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        changeButton.setOnClickListener(View.OnClickListener {
            // No request is sent when the pick matches the owner in the view model. In that case
            // only the success toast is shown. A change request goes out only when the picked id
            // differs from the stored one.
            if (viewModel?.selectedOwner?.id == selectedOwner?.id) {
                Toast.makeText(
                    context,
                    getString(StringRes.searchsdk_actions_crm_change_owner_success_msg),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                changeOwner()
            }
        })
        return dialog!!
    }

    /**
     * Sends one request carrying the picked owner id and portal id as strings, the notify flag,
     * and the record's module, entity and service. On success the pick goes into the view model,
     * the sheet closes and a success toast shows; on failure or error only a failure toast shows
     * and the sheet stays open for another try.
     */
    private fun changeOwner() {
        val ownerChangeRequest = OwnerChangeRequest().apply {
            // A null selectedOwner would turn into the string "null" here; the change button only
            // becomes visible after a row tap has set it.
            ownerId = selectedOwner?.id.toString()
            setPortalId(this@CRMOwnerDialog.portalId.toString())
            setNotifyOwner(notifyCheckBox.isChecked)
            this.moduleName = this@CRMOwnerDialog.moduleName
            setEntityId(this@CRMOwnerDialog.entityId)
            setServiceName(this@CRMOwnerDialog.serviceName)
            setListener(object : OwnerChangeListener {
                // The owner-list callback of the request is not used by this dialog.
                override fun onSuccess(owners: MutableList<CRMOwner>) {}
                override fun onChangeResult(success: Boolean) {
                    // The result can arrive after the sheet is gone; checking context and isAdded
                    // keeps getString and Toast from running on a detached fragment.
                    if (context != null && isAdded) {
                        if (success) {
                            // Storing the pick in the shared view model makes later comparisons
                            // treat it as the current owner.
                            selectedOwner?.let { viewModel?.updateOwner(it) }
                            getDialog()?.cancel()
                            Toast.makeText(
                                context,
                                getString(StringRes.searchsdk_actions_crm_change_owner_success_msg),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                getString(StringRes.searchsdk_actions_crm_change_owner_failure_msg),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                override fun onError(exception: SearchApiException?) {
                    if (context != null && isAdded) {
                        Toast.makeText(
                            context,
                            getString(StringRes.searchsdk_actions_crm_change_owner_failure_msg),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
        }
        ownerChangeRequest.send()
    }

    /**
     * Expects a lowercased query. An owner is kept when the lowered name or the email starts with
     * it, or when any whitespace-separated word of the name does; for example, the query "ad"
     * rejects "ops admin" on the full-name test but keeps it through its second word "admin".
     */
    private fun filterOwners(query: String): List<CRMOwner> {
        return owners!!.filter { owner ->
            val lowerName = owner.name.lowercase(Locale.getDefault())

            // Match if the name or the e-mail starts with the query
            if (lowerName.startsWith(query) || owner.email.startsWith(query)) {
                return@filter true
            }

            // Split the name into words by whitespace
            val nameParts = lowerName.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Match if any word of the name starts with the query
            return@filter nameParts.any { it.startsWith(query) }
        }
    }

    /**
     * Shows the list and hides both the placeholder and the message.
     */
    private fun showDataLayout() {
        shimmerViewContainer.visibility = View.GONE
        messageLayout.visibility = View.GONE
        dataLayout.visibility = View.VISIBLE
    }

    /**
     * Shows only the message area with the given text.
     */
    private fun showMessageLayout(message: String) {
        shimmerViewContainer.visibility = View.GONE
        dataLayout.visibility = View.GONE
        messageLayout.visibility = View.VISIBLE
        messageText.text = message
    }

    /**
     * Only the shimmer and the list change here; the message area keeps its current visibility.
     */
    private fun showShimmer() {
        shimmerViewContainer.visibility = View.VISIBLE
        dataLayout.visibility = View.GONE
    }

    inner class OwnerAdapter(owners: List<CRMOwner>?) :
        RecyclerView.Adapter<OwnerViewHolder>() {
        /**
         * Keeps the reference it was given, so in-place changes to that list show after
         * notifyDataSetChanged.
         */
        private var owners: List<CRMOwner> = owners!!

        /**
         * Highlights the row whose id equals selectedOwner and shows its check icon; every other
         * row gets the plain results colour and a hidden icon, which resets recycled rows.
         */
        override fun onBindViewHolder(holder: OwnerViewHolder, position: Int) {
            val currentOwner = owners[position]
            holder.nameView.text = currentOwner.name
            holder.emailView.text = currentOwner.email
            if (currentOwner.id == selectedOwner?.id) {
                val backgroundColor =
                    if ((context!!.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO)
                        ThemeColors.toPastelColor(context!!.resources.getColor(ThemeColors.getClickableColor()))
                    else
                        context!!.resources.getColor(ColorRes.searchsdk_result_background_color);
                holder.itemView.setBackgroundColor(backgroundColor)
                holder.selectedIconView.visibility = View.VISIBLE
            } else {
                val backgroundColor =
                    context!!.resources.getColor(ColorRes.searchsdk_results_color);

                holder.itemView.setBackgroundColor(backgroundColor)
                holder.selectedIconView.visibility = View.GONE
            }
            // The thumbnail URL is built from the owner's zuid, not from the id used for
            // selection.
            ImageLoader.load(
                UrlHelper.getThumbnailUrl(currentOwner.zuid.toString()),
                holder.imageView,
                context
            );
            // Changing the pick rebinds every row so the highlight moves. Button visibility
            // compares with the view model's owner, so tapping back to the current owner hides the
            // change button and notify box again.
            holder.itemView.setOnClickListener {
                if (selectedOwner?.id != currentOwner.id) {
                    selectedOwner = currentOwner
                    notifyDataSetChanged()
                }
                currentOwner.let {
                    if (viewModel?.selectedOwner?.id == currentOwner.id) {
                        changeButton.visibility = View.GONE
                        notifyCheckBox.visibility = View.GONE
                    } else {
                        changeButton.visibility = View.VISIBLE
                        notifyCheckBox.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return owners.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): OwnerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return OwnerViewHolder(inflater, parent)
        }
    }

    /**
     * Looks up the four child views once, when the row is created, so binding does no view
     * searches.
     */
    inner class OwnerViewHolder(inflater: LayoutInflater, parent: ViewGroup?) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                LayoutRes.searchsdk_crm_owner_element,
                parent,
                false
            )
        ) {
        val nameView: ZOSTextView = itemView.findViewById(ViewIds.name)
        val emailView: ZOSTextView = itemView.findViewById(ViewIds.email)
        val imageView: ImageView = itemView.findViewById(ViewIds.image)
        val selectedIconView: ImageView = itemView.findViewById(ViewIds.selected_icon)
    }

    companion object {
        @JvmStatic
        fun newInstance(portalId: Long, entityId: String, moduleName: String, serviceName: String): CRMOwnerDialog {
            return CRMOwnerDialog().apply {
                arguments = Bundle().apply {
                    putLong("portal_id", portalId)
                    putString("entity_id", entityId)
                    putString("module_name", moduleName)
                    putString("service_name", serviceName)
                }
            }
        }
    }
}
