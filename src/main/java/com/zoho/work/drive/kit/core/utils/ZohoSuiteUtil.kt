package com.zoho.work.drive.kit.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Whether the suite's editors that open a drive file are on the device (an activity answers the
 * intent the file list sends each of them), and their store pages when they are not.
 */
object ZohoSuiteUtil {

    private fun canOpen(context: Context?, intent: Intent): Boolean =
        context?.packageManager?.queryIntentActivities(intent, 0)?.isNotEmpty() ?: false

    @JvmStatic
    fun checkZohoSheet(context: Context?): Boolean =
        canOpen(context, Intent("com.zoho.sheet.android.OPEN_DOCUMENT").setPackage("com.zoho.sheet.android"))

    @JvmStatic
    fun checkZohoWriter(context: Context?): Boolean =
        canOpen(context, Intent(Intent.ACTION_VIEW, Uri.parse("zohowriter://open")))

    @JvmStatic
    fun checkZohoShow(context: Context?): Boolean = canOpen(context, Intent("com.zoho.show.app"))

    private fun openStore(context: Context?, query: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(query)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.print("-----Check ZohoSuiteUtil no store for $query", ZohoSuiteUtil::class.java.simpleName, 1)
        }
    }

    @JvmStatic
    fun openZohoSheetPlayStore(context: Context?) = openStore(context, "com.zoho.sheet.android")

    @JvmStatic
    fun openZohoWriterPlayStore(context: Context?) = openStore(context, "zoho writer")

    @JvmStatic
    fun openZohoShowPlayStore(context: Context?) = openStore(context, "zoho show")
}
