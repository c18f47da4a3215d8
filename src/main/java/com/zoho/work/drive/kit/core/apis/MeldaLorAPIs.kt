/*
 * Opens HTTPS connections for a given URL and method, with 30-second connect and read timeouts and
 * one of several header sets. The header sets are plain, cookie-based for external shares, OAuth
 * Authorization alone, OAuth with a content type, or writer-specific. Every method calls connect()
 * before returning, so the caller gets a live connection and can no longer change its request
 * properties. Network failures are logged and rethrown as a plain Exception carrying a user-facing
 * message. Connection refusals and timeouts become "Request Timed Out", and any other IOException
 * becomes the unable-to-connect message.
 */
package com.zoho.work.drive.kit.core.apis

import com.zoho.work.drive.kit.core.utils.Logger
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

object MeldaLorAPIs {

    fun getConnection(url: String?, method: String?): HttpsURLConnection {
        try {
            // A malformed url throws MalformedURLException, which is an IOException, so it
            // surfaces as the unable-to-connect message rather than as a timeout.
            val downloadUrl = URL(url)
            // The cast expects an https URL; an http URL raises ClassCastException, which none of
            // the handlers below catch, so it reaches the caller unchanged.
            val urlConnection = downloadUrl.openConnection() as HttpsURLConnection
            urlConnection.requestMethod = method
            urlConnection.connectTimeout = 30000
            urlConnection.readTimeout = 30000
            urlConnection.setRequestProperty("User-Agent","Zoho Docs/")
            urlConnection.connect()
            return urlConnection
        } catch (e: ConnectException) {
            Logger.print("getConnection ConnectException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: SocketTimeoutException) {
            Logger.print("getConnection SocketTimeoutException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: IOException) {
            Logger.print("getConnection IOException:" + e, this.javaClass.simpleName, 1)
            throw Exception("We were unable to connect to the server.")
        }
    }

    /**
     * External-share variant: the only credential is the raw cookie string, and contentType is
     * sent both as Accept and as Content-type.
     */
    fun getConnectionForExternalShare(url: String?, method: String?, cookieData:String?, contentType: String?,IS_DOWNLOAD_SERVER_API : Boolean): HttpsURLConnection {
        try {
            val downloadUrl = URL(url)
            val urlConnection = downloadUrl.openConnection() as HttpsURLConnection
            urlConnection.requestMethod = method
            urlConnection.connectTimeout = 30000
            urlConnection.readTimeout = 30000
            urlConnection.setRequestProperty("User-Agent","Zoho Docs/")
            urlConnection.addRequestProperty("Cookie",cookieData)
            urlConnection.setRequestProperty("Accept", contentType)
            urlConnection.setRequestProperty("Content-type", contentType)

            // The oauth-service and oauth-scope headers are added only for download-server calls;
            // otherwise the request carries just the cookie and content headers.
            if (IS_DOWNLOAD_SERVER_API) {
                urlConnection.addRequestProperty("oauth-service", "TeamDrive")
                urlConnection.addRequestProperty("oauth-scope", "files")
            } else {
                Logger.print("getConnectionForExternalShare IS_DOWNLOAD_SERVER_API FALSE------", "", 1)
            }

            urlConnection.connect()
            return urlConnection
        } catch (e: ConnectException) {
            Logger.print("getConnectionForExternalShare ConnectException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: SocketTimeoutException) {
            Logger.print("getConnectionForExternalShare SocketTimeoutException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: IOException) {
            Logger.print("getConnectionForExternalShare IOException:" + e, this.javaClass.simpleName, 1)
            throw Exception("We were unable to connect to the server.")
        }
    }
    /**
     * Minimal OAuth variant: oAuthtoken is sent unchanged as the Authorization value, so it must
     * already include whatever scheme prefix the server expects.
     */
    fun getOAuthConnection(url: String?, method: String?, oAuthtoken: String): HttpsURLConnection {
        try {
            val downloadUrl = URL(url)
            val urlConnection = downloadUrl.openConnection() as HttpsURLConnection
            urlConnection.requestMethod = method
            urlConnection.connectTimeout = 30000
            urlConnection.readTimeout = 30000
            urlConnection.setRequestProperty("User-Agent","Zoho Docs/")
            urlConnection.addRequestProperty("Authorization",oAuthtoken)
            urlConnection.connect()
            return urlConnection
        } catch (e: ConnectException) {
            Logger.print("getOAuthConnection ConnectException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: SocketTimeoutException) {
            Logger.print("getOAuthConnection SocketTimeoutException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: IOException) {
            Logger.print("getOAuthConnection IOException:" + e, this.javaClass.simpleName, 1)
            throw Exception("We were unable to connect to the server.")
        }
    }
    /**
     * Overload with non-null parameters that adds Accept and Content-type and, for download-server
     * calls, the oauth-service and oauth-scope headers; Kotlin selects it over the three-argument
     * version by argument count.
     */
    fun getOAuthConnection(url: String, method: String, oAuth: String, contentType: String, IS_DOWNLOAD_SERVER_API: Boolean): HttpsURLConnection {
        // These log lines record the URL, method, content type and flag before any connection is
        // attempted, but not the token.
        Logger.print("getOAuthConnection downloadURL:$url", "", 1)
        Logger.print("getOAuthConnection apiMethodType:$method", "", 1)
        Logger.print("getOAuthConnection contentType:$contentType", "", 1)
        Logger.print("getOAuthConnection IS_DOWNLOAD_SERVER_API:$IS_DOWNLOAD_SERVER_API", "", 1)
        try {
            val downloadUrl = URL(url)
            val urlConnection = downloadUrl.openConnection() as HttpsURLConnection
            urlConnection.requestMethod = method
            urlConnection.connectTimeout = 30000
            urlConnection.readTimeout = 30000
            urlConnection.setRequestProperty("User-Agent","Zoho Docs/")
            urlConnection.addRequestProperty("Authorization", oAuth)

            urlConnection.setRequestProperty("Accept", contentType)
            urlConnection.setRequestProperty("Content-type", contentType)

            if (IS_DOWNLOAD_SERVER_API) {
                Logger.print("getOAuthConnection IS_DOWNLOAD_SERVER_API TRUE------", "", 1)
                urlConnection.addRequestProperty("oauth-service", "TeamDrive")
                urlConnection.addRequestProperty("oauth-scope", "files")
            } else {
                Logger.print("getOAuthConnection IS_DOWNLOAD_SERVER_API FALSE------", "", 1)
            }
            urlConnection.connect()
            return urlConnection
        } catch (e: ConnectException) {
            Logger.print("getOAuthConnection ConnectException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: SocketTimeoutException) {
            Logger.print("getOAuthConnection SocketTimeoutException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: IOException) {
            Logger.print("getOAuthConnection IOException:" + e, this.javaClass.simpleName, 1)
            throw Exception("We were unable to connect to the server.")
        }
    }

    /**
     * Writer requests use exactly one credential: with isFromExternalShare, the external-share
     * cookie; otherwise, the OAuth header plus a fixed ZDT_IPRC=1 cookie. So oAuth is ignored in
     * the first case and externalShareCookie in the second.
     */
    fun getWriterConnection(url: String, method: String, oAuth: String ,isFromExternalShare:Boolean=false,externalShareCookie:String?=null): HttpsURLConnection {
        try {
            Logger.print("getWriterConnection() called with: url = $url, method = $method, isFromExternalShare = $isFromExternalShare",this.javaClass.simpleName)
            val downloadUrl = URL(url)
            val urlConnection = downloadUrl.openConnection() as HttpsURLConnection
            urlConnection.requestMethod = method
            urlConnection.connectTimeout = 30000
            urlConnection.readTimeout = 30000
           // Only the external-share branch sets the User-Agent; the OAuth branch leaves the
           // platform default in place.
           if (isFromExternalShare){
               urlConnection.setRequestProperty("User-Agent","Zoho Docs/")
               urlConnection.addRequestProperty("Cookie",externalShareCookie)
           }else{
               // setRequestProperty here and addRequestProperty for Authorization each touch a
               // different header, so the order of the two calls does not matter.
               urlConnection.setRequestProperty("Cookie","ZDT_IPRC=1")
               urlConnection.addRequestProperty("Authorization",oAuth)
           }
            // Connecting here means the writer caller also receives an already-open connection and
            // cannot add headers afterwards.
            urlConnection.connect()
            return urlConnection
        } catch (e: ConnectException) {
            Logger.print("getWriterConnection ConnectException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: SocketTimeoutException) {
            Logger.print("getWriterConnection SocketTimeoutException:" + e, this.javaClass.simpleName, 1)
            throw Exception("Request Timed Out")
        } catch (e: IOException) {
            Logger.print("getWriterConnection IOException:" + e, this.javaClass.simpleName, 1)
            throw Exception("We were unable to connect to the server.")
        }
    }
}
