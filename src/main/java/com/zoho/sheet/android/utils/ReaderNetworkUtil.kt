/*
 * Builds the server URLs the reader uses and decides which regional domain they point at. Most
 * builders start from getSheetsUrl, which runs the configured sheet server address through
 * getTransformedDomain, and then append the context path plus endpoint-specific paths and query
 * parameters. getTransformedDomain is the central rewrite. For a signed-in user it asks the OAuth
 * controller to transform the URL and adds ".cn" for a China location. For a signed-out user whose
 * first locale country is in euCountries, it swaps the first ".com" for ".eu". The region checks
 * (isEurope, isChina, isLanguageChinese) read the device configuration's locales, and isEurope
 * also reads the mutable euCountries list.
 */
package com.zoho.sheet.android.utils

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.os.ConfigurationCompat

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

object ReaderNetworkUtil {

    /*===Url _ Begin===*/

    var isOnline: Boolean = false
    /**
     * isEurope compares the uppercased locale country against this list. Both "EL"/"GR" and
     * "UK"/"GB" are present, so either code matches. Because it is a var, reassigning it changes
     * isEurope for every caller.
     */
    var euCountries: List<String> = listOf("BE", "EL", "GR", "LT", "PT", "BG", "ES", "LU", "RO", "CZ", "FR", "HU", "SI", "DK", "HR", "MT", "SK", "DE", "IT", "NL", "FI", "EE", "CY", "AT", "SE", "IE", "LV", "PL", "UK", "GB", "CH", "NO", "IS", "LI")

    /**
     * Inherits the domain rewrite from getSheetsUrl, then appends the context path and the
     * installation-id endpoint.
     */
    @JvmStatic
    fun getACSInstallationIdUrl(context: Context): String {
        var builder: StringBuilder = getSheetsUrl(context)
        builder.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.GET_ACS_API_INSTALLATION_ID)
        return builder.toString()
    }

    /**
     * The parameter is read twice. The non-null assertion on the second read relies on the first
     * check having passed.
     */
    @Throws(Exception::class)
    @JvmStatic
    fun getAuthIdFromUri(uri: Uri): String {
        return if(uri.getQueryParameter("authId") != null) {
            uri.getQueryParameter("authId")!!
        } else {
            throw Exception("unable to find authId")
        }
    }

    /**
     * A property getter takes no arguments, so the context comes from the SpreadsheetHolder
     * singleton. The contacts host is built from urlScheme and then region-transformed.
     */
    @JvmStatic
    val contactsUrl: StringBuilder
        get() {
            val applicationContext = SpreadsheetHolder.getInstance().getApplicationContext()
            return StringBuilder(getTransformedDomain(applicationContext, urlScheme + "://contacts.vendor.example"))
        }

    /**
     * The range is added only when a sheet name is present, and neither value is encoded. Example:
     * rid "abc", sheet "S1", range "A1:B2" gives base + CONTEXT_PATH + COOKBOOK_URL_PATH +
     * "/abc?sheet=S1&range=A1:B2". With an empty sheet name the range is dropped.
     */
    @JvmStatic
    fun getCookbookUrl(context: Context, rid: String, sheetname: String?, range: String?): String {
        val applicationContext = context.getApplicationContext()
        var originalAppUrl = getSheetsUrl(applicationContext).toString() + ZSheetConstants.CONTEXT_PATH+ ZSheetConstants.COOKBOOK_URL_PATH+ "/" + rid
        if(!TextUtils.isEmpty(sheetname)) {
            originalAppUrl += "?sheet=" + sheetname
            if(!TextUtils.isEmpty(range))
                originalAppUrl += "&range=" + range
        }
        return originalAppUrl
    }

    @JvmStatic
    fun getCurrentDomain(context: Context): String {
        var url = getSheetsUrl(context).toString()
        url = getTransformedDomain(context, url)
        return if (url.lastIndexOf(".") >= 0) url.substring(url.lastIndexOf(".")) else ""
    }

    /**
     * @Use [getSheetsUrl] instead for all /sheet requests
     */
    @Deprecated("use {@link #getSheetsUrl(Context)} instead for all /sheet requests")
    @JvmStatic
    fun getDocsUrl(context: Context): StringBuilder {
        // This host is still used as a comparison target by isAppLink and isPublishedUrl.
        return StringBuilder(getTransformedDomain(context, urlScheme + "://docs.vendor.example"))
    }

    @JvmStatic
    fun getExportUrl(context: Context, rid: String?, extension: String?): StringBuilder {
        // The logged string comes from its own getSheetsUrl call, so logging does not add anything
        // to the builder that is returned.
        ZSLogger.LOGD("exportUrl", " " + getSheetsUrl(context).append(ZSheetConstants.CONTEXT_PATH).append("/api/v2/download/").append(rid).append("?format=").append(extension).append("&method=workbook.download"))
        val exportUrl = getSheetsUrl(context)
        exportUrl.append(ZSheetConstants.CONTEXT_PATH)
        exportUrl.append("/api/v2/download/")
        exportUrl.append(rid)
        exportUrl.append("?format=")
        exportUrl.append(extension)
        exportUrl.append("&method=workbook.download")

        // The check ignores case and accepts both "pdf" and ".pdf". A null extension fails both
        // comparisons and skips this branch.
        if(extension.equals("pdf", true) || extension.equals(".pdf", true)) {
            val pageSetting = JSONObject()
            pageSetting.put("printType","WORKBOOK");
            pageSetting.put("Orientation",0);
            pageSetting.put("addGridLines",false);
            pageSetting.put("addChart",true);
            pageSetting.put("addImage",true);
            pageSetting.put("addButton",true);
            // Starts as the raw JSON, so if URL encoding throws, the unencoded settings are
            // appended instead.
            var settingValue = pageSetting.toString()
            try {
                settingValue = URLEncoder.encode(pageSetting.toString(), "UTF-8");
            } catch (e: UnsupportedEncodingException) {
            }
            exportUrl.append("&page_settings=")
            exportUrl.append(settingValue)

        }
        return exportUrl
    }

    /**
     * orgId is appended only when it is neither null nor empty. The fixed proxy and "a" parameters
     * are sent every time.
     */
    @JvmStatic
    fun getImportUrl(context: Context, orgId: String?): StringBuilder {
        val importUrl = getSheetsUrl(context)
        importUrl.append(ZSheetConstants.CONTEXT_PATH)
        importUrl.append("/import.do?proxyURL=newimport")
        importUrl.append("&a=774")
        if (!orgId.isNullOrEmpty()) {
            importUrl.append("&orgId=")
            importUrl.append(orgId)
        }
        return importUrl
    }

    /**
     * URL builder for MExport endpoints.
     * Pass [externalShareHost] for External Share.
     */
    @JvmStatic
    fun getMExportUrl(
        context: Context,
        rid: String,
        extension: String?,
        externalShareHost: String? = null,
        cookie: String? = null,
        sheetname: String?,
        remoteZuid: String? = null
    ) = StringBuilder().apply {

        // Neither base URL carries a query string here, because getCookbookUrl receives null sheet
        // and range. That is why the parameter list below opens with "?". The external-share base
        // skips the region rewrite.
        append(
            if (externalShareHost != null) getExternalShareUrl(rid, externalShareHost)
            else getCookbookUrl(context, rid, null, null)
        )

        // A null or empty remoteZuid falls back to the signed-in user's zuid. The same zuid is
        // used for RMNAME and for the rsid lookup.
        val zuid = if (remoteZuid.isNullOrEmpty()) UserDataContainer.getInstance().userZuid else remoteZuid
        // The sheet name is encoded once and sent under both currentSheet and currSheetName. The
        // cookie only chooses the parameter name: "&rid=" when non-null, "&doc=" otherwise. Its
        // value is never appended.
        append("?")
            .append("currentSheet=")
            .append(Uri.encode(sheetname))
            .append("&currSheetName=")
            .append(Uri.encode(sheetname))
            .append("&ftype=")
            .append(extension)
            .append("&version=")
            .append("&proxyURL=")
            .append("mexport")
            .append("&action=")
            .append("270")
            .append("&RMNAME=")
            .append(zuid)
            .append("&skipL7Check=")
            .append("true")
            .append(if (cookie != null) "&rid=" else "&doc=")
            .append(rid)

        // rsid is added only when a raw client id exists for that zuid. The lookup runs twice,
        // once to test and once to append.
        if (UserDataContainer.getInstance().getRawClientId(zuid) != null) {
            append("&rsid=")
                .append(UserDataContainer.getInstance().getRawClientId(zuid))
        }
    }

    /**
     * Sheets base, context path and the notification registration endpoint, returned as a finished
     * string.
     */
    @JvmStatic
    fun getNotificationRegistrationUrl(context: Context): String {
        val sheetsUrl : StringBuilder = getSheetsUrl(context)
        return sheetsUrl.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.REGISTER_APP_FOR_NOTIFICATION).toString()
    }

    @JvmStatic
    fun getOneTimeImportUrl(context: Context): StringBuilder {
        // The sign-in state is read once and chooses the path. builder is the same object as
        // importUrl, because append returns its receiver.
        val isUserSignedIn: Boolean = IAMOAuthController.getInstance().isUserSignedIn()
        val importUrl : StringBuilder = getSheetsUrl(context)
        // Signed-in users get the authenticated import path, others the viewer import path
        val builder: StringBuilder
        if (isUserSignedIn) {
            importUrl.append(ZSheetConstants.CONTEXT_PATH)
            builder = importUrl.append("/authremotedoc.do?devicetype=handheld")
        } else {
            importUrl.append(ZSheetConstants.CONTEXT_PATH)
            builder = importUrl.append("/importview.do?proxyURL=viewer&file=import&mode=handheld")
        }
        return builder
    }

    /**
     * Appends the literal "/sheet/open/" rather than CONTEXT_PATH. rid goes in unencoded.
     */
    @JvmStatic
    fun getProtectedSheetUrl(context: Context, rid: String?) = getSheetsUrl(context).append("/sheet/open/").append(rid).toString()

    /**
     * The query parameter wins. Otherwise the third path segment is used. Example:
     * "/sheet/open/abc123" splits into [sheet, open, abc123] and yields "abc123". With two or
     * fewer segments and no rid parameter, an Exception is thrown.
     */
    @Throws(Exception::class)
    @JvmStatic
    fun getRidFromUri(uri: Uri): String {
        return if(uri.getQueryParameter("rid") != null) {
            uri.getQueryParameter("rid")!!
        } else if (uri.pathSegments.size > 2) {
            uri.pathSegments[2]
        } else {
            throw Exception("unable to find rid")
        }
    }

    /**
     * Returns a new builder on every call, so appends made by one caller never leak into another
     * URL.
     */
    @JvmStatic
    fun getSheetsUrl(context: Context): StringBuilder {
        return StringBuilder(getTransformedDomain(context, sheetServerUrl))
    }

    /**
     * The spreadsheet server's address: the system property "sheet.server.url" (default http://localhost:8768, the
     * stand-in of stubs/servers/sheetserver).
     */
    @JvmStatic
    val sheetServerUrl: String
        get() = System.getProperty("sheet.server.url", "http://localhost:8768")

    @JvmStatic
    fun getTransformedDomain(context: Context, incomingDomain: String): String {
        val sInstance: IAMOAuthController = IAMOAuthController.getInstance()
        ZSLogger.LOGD(ReaderNetworkUtil::class.java.simpleName, "getTransformedDomain incoming $incomingDomain ${sInstance.isUserSignedIn()}")
        var transformedDomain = incomingDomain
        if (sInstance.isUserSignedIn()) {
            // A null result from transformURL keeps the incoming URL.
            val transformedUrl = sInstance.transformURL(incomingDomain)
            if (transformedUrl != null) {
                transformedDomain = transformedUrl
            }
            // The location test ignores case. The contains check stops ".cn" from being appended
            // twice on repeated calls.
            if (sInstance.currentUserLocation() != null && sInstance.currentUserLocation().equals("cn", true) && !transformedDomain.contains(".cn")) {
                return "$transformedDomain.cn"
            } else {
                ZSLogger.LOGD(ReaderNetworkUtil::class.java.simpleName, "getTransformedDomain converted $transformedDomain")
                return transformedDomain
            }
        } else {
            if (isEurope(context)) {
                if (incomingDomain.contains(".com")) {
                    val domain = incomingDomain.replaceFirst(Regex("\\.com(?=[/:?#]|$)"), ".eu")
                    val eventProps: MutableMap<String, String> = HashMap()
                    eventProps["transformed domain "] = domain
                    JanalyticsEventUtil.addEvent("getTransformedDomain", "zsandroid_doclisting", eventProps)
                    transformedDomain = domain
                } else {
                    // A European user whose domain has no ".com" keeps the original domain, and
                    // only an analytics event records it.
                    val eventProps: MutableMap<String, String> = HashMap()
                    eventProps["domain"] = incomingDomain
                    JanalyticsEventUtil.addEvent("unknown domain", "zsandroid_doclisting", eventProps)
                }
            }
            return transformedDomain
        }
    }

    @JvmStatic
    fun getUrlImportUrl(context: Context, encodedXLSUrl: String): StringBuilder {

        // The caller must pass an already-encoded URL, because it is appended as-is. Signed-out
        // users get the viewer path with "url=", and signed-in users get the authenticated path
        // with "xurl=".
        val isLoggedIn: Boolean = IAMOAuthController.getInstance().isUserSignedIn()
        var result = getSheetsUrl(context)
        val builder: StringBuilder = if (!isLoggedIn) {
            result.append(ZSheetConstants.CONTEXT_PATH)
            result.append("/importview.do?proxyURL=viewer&mode=handheld&url=")
        } else {
            result.append(ZSheetConstants.CONTEXT_PATH)
            result.append("/authremotedoc.do?devicetype=handheld&xurl=")
        }
        result = builder.append(encodedXLSUrl)
        return result
    }

    /**
     * Every host built in this object is prefixed with this scheme.
     */
    @JvmStatic
    val urlScheme: String
        get() = ZSheetConstants.URL_SCHEME

    @JvmStatic
    fun getVersionInfoUrl(context: Context): String {
        ZSLogger.LOGD(ReaderNetworkUtil::class.java.simpleName, "getVersionInfoUrl ")
        // Transforms the server address directly and adds "/" without CONTEXT_PATH. The result is
        // base/VERSION_INFO_PATH_URL?VERSON_INFO_PARAM_MODE=VERSION_INFO_PARAM_MODE_VALUE.
        val builder = StringBuilder(getTransformedDomain(context, sheetServerUrl)).append("/")
        return builder.append(ZSheetConstants.VERSION_INFO_PATH_URL).append("?").append(ZSheetConstants.VERSON_INFO_PARAM_MODE).append("=").append(ZSheetConstants.VERSION_INFO_PARAM_MODE_VALUE).toString()
    }

    @JvmStatic
    fun getWMSDomainFetchUrl(context: Context, domain: String?): String {
        ZSLogger.LOGD(ReaderNetworkUtil::class.java.simpleName, "getWMSDomainFetchUrl $domain")

        // An explicit domain is used raw, with only the scheme in front and no region rewrite. A
        // null domain falls back to the transformed server address.
        return StringBuilder(if (domain == null) getTransformedDomain(context, sheetServerUrl)
        else urlScheme + "://" + domain).append("/").append( ZSheetConstants.WMS_DOMAIN_FETCH_URL_PATH).toString()
    }

    /**
     * Returns a bare host name, not a URL. For a signed-in user with a base domain, a "cn"
     * location takes priority (".cn" is added unless present), then a European locale forces the
     * fixed EU host, and otherwise the user's base domain is used. Without sign-in or a base
     * domain, the choice is only between the EU host and the default host.
     */
    @JvmStatic
    fun getWMSTransformedDomain(context: Context): String {
        val instance = IAMOAuthController.getInstance()
        return if(instance.isUserSignedIn() && instance.currentUserBaseDomain() != null) {
            val sb = StringBuilder(instance.currentUserBaseDomain().toString())
            if("cn".equals(instance.currentUserLocation(), true) && !sb.toString().contains(".cn")) {
                instance.currentUserBaseDomain().toString() + ".cn"
            } else {
                if(isEurope(context)) {
                    "vendor.eu.example"
                } else {
                    instance.currentUserBaseDomain().toString()
                }
            }
        } else {
            if(isEurope(context)) {
                "vendor.eu.example"
            } else {
                "vendor.example"
            }
        }
    }

    @JvmStatic
    fun isAppLink(context: Context, data: Uri?) : Boolean {
        var returnValue = false
        // A null Uri or a missing host returns false without any lookups.
        if(data != null && data.host != null) {
            // Only scheme and host are kept, so path and port are dropped before the exact
            // comparisons. The docs, sheets and meldalor URLs on the right pass through the same
            // getTransformedDomain, so both sides use the same regional domain.
            val domain = getTransformedDomain(context, urlScheme + "://" + data.host)
            ZSLogger.LOGD(ReaderNetworkUtil::class.java.simpleName, "isAppLink $domain")
            if (domain == getDocsUrl(context).toString() ||
                domain == getSheetsUrl(context).toString() ||
                domain == getMeldalorUrl(context).toString() ||
                isPublishedUrl(context, data.toString(), null)
            ) {
                returnValue = true
            }
        }
        return returnValue
    }

    @JvmStatic
    fun isChina(context: Context): Boolean {
        // getDisplayName() uses the default locale, so this match only succeeds when the zone name
        // is rendered in English.
        if (TimeZone.getDefault().getDisplayName().equals("China Standard Time")) {
            return true
        } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val configuration: Configuration = context.resources.configuration
            val country: String = configuration.locale.country
            val language: String = configuration.locale.language
            // Locale.CHINA and Locale.TAIWAN share the language "zh", so any Chinese-language
            // locale qualifies. For example, zh_HK returns true through the language test.
            if (country == Locale.CHINA.getCountry() || country == Locale.TAIWAN.getCountry() || language == Locale.CHINA.getLanguage() || language == Locale.TAIWAN.getLanguage()) {
                return true
            }
        } else {
            val configuration: Configuration = context.resources.configuration
            val locales = configuration.getLocales()
            // The empty-string guards skip locales that carry no country or no language before the
            // comparisons.
            if (locales.get(0).getCountry() != "" && (Locale.CHINA.getCountry() == locales.get(0).getCountry() || Locale.TAIWAN.getCountry() == locales.get(0).getCountry())) {
                return true
            } else if (locales.get(0).getLanguage() != "" && (Locale.CHINA.getLanguage() == locales.get(0).getLanguage() || Locale.TAIWAN.getLanguage() == locales.get(0).getLanguage())) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isLanguageChinese(context: Context): Boolean {
        // Checks only the language of the first configured locale. It therefore also returns true
        // for Taiwan or Hong Kong Chinese locales.
        val configuration: Configuration = context.resources.configuration
        val firstLocale = ConfigurationCompat.getLocales(configuration).get(0)
        if(Locale.CHINA.getLanguage() == firstLocale.language) {
            return true
        }
        return false
    }

    @Deprecated("Use NetworkStateReceiverCallback")
    @JvmStatic
    fun isUserOnline(context: Context): Boolean {
        // A connecting network also counts as online. The result is not stored in isOnline.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        ZSLogger.LOGD("NetworkUtil","Is User Online : "+(networkInfo != null && networkInfo.isConnectedOrConnecting));
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    fun getChartViewAction(context: Context): String {
        // Sheets base, context path and the chart view action, returned as a string.
        val chartViewAction: StringBuilder = getSheetsUrl(context)
        return chartViewAction.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.CHART_VIEW_ACTION).toString()
    }

    fun getEncodedHtml(html: String?): String {
        // Uri.encode percent-encodes everything except unreserved characters, so the result is
        // safe for a query value.
        return Uri.encode(html)
    }

    /**
     * A null host falls back to the fixed external host. No region transformation is applied,
     * unlike the builders based on getSheetsUrl.
     */
    fun getExternalShareUrl(
        rid: String?,
        host: String?
    ) = "${urlScheme}://${host?:"meldalor.vendorexternal.example"}${ZSheetConstants.CONTEXT_PATH}${ZSheetConstants.COOKBOOK_URL_PATH}/${rid}"


    /**
     * The formula name is appended unencoded with ".html". For example, "SUM" ends the URL with
     * "SUM.html".
     */
    fun getFormulaDescriptionUrl(context: Context, formulaName: String): String {
        val url = getSheetsUrl(context)
        return url.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.FORMULA_DESCRIPTION_URL_PATH).append(formulaName + ".html").toString()
    }

    /**
     * An external share host is used raw with the scheme. Without one, the region-transformed
     * sheets base is used.
     */
    fun getImageUploadUrl(context: Context, externalShareHost:String?): String {
        if(externalShareHost != null) {
            val url = StringBuilder(urlScheme + "://" + externalShareHost)
            return url.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.IMAGE_UPLOAD_PATH).toString()
        } else {
            val url = getSheetsUrl(context)
            return url.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.IMAGE_UPLOAD_PATH).toString()
        }
    }

    /**
     * Any digit triggers the fallback. For example, Spanish for Latin America, "es" + "_" + "419",
     * becomes "en_US".
     */
    fun getLocaleAsString(locale: Locale): String {
        var localeString: String = locale.getLanguage() + "_" + locale.getCountry()
        var isLocaleContainsNumbers: Boolean = !TextUtils.isEmpty(localeString) && localeString.toCharArray().any { it.isDigit() }
        if (isLocaleContainsNumbers)
            localeString = "en_US"
        ZSLogger.LOGD("NetworkUtil", "getLocaleAsString "+localeString);
        return localeString
    }

    /**
     * Returns a new map on each call, so callers may add entries without affecting one another.
     */
    fun getOAuthParams(): HashMap<String, String> {
        val paramsMap: HashMap<String, String> = HashMap()
        paramsMap.put("is_android", "true")
        return paramsMap
    }

    /**
     * The preview engine host goes through the same region rewrite as the other vendor hosts.
     */
    fun getPreviewEngineUrl(context: Context) = StringBuilder(getTransformedDomain(context, urlScheme + "://previewengine.vendor.example"))

    /**
     * The host is taken as given, with no region rewrite, and rid is appended after the publish
     * path.
     */
    fun getPublishedDocUrl(rid: String, host: String?): String {
        return urlScheme + "://" + host +
            ZSheetConstants.CONTEXT_PATH +
            ZSheetConstants.PUBLISH_URL_PATH +
            "/" + rid
    }

    /**
     * Sign-in state chooses between the authenticated and unauthenticated remote paths. Both
     * variants end with "?device=android".
     */
    fun getRemoteWorkbookUrl(context: Context, docId: String?): String {
        val isUserSignedIn = IAMOAuthController.getInstance().isUserSignedIn()
        var urlBuilder: StringBuilder = getSheetsUrl(context)
        if (isUserSignedIn) {
            // For authenticated doc
            urlBuilder.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.AUTHENTICATED_REMOTE_URL_PATH).append("/").append(docId)
        } else {
            // For non-authenticated doc
            urlBuilder.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.UNAUTHENTICATED_REMOTE_URL_PATH).append("/").append(docId)
        }
        urlBuilder.append("?device=").append("android")
        return urlBuilder.toString()
    }

    fun getStaticJSfileDownloadURL(context: Context): String {
        // STATIC_SERVER_PATH is treated as a host, so it is region-transformed before the
        // compressed file path is added.
        val builder = StringBuilder(getTransformedDomain(context, urlScheme + "://" + ZSheetConstants.STATIC_SERVER_PATH))
        return builder.append(ZSheetConstants.COMPRESSED_FILE_PATH).toString()
    }

    /**
     * Unlike getTransformedDomain, this takes the region code explicitly and ignores sign-in and
     * locale. A null domain, or a URL without ".com", is returned unchanged.
     */
    fun getTransformedDomainUrl(url: String, domain: String?): String {
        var url = url
        ZSLogger.LOGD("NetworkUtil", "getTransformedDomainUrl : $domain");
            if (url.contains(".com") && domain != null) {
                url = if (domain == "cn" || domain == "au") {
                    url.replaceFirst(Regex("\\.com(?=[/:?#]|$)"), ".com." + domain)
                } else {
                    url.replaceFirst(Regex("\\.com(?=[/:?#]|$)"), "." + domain)
                }
            }
        return url
    }

    fun getMeldalorUrl(context: Context): StringBuilder {
        // Used as a comparison target by isAppLink and isPublishedUrl.
        return StringBuilder(getTransformedDomain(context, urlScheme + "://meldalor.vendor.example"))
    }

    fun isEurope(context: Context): Boolean {
        // Only the first configured locale counts. Its country is uppercased before lookup, so a
        // lowercase code still matches.
        val locale = ConfigurationCompat.getLocales(context.resources.configuration).get(0)
        val country: String = locale.country
        return euCountries.contains(country.uppercase(Locale.getDefault()))
    }

    fun isPublishedUrl(context: Context, referrer: String, rid: String?): Boolean {
        var referrer = referrer
        if(!referrer.contains(urlScheme)) {
            referrer = "$urlScheme://$referrer"
        }
        // The first, second and fourth tests require an exact match with base + CONTEXT_PATH +
        // PUBLISH_URL. The third accepts any string containing PUBLISH_URL_PATH anywhere.
        return (referrer == getDocsUrl(context).toString()+ZSheetConstants.CONTEXT_PATH+ZSheetConstants.PUBLISH_URL ||
                referrer == getSheetsUrl(context).toString()+ZSheetConstants.CONTEXT_PATH+ZSheetConstants.PUBLISH_URL ||
                referrer.contains(ZSheetConstants.PUBLISH_URL_PATH) ||
                referrer == getMeldalorUrl(context).toString()+ZSheetConstants.CONTEXT_PATH+ZSheetConstants.PUBLISH_URL)

    }
}
