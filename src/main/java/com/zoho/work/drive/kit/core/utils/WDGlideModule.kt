/*
 * Supplies an empty AppGlideModule subclass, annotated so Glide processes it at build time.
 */
package com.zoho.work.drive.kit.core.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class WDGlideModule : AppGlideModule()
