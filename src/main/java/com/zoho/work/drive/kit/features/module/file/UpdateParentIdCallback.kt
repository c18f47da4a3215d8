/*
 * Turns a file-and-token function into a token-and-cachedMap callback by binding one fixed file.
 */
package com.zoho.work.drive.kit.features.module.file

import com.zoho.teamdrive.sdk.model.Files
import java.util.HashMap

internal class UpdateParentIdCallback(private val function: (file: Files, oAuth: String) -> Unit, private val fileObject: Files) : (String, HashMap<String,String>) -> Unit{
    override fun invoke(oAuth: String, cachedMap: HashMap<String, String>) {
        // cachedMap is ignored; only the token is passed on.
        function.invoke(fileObject, oAuth)
    }
}
