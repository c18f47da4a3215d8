package com.zoho.work.drive.kit.core.utils

import com.bumptech.glide.annotation.GlideModule
import w8.b_2

/**
 * The annotation makes Glide's annotation processor pick this class up as the app's Glide module.
 */
@GlideModule
class WDGlideModule : b_2()
