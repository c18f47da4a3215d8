/*
 * Prepares the preview screen from its intent: theme, base URL, session and image endpoint. It
 * then creates the shared view model and inflates the layout.
 */
package com.zoho.graphikos.slideshow.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.document.DocumentLoadViewModel
import app.resources.drawables.SlideViewModelFactory
import config.UrlConfig
import helper.FilePreviewHelper
import session.SessionManager
import slideshow.R

class ShowPreviewActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the chosen theme applies to the window and its views.
        setTheme(if (FilePreviewHelper.themeId() != null) FilePreviewHelper.themeId()!! else R.style.Theme_ShowPreview)
        super.onCreate(savedInstanceState)
        UrlConfig.baseUrl = FilePreviewHelper.baseUrl()
        // The intent must carry authId; a missing extra throws here.
        val authId = intent.getStringExtra("authId")!!
        SessionManager.setSession(authId, FilePreviewHelper.baseUrl())

        // Creating the view model here with its factory lets the fragment later fetch it from the
        // activity without supplying one.
        ViewModelProvider(this, SlideViewModelFactory()).get(DocumentLoadViewModel::class.java)
        // Published documents fetch images from the public endpoint, and all others from the
        // mobile one.
        UrlConfig.imagePath = if(intent.getBooleanExtra("isPublished", false)) {
            "/publicimage.do"
        } else {
            "/m_image.do"
        }
            setContentView(R.layout.activity_main_sp)
    }
}
