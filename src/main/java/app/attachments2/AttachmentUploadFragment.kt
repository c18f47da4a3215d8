/*
 * Shows a grid of device images and a list of chosen attachments, and lets the user add more from
 * the camera, a video recorder or a file picker before confirming the choice. newInstance stores a
 * ZDAttachmentDataSource in the arguments. onViewCreated copies it into the AttachmentViewModel
 * and seeds the selected list, and onActivityCreated then wires up the bottom sheet, the two
 * adapters, the LiveData observers and the click handlers. Picked files go through
 * toggleAttachment, which checks the config limits, starts uploads and keeps the grid, the
 * selected list and the count label in step. Storage and camera permissions are requested
 * together, and a request code saved in viewModel.limit lets onResume finish an action after the
 * user returns from the settings screen.
 */
package app.attachments2

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.desk.attachment.ZDAttachmentDataSource
import com.zoho.desk.attachment.utils.UPLOAD_STATUS
import com.zoho.desk.attachment.utils.ZDAttachment
import com.zoho.desk.image.getAttachmentFileName
import com.zoho.desk.provider.attachments.ZDAttachment as AppAttachment

import app.attachment.AttachmentConfig
import app.attachment.AttachmentListener
import app.attachment.canAddAttachment
import app.attachment.copyFile
import app.attachment.createMediaFileUri
import app.attachment.createMediaUri
import app.attachment.getAttachmentFromUri
import app.attachment.getAttachmentsFromClip

import base.BaseFragment2
import com.zoho.ask.zia.search.R


import org.json.JSONObject

class AttachmentUploadFragment : BaseFragment2() {

    /**
     * Created on first access, so the view model is the fragment-scoped instance from
     * ViewModelProvider and survives configuration changes.
     */
    private val viewModelDelegate = lazy { ViewModelProvider(this).get(AttachmentViewModel::class.java) }
    /**
     * Grid adapter for gallery images and picked files; its listener is set later in
     * setupAllFileList.
     */
    private val attachmentAdapter = AttachmentAdapter2()

    /**
     * Lazy because it reads viewModel.dataSource.orgId. onViewCreated assigns dataSource before
     * first touching selectedAdapter, so the adapter gets the org id from the arguments. A removal
     * is passed to viewModel.uploadAttachment, and an addition toggles the same item in the grid
     * and refreshes the count.
     */
    private val selectedAdapterDelegate = lazy { AttachmentAdapter(viewModel.dataSource.orgId, object : AttachmentListener {

        override fun onAttachmentAdded(attachment: ZDAttachment) {
            attachmentAdapter.toggleSelection(attachment)
            updateAttachmentCount()
        }

        override fun onAttachmentRemoved(attachment: ZDAttachment) {
            viewModel.uploadAttachment(viewModel.dataSource.orgId, attachment)
        }

        override fun isAttachmentValid(attachment: ZDAttachment): Boolean {
            return false
        }

    }) }

    /**
     * Output Uri for the camera or video app; it is set just before launching and read back in
     * onActivityResult, because the capture result itself may not carry it.
     */
    private var capturedImageUri: Uri? = null

    // The layout's views, looked up in the fragment's view.
    private val done: View get() = requireView().findViewById(R.id.done)
    private val all_files: View get() = requireView().findViewById(R.id.all_files)
    private val camera: View get() = requireView().findViewById(R.id.camera)
    private val video: View get() = requireView().findViewById(R.id.video)
    private val gallery: View get() = requireView().findViewById(R.id.gallery)
    private val bottom_sheet: View get() = requireView().findViewById(R.id.bottom_sheet)
    /**
     * Each getter runs findViewById on every access. The non-null ones throw through requireView
     * when there is no view, and the nullable ones yield null instead.
     */
    private val zd_read_storage_permission_allow: View? get() = view?.findViewById(R.id.zd_read_storage_permission_allow)
    private val zd_no_permission_layout: View? get() = view?.findViewById(R.id.zd_no_permission_layout)
    private val attachment_list: RecyclerView? get() = view?.findViewById(R.id.attachment_list)
    private val all_file_list: RecyclerView get() = requireView().findViewById(R.id.all_file_list)
    private val attachment_count: TextView? get() = view?.findViewById(R.id.attachment_count)

    /**
     * Request codes for activity results and permission requests. The permission codes are also
     * the values stored in viewModel.limit and matched in updatePermissionState.
     */
    companion object {

        private const val RC_CAMERA = 21
        private const val RC_VIDEO = 22
        private const val RC_FILEMANAGER = 24
        private const val RC_CAMERA_PERMISSION = 93
        private const val RC_VIDEO_PERMISSION = 94
        private const val RC_STORAGE_PERMISSION = 95
        private const val RC_FILEMANAGER_PERMISSION = 96

        private var layoutId = R.layout.fragment_zd_attachment_upload

        // Builds the fragment with only the org id set on a fresh data source. setAttachmentList
        // and setUploadConfig can add to it later, as long as they run before onViewCreated reads
        // the arguments.
        fun newInstance(orgId: String): AttachmentUploadFragment {
            val fragment = AttachmentUploadFragment()
            val dataSource = ZDAttachmentDataSource().apply {
                this.orgId = orgId
            }
            val args = Bundle().apply {
                putParcelable("dataSource", dataSource)
            }
            fragment.arguments = args
            return fragment
        }

        // Implemented by the host activity or parent fragment to receive the final selection when
        // Done is pressed.
        interface AttachmentSelectionListener {
            fun onAttachmentsSelected(attachmentList: ArrayList<AppAttachment>)
        }

    }


    /**
     * Must run after the view exists, since every listener target is found through requireView or
     * view.
     */
    private fun setupClickListeners() {
        done.setOnClickListener {
            submitSelection()
        }
    
        all_files.setOnClickListener {
            openFilePicker()
        }
        camera.setOnClickListener {
            openCameraCapture()
        }

       video.setOnClickListener {
           openVideoCapture()
        }


        // The gallery button only toggles the sheet in landscape; in portrait it gets no handler
        // here.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gallery.setOnClickListener {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // The "allow" button asks again with RC_STORAGE_PERMISSION. updatePermissionState has no
        // action branch for that code, so a grant only hides the notice and loads the gallery.
        zd_read_storage_permission_allow?.setOnClickListener {
            if (!checkPermissionGranted(requireActivity())) {
                requestStorageAndCameraFor(requireActivity(), RC_STORAGE_PERMISSION)
            }
        }

    }

    /**
     * The listener is looked up on the activity first and then on the parent fragment. If neither
     * implements it, nothing happens. A toast appears instead while any upload in the selected
     * list is unfinished.
     */
    private fun submitSelection() {
        if (selectedAdapter.allUploadsComplete()) {
            val listener = when {
                requireActivity() is AttachmentSelectionListener -> activity as AttachmentSelectionListener
                parentFragment is AttachmentSelectionListener -> parentFragment as AttachmentSelectionListener
                else -> null
            }
            listener?.onAttachmentsSelected(selectedAdapter.getSelectedAttachments())
        } else {
            Toast.makeText(requireContext(), getString(R.string.zd_attachment_upload_error_msg), Toast.LENGTH_LONG).show()
        }
    }
    

    /**
     * Queries file paths and bucket names of external images, newest first by DATE_TAKEN. A null
     * cursor is skipped, and a non-null one is handed to the view model, which publishes the
     * results through viewModel.attachments.
     */
    private fun loadGalleryImages() {
        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

        val cursor = requireContext().contentResolver.query(external, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC")
        if (cursor != null) {
            viewModel.loadAttachments(cursor)
        }
    }

    
    private val viewModel: AttachmentViewModel by viewModelDelegate
    private val selectedAdapter: AttachmentAdapter by selectedAdapterDelegate

    
    /**
     * Sets the peek height to half of what remains of the screen after 140dp. For example, at
     * density 2.0 and a screen 1920px tall, 140dp is 280px, so the peek height is (1920 − 280) / 2
     * = 820. The selected list then gets a bottom margin of 820 + 20 = 840px, so the collapsed
     * sheet does not cover it.
     */
    private fun setupBottomSheet() {
        done.visibility = if (viewModel.dataSource.config.doneVisibility) View.VISIBLE else View.GONE
        updateAttachmentCount()
        //peekHeight for bottomsheet behavior
        val displayMetrics = android.util.DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val titleHeight = 140.dpToPx(requireContext())
        val peekHeight = (height - titleHeight)/2

        //bottom sheet behavior
        val sheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottom_sheet)
        // skipCollapsed and isHideable false keep the sheet always on screen, starting at the peek
        // height.
        sheetBehavior.skipCollapsed = true
        sheetBehavior.isHideable = false
        sheetBehavior.peekHeight = peekHeight
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        //bottom sheet behavior peek height decides the height of the visible part of your content.
        //The 10.dpToPx(requireContext()) is an extra margin here.
        val attachmentList = attachment_list as ViewGroup
        val attachmentParams = attachmentList.layoutParams as ConstraintLayout.LayoutParams
        attachmentParams.setMargins(0,0,0, (peekHeight + 10.dpToPx(requireContext())))
    }
    
    /**
     * A tap in the grid reaches toggleAttachment with isAdapterNotify false, so the grid adapter
     * is not toggled a second time. Validity is decided by canAddAttachment against the config,
     * the file size and the current selection. The grid uses five columns in landscape and four in
     * portrait.
     */
    private fun setupAllFileList() {
        attachmentAdapter.setListener(object : AttachmentListener {
            override fun onAttachmentAdded(attachment: ZDAttachment) {
                toggleAttachment(attachment, false)
            }

            override fun onAttachmentRemoved(attachment: ZDAttachment) {

            }

            override fun isAttachmentValid(attachment: ZDAttachment): Boolean {
                return canAddAttachment(requireContext(), viewModel.dataSource.config, attachment.size, selectedAdapter.getSelectedAttachments())
            }

        })

        val allFileList = all_file_list
        allFileList.setLayoutManager(
            if (allFileList.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                GridLayoutManager(allFileList.context, 5)
            else
                GridLayoutManager(allFileList.context, 4)
        )
        allFileList.adapter = attachmentAdapter
    }
    
    /**
     * The selected list may be missing from the layout, in which case this does nothing.
     */
    private fun setupAttachmentList() {
        val list = attachment_list
        list?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = selectedAdapter
        }
    }

    /**
     * Returns whether the permission is held. Only for the four permission request codes, a
     * refusal also does the following: if the system will no longer show the request dialog, the
     * code is saved in viewModel.limit and the app's settings page is opened; otherwise limit is
     * cleared. Callers that use the default code 0 get only the check.
     */
    private fun checkPermissionGranted(
        activity: Activity, 
        permission: String = Manifest.permission.READ_EXTERNAL_STORAGE, 
        requestCode: Int = 0): Boolean {
        val result = activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        if(requestCode == RC_STORAGE_PERMISSION || requestCode == RC_CAMERA_PERMISSION || requestCode == RC_VIDEO_PERMISSION || requestCode == RC_FILEMANAGER_PERMISSION) {
            if(!result)
                // Permission can no longer be requested: remember the request and open the app settings.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    viewModel.limit = requestCode
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = uri
                    }
                    startActivity(intent)
                } else {
                    viewModel.limit = 0
                }

            }
            return result
    }


    /**
     * Only storage permission is checked here. On success it hides the no-permission notice and
     * runs the action tied to the code. It then reloads the gallery and clears limit so the action
     * does not repeat on the next onResume.
     */
    private fun updatePermissionState(requestCode: Int) {
        if (checkPermissionGranted(requireActivity())) {
            zd_no_permission_layout?.visibility = View.GONE
            when (requestCode) {
                RC_CAMERA_PERMISSION -> openCameraCapture()
                RC_VIDEO_PERMISSION -> openVideoCapture()
                RC_FILEMANAGER_PERMISSION -> openFilePicker()
            }
            loadGalleryImages()
            viewModel.limit = 0
        } else {
            zd_no_permission_layout?.visibility = View.VISIBLE
        }
    }
 
    /**
     * Asks for any MIME type of openable content and allows more than one item. The result comes
     * back as clipData for several files or as data for one. Only storage permission is needed
     * here.
     */
    private fun openFilePicker() {
        if (checkPermissionGranted(requireActivity())) {
            val intent = Intent().apply {
                type = "*/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                action = Intent.ACTION_GET_CONTENT
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            startActivityForResult(Intent.createChooser(intent, null), RC_FILEMANAGER)
        } else {
            requestStorageAndCameraFor(requireActivity(), RC_FILEMANAGER_PERMISSION)
        }
    }
    
    /**
     * Needs both storage and camera. The output Uri is kept in capturedImageUri before launch,
     * because the image app writes to that Uri and onActivityResult reads the file back from it.
     */
    private fun openCameraCapture() {
        if (!checkPermissionGranted(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) ||
            !checkPermissionGranted(requireActivity(), Manifest.permission.CAMERA)) {
            requestStorageAndCameraFor(requireActivity(), RC_CAMERA_PERMISSION)
        } else {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                capturedImageUri = createMediaUri(requireContext())
                putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                startActivityForResult(cameraIntent, RC_CAMERA)
            } catch (cameraExcep: ActivityNotFoundException) {
                // When no app handles the capture intent, the user only sees a toast;
                // capturedImageUri keeps the new Uri.
                JSONObject().put("File Uri", capturedImageUri)
                Toast.makeText(requireContext(), "No app available to capture an image", Toast.LENGTH_LONG).show()
            }
        }
    }
    
    /**
     * Same flow as openCameraCapture, but the output Uri comes from createMediaFileUri with true,
     * and the result is handled together with the file manager branch.
     */
    private fun openVideoCapture() {
        if (!checkPermissionGranted(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) ||
            !checkPermissionGranted(requireActivity(), Manifest.permission.CAMERA)) {
            requestStorageAndCameraFor(requireActivity(), RC_VIDEO_PERMISSION)
        } else {
            val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                capturedImageUri = createMediaFileUri(requireContext(), true)
                putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
                putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            }
    
            try {
                startActivityForResult(cameraIntent, RC_VIDEO)
            } catch (cameraExcep: ActivityNotFoundException) {
                JSONObject().put("File Uri", capturedImageUri)
                Toast.makeText(requireContext(), "No app available to record a video", Toast.LENGTH_LONG).show()
            }
        }
    }
    
    /**
     * Both observers follow the view lifecycle, so they stop when the view is destroyed. Gallery
     * results are appended to the grid. Each upload result, a pair of attachment and file, is
     * copied under a name built from the attachment's id and name.
     */
    private fun observeViewModel() {
        viewModel.attachments.observe(viewLifecycleOwner, Observer {
            it?.let { attachmentAdapter.addAttachments(it) }
        })
        viewModel.uploadResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                val (attachment, file) = it
                copyFile(requireContext(), getAttachmentFileName(attachment.id, attachment.name), file)
            }
        })
    }


    /**
     * The count label is optional in the layout; without it this does nothing.
     */
    private fun updateAttachmentCount() {
        attachment_count?.text =
            this.getString(R.string.zd_attachment_count, (selectedAdapter.getSelectedCount()).toString())
    }

    /**
     * When the attachment is flagged selected and canAddAttachment rejects it, only the count is
     * refreshed. Otherwise an attachment still at START is uploaded, the grid is toggled when
     * isAdapterNotify is true, and the selected list is toggled. A selected item scrolls the list
     * to its top. Items from toAttachmentModels are at SUCCESS, so they are never uploaded again
     * here.
     */
    private fun toggleAttachment(attachment: ZDAttachment, isAdapterNotify: Boolean = true) {
        val config = viewModel.dataSource.config
        if (attachment.isSelected && !canAddAttachment(requireContext(),config, attachment.size, selectedAdapter.getSelectedAttachments())) {
            updateAttachmentCount()
            return
        }
        if(attachment.uploadStatus == UPLOAD_STATUS.START) {
            viewModel.uploadAttachment(viewModel.dataSource.orgId, attachment)
        }
        if(isAdapterNotify)
            attachmentAdapter.toggleSelection(attachment)
        selectedAdapter.toggleSelection(attachment)
        if(attachment.isSelected) {
            attachment_list?.smoothScrollToPosition(0)
        }
        updateAttachmentCount()
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    fun Int.dpToPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (this * density + 0.5).toInt()
    }

    /**
     * Existing attachments come in as selected, at 100% progress and SUCCESS status, so they show
     * as finished uploads in the selected list.
     */
    private fun toAttachmentModels(attachmentList: ArrayList<AppAttachment>): ArrayList<ZDAttachment> {
        return attachmentList.map { appAttachment ->
            ZDAttachment().apply {
                id = appAttachment.id
                name = appAttachment.name
                size = appAttachment.size
                href = appAttachment.href
                creatorId = appAttachment.creatorId
                createdTime = appAttachment.createdTime
                isPublic = appAttachment.isPublic
                isSelected = true
                currentUploadProgress = 100
                uploadStatus = UPLOAD_STATUS.SUCCESS
            }
        }.toCollection(ArrayList())
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and capturedImageUri stays as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The photo is read from the Uri saved before launch. findStored is passed the built
            // attachment before toggling, and the grid scrolls to its top.
            RC_CAMERA -> {
                capturedImageUri?.let { uri ->
                    getAttachmentFromUri(uri, requireContext())?.let { attachment ->
                        toggleAttachment(attachmentAdapter.findStored(attachment), false)
                        all_file_list?.smoothScrollToPosition(0)
                    }
                }
            }
            RC_VIDEO, RC_FILEMANAGER -> {
                // If a video result carries neither clipData nor data, a new Intent wrapping
                // capturedImageUri takes its place, so the recorded file is still picked up. File
                // manager results are used as they are.
                val resultData = if (requestCode == RC_VIDEO && data?.clipData == null && data?.data == null) Intent().setData(capturedImageUri) else data
                resultData?.let { intent ->
                    if (intent.clipData != null) {
                        // With several picks, every attachment from the clip goes through
                        // toggleAttachment with the grid adapter notified.
                        getAttachmentsFromClip(intent.clipData!!, requireContext()).forEach { attachment ->
                            toggleAttachment(attachmentAdapter.findStored(attachment))
                        }
                    } else {
                        getAttachmentFromUri(intent.data, requireContext())?.let { attachment ->
                            toggleAttachment(attachmentAdapter.findStored(attachment))
                        }
                    }
                }
            }
        }
    }
    

   

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // Inflates the layout named by layoutId through the base class helper.
       return inflateLayout(layoutId, inflater,container)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * The permission results are ignored and checked again. The storage check runs first, and the
     * camera check runs only if storage is held; either check may open settings when the
     * permission can no longer be asked for. The pending action runs only when both are granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
       if (checkPermissionGranted(requireActivity(), requestCode = requestCode) && checkPermissionGranted(requireActivity(), Manifest.permission.CAMERA,requestCode = requestCode)) {
            updatePermissionState(requestCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // When returning from the settings page, limit holds the request code saved by
        // checkPermissionGranted, so the blocked action is resumed once storage is granted. With
        // limit at 0 this still reloads the gallery or shows the notice.
        updatePermissionState(viewModel.limit)
    }


    /**
     * The data source must be assigned before selectedAdapter is first read, because that
     * adapter's lazy initialiser reads the org id. Without arguments, the view model keeps
     * whatever data source it already had.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            viewModel.dataSource = getParcelable<ZDAttachmentDataSource>("dataSource") ?: ZDAttachmentDataSource()
            selectedAdapter.addAttachments(toAttachmentModels(viewModel.dataSource.attachmentList))
        }
        if(!checkPermissionGranted(requireActivity()))
            requestStorageAndCameraFor(requireActivity(), RC_STORAGE_PERMISSION)
    }

    /**
     * Both permissions are always asked for together under the caller's code, and the answer
     * arrives in onRequestPermissionsResult.
     */
    private fun requestStorageAndCameraFor(activity: Activity,requestCode: Int) {
            if (!checkPermissionGranted(activity) ||
                !checkPermissionGranted(activity, Manifest.permission.CAMERA)) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    requestCode
                )
            }

    }

    /**
     * Setup runs after onViewCreated, so the data source and the seeded selection are already in
     * place when the sheet, lists, observers and clicks are wired.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupBottomSheet()
        setupAllFileList()
        setupAttachmentList()
        observeViewModel()
        setupClickListeners()
    }

    /**
     * Does nothing when the fragment has no arguments. Otherwise it reads the stored data source,
     * replaces its attachment list and installs a new arguments bundle.
     */
    fun setAttachmentList(attachmentList: ArrayList<AppAttachment>) {
        arguments?.apply {
            val dataSource = getParcelable<ZDAttachmentDataSource>("dataSource") ?: ZDAttachmentDataSource()
            dataSource.attachmentList = attachmentList
            arguments = Bundle().apply {
                putParcelable("dataSource", dataSource)
            }
        }
       
    }

    /**
     * Works like setAttachmentList, but replaces the config that controls the Done button and the
     * limits applied by canAddAttachment.
     */
    fun setUploadConfig(config: AttachmentConfig) {
        arguments?.apply {
            val dataSource = getParcelable<ZDAttachmentDataSource>("dataSource") ?: ZDAttachmentDataSource()
            dataSource.config = config
            arguments = Bundle().apply {
                putParcelable("dataSource", dataSource)
            }
           
        }
       
    }
}
