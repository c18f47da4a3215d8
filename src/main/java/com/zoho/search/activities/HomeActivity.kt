/*
 * Runs the home screen. On create it inflates the layout, installs the toolbar as the action bar,
 * and turns a "message" intent extra into a Snackbar. On every resume it cancels pending search
 * work, reapplies the screen-capture flag, swaps in a new HomeFragment and clears the shared
 * search filter and result holders. A "widget" extra calls FeatureFlags2.openSearch(), whether it
 * arrives on create or on a new intent. The options menu tints its icons and sends the settings
 * item to SettingsActivity.
 */
package com.zoho.search.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.google.android.material.snackbar.Snackbar
import com.zoho.zennonix.appupdates.ZennonixInAppUpdates
import com.zoho.ask.zia.search.R
import com.zoho.search.BaseHomeActivity
import com.zoho.search.activities.ui.home.HomeFragment
import com.zoho.searchsdk.cache.SearchFiltersHolder
import com.zoho.searchsdk.cache.SearchResultsHolder
import analytics.events.AnalyticsEvents
import app.network2.RequestQueueHolder
import app.search.response.SearchClient
import resources.FeatureFlags2

class HomeActivity : BaseHomeActivity() {
    private lateinit var fragmentContainer: LinearLayout
    private lateinit var toolbar: Toolbar
    /**
     * Must run after setContentView, because both lookups search the inflated layout.
     */
    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        fragmentContainer = findViewById(R.id.fragment_container)
    }

    /**
     * Known message codes map to localized strings, and any other value is shown as it is. For
     * example, "empty_query" shows the no_query_error_msg text, while "timeout" shows "timeout".
     * The Snackbar anchors on toolbar, so this needs initViews to have run.
     */
    private fun handleIntentMessage(intent: Intent) {
        if (intent.hasExtra("widget")) {
            FeatureFlags2.openSearch()
        }
        if (intent.hasExtra("message")) {
            val message = intent.getStringExtra("message")
            val errorText = when (message) {
                "invalid_user" -> getString(R.string.invalid_user_error_msg)

                "invalid_uri" -> getString(R.string.invalide_uri_error_msg)

                "empty_query" -> getString(R.string.no_query_error_msg)

                else -> message
            }
            Snackbar.make(toolbar, errorText!!, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach ZennonixInAppUpdates; the data Intent is not
        // passed on.
        ZennonixInAppUpdates.doOnActivityResult(requestCode,resultCode)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.fragment_home)
        super.onCreate(savedInstanceState)
        initViews()
        // Cleared before setSupportActionBar so the action bar starts with an empty title.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        handleIntentMessage(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        for (i in 0 until menu.size()) {
            val drawable = menu.getItem(i).icon
            if (drawable != null) {
                // mutate() gives this icon its own drawable state, so the color filter does not
                // tint other users of the same drawable resource. Items without an icon are
                // skipped.
                drawable.mutate()
                drawable.setColorFilter(
                    resources.getColor(R.color.settings_title_color),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the "widget" extra is handled here. A "message" extra on a new intent shows no
     * Snackbar, because handleIntentMessage runs only from onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("widget")) {
            FeatureFlags2.openSearch()
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
            // Called right after startActivity so the slide animation applies to this launch.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            AnalyticsEvents.getInstance().trackSettingsClick()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every return to home, including coming back from settings. The search client and
     * requests tagged "searchrequest" are cancelled first. The secure flag is re-evaluated each
     * time, so it follows the current setting rather than the one at creation.
     */
    override fun onResume() {
        super.onResume()
        SearchClient.cancelSearch()
        RequestQueueHolder.getInstance().cancelAll("searchrequest")
        if (!FeatureFlags2.isScreenCaptureAllowed()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace drops whatever fragment is in the container, so the home content is rebuilt on
        // each resume. The filter and result caches are cleared after it.
        fragmentTransaction.replace(R.id.fragment_container, HomeFragment())
        fragmentTransaction.commit()
        SearchFiltersHolder.getInstance().clear()
        SearchResultsHolder.getInstance().clear()
        FeatureFlags2.onHomeResumed()
    }
}
