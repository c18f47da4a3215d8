/*
 * Builds Material Snackbars attached to a parent view, in two styles. The getSnackbar overloads
 * that take an action label and a duration return a standard snackbar with an optional action and
 * a fixed action text color. The other two methods make an indefinite snackbar, hide its built-in
 * text and insert an inflated custom view that shows the message.
 */
package com.zoho.sheet.android.zscomponents

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.zoho.sheet.android.viewer.R

import com.google.android.material.R as MaterialR

object ZSFactory {
    /**
     * The message is a string resource id; the label is used only when a listener is given.
     */
    @JvmStatic
    fun getSnackbar(parent: View, message: Int, actionLabel: Int, onActionClick: View.OnClickListener?, duration: Int): Snackbar {
        return Snackbar.make(parent, message, duration)?.apply {
            if (onActionClick != null) {
                setAction(actionLabel, onActionClick)
            }
            // The action color is set even when no action was attached.
            setActionTextColor(ContextCompat.getColor(parent.context, R.color.snackbar_action_label_color))
        }!!
    }

    /**
     * The message must be non-null, because the `!!` throws otherwise; the snackbar stays until
     * dismissed.
     */
    @JvmStatic
     fun getSnackbar(parent: View, message: String?): Snackbar{
        val snackbar = Snackbar.make(parent,message!!,Snackbar.LENGTH_INDEFINITE)
        val layout = snackbar.view as Snackbar.SnackbarLayout
        val textView = layout.findViewById<View>(MaterialR.id.snackbar_text)
        // INVISIBLE rather than GONE, so the built-in text view keeps its space while the inflated
        // view shows the message.
        textView.visibility = View.INVISIBLE
        val inflater = LayoutInflater.from(parent.context)
        val snackView = inflater.inflate(R.layout.zs_custom_snackbar, null)
        val t = snackView.findViewById<TextView>(R.id.sheet_copy_text)
        t.text = message
        t.setTextColor(Color.WHITE)
        // Index 0 puts the custom view before the layout's existing children.
        layout.addView(snackView,0)
        return snackbar
    }

    @JvmStatic
    fun getSnackbar(parent: View, message: String?, actionLabel: Int, onActionClick: View.OnClickListener?, duration: Int): Snackbar {
        return Snackbar.make(parent, message!!, duration)?.apply {
            if (onActionClick != null) {
                setAction(actionLabel, onActionClick)
            }
            setActionTextColor(ContextCompat.getColor(parent.context, R.color.snackbar_action_label_color))
        }!!
    }

    /**
     * Same construction as the two-argument getSnackbar, but with a layout whose button only
     * dismisses the snackbar.
     */
    fun getCustomSnackbar(parent: View, message: String?, actionButtonLabel: String?): Snackbar {
        val snackbar = Snackbar.make(parent,message!!,Snackbar.LENGTH_INDEFINITE)
        val layout = snackbar.view as Snackbar.SnackbarLayout
        val textView = layout.findViewById<View>(MaterialR.id.snackbar_text)
        textView.visibility = View.INVISIBLE
        val inflater = LayoutInflater.from(parent.context)
        val snackView = inflater.inflate(R.layout.zs_custom_snackbar_layout, null)
        val t = snackView.findViewById<TextView>(R.id.snackbar_text_message)
        t.text = message
        t.setTextColor(Color.WHITE)
        snackView.findViewById<Button>(R.id.action_button).text = actionButtonLabel
        snackView.findViewById<Button>(R.id.action_button).setOnClickListener{
            snackbar.dismiss();
        }
        layout.addView(snackView,0)
        return snackbar
    }

}
