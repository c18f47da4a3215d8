package com.zoho.sheet.android.reader.feature.export

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger

/**
 * Saves a workbook, exported by the sheet server in the chosen format (xlsx, ods, csv, pdf), into
 * the device's Downloads folder through the system DownloadManager.
 */
object ExportUtil {

    /**
     * showInDownloads makes the finished file show in the downloads notification, which is done
     * for users without their own sheet app to open it from.
     */
    @JvmStatic
    fun exportFileToDevice(context: Context, format: String, rid: String, workbookName: String?, showInDownloads: Boolean) {
        val fileName = (workbookName ?: rid) + "." + format
        val url = StringBuilder(ReaderNetworkUtil.getCookbookUrl(context, rid, null, null))
            .append("?ftype=").append(format)
            .append("&proxyURL=").append("mexport")
            .append("&action=").append("270")
            .append("&doc=").append(rid)
            .append("&RMNAME=").append(UserDataContainer.getInstance().userZuid)
            .toString()
        ZSLogger.LOGD("ExportUtil", "exportFileToDevice $format $url")
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(
                if (showInDownloads) DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                else DownloadManager.Request.VISIBILITY_VISIBLE
            )
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }
}
