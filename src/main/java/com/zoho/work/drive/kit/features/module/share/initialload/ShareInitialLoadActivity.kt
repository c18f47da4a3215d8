/*
 * Shows a loading screen, calls the view model's fetchFile with ids taken from the launch intent,
 * and reacts to its result. On success it opens the share screen; on error it shows a message and
 * closes. onCreate assigns the view model, applies the theme, chooses which loader to show,
 * subscribes to results, and only then starts the fetch, and only when online. Each result also
 * writes a success flag to SharedPref.
 */
package com.zoho.work.drive.kit.features.module.share.initialload

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.zoho.work.drive.kit.core.AppSnippet
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.SharedPref
import com.zoho.work.drive.kit.core.base.BaseActivity
import com.zoho.work.drive.kit.core.helper.ThemeHelper
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.core.utils.NetworkUtil
import com.zoho.work.drive.kit.core.utils.Toasty
import com.zoho.work.drive.kit.core.utils.viewModelProviderFactoryOf
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdActivityShareInitialLoadBinding
import com.zoho.work.drive.kit.features.module.files.filelist.FileListRepository
import com.zoho.work.drive.kit.features.module.share.ShareActivity

class ShareInitialLoadActivity : BaseActivity<ShareInitialLoadViewModel>() {

    private var _binding: WdActivityShareInitialLoadBinding? = null
    /**
     * Throws if read before setContentView in onCreate fills the backing field.
     */
    private val binding: WdActivityShareInitialLoadBinding
        get() = _binding ?: throw NullPointerException("UI Not generated")

    private val model: ShareInitialLoadViewModel by viewModels {
        viewModelProviderFactoryOf {
            val repository = FileListRepository()
            ShareInitialLoadViewModel()
        }
    }

    private fun log(message: String) {
        Logger.print(message, javaClass.simpleName)
    }

    private fun navigateToShare() {
        log("navigateToShare() called")
        val intent = Intent(this, ShareActivity::class.java)
        this.intent.extras?.let(intent::putExtras)  // Pass on the incoming extras
        // With this flag, the result ShareActivity sets goes back to whoever started this
        // activity, so finish() can drop this screen without losing that result.
        intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the field is set before the base class setup runs.
        viewModel = model
        super.onCreate(savedInstanceState)

        CoreModule.themeRes.let {
            // A themeRes of 0 means no custom theme, so the default theme is kept.
            if (it != 0) setTheme(it)
        }

        _binding = DataBindingUtil.setContentView<WdActivityShareInitialLoadBinding>(this, R.layout.wd_activity_share_initial_load)

        // A shared loaderView, when present, is shown in place of the Lottie animation, which is
        // then hidden.
        binding.lottieAnim.visibility = when {
            CoreModule.loaderView != null -> {
                CoreModule.loaderView?.visibility = View.VISIBLE
                View.GONE
            }
            else -> View.VISIBLE
        }

        if (CoreModule.loaderView == null && ThemeHelper.INSTANCE.isNightMode()) {
            binding.lottieAnim.setAnimation("wd_onboarding_dark_lottie.json")
        }

        // Missing extras become empty strings and are still passed to fetchFile.
        val resourceId = intent.extras?.getString("files_resource_id") ?: ""
        val userZuid   = intent.extras?.getString("user_zuid")          ?: ""

        model.result.observe(this) {
            log("result returns $it")
            // Written on every emission, so any result other than Success, including those the
            // when ignores, stores false.
            SharedPref.setInitialLoadSuccess(it is ShareInitialLoadViewModel.Result.Success)

            CoreModule.loaderView?.visibility = View.GONE
            binding.lottieAnim.cancelAnimation()

            when (it) {
                is ShareInitialLoadViewModel.Result.Error -> {
                    // An empty message gets a generic toast; otherwise a dialog shows the message
                    // and its button closes the screen.
                    if (it.message.isEmpty()) {
                        Toasty.show(R.string.wd_iam_went_wrong)
                        finish()
                    } else {
                        AppSnippet.showAlertDialog(
                            this,
                            { _, _ -> finish() },
                            R.string.wd_error_title,
                            it.message,
                            R.string.wd_cancel,
                            false
                        )?.show()
                    }
                }
                ShareInitialLoadViewModel.Result.Success -> navigateToShare()
                else -> {}
            }
        }

        // When offline, only a toast is shown, so no fetch starts and the loader stays visible.
        if (NetworkUtil.isOnline()) {
            model.fetchFile(resourceId,userZuid)
        } else {
            Toasty.show(com.zoho.work.drive.kit.core.R.string.wd_check_internet_connection)
        }
    }
}
