/*
 * Shows a screen that blocks the app until an app lock is set, offering a lock button and a
 * sign-out link. Clicks go through onClick: the lock button hands off to the shared appLock, and
 * sign-out asks for confirmation when online or offers wireless settings when offline. Each
 * onResume, including the return from the lock setup, checks the lock state and, once it reads 1,
 * opens the dashboard or home screen and finishes this one. onCreate must inflate the layout and
 * bind the views before attaching listeners.
 */
package com.zoho.search.onboard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.zoho.ask.zia.search.R
import com.zoho.search.activities.HomeActivity
import com.zoho.search.activities.MainActivity
import com.zoho.search.application.ZohoOneSearchApp
import com.zoho.searchsdk.view.ZOSTextView
import app.search.theme.ConnectivityChecker
import app.search.theme.LogoutTask
import app.search3.SearchPreferences

class EnforceAppLockActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Kept as a field so the show listener and the button click can reach the same built dialog.
     */
    private var dialog: AlertDialog? = null

    private lateinit var heading: ZOSTextView
    private lateinit var lockApp: MaterialButton
    private lateinit var signOut: ZOSTextView
    private lateinit var layout: LinearLayout
    private fun initViews() {
        heading = findViewById(R.id.enforce_applock_heading)
        heading.applyHeadingStyle(this)
        lockApp = findViewById(R.id.lock_app_button)
        signOut = findViewById(R.id.singout)
        layout = findViewById(R.id.layout)
    }

    private fun setListeners() {
        lockApp.setOnClickListener(this)
        signOut.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.lock_app_button -> {
                ZohoOneSearchApp.appLock.lockApp(this)
            }
            R.id.singout -> {
                showSignOutDialog()
            }
        }
    }

    private fun showSignOutDialog() {
        if (ConnectivityChecker.isConnected(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.settings_sign_out_dialog_title)
                .setPositiveButton(R.string.settings_sign_out_ok_button, null).setNegativeButton(R.string.cancel_button) { dialog, id -> dialog.dismiss() }
            dialog = builder.create()
            dialog?.setOnShowListener {
                val positiveButton = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton?.setTextColor(Color.RED)
                // Dismisses the dialog first, then starts LogoutTask with this activity.
                dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                    dialog?.dismiss()
                    LogoutTask(this).execute()
                }
            }
            dialog?.show()
        } else {
            // Offline branch: sign-out is not offered, and the snackbar action opens the system
            // wireless settings instead.
            val snackbar = Snackbar.make(layout,
                R.string.no_internet_connection,
                Snackbar.LENGTH_LONG)
                .setAction(R.string.home_page_switch_on_internet_button_text) {
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
            snackbar.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enforce_applock)
        initViews()
        // Must follow initViews, because the lateinit buttons are read here and would throw if
        // still unassigned.
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Lock state 1 lets the user through to the app
        if (ZohoOneSearchApp.appLock.getLockState() == 1) {
            // The dashboard preference picks the target: enabled goes to MainActivity, otherwise
            // HomeActivity.
            val homeIntent: Intent = if (SearchPreferences(this).isDashboardEnabled) {
                Intent(this, MainActivity::class.java)
            } else {
                Intent(this, HomeActivity::class.java)
            }
            startActivity(homeIntent)
            // Finishing removes this screen, so Back from the home screen does not return to the
            // lock prompt.
            finish()
        }
    }
}
