/*
 * Shows either system logs or diagnostic info as a scrolling list, chosen by the boolean "isLogs"
 * intent extra. The locale is applied through both attachBaseContext and
 * applyOverrideConfiguration, and the theme is set before super.onCreate. onCreate then fills the
 * view model's logsList before attaching LogsAdapter. The adapter reads that list directly on
 * every count, type and bind call. Header entries use the heading layout and all other entries use
 * the plain row layout.
 */
package com.zoho.apptics.feedback.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.feedback.R

import theme.DynamicThemeHelper

internal class ZennonixFeedbackDiagnosticsActivity : AppCompatActivity() {

    private lateinit var toolbarBackAction: ImageView
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView
    private lateinit var diagnosisActivityListView: RecyclerView

    /**
     * ViewModelProvider scopes the instance to this activity, so it survives configuration
     * changes. onCreate still calls processData each time, which clears the list and refills it.
     */
    internal val viewModel: ZennonixDiagnosticsViewmodel by lazy {
        ViewModelProvider(this).get(ZennonixDiagnosticsViewmodel::class.java)
    }

    /**
     * Without a module locale, the configuration is passed on unchanged.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (ZennonixModule.locale != null) {
            overrideConfiguration.locale = ZennonixModule.locale
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick it up. When themeRes is 0, the manifest theme stays in place and dynamic theming is
        // skipped as well.
        if (ZennonixModule.themeRes != 0) {
            setTheme(ZennonixModule.themeRes)
            if (ZennonixModule.dynamicTheming) {
                DynamicThemeHelper.applyToActivity(this)
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zennonix_feedback_diagnostics)
        diagnosisActivityListView = findViewById(R.id.diagnosisActivityListView)
        toolbar = findViewById(R.id.toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarBackAction = findViewById(R.id.toolbar_back_action)
        toolbarBackAction.setOnClickListener { finish() }
        // A missing extra defaults to true, so the screen shows system logs unless the caller
        // passes false.
        var isLog = intent.getBooleanExtra("isLogs", true)
        toolbarTitle.setText(getString(if (isLog) R.string.zennonix_feedback_navbar_title_systemlogs else R.string.zennonix_feedback_navbar_title_diagnosticinfo))
        setSupportActionBar(toolbar)
        // The custom toolbarTitle view shows the title, so the action bar's own title is hidden to
        // avoid showing it twice.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The list is filled before the adapter is set, so the first getItemCount call already
        // sees every row.
        viewModel.processData(isLog)
        diagnosisActivityListView.layoutManager = LinearLayoutManager(this)
        diagnosisActivityListView.adapter = LogsAdapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item triggers back navigation, but the method still returns the superclass
        // result rather than true.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    inner class LogsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return viewModel.logsList.size
        }

        /**
         * Headers get view type 0 and everything else gets 1. onCreateViewHolder relies on these
         * same numbers, so change both together.
         */
        override fun getItemViewType(position: Int): Int {
            return if (viewModel.logsList[position].isHeader) {
                0
            } else {
                1
            }
        }

        /**
         * Both holders bind the same log text and differ only in the layout inflated for them.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is LogsViewholder) {
                holder.attachLog(viewModel.logsList[position].log)
            } else if (holder is LogsHeadingViewholder) {
                holder.attachLog(viewModel.logsList[position].log)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                LogsHeadingViewholder(
                    LayoutInflater.from(this@ZennonixFeedbackDiagnosticsActivity)
                        .inflate(R.layout.log_list_heading_item, parent, false)
                )
            } else {
                LogsViewholder(
                    LayoutInflater.from(this@ZennonixFeedbackDiagnosticsActivity)
                        .inflate(R.layout.log_list_item, parent, false)
                )
            }
        }
    }

    inner class LogsViewholder(val view: View) : RecyclerView.ViewHolder(view) {
        fun attachLog(log: String) {
            view.findViewById<TextView>(R.id.log).setText(log)
        }

    }

    inner class LogsHeadingViewholder(val view: View) : RecyclerView.ViewHolder(view) {
        fun attachLog(log: String) {
            view.findViewById<TextView>(R.id.log).setText(log)
        }

    }

}
