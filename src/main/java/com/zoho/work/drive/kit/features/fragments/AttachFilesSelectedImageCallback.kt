/*
 * A two-argument callback that takes an OAuth token and a header map and loads imageUrl into the
 * fragment's selectedImage view through ImageUtils, using the given drawable resource.
 */
package com.zoho.work.drive.kit.features.fragments

import com.zoho.work.drive.kit.core.utils.ImageUtils
import com.zoho.work.drive.kit.core.utils.Logger

internal class AttachFilesSelectedImageCallback(
    private val imageUrl: String, private val fragment: AttachFilesFragment,
    private val drawable: Int
) : Function2<String, HashMap<String, String>, Unit> {

    override fun invoke(oAuthToken: String, iamHashMap: HashMap<String, String>) {
        Logger.print("-----Check AttachFilesFragment setSelectedImage imageUrl:$imageUrl")
        // The fragment's binding and context are read only when the callback is invoked.
        ImageUtils.setImageViewGlideUrl(
            imageUrl, fragment.mAttachFilesLayoutBinding.selectedImage, drawable, fragment.context, 10, oAuthToken, iamHashMap
        )
    }
}
