package com.zoho.sheet.android.reader.feature.print

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zoho.sheet.android.utils.ZSLogger

class DownloadDialogFragment : DialogFragment(){

    lateinit var contentView: View
    var dialogWidth: Int = 0
    var dialogHeight: Int = 0


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    ZSLogger.LOGD("DocPrinter","config change called")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // contentView belongs to the activity that showed the dialog, so the instance is not kept
        // across configuration changes: the copy the fragment manager restores has no contentView
        // and closes without showing a dialog.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
        // Back presses and outside touches cannot dismiss the dialog.
        isCancelable = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    /**
     * This runs on every dialog creation. contentView must be assigned before showing, or the
     * lateinit access throws.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // Detach the content view from any previous parent before reusing it
        if (contentView.parent!=null) {
            val parent = contentView.parent as ViewGroup
            parent.removeView(contentView)
        }

        dialog.setContentView(contentView)
        // Sizes are set after setContentView because attaching gives the view its layout params.
        contentView.layoutParams.height = dialogHeight
        contentView.layoutParams.width = dialogWidth
        contentView.requestLayout()
    }


}
