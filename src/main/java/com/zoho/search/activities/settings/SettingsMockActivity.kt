/*
 * Shows one settings page, chosen by the "settings_fragment" string extra. Each of settings,
 * privacy_settings, webview_settings, theme_settings and zennonix_fragment maps to a fragment
 * added into placeholder_container. Any Bundle extra stored under the same tag is passed to that
 * fragment as its arguments. Without the selecting extra, the container is hidden and a generic
 * error message is shown. Back pops the fragment back stack when it has entries; otherwise it
 * leaves the activity.
 */
package com.zoho.search.activities.settings

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.zoho.ask.zia.search.R
import com.zoho.search.activities.ui.settings.SettingsFragment
import com.zoho.searchsdk.view.ZOSTextView
import com.zoho.searchsdk.view.ZOSToolbar
import app.search.theme.ThemeHelper2
import app.search.ui.PrivacyFragment
import app.search.ui.ThemeFragment
import app.search.ui.WebViewFragment
import app.search.ui.ZAnalyticsFragment
import resources.FeatureFlags2

class SettingsMockActivity : AppCompatActivity() {
    private lateinit var toolbar: ZOSToolbar
    private lateinit var placeHolderContainer: LinearLayout
    private lateinit var messageLayout: LinearLayout
    private lateinit var messageText: ZOSTextView
    private lateinit var messageImage: ImageView
    private lateinit var retry: ZOSTextView
    private lateinit var messageInfo: ZOSTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so the inflated views pick up the selected
        // style.
        setTheme(ThemeHelper2.getThemeStyle())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_mock)
        // Applied once at creation; unlike the home screen, it is not re-checked on resume and
        // never cleared.
        if (!FeatureFlags2.isScreenCaptureAllowed()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        toolbar = findViewById<ZOSToolbar>(R.id.toolbar)
        placeHolderContainer = findViewById<LinearLayout>(R.id.placeholder_container)
        messageLayout = findViewById<LinearLayout>(R.id.message_layout)
        messageText = findViewById<ZOSTextView>(R.id.message)
        messageImage = findViewById<ImageView>(R.id.image)
        retry = findViewById<ZOSTextView>(R.id.retry)
        messageInfo = findViewById<ZOSTextView>(R.id.message_info)
        setSupportActionBar(toolbar)
        supportActionBar?.setCustomView(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Only on a fresh start. After recreation the fragment manager restores the added fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            if (intent.hasExtra("settings_fragment")) {
                // A value outside the five known tags adds no fragment and does not show the error
                // state, which leaves the container empty.
                if (intent.getStringExtra("settings_fragment") == "settings") {
                    val settingsFragment = SettingsFragment()
                    showFragment(settingsFragment, "settings")
                } else if (intent.getStringExtra("settings_fragment") == "privacy_settings") {
                    val privacySettingsFragment = PrivacyFragment()
                    showFragment(privacySettingsFragment, "privacy_settings")
                } else if (intent.getStringExtra("settings_fragment") == "webview_settings") {
                    val webViewSettingsFragment = WebViewFragment()
                    // SettingsActivity names the page (privacy_policy, terms_of_service, open_source_license) in a String
                    // extra under the same tag; the fragment reads it as an argument key
                    intent.getStringExtra("webview_settings")?.let { webViewSettingsFragment.arguments = Bundle().apply { putString(it, "true") } }
                    showFragment(webViewSettingsFragment, "webview_settings")
                } else if (intent.getStringExtra("settings_fragment")== "theme_settings"){
                    val themeSettingsFragment = ThemeFragment()
                    showFragment(themeSettingsFragment, "theme_settings")
                } else if(intent.getStringExtra("settings_fragment") == "zennonix_fragment") {
                    val zennonixFragment = ZAnalyticsFragment()
                    showFragment(zennonixFragment, "zennonix_fragment")
                }
            } else {
                showErrorState()
            }
        }
    }

    /**
     * Hides the fragment container and leaves only the image and the apology text visible. With
     * info and retry hidden, the page offers no action.
     */
    private fun showErrorState() {
        placeHolderContainer.visibility = View.GONE
        messageLayout.visibility = View.VISIBLE
        // error illustration drawable
        messageImage.setImageResource(2131231574)
        messageText.setText(R.string.searchsdk_error_sorry_something_went_wrong)
        messageInfo.visibility = View.GONE
        retry.visibility = View.GONE
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // Reads a Bundle extra keyed by the same tag, so tag "theme_settings" reads
        // getBundleExtra("theme_settings"). When no such Bundle exists, arguments already set on
        // the fragment stay in place.
        val extras = intent.getBundleExtra(tag)
        if (extras != null)
            fragment.arguments = extras
        // This transaction is not added to the back stack, so any back-stack entries come from
        // other transactions.
        supportFragmentManager.beginTransaction().add(R.id.placeholder_container, fragment).commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // Pops one entry when there is one; with an empty stack the default handling finishes the
        // activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
