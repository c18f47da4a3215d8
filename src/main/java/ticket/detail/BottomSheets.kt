/*
 * Extension helpers that fill a BottomSheetDialog with an inflated layout, open it half expanded,
 * and wire its buttons to listener callbacks. The delete and spam sheets show texts supplied by
 * the listener and run onAction before the listener's confirm. The spam sheet also passes along
 * its checkbox state. createListSheet only builds a list view, which showSheet then puts into a
 * dialog, so callers use them in that order.
 */
package ticket.detail

import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.IdRes
import app.resources2.LayoutIds
import app.ticket.util.BottomSheetItem
import app.ticket.util.ItemSelectListener
import bottomsheet.BottomSheetAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import base.BaseFragment2

fun BaseFragment2.showDeleteSheet(
    bottomSheetDialog: BottomSheetDialog,
    listener: DeleteSheetListener,
    onAction: () -> Unit,
) {

    // The layout is inflated with a null parent, so the dialog's setContentView provides the
    // container.
    val deleteSheet = inflater().inflate(LayoutIds.zd_delete_bottomsheet, null) as ConstraintLayout
    bottomSheetDialog.setContentView(deleteSheet)

    // The listener runs on every show, so reopening the same dialog always starts half expanded
    // rather than at a previously dragged height.
    bottomSheetDialog.setOnShowListener { dialog ->
        BottomSheetBehavior.from(
            (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(IdRes.design_bottom_sheet)!!,
        ).state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    val title = deleteSheet.findViewById<TextView>(IdRes.info)
    val delete = deleteSheet.findViewById<TextView>(IdRes.confirm)
    val cancel = deleteSheet.findViewById<TextView>(IdRes.cancel)

    title.text = listener.title
    delete.text = listener.confirmText
    cancel.text = listener.cancelText

    // onAction runs before listener.onConfirm. Neither button dismisses the dialog here, so
    // dismissal is left to those callbacks.
    delete.setOnClickListener {
        onAction()
        listener.onConfirm()
    }
    cancel.setOnClickListener { listener.onCancel() }
    bottomSheetDialog.show()
}

fun BaseFragment2.createListSheet(
    currentItem: String,
    list: ArrayList<BottomSheetItem>,
    callback: ItemSelectListener,
): LinearLayout {

    val sheet = inflater().inflate(LayoutIds.zd_bottomsheet, null) as LinearLayout

    val recyclerView: RecyclerView = sheet.findViewById(IdRes.scroll_view)

    val adapter = BottomSheetAdapter(list, currentItem, callback)
    recyclerView.adapter = adapter
    recyclerView.layoutManager = LinearLayoutManager(context)
    adapter.notifyDataSetChanged()

    return sheet
}

/**
 * Replaces any existing dialog content with parent, for example the layout returned by
 * createListSheet, then shows it half expanded.
 */
fun BottomSheetDialog.showSheet(parent: LinearLayout) {
    setContentView(parent)

    setOnShowListener { dialog ->
        BottomSheetBehavior.from((dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(IdRes.design_bottom_sheet)!!).state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    show()
}

fun BaseFragment2.showSpamSheet(
    bottomSheetDialog: BottomSheetDialog,
    listener: SpamSheetListener,
    onAction: () -> Unit,
) {

    val sheet = inflater().inflate(LayoutIds.zd_spam_bottomsheet, null) as ConstraintLayout
    bottomSheetDialog.setContentView(sheet)

    bottomSheetDialog.setOnShowListener { dialog ->
        BottomSheetBehavior.from((dialog as BottomSheetDialog).findViewById<FrameLayout>(
            IdRes.design_bottom_sheet
        )!!).state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    val title = sheet.findViewById<TextView>(IdRes.info)
    val delete = sheet.findViewById<TextView>(IdRes.confirm)
    val cancel = sheet.findViewById<TextView>(IdRes.cancel)
    // The checkbox is read at click time rather than when the sheet is built, so onConfirm
    // receives the user's last toggle.
    val checkBox: CheckBox = sheet.findViewById(IdRes.select_contact)

    title.text = listener.title
    delete.text = listener.confirmText
    cancel.text = listener.cancelText

    delete.setOnClickListener {
        onAction()
        listener.onConfirm(checkBox.isChecked)
    }
    cancel.setOnClickListener { listener.onCancel() }
    bottomSheetDialog.show()
}
