/*
 * Singleton that empties the ZS folder under the app cache directory and logs each file's delete
 * result.
 */
package com.zoho.sheet.android.utils

import android.content.Context

import java.io.File

class ShareImageUtil private constructor(){

    fun deleteLeftoverFiles(context: Context){
        val filePath = File(context.cacheDir.toString()+File.separator+"ZS/")
        if (!filePath.exists()) {
            return
        }else {
            // A null listing skips the loop. Subfolders that are not empty are not deleted
            // recursively, so their delete logs false.
            filePath.listFiles()?.let {
                for (file: File in it) {
                    ZSLogger.LOGD("SHAREIMAGEUTIL", file.name + " status - " + file.delete())
                }
            }
        }
    }

    companion object{
        val instance = ShareImageUtil()
    }
}
