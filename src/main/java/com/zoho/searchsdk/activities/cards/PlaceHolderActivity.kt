/*
 * Hosts one fragment chosen by the intent's fragment_name extra, or shows a generic error when the
 * extra is absent. The value "dashboards" loads DashboardFragment into the placeholder container;
 * any other value loads SearchFragment. The current theme is applied before the views are built,
 * and every view is bound in onCreate before showErrorMessage can use it.
 */
package com.zoho.searchsdk.activities.cards

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zoho.searchsdk.activities.dashboard.DashboardFragment
import com.zoho.searchsdk.util.ThemeUtils
import com.zoho.searchsdk.view.ZOSTextView
import fragments.SearchFragment
import app.prefs.DrawableRes
import app.prefs.ViewIds as IdRes
import app.prefs.LayoutRes
import app.prefs.StringRes

class PlaceHolderActivity : AppCompatActivity() {

    private lateinit var placeHolderContainer: LinearLayout
    private lateinit var messageLayout: LinearLayout
    private lateinit var messageImage: ImageView
    private lateinit var messageText: ZOSTextView
    private lateinit var messageInfo: ZOSTextView
    private lateinit var retry: ZOSTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so the inflated layout picks up the current
        // theme.
        setTheme(ThemeUtils.getCurrentTheme())
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.searchsdk_activity_placeholder)



        placeHolderContainer = findViewById(IdRes.placeholder_container)
        messageLayout = findViewById(IdRes.message_layout)
        messageImage = findViewById(IdRes.image)
        messageText = findViewById(IdRes.message)
        messageInfo = findViewById(IdRes.message_info)
        retry = findViewById(IdRes.retry)

        // Only a missing extra leads to the error; any other value, even one that is not a known
        // name, falls through to SearchFragment.
        if (intent.hasExtra("fragment_name")) {
            if (savedInstanceState != null) {
                // The fragment manager restores the existing fragment.
            } else if (intent.getStringExtra("fragment_name") == "dashboards") {
                supportFragmentManager.beginTransaction().add(IdRes.placeholder_container, DashboardFragment()).commit()
            } else {
                supportFragmentManager.beginTransaction().add(IdRes.placeholder_container, SearchFragment()).commit()
            }

        } else {
            showErrorMessage()
        }

    }

    /**
     * Swaps the fragment container for a fixed "something went wrong" image and text, and hides
     * the info line and retry link, leaving the user no action on this screen.
     */
    fun showErrorMessage(){
        placeHolderContainer.visibility =  View.GONE
        messageLayout.visibility = View.VISIBLE
        messageImage.setImageResource(DrawableRes.searchsdk_something_went_wrong)
        messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong)
        messageInfo.visibility = View.GONE
        retry.visibility = View.GONE
    }
}
