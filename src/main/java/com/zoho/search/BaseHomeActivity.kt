/*
 * Serves as the shared base for the app's home screens. On creation it applies the theme, warns on
 * rooted devices, sets up in-app update tracking, loads feature services, tries a seamless OAuth
 * scope enhancement, may show a privacy prompt, and applies managed-device restrictions. After an
 * app update, onCreate shows a blocking progress dialog. That dialog is closed either by the
 * unique "Widget Data Sync" work reaching SUCCEEDED or FAILED, watched from onResume, or by a
 * widget download broadcast; both paths clear the app-level isAppUpdatedNow flag and refresh the
 * visible fragment through Refreshable. The widget receiver is registered once, on the first
 * onResume, while the restrictions receiver is registered on each onResume and unregistered on
 * each onPause.
 */
package com.zoho.search

import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.zoho.ask.zia.search.R
import com.zoho.accounts.zohoaccounts.EnhanceTokenCallback
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.zennonix.appupdates.ZennonixInAppUpdates
import com.zoho.zennonix.common.ZennonixUser
import com.zoho.search.activities.MainActivity
import com.zoho.search.activities.settings.SettingsMockActivity
import com.zoho.search.application.ZohoOneSearchApp
import com.zoho.searchsdk.cache.SearchFiltersHolder
import com.zoho.searchsdk.cache.SearchResultsHolder
import app.crash.NonFatalReporter
import app.dashboard.parse.AppPreferences
import app.network2.RequestQueueHolder
import app.search.response.SearchClient
import app.search.theme.ConnectivityChecker
import app.search.theme.LogoutTask
import app.search.theme.ThemeHelper2
import resources.FeatureFlags2
import restrictions.RestrictionsHandler

/**
 * Open so that screens such as MainActivity can extend it. Subclasses must host their content in
 * fragment_container_main (MainActivity) or fragment_container for refreshCurrentFragment to find
 * it.
 */
open class BaseHomeActivity : AppCompatActivity() {
    /**
     * Holds only the privacy dialog. onCreate and onSaveInstanceState use its nullness and showing
     * state to decide whether to show it again after recreation.
     */
    private var alertDialog: AlertDialog? = null
    private var voiceSearchDialog: Dialog? = null
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Non-null only while the post-update sync is pending. Each closing path sets it back to null,
     * so whichever path runs second does nothing.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Initialized on the first onResume, and that initialization also marks widgetDownloadReceiver
     * as registered for this activity instance.
     */
    private lateinit var permissionDataIntentFilter: IntentFilter
    /**
     * Created in onCreate. The getPresenter()!! calls elsewhere rely on onCreate having already
     * run.
     */
    private var presenter: AppPreferences? = null
    /**
     * Set at the end of onCreate. restrictionsReceiver reads it, and that receiver is registered
     * only in onResume, which comes after onCreate.
     */
    private lateinit var restrictionsManager: RestrictionsManager

    fun getPresenter(): AppPreferences? = presenter

    /**
     * Attaches the signed-in account's email to the update-tracking user, but only when tracking
     * is enabled. A failure in that lookup is reported as non-fatal, so the version check still
     * runs. The flexible-update callback shows an indefinite snackbar anchored on
     * suggestion_container, so the current layout must contain that view.
     */
    private fun setupZennonix() {
        try {
            val imamoAccount = IAMOAuth2SDK.getInstance(this).currentUser
            if (imamoAccount != null && ZohoOneSearchApp.isZennonixTrackingEnabled()) {
                ZennonixUser.setUser(imamoAccount.email)
            }
        } catch (e: Exception) {
            NonFatalReporter.report(e)
        }
        ZennonixInAppUpdates.checkAndShowVersionAlert(this)
        ZennonixInAppUpdates.onFlexibleUpdateDownloaded = {
            val snackbar = Snackbar.make(
                findViewById<View>(R.id.suggestion_container),
                R.string.home_page_update_downloaded,
                Snackbar.LENGTH_INDEFINITE
            ).setAction(R.string.home_page_install_update) {
                // The action only dismisses the snackbar
            }
            snackbar.show()
        }
    }

    /**
     * Passes the request and result codes to the in-app update helper after the default handling,
     * so the update flow can react to its own result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ZennonixInAppUpdates.doOnActivityResult(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any subclass calls setContentView, so the chosen style applies to the views
        // they inflate.
        setTheme(ThemeHelper2.getThemeStyle())


        // Runs on every creation, including recreation after a configuration change.
        showRootedAlert()

        //DO NOT disable Appotics key
        if (ZohoOneSearchApp.appContext.resources.getBoolean(R.bool.is_zennonix_enabled))
            setupZennonix()

        // Must exist before the getPresenter()!! call in the non-update branch below.
        presenter = AppPreferences(this);

        // After an app update, the UI is blocked by an indeterminate dialog that cannot be
        // cancelled, finished work records are pruned, and services are started according to SDK
        // level: above TIRAMISU they are initialized, otherwise refreshed. The privacy prompt is
        // skipped in this branch.
        if (ZohoOneSearchApp.isAppUpdatedNow) {
            progressDialog = ProgressDialog.show(
                this,
                "",
                getString(R.string.app_update_msg),
                true,
                false
            )
            WorkManager.getInstance(applicationContext).pruneWork()
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                FeatureFlags2.initServices()
            } else {
                FeatureFlags2.refreshServices()
            }
        } else {
            FeatureFlags2.initServices()
            // Shown only when neither the persisted flag nor the in-process flag is set. The
            // in-process flag is set on every showing, so choosing "ask me later" hides the prompt
            // for the rest of the process. The persisted flag is set only when the user opens
            // privacy settings.
            if (!getPresenter()!!.isPrivacyAlertDialogShown() && !ZohoOneSearchApp.isIsPrivacyAlertDialogShown()) {
                showPrivacyAlertDialog()
            }
        }

        enhanceUserToken()

        FeatureFlags2.onHomeCreated()
        // The key is written by onSaveInstanceState while the prompt is showing. The alertDialog
        // == null check avoids creating a second dialog when the branch above has already created
        // one.
        if (alertDialog == null && savedInstanceState != null && savedInstanceState.containsKey("showPrivacyAlertDialog")) {
            showPrivacyAlertDialog()
        }

        //init restrictions
        restrictionsManager = getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
        val appRestrictions = restrictionsManager.applicationRestrictions
        RestrictionsHandler(appRestrictions).applyRestrictions()

    }

    /**
     * Implemented by fragments that should reload after the post-update sync finishes.
     * refreshCurrentFragment calls it only on the fragment currently in the container.
     */
    open interface Refreshable {
        fun refresh()
    }

    /**
     * Returns true when a network is available. Otherwise it shows a long snackbar on view, with
     * an action that opens wireless settings, and returns false. The view must be non-null in the
     * offline case because of the !! operator.
     */
    private fun checkInternetConnection(view: View?): Boolean {
        if (!ConnectivityChecker.isNetworkAvailable(this)) {
            val snackbar =
                Snackbar.make(view!!, R.string.no_internet_connection, Snackbar.LENGTH_LONG)
            snackbar.setAction(R.string.home_page_switch_on_internet_button_text) {
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                startActivity(intent)
            }
            snackbar.show()
            return false
        }
        return true
    }

    /**
     * Dismisses any showing dialogs so their windows are not left attached to a destroyed
     * activity. It also releases the widget receiver, matching its single registration on the
     * first onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (permissionDataIntentFilter != null) {
            unregisterReceiver(widgetDownloadReceiver)
        }
        if (alertDialog != null && alertDialog!!.isShowing)
            alertDialog!!.dismiss()
        if (voiceSearchDialog != null && voiceSearchDialog!!.isShowing) {
            voiceSearchDialog!!.dismiss()
        }
        progressDialog?.dismiss()
        speechRecognizer?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in each onResume, so restriction changes are handled only
        // while the screen is in the foreground.
        unregisterReceiver(restrictionsReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Returning home cancels the in-flight search and every queued request tagged
        // "searchrequest".
        SearchClient.cancelSearch()
        RequestQueueHolder.getInstance().cancelAll("searchrequest")


        // Re-evaluated on every resume, so a change to the screen-capture policy takes effect the
        // next time the screen comes to the foreground.
        if (!FeatureFlags2.isScreenCaptureAllowed()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Clears cached filters and results so the next search starts from an empty state.
        SearchFiltersHolder.getInstance().clear()
        SearchResultsHolder.getInstance().clear()
        FeatureFlags2.onHomeResumed()

        // The isInitialized guard registers the widget receiver only once per activity instance,
        // even though onResume runs many times. RECEIVER_NOT_EXPORTED limits it to broadcasts sent
        // from within the app.
        if (!::permissionDataIntentFilter.isInitialized) {
            permissionDataIntentFilter = IntentFilter()
            permissionDataIntentFilter.addAction("widget_data_download_completed")
            permissionDataIntentFilter.addAction("widget_data_download_failed")

            registerReceiver(
                widgetDownloadReceiver,
                permissionDataIntentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        // A fresh registration on every resume, matched by the unregister in onPause.
        registerReceiver(
            restrictionsReceiver,
            IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED"),
            Context.RECEIVER_NOT_EXPORTED
        )

        val workManager = WorkManager.getInstance(applicationContext)

        // The observer is tied to this activity's lifecycle. It handles the first entry whose
        // state is SUCCEEDED or FAILED. For example, with [RUNNING, SUCCEEDED] the second entry
        // closes the dialog. The fragment is refreshed only if the update flag is still set, then
        // the flag is cleared and the observers are removed.
        workManager.getWorkInfosForUniqueWorkLiveData("Widget Data Sync").observe(
            this,
            Observer { workInfos ->
                if (workInfos != null && workInfos.isNotEmpty()) {
                    for (workInfo in workInfos) {
                        //Dismiss progressbar if initial sync success or error
                        if (workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.FAILED) {
                            progressDialog?.dismiss()
                            progressDialog = null
                            if (ZohoOneSearchApp.isAppUpdatedNow) {
                                refreshCurrentFragment()
                            }
                            ZohoOneSearchApp.isAppUpdatedNow = false

                            // Removing this activity's observers stops further callbacks for this
                            // sync. The break skips the remaining entries.
                            workManager.getWorkInfosForUniqueWorkLiveData("Widget Data Sync").removeObservers(this)
                            break
                        }
                    }
                }
            })
    }

    /**
     * Dismisses the update progress dialog once the widget data download completes or fails.
     */
    private val widgetDownloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Acts only while progressDialog is still non-null, so a broadcast that arrives after the
        // work observer has closed the dialog is ignored. Unlike the observer, this path refreshes
        // the fragment without checking the update flag.
        override fun onReceive(context: Context, intent: Intent) {


            if (intent.action != null) {
                when (intent.action) {


                    "widget_data_download_completed", "widget_data_download_failed" -> {
                        //Dismiss progressbar if initial sync success or error
                        if (progressDialog != null) {
                            progressDialog?.cancel()
                            progressDialog = null
                            ZohoOneSearchApp.isAppUpdatedNow = false
                            refreshCurrentFragment()
                        }
                    }
                }
            }
        }

    }

    /**
     * On each change broadcast, re-reads the current restrictions from the manager and applies
     * them through a new handler.
     */
    private val restrictionsReceiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED) {
                val restrictions = restrictionsManager.applicationRestrictions
                val restrictionsHandler = RestrictionsHandler(restrictions)
                restrictionsHandler.applyRestrictions()
            }

        }

    }


    /**
     * The positive button starts a logout through LogoutTask, and the negative button only
     * dismisses the dialog.
     */
    private fun showRootedAlert() {
        if (ConnectivityChecker.isDeviceRooted()) {
            val builder = AlertDialog.Builder(this@BaseHomeActivity)
            builder.setTitle(R.string.rooted_alert_title)
            builder.setMessage(R.string.rooted_alert_logout_msg)
            builder.setPositiveButton(R.string.settings_sign_out_ok_button,
                DialogInterface.OnClickListener { dialog, which ->
                    LogoutTask(baseContext)
                        .execute()
                })
            builder.setNegativeButton(R.string.cancel_button,
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            val dialog: AlertDialog = builder.create()
            // Dialog buttons exist only once the dialog is shown, so the positive button is
            // coloured red inside the show listener.
            dialog.setOnShowListener { di: DialogInterface? ->
                dialog.getButton(
                    DialogInterface.BUTTON_POSITIVE
                ).setTextColor(Color.RED)
            }
            dialog.show()
        }
    }

    /**
     * Seamless Enhance case
     */
    private fun enhanceUserToken() {
        // Runs only for a signed-in user with a non-null current account. Whether the fetch
        // succeeds or fails, services are refreshed so feature flags reflect the resulting scopes.
        if (IAMOAuth2SDK.getInstance(applicationContext).isUserSignedIn) {
            val imamoAccount = IAMOAuth2SDK.getInstance(applicationContext).currentUser
            if (imamoAccount != null) {
                IAMOAuth2SDK
                    .getInstance(applicationContext)
                    .enhanceToken(
                        null,
                        imamoAccount,
                        true,
                        object : EnhanceTokenCallback() {
                            override fun onTokenFetchComplete(iamToken: IAMToken?) {
                                getPresenter()?.setScopeEnhanced(true)

                                FeatureFlags2.refreshServices()

                            }

                            override fun onTokenFetchFailed(iamToken: IAMToken?) {
                                // The scope counts as enhanced on failure only when the status is
                                // scope_already_enhanced. For example, a seamless_enhance_failed
                                // status stores false and then opens the re-login dialog below.
                                getPresenter()?.setScopeEnhanced(iamToken?.status == IAMErrorCodes.scope_already_enhanced)

                                FeatureFlags2.refreshServices()

                                if (iamToken?.status == IAMErrorCodes.seamless_enhance_failed) {
                                    showScopeEnhancementDialog()
                                    NonFatalReporter.report(Exception("Scope enhancement failed ${iamToken?.status}"))
                                }
                            }

                            override fun onTokenFetchInitiated() {}
                        })
            }
        }
    }

    private fun showPrivacyAlertDialog() {
        // The in-process flag is set before the dialog is built, so onCreate's non-update branch
        // will not show the prompt again in this process. The saved-state path can still show it
        // again.
        ZohoOneSearchApp.setIsPrivacyAlertDialogShown(true)

        val builder =
            AlertDialog.Builder(
                this,
                R.style.searchsdk_alert_dialog_theme
            )
        val layoutInflater = LayoutInflater.from(this@BaseHomeActivity)
        val privacyAlertView =
            layoutInflater.inflate(R.layout.privacy_alert_dialog, null)
        builder.setView(privacyAlertView)
        // The dialog cannot be cancelled, so only its two buttons close it.
        builder.setCancelable(false)
        alertDialog = builder.create()
        // Opening privacy settings stores the persisted flag, so the prompt does not return in
        // later processes. When the settings toolbar is hidden, an extra bundle carrying
        // remove_toolbar is added under the "privacy_settings" key.
        privacyAlertView.findViewById<View>(R.id.privacy_settings_button)
            .setOnClickListener() { view: View? ->
                getPresenter()!!.setPrivacyAlertDialogShown(true)
                var intent: Intent
                if (!FeatureFlags2.isSettingsToolbarHidden()) {
                    intent = Intent(this@BaseHomeActivity, SettingsMockActivity::class.java)
                    intent.putExtra("settings_fragment", "privacy_settings")
                } else {
                    intent = Intent(
                        this@BaseHomeActivity,
                        SettingsMockActivity::class.java
                    )
                    intent.putExtra("settings_fragment", "privacy_settings")
                    val bundle = Bundle().apply { putBoolean("remove_toolbar", true) }
                    intent.putExtra("privacy_settings", bundle)
                }
                startActivity(intent)
                alertDialog?.dismiss()
            }
        // "Ask me later" only dismisses the dialog and leaves the persisted flag unset, so a later
        // process shows the prompt again.
        privacyAlertView.findViewById<View>(R.id.ask_me_later_button).setOnClickListener {
            alertDialog?.dismiss()
        }
        if (alertDialog != null) alertDialog!!.show()
    }

    /**
     * The positive listener is null in the builder and is attached in the show listener instead.
     * That way a click does not dismiss the dialog automatically, and reLoginAndEnhance decides
     * when it closes. The dialog cannot be cancelled.
     */
    private fun showScopeEnhancementDialog() {
        val builder = AlertDialog.Builder(this, R.style.searchsdk_alert_dialog_theme)
        builder.setTitle(R.string.scope_enhancement_dialog_title)
        builder.setMessage(R.string.scope_enhancement_dialog_message)
        builder.setPositiveButton(
            R.string.scope_enhancement_dialog_positive_button_text,
            null
        )
        builder.setCancelable(false)
        val reLoginAlertDialog = builder.create()
        reLoginAlertDialog.setOnShowListener { di: DialogInterface? ->
            setReLoginButtonListeners(
                reLoginAlertDialog
            )
        }
        reLoginAlertDialog.show()
    }

    private fun setReLoginButtonListeners(reLoginAlertDialog: AlertDialog) {
        val positiveButton = reLoginAlertDialog.getButton(
            DialogInterface.BUTTON_POSITIVE
        )
        val negativeButton = reLoginAlertDialog.getButton(
            DialogInterface.BUTTON_NEGATIVE
        )
        // These listeners replace the dialog's default click handling, which would otherwise
        // dismiss it on any press.
        positiveButton.setOnClickListener { view: View -> reLoginAndEnhance(reLoginAlertDialog, view) }
        negativeButton.setOnClickListener { view: View -> dismissReLoginDialog(reLoginAlertDialog, view) }
    }

    private fun reLoginAndEnhance(
        reLoginAlertDialog: AlertDialog,
        view: View
    ) {
        // When offline, only the snackbar appears and the dialog stays open, so the user can retry
        // after reconnecting.
        if (checkInternetConnection(view)) {

            IAMOAuth2SDK.getInstance(applicationContext).enhanceToken(
                object : EnhanceTokenCallback() {
                    override fun onTokenFetchComplete(iamToken: IAMToken) {

                        getPresenter()?.setScopeEnhanced(true)

                        FeatureFlags2.refreshServices()
                    }

                    override fun onTokenFetchFailed(iamErrorCodes: IAMToken) {
                        // As in the seamless path, a failure is recorded as enhanced only when the
                        // status reports the scope as already enhanced.
                        getPresenter()?.setScopeEnhanced(iamErrorCodes.status == IAMErrorCodes.scope_already_enhanced)

                        reLoginAlertDialog.dismiss()

                        FeatureFlags2.refreshServices()
                    }

                    // The dialog closes as soon as the interactive fetch begins, so it does not
                    // sit behind the login flow.
                    override fun onTokenFetchInitiated() {
                        reLoginAlertDialog.dismiss()
                    }
                })
        }
    }

    private fun dismissReLoginDialog(
        reLoginAlertDialog: AlertDialog,
        view: View
    ) {
        reLoginAlertDialog.dismiss()
    }

    /**
     * MainActivity keeps its fragments in fragment_container_main, and other subclasses use
     * fragment_container. An empty container, or a fragment that is not Refreshable, is left
     * untouched.
     */
    fun refreshCurrentFragment() {
        val currentFragmentInContainer: Fragment? =
            (if (this is MainActivity) {
                supportFragmentManager
                    .findFragmentById(R.id.fragment_container_main)
            } else {
                supportFragmentManager
                    .findFragmentById(R.id.fragment_container)
            })

        if (currentFragmentInContainer is Refreshable) {
            currentFragmentInContainer.refresh();
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before the call to super so the flags land in the bundle that onCreate receives
        // on recreation.
        if (alertDialog != null && alertDialog!!.isShowing) {
            outState.putBoolean("showPrivacyAlertDialog", true)
        }
        if (voiceSearchDialog != null && voiceSearchDialog!!.isShowing) {
            outState.putBoolean("showVoiceSearchDialog", true)
        }
        super.onSaveInstanceState(outState)
    }
}
