/*
 * Builds the settings screen for the signed-in user and sends each row to its destination.
 * onCreateView inflates the layout, binds the rows, fills in the account name, email and picture,
 * and attaches a handler to every row. In multipane mode the handlers swap fragments into the
 * activity's detail pane and highlight the chosen row through selectedPosition and
 * highlightedPosition. Otherwise they start separate activities or call SearchSdk. The about, font
 * and sign-out dialogs are built on demand, and the about and sign-out dialogs are flagged in
 * onSaveInstanceState and reopened when the fragment is recreated.
 */
package com.zoho.search.activities.ui.settings

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.apptics.feedback.ZennonixFeedback
import com.zoho.ask.zia.search.R
import com.zoho.search.ZSTextView
import com.zoho.search.activities.PrivacyActivity
import com.zoho.search.activities.WebViewActivity
import com.zoho.search.activities.settings.SettingsMockActivity
import com.zoho.search.application.ZohoOneSearchApp
import com.zoho.search.fonts.FontManager
import com.zoho.search.fonts.FontProvider
import com.zoho.search.onboard.OnBoardActivity
import com.zoho.searchsdk.fragments.search.SearchSettingsFragment
import com.zoho.searchsdk.util.ThemeColors
import com.zoho.searchsdk.view.ZOSSwitch
import app.dashboard.parse.AppPreferences
import app.search.ui.PrivacyFragment
import app.search.ui.ThemeFragment
import app.search.ui.WebViewFragment
import app.search.theme.BitmapUtils
import app.search.theme.ConnectivityChecker
import app.search.theme.LogoutTask
import app.crash.NonFatalReporter
import app.auth.config.ApiEndpoint
import app.auth.config.AuthConfig
import analytics.events.AnalyticsEvents
import common.Preconditions
import app.prefs.SearchSdk

/**
 * Hosts the settings list. In multipane layouts the hosting activity must provide a container with
 * id detail_pane, because replaceDetailPane puts every detail fragment there.
 */
class SettingsFragment : Fragment() {

    private lateinit var settingsLayout: LinearLayout
    private lateinit var toolbar: Toolbar
    private lateinit var userProfilePicture: ImageView
    private lateinit var userName: ZSTextView
    private lateinit var userEmail: ZSTextView
    /**
     * Detail shown in multipane mode: 0 search settings, 1 privacy, 2 theme, 7 a web page opened
     * from the about dialog. It is saved under "selected_position" so recreation can restore it.
     */
    private var selectedPosition = 0
    /**
     * Row currently painted with the highlight colour. -1 means none, so setSelectedPosition has
     * no old row to reset.
     */
    private var highlightedPosition = -1

    private lateinit var searchSettingsLayout: RelativeLayout
    private lateinit var privacySettingsLayout: RelativeLayout
    private lateinit var themeLayout: RelativeLayout
    private lateinit var fontLayout: RelativeLayout
    private lateinit var shakeForFeedbackSwitch: ZOSSwitch
    private lateinit var submitFeedbackLayout: RelativeLayout
    private lateinit var ratingLayout: RelativeLayout
    private lateinit var aboutLayout: RelativeLayout
    private lateinit var helpLayout: RelativeLayout
    private lateinit var signoutLayout: RelativeLayout

    /**
     * Created in onCreateView before any listener is attached, which the non-null assertions in
     * the handlers depend on.
     */
    private var preferences: AppPreferences? = null
    private lateinit var rootView: View

    private var userData: UserData? = null
    /**
     * Kept so onSaveInstanceState can test isShowing and onDestroyView can dismiss it. The link
     * handlers also use it to close the dialog before navigating.
     */
    private var aboutUsDialog: AlertDialog? = null
    private var signOutDialog: AlertDialog? = null

    /**
     * Order matters here: views are bound first, saved state is read next, the listeners are
     * attached, then the detail pane and any dialogs are restored.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.activity_settings, container, false)
        bindViews(rootView)
        // Reset on every new view so that no highlight from an earlier view carries over. A saved
        // position then overrides the default of 0.
        selectedPosition = 0
        highlightedPosition = -1
        if (savedInstanceState != null && savedInstanceState.containsKey("selected_position")) {
            selectedPosition = savedInstanceState.getInt("selected_position", 0)
        }
        preferences = AppPreferences(context)
        // With no current user, null is passed for the name, email and zuid.
        userData = IAMOAuth2SDK.getInstance(activity).currentUser
        userName.text = userData?.displayName
        userEmail.text = userData?.email
        BitmapUtils.loadContactImageById(userData?.zuid, userProfilePicture)
        searchSettingsLayout.setOnClickListener { handleSearchSettingsClick(searchSettingsLayout) }
        privacySettingsLayout.setOnClickListener() { handlePrivacyClick(privacySettingsLayout) }
        themeLayout.setOnClickListener { handleThemeClick(themeLayout) }
        fontLayout.setOnClickListener { handleFontClick(fontLayout) }
        // The saved value is applied before the listener is attached, so setting it does not fire
        // handleShakeToggle or log an analytics event.
        shakeForFeedbackSwitch.isChecked = preferences!!.isShakeForFeedbackEnabled
        shakeForFeedbackSwitch.setOnCheckedChangeListener { buttonView, isChecked -> handleShakeToggle(buttonView, isChecked) }
        submitFeedbackLayout.setOnClickListener { handleSubmitFeedbackClick(submitFeedbackLayout) }
        ratingLayout.setOnClickListener { handleRatingClick(ratingLayout) }
        aboutLayout.setOnClickListener { handleAboutClick(aboutLayout) }
        helpLayout.setOnClickListener { handleHelpClick(helpLayout) }
        signoutLayout.setOnClickListener { handleSignOutClick(signoutLayout) }

        if (SearchSdk.isMultipaneView()) {
            // Only on first creation. After recreation the fragment manager restores the fragment
            // already in the pane, and replacing it would throw away that fragment's state.
            if (savedInstanceState == null) {
                Preconditions.checkInitialized()
                // Position 7 has no branch, so a restored 7 brings back the highlight but not a
                // web page. Those pages are opened only from the about dialog.
                when (selectedPosition) {
                    0 -> {
                        replaceDetailPane(SearchSettingsFragment())
                    }
                    1 -> {
                        replaceDetailPane(PrivacyFragment())
                    }
                    2 -> {
                        replaceDetailPane(ThemeFragment())
                    }
                }
            }
            // Runs on recreation too, so the restored selection is painted even when the pane
            // itself is left untouched.
            setSelectedPosition(selectedPosition)
        }

        // onSaveInstanceState writes these keys only while the dialog is showing, so the key's
        // presence alone means the dialog should be reopened.
        if (savedInstanceState != null && savedInstanceState.containsKey("sign_out_dialog_showing")) {
            showSignOutDialog()
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("about_us_dialog_showing")) {
            showAboutDialog()
        }
        return rootView
    }

    /**
     * In multipane mode the search settings detail becomes position 0 and is shown beside the
     * list. Otherwise SearchSdk opens its own settings screen. The analytics event is logged in
     * both cases.
     */
    private fun handleSearchSettingsClick(searchSettingsLayout: View) {
        if (SearchSdk.isMultipaneView()) {
            selectedPosition = 0
            setSelectedPosition(selectedPosition)
            Preconditions.checkInitialized()
            val searchSettingsFragment = SearchSettingsFragment()
            val args = Bundle()
            searchSettingsFragment.arguments = args
            replaceDetailPane(SearchSettingsFragment())
        } else {
            SearchSdk.openSearchSettings()
        }
        AnalyticsEvents.getInstance().trackOpenSearchSettings()
    }

    /**
     * Multipane mode shows PrivacyFragment at position 1. A single pane starts PrivacyActivity
     * instead.
     */
    private fun handlePrivacyClick(privacySettingsLayout: View) {
        if (SearchSdk.isMultipaneView()) {
            selectedPosition = 1
            setSelectedPosition(selectedPosition)
            val privacyFragment = PrivacyFragment()
            replaceDetailPane(privacyFragment)
        } else {
            val intent = Intent(activity, PrivacyActivity::class.java)
            startActivity(intent)
        }
        AnalyticsEvents.getInstance().trackOpenPrivacySettings()
    }

    /**
     * A single pane starts SettingsMockActivity and passes "theme_settings" to choose which
     * settings screen it shows. Unlike most rows, this one logs no analytics event.
     */
    private fun handleThemeClick(themeLayout: View) {
        if (SearchSdk.isMultipaneView()) {
            selectedPosition = 2
            setSelectedPosition(selectedPosition)
            val themeFragment = ThemeFragment()
            replaceDetailPane(themeFragment)
        } else {
            val intent = Intent(activity, SettingsMockActivity::class.java)
            intent.putExtra("settings_fragment", "theme_settings")
            startActivity(intent)
        }
    }

    private fun handleFontClick(fontLayout: View) {
        showFontPicker()
    }

    /**
     * The preference is saved first, then shake detection is switched on or off to match. The
     * switch's current state chooses the branch.
     */
    private fun handleShakeToggle(buttonView: CompoundButton, isChecked: Boolean) {
        preferences!!.isShakeForFeedbackEnabled = isChecked
        if (shakeForFeedbackSwitch.isChecked) {
            ZennonixFeedback.enableShakeForFeedback()
            AnalyticsEvents.getInstance().trackShakeFeedbackEnabled()
        } else {
            ZennonixFeedback.disableShakeForFeedback()
            AnalyticsEvents.getInstance().trackShakeFeedbackDisabled()
        }
    }

    private fun handleSubmitFeedbackClick(submitFeedbackLayout: View) {
        launchFeedback()
        AnalyticsEvents.getInstance().trackSendFeedback()
    }

    private fun handleRatingClick(ratingLayout: View) {
        openPlayStoreRating()
        AnalyticsEvents.getInstance().trackRateUs()
    }

    private fun handleAboutClick(aboutLayout: View) {
        showAboutDialog()
        AnalyticsEvents.getInstance().trackAboutUs()
    }

    /**
     * Starts the onboarding screens with type 0 as help content.
     */
    private fun handleHelpClick(helpLayout: View) {
        val intent = Intent(activity, OnBoardActivity::class.java)
        intent.putExtra("type", 0)
        startActivity(intent)
        AnalyticsEvents.getInstance().trackOpenHelp()
    }

    private fun handleSignOutClick(signoutLayout: View) {
        showSignOutDialog()
        AnalyticsEvents.getInstance().trackSignoutClick()
    }

    /**
     * Must run before anything else in onCreateView touches the lateinit view fields, or they
     * throw on access.
     */
    private fun bindViews(rootView: View) {
        userProfilePicture = rootView.findViewById(R.id.user_display_picture)
        toolbar = rootView.findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.settings_activity_title)
        settingsLayout = rootView.findViewById(R.id.settings_activity)
        userName = rootView.findViewById(R.id.name)
        userEmail = rootView.findViewById(R.id.email)
        searchSettingsLayout = rootView.findViewById(R.id.search_settings_layout)
        privacySettingsLayout = rootView.findViewById(R.id.privacy_settings_layout)
        themeLayout = rootView.findViewById(R.id.theme_layout)
        fontLayout = rootView.findViewById(R.id.font_layout)
        shakeForFeedbackSwitch = rootView.findViewById(R.id.shake_for_feedback_switch)
        submitFeedbackLayout = rootView.findViewById(R.id.submit_feedback_layout)
        ratingLayout = rootView.findViewById(R.id.rating_layout)
        aboutLayout = rootView.findViewById(R.id.about_layout)
        helpLayout = rootView.findViewById(R.id.help_layout)
        signoutLayout = rootView.findViewById(R.id.signout_layout)
    }

    /**
     * Moves the highlight. Example: with highlightedPosition 0 and position 1, the search row goes
     * back to the card background, the privacy row gets the theme colour, and highlightedPosition
     * becomes 1. A position with no row, such as 3, paints nothing but is still recorded.
     */
    private fun setSelectedPosition(position: Int) {
        if (highlightedPosition > -1) {
            getLayoutForPosition(highlightedPosition)?.setBackgroundColor(resources.getColor(R.color.searchsdk_settings_card_background_color))
        }
        getLayoutForPosition(position)?.let { setThemeBackground(it) }
        highlightedPosition = position
    }

    /**
     * Maps a selection index to its row. Only 0, 1, 2, 5, 7 and 8 have rows, and every other value
     * gives null, which the callers skip.
     */
    private fun getLayoutForPosition(position: Int): RelativeLayout? {
        return when (position) {
            0 -> searchSettingsLayout
            1 -> privacySettingsLayout
            2 -> themeLayout
            5 -> submitFeedbackLayout
            7 -> aboutLayout
            8 -> helpLayout
            else -> null
        }
    }

    private fun setThemeBackground(view: View) {
        // Night mode is read from the configuration's uiMode bits. Light mode uses a pastel form
        // of the SDK's clickable colour, and dark mode uses the result background colour.
        val isLightTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO
        view.setBackgroundColor(
            if (isLightTheme)
                ThemeColors.toPastelColor(resources.getColor(ThemeColors.getClickableColor()))
            else
                resources.getColor(R.color.searchsdk_result_background_color)
        )
    }

    /**
     * Opens the store listing for this app's own package through a market URI.
     */
    private fun openPlayStoreRating() {
        val packageName = ZohoOneSearchApp.appContext.packageName
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen off the back stack. MULTIPLE_TASK with NEW_DOCUMENT
        // opens it as a separate document task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context, resources
                    .getString(R.string.settings_error_toast_rate_us_playstore_not_found), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Does nothing while the fragment is not attached to an activity.
     */
    private fun launchFeedback() {
        activity?.let { ZennonixFeedback.openFeedback(it) }
    }

  /**
   * Builds a new about dialog on each call and replaces the stored reference. Its three links and
   * the close control are wired to the handlers below.
   */
  @SuppressLint("SetTextI18n")
    private fun showAboutDialog() {
        val aboutDialogBuilder = AlertDialog.Builder(requireContext(), R.style.searchsdk_alert_dialog_theme)
        aboutDialogBuilder.setTitle(R.string.settings_about_us_dialog_title)
        val inflator = LayoutInflater.from(context)
        @SuppressLint("InflateParams") val view = inflator.inflate(R.layout.about_dialog, null)
        val versionText = view.findViewById<ZSTextView>(R.id.version)
        val privacyPolicyText = view.findViewById<ZSTextView>(R.id.privacy_policy)
        val termsOfServiceText = view.findViewById<ZSTextView>(R.id.terms_of_service)
        val openSourceLicenceText = view.findViewById<ZSTextView>(R.id.open_source_license)
      try {
          // The installed version name is read from the package manager and placed after the
          // localized "version" label.
          versionText.text = getString(R.string.settings_about_us_dialog_version) + " " + context?.packageManager?.getPackageInfo(context?.packageName!!, 0)?.versionName
      }
      catch (e : PackageManager.NameNotFoundException){
          NonFatalReporter.report(e)
      }
        aboutDialogBuilder.setView(view)
        // The dialog is created and stored before its links are wired, so each link handler can
        // dismiss it through the field.
        aboutUsDialog = aboutDialogBuilder.create()
        privacyPolicyText.setOnClickListener { openPrivacyPolicy(it) }
        termsOfServiceText.setOnClickListener { openTermsOfService(it) }
        openSourceLicenceText.setOnClickListener { openOpenSourceLicense(it) }
        view.findViewById<View>(R.id.close).setOnClickListener { dismissAboutDialog(it) }
        aboutUsDialog?.show()
    }

    /**
     * Closes the about dialog first. In multipane mode it highlights the about row (7) and loads a
     * WebViewFragment whose boolean arguments choose the privacy page. A single pane passes the
     * same flag to WebViewActivity.
     */
    private fun openPrivacyPolicy(privacyPolicyText: View) {
        aboutUsDialog?.dismiss()
        if (SearchSdk.isMultipaneView()) {
            setSelectedPosition(7)
            selectedPosition = 7
            val webFragment = WebViewFragment()
            val args = Bundle()
            args.putBoolean("from_about_us_dialog_settings", true)
            args.putBoolean("privacy_policy", true)
            webFragment.arguments = args
            replaceDetailPane(webFragment)
        } else {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("privacy_policy", true)
            startActivity(intent)
        }
    }

    /**
     * Same flow as openPrivacyPolicy, but the "terms_of_service" flag chooses the terms page.
     */
    private fun openTermsOfService(privacyPolicyText: View) {
        aboutUsDialog?.dismiss()
        if (SearchSdk.isMultipaneView()) {
            setSelectedPosition(7)
            selectedPosition = 7
            val webFragment = WebViewFragment()
            val args = Bundle()
            args.putBoolean("from_about_us_dialog_settings", true)
            args.putBoolean("terms_of_service", true)
            webFragment.arguments = args
            replaceDetailPane(webFragment)
        } else {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("terms_of_service", true)
            startActivity(intent)
        }
    }

    /**
     * Same flow again, with the "open_source_license" flag choosing the licence page.
     */
    private fun openOpenSourceLicense(view: View) {
        aboutUsDialog?.dismiss()
        if (SearchSdk.isMultipaneView()) {
            setSelectedPosition(7)
            selectedPosition = 7
            val webFragment = WebViewFragment()
            val args = Bundle()
            args.putBoolean("from_about_us_dialog_settings", true)
            args.putBoolean("open_source_license", true)
            webFragment.arguments = args
            replaceDetailPane(webFragment)
        } else {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("open_source_license", true)
            startActivity(intent)
        }
    }

    private fun dismissAboutDialog(view: View) {
        aboutUsDialog?.dismiss()
    }


    /**
     * Each radio button is drawn in its own font as a preview, and the button matching the stored
     * font name is checked. The dialog only opens when the picker layout and its radio group both
     * inflate.
     */
    private fun showFontPicker() {
        val inflater = activity?.layoutInflater
        val view = inflater?.inflate(R.layout.font_picker, null)
        val fontGroup = view?.findViewById<RadioGroup>(R.id.fontSelectorRadioGroup)
        if (view != null && fontGroup != null) {
            val childCount = fontGroup.childCount
            // Stored names are "lato", "roboto", "robotoslab" and "ubuntu". Any other value leaves
            // every button unchecked.
            val currentFont = AppPreferences(context).getPreferredFontName()
            for (i in 0 until childCount) {
                val button = fontGroup.getChildAt(i)
                // Children that are not radio buttons, and radio buttons with other ids, are
                // skipped.
                if (button is RadioButton) {
                    when (button.id) {
                        R.id.latoFont -> {
                            val latoFont = view.findViewById<RadioButton>(R.id.latoFont)
                            latoFont.typeface = Typeface.createFromAsset(ZohoOneSearchApp.appInstance.assets, "fonts/lato-regular.ttf")
                            if (currentFont == "lato") {
                                fontGroup.check(R.id.latoFont)
                            }
                        }
                        R.id.robotoFont -> {
                            val robotoFont = view.findViewById<RadioButton>(R.id.robotoFont)
                            robotoFont.typeface = Typeface.createFromAsset(ZohoOneSearchApp.appInstance.assets, "fonts/Roboto-Regular.ttf")
                            if (currentFont == "roboto") {
                                fontGroup.check(R.id.robotoFont)
                            }
                        }
                        R.id.robotoSlabFont -> {
                            val robotoSlab = view.findViewById<RadioButton>(R.id.robotoSlabFont)
                            robotoSlab.typeface = Typeface.createFromAsset(ZohoOneSearchApp.appInstance.assets, "fonts/RobotoSlab-Regular.ttf")
                            if (currentFont == "robotoslab") {
                                fontGroup.check(R.id.robotoSlabFont)
                            }
                        }
                        R.id.ubuntuFont -> {
                            val ubuntu = view.findViewById<RadioButton>(R.id.ubuntuFont)
                            ubuntu.typeface = Typeface.createFromAsset(ZohoOneSearchApp.appInstance.assets, "fonts/Ubuntu-Regular.ttf")
                            if (currentFont == "ubuntu") {
                                fontGroup.check(R.id.ubuntuFont)
                            }
                        }
                    }
                }
            }

            // The font stored when the picker opened is captured here, so the positive button can
            // compare the user's choice against it.
            val oldFont = currentFont
            val builder = context?.let {
                AlertDialog.Builder(it, R.style.searchsdk_alert_dialog_theme)
                        .setTitle(R.string.settings_font_picker_dialog_title)
                        .setView(view)
                        .setPositiveButton(R.string.settings_font_picker_dialog_set_button){ dialog, which ->
                            onFontSelected(oldFont, fontGroup, dialog, which)
                        }
                        .setNegativeButton(R.string.settings_font_picker_dialog_cancel_button){ dialog, which ->
                            onFontPickerCancel(dialog, which)
                        }
            }
            val fontPickerAlertDialog = builder?.create()
            fontPickerAlertDialog?.show()
        }

    }

    /**
     * No work is needed on cancel. The dialog closes on its own after the button is pressed, and
     * nothing has been saved yet.
     */
    private fun onFontPickerCancel(dialog: DialogInterface, which: Int) {}

    /**
     * The checked button is mapped back to a stored name. If nothing is checked (id -1), newFont
     * stays oldFont and nothing changes. Example: old "lato" and Ubuntu checked give "ubuntu",
     * which is saved, applied and confirmed with a toast.
     */
    private fun onFontSelected(oldFont: String, fontGroup: RadioGroup, dialog: DialogInterface, which: Int) {
        var newFont = oldFont
        when (fontGroup.checkedRadioButtonId) {
            R.id.latoFont -> {
                newFont = "lato"
            }
            R.id.robotoFont -> {
                newFont = "roboto"
            }
            R.id.robotoSlabFont -> {
                newFont = "robotoslab"
            }
            R.id.ubuntuFont -> {
                newFont = "ubuntu"
            }
        }
        // Choosing the font that is already active skips saving, reapplying and the toast.
        if (oldFont != newFont) {
            AppPreferences(context).setPreferredFontName(newFont)
            applyFontTheme(newFont)
            Toast.makeText(context, R.string.settings_font_picker_success_msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Replaces whatever occupies the activity's detail_pane container. Does nothing when detached.
     * Every caller passes a newly created fragment.
     */
    private fun replaceDetailPane(fragment: Fragment?) {
        activity?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.detail_pane, fragment!!).commit()
        }
    }

    /**
     * Saves the selection on every call. A dialog flag is added only while that dialog is showing,
     * which is what onCreateView tests for.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selected_position", selectedPosition)
        signOutDialog?.let { dialog ->
            if (dialog.isShowing) {
                outState.putBoolean("sign_out_dialog_showing", dialog.isShowing)
            }
        }
        aboutUsDialog?.let { dialog ->
            if (dialog.isShowing) {
                outState.putBoolean("about_us_dialog_showing", dialog.isShowing)
            }
        }
    }

    /**
     * Dismisses both dialogs before the view goes, so they do not outlive the fragment's window.
     * Their saved flags reopen them after recreation.
     */
    override fun onDestroyView() {
        aboutUsDialog?.dismiss()
        signOutDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Sign-out is offered only when online. Offline, a snackbar on the sign-out row offers a
     * shortcut to the wireless settings. This also applies when a saved dialog is being restored.
     */
    private fun showSignOutDialog() {
        val isConnected = ConnectivityChecker.isConnected(context)
        if (isConnected) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(R.string.settings_sign_out_dialog_title)
            // No listener is set here because AlertDialog would dismiss on its own when the button
            // is pressed. The real handler is attached once the dialog is shown.
            builder.setPositiveButton(R.string.settings_sign_out_ok_button, null)
            builder.setNegativeButton(R.string.settings_sign_out_cancel_button){ dialog, which -> dismissDialog(dialog, which) }
            signOutDialog = builder.create()
            // Dialog buttons only exist after show, so the positive button is configured from the
            // show listener.
            signOutDialog?.setOnShowListener{ dialog -> configureSignOutButton(dialog) }
            signOutDialog?.show()
        } else {
            val noInternetSnackBar = Snackbar.make(signoutLayout, R.string.home_page_error_msg_no_internet, Snackbar.LENGTH_LONG)
            noInternetSnackBar.setAction(R.string.home_page_switch_on_internet_button_text){ view -> openWirelessSettings(view) }
            noInternetSnackBar.show()
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun openWirelessSettings(view: View) {
        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        startActivity(intent)
    }

    // The positive button gets its own listener so the dialog can be dismissed before signing out.
    private fun configureSignOutButton(dialog: DialogInterface) {
        val positiveButton = signOutDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton?.setTextColor(Color.RED)

        val signOutButton = signOutDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
        signOutButton?.setOnClickListener { view -> performSignOut(view) }
    }

    /**
     * The dialog is dismissed before LogoutTask starts, using the fragment's current context.
     */
    private fun performSignOut(view: View) {
        signOutDialog?.dismiss()
        val logoutTask = LogoutTask(context)
        logoutTask.execute()
    }

    
    /**
     * Skips the work when the requested font already belongs to the active provider. Otherwise a
     * provider for the name is created and made current.
     */
    private fun applyFont(fontName: String) {
        if (fontName == FontManager.getCurrentProviderName()) {
            return
        }
        val provider: FontProvider = FontManager.createProvider(fontName)
        FontManager.setProvider(provider)
    }


    /**
     * Called only after the user picks a font that differs from the stored one. applyFont switches
     * the active provider before anything else runs.
     */
    private fun applyFontTheme(fontName: String) {
        applyFont(fontName)
        val provider: FontProvider = FontManager.createProvider(fontName)
        val endpoint = ApiEndpoint()
        endpoint.setBaseUrl(provider.getFontPath(FontManager.Font.REGULAR))
        endpoint.setApiKey(provider.getFontPath(FontManager.Font.BOLD))
        val existingConfig = SearchSdk.getConfig()
        SearchSdk.setConfig(AuthConfig.Builder(existingConfig).setApiEndpoint(endpoint).build())
    }
}
