/*
 * Fragment screen for two theme settings: a grid of theme colors and a light, dark or system radio
 * group. Picking a color asks for confirmation, stores the position under "themenum" in the
 * "color" preferences, updates the SDK config, then relaunches the app's launch activity and ends
 * the process. Picking a radio option saves its value in AppPreferences, sets the AppCompat night
 * mode and restarts the host activity with its own intent. The toolbar shows the title in
 * multipane view or outside SettingsMockActivity; inside that activity the title moves to its
 * action bar.
 */
package app.search.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import app.auth.config.AuthConfig
import app.calendar.ZOSDialogBuilder
import app.dashboard.parse.AppPreferences
import app.prefs.SearchSdk
import app.search.theme.ThemeHelper2
import app.settings.SettingsOptions
import app.settings.ThemeChoice
import com.zoho.ask.zia.search.R
import com.zoho.search.activities.settings.SettingsMockActivity
import com.zoho.search.application.ZohoOneSearchApp
import com.zoho.searchsdk.view.ZOSToolbar
import ui.theme.ThemeColorAdapter

class ThemeFragment : Fragment() {

    private lateinit var gridView: GridView
    private lateinit var systemButton: RadioButton
    private lateinit var systemLine: View
    private lateinit var toolbar: ZOSToolbar
    /**
     * Host activity's intent, captured in onCreateView and reused by launchActivity to reopen the
     * same screen.
     */
    private var intent: Intent? = null
    private var themePrefs: AppPreferences? = null
    private lateinit var rootView: View
    private lateinit var radioGroup: RadioGroup





    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_theme, container, false)
        gridView = rootView.findViewById(R.id.colorgridView)
        radioGroup = rootView.findViewById(R.id.radio)


        systemLine = rootView.findViewById(R.id.system_line)
        systemButton = rootView.findViewById(R.id.system)

        toolbar = rootView.findViewById(R.id.toolbar)

        val newList = context?.resources?.getString(R.string.theme_settings)
        // Multipane is checked first, so it wins even when hosted by SettingsMockActivity.
        if (SearchSdk.isMultipaneView()) {
            this.toolbar.visibility = View.VISIBLE
            this.toolbar.setTitle(newList)
        } else if (this.activity is SettingsMockActivity) {

            this.toolbar.visibility = View.GONE
            (this.activity as SettingsMockActivity).supportActionBar?.setTitle(newList)
            (this.activity as SettingsMockActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)


        } else {
            toolbar.visibility = View.VISIBLE
            toolbar.setTitle(newList)

        }


        val themeColorAdapter = ThemeColorAdapter(context)
        gridView.adapter = themeColorAdapter


        gridView.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, position, l ->

            val builder = ZOSDialogBuilder(context)
                .setTitle(context?.resources?.getString(R.string.apply_theme_title))
                .setMessage(context?.resources?.getString(R.string.apply_selected_theme_color))
                .setPositiveButton(context?.resources?.getString(R.string.theme_restart), null)
                .setNegativeButton(context?.resources?.getString(R.string.theme_cancel), null)
            val dialog = builder.create()
            // Button listeners are attached once the dialog is shown, when its buttons are looked
            // up; the positive button was built with a null listener, so this handler does the
            // work.
            dialog.setOnShowListener { dialogInterface ->


                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)


                button.setOnClickListener {

                    val editor = context?.getSharedPreferences("color", Context.MODE_PRIVATE)?.edit()
                    // commit writes synchronously, so the choice is stored before the process
                    // exits below.
                    editor?.putInt("themenum", position)?.commit()
                    themeColorAdapter.notifyDataSetChanged()
                    // The theme number is read back through ThemeHelper2 and passed to
                    // setMaxRetries in a rebuilt SDK config.
                    val settings = AuthConfig.Builder(SearchSdk.getConfig()).setMaxRetries(ThemeHelper2.getThemeNumber()).build()
                    SearchSdk.setConfig(settings)
                    val context = ZohoOneSearchApp.appContext.applicationContext
                    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                    // Starts the launch activity as a fresh task, then exit(0) ends this process
                    // so the new color takes effect on a clean start.
                    context.startActivity(Intent.makeRestartActivityTask(intent?.component))
                    Runtime.getRuntime().exit(0)
                }

                negativeButton.setOnClickListener { dialog.dismiss() }

            }

            dialog.show()

        }



        intent = activity?.intent

        themePrefs = AppPreferences(context)
        val pref = themePrefs!!.preferredTheme


        // Order matters: the checked-change listener maps light to index 0, dark to 1 and system
        // to 2, and the system option exists only above Android 9 (P), where its button also stays
        // visible.
        val options = ArrayList(listOf(SettingsOptions.lightTheme, SettingsOptions.darkTheme))

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val systemOption = SettingsOptions.getSystemThemeObject()
            options.add(systemOption)
        } else {
            systemButton.visibility = View.GONE
            systemLine.visibility = View.GONE
        }


        when {
            // Any stored value other than "light" or "dark" checks system, or light where system
            // is not offered.
            pref == "light" -> radioGroup.check(R.id.light)
            pref == "dark" -> radioGroup.check(R.id.dark)
            else ->
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) radioGroup.check(R.id.system)
                else radioGroup.check(R.id.light)
        }



        // Registered after the initial check, so restoring the saved choice does not trigger
        // applyTheme and a relaunch.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->

            val option: ThemeChoice

            when (checkedId) {


                R.id.light -> {
                    radioGroup.check(R.id.light)
                    option = options[0]
                    applyTheme(option)
                    return@setOnCheckedChangeListener
                }
                R.id.dark -> {
                    radioGroup.check(R.id.dark)
                    option = options[1]
                    applyTheme(option)
                    return@setOnCheckedChangeListener
                }
                R.id.system -> {
                    radioGroup.check(R.id.system)
                    option = options[2]
                    applyTheme(option)
                    return@setOnCheckedChangeListener
                }
            }



        }
        return rootView
    }


    private fun launchActivity() {
        // The restart skips its transition animation; in multipane view the extra
        // selected_position 2 is added before the current activity is finished.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        if (SearchSdk.isMultipaneView()) {
            intent?.putExtra("selected_position", 2)
        }
        intent?.let { startActivity(it) }
        activity?.finish()
    }

    private fun applyTheme(option: ThemeChoice) {
        // The preference is saved before the night mode change and relaunch, so the restarted
        // activity reads the new value.
        themePrefs?.preferredTheme = option.value
        AppCompatDelegate.setDefaultNightMode(option.nightMode)
        launchActivity()
    }


}
