/*
 * Runs a screen where the user writes a feedback message, picks the account to send it under,
 * attaches up to five images and chooses whether to include logs and diagnostic data, then hands
 * everything to ZennonixFeedback.formatAndEnqueue. State that has to survive recreation (the
 * accounts list, the guest accounts, the selected position and the attachments) is kept in
 * ZennonixFeedbackViewModel, and the activity and its inner adapters read and change those lists
 * directly. Image picking, image annotation and account choosing are started with request codes
 * 500, 501 and 502, and onActivityResult routes each result back into the view model before the
 * list and spinner views are refreshed. Picked images are copied into the cache directory and get
 * a decoded thumbnail before they are added.
 */
package com.zoho.apptics.feedback.ui

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import theme.DynamicThemeHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.apptics.DebugLogger
import com.zoho.zennonix.common.ZennonixUser
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.feedback.ZennonixFeedback
import com.zoho.apptics.feedback.ZennonixLogs
import com.zoho.apptics.feedback.R
import feedback2.FeedbackAttachment as AppticsFeedbackAttachment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @suppress
 * */
class ZennonixFeedbackActivity : AppCompatActivity() {

    /**
     * View references bound in onCreate by findViewById; reading any of them before setContentView
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarText: TextView
    private lateinit var toolbarBackAction: ImageView
    private lateinit var mailLayout: AppCompatSpinner
    private lateinit var feedbackMessage: AppCompatEditText
    private lateinit var attachmentHeader: TextView
    private lateinit var attachmentsList: RecyclerView
    private lateinit var diagnosticInfoLayout: Group
    private lateinit var systemLogsViewButton: TextView
    private lateinit var diagnosticViewButton: TextView
    private lateinit var diagnosticInfoSwitch: SwitchCompat
    private lateinit var systemLogsSwitch: SwitchCompat
    private lateinit var systemLogsLayout: Group

    /**
     * Obtained through ViewModelProvider so the same instance outlives configuration changes,
     * which is what lets prepareAccountsList and the attachment list skip rebuilding after
     * rotation.
     */
    internal val viewModel: ZennonixFeedbackViewModel by lazy {
        ViewModelProvider(this).get(ZennonixFeedbackViewModel::class.java)
    }

    /**
     * Forces the module-level locale, when one is set, onto the configuration this activity is
     * created with, so resources resolve in that language and not in the device locale.
     */
    @Suppress("DEPRECATION")
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (ZennonixModule.locale != null) {
            overrideConfiguration.locale = ZennonixModule.locale
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Wraps the base context so strings and resources already follow the module locale before any
     * view is inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    /**
     * Handles the three request codes this screen starts: 500 for the image picker, 501 for the
     * annotation screen and 502 for the account chooser. Non-OK results are handled only for 500
     * and 502.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The picker is closed, so the external-app callback is told with false, matching
                // the true sent when it was opened.
                500 -> {
                    ZennonixFeedback.onExternalAppOpened?.invoke(false)
                    if (data != null) {
                        // Limit of five attachments: with 3 already attached and 3 picked
                        // together, 3 + 3 = 6 > 5, so nothing is added. A single pick has no
                        // clipData and counts as 0 here, so it passes until five attachments
                        // already exist.
                        if (viewModel.attachments.size >= 5 || (data.clipData?.itemCount
                                ?: 0) + viewModel.attachments.size > 5
                        ) {
                            showSnackBar(getString(R.string.zennonix_attachment_limit_exceeded))
                            return
                        }
                        // A multi-select result arrives as clipData and a single pick as data;
                        // each uri is copied and validated by attachFiles, which shows its own
                        // message for each rejected file.
                        if (data.clipData != null) {
                            data.clipData?.let {
                                for (itemIndex in 0 until it.itemCount) {
                                    val imageUri = it.getItemAt(itemIndex).uri
                                    imageUri?.let { uri -> attachFiles(uri) }
                                }
                            }
                        } else if (data.data != null) {
                            data.data?.let { attachFiles(it) }
                        }
                        // Called once after every item has been tried, so the header count and
                        // list refresh a single time.
                        notifyAttachmentChanges()
                    }
                }
                501 -> {
                    if (data != null) updateAttachments(data)
                }

                502 -> {
                    // The account chooser returns the picked account name in the result extras.
                    val addedAccountName = data!!.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
                    if (addedAccountName != null) {
                        // If the account is already listed it is only selected, which avoids a
                        // duplicate spinner entry.
                        val existingAccountIndex =
                            viewModel.accountsList.lastIndexOf(addedAccountName)
                        if (existingAccountIndex != -1) {
                            viewModel.currentSelectedAccountPosition = existingAccountIndex
                            mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
                            return
                        }
                        // Inserts before the last entry, which holds the choose-account label when
                        // that option is on, so the label stays last. With [anonymous, choose] the
                        // list becomes [anonymous, new, choose].
                        viewModel.accountsList.add(
                            viewModel.accountsList.size - 1,
                            addedAccountName
                        )
                        if (mailLayout.adapter is AccountsAdapter) {
                            (mailLayout.adapter as AccountsAdapter).notifyDataSetChanged()
                            // The selection is posted so it runs after the spinner has taken in
                            // the changed adapter; size - 2 is the entry that was just inserted.
                            mailLayout.post {
                                viewModel.currentSelectedAccountPosition =
                                    viewModel.accountsList.size - 2
                                mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
                            }
                        }
                        // Accounts added through the chooser are recorded as guests; sendFeedback
                        // sends them as a guest mail id rather than as the contact id.
                        viewModel.guestMamsList.add(addedAccountName)
                    } else {
                        // With no anonymous entry and at most the choose-account entry left, there
                        // is no account to send under, so the screen closes.
                        if (!ZennonixFeedback.isAnonymousOptionNeeded && viewModel.accountsList.size <= 1) {
                            finish()
                        }
                    }
                }
            }
        } else {
            // A cancelled chooser leaves the spinner on the choose-account entry; this puts it
            // back on the last real selection, which onItemSelected never changed for the chooser
            // entry.
            if (requestCode == 502) {
                if (!ZennonixFeedback.isAnonymousOptionNeeded && viewModel.accountsList.size <= 1) {
                    finish()
                }
                mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
            }
            if (requestCode == 500) {
                ZennonixFeedback.onExternalAppOpened?.invoke(false)
            }
        }
    }

    /**
     * Sets up the theme, binds the views, fills the accounts spinner and the attachment list, and
     * takes in an attachment passed in the starting intent.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the inflated views pick up
        // its attributes; dynamic theming is applied only when a custom theme is set.
        if (ZennonixModule.themeRes != 0) {
            setTheme(ZennonixModule.themeRes)
            if (ZennonixModule.dynamicTheming)
                DynamicThemeHelper.applyToActivity(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zennonix_feedback_activity)
        toolbar = findViewById(R.id.toolbar)
        toolbarText = findViewById(R.id.toolbar_title)
        toolbarBackAction = findViewById(R.id.toolbar_back_action)
        mailLayout = findViewById(R.id.mailLayout)
        feedbackMessage = findViewById(R.id.feedbackMessage)
        attachmentHeader = findViewById(R.id.attachmentHeader)
        attachmentsList = findViewById(R.id.attachments_list)
        diagnosticInfoLayout = findViewById(R.id.diagnosticInfoLayout)
        systemLogsViewButton = findViewById(R.id.systemLogsViewButton)
        diagnosticViewButton = findViewById(R.id.diagnosticViewButton)
        systemLogsSwitch = findViewById(R.id.systemLogsSwitch)
        diagnosticInfoSwitch = findViewById(R.id.diagnosticInfoSwitch)
        systemLogsLayout = findViewById(R.id.systemLogsLayout)

        toolbarBackAction.setOnClickListener { finish() }
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Starts asynchronous work; the spinner is filled later, once the current user has been
        // read off the main thread.
        prepareAccountsList()
        notifyAttachmentChanges()

        // The default -2 means a plain launch; only an explicit -1 marks an image passed in by the
        // caller to add as a new attachment. The extra is removed afterwards so the same image is
        // not added again on a later onCreate.
        if (intent.getIntExtra(
                "attachmentPosition", -2
            ) == -1
        ) {
            updateAttachments(intent)
            intent.removeExtra("attachmentPosition")
        }

        // Each optional section is shown only when there is something to view or send;
        // sendFeedback checks the same availability again before including it.
        systemLogsLayout.visibility =
            if (ZennonixLogs.isLogsAvailable()) View.VISIBLE else View.GONE
        diagnosticInfoLayout.visibility =
            if (ZennonixLogs.isDiagnosticsAvailable()) View.VISIBLE else View.GONE

        // Both buttons open the same diagnostics screen, and the isLogs flag selects logs (true)
        // or diagnostic info (false).
        systemLogsViewButton.setOnClickListener {
            val intent = Intent(
                this@ZennonixFeedbackActivity,
                ZennonixFeedbackDiagnosticsActivity::class.java
            )
            intent.putExtra("isLogs", true)
            startActivity(intent)
        }

        diagnosticViewButton.setOnClickListener {
            val intent = Intent(
                this@ZennonixFeedbackActivity,
                ZennonixFeedbackDiagnosticsActivity::class.java
            )
            intent.putExtra("isLogs", false)
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.zennonix_feedback_menu, menu)

        // Reads the toolbar icon color from the current theme so the attachment and send icons
        // match the custom toolbar.
        val typedValue = TypedValue()
        theme.resolveAttribute(com.zoho.apptics.core.R.attr.zennonixToolbarIconColor, typedValue, true)

        // SRC_ATOP keeps the icon's alpha shape and replaces its color with the theme color.
        menu?.findItem(R.id.attachmentItem)?.icon?.colorFilter =
            PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
        menu?.findItem(R.id.sendItem)?.icon?.colorFilter =
            PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)

        return super.onCreateOptionsMenu(menu)
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.attachmentItem -> {
                // Asks for images with multiple selection enabled; the result comes back as
                // request 500 in onActivityResult.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*")
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                val chooser = Intent.createChooser(intent, "Select Picture")
                // Tells the host app that an external app is about to open; the matching false is
                // sent when the result or cancel comes back.
                ZennonixFeedback.onExternalAppOpened?.invoke(true)
                startActivityForResult(chooser, 500)
            }
            R.id.sendItem -> {
                // A network check happens first, so nothing is enqueued and the screen stays open
                // when offline.
                if (!ZennonixModule.isConnected()) {
                    showSnackBar(getString(R.string.zennonix_network_error))
                    return true
                }
                val feedbackMessage = feedbackMessage.text.toString()
                if (feedbackMessage.isBlank()) {
                    // The Material dialog needs the Material components classes at runtime; if
                    // they are missing, NoClassDefFoundError leads to the plain AppCompat dialog
                    // with the same text.
                    try {
                        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
                            .setMessage(getString(R.string.zennonix_no_txt_warning))
                            .setPositiveButton(getString(R.string.zennonix_no_txt_warning_action)) { _, _ -> }

                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                    } catch (e: NoClassDefFoundError) {
                        DebugLogger.error("${ZennonixFeedback::class.java.simpleName}:\n ${e.stackTraceToString()}")
                        val alertDialogBuilder = AlertDialog.Builder(this)
                            .setMessage(getString(R.string.zennonix_no_txt_warning))
                            .setPositiveButton(getString(R.string.zennonix_no_txt_warning_action)) { _, _ -> }
                        val alertDialog = alertDialogBuilder.create()
                        alertDialog.show()
                    }
                    return true
                } else {
                    // The feedback is queued, a thank-you toast is shown and the screen closes
                    // straight away, without waiting for the upload.
                    sendFeedback(feedbackMessage)
                    Toast.makeText(this, R.string.zennonix_thank_you, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds or updates one attachment from an intent carrying a uri, fileName, fileSize and
     * attachmentPosition, as sent by the caller in onCreate or returned by the annotation screen.
     * Position -1 creates a new attachment; any other value updates the thumbnail and size of the
     * attachment already at that index.
     */
    private fun updateAttachments(intent: Intent) {
        val attachmentUri = intent.data ?: return
        // Returns without any change when the uri cannot be decoded as a bitmap.
        val bitmap = getBitmap(attachmentUri) ?: return
        val position = intent.getIntExtra("attachmentPosition", -1)
        if (position == -1) {
            val attachment = AppticsFeedbackAttachment(
                intent.data!!,
                intent.getStringExtra("fileName")!!,
                getMeaningfulSize(intent.getLongExtra("fileSize", -1).toString()),
                bitmap,
                intent.data!!
            )
            viewModel.attachments.add(attachment)
        } else {
            val attachment = viewModel.attachments[position]
            attachment.thumbnail = bitmap
            attachment.size =
                getMeaningfulSize(intent.getLongExtra("fileSize", -1).toString())
        }
        notifyAttachmentChanges()
    }

    @Suppress("DEPRECATION")
    private fun attachFiles(uri: Uri) {
        try {
            val attachment = prepareAttachmentFromUri(uri)
            viewModel.attachments.add(attachment)
        } catch (e: NotAnImageException) {
            DebugLogger.error("${ZennonixFeedback::class.java.simpleName}:\n ${e.stackTraceToString()}")
            e.printStackTrace()
            showSnackBar(getString(R.string.zennonix_invalid_file_format))
        } catch (e: FileTooBigException) {
            DebugLogger.error("${ZennonixFeedback::class.java.simpleName}:\n ${e.stackTraceToString()}")
            e.printStackTrace()
            showSnackBar(getString(R.string.zennonix_max_file_size))
        } catch (e: IOException) {
            DebugLogger.error("${ZennonixFeedback::class.java.simpleName}:\n ${e.stackTraceToString()}")
            e.printStackTrace()
            showSnackBar(getString(R.string.zennonix_invalid_file))
        } catch (e: Exception) {
            DebugLogger.error("${ZennonixFeedback::class.java.simpleName}:\n ${e.stackTraceToString()}")
            e.printStackTrace()
            showSnackBar(getString(R.string.zennonix_something_went_wrong))
        }
    }

    /**
     * Returns the power-of-two down-sampling factor for BitmapFactory from the bounds read in a
     * first pass. Example: a 4000x3000 image with 200x200 asked for gives halves of 2000x1500; the
     * factor doubles while both halves divided by it stay at least 200: 2 (1000x750), 4 (500x375),
     * 8 (250x187 stops, as 187 < 200), so 8 is returned and the image decodes at 500x375.
     */
    @Suppress("DEPRECATION")
    private fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        // Stays at 1, meaning full size, when the image is already within the requested size on
        // both sides.
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Calculate the largest inSampleSize value that is a power of 2, keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Decodes a thumbnail-sized bitmap from a content uri in two passes over the same file
     * descriptor: the first reads only the size, the second decodes using the sample size computed
     * from it. Any exception during decoding gives null, which callers treat as not an image.
     */
    private fun getBitmap(uri: Uri): Bitmap? {
        var bitmap: Bitmap?
        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
        // The thumbnail dimension is used for both width and height, so the image is shrunk until
        // its smaller side would drop below it.
        val thumbWidth = resources.getDimensionPixelSize(R.dimen.zennonix_attachment_thumb_size)
        try {
            val options = BitmapFactory.Options()
            options.run {
                // With inJustDecodeBounds set, decodeFileDescriptor only fills outWidth and
                // outHeight and allocates no pixels; it is cleared again before the real decode.
                inJustDecodeBounds = true
                BitmapFactory.decodeFileDescriptor(fileDescriptor, Rect(-1, -1, -1, -1), this)
                inSampleSize = calculateInSampleSize(options, thumbWidth, thumbWidth)
                inJustDecodeBounds = false
            }
            bitmap = BitmapFactory.decodeFileDescriptor(
                fileDescriptor,
                Rect(-1, -1, -1, -1),
                options
            )
            // The descriptor is closed on both the success and the failure path.
            parcelFileDescriptor.close()
        } catch (exception: Exception) {
            DebugLogger.error("${ZennonixFeedback::class.java.simpleName}:\n ${exception.stackTraceToString()}")
            parcelFileDescriptor.close()
            bitmap = null
        }
        return bitmap
    }

    /**
     * Syncs the attachment views with viewModel.attachments: publishes the count, shows or hides
     * the header and list, and creates the adapter on first use or refreshes it afterwards. Must
     * run on the main thread because it sets LiveData with setValue.
     */
    private fun notifyAttachmentChanges() {
        viewModel.attachmentsCount.setValue(viewModel.attachments.size)
        if (viewModel.attachments.size > 0) {
            attachmentHeader.visibility = View.VISIBLE
            attachmentsList.visibility = View.VISIBLE
            // The header string is a format pattern that takes the attachment count.
            attachmentHeader.text =
                String.format(
                    getString(R.string.zennonix_attachments),
                    viewModel.attachments.size
                )
            if (attachmentsList.adapter == null) {
                val layoutManager =
                    LinearLayoutManager(this)
                attachmentsList.layoutManager = layoutManager
                attachmentsList.adapter = AttachmentAdapter()
            } else {
                (attachmentsList.adapter as AttachmentAdapter).notifyDataSetChanged()
            }
        } else {
            attachmentHeader.visibility = View.GONE
            attachmentsList.visibility = View.GONE
        }
    }

    /**
     * Fills the accounts spinner from a coroutine tied to the activity lifecycle; the current user
     * is read on the IO dispatcher and the rest runs back on the main thread. The list is built
     * only while empty, so a recreated activity reuses the view model's list. Its order is:
     * anonymous entry (if enabled), current user, choose-account entry last (if enabled).
     */
    private fun prepareAccountsList() {
        lifecycleScope.launch {
            val accountInfo = withContext(Dispatchers.IO) { ZennonixUser.getCurrentUser() }
            if (viewModel.accountsList.isEmpty()) {
                if (ZennonixFeedback.isAnonymousOptionNeeded) {
                    viewModel.accountsList.add(getString(R.string.zennonix_feedback_label_title_anonymous))
                }
                if (accountInfo != null && !accountInfo.isBlank()) {
                    // When only valid addresses are allowed, a current user that does not match
                    // the email pattern is left out.
                    if (!ZennonixFeedback.allowOnlyValidEmailAddresses || Patterns.EMAIL_ADDRESS.matcher(
                            accountInfo
                        ).matches()
                    ) viewModel.accountsList.add(accountInfo)
                }
                // With no anonymous option, no chooser and no usable current user, there is
                // nothing to send under, so the screen closes.
                if (!ZennonixFeedback.isAnonymousOptionNeeded && !ZennonixFeedback.isChooseAccountEnabled && viewModel.accountsList.isEmpty()) {
                    finish()
                }
                if (ZennonixFeedback.isChooseAccountEnabled) {
                    viewModel.accountsList.add(getString(R.string.zennonix_choose_account_name))
                }
            }
            mailLayout.adapter = AccountsAdapter()
            mailLayout.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // False for the first selection event, which the spinner fires on its own when the
                // adapter and selection are set, so the anonymous alert shows only when the user
                // picks the anonymous entry later.
                var checkIsAnonymous = false
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the anonymous entry only when that entry is in the list, which
                    // the contains check confirms.
                    if (position == 0 && checkIsAnonymous && ZennonixFeedback.isAnonymousAlertEnabled() && viewModel.accountsList.contains(
                            getString(R.string.zennonix_feedback_label_title_anonymous)
                        )
                    ) {
                        try {
                            val alertDialogBuilder = MaterialAlertDialogBuilder(this@ZennonixFeedbackActivity)
                                .setMessage(getString(R.string.zennonix_anonymous_alert))
                                .setPositiveButton(getString(R.string.zennonix_no_txt_warning_action)) { _, _ -> }
                            val alertDialog = alertDialogBuilder.create()
                            alertDialog.show()
                        } catch (e: NoClassDefFoundError) {
                            DebugLogger.error("${ZennonixFeedback::class.java.simpleName}:\n ${e.stackTraceToString()}")
                            val alertDialogBuilder =
                                AlertDialog.Builder(this@ZennonixFeedbackActivity)
                                    .setMessage(getString(R.string.zennonix_anonymous_alert))
                                    .setPositiveButton(getString(R.string.zennonix_no_txt_warning_action)) { _, _ -> }
                            val alertDialog = alertDialogBuilder.create()
                            alertDialog.show()
                        }
                    }
                    checkIsAnonymous = true
                    // The last position is the choose-account entry only when that option is on;
                    // choosing it opens the account chooser (result 502) and leaves
                    // currentSelectedAccountPosition unchanged so a cancel can restore it.
                    if (position == viewModel.accountsList.size - 1 && ZennonixFeedback.isChooseAccountEnabled) {
                        val chooseAccount =
                            AccountManager.newChooseAccountIntent(
                                null,
                                null,
                                arrayOf("com.google"),
                                null,
                                null,
                                null,
                                null
                            )

                        @Suppress("DEPRECATION")
                        startActivityForResult(
                            chooseAccount,
                            502
                        )
                    } else {
                        viewModel.currentSelectedAccountPosition = position
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // No ops
                }
            }

            // -1 means no selection has been made yet; a value kept in the view model from before
            // recreation is reused as it is.
            if (viewModel.currentSelectedAccountPosition == -1) {
                viewModel.currentSelectedAccountPosition = 0
                // With the anonymous entry first, preselect the account that follows it
                viewModel.currentSelectedAccountPosition =
                    if (ZennonixFeedback.isAnonymousOptionNeeded && (viewModel.accountsList.size == 3 || (viewModel.accountsList.size == 2 && !viewModel.accountsList.contains(
                            getString(R.string.zennonix_choose_account_name)
                        )))
                    ) {
                        // Picks the current user after the anonymous entry: size 3 is [anonymous,
                        // user, choose] and size 2 without the choose label is [anonymous, user];
                        // in both cases index 1 is the user.
                        1
                    } else {
                        0
                    }
            }
            mailLayout.setSelection(viewModel.currentSelectedAccountPosition)
        }
    }

    /**
     * Builds an attachment from a picked uri: decodes a thumbnail, reads the reported size, copies
     * the bytes into the cache directory and formats the size. Throws NotAnImageException,
     * FileTooBigException, IOException or IllegalStateException, all of which attachFiles maps to
     * a message.
     */
    private fun prepareAttachmentFromUri(uri: Uri): AppticsFeedbackAttachment {

        // Decoding comes first, so a file that is not an image is rejected before any query or
        // copy.
        val bitmap = getBitmap(uri) ?: throw NotAnImageException()

        val fileName: String

        val fileInfoCursor = contentResolver.query(
            uri, arrayOf(
                OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE
            )
            , null, null, null, null
        )
        // Only the first row is read; the DISPLAY_NAME column is queried but not used, and the
        // stored name is built from the current time plus a fixed suffix.
        val fileSize = fileInfoCursor!!.use { cursor ->
            cursor.moveToNext()
            fileName = "${getCurrentTime()}-zennonix-attachment.png"
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (cursor.isNull(sizeIndex)) {
                ""
            } else {
                cursor.getString(sizeIndex)
            }
        }

        // A missing size aborts the attachment; through attachFiles this shows the generic error
        // message.
        if (fileSize.isBlank()) throw IllegalStateException()

        val file = File(cacheDir, fileName)

        val inputStream = contentResolver.openInputStream(uri)!!

        val bufferSize = 1024

        val buffer = ByteArray(bufferSize)

        // The copy into the cache directory finishes before this method returns; the
        // attachment keeps the source uri as its last argument.
        inputStream.use {
            FileOutputStream(file).use { outputStream ->

                var read = inputStream.read(buffer)

                // read returns -1 at the end of the stream, which ends the loop; each pass writes
                // only the bytes actually read.
                while (read > 0) {
                    outputStream.write(buffer, 0, read)
                    read = inputStream.read(buffer)
                }
            }
        }

        val fileUri = Uri.fromFile(file)
        // The size check runs after the copy, so a file over the limit is still copied to the
        // cache before FileTooBigException is thrown.
        val size = getMeaningfulSize(fileSize)

        // The file uri in the cache directory is what sendFeedback later sends; the source uri is
        // kept alongside it.
        return AppticsFeedbackAttachment(fileUri, fileName, size, bitmap, uri)
    }

    /**
     * Turns a decimal byte count string into a label by digit count, cutting digits off rather
     * than rounding. Examples: "512" gives "512 B", "2048" (4 digits) gives "2 KB", "123456" gives
     * "123 KB", "1500000" (7 digits) gives "1 MB". Exactly "10000000" gives "10 MB"; any other
     * 8-digit value or anything longer throws FileTooBigException, so the limit is 10,000,000
     * bytes.
     */
    private fun getMeaningfulSize(size: String): String {
        when {
            size.length <= 3 -> {
                return "$size B"
            }
            size.length <= 6 -> {
                return "${size.substring(0, size.length - 3)} KB"
            }
            size.length == 7 -> {
                return "${size.substring(0, size.length - 6)} MB"
            }
            size.length == 8 -> {
                if (size == "10000000") {
                    return "10 MB"
                } else {
                    throw FileTooBigException()
                }
            }
            else -> {
                throw FileTooBigException()
            }
        }
    }

    /**
     * Despite the name, messages are shown as a long Toast.
     */
    private fun showSnackBar(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Collects the selected account, the attachments and the launch-intent extras and enqueues one
     * feedback entry. The account comes from the spinner's current position, not from the view
     * model's stored position.
     */
    private fun sendFeedback(feedbackMessage: String) {
        val selectedAccountPosition = mailLayout.selectedItemPosition
        val mailId =
            viewModel.accountsList[selectedAccountPosition]
        val attachmentUris = ArrayList<String>()
        // The uri of each attachment is sent as a string.
        for (attachment in viewModel.attachments) {
            attachmentUris.add(attachment.uri.toString())
        }

        // Reads as (anonymous option on and position 0) or the account is a guest. A guest is
        // therefore sent with no contact id but with its address as guestMailId, while the
        // anonymous entry sends neither.
        val isAnonymous =
            ZennonixFeedback.isAnonymousOptionNeeded && selectedAccountPosition == 0 || viewModel.guestMamsList.contains(
                mailId
            )
        val contactId = if (isAnonymous) null else mailId
        val guestMailId = if (viewModel.guestMamsList.contains(mailId)) mailId else null
        // Each missing extra falls back to a default: orientation "0", an empty screen name, type
        // "0" and source "1".
        val orientation = intent.getStringExtra(
            "orientation"
        ) ?: "0"
        val screenName =
            intent.getStringExtra("previousScreenName") ?: ""
        val feedbackType =
            intent.getStringExtra("type")
                ?: "0"
        val feedbackSource = intent.getStringExtra("source") ?: "1"
        // Logs and diagnostics are included only when the user left the switch on and the data is
        // still available.
        val includeLogs = systemLogsSwitch.isChecked && ZennonixLogs.isLogsAvailable()
        val includeDiag = diagnosticInfoSwitch.isChecked && ZennonixLogs.isDiagnosticsAvailable()

        ZennonixFeedback.formatAndEnqueue(
            feedbackMessage,
            contactId,
            guestMailId,
            orientation,
            screenName,
            feedbackType,
            feedbackSource,
            includeLogs,
            includeDiag,
            attachmentUris
        )
    }

    /**
     * Binds one attachment row: thumbnail, name and formatted size, plus click handlers to
     * annotate or remove it.
     */
    inner class AttachmentViewHolder(private val attachmentView: View) :
        RecyclerView.ViewHolder(attachmentView) {

        fun attachItem(attachment: AppticsFeedbackAttachment, position: Int) {
            attachmentView.findViewById<ImageView>(R.id.attachmentIcon).apply {
                setImageBitmap(attachment.thumbnail)
            }
            attachmentView.findViewById<TextView>(R.id.attachmentMainTitle).apply {
                text = attachment.name
            }
            attachmentView.findViewById<TextView>(R.id.attachmentSubTitle).apply {
                text = attachment.size
            }

            // Opens the annotation screen for this attachment; the result comes back as request
            // 501 with the same position, so updateAttachments updates this entry in place.
            attachmentView.setOnClickListener {
                val intent =
                    Intent(this@ZennonixFeedbackActivity, ZennonixImageAnnotationActivity::class.java)
                intent.data = attachment.uri
                intent.putExtra("attachmentPosition", position)
                intent.putExtra("fileName", attachment.name)
                @Suppress("DEPRECATION")
                startActivityForResult(intent, 501)
            }

            attachmentView.findViewById<ImageView>(R.id.closeIcon).setOnClickListener {
                // Removes the attachment from the shared list and refreshes the whole list, which
                // rebinds the rows with their new positions.
                viewModel.attachments.remove(attachment)
                notifyAttachmentChanges()
            }
        }
    }

    /**
     * Reads straight from viewModel.attachments, so every change to that list has to be followed
     * by notifyAttachmentChanges for the rows to match.
     */
    inner class AttachmentAdapter :
        RecyclerView.Adapter<AttachmentViewHolder>() {

        override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
            val attachment = viewModel.attachments[position]
            holder.attachItem(attachment, position)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AttachmentViewHolder {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.za_attachment_item, viewGroup, false)
            return AttachmentViewHolder(view)
        }

        override fun getItemCount(): Int {
            return viewModel.attachments.size
        }
    }

    /**
     * Spinner adapter that ignores ArrayAdapter's own storage and reads count and items from
     * viewModel.accountsList, so entries added in onActivityResult show up after
     * notifyDataSetChanged.
     */
    inner class AccountsAdapter : ArrayAdapter<String>(
        this@ZennonixFeedbackActivity, R.layout.za_mail_spinner_layout
    ) {
        /**
         * 16dp converted to pixels for the current screen density; it is used as left and right
         * padding for drop-down rows only.
         */
        private val dp16 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        ).toInt()

        override fun getItem(position: Int): String {
            return viewModel.accountsList[position]
        }

        /**
         * Shared by getView and getDropDownView; it reuses convertView when given and sets the
         * account text for the position.
         */
        private fun getConvertView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view =
                convertView ?: LayoutInflater.from(this@ZennonixFeedbackActivity)
                    .inflate(R.layout.za_mail_spinner_layout, parent, false)
            view.findViewById<TextView>(R.id.mailLayoutItemView).text =
                viewModel.accountsList[position]
            return view
        }

        override fun getCount(): Int {
            return viewModel.accountsList.size
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = getConvertView(position, convertView, parent)
            view.setPadding(dp16, view.paddingTop, dp16, view.paddingBottom)
            return view
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getConvertView(position, convertView, parent)
        }

        /**
         * Ids are positions, so inserting an account before the choose-account entry moves the id
         * of every later entry.
         */
        override fun hasStableIds(): Boolean {
            return true
        }
    }

    /**
     * Thrown when a picked uri cannot be decoded as a bitmap; attachFiles maps it to the
     * invalid-format message.
     */
    inner class NotAnImageException : Exception()

    /**
     * Thrown by getMeaningfulSize for sizes above 10,000,000 bytes; attachFiles maps it to the
     * maximum-size message.
     */
    inner class FileTooBigException : Exception()
}
