/*
 * Shows the notecards of one notebook in a grid, lets the user rename the notebook by editing the
 * action bar title, and manages the people it is shared with. The notebook id, its name and a
 * "shared" flag come from the launching intent, and the flag decides both which fetch is made and
 * which field of the notecard response is shown. Network results reach onSuccess and onError,
 * either directly or through a wrapper callback, and onSuccess branches on the response type:
 * notecard lists fill the grid, and share responses fill the collaborator adapter that the share
 * sheet displays. Collaborator rows call back into onRemoveUser and onChangeAccess, which send
 * unshare or permission requests. The typed title is sent as a rename on the back arrow, the back
 * key and the keyboard Done action.
 */
package com.zoho.zohonotebooksdkapp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notebook.NotebookApi
import app.notebook.ResultCallback
import app.ui.binding2.NotecardListBinding
import api.model.NotebookShareResponse
import api.model.NotecardListResponse
import api.model.Users
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NotecardListActivity : BaseApi(), ResultCallback, CollaboratorAdapter.CollaboratorActionListener {

    private lateinit var binding: NotecardListBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var apiHelper: NotebookApi
    private lateinit var notecardAdapter: NotecardAdapter
    /**
     * Reassigned every time the share sheet opens, because each sheet inflates a new view that
     * holds its own list.
     */
    private lateinit var collaboratorsRecyclerView: RecyclerView
    /**
     * Created once in onCreate and reused by every share sheet, so users fetched at startup are
     * already present when the sheet opens.
     */
    private lateinit var collaboratorsAdapter: CollaboratorAdapter
    /**
     * Replaced in onCreate by the intent extra, which may be null; the methods that apply !! to it
     * need the launching intent to carry "notebookId".
     */
    private var notebookId: String? = ""
    /**
     * The users from the latest NotebookShareResponse; null until one arrives or when a response
     * carries no users.
     */
    private var collaborators: List<Users>? = null
    private lateinit var shareLinkAdapter: NotebookListAdapter

    // Function to get the number of columns in the RecyclerView
    private fun getColumnCount(): Int {
        // Uses the system display metrics, so the width is that of the whole screen. For example,
        // 1080 px at density 2.75 gives about 392.7 dp, and 392.7 / 196 truncates to 2 columns.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidthInDp = displayMetrics.widthPixels / displayMetrics.density
        // Set desired minimum width for a column (e.g., 196dp)
        val desiredColumnWidthInDp = 196
        return (screenWidthInDp / desiredColumnWidthInDp).toInt()
    }

    /**
     * Copies the notebook's share link. From Android 13 the system shows its own notice when the
     * clipboard changes, so the toast is only shown on older versions.
     */
    private fun copyLinkToClipboard() {
        val link = "https://shared-notes.example/app/index.html#/shared/$notebookId"
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", link)
        clipboard.setPrimaryClip(clip)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reads the id from the intent again rather than from the field. A null id sends no request,
     * so the grid and the progress bar are left as they are. Both branches ask for the same note
     * types, and their results arrive in onSuccess, where the same "shared" flag chooses which
     * list to display.
     */
    private fun loadNotecards() {
        val notebookId = intent.getStringExtra("notebookId")
        val isShared = intent.getBooleanExtra("shared", false)
        if (isShared) {
            MainScope().launch {
                notebookId?.let {
                    apiHelper.fetchNotebook(
                        it, this@NotecardListActivity, "${OAuthConfigHolder.config}-${AppInfo.appId}",
                        mapOf("note_types" to "note/mixed,note/checklist")
                    )
                }
            }
        } else {
            MainScope().launch {
                notebookId?.let {
                    apiHelper.fetchNotecards(
                        it, this@NotecardListActivity, "${OAuthConfigHolder.config}-${AppInfo.appId}",
                        mapOf("note_types" to "note/mixed,note/checklist")
                    )
                }
            }
        }
    }

    /**
     * Builds a new bottom sheet on each call. The link row is shown only if the collaborator
     * adapter already held users when the sheet was built, and it is not updated while the sheet
     * stays open. The progress bar is hidden because the users were requested before the sheet
     * opened.
     */
    private fun showShareDialog() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.share_note_view, null)
        val nbShareContainer = view.findViewById<LinearLayout>(R.id.nbShareContainer)
        val addCollaboartorsButton = view.findViewById<TextView>(R.id.addCollaboratorsContainer)
        val closeBtn = view.findViewById<ImageView>(R.id.closeBtn)
        val userListProgressView = view.findViewById<ProgressBar>(R.id.userListProgressView)
        collaboratorsRecyclerView = view.findViewById(R.id.collaboratorsList)
        collaboratorsRecyclerView.adapter = collaboratorsAdapter
        collaboratorsRecyclerView.layoutManager = LinearLayoutManager(this)
        nbShareContainer.visibility = View.GONE
        // Hands the notebook id to the screen that adds collaborators, with a type that marks this
        // as a notebook share.
        addCollaboartorsButton.setOnClickListener {
            val intent = Intent(this, AddCollaboratorsActivity::class.java)
            intent.putExtra("notebookId", notebookId)
            intent.putExtra("type", "notebookShare")
            startActivity(intent)
        }
        val permaLinkLayout = view.findViewById<RelativeLayout>(R.id.collaboratorsListContainer)
        val copyLinkButton = view.findViewById<ImageButton>(R.id.copyPermaLinkButton)
        val shareLinkButton = view.findViewById<ImageButton>(R.id.sharePermaLinkButton)
        val sharedWithOrgLayout = view.findViewById<RelativeLayout>(R.id.orgShareContainer)
        if (collaboratorsAdapter.itemCount > 0) {
            permaLinkLayout.visibility = View.VISIBLE
        } else {
            permaLinkLayout.visibility = View.GONE
        }
        sharedWithOrgLayout.visibility = View.GONE
        val link = view.findViewById<TextView>(R.id.permaLinkText)
        link.text = "https://shared-notes.example/app/index.html#/shared/${notebookId}"
        userListProgressView.visibility = View.INVISIBLE
        copyLinkButton.setOnClickListener {
            copyLinkToClipboard()
        }
        shareLinkButton.setOnClickListener {
            shareLinkViaIntent()
        }
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        // Peek height is given in pixels, so the part of the sheet that first shows up depends on
        // screen density.
        dialog.behavior.peekHeight = 1000
        dialog.show()
    }

    /**
     * Sends the same link as plain text through the system chooser, so the user picks the
     * receiving app.
     */
    private fun shareLinkViaIntent() {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        val text = "https://shared-notes.example/app/index.html#/shared/$notebookId"
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(sendIntent, "Share link using"))
    }

    /**
     * Makes the same request as onCreate. onSuccess calls this again whenever a share response has
     * no users, so requests repeat until one carries a user list.
     */
    private fun fetchCollaborators() {
        MainScope().launch {
            apiHelper.getNotebookShareUsers(
                notebookId!!,
                this@NotecardListActivity, "${OAuthConfigHolder.config}-${AppInfo.appId}"
            )
        }
    }

    /**
     * Always hides the progress bar. Only a host-resolution failure, the message Android gives
     * when DNS lookup fails, replaces the grid with the no-network text; any other error leaves
     * the screen as it was.
     */
    override fun onError(error: Throwable) {
        binding.progressBar.visibility = View.GONE
        error.message
        if (error.message?.contains("Unable to resolve host") == true) {
            binding.notecardRecyclerView.visibility = View.INVISIBLE
            binding.noNotecardText.visibility = View.VISIBLE
            binding.noNotecardText.setText(R.string.no_network_available)
        }
    }

    /**
     * Asks for confirmation before unsharing. The position is captured when the row is tapped and
     * is used to remove that row later.
     */
    override fun onRemoveUser(position: Int, emailId: String) {
        val builder = AlertDialog.Builder(this)
        val textView = TextView(this)
        textView.text = getString(R.string.remove_user_text, emailId)
        textView.setTextColor(Color.BLACK)
        textView.setPadding(64, 64, 64, 64)
        builder.setView(textView)
        builder.setNegativeButton("CANCEL") { dialog, _ ->
            dialog.dismiss()
        }
        // The wrapper callback removes the row only after the unshare succeeds, then passes the
        // result or the error on to this activity's own handlers.
        builder.setPositiveButton("UNSHARE") { _, _ ->
            MainScope().launch {
                apiHelper.unshareNotebook(
                    notebookId!!,
                    emailId, "${OAuthConfigHolder.config}-${AppInfo.appId}",
                    object : ResultCallback {
                        override fun onSuccess(responseBody: Any) {
                            // The row is removed locally only once the unshare request succeeds.
                            collaboratorsAdapter.removeUser(position)
                            this@NotecardListActivity.onSuccess(responseBody)
                        }

                        override fun onError(error: Throwable) {
                            this@NotecardListActivity.onError(error)
                        }
                    }
                )
            }
        }
        builder.show()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that it applies to the window being
        // created.
        setTheme(R.style.Theme_ZohoNotebookSDK)
        super.onCreate(savedInstanceState)
        binding = NotecardListBinding.inflate(layoutInflater)
        val view = binding.rootView
        setContentView(view)
        apiHelper = NotebookApi(this)
        notebookId = intent.getStringExtra("notebookId")
        val notebookName = intent.getStringExtra("notebookName")
        val isShared = intent.getBooleanExtra("shared", false)
        binding.actionBarTitle.setText(notebookName)
        binding.actionBarTitle.setBackgroundResource(android.R.color.transparent)
        recyclerView = findViewById(R.id.notecardRecyclerView)
        // toString turns a null id into the text "null" instead of failing.
        notecardAdapter = NotecardAdapter(listOf(), notebookId.toString(), isShared)
        shareLinkAdapter = NotebookListAdapter(ArrayList())
        // The adapters are created before any fetch starts, because onSuccess writes to them when
        // the results arrive.
        collaboratorsAdapter = CollaboratorAdapter(ArrayList())
        recyclerView.adapter = notecardAdapter
        val columnCount = getColumnCount()
        recyclerView.layoutManager = GridLayoutManager(this, columnCount)
        collaboratorsAdapter.setListener(this)
        // Notecards are requested at once; onResume requests them again whenever the screen
        // returns to the foreground.
        loadNotecards()
        // Opens the editor for a new, untitled white notecard in this notebook; the reload in
        // onResume shows it on return.
        binding.addBtn.setOnClickListener {
            val intent = Intent(this, NotecardActivity::class.java)
            intent.putExtra("notebookIdForCreate", notebookId)
            intent.putExtra("notecardTitle", "Untitled")
            intent.putExtra("notecardColor", "#FFFFFF")
            startActivity(intent)
        }
        // Collaborators are fetched at startup so that the share sheet can show them without
        // waiting.
        MainScope().launch {
            apiHelper.getNotebookShareUsers(
                notebookId!!,
                this@NotecardListActivity, "${OAuthConfigHolder.config}-${AppInfo.appId}"
            )
        }
        binding.backArrow.setOnClickListener {
            // JSONObject.quote escapes the title: a title of He said "hi" becomes {"name" : "He
            // said \"hi\""}.
            val nameUpdate = "{\"name\" : ${JSONObject.quote(binding.actionBarTitle.text.toString())}}"
            binding.actionBarTitle.clearFocus()
            MainScope().launch {
                notebookId?.let {
                    apiHelper.updateNotebook(
                        nameUpdate,
                        it,
                        this@NotecardListActivity, "${OAuthConfigHolder.config}-${AppInfo.appId}"
                    )
                }
            }
            // Navigation happens at once, so the rename request is not waited for and its result
            // comes back after the screen has started closing.
            onBackPressed()
        }
        binding.shareBtn.setOnClickListener {
            showShareDialog()

        }
        // The rename is sent only for the Done action. Returning false lets the default editor
        // handling run as well.
        binding.actionBarTitle.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.actionBarTitle.clearFocus()
                val nameUpdate = "{\"name\" : ${JSONObject.quote(binding.actionBarTitle.text.toString())}}"
                MainScope().launch {
                    notebookId?.let {
                        apiHelper.updateNotebook(
                            nameUpdate,
                            it,
                            this@NotecardListActivity,
                            "${OAuthConfigHolder.config}-${AppInfo.appId}",
                        )
                    }
                }
            }
            false
        }
    }

    /**
     * The back key takes the same rename path as the back arrow, and returning false follows
     * navigation that has already started.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val notebookId = intent.getStringExtra("notebookId")
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val nameUpdate = "{\"name\" : ${JSONObject.quote(binding.actionBarTitle.text.toString())}}"
            binding.actionBarTitle.clearFocus()
            MainScope().launch {
                notebookId?.let {
                    apiHelper.updateNotebook(
                        nameUpdate,
                        it,
                        this@NotecardListActivity,
                        "${OAuthConfigHolder.config}-${AppInfo.appId}",
                    )
                }
            }
            onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The coroutine switches to the IO dispatcher before calling loadNotecards, which itself
     * launches the fetches.
     */
    override fun onResume() {
        super.onResume()
        MainScope().launch {
            withContext(Dispatchers.IO) {
                loadNotecards()
            }
        }
    }

    /**
     * Always hides the progress bar first. Responses that are neither a notecard list nor a share
     * response, such as rename or permission results, do nothing beyond that.
     */
    override fun onSuccess(responseBody: Any) {
        binding.progressBar.visibility = View.GONE
        if (responseBody is NotecardListResponse) {
            val notecardList = responseBody.notecards
            val sharedNotecards = responseBody.resources
            // A shared notebook lists its cards in resources and an owned one in notecards. A null
            // list shows the empty message, while an empty but non-null list shows an empty grid.
            if (intent.getBooleanExtra("shared", false)) {
                if (sharedNotecards != null) {
                    notecardAdapter.updateNoteCards(sharedNotecards)
                    binding.notecardRecyclerView.visibility = View.VISIBLE
                    binding.noNotecardText.visibility = View.GONE
                } else {
                    binding.notecardRecyclerView.visibility = View.GONE
                    binding.noNotecardText.visibility = View.VISIBLE
                    binding.noNotecardText.setText(R.string.noNotecardText)
                }

            } else {
                if (notecardList != null) {
                    notecardAdapter.updateNoteCards(notecardList)
                    binding.notecardRecyclerView.visibility = View.VISIBLE
                    binding.noNotecardText.visibility = View.GONE
                } else {
                    binding.notecardRecyclerView.visibility = View.GONE
                    binding.noNotecardText.visibility = View.VISIBLE
                    binding.noNotecardText.setText(R.string.noNotecardText)
                }
            }
        } else if (responseBody is NotebookShareResponse) {
            // A response that carries users replaces the whole collaborator list, and one without
            // users triggers another fetch.
            collaborators = responseBody.users
            if (collaborators != null) {
                collaboratorsAdapter.replaceUsers(collaborators!!)
            } else {
                fetchCollaborators()
            }
        }
    }

    /**
     * Opens a sheet for picking one user's access level. The current permission hides the ticks of
     * the other options; WRITE_DELETE and READ_WRITE both keep the read-write tick, and any other
     * value leaves every tick as the layout sets it. Each option sends a request for that single
     * user, and its result goes to onSuccess.
     */
    override fun onChangeAccess(position: Int, emailId: String, permission: String) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.access_level, null)
        val readOnlyContainer = view.findViewById<LinearLayout>(R.id.readOnlyContainer)
        val readWriteContainer = view.findViewById<LinearLayout>(R.id.readWriteContainer)
        val coOwnerContainer = view.findViewById<LinearLayout>(R.id.coOwnerContainer)
        val readOnlyTick = view.findViewById<ImageView>(R.id.readOnlyTick)
        val readWriteTick = view.findViewById<ImageView>(R.id.readWriteTick)
        val coOwnerTick = view.findViewById<ImageView>(R.id.coOwnerTick)
        when (permission) {
            "CO_OWNER" -> {
                readWriteTick.visibility = View.INVISIBLE
                readOnlyTick.visibility = View.INVISIBLE
            }

            "WRITE_DELETE" -> {
                readOnlyTick.visibility = View.INVISIBLE
                coOwnerTick.visibility = View.INVISIBLE
            }

            "READ_WRITE" -> {
                readOnlyTick.visibility = View.INVISIBLE
                coOwnerTick.visibility = View.INVISIBLE
            }

            "READ_ONLY" -> {
                readWriteTick.visibility = View.INVISIBLE
                coOwnerTick.visibility = View.INVISIBLE
            }
        }
        readOnlyContainer.setOnClickListener {
            val permissionBody =
                "{\"users\":[{\"email_id\":${JSONObject.quote(emailId)},\"permission\":\"READ_ONLY\",\"expiry_time\":\"-1\"}]}"
            MainScope().launch {
                apiHelper.shareNotebookPrivately(
                    notebookId!!,
                    permissionBody,
                    this@NotecardListActivity,
                    "${OAuthConfigHolder.config}-${AppInfo.appId}"
                )
            }
            // The sheet closes at once without waiting for the request.
            dialog.dismiss()
        }
        readWriteContainer.setOnClickListener {
            // The read-write option sends WRITE_DELETE, which is also one of the values that keeps
            // this option's tick.
            val permissionBody =
                "{\"users\":[{\"email_id\":${JSONObject.quote(emailId)},\"permission\":\"WRITE_DELETE\",\"expiry_time\":\"-1\"}]}"
            MainScope().launch {
                apiHelper.shareNotebookPrivately(
                    notebookId!!,
                    permissionBody,
                    this@NotecardListActivity,
                    "${OAuthConfigHolder.config}-${AppInfo.appId}"
                )
            }
            dialog.dismiss()
        }
        coOwnerContainer.setOnClickListener {
            val permissionBody =
                "{\"users\":[{\"email_id\":${JSONObject.quote(emailId)},\"permission\":\"CO_OWNER\",\"expiry_time\":\"-1\"}]}"
            MainScope().launch {
                apiHelper.shareNotebookPrivately(
                    notebookId!!,
                    permissionBody,
                    this@NotecardListActivity,
                    "${OAuthConfigHolder.config}-${AppInfo.appId}"
                )
            }
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.behavior.peekHeight = 1000
        dialog.show()
    }
}
