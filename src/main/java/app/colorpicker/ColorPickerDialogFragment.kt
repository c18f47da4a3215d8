/*
 * Shows a title-less, transparent dialog with a color picker that starts at a given color; OK
 * reports the dialog id and the chosen color, then dismisses. The id and initial color travel in
 * the fragment arguments set by newInstance, while the listener lives in a companion field shared
 * by every instance. Pressing OK therefore calls onColorSelected and then onDismissed, and any
 * other dismissal calls only onDismissed.
 */
package app.colorpicker

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.resources.R
import com.zoho.desksdkui.colorpicker.ZDCustomColorPickerView

class ColorPickerDialogFragment : DialogFragment() {
    private var dialogId = -1
    private lateinit var customColorPicker: ZDCustomColorPickerView
    private lateinit var mOkButton: TextView

    interface ColorPickerListener {
        fun onColorSelected (dialogId: Int, color: Int)
        fun onDismissed ()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs arguments, which newInstance supplies; the id is passed back so one listener can
        // tell several pickers apart.
        dialogId = arguments!!.getInt("id");
    }

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstance)
        //request a window without the title
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if(dialog.window != null) {
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        if(dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.zd_color_picker, container)
        mOkButton = view.findViewById(R.id.ok)
        mOkButton.text = mOkButton.resources.getText(R.string.zd_done).toString()
        customColorPicker = view.findViewById(R.id.customColorPicker)
        // Black is used when no initial color was put in the arguments.
        val initColor: Int = arguments!!.getInt("init_color", Color.BLACK)
        customColorPicker.setInitColor(initColor)
        mOkButton.setOnClickListener {
            mListener.onColorSelected(this.dialogId, this.customColorPicker.getColor())
            dialog!!.dismiss()
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener.onDismissed()
    }

    companion object {
        /**
         * One field serves all instances: each newInstance call replaces it, so every open picker
         * reports to the latest listener, and it must be set before any dialog is dismissed.
         */
        private lateinit var mListener: ColorPickerListener

        fun newInstance(dialogId: Int, initialColor: Int, listener: ColorPickerListener) : ColorPickerDialogFragment {
            val dialog = ColorPickerDialogFragment()
            val bundle = Bundle()
            bundle.putInt("id", dialogId)
            bundle.putInt("init_color", initialColor)
            dialog.arguments = bundle
            mListener = listener
            return dialog
        }

    }
}
