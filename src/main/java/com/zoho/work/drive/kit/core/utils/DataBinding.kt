/*
 * Data-binding attribute that sets a view to GONE unless its value is false; a null value also
 * hides it.
 */
package com.zoho.work.drive.kit.core.utils

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("isViewGone")
fun bindIsViewGone(view: View, isGone: Boolean?) {
    view.visibility = if (isGone ?: true) View.GONE else View.VISIBLE
}
