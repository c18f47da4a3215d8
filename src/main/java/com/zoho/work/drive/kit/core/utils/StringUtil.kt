/*
 * Converts strings for display and transport: UTF-8 URL encoding and decoding, Base64 chosen by
 * API level, a file extension read from a Content-Disposition value, two-letter uppercase
 * initials, and middle-ellipsis shortening of long file names. Each helper is stateless, and null
 * input gives an empty result, except that a failed URL conversion returns null.
 */
package com.zoho.work.drive.kit.core.utils

import android.os.Build
import android.util.Log
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import java.util.regex.Matcher
import java.util.regex.Pattern

object StringUtil {
    const val EMPTY_STRING = ""
    /**
     * Null is decoded as an empty string, and any decoding failure is logged and returned as null.
     */
    fun decodeUrl(value: String?): String? {
        return try {
            URLDecoder.decode(value ?: EMPTY_STRING, "UTF-8")
        } catch (e: Exception) {
            Logger.print("-----Check DocsUtil decodeUrl: ${e.localizedMessage}", StringUtil::class.java.simpleName, Log.DEBUG)
            null
        }
    }

    fun getContentDispositionFileExtension(input: String?): String {
        var extension: String? = null
        if(input != null) {
            // Captures the text after filename=, without optional quotes, so attachment;
            // filename="report.v2.pdf" gives report.v2.pdf and then pdf. With no match the whole
            // input is kept, so the extension comes from its last dot, or is the whole input if it
            // has no dot.
            val fileName = "(?i)^.*filename=\"?([^\"]+)\"?.*\$".toRegex().replaceFirst(input, "$1")
            if(fileName != null)
                extension = fileName.substringAfterLast(".")
        }

        return extension ?: ""
    }

    fun getInitialStrings(title: String?): String? {
        if(title == null)
            return ""
        // Matches the first ASCII letter or digit at each word start, so "my draft notes" collects
        // mdn and returns MD.
        val pattern: Pattern = Pattern.compile("\\b[\\da-zA-Z]")
        val matcher: Matcher = pattern.matcher(title)
        val array = StringBuilder()
        while (matcher.find()) {
            array.append(matcher.group())
        }
        return array.let {
            if(array.toString().length > 2)
                it.substring(0, 2).uppercase()
            else
                it.toString().uppercase()
        }
    }

    fun getInitials(username: String?): String {
        return username?.take(2).let { it }?.uppercase() ?: ""
    }


    fun truncate(fileName: String?): String {
        if (fileName == null) {
            return EMPTY_STRING
        }
        val startCharCount = 15
        val endCharCount = 10
        val middleEllipsis = "..."
        // Names over 22 characters keep their first 15 and last 10 characters around the ellipsis.
        return if (fileName.length > 22) {
            fileName.take(startCharCount) + middleEllipsis + fileName.takeLast(endCharCount)
        } else {
            fileName
        }
    }

    fun encodeUrl(value: String?): String? {
        return try {
            URLEncoder.encode(value ?: EMPTY_STRING, "UTF-8")
        } catch (e: Exception) {
            Logger.print("-----Check DocsUtil encodeUrl: ${e.localizedMessage}", StringUtil::class.java.simpleName, Log.DEBUG)
            null
        }
    }

    fun decodeFromBase64(encodedString: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String(Base64.getDecoder().decode(encodedString))
        } else {
            String(android.util.Base64.decode(encodedString.toByteArray(Charsets.UTF_8), android.util.Base64.DEFAULT))
        }
    }

    fun encodeToBase64(value: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Base64.getEncoder().encodeToString(value.toByteArray(Charsets.UTF_8))
        else
            android.util.Base64.encodeToString(value.toByteArray(Charsets.UTF_8), android.util.Base64.DEFAULT)
    }

}
