/*
 * Maps a file name's extension to a drawable resource for its icon, decides from the extension
 * whether a file can get a generated thumbnail or counts as an image, and builds the Glide cache
 * key used when loading a file's thumbnail. Every extension check first takes the extension
 * through FilePathUtils.getExtensionFromName and lowercases it, so matching ignores case. The icon
 * lookup and the two predicates keep separate hard-coded sets, so adding a format means updating
 * each set that should know it.
 */
package com.zoho.work.drive.kit.core.utils

import com.zoho.work.drive.kit.core.R
import com.zoho.meldalor.webservice.data.model.FileInfo
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.EmptySignature
import com.bumptech.glide.signature.ObjectKey

/**
 * Branches are tried top to bottom and the first set holding the extension wins; for example
 * "Report.PDF" becomes "pdf" and returns the PDF icon, while "tiff" also lands on the PDF icon
 * because it sits in that set.
 */
fun drawableThumbResourceByExtension(name:String?,asFolder:Boolean = false):Int{
    val ext = FilePathUtils.getExtensionFromName(name).lowercase()
    return when {
        ext in setOf( "writer", "zw", "zwriter", "zfdoc") -> {
            R.drawable.wd_new_ic_zoho_writer
        }
        ext in setOf( "doc", "odt", "rtf", "docm", "docx", "dotx","epub","pages") -> {
            R.drawable.wd_new_ic_word_document
        }
        ext in setOf( "zsheet", "zohosheet") -> {
            R.drawable.wd_new_ic_zoho_sheet
        }
        ext in setOf( "spreadsheet", "spreadsheets", "csv", "ods", "sxc", "tsv", "xls", "xlsm", "xlsx", "sheet", "numbers") -> {
            R.drawable.wd_new_ic_spreadsheet
        }
        ext in setOf("zohoshow", "zslides") -> {
            R.drawable.wd_new_ic_zoho_show
        }
        ext in setOf("odp", "pot", "pps", "ppt", "potm", "potx", "ppsm", "pptm", "pptx", "key") -> {
            R.drawable.wd_new_ic_presentation
        }
        ext in setOf( "sketch", "bmp", "gif", "jpg", "png", "psd","svg", "ttf", "heic", "jpeg", "webp", "ai") -> {
            R.drawable.wd_new_ic_image
        }
        ext in setOf("3gp", "avi", "flv", "m4v", "mkv", "mp4", "mov", "mpg", "ogv","vob", "wmv", "3gpp", "mpeg", "webm", "webmv", "3g2") -> {
            R.drawable.wd_new_ic_video
        }
        ext in setOf("m4a","m4b", "mp3", "oga", "ogg", "wav", "opus", "webma", "wma") -> {
            R.drawable.wd_new_ic_audio
        }
        ext in setOf("pdf", "tiff") -> {
            R.drawable.wd_new_ic_pdf
        }
        ext in setOf("eml","msg") -> {
            R.drawable.wd_new_ic_mail_blue
        }
        else -> {
            // Single extensions that are not covered by any group set; the developer-file check
            // comes after them, so these icons take precedence over it.
            when {
                ext == "folder" -> {
                    R.drawable.wd_new_ic_folder
                }
                ext == "zip" -> {
                    R.drawable.wd_ic_wd_zip
                }
                ext == "txt" -> {
                    R.drawable.wd_new_ic_text
                }
                ext == "apk" -> {
                    R.drawable.wd_ic_wd_apk
                }
                // The literal is lowercased to match ext, which was already lowercased.
                ext == "DS_Store".lowercase() -> {
                    R.drawable.wd_ic_wd_unknown_file
                }
                FileExtensionUtils.isDeveloperFiles(ext) -> {
                    R.drawable.wd_ic_wd_developer_file
                }
                else -> {
                    // asFolder only matters when no known extension matched, so a folder named
                    // "photos.png" still gets the image icon.
                    if (asFolder){
                        R.drawable.wd_new_ic_folder
                    }else {
                        R.drawable.wd_ic_wd_unknown_file
                    }
                }
            }
        }
    }
}

fun  isExtensionGenerateThumb(name:String?):Boolean{
    val ext = FilePathUtils.getExtensionFromName(name).lowercase()
    // Same formats as the image and video icon sets plus pdf and tiff; audio and office formats
    // are left out.
    return ext in setOf( "sketch", "ai", "3g2", "3gp", "avi", "bmp", "flv", "gif", "jpg", "m4v", "mkv", "mp4", "mov", "mpg", "ogv", "pdf", "png", "psd", "svg", "ttf", "vob", "wmv", "3gpp", "heic", "jpeg", "mpeg", "tiff", "webm", "webp", "webmv")
}

/**
 * Glide uses the returned key to decide whether a cached thumbnail can be reused, so a key change
 * forces a reload.
 */
fun imageSignature(element: FileInfo?,mode:Int = 0): Key {
    val signature: Key = run {
        // A null element or missing time gives 0, which takes the stable branch below and yields
        // the key "" + 0 + mode, e.g. "00" for mode 0.
        val modified = element?.fileAttributes?.modifiedTimeInMillisecond ?: 0L
        val time = System.currentTimeMillis()
        // Files modified within the last minute are keyed by the current time
        if (time - 60_000 < modified) {
            // Files flagged as uploads get Glide's empty signature; any other recent file gets
            // resourceId plus the current time, which differs on each call in a later millisecond,
            // so its cached image is not reused.
            val isUploadFile = element?.fileAttributes?.isUploadFile
            if (isUploadFile == true) EmptySignature.obtain() else ObjectKey((element?.resourceId ?: "") + time)
        } else {
            // For a file modified at 1000 with resourceId "abc" and mode 2, the key is "abc10002";
            // mode lets one file hold separate cache entries.
            ObjectKey((element?.resourceId ?: "") + modified + mode)
        }
    }
    return signature
}

fun isValidImageByExtension(fileName: String):Boolean{
    val ext = FilePathUtils.getExtensionFromName(fileName).lowercase()
    // Narrower than the thumbnail set: no video formats, pdf or tiff.
    return ext in setOf("sketch", "ai", "bmp", "gif", "jpg", "png", "psd", "svg", "ttf", "heic", "jpeg", "webp")
}
