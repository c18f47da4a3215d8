/*
 * Reads the app's own version code from the package manager and returns -1 if the lookup throws.
 */
package com.zoho.sheet.android.utils

import android.content.Context
import android.os.Build

class ClientUtilR {

    companion object {

        // Function to fetch the version code of your app
        @JvmStatic
        fun getVersionCode(context: Context) : Int{
            try {
                val pInfo = context.applicationContext.packageManager.getPackageInfo(context.applicationContext.packageName, 0)
                // From API 28 the long version code is cast to Int, which keeps only its low 32
                // bits. Older releases read the int field directly.
                return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode.toInt() else pInfo.versionCode
            }catch (e:Exception){
                ZSLogger.LOGD(ClientUtilR::class.java.simpleName,"Error while getting version")
                return -1
            }
        }
    }
}
