@file:JvmName("ZennonixUtils")

package com.zoho.apptics.core

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.Base64
import com.zoho.apptics.core.device.DeviceOrientations
import com.zoho.apptics.core.device.DeviceType
import java.util.Locale
import java.util.UUID

// Device and app facts the modules read; written from their callers (the library's own file is
// not in the tree). Settings come from the application's <meta-data> where a caller needs one.

fun getCurrentTime(): Long = System.currentTimeMillis()

fun Context.getSharedPref(fileName: String): SharedPreferences =
    getSharedPreferences(fileName, Context.MODE_PRIVATE)

private fun Context.metaData(key: String): Any? = try {
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.get(key)
} catch (e: Exception) {
    null
}

/** 1: tracking on by default, other values off; from the meta-data "zennonix_default_tracking". */
fun getDefaultTrackingState(context: Context): Int =
    (context.metaData("zennonix_default_tracking") as? Int) ?: 1

/** 0: users are tracked with their id, other values anonymously. */
fun getAnonymityType(context: Context): Int =
    (context.metaData("zennonix_anonymity_type") as? Int) ?: 0

fun getShowLogState(context: Context): Boolean =
    (context.metaData("zennonix_show_logs") as? Boolean) ?: false

fun getBatteryLevel(context: Context): Int {
    val intent = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
    val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
    return if (level < 0 || scale <= 0) -1 else level * 100 / scale
}

fun isConnected(context: Context): Boolean = getNetworkStatus(context) != 0

/** 0: no network, 1: wifi, 2: mobile, 3: other. */
fun getNetworkStatus(context: Context): Int {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 0
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
        else -> 3
    }
}

fun getEdgeStatus(context: Context): String? = when (getNetworkStatus(context)) {
    1 -> "wifi"
    2 -> "mobile"
    0 -> "offline"
    else -> "other"
}

fun getCountryName(context: Context): String? = getDeviceLocale(context).displayCountry

fun getDeviceLocale(context: Context): Locale = context.resources.configuration.locales[0]

fun getOsVersion(): String? = Build.VERSION.RELEASE

fun getServiceProvider(context: Context): String? =
    (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName

fun getAppVersionName(context: Context): String? = try {
    context.packageManager.getPackageInfo(context.packageName, 0).versionName
} catch (e: PackageManager.NameNotFoundException) {
    null
}

fun getTotalRAM(context: Context): String? {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
    val info = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(info)
    return "${info.totalMem / (1024 * 1024)} MB"
}

fun getTotalROM(): String {
    val stat = StatFs(Environment.getDataDirectory().path)
    return "${stat.totalBytes / (1024 * 1024)} MB"
}

fun getDeviceType(context: Context): DeviceType =
    if (context.resources.configuration.smallestScreenWidthDp >= 600) DeviceType.TABLET else DeviceType.MOBILE

fun getOrientation(context: Context): DeviceOrientations =
    if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        DeviceOrientations.LANDSCAPE else DeviceOrientations.PORTRAIT

/** The app's id at the analytics server, from the meta-data "zennonix_map_id". */
fun Context.getMapId(): String = metaData("zennonix_map_id")?.toString() ?: packageName

fun Context.getApId(): String = metaData("zennonix_ap_id")?.toString() ?: packageName

fun Context.getAppVersionId(): String = getAppVersionName(this) ?: ""

/** Anonymous id of this install, made once and kept. */
fun Context.getAaId(): String {
    val preferences = getSharedPref("zennonix_core")
    return preferences.getString("aaid", null) ?: UUID.randomUUID().toString().also {
        preferences.edit().putString("aaid", it).apply()
    }
}

fun Context.getJwtEncodedPayloadString(payload: String): String =
    Base64.encodeToString(payload.toByteArray(Charsets.UTF_8), Base64.NO_WRAP or Base64.URL_SAFE)

/**
 * [text] encrypted with the analytics server's RSA public key (Base64, X.509): the setting "rsa_key" of the
 * preference file "zennonix_core", else the application's meta-data "zennonix_rsa_key".
 */
fun rsaEncrypt(context: Context, text: String): String {
    val key = context.getSharedPref("zennonix_core").getString("rsa_key", null)
        ?: context.metaData("zennonix_rsa_key")?.toString() ?: throw IllegalStateException("no RSA key")
    val publicKey = java.security.KeyFactory.getInstance("RSA")
        .generatePublic(java.security.spec.X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
    val cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(javax.crypto.Cipher.ENCRYPT_MODE, publicKey) }
    return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

/** [text] (UTF-8) gzipped, as a batch is sent. */
fun gzippedString(context: Context, text: String): ByteArray = java.io.ByteArrayOutputStream().also { bytes ->
    java.util.zip.GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
}.toByteArray()
