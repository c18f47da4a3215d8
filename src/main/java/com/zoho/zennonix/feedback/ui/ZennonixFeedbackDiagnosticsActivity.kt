/*
 * Shows a scrollable list of entries from LogViewModel, either system logs or diagnostic info,
 * chosen by the isLogs extra. The screen applies the module's locale and theme. If the theme has
 * no action bar, it uses its own toolbar. Header entries get a heading layout and all other
 * entries a plain line layout.
 */
package com.zoho.zennonix.feedback.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.zennonix.core.ZennonixModule
import ui.binding.DiagnosisPageBinding
import ui.binding.LogListHeadingItemBinding
import ui.binding.LogListItemBinding
import app.sync.LocaleContextWrapper
import feedback2.LogEntry
import app.drawable.DrawableIds
import app.drawable.LayoutIds
import res.StringIds
import app.ui2.LogViewModel

internal class ZennonixFeedbackDiagnosticsActivity : AppCompatActivity() {

    /**
     * Lazy, so the layout is set only when onCreate first reads binding, after setTheme; the theme
     * has to be set before that first read.
     */
    private val binding by lazy { DataBindingUtil.setContentView<DiagnosisPageBinding>(this, LayoutIds.activity_zennonix_feedback_diagnostics) as DiagnosisPageBinding }
    /**
     * Scoped to this activity through ViewModelProvider, so the loaded logs survive configuration
     * changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(LogViewModel::class.java) }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // A null module locale leaves the incoming configuration unchanged.
        if (ZennonixModule.locale != null) {
            overrideConfiguration.locale = ZennonixModule.locale
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero means no theme was given, so the default theme stays.
        if (ZennonixModule.theme != 0) setTheme(ZennonixModule.theme)
        // The layout's toolbar is used only when the theme supplies no action bar, and hidden
        // otherwise so only one bar shows.
        if (supportActionBar == null) {
            binding.toolbar.visibility = View.VISIBLE
            setSupportActionBar(binding.toolbar)
        } else {
            binding.toolbar.visibility = View.GONE
        }
        // Without the extra the screen shows system logs.
        val isLogs = intent.getBooleanExtra("isLogs", true)
        // The non-null assertions rely on the branch above having set an action bar if none
        // existed; the string passed depends on isLogs.
        supportActionBar!!.F(if (isLogs) getString(StringIds.zennonix_feedback_navbar_title_systemlogs) else getString(StringIds.zennonix_feedback_navbar_title_diagnosticinfo))
        supportActionBar!!.w(true)
        supportActionBar!!.C(true)
        supportActionBar!!.A(DrawableIds.zennonix_ic_back_arrow)

        // Logs are requested before the adapter is attached, and the adapter reads viewModel.logs
        // directly on every call.
        viewModel.loadLogs(isLogs)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = LogAdapter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home runs the back action, but super is still called and its result returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    inner class LogViewHolder(private val binding: LogListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindLog(log: String) {
            binding.itemText.text = log
        }
    }

    inner class DetailViewHolder(private val binding: LogListHeadingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindLog(log: String) {
            binding.headingText.text = log
        }
    }

    inner class LogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Header entries use view type 0, plain log lines view type 1.
        override fun getItemViewType(position: Int): Int {
            // Each element of logs is cast to LogEntry, so an element of any other type throws
            // here and in onBindViewHolder.
            return if ((viewModel.logs[position] as LogEntry).isHeader) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than 0 gets the plain line layout.
            return if (viewType == 0) {
                DetailViewHolder(LogListHeadingItemBinding.inflate(LayoutInflater.from(this@ZennonixFeedbackDiagnosticsActivity), parent, false))
            } else {
                LogViewHolder(LogListItemBinding.inflate(LayoutInflater.from(this@ZennonixFeedbackDiagnosticsActivity), parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Both holders show the entry's log text; only the layout differs.
            if (holder is LogViewHolder) {
                holder.bindLog((viewModel.logs[position] as LogEntry).log)
            } else if (holder is DetailViewHolder) {
                holder.bindLog((viewModel.logs[position] as LogEntry).log)
            }
        }

        override fun getItemCount(): Int {
            return viewModel.logs.size
        }
    }
}
