package com.zoho.work.drive.kit.features.fragments

import com.zoho.work.drive.kit.core.base.base.BaseFragment

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.work.drive.kit.core.helper.ApiSdkHelper
import com.zoho.work.drive.kit.core.utils.ImageUtils
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.work.drive.kit.features.R
import com.zoho.work.drive.kit.features.databinding.WdAttachFilesLayoutBinding

import signature.DrawGridComponent

class AttachFilesFragment : BaseFragment(),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    lateinit var mAttachFilesLayoutBinding:WdAttachFilesLayoutBinding

    private var enableAttachment = false
    private var selectedTeamAccessLevel = 34
    private var mTeamAccessLevel = -1

    /**
     * Reads mAttachFilesLayoutBinding, so the binding must be assigned first or the lateinit
     * access throws.
     */
    private fun initToolBar(layoutView:View){
        val toolbar =layoutView.findViewById<Toolbar>(R.id.activity_file_list_toolbar)

        // With no attached context the theme can't be read, so the default close icon is used.
        toolbar.setNavigationIcon(context?.let {
            if (isDarkTheme(it)) ImageUtils.getToolbarCloseButtonWhite() else
                ImageUtils.getToolbarCloseButton()
        } ?: ImageUtils.getToolbarCloseButton())
        toolbar.setNavigationOnClickListener {

            Logger.print("-----Check AttachFilesFragment initToolBar OnClickListener 2---------")
            closeCurrentFragment(true)
        }
       mAttachFilesLayoutBinding.toolbarDoneButton.setOnClickListener {
           Logger.print("-----Check AttachFilesFragment initToolBar OnClickListener toolbarDoneButton--------")
       }
        mAttachFilesLayoutBinding.toolbarDoneButton.setOnClickListener(this)

    }

    /**
     * True only for an explicit night mode; an undefined night mode counts as light.
     */
    private fun isDarkTheme(context: Context): Boolean {
        return (context.resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }

    private fun setSelectedImage(files:Files){
        val imageUrl = ImageUtils.configureFileThumbnailUrl(files.thumbnailUrl,3)

        val mThumbnailIcon = ImageUtils.getImageThumbnailIconFromFiles(files)

        // A null thumbnail URL means there is no remote preview, so the local file-type icon is
        // loaded instead.
        if(imageUrl != null){
            // resourceId is asserted non-null here, so a file without one throws before any token
            // request is made.
            ApiSdkHelper.getOAuthToken("" ,files.resourceId!! , object : GetOAuthTokenCallback{
                override fun getOAuthTokenCallback(oAuthToken: String?) {
                    // The token is joined with '&', so it follows whatever query parameters
                    // imageUrl already carries.
                    val tokenUrl = imageUrl+"&zdauth_version=v2&oauthtoken="+oAuthToken
                    // The token callback can arrive after the fragment has detached; context is
                    // then null and the image load is skipped.
                    context?.let {
                        Glide.t(it)
                            .u(tokenUrl).J0(false)
                            .x0(mThumbnailIcon)
                            .m(mThumbnailIcon)
                            .h()
                            .i()
                            .g(DiskCacheStrategy.e)
                            .G0(DrawGridComponent(files.resourceId))
                            .x1(mAttachFilesLayoutBinding.selectedImage)
                    }
                }
            })
        } else {
            context?.let {
                Glide.t(it)
                    .u(mThumbnailIcon).J0(false)
                    .x0(mThumbnailIcon)
                    .m(mThumbnailIcon)
                    .h()
                    .i()
                    .g(DiskCacheStrategy.e)
                    .G0(DrawGridComponent(files.resourceId))
                    .x1(mAttachFilesLayoutBinding.selectedImage)
            }

        }

    }

    /**
     * Only ever shows the text and never hides it; nothing appears while enableAttachment is
     * false.
     */
    private fun showAttachmentExceedText() {
        if(enableAttachment) {
            mAttachFilesLayoutBinding.attachmentsExceedTxt.visibility = View.VISIBLE
        }
    }

    private fun showFolderDownloadText() {
        if(enableAttachment) {
            mAttachFilesLayoutBinding.foldersDownloadTxt.visibility = View.VISIBLE
        }
    }

    private fun showOrgAccessLevel() {
        mAttachFilesLayoutBinding.wdOrgAccessLevelText.visibility = View.VISIBLE
        mAttachFilesLayoutBinding.wdOrgAccessLevel.visibility = View.VISIBLE
    }

    private fun showTeamAccessLevel() {
        mAttachFilesLayoutBinding.wdTeamAccessLevelText.visibility = View.VISIBLE
        mAttachFilesLayoutBinding.wdTeamAccessLevel.visibility = View.VISIBLE
    }

    /**
     * Locks the copy option by dropping its listener and click handling, then greys its text and
     * checkbox tint.
     */
    private fun stopCopyCheckBoxClick() {
        Logger.print("-----Check AttachFilesFragment initItemView Visibility stopCopyCheckBoxClick-----")
        mAttachFilesLayoutBinding.attachAsCopyCheckBox.setOnClickListener(null)
        mAttachFilesLayoutBinding.attachAsCopyTitle.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
        mAttachFilesLayoutBinding.attachAsCopyContent.setTextColor(resources.getColor(R.color.wd_darktheme_disable_color))
        mAttachFilesLayoutBinding.attachAsCopyCheckBox.isClickable =false

        mAttachFilesLayoutBinding.attachAsCopyCheckBox.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.wd_darktheme_disable_color))
    }


}
