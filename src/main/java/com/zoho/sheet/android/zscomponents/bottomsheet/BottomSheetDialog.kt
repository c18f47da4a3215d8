package com.zoho.sheet.android.zscomponents.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.zscomponents.MaxHeightFrameLayout

/**
 * A bottom sheet shown as a dialog fragment, built through chained setters before show. The
 * content view is put in a frame no taller than maxHeight (0: no limit); the sheet opens at
 * minHeight (0: the sheet's default peek height). What happens to the sheet (created, dismissed,
 * cancelled, back pressed) is posted as the event instance on the activity's UiChannel.
 */
class BottomSheetDialog : DialogFragment() {

    /** The material dialog that holds the sheet, while the fragment is shown. */
    var bottomSheetdialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null

    private var minHeight = 0

    private var maxHeight = 0

    private var swipeDownToDismiss = false

    private var contentView: View? = null

    private var eventInstance: BottomSheetDialogEvent? = null

    fun setSwipeDownToDismiss(swipeDownToDismiss: Boolean): BottomSheetDialog {
        this.swipeDownToDismiss = swipeDownToDismiss
        return this
    }

    fun setMinHeight(minHeight: Int): BottomSheetDialog {
        this.minHeight = minHeight
        return this
    }

    fun setMaxHeight(maxHeight: Int): BottomSheetDialog {
        this.maxHeight = maxHeight
        return this
    }

    /** A retained sheet keeps its content view over a configuration change. */
    fun shouldRetainInstance(retain: Boolean): BottomSheetDialog {
        retainInstance = retain
        return this
    }

    fun setContentView(view: View): BottomSheetDialog {
        contentView = view
        return this
    }

    fun setEventInstance(event: BottomSheetDialogEvent): BottomSheetDialog {
        eventInstance = event
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())
        val content = contentView
        if (content != null) {
            // The same view is reused each time the sheet is shown: take it off its last frame.
            (content.parent as? ViewGroup)?.removeView(content)
            val frame = MaxHeightFrameLayout(requireContext())
            frame.maxHeight = if (maxHeight > 0) maxHeight.toFloat() else Int.MAX_VALUE.toFloat()
            frame.addView(content)
            sheetDialog.setContentView(frame)
        }
        val behavior = sheetDialog.behavior
        if (minHeight > 0) {
            behavior.peekHeight = minHeight
        }
        behavior.isHideable = swipeDownToDismiss
        if (!swipeDownToDismiss) {
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING && behavior.peekHeight > 0) {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        sheetDialog.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                val event = eventInstance
                if (event != null) {
                    event.backPressHandled = false
                    post(BottomSheetDialogEvent.BACK_PRESSED)
                    if (!event.backPressHandled) {
                        dismissAllowingStateLoss()
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        bottomSheetdialog = sheetDialog
        post(BottomSheetDialogEvent.CREATED)
        return sheetDialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        post(BottomSheetDialogEvent.CANCELLED)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        post(BottomSheetDialogEvent.DISMISSED)
    }

    override fun onDestroyView() {
        // A retained sheet is not dismissed when its view goes with a configuration change.
        if (dialog != null && retainInstance) {
            dialog!!.setOnDismissListener(null)
        }
        (contentView?.parent as? ViewGroup)?.removeView(contentView)
        super.onDestroyView()
    }

    override fun onDetach() {
        bottomSheetdialog = null
        super.onDetach()
    }

    private fun post(eventType: Int) {
        val event = eventInstance ?: return
        val activity = activity ?: return
        event.eventType = eventType
        UiChannel.postEvent(event, activity.taskId)
    }
}
