/*
 * Shows a bottom sheet whose header describes either a label or a file, above a list of options.
 * onViewCreated reads the fragment arguments, picks the header mode, and fills the option list. In
 * file mode it also observes the shared label holder, and each emission rebuilds the file's label
 * chips. Tapping an option reports it to the listener and then always dismisses the sheet. A sheet
 * built through the no-argument constructor has no listener, so taps only dismiss it.
 */
package com.zoho.work.drive.kit.core.bottomsheets

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import labels.FileLabelsHolder
import com.bumptech.glide.Glide
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.bottomsheets.adapter.PropertiesOptionsAdapter
import com.zoho.work.drive.kit.core.data.model.BottomSheet
import com.zoho.work.drive.kit.core.databinding.BottomSheetListViewBinding
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.utils.ImageUtils
import com.zoho.work.drive.kit.core.utils.fileThumbUrl
import com.zoho.work.drive.kit.core.utils.imageDrawableResource
import com.zoho.work.drive.kit.core.utils.isImageFile
import com.zoho.work.drive.kit.core.widgets.RoundedBottomSheetDialogFragment
import com.zoho.meldalor.webservice.data.model.FileInfo
import com.zoho.meldalor.webservice.data.model.Label

class FileOptionsBottomSheet() : RoundedBottomSheetDialogFragment() {

    /**
     * Only the secondary constructor sets this, and every call goes through a safe call, so a null
     * listener just means no callback.
     */
    private var mListener: FileOptionsBottomSheetListener? = null

    constructor(mListener: FileOptionsBottomSheetListener) : this() {
        this.mListener = mListener
    }

    private lateinit var binding: BottomSheetListViewBinding

    /**
     * Both fields are filled from the arguments in onViewCreated. A non-null label puts the sheet
     * in label mode, whatever file holds.
     */
    private var file: FileInfo? = null
    private var label: Label? = null

    interface FileOptionsBottomSheetListener {
        fun onOptionSelected(bottomSheet: BottomSheet, fileInfo: FileInfo?)
    }

    /**
     * Image files get a 50x50 thumbnail from fileThumbUrl(3), which needs an OAuth token. If the
     * token fails or the file is not an image, Glide loads the file-type drawable at the same
     * size. isAdded is checked again inside each callback because requireContext throws once the
     * fragment is detached.
     */
    private fun setFileTypeIcon(file: FileInfo) {
        if (isAdded) {
            if (file.isImageFile()) {
                ApiSdkHelper.getOAuthToken(resourceId = file.resourceId, onSuccess = { oAuthToken, iamHashMap ->
                    if (!isAdded) return@getOAuthToken
                    val previewUrl = file.fileThumbUrl(3)
                    ImageUtils.setImagePreviewWithOverRide(
                        previewUrl,
                        binding.bottomSheetHeaderImageType,
                        oAuthToken,
                        iamHashMap,
                        10,
                        50,
                        50,
                        requireContext()
                    )
                }, onFailure = {
                    if (!isAdded) return@getOAuthToken
                    Glide.with(requireContext()).load(file.imageDrawableResource()).h().i().override(50, 50).into(binding.bottomSheetHeaderImageType)
                })
            } else
                Glide.with(requireContext()).load(file.imageDrawableResource()).h().i().override(50, 50).into(binding.bottomSheetHeaderImageType)
        }
    }

    private fun setLabelIcon(label: Label) {
        if (isAdded) {
            binding.bottomSheetHeaderImageType.setImageResource(R.drawable.wd_new_ic_label)
            label.labelAttributes?.color?.let {
                // Label colours may come without the hash, so "ff8800" becomes "#ff8800" before
                // Color.parseColor.
                val color = if (it.startsWith("#")) it else "#$it"
                DrawableCompat.setTint(DrawableCompat.wrap(binding.bottomSheetHeaderImageType.drawable), Color.parseColor(color))
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    internal fun setLabelsToHeader(labels: List<Label>) {
        val fileLabels = file?.fileAttributes?.fileLabel
        if (fileLabels == null || fileLabels.size == 0) {
            binding.bottomSheetHeaderLabelContainer.removeAllViews()
            binding.bottomSheetHeaderLabelContainer.visibility = View.GONE
            return
        } else {
            binding.bottomSheetHeaderLabelContainer.visibility = View.VISIBLE
        }
        // Clearing first keeps repeated observer emissions from stacking duplicate chips.
        binding.bottomSheetHeaderLabelContainer.removeAllViews()
        for (label in fileLabels) {
            val item = LayoutInflater.from(context).inflate(R.layout.include_labels_chips, null)
            val iconView = item.findViewById<View>(R.id.label_icon_view)
            // A label without a colour falls back to black. For example, "1e90ff" is tinted as
            // "#1e90ff".
            val color = label.fileLabelColor?.let {
                if (it.startsWith("#")) it else "#$it"
            } ?: "#000000"
            DrawableCompat.setTint(DrawableCompat.wrap(iconView.background), Color.parseColor(color))
            val name = item.findViewById<TextView>(R.id.name)
            val itemName = label.fileLabelName ?: ""
            // The name is padded with one space before and two after, giving the chip text some
            // room inside its background.
            name.text = " $itemName  "
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            name.visibility = View.VISIBLE
            binding.bottomSheetHeaderLabelContainer.addView(item)
        }

        // Scrolls the label chips automatically; touching the row stops the animation.
        val scrollAnimator = ObjectAnimator.ofInt(
            binding.headerScrollview,
            "scrollX",
            binding.headerScrollview.width
        ).setDuration(5000L)
        scrollAnimator.start()
        // Returning false leaves the touch to the scroll view, so the user can still scroll by
        // hand after the animation is cancelled.
        binding.headerScrollview.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) scrollAnimator.cancel()
            false
        }
    }

    private fun setupObservers() {
        // The fragment is the lifecycle owner, so updates stop with it. Observation is only set up
        // while a context is attached.
        context?.let { FileLabelsHolder.labels().observe(this, Observer(::setLabelsToHeader)) }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_list_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = arguments?.getParcelableArrayList<BottomSheet>("bottomSheetModelList")

        // file is replaced only when the argument key exists, so a file set earlier survives a
        // missing key.
        if (arguments?.containsKey("file_info_object") == true) file = arguments?.getParcelable("file_info_object")
        label = arguments?.getParcelable("label")

        // Label mode hides the header row and divider, shows the padding view instead, and never
        // observes labels.
        if (label != null) {
            binding.bottomsheetHeader.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
            binding.paddingView.visibility = View.VISIBLE
            label?.let { setLabelIcon(it) }
            binding.bottomSheetHeaderText.text = label?.labelAttributes?.name
        } else {
            binding.bottomsheetHeader.visibility = View.VISIBLE
            binding.dividerView.visibility = View.VISIBLE
            binding.paddingView.visibility = View.GONE
            file?.let { setFileTypeIcon(it) }
            binding.bottomSheetHeaderText.text = file?.fileAttributes?.name
            setupObservers()
        }

        // In label mode the listener gets null as fileInfo. In file mode it is called only when
        // file is non-null, so with neither file nor label nothing is reported before the sheet
        // closes.
        val mAdapter = PropertiesOptionsAdapter { bottomSheet, _ ->
            if (label != null)
                mListener?.onOptionSelected(bottomSheet, null)
            else {
                file?.let { mListener?.onOptionSelected(bottomSheet, it) }
            }
            dismiss()
        }
        binding.bottomSheetRecyclerView.adapter = mAdapter
        mAdapter.submitList(list)
    }
}
