/*
 * Shows a contact profile callout on top of ProfileCallOutFragment, filling the inherited profile
 * fields from either a result view model or a callout view model and then appending a list of the
 * contact's user interactions. Menu setup takes one of two paths depending on the host activity.
 * Both paths apply configureMenu, but only the toolbar path sends clicks to handleMenuItemClick.
 * Copy, share and open-in-app all read the result model first and fall back to the callout model.
 * loadData writes into inherited views such as statusView, rootView and detailLayout, so it
 * depends on those views already existing.
 */
package com.zoho.searchsdk.fragments.callout

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.zoho.search.android.client.model.callout.UserInteraction
import com.zoho.searchsdk.activities.callout.CalloutActivity
import com.zoho.searchsdk.analytics.ActionContext
import com.zoho.searchsdk.cache.SearchResultsHolder
import com.zoho.searchsdk.util.ContactActionUtils
import com.zoho.searchsdk.util.LinkCopyFeedback
import com.zoho.searchsdk.util.ThemeUtils
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.viewmodel.callout.ZendeskCalloutViewModel
import com.zoho.searchsdk.viewmodel.search.ZendeskResultViewModel
import dialogs.ActionDialogFragment
import app.prefs.ColorRes
import app.prefs.SearchSdk
import app.prefs.ViewIds as IdRes
import app.prefs.LayoutRes
import app.prefs.StringRes
import app.search.actions.ResultClickHandler

class ZendeskContactCalloutFragment : ProfileCallOutFragment() {

    /**
     * Set only by loadData when the base class supplies a resultViewModel. When it is non-null it
     * takes precedence over the callout model in the copy, share and open-in-app actions.
     */
    private var zendeskResultViewModel: ZendeskResultViewModel? = null;
    /**
     * Filled in both branches of loadData, either from the serialized descriptor or from the
     * shared SearchResultsHolder. It is the only source of user interactions and the target of the
     * view-more action.
     */
    private var zendeskCalloutViewModel: ZendeskCalloutViewModel? = null;

    /**
     * Both menu paths call this after the base class has built the menu. The bookmark item appears
     * only when the SDK flag and the inherited saveBookmark flag are both true.
     */
    private fun configureMenu(menu: Menu) {
        menu.findItem(IdRes.open_in_cliq).setVisible(false)
        menu.findItem(IdRes.open_in_app).title =
            context?.getString(StringRes.searchsdk_quick_actions_open_in_parent_app,
                context?.getString(StringRes.searchsdk_zendesk_app_name))

        menu.findItem(IdRes.copy).setVisible(true)
        menu.findItem(IdRes.share).setVisible(true)
        menu.findItem(IdRes.save_as_bookmark).setVisible(
            SearchSdk.isBookmarkEnabled() && saveBookmark

        )
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Under a CalloutActivity host the activity's options menu is used. It is cleared before
        // the base class fills it so that items from an earlier pass do not remain when
        // configureMenu adjusts visibility.
        if (activity != null && requireActivity() is CalloutActivity) {
            menu.clear()
            super.onCreateOptionsMenu(menu, menuInflater)
            configureMenu(menu)}
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // This is the counterpart of onCreateOptionsMenu for every other host. The fragment's own
        // toolbar menu is cleared, built by the base class, configured, and then wired to
        // handleMenuItemClick.
        if (activity != null && activity !is CalloutActivity) {
            toolbar.menu?.clear()
            super.onViewCreated(view, savedInstanceState)
            val menu = toolbar.menu
            configureMenu(menu)

            toolbar.setOnMenuItemClickListener {
                handleMenuItemClick(it)
            }
        }
    }

    private fun handleMenuItemClick(menuItem: MenuItem?): Boolean {

        // The toolbar listener always supplies the clicked item, so the assertion holds on that
        // path.
        val id = menuItem!!.itemId
        if (id == IdRes.mail) {
            if (context != null && isAdded) {
                ContactActionUtils.sendMail(requireContext(), email, name, null, null)
            }
            return true
        } else if (id == IdRes.copy) {
            val clipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // If neither view model is set, clipText stays null, but the clip is still written and
            // the snackbar still shown.
            var clipText: String? = null
            if (zendeskResultViewModel != null)
                clipText = "${zendeskResultViewModel?.getDeepLinkingURI()}"
            else if (zendeskCalloutViewModel != null)
                clipText = "${zendeskCalloutViewModel?.getDeepLinkingURI()}"


            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "",
                    clipText
                )
            )
            // The snackbar is attached to the fragment's root view, which is non-null once the
            // view has been created.
            LinkCopyFeedback.showLinkCopiedSnackbar(view)
            return true
        } else if (id == IdRes.share) {

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // Uses the same precedence as copy: the result model's deep link first, then the
            // callout model's.
            var SharedTXT: String? = null
            if (zendeskResultViewModel != null)
                SharedTXT = "${zendeskResultViewModel?.getDeepLinkingURI()}"
            else if (zendeskCalloutViewModel != null)
                SharedTXT = "${zendeskCalloutViewModel?.getDeepLinkingURI()}"

            shareIntent.putExtra(
                Intent.EXTRA_TEXT, SharedTXT
            )
            shareIntent.type = "text/plain"
            // A null chooser title lets the system use its default heading.
            startActivity(Intent.createChooser(shareIntent, null))
            return true
        } else if (id == IdRes.open_in_app) {
            // Only the result-model path passes the holder's current metadata object. If both
            // models are null, the branch falls through to the final return false.
            if (zendeskResultViewModel != null) {
                ResultClickHandler(
                    context,
                    zendeskResultViewModel,
                    SearchResultsHolder.getInstance().currentMetaDataObject,
                    ActionContext.Callout
                ).performAction(rootView)
                return true
            } else if (zendeskCalloutViewModel != null) {
                ResultClickHandler(
                    context,
                    zendeskCalloutViewModel,
                    ActionContext.Callout
                ).performAction(rootView)
                return true
            }
        } else if (id == IdRes.save_as_bookmark) {
            // showSaveDialog comes from the base class and is reached only when the bookmark item
            // is visible.
            showSaveDialog()
            return true
        }
        return false
    }

    override fun loadData() {
        // The two branches fill the same inherited fields, which bindData later renders. If
        // neither branch applies, the fields keep whatever values they already had.
        if (resultViewModel != null) {
            zendeskResultViewModel = resultViewModel as ZendeskResultViewModel
            name = zendeskResultViewModel?.getTitle()
            location = zendeskResultViewModel?.getTitle()
            phoneNumber = zendeskResultViewModel?.mobileNumber
            email = zendeskResultViewModel?.getEmailID()
            imageUrl = zendeskResultViewModel?.photo
            designationText = zendeskResultViewModel?.getEmailID()
            role = zendeskResultViewModel?.getRole()
            orgText = zendeskResultViewModel?.getOrganizationName()
            // The status badge is changed only for an active user. Its GradientDrawable background
            // gets a 3 px stroke in the theme's primary colour, and the cast fails if the
            // background is any other drawable type.
            if (zendeskResultViewModel?.getActive() == true) {
                statusView.visibility = View.VISIBLE
                val drawable = statusView.background as GradientDrawable
                statusView.setText(StringRes.searchsdk_zendesk_callout_active_user)
                context?.let { drawable.setStroke(3, it.getColor(ThemeUtils.getPrimaryColorRes())) }
            }
            // In the result branch the callout model is still read from the holder so that the
            // interaction list can be shown. The nullable cast leaves the field null when no model
            // is held, but throws if a model of another type is held.
            zendeskCalloutViewModel = SearchResultsHolder.getInstance().currentCalloutViewModel as ZendeskCalloutViewModel?

        } else if (orgDetailsDescriptor.serializedObject != null || SearchResultsHolder.getInstance().getCurrentCalloutViewModel() != null) {
            // The descriptor's serialized object wins. The holder is consulted only when that cast
            // yields null.
            zendeskCalloutViewModel =orgDetailsDescriptor.serializedObject as ZendeskCalloutViewModel?
            if (zendeskCalloutViewModel == null) {
                zendeskCalloutViewModel =
                        SearchResultsHolder.getInstance().currentCalloutViewModel as ZendeskCalloutViewModel?
            }
            name = zendeskCalloutViewModel?.getTitle()
            location = zendeskCalloutViewModel?.getTitle()
            phoneNumber = zendeskCalloutViewModel?.mobileNumber
            email = zendeskCalloutViewModel?.getEmailID()
            imageUrl = zendeskCalloutViewModel?.photo
            designationText = zendeskCalloutViewModel?.getEmailID()
            role = zendeskCalloutViewModel?.getRole()
            orgText = zendeskCalloutViewModel?.getOrganizationName()
            if (zendeskCalloutViewModel?.getActive() == true) {
                statusView.visibility = View.VISIBLE
                val drawable = statusView.background as GradientDrawable
                statusView.setText(StringRes.searchsdk_zendesk_callout_active_user)
                context?.let { drawable.setStroke(3, it.getColor(ThemeUtils.getPrimaryColorRes())) }
            }
        }
        // The two backgrounds are set independently. Each step is skipped silently if the context
        // is already gone.
        context?.getResources()
            ?.getColor(ColorRes.searchsdk_results_background_color)
            ?.let { staticLayout.setBackgroundColor(it) }

        val coordinatorLayout = rootView.findViewById<LinearLayout>(IdRes.coordinatorLayout)
        context?.getResources()
            ?.getColor(ColorRes.searchsdk_results_color)
            ?.let { coordinatorLayout.setBackgroundColor(it) }
        // Fields must be assigned before bindData runs. The interaction section is added
        // afterwards, so it appears below the bound profile details.
        bindData()
        zendeskCalloutViewModel?.getUserInteractions()?.let { showUserInteractions(it) }

    }

    private fun showUserInteractions(interactions: List<UserInteraction>) {

        // Inflates one section. For a non-empty list it adds one row per interaction, then the
        // section, then the view-more button when there are 10 or more. For example, 12
        // interactions give rows at indices 0 to 11, a separator shown only on row 11, and a
        // view-more button after the section. An empty list hides the row container and shows the
        // no-tickets subtitle instead.
        if (activity != null && isAdded) {
            val inflater =
                if (activity != null) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? else null
            val tableView = inflater!!.inflate(LayoutRes.searchsdk_zendesk_user_detail_section, null)

            val titleView: ZOSTextView = tableView.findViewById(IdRes.title)
            val subTitleView: ZOSTextView = tableView.findViewById(IdRes.subtitle)
            titleView.text =
                context?.getString(StringRes.searchsdk_zendesk_callout_requested_tickets)
            // applyTheme is given the fragment context, which may be null at this point.
            titleView.applyTheme(context)

            val containerLayout: LinearLayout = tableView.findViewById(IdRes.zendesk_container)

            if (interactions.isNotEmpty()) {

                for (i in interactions.indices) {
                    val interaction = interactions[i]
                    val interactionItemView =
                        inflater.inflate(LayoutRes.searchsdk_user_interaction_item, null)
                    val title: ZOSTextView = interactionItemView.findViewById(IdRes.title)
                    title.text = interaction.formatTitle()
                    // The same dark text colour is looked up once per row and is skipped when
                    // there is no context.
                    val colorPrimary: Int? =
                        context?.getResources()?.getColor(ColorRes.searchsdk_text_dark_color)
                    if (colorPrimary != null) {
                        title.setTextColor(colorPrimary)
                    }

                    val statusView: ZOSTextView = interactionItemView.findViewById(IdRes.status)
                    statusView.text = interaction.getCustomStatus()

                    val updatedTimeView: ZOSTextView =
                        interactionItemView.findViewById(IdRes.updated_time)
                    updatedTimeView.text = interaction.getUpdatedTime()
                    // Only the last row shows its separator line, leaving a single divider beneath
                    // the list.
                    if (i == interactions.size - 1) {
                        interactionItemView.findViewById<View>(IdRes.line_separator).visibility =
                            View.VISIBLE;
                    }
                    containerLayout.addView(interactionItemView)
                    // Each listener captures its own interaction, so tapping a row opens the
                    // dialog for that row's ticket.
                    interactionItemView.setOnClickListener { view -> openInteractionDialog(interaction, this@ZendeskContactCalloutFragment, view) }
                }

                // The section is added before the view-more button so that the button appears
                // below the list.
                detailLayout.addView(tableView)


                // Ten or more tickets: add a button that opens the list in the app
                if (interactions!!.size >= 10) {
                    addViewMoreButton()
                }
            } else {
                containerLayout.visibility = View.GONE;
                subTitleView.visibility = View.VISIBLE;
                subTitleView.text =
                    context?.getString(StringRes.searchsdk_zendesk_callout_user_no_tickets)
                detailLayout.addView(tableView)
            }
        }
    }

    private fun openInteractionDialog(
        interaction: UserInteraction,
        zendeskContactCalloutFragment: ZendeskContactCalloutFragment,
        v: View?
    ) {
        // ActionDialogFragment reads these keys from its arguments. The dialog_name value chooses
        // which dialog it shows.
        val bundle = Bundle()
        bundle.putInt("dialog_name", 9)
        bundle.putString("zendesk_url", interaction.getExternalURL())
        bundle.putString("zendesk_id", interaction.getId())
        bundle.putString("zendesk_subject", interaction.getSubject())
        val actionDialogFragment = ActionDialogFragment()
        actionDialogFragment.setArguments(bundle)
        // Showing the dialog through the child fragment manager ties its lifetime to this fragment
        // rather than to the activity.
        actionDialogFragment.show(
            zendeskContactCalloutFragment.childFragmentManager,
            "action_Dialog"
        )
    }

    private fun addViewMoreButton() {

        val inflater =
            if (activity != null) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater? else null
        // Inflated without a parent and added to detailLayout at the end of this method.
        val viewMoreLayout = inflater!!.inflate(LayoutRes.searchsdk_user_interaction_view_more, null)

        val viewMoreButton: CardView = viewMoreLayout.findViewById(IdRes.view_more_tickets)

        // Masking uiMode keeps only the night bits, so only UI_MODE_NIGHT_YES picks the night tint
        // and every other value, including undefined, takes the theme-derived tint.
        val state = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // Night mode uses the result background; otherwise a tint derived from the theme colour
        when (state) {
            Configuration.UI_MODE_NIGHT_YES -> {
                viewMoreButton.setBackgroundTintList(ColorStateList.valueOf(
                    resources.getColor(ColorRes.searchsdk_result_background_color)))
            }

            else -> {
                viewMoreButton.setBackgroundTintList(ColorStateList.valueOf(
                    ThemeUtils.toBackgroundTint(resources.getColor(ThemeUtils.getPrimaryColorRes()))))
            }
        }
        // The handler receives this fragment explicitly and uses only its members.
        viewMoreButton.setOnClickListener { view -> onViewMoreClicked(this@ZendeskContactCalloutFragment, view) }

        detailLayout.addView(viewMoreLayout)
    }

    private fun onViewMoreClicked(
        zendeskContactCalloutFragment: ZendeskContactCalloutFragment,
        v: View?
    ) {
        // Opens the callout model through ResultClickHandler without metadata, mirroring the
        // callout-model path of open-in-app.
        ResultClickHandler(
            zendeskContactCalloutFragment.context,
            zendeskContactCalloutFragment.zendeskCalloutViewModel,
            ActionContext.Callout
        ).performAction(zendeskContactCalloutFragment.rootView)
    }

}
