/*
 * Shows the signed-in user's notebooks in a paged list, with a search mode, a create dialog and a
 * button that opens SharedActivity. onCreate blocks until a user token is fetched, wires both
 * RecyclerViews and requests the first page. After that, a scroll listener requests further pages
 * of 100 by raising offset. Every request goes through NotebookApi with the activity itself as the
 * ResultCallback, and onSuccess and onError decide where results go from the result type, the
 * visible list and offset. The loading flag is set in loadNotebooks and cleared in both callbacks,
 * so a second page request cannot start while one is pending.
 */
package com.zoho.zohonotebooksdkapp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import app.ui.binding2.NotebookListBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import api.model.Notebook
import api.model.NotebookListResponse
import app.notebook.NotebookApi
import app.notebook.ResultCallback
import org.json.JSONObject
import app.res3.StringRes
import app.res3.StyleRes

class NotebookListActivity : BaseApi(), ResultCallback {
    private lateinit var notebookRecyclerView: RecyclerView
    private lateinit var notebookAdapter: NotebookListAdapter
    private lateinit var searchRecyclerView: RecyclerView
    private lateinit var notebookSearchAdapter: NotebookCoverAdapter
    private lateinit var apiHelper: NotebookApi
    private lateinit var binding: NotebookListBinding
    /**
     * Position of the last visible row, refreshed on every scroll event and read only by the check
     * that follows it.
     */
    private var lastVisibleItem: Int = 0
    /**
     * Index of the first notebook to request next; while it is 0 a list response replaces the main
     * list, and any other value appends to it.
     */
    private var offset: Int = 0
    /**
     * True from the moment loadNotebooks starts a request until onSuccess or onError runs; both
     * loadNotebooks and the scroll listener check it.
     */
    private var loading: Boolean = false
    private val initialState: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(StyleRes.Theme_ZohoNotebookSDK)
        super.onCreate(savedInstanceState)
        binding = NotebookListBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        var authManager = IAMOAuth2SDK.getInstance(this)
        var currentUser = authManager.currentUser
        if (currentUser != null) {
            // runBlocking holds the main thread until authManager.fetchUserToken(currentUser) returns, so this finishes before any
            // view setup or the first fetch.
            runBlocking {
                authManager.fetchUserToken(currentUser)
            }
        }
        notebookRecyclerView = binding.notebookRecyclerView
        searchRecyclerView = binding.notebookSearchRecyclerView
        // Both adapters start empty; the main list is filled only from onSuccess.
        notebookAdapter = NotebookListAdapter(mutableListOf())
        notebookSearchAdapter = NotebookCoverAdapter(emptyList())
        (notebookRecyclerView.adapter) = notebookAdapter
        (searchRecyclerView.adapter) = notebookSearchAdapter
        searchRecyclerView.layoutManager = LinearLayoutManager(this)
        notebookRecyclerView.layoutManager = LinearLayoutManager(this)
        apiHelper = NotebookApi(this)
        // First page: offset is still 0, so the response replaces the list, and the progress bar
        // shows while waiting.
        loadNotebooks(true)
        notebookRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // Check for last visible item and if it's not currently loading
                if (!loading && lastVisibleItem == layoutManager.itemCount - 1) {
                    // With 100 rows loaded, reaching index 99 (itemCount - 1) moves offset from 0
                    // to 100 and requests rows 100 to 199. Because loading is true until a
                    // callback runs, further scroll events do not stack requests.
                    offset+=100
                    loadNotebooks(false)
                }
            }
        })
        // Enters search mode: drops old results and text, raises the keyboard, swaps the toolbar
        // controls and shows the search list in place of the main list.
        binding.searchBtn.setOnClickListener() {
            notebookSearchAdapter.clearNotebooks()
            // If the field held text, clearing it fires onTextChanged with an empty string, which
            // starts a main-list reload.
            binding.searchEt.getText()?.clear()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            binding.menu.visibility=View.GONE
            binding.backArrow.visibility=View.VISIBLE
            binding.notebookRecyclerView.visibility = View.GONE
            binding.notebookSearchRecyclerView.visibility = View.VISIBLE
            binding.searchEt.visibility = View.VISIBLE
            // onBackPressed later checks this focus to choose between leaving search mode and
            // closing the activity.
            binding.searchEt.requestFocus()
            binding.actionBarTitle.visibility = View.GONE
            binding.searchBtn.visibility = View.GONE
            binding.sharedWithmeBtn.visibility = View.GONE
            binding.addBtn.visibility = View.GONE
            binding.crossBtn.visibility = View.VISIBLE
        }
        binding.sharedWithmeBtn.setOnClickListener() {
            startActivity(Intent(this, SharedActivity::class.java))
        }
        binding.addBtn.setOnClickListener(){
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Create Notebook")
            val editText = EditText(this)
            editText.hint = "Title"
            editText.setBackgroundColor(Color.TRANSPARENT)
            editText.setPadding(64,64,64,64)
            editText.setSingleLine()
            builder.setView(editText)
            builder.setPositiveButton("CREATE") { _, _ ->
                val inputText = editText.text.toString()
                // Blank or whitespace-only titles get a toast and no request is sent.
                if (inputText.isBlank())
                    Toast.makeText(this@NotebookListActivity,"Notebook name Cannot be empty",Toast.LENGTH_SHORT).show()
                else {
                    // The body is a JSON object with the single field name, for example
                    // {"name":"Ideas"}.
                    val body = JSONObject().put("name", inputText).toString()
                    MainScope().launch {
                        binding.progressBar.visibility = View.VISIBLE
                        // onSuccess puts any Notebook result at the top of the main list.
                        apiHelper.createNotebook(body, this@NotebookListActivity, "${OAuthConfigHolder.getConfig()}-${AppInfo.suffix()}")
                    }
                }
            }
            builder.setNegativeButton("CANCEL") { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
        binding.searchEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change that leaves the query non-empty sends its own search request; the
                // results fill the search list as long as it is visible when they arrive.
                if (s!!.length>=1) {
                    binding.progressBar.visibility=View.VISIBLE
                    val query = mapOf("query" to s.toString())
                    MainScope().launch {
                        apiHelper.searchNotebooks(
                            this@NotebookListActivity,
                            "${OAuthConfigHolder.getConfig()}-${AppInfo.suffix()}",
                            query
                        )
                    }
                }
                else {
                    binding.progressBar.visibility = View.VISIBLE
                    // Emptying the search field resets paging and reloads the main list from the
                    // first page, unless a page request is still pending.
                    if (!loading) offset=0
                    loadNotebooks(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.backArrow.setOnClickListener(){
            onBackPressed()
        }
        binding.crossBtn.setOnClickListener(){
            onBackPressed()
        }
    }
    /**
     * Any failure ends loading, hides both spinners and the main list, and shows a message in its
     * place. A message containing "Unable to resolve host" gets the no-network text; any other
     * message is shown as is, and a null message leaves the text empty.
     */
    override fun onError(error: Throwable) {
        loading = false
        binding.progressBar.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.notebookRecyclerView.visibility = View.INVISIBLE
        if (error.message!=null&&error.message!!.contains("Unable to resolve host")){
            binding.noNotebookText.visibility = View.VISIBLE
            binding.noNotebookText.setText(StringRes.no_network_available)
        }
        else {
            binding.noNotebookText.visibility = View.VISIBLE
            binding.noNotebookText.text = error.message
        }
    }
    override fun onSuccess(responseBody: Any) {
        binding.loadingView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        if (responseBody is NotebookListResponse) {
            val notebooks = responseBody.notebooks
            if (notebooks != null) {
                // The target list is chosen when the response arrives, not when it was requested,
                // so a page that lands while search mode is open fills the search list instead.
                if (binding.notebookSearchRecyclerView.getVisibility() == View.VISIBLE) {
                    notebookSearchAdapter.setNotebooks(notebooks)
                } else if (offset == 0) {
                    notebookAdapter.replaceNotebooks(notebooks)
                } else {
                    // a later page (offset 100, 200, ...) adds to the list
                    notebookAdapter.appendNotebooks(notebooks)
                }
                binding.noNotebookText.visibility = View.GONE
            } else {
                // A null notebooks field sets the empty-state text but leaves its visibility
                // unchanged, so the text appears only if it was already visible.
                binding.noNotebookText.setText(StringRes.noNotebookText)
            }
        }
        else if(responseBody is Notebook){
            // The new notebook goes to the top of the main list whatever offset or mode is
            // current.
            notebookAdapter.prependNotebook(responseBody)
        }
        // Cleared last, so the next scroll or text change can start another page request.
        loading = false
    }
    private fun loadNotebooks(showLoadingView:Boolean) {
        // A call made while a request is pending is dropped, not queued.
        if (loading) return
        loading = true
        if (showLoadingView)
            binding.progressBar.visibility = View.VISIBLE
        else
            binding.loadingView.visibility=View.GONE

        // Asks for up to 100 notebooks with cover images, starting at offset; the scroll
        // listener's step of 100 matches this limit, so pages neither overlap nor skip rows.
        val params = mapOf(
            "include_cover_img" to "true",
            "offset" to offset.toString(),
            "limit" to "100"
        )
        MainScope().launch {
            apiHelper.fetchNotebooks(
                this@NotebookListActivity,
                "${OAuthConfigHolder.getConfig()}-${AppInfo.suffix()}",
                params
            )
        }
    }

    /**
     * Always hides the keyboard and clears the search text, which reloads the main list through
     * onTextChanged when text was present. If the search field has focus, it then restores the
     * normal toolbar and main list instead of leaving the activity.
     */
    override fun onBackPressed() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchEt.windowToken, 0)
        binding.searchEt.getText()?.clear()
        if (binding.searchEt.isFocused){
            binding.menu.visibility = View.VISIBLE
            binding.backArrow.visibility = View.GONE
            binding.searchEt.visibility = View.GONE
            binding.actionBarTitle.visibility = View.VISIBLE
            binding.searchBtn.visibility = View.VISIBLE
            binding.sharedWithmeBtn.visibility = View.VISIBLE
            binding.addBtn.visibility = View.VISIBLE
            binding.crossBtn.visibility = View.GONE
            binding.notebookSearchRecyclerView.visibility = View.GONE
            binding.notebookRecyclerView.visibility = View.VISIBLE
        }
        else
            super.onBackPressed()
    }
}
