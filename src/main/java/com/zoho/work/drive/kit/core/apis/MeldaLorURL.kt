/*
 * Builds the endpoint and download URLs the kit uses as plain strings, from a base address, a
 * region or domain key and a resource id. baseUrl is read through
 * CoreModule.authHelper.transformUrl on every access, and many endpoints in getRequiredURL start
 * from it. Download addresses pass through appendDownloadUserAgent, which adds the x-dl-agent
 * query parameter. Nothing is cached, so each call sees the current result of transformUrl.
 */
package com.zoho.work.drive.kit.core.apis

import android.webkit.URLUtil
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.utils.Logger
import com.zoho.meldalor.webservice.data.model.FileInfo
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

/**
 * Holds no stored state; every member computes its value when called.
 */
object MeldaLorURL {

    /**
     * Recomputed on each read. If transformUrl gives a string that URLUtil does not accept as a
     * URL, the fixed default is returned instead.
     */
    val baseUrl : String
        get() {
            val tempURL = CoreModule.authHelper.transformUrl("https://meldalor.zoho.com/")
            return if (URLUtil.isValidUrl(tempURL)) tempURL else "https://meldalor.zoho.com/"
        }

    /**
     * Fixed key that every domain switch in getRequiredURL matches on.
     */
    val zohoBaseDomain
        get() = "zoho.com"


    fun appendDownloadUserAgent( inputUrl: String?, isDefaultValueParam: Boolean= true): String? {
        return inputUrl?.let {
            inputUrl +( if(isDefaultValueParam)"&" else"?") + "x-dl-agent=Android"
        }
    }

    fun getBaseURLForExternalShareURL(baseDomain: String): String{
        // Lowercasing with Locale.ENGLISH keeps matching the same under any device locale, so "EU"
        // reaches the "eu" branch.
        return when(baseDomain.lowercase(Locale.ENGLISH)){
            "cn" -> "https://meldalor.zohopublic.com.cn"
            "au" -> "https://meldalor.zohopublic.com.au"
            "eu" -> "https://meldalor.zohopublic.eu"
            "in" -> "https://meldalor.zohopublic.in"
            "jp" -> "https://meldalor.zohoexternal.jp"
            // without baseUrl's trailing "/", as the others: callers append "/links/..."
            "local"->baseUrl.removeSuffix("/")
            else -> "https://meldalor.zohoexternal.com"
        }
    }

    /**
     * A null domain is matched as an empty string. Like any unknown key or "li", it yields the
     * external download host.
     */
    fun getExternalShareDownloadURL(domain:String?, fileResourceID:String): String{
        return when((domain?:"").lowercase(Locale.ENGLISH)){
            "cn" -> "https://files.zohopublic.com.cn/public/meldalor-public/download/$fileResourceID"
            "au" -> "https://files.zohopublic.com.au/public/meldalor-public/download/$fileResourceID"
            "eu" -> "https://download.zohopublic.eu/public/meldalor-public/download/$fileResourceID"
            "in" -> "https://download.zohopublic.in/public/meldalor-public/download/$fileResourceID"
            "jp" -> "https://download.zohopublic.jp/public/meldalor-public/download/$fileResourceID"
            "li" -> "https://files.zohoexternal.com/public/meldalor-external/download/$fileResourceID"
            else -> "https://files.zohoexternal.com/public/meldalor-external/download/$fileResourceID"
        }
    }


    /**
     * Maps a numeric urlType to one endpoint and inserts resourceId as given, so a null id becomes
     * the text "null". conversionEngineType and isFromExternalShare appear only in the log line.
     * The result is logged before it is returned.
     */
    fun getRequiredURL(
        urlType: Int,
        resourceId: String?,
        conversionEngineType: Int = 0,
        isFromExternalShare: Boolean = false
    ): String {
        Logger.print(
            "getRequiredURL urlType = [" + urlType + "], resourceId = [" + resourceId + "], conversionEngineType = [" + conversionEngineType + "], isFromExternalShare = [" + isFromExternalShare + "]",
            this::class.java.simpleName
        )
        // urlType selects the endpoint; unknown types fall back to the preview data URL
        val returnedURL = when (urlType) {
            550 -> baseUrl + "/api/v1/roles"
            120 -> baseUrl + "/pushnotification/getinsid"
            121 -> baseUrl + "/pushnotification/registration"
            // Both types share the contacts-host file download path. 123 adds the t, fs and nps
            // query parameters.
            118, 119 ->  {CoreModule.authHelper.transformUrl("https://contacts.zoho.com") + "/file/download?ID=" + resourceId}
            123 ->  {CoreModule.authHelper.transformUrl("https://contacts.zoho.com") + "/file/download?t=user&ID=" + resourceId + "&fs=thumb&nps=404"}
            124 -> baseUrl + "/download/" + resourceId
            3007 -> CoreModule.authHelper.transformUrl("https://downloadserver.zoho.com") + "/meldalor/previewdata/" + resourceId
            // Passes false because this URL has no query yet, so the agent parameter opens one
            // with "?". 116 does the same on the downloadserver host.
            3008 -> appendDownloadUserAgent(CoreModule.authHelper.transformUrl("https://download.zoho.com") + "/v1/meldalor/previewdata/" + resourceId, false)
            122, 504, 3009 -> appendDownloadUserAgent(when (zohoBaseDomain) {
                "zoho.com" -> "https://download-accl.$zohoBaseDomain/v1/meldalor/previewdata/${resourceId}?orig=true"
                "zoho.in" -> "https://download.zoho.in/v1/meldalor/previewdata/${resourceId}?orig=true"
                "zoho.com.cn" -> "https://download.zoho.com.cn/v1/meldalor/previewdata/${resourceId}?orig=true"
                "zoho.com.au" -> "https://download.zoho.com.au/v1/meldalor/previewdata/${resourceId}?orig=true"
                "zoho.eu" -> "https://download.zoho.eu/v1/meldalor/previewdata/${resourceId}?orig=true"
                "zoho.jp" -> "https://download.zoho.jp/v1/meldalor/previewdata/${resourceId}?orig=true"
                else -> "https://download-accl.$zohoBaseDomain/v1/meldalor/previewdata/${resourceId}?orig=true"
            })
            554 -> baseUrl + "/getappproperty.do?prop_key=OFFLINE_ENABLED_TEAMIDS"
            116 -> appendDownloadUserAgent(CoreModule.authHelper.transformUrl("https://downloadserver.zoho.com") + "/v1/meldalor/previewdata/" + resourceId, false)
            // Preview-engine PDF path for each domain. The cn and eu branches return the
            // previewdata download path instead, without the agent parameter.
            3020,
                3025,
                3026,
                -> {
                when(zohoBaseDomain){
                    "zoho.com" ->"https://previewengine-accl."+ zohoBaseDomain+"/pdf/WD/$resourceId"
                    "zoho.in" ->"https://previewengine."+ zohoBaseDomain+"/pdf/WD/$resourceId"
                    "zoho.com.cn" -> "https://download.zoho.com.cn/v1/meldalor/previewdata/${resourceId}"
                    "zoho.com.au" -> "https://previewengine.zoho.com.au/pdf/WD/$resourceId"
                    "zoho.eu" -> "https://download.zoho.eu/v1/meldalor/previewdata/${resourceId}"
                    "zoho.jp" ->"https://previewengine.zoho.jp/pdf/WD/$resourceId"
                    else->"https://previewengine-accl."+ zohoBaseDomain+"/pdf/WD/$resourceId"
                }
            }

            // Uses the same domain table as the PDF case, but on the image path.
            3027,
                3028,
                3029,
                3030,-> {
                when(zohoBaseDomain){
                    "zoho.com" ->"https://previewengine-accl."+ zohoBaseDomain+"/image/WD/$resourceId"
                    "zoho.in" ->"https://previewengine."+ zohoBaseDomain+"/image/WD/$resourceId"
                    "zoho.com.cn" -> "https://download.zoho.com.cn/v1/meldalor/previewdata/${resourceId}"
                    "zoho.com.au" -> "https://previewengine.zoho.com.au/image/WD/$resourceId"
                    "zoho.eu" -> "https://download.zoho.eu/v1/meldalor/previewdata/${resourceId}"
                    "zoho.jp" ->"https://previewengine.zoho.jp/image/WD/$resourceId"
                    else->"https://previewengine-accl."+ zohoBaseDomain+"/image/WD/$resourceId"
                }
            }

            // Builds a full download path rather than preview data, in the same way as the
            // 122/504/3009 case: "?orig=true" plus the agent parameter.
            508 -> {
                appendDownloadUserAgent(when (zohoBaseDomain) {
                    "zoho.com" ->"https://download-accl."+ zohoBaseDomain +"/v1/meldalor/download/${resourceId}?orig=true"
                    "zoho.in" -> "https://download.zoho.in/v1/meldalor/download/${resourceId}?orig=true"
                    "zoho.com.cn" -> "https://download.zoho.com.cn/v1/meldalor/download/${resourceId}?orig=true"
                    "zoho.com.au" -> "https://download.zoho.com.au/v1/meldalor/download/${resourceId}?orig=true"
                    "zoho.eu" -> "https://download.zoho.eu/v1/meldalor/download/${resourceId}?orig=true"
                    "zoho.jp" -> "https://download.zoho.jp/v1/meldalor/download/${resourceId}?orig=true"
                    else -> "https://download-accl.$zohoBaseDomain/v1/meldalor/download/${resourceId}?orig=true"
                })
            }
            108 -> {
                baseUrl+"writer/api/v1/documents/"+ resourceId + "?format=pdf"
            }
            else -> baseUrl + "/previewdata/" + resourceId
        }?:""

        Logger.print(
            "getRequiredURL: urlType: $urlType " + "returns " + returnedURL,
            this::class.java.simpleName
        )

        return returnedURL
    }


    fun getTopLevelDomainFromURL(url: String?): String {
        return try {
            (url ?: "").contains(baseUrl)
            val host = URL(url ?: "").host
            host.split(".").last()
        }catch (e: MalformedURLException){
            Logger.print("getTopLevelDomainFromURL throws", e, this::class.java.simpleName)
            return "com"
        }
    }

    /**
     * Chooses a PDF source from fileAttributes.resourceType. The listed types go to the export
     * API, 2002 goes to the writer endpoint, and 2102 goes to the sheet download with its
     * page_settings parameter. A null fileAttributes or any other type returns defaultDownloadUrl,
     * which defaults to the file's downloadUrl or an empty string.
     */
    fun pdfDownloadUrlOf(fileInfo: FileInfo, defaultDownloadUrl: String = fileInfo.fileAttributes?.downloadUrl ?: ""): String {
        return when(fileInfo.fileAttributes?.resourceType){
            2001, 2022, 2032, 2030, 2101, 2201 -> baseUrl + "api/v1/export/${fileInfo.resourceId}?extension=pdf"
            2002 -> baseUrl + "writer/api/v1/documents/"+ fileInfo.resourceId + "?format=pdf"
            2102 -> "https://sheet.zoho.com/sheet/api/v2/download/${fileInfo.resourceId}?format=pdf&method=workbook.download&page_settings=%7B%22printType%22%3A%22WORKBOOK%22%2C%22Orientation%22%3A0%2C%22addGridLines%22%3Afalse%2C%22addChart%22%3Atrue%2C%22addImage%22%3Atrue%2C%22addButton%22%3Atrue%7D"
            else -> defaultDownloadUrl
        }

    }
}
