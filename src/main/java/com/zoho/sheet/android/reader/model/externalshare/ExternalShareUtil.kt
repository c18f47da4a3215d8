/*
 * Reads values for an external share from a cookie string. One method splits it on semicolons to
 * find an id pair, and the other takes the link id written after the given rid key. Both return
 * null for a null cookie or when nothing matches.
 */
package com.zoho.sheet.android.reader.model.externalshare

import java.util.regex.Pattern

/**
 * Common util methods to be used for external shared sheet
 *
 */
object ExternalShareUtil {
    private fun linkIdPattern(rid: String): String = "$rid=[a-zA-Z0-9-]+"

    fun extractIdsFromCookie(cookie: String?, rid: String): Pair<String, String>? {
        var userId = ""
        var userName = ""
        cookie?.let {
            for (parts in cookie.split(";")) {
                when {
                    parts.contains("_user_uuid=") -> {
                        // A segment holding the marker returns at once with the text before and
                        // after it, untrimmed, so " ab_user_uuid=x" gives (" ab", "x").
                        parts.split("_user_uuid=").takeIf { it.size >=2 }?.let { values -> return Pair<String, String>(values[0], values[1]) }
                    }
                    userId.isEmpty() && parts.contains("$rid=") -> {
                        // Keeps the text after the segment's last '=', and only the first segment
                        // containing the rid key is used.
                        userId = parts.substring(parts.lastIndexOf("=")+1)
                    }
                    userName.isEmpty() && userId.isNotEmpty() && parts.contains("_user_uuid=") -> {
                        userName = parts.substring(parts.lastIndexOf("=")+1)
                    }
                }
                if(userId.isNotEmpty() && userName.isNotEmpty()) {
                    return Pair<String,String>(userId, userName)
                }
            }
            return null
        }
        return null
    }

    fun extractLinkId(cookie: String?, rid: String): String? {
        cookie?.let {
            if (it.isEmpty()) return null
            val pattern = Pattern.compile(linkIdPattern(rid), Pattern.MULTILINE)
            val matcher = pattern.matcher(cookie)
            if (matcher.find()) {
                // Takes the first regex match and drops everything up to its first '=', so rid
                // "r1" in "a=1;r1=ab-9" yields "ab-9".
                return matcher.group(0)?.substringAfter('=')
            }
        }
        return null
    }
}
