/*
 * Shows one notecard in an embedded editor. It loads the note and its sharing details, chooses
 * between read-only and editable mode, saves edits on exit, and handles sharing, collaborator
 * access and image inserts. Most NotebookApi requests pass this activity as their ResultCallback,
 * so their results come back to onSuccess, which branches on the response type, and their failures
 * come back to onError; createNotecard is the exception and uses its own callback. Leaving the
 * screen asks the editor for its content, and editorListener.onNoteContent compares that content
 * with the baseline stored at load time. It then either finishes or saves, and the saved Notecard
 * response closes the screen. An image insert runs through a bottom sheet, a permission check,
 * onActivityResult and uploadResource, and the resulting ResourceResponse puts the image into the
 * editor.
 */
package com.zoho.zohonotebooksdkapp

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notebook.NotebookApi
import app.notebook.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.notebook.editor.EditorView
import app.ui.binding2.NotecardBinding
import editor.EditorListener
import app.note.xml.Canvas2
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import api.model.Users
import api.model.NotebookShareResponse
import api.model.Notecard
import api.model.NotebookListResponse
import api.model.ResourceResponse
import model.SharedDetailsResponse
import api.model.WriteLockResponse
import notebooksdk.R
import org.json.JSONObject
import org.jsoup.Jsoup
import app.ui.ColorUtils

/**
 * Acts as the result callback for its own API calls and as the listener for collaborator row
 * actions from CollaboratorAdapter.
 */
class NotecardActivity : BaseApi(), ResultCallback, CollaboratorAdapter.CollaboratorActionListener {

    private lateinit var binding: NotecardBinding
    internal lateinit var apiHelper: NotebookApi

    /**
     * The notebook and notecard being edited, read from the intent. When either is null or blank
     * the note counts as new, and saving creates a notecard first.
     */
    internal var notebookId: String? = null
    /**
     * Fallback notebook used by saveNotecardDirect when notebookId is null.
     */
    private var notebookIdForCreate: String? = null
    internal var notecardId: String? = null
    private var notecardColor: String? = null
    /**
     * Request codes that tie permission and activity results back to the action that started them;
     * onRequestPermissionsResult and onActivityResult match on these values.
     */
    private val cameraPermissionCode = 100
    private val galleryPermissionCode = 200
    private val cameraIntentCode = 1
    private val pickImageCode = 2
    private lateinit var editorView: EditorView
    /**
     * One adapter instance lives as long as the activity, so each new share sheet shows the latest
     * list that NotebookShareResponse put into it.
     */
    private lateinit var collaboratorsAdapter: CollaboratorAdapter
    private lateinit var collaboratorsRecyclerView: RecyclerView
    private var collaborators : List<Users>? =null
    /**
     * htmlContent, contentHtml, title and noteColor hold the note as last loaded in onSuccess.
     * onNoteContent compares the editor output against them to decide whether a save is needed.
     */
    private var htmlContent:String = ""
    private var contentHtml:String = ""
    private var title:String = ""
    private var noteColor:String = ""
    /**
     * Set to true when this notebook's shared_types in the notebook list include PERSONAL. Nothing
     * resets it, and showShareSheet reads it to show the notebook share section.
     */
    private var personal : Boolean = false
    /**
     * Starts false and changes only when a SharedDetailsResponse arrives. It decides whether
     * leaving saves the note or just goes back.
     */
    private var readOnly : Boolean =false
    private var resourceId : String = ""
    /**
     * Content type of the image being uploaded. It is set before uploadResource and copied onto
     * the inserted image when the ResourceResponse arrives.
     */
    private var mimeType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated afterwards use it.
        setTheme(R.style.Theme_ZohoNotebookSDK)
        super.onCreate(savedInstanceState)
        binding = NotecardBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        notebookId = intent.getStringExtra("notebookId")
        notecardId = intent.getStringExtra("notecardId")
        notebookIdForCreate = intent.getStringExtra("notebookIdForCreate")
        val notecardtitle = intent.getStringExtra("notecardTitle")
        notecardColor = intent.getStringExtra("notecardColor")
        editorView = binding.editorView
        // The adapter starts empty and is filled when getNotecardShareUsers returns a
        // NotebookShareResponse.
        collaboratorsAdapter = CollaboratorAdapter(ArrayList())
        collaboratorsAdapter.setListener(this)
        editorView.setEditorListener(editorListener)
        editorView.activity = this@NotecardActivity
        editorView.setColor(notecardColor.toString())
        apiHelper = NotebookApi(this)
        // A null title extra leaves the title view as the layout defines it. A blank title, or the
        // literal "Untitled", is shown as an empty field with a "Title" hint instead.
        if (notecardtitle != null) {
            if (!notecardtitle.isNullOrBlank()){
                binding.actionBarTitle.setText(notecardtitle)
            }else {
                binding.actionBarTitle.setText("")
                binding.actionBarTitle.hint = "Title"
            }
        }
        if (notecardtitle == "Untitled"){
            binding.actionBarTitle.setText("")
            binding.actionBarTitle.hint = "Title"
        }
        // Load notecard
        if (notecardId != null && notebookId != null) {
            // Each launch below only schedules its request; the results arrive later in onSuccess.
            // getNotecard returns the note body, which goes to the else branch; fetchSharedDetails
            // decides readOnly; fetchNotebooks sets personal.
            MainScope().launch {
                apiHelper.getNotecard(
                    notebookId.toString(),
                    notecardId.toString(),
                    this@NotecardActivity,
                    OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId()
                )
            }
        }
        if (notecardId != null && notebookId != null) {
            MainScope().launch {
                apiHelper.fetchSharedDetails(
                    this@NotecardActivity,
                    OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId(),
                    notecardId.toString(),
                    null
                )
            }
        }
        fetchCollaborators()
        if (notebookId != null) {
            MainScope().launch {
                apiHelper.fetchNotebooks(this@NotecardActivity,OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
            }
        }
        // Set UI properties
        notecardColor?.takeIf { it.isNotEmpty() }?.let {
            binding.contentBackground.setBackgroundColor(Color.parseColor(it))
            binding.toolbar.setBackgroundColor(Color.parseColor(it))
            editorView.setBackgroundColor(Color.parseColor(it))
        }
        readOnly.toString()
        // readOnly still holds its initial false at this point, because the shared-details result
        // is delivered only after onCreate returns. Every existing notecard therefore shows the
        // toolbar and asks for the write lock, and a later SharedDetailsResponse can switch to
        // read-only.
        if (!readOnly && notecardId != null) {
            try {
                editorView.setToolbarVisibility(true)
                MainScope().launch {
                    apiHelper.acquireWriteLock(
                        notecardId.toString(),
                        this@NotecardActivity,
                        OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId(),
                    )
                }
            } catch (e: Exception) {
                e.message
            }
        }
        // Event listeners
        binding.backArrow.setOnClickListener {
            // In edit mode, requestHtml only asks the editor for its content. The screen closes
            // later, from onNoteContent or from the Notecard response to the save, so there is no
            // onBackPressed on this branch.
            if (!readOnly) {
                editorView.setTitle(binding.actionBarTitle.text.toString())
                editorView.requestHtml()
            } else {
                onBackPressed()
            }
            // Runs in both modes. For a new note with no notecardId, nothing is sent.
            MainScope().launch {
                notecardId?.let {
                    apiHelper.getWriteLock(
                        it,
                        this@NotecardActivity,
                        OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId()
                    )
                }
            }
        }

        binding.shareBtn.setOnClickListener {
            showShareSheet()
        }
    }

    /**
     * The result arrives as a NotebookShareResponse, which refills the collaborator adapter.
     */
    private fun fetchCollaborators() {
        MainScope().launch {
            apiHelper.getNotecardShareUsers(
                notebookId.toString(),
                notecardId.toString(),
                this@NotecardActivity,
                OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId()
            )
        }
    }

    /**
     * The !! operators throw if either id is null, so this is only reached for an opened notecard,
     * from NotebookShareResponse handling.
     */
    private fun reloadNotecard() {
        MainScope().launch {
            apiHelper.getNotecard(
                notebookId!!,
                notecardId!!,
                this@NotecardActivity,
                OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId()
            )
        }
    }


    /**
     * In edit mode this also asks the editor for its content after super.onDestroy, so
     * onNoteContent may run once more and save any changes that were not saved yet.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(!readOnly) {
            editorView.setTitle(binding.actionBarTitle.text.toString())
            editorView.requestHtml()
            MainScope().launch {
                notecardId?.let {
                    apiHelper.getWriteLock(it, this@NotecardActivity,
                        OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
                }
            }
        }
    }

    /**
     * The back key mirrors the back arrow, and the event is consumed there.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!readOnly) {
                editorView.setTitle(binding.actionBarTitle.text.toString())
                editorView.requestHtml()
            }else{
                onBackPressed()
            }
            MainScope().launch {
                notecardId?.let {
                    apiHelper.getWriteLock(it, this@NotecardActivity,
                        OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
                }
            }
            // Consuming the key stops the system from finishing the activity at once. This lets
            // the save path close the screen after the editor returns its content.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSuccess(response: Any) {
        // The branches are checked in order, and the else branch takes any other type. The loaded
        // note body, which is not one of the listed models, lands there.
        when (response) {
            is WriteLockResponse -> {
                // The names hold the manufacturer and model respectively, so a manufacturer
                // "maker" and model "M1" produce the device label "maker M1".
                val DevModel = Build.MANUFACTURER
                val DevMake = Build.MODEL
                when (response.code) {
                    // Code 404 turns on write mode and requests a lock under this device's label.
                    // Code 4021 means another editor holds the lock, so editing is disabled. Any
                    // other code changes nothing.
                    404 -> {
                        editorView.setWriteMode(true)
                        MainScope().launch {
                            apiHelper.requestWriteLock(
                                "$DevModel $DevMake",
                                "Android",
                                notecardId!!,
                                this@NotecardActivity,
                                OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId()
                            )
                        }
                    }

                    4021 -> {
                        Toast.makeText(
                            this@NotecardActivity,
                            "Someone already editing this",
                            Toast.LENGTH_SHORT
                        ).show()
                        response.toString()
                        editorView.disableEditing()
                    }
                }
            }

            is Notecard -> {
                // A Notecard response comes from the save started in onNoteContent, so it closes
                // the screen. createNotecard has its own callback and never reaches this branch.
                onBackPressed()
            }

            is NotebookListResponse ->{
                // The notebook fields are read from the list's toString text, so this depends on
                // that output format. For example, "[Notebook(notebook_id=n1,
                // shared_types=[PERSONAL]), Notebook(notebook_id=n2, ...)]" is split into one
                // entry per notebook.
                val notebooksString = response.notebooks.toString()

                // Strip the leading "[Notebook(" and the trailing ")]"
                val trimmed = notebooksString.removePrefix("[Notebook(").removeSuffix(")]")
                // Split notebooks based on "), Notebook(" to separate them
                val notebookList = trimmed.split("), Notebook(")

                // Loop through each notebook entry and extract notebook_id and shared_types
                val notebookId = intent.getStringExtra("notebookId")

                // forEach is inline, so the return inside it leaves onSuccess after the first
                // notebook whose id matches. Notebooks that do not match are skipped.
                notebookList.forEach { notebook ->

                    val notebookDetails = notebook.split(", ")

                    // Extract the notebook_id for this specific notebook
                    val currentNotebookId = notebookDetails.firstOrNull { it.startsWith("notebook_id=") }
                        ?.removePrefix("notebook_id=")

                    if(currentNotebookId == notebookId){
                        // Find the corresponding shared_types
                        val sharedTypesPart = notebookDetails.firstOrNull { it.startsWith("shared_types=") }

                        // The types are cut from the whole entry text, not from the comma-split
                        // piece, so a list like "shared_types=[PERSONAL, ORG]" stays intact. Here
                        // it becomes "PERSONAL, ORG", is split on ", ", and sets personal.
                        val sharedTypes = sharedTypesPart?.let { notebook.substringAfter("shared_types=").substringBefore("]").removePrefix("[") }

                        // If shared_types is not null, split it into a list and look for "PERSONAL"
                        sharedTypes?.split(", ")?.forEach { type ->
                            if(type == "PERSONAL"){
                                personal = true
                            }
                        }
                        return
                    }
                }
            }
            is ResourceResponse -> {
                // The upload result gives the resource id, and that id builds the same resource
                // URI that editorListener.getResourceUrl returns.
                resourceId = response.resourceId.toString()
                "res id : ${resourceId} , nbID : ${notebookId} , ncID : ${notecardId}"

                // The image is inserted at a fixed 400 by 400 size, with the resource id as its
                // caption and the resource URI as its name.
                val image = Canvas2().apply {
                    height = 400
                    width = 400
                    caption = resourceId
                    name = "zohonotebook://notebooks/${notebookId}/notecards/${notecardId}/resources/${resourceId}"
                }
                "Inserting image: $image"
                // mimeType is the value set in onActivityResult before the upload.
                image.color = mimeType
                // The progress bar shown when the upload started is hidden here, or in onError
                // when the request fails.
                binding.progressBar.visibility = View.INVISIBLE
                editorView.insertImage(image)
            }

            is NotebookShareResponse -> {
                // A null user list reloads the notecard instead of updating the adapter.
                collaborators = response.users
                if(collaborators != null){
                    collaboratorsAdapter.replaceUsers(collaborators!!)
                }else{
                    reloadNotecard()
                }
            }

            is SharedDetailsResponse -> {
                // Only the first shared-details entry is used, and an empty or null list leaves
                // readOnly unchanged.
                val Users = response.sharedDetails
                if (Users != null) {
                    if (Users.isNotEmpty()) {
                        val user = Users[0]
                        val userDetails = user.userDetails
                        val userEmail = userDetails?.emailId
                        val ownerEmail = user.ownerEmail
                        val sharedType = user.sharedType
                        // The note is read-only when the entry carries the current user's email
                        // and it differs from the owner's, unless the share type is PUBLIC. For
                        // example, user a@x with owner b@x on a non-public share gives true, while
                        // a missing user email gives false.
                        readOnly = userEmail != null && userEmail != ownerEmail
                        if(sharedType == "PUBLIC"){
                            readOnly = false
                        }
                        readOnly.toString()
                        if (readOnly) {
                            // Read-only mode hides sharing, turns off the editor and its toolbar,
                            // and loads the note through getSharedNotecard.
                            binding.shareBtn.visibility = View.GONE
                            notecardId ?: return
                            try {
                                editorView.setToolbarVisibility(false)
                                editorView.disableEditing()
                                MainScope().launch {
                                    apiHelper.getSharedNotecard(
                                        notecardId.toString(), this@NotecardActivity,
                                        OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId()
                                    )
                                }
                                editorView.isLongClickable = false
                                editorView.isClickable = false
                            } catch (e: Exception) {
                                e.message
                            }
                        } else {
                            // Editable mode shows the toolbar again and requests the write lock.
                            // This repeats the request from onCreate now that sharing is known.
                            notecardId ?: return
                            try {
                                editorView.setToolbarVisibility(true)
                                MainScope().launch {
                                    apiHelper.acquireWriteLock(
                                        notecardId.toString(),
                                        this@NotecardActivity,
                                        OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId(),
                                    )
                                }
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                    }
                }
            }


            else -> {
                // The loaded note is treated as markup. ZContent holds its body as text, so that
                // text is parsed a second time to reach the content element.
                this.htmlContent = response.toString()
                val parsed = Jsoup.parse(this.htmlContent)

                val znmlContent = parsed.select("ZContent").text()
                this.title = parsed.select("ZTitle").text()
                this.noteColor = parsed.select("ZNoteColor").text()
                val content = Jsoup.parse(znmlContent)
                // With pretty printing off, the stored body keeps the editor's own formatting, so
                // the equality check in onNoteContent is not thrown off by whitespace that Jsoup
                // adds.
                content.outputSettings().prettyPrint(false)
                this.contentHtml = content.select("content").html()

                editorView.setHtml(contentHtml)
            }

        }
    }



    /**
     * The matches are case-sensitive substring checks on the message. Two messages are ignored
     * without any feedback, a host-lookup failure leaves the screen, and any other failure hides
     * the upload progress and shows the message or a fallback text.
     */
    override fun onError(throwable: Throwable) {
        if(throwable.message?.contains("Expected start of the object" ,false) == true) return

        if (throwable.message?.contains("Unable to resolve host", false) == true) {
            onBackPressed()
            Toast.makeText(this@NotecardActivity, "No Network Available", Toast.LENGTH_SHORT).show()

        } else if (throwable.message?.contains("Insufficient permission for this operation" ,false) == true) {
            return
        } else {
            binding.progressBar.visibility = View.INVISIBLE
            Toast.makeText(this@NotecardActivity, throwable.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a new sheet on each call but reuses the shared adapter. What it shows reflects
     * personal and the adapter contents at the moment it opens.
     */
    private fun showShareSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.share_note_view,null)
        collaboratorsRecyclerView = view.findViewById(R.id.collaboratorsList)
        collaboratorsRecyclerView.adapter = collaboratorsAdapter
        collaboratorsRecyclerView.layoutManager = LinearLayoutManager(this)
        val nbShareContainer = view.findViewById<LinearLayout>(R.id.nbShareContainer)
        nbShareContainer.visibility = View.GONE
        // The notebook share section appears only when the fetched notebook list marked this
        // notebook PERSONAL.
        if(personal) {
            nbShareContainer.visibility = View.VISIBLE
        }else{
            nbShareContainer.visibility = View.GONE
        }
        val closeBtn = view.findViewById<ImageView>(R.id.closeBtn)
        val addCollaboratorsButton = view.findViewById<TextView>(R.id.addCollaboratorsContainer)
        addCollaboratorsButton.setOnClickListener {
            val intent = Intent(this,AddCollaboratorsActivity::class.java)
            intent.putExtra("notebookId",notebookId)
            // The extra key is spelled notecardID, so the receiving activity must read that exact
            // key.
            intent.putExtra("notecardID",notecardId)
            intent.putExtra("type","notecardShare")
            this.startActivity(intent)
        }

        // Collaborators list
        val collaboratorsList = view.findViewById<android.widget.RelativeLayout>(R.id.collaboratorsListContainer)
        // Visibility is decided once, when the sheet opens, and does not follow later changes to
        // the adapter.
        if (collaboratorsAdapter.itemCount > 0){
            collaboratorsList.visibility = View.VISIBLE
        }else{ collaboratorsList.visibility = View.GONE }

        // copy and share perma link
        val copyPermaLink = view.findViewById<android.widget.ImageButton>(R.id.copyPermaLinkButton)
        val sharePermaLink = view.findViewById<android.widget.ImageButton>(R.id.sharePermaLinkButton)
        val permaLinkText = view.findViewById<TextView>(R.id.permaLinkText)
        // The link is built from notebookId, not from the notecard id. copyLinkToClipboard and
        // shareLink build the same string.
        val permaLink = "https://notebook.zoho.com/app/index.html#/shared/$notebookId"
        permaLinkText.text = permaLink

        val orgShareContainer = view.findViewById<RelativeLayout>(R.id.orgShareContainer)
        orgShareContainer.visibility = View.GONE
        var progressView = view.findViewById<ProgressBar>(R.id.userListProgressView)
        progressView.visibility = View.INVISIBLE

        copyPermaLink.setOnClickListener {
            copyLinkToClipboard()

        }
        sharePermaLink.setOnClickListener {
            shareLink()
        }

        closeBtn.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(view)
        val bottomSheet = bottomSheetDialog.behavior
        // The sheet opens 1000 pixels tall, so most of its content is visible without dragging.
        bottomSheet.peekHeight = 1000
        bottomSheetDialog.show()
    }


    /**
     * Called by the adapter when a collaborator row is removed. Nothing happens until the user
     * confirms in the dialog.
     */
    override fun onRemoveUser(position: Int, emailAddress: String) {
        // Create and show confirmation dialog
        val builder = AlertDialog.Builder(this)
        val dialogView = TextView(this).apply {
            text = "$emailAddress won't have access to this notecard anymore. Are you sure want to remove this user?"
            setTextColor(Color.BLACK)
            setPadding(64, 64, 64, 64)
        }
        builder.setView(dialogView)

        builder.setNegativeButton("CANCEL") { dialog, _ ->
            dialog.dismiss()
        }

        builder.setPositiveButton("UNSHARE") { _, _ ->
            MainScope().launch{
                notecardId?.let {
                    apiHelper.unshareNotecard(notebookId.toString(),it,emailAddress,this@NotecardActivity,OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())

                }
            }
            // The row is removed right away on the UI thread, without waiting for the unshare
            // result, and a failure is only reported through onError.
            collaboratorsAdapter.removeUser(position)
        }
        builder.show()
    }

    private fun shareLink() {
        val link = "https://notebook.zoho.com/app/index.html#/shared/$notebookId"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        // The chooser lets the user choose the target app each time instead of using a default.
        startActivity(Intent.createChooser(intent, "Share link using"))
    }

    private fun copyLinkToClipboard() {
        val link = "https://notebook.zoho.com/app/index.html#/shared/$notebookId"
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", link)
        clipboard.setPrimaryClip(clip)
        // From Android 13 the system shows its own confirmation when the clipboard changes, so the
        // toast appears only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Callbacks from the editor. They turn resource ids into URIs and back, fetch images with the
     * user's token, follow note color changes, open the image picker, and receive the note content
     * that drives saving.
     */
    private val editorListener = object : EditorListener {

        override fun getResourceUrl(resourceId: String?): String {
            // This URI is what the editor stores for an image. loadBitmap turns it into an HTTP
            // address.
            return "zohonotebook://notebooks/${notebookId}/notecards/${notecardId}/resources/${resourceId}"
        }

        override fun onLocalImageAdded(localId: String) {
        }

        // This method blocks, first on the token fetch in runBlocking and then on Glide's
        // submit().get(), which Glide refuses to run on the main thread, so the editor must call
        // it from a background thread.
        override fun loadBitmap(url: String): Bitmap {
            // Get access token
            val auth = IAMOAuth2SDK.getInstance(this@NotecardActivity)
            val userData = auth.currentUser
            var authorization = ""
            if (userData != null) {
                val token = runBlocking {
                    auth.fetchUserToken(userData)
                }
                // Without a signed-in user or a token, the Authorization header is sent empty.
                authorization = token?.token?.let { "Zoho-oauthtoken $it" } ?: ""
            }

            // Convert Zoho URL to actual image URL
            val zohoUrl = "https://${OAuthConfigHolder.getHost()}/api/v1/" + url.replace("zohonotebook://", "")

            // Attach auth headers
            val headers = LazyHeaders.Builder()
                .addHeader("Authorization", authorization)
                .build()

            val glideUrl = GlideUrl(zohoUrl, headers)

            // Get the image from Glide
            val bitmap = Glide.with(binding.editorView)
                .asBitmap()
                .load(glideUrl)
                .submit()
                .get()

            return bitmap
        }


        // The editor's image sources and resource ids are the same strings, so toImageSource and
        // toResourceId pass them through unchanged.
        override fun toImageSource(rid: String?): String? {
            return rid
        }

        override fun onHtmlReceived(html: String) {
        }

        override fun onNoteColorChanged(color: String) {
            binding.contentBackground.setBackgroundColor(Color.parseColor(color))
            binding.toolbar.setBackgroundColor(Color.parseColor(color))
            // Text and icons turn black on a light note color and white on a dark one, and the
            // resulting color also tints the menu button.
            val buttonColor= if (ColorUtils.isLightColor(color)){
                binding.actionBarTitle.setTextColor(Color.BLACK)
                binding.backArrow.setColorFilter(Color.BLACK)
                binding.shareBtn.setColorFilter(Color.BLACK)
                Color.BLACK
            }else{
                binding.actionBarTitle.setTextColor(Color.WHITE)
                binding.backArrow.setColorFilter(Color.WHITE)
                binding.shareBtn.setColorFilter(Color.WHITE)
                Color.WHITE
            }
            binding.menuBtn.setColorFilter(buttonColor)
            // The status bar gets a darker shade of the note color, made by darkenColor.
            updateStatusBarColor(Color.parseColor(color))
        }

        override fun onInsertImage() {
            showCameraSheet()
        }

        override fun toResourceId(rid: String?): String? {
            return rid
        }

        override fun onNoteContent(
            xml: String,
            binaries: ArrayList<String>,
            ids: ArrayList<String>,
            isTimeout: Boolean
        ) {
            // The editor output is parsed the same way as the loaded note in onSuccess, so both
            // sides of the comparison below have the same form.
            val htmlContent = xml
            val parsed = Jsoup.parse(htmlContent)

            val znmlContent = parsed.select("ZContent").text()
            var title = parsed.select("ZTitle").text()
            var noteColor = parsed.select("ZNoteColor").text()
            val content = Jsoup.parse(znmlContent)
            content.outputSettings().prettyPrint(false)
            val contentHtml = content.select("content").html()

            this@NotecardActivity.htmlContent.replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>","")
            if(!readOnly) {
                // A note without both ids has never been saved, so it is created and then filled
                // in by saveNotecardDirect.
                if (notebookId.isNullOrBlank() || notecardId.isNullOrBlank()){
                    binding.progressBar.visibility = View.VISIBLE
                    MainScope().launch {
                        saveNotecardDirect(xml)
                    }
                }else{
                    // Each flag is true when that part equals the loaded baseline. When title,
                    // color and body all match, the screen just finishes, and any difference
                    // starts a save whose Notecard response closes the screen.
                    val titleChanged = this@NotecardActivity.title == title
                    val colorChanged = this@NotecardActivity.noteColor == noteColor
                    val contentChanged = this@NotecardActivity.contentHtml == contentHtml
                    if(contentChanged && titleChanged && colorChanged){
                        finish()
                        return
                    }else{
                        binding.progressBar.visibility = View.VISIBLE
                        MainScope().launch {
                            saveNotecardContent(xml)
                        }
                    }
                }
            }else{
                // Read-only notes are never saved; requesting the content only leads back out.
                onBackPressed()
            }
        }

        override fun provideFragmentManager(): FragmentManager {
            return supportFragmentManager
        }

    }

    /**
     * Opens an access sheet for one collaborator. The tick for the current permission stays
     * visible, and choosing a row sends the new permission.
     */
    override fun onChangeAccess(position: Int, emailAddress: String, permission: String) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.access_level,null)
        val readOnlyContainer = view.findViewById<LinearLayout>(R.id.readOnlyContainer)
        val readWriteContainer = view.findViewById<LinearLayout>(R.id.readWriteContainer)
        val coOwnerContainer = view.findViewById<LinearLayout>(R.id.coOwnerContainer)
        val readOnlyTick = view.findViewById<ImageView>(R.id.readOnlyTick)
        val readWriteTick = view.findViewById<ImageView>(R.id.readWriteTick)
        val coOwnerTick = view.findViewById<ImageView>(R.id.coOwnerTick)
        // WRITE_DELETE and READ_WRITE both leave only the read-write tick visible. Any other value
        // hides no tick and leaves all three as the layout defines them.
        when (permission) {
            "WRITE_DELETE" -> {
                coOwnerTick.visibility = View.INVISIBLE
                readOnlyTick.visibility = View.INVISIBLE
            }
            "CO_OWNER" -> {
                readWriteTick.visibility = View.INVISIBLE
                readOnlyTick.visibility = View.INVISIBLE
            }
            "READ_WRITE" -> {
                coOwnerTick.visibility = View.INVISIBLE
                readOnlyTick.visibility = View.INVISIBLE
            }
            "READ_ONLY" -> {
                readWriteTick.visibility = View.INVISIBLE
                coOwnerTick.visibility = View.INVISIBLE
            }
        }
        readOnlyContainer.setOnClickListener {
            shareReadOnly(emailAddress,bottomSheetDialog)
        }
        readWriteContainer.setOnClickListener {
            shareReadWrite(emailAddress,bottomSheetDialog)
        }
        coOwnerContainer.setOnClickListener {
            shareCoOwner(emailAddress,bottomSheetDialog)
        }
        bottomSheetDialog.setContentView(view)
        val bottomSheet = bottomSheetDialog.behavior
        bottomSheet.peekHeight = 1000
        bottomSheetDialog.show()
    }

    private fun shareReadOnly(emailAddress: String,bottomSheetDialog: BottomSheetDialog) {
        // Make this share permission to read only
        val payload = """{"users":[{"email_id":${JSONObject.quote(emailAddress)},"permission":"READ_ONLY","expiry_time":"-1"}]}"""
        MainScope().launch{
            apiHelper?.shareNotecardPrivately(notebookId.toString(),notecardId.toString(),payload,this@NotecardActivity,OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
        }
        // The sheet closes at once and does not wait for the share result.
        bottomSheetDialog.dismiss()
    }
    private fun shareReadWrite(emailAddress: String,bottomSheetDialog: BottomSheetDialog) {
        // Make this share permission to read and write
        val payload = """{"users":[{"email_id":${JSONObject.quote(emailAddress)},"permission":"READ_WRITE","expiry_time":"-1"}]}"""
        MainScope().launch{
            apiHelper?.shareNotecardPrivately(notebookId.toString(),notecardId.toString(),payload,this@NotecardActivity,OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
        }
        bottomSheetDialog.dismiss()
    }
    private fun shareCoOwner(emailAddress: String,bottomSheetDialog: BottomSheetDialog) {
        // Make this share permission to co-owner
        val payload = """{"users":[{"email_id":${JSONObject.quote(emailAddress)},"permission":"CO_OWNER","expiry_time":"-1"}]}"""
        MainScope().launch{
            apiHelper?.shareNotecardPrivately(notebookId.toString(),notecardId.toString(),payload,this@NotecardActivity,OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
        }
        bottomSheetDialog.dismiss()
    }
    @SuppressLint("InflateParams")
    private fun showCameraSheet() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.camera_bottom_sheet, null)

        view.findViewById<TextView>(R.id.takePhoto).setOnClickListener {
            dialog.dismiss()
            requestCameraPermission()
        }

        view.findViewById<TextView>(R.id.choose_from_gallery).setOnClickListener {
            dialog.dismiss()
            requestGalleryPermission()
        }

        dialog.setContentView(view)
        dialog.behavior.peekHeight = 1000
        dialog.show()
    }
    private fun requestCameraPermission() {
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (granted == PackageManager.PERMISSION_GRANTED) {
            launchCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraPermissionCode)
        }
    }
    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app can take a picture, nothing happens and no feedback is given.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, cameraIntentCode)
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            cameraPermissionCode -> {
                // An empty result array, which happens when the request is interrupted, is treated
                // as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                } else {
                    Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show()
                }
            }
            galleryPermissionCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery()
                } else {
                    Toast.makeText(this, "Gallery permission denied", Toast.LENGTH_SHORT).show()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            cameraIntentCode -> {
                if (resultCode == RESULT_OK) {
                    // Without an output file, the camera app returns a small bitmap under the
                    // "data" extra, and that bitmap is what gets uploaded. A missing bitmap ends
                    // the handling with no upload.
                    val imageBitmap = data?.extras?.get("data") as Bitmap? ?: return
                    val imageBytes = bitmapToBytes(imageBitmap)
                    val base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                    // bitmapToBytes always encodes JPEG, so that is the uploaded type.
                    mimeType = "image/jpeg"

                    MainScope().launch {
                        apiHelper.uploadResource(notebookId.toString(),notecardId.toString(),imageBytes,this@NotecardActivity,OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
                    }
                    // The bar appears before the upload result, because the launch only schedules
                    // the request. It is hidden again in the ResourceResponse branch or in
                    // onError.
                    binding.progressBar.visibility= View.VISIBLE
                }
            }
            pickImageCode -> {
                if (resultCode == RESULT_OK) {
                    val imageUri: Uri = data?.data ?: return
                    // The picked image is decoded in full and then re-encoded as JPEG, so the type
                    // is always image/jpeg whatever the source format was.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                    val imageBytes = bitmapToBytes(bitmap)
                    val base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                    mimeType = "image/jpeg"
                    MainScope().launch {
                        apiHelper.uploadResource(notebookId.toString(),notecardId.toString(),imageBytes,this@NotecardActivity,OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
                    }
                    binding.progressBar.visibility= View.VISIBLE
                }
            }

        }
    }
    private fun requestGalleryPermission() {
        // The picker grants read access to the chosen image, and Android 13 and later no longer
        // grant the old storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later skip the storage permission check entirely.
            pickFromGallery()
            return
        }
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (granted == PackageManager.PERMISSION_GRANTED) {
            pickFromGallery()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), galleryPermissionCode)
        }
    }
    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, pickImageCode)
    }

    private fun bitmapToBytes(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // Quality 100 keeps the most detail at the cost of a larger upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return outputStream.toByteArray()
    }

    /**
     * Inserts the bitmap into the shared media store under the name "Title" and returns the
     * content Uri that comes back.
     */
    private fun bitmapToUri(bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // Stores the bitmap in the media store to obtain a content Uri for it
        val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Title", null)
        return Uri.parse(path)
    }


    /** Saves the edited note (its ZNML) to the notecard; the saved Notecard closes the screen in onSuccess. */
    private suspend fun saveNotecardContent(xml: String) {
        // The !! operators throw if either id is missing, so the caller must have both ids, either
        // given at open time or set by saveNotecardDirect.
        apiHelper.saveNotecard(notebookId!!, xml, this, notecardId!!, OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
    }

    /** A note opened without a notecard: creates it in the notebook it was opened for, then saves the edited content to it. */
    private suspend fun saveNotecardDirect(xml: String) {
        // notebookId takes precedence over notebookIdForCreate. With neither set, nothing is
        // created or saved.
        val nbId = notebookId ?: notebookIdForCreate ?: return
        // The note is created with the title from the title field; the content is saved by a
        // second request.
        apiHelper.createNotecard(nbId, binding.actionBarTitle.text.toString(), "", object : ResultCallback {
            override fun onSuccess(responseBody: Any) {
                // Storing both ids means later saves update this notecard instead of creating
                // another one.
                notebookId = nbId
                notecardId = (responseBody as Notecard).notecardId
                MainScope().launch { saveNotecardContent(xml) }
            }
            // Creation failures go through the activity's normal error handling.
            override fun onError(error: Throwable) = this@NotecardActivity.onError(error)
        }, OAuthConfigHolder.getConfig() + "-" + AppInfo.getAppId())
    }

    fun updateStatusBarColor(color: Int) {
        val window = window
        // These flags let the window draw the status bar background, without which the
        // statusBarColor assignment does not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = darkenColor(color)
    }

    /**
     * The brightness channel is scaled by the factor, so white (brightness 1.0) becomes 0.8, about
     * #CCCCCC, while hue and saturation stay the same.
     */
    private fun darkenColor(color: Int, factor: Float = 0.8f): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= factor // Adjust the Value to make it darker
        return Color.HSVToColor(hsv)
    }
}
