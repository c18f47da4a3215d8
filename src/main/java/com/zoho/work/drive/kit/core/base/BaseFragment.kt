/*
 * Generic base for fragments bound to a BaseViewModel. onCreate subscribes to the view model's
 * showMessage LiveData and routes each value to a short toast, then stores PermissionHandler in
 * mPermissionHandler. viewModel is read during onCreate, so a subclass has to set it before
 * calling super.onCreate. The progress helpers show or dismiss a CustomProgressbar only while the
 * fragment is attached, visible, has a context and its activity is not finishing.
 */
package com.zoho.work.drive.kit.core.base

import android.app.Activity
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zoho.work.drive.kit.core.PermissionHandler
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.views.CustomProgressbar

abstract class BaseFragment<V: BaseViewModel> : Fragment() {

    lateinit var viewModel: V
    lateinit var mPermissionHandler: PermissionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservable()
        mPermissionHandler = PermissionHandler
    }

    private fun setupObservable() {
        // The observer is tied to this fragment's lifecycle. Int values go to the id overload and
        // String values go to the text overload; values of any other type are dropped silently.
        viewModel.showMessage.observe(this, Observer {
            when(it) {
                is Int -> { showMessage(it) }
                is String -> { showMessage(it) }
            }
        })
    }

    fun showMessage(message: String) {
        Toasty.show(message, Toast.LENGTH_SHORT)
    }

    private fun showMessage(messageId: Int) {
        Toasty.show(messageId, Toast.LENGTH_SHORT)
    }

    private fun showProgressbar(upload: Boolean) {
        if (activity != null && isVisible && !requireActivity().isFinishing && context != null) {
            // The upload flag selects which progressbar is shown, while dismissal below always
            // asks for the non-upload one.
            CustomProgressbar.getProgressbar(upload).show()
        }
    }

    private fun dismissProgressbar() {
        if (activity != null && isVisible && context != null &&  !requireActivity().isFinishing ) {
            CustomProgressbar.getProgressbar(false).dismiss()
        }
    }

    fun hideSoftKeyboard() {
        // The input manager is looked up through the host activity, and only the window token of
        // the activity's currently focused view is used.
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.let {
            activity?.currentFocus?.let {
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }
}
