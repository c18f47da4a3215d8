/*
 * Generic base for activities bound to a BaseViewModel. onCreate blocks screenshots and then
 * subscribes to the view model's loading, message and keyboard LiveData. Because viewModel is read
 * there, a subclass must assign it before super.onCreate runs. Loading changes drive the progress
 * methods and keyboard events hide the soft input. Closing plays a slide-down exit animation, and
 * activity results are passed on to every attached fragment.
 */
package com.zoho.work.drive.kit.core.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.utils.restrictScreenShot

abstract class BaseActivity<V: BaseViewModel> : AppCompatActivity() {

    lateinit var viewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.restrictScreenShot()
        setupBaseObservable()
    }

    private fun setupBaseObservable() {
        // A true value maps to the non-upload progress variant and false maps to dismissal.
        viewModel.isLoading.observe(this, {
            if (it) { showProgressbar(false)  } else { dismissProgressbar() }
        })
        viewModel.showMessage.observe(this, {

        })
        viewModel.hideSoftKeyboard.observe(this, {
            hideSoftKeyboard()
        })
    }

    fun showProgressbar() { if(!isFinishing) {} }
    fun showProgressbar(upload: Boolean) { if(!isFinishing) {} }

    fun dismissProgressbar() { if(!isFinishing) {} }


    override fun finish() {
        super.finish()
        // Runs after super.finish so this exit animation replaces the default transition for the
        // close.
        overridePendingTransition(R.anim.wd_stay, R.anim.wd_slide_out_down)
    }

    fun showMessage(message: String) {
    }

    fun showMessage(messageId: Int) {
    }

    fun hideSoftKeyboard() {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager?.let {
            // Without a focused view there is no window token, so nothing is hidden.
            currentFocus?.let {
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment currently held by supportFragmentManager gets the same result, so each
        // fragment has to filter by requestCode itself.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
