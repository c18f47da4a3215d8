/*
 * Stateless helpers for file and user display. They detect native writer, sheet and show documents
 * from the extension, type or icon class, URL-encode strings and map role ids to string resources.
 * They also derive avatar initials and a text colour, and pick an organization logo URL. The only
 * shared data is a fixed palette of avatar colours.
 */
package com.zoho.work.drive.kit.core.utils

import android.text.TextUtils

import com.zoho.teamdrive.sdk.model.Files
import com.zoho.work.drive.kit.core.R

import java.net.URLEncoder
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object DocsUtil {
    /**
     * Returns whether the file is a native writer, sheet or show document
     */
    @JvmStatic
    fun isZohoFileFormat(files: Files?): Boolean {
        // A null file yields false; otherwise a single case-insensitive match among the ten checks
        // is enough.
        if (files == null)
            return false
        val extn = files.getExtn()
        val type = files.getType()
        val icon = files.getIconClass()

        return (extn.equals("zwriter", ignoreCase = true)
                || type.equals("writer", ignoreCase = true)
                || icon.equals("writer", ignoreCase = true)
                || extn.equals("zsheet", ignoreCase = true)
                || type.equals("zohosheet", ignoreCase = true)
                || icon.equals("sheet", ignoreCase = true)
                || extn.equals("zshow", ignoreCase = true)
                || extn.equals("zslides", ignoreCase = true)
                || type.equals("zohoshow", ignoreCase = true)
                || icon.equals("show", ignoreCase = true))
    }

    @JvmStatic
    fun encodeUrl(url: String?): String? {
        // Uses form encoding with UTF-8, so spaces become '+'; any exception, including the one a
        // null url causes, returns null.
        return try {
            URLEncoder.encode(url, "UTF-8")
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Palette indexed by avatarTextColorValue, whose modulo assumes exactly ten entries.
     */
    private val colorArray = arrayOf(
        "#dc4242",
        "#4990e2",
        "#4ad4b6",
        "#da3549",
        "#d5783b",
        "#7d54d6",
        "#e259a6",
        "#50e3c2",
        "#db8d5a",
        "#cee14a"
    )

    fun accessLevels(roleId: Int?): Int {
        // The match is on the raw id; 5, any unknown id and null all fall back to the edit label.
        val data: Int = when (roleId) {
            3 -> R.string.wd_share_team_members_organize
            5 -> R.string.wd_share_team_members_edit
            34 -> R.string.wd_share_team_members_view
            7 -> R.string.wd_upload
            6 -> R.string.wd_share_team_members_view_comment
            4 -> R.string.wd_bottom_sheet_share
            33 -> R.string.wd_share_edit_field_values
            else -> R.string.wd_share_team_members_edit
        }
        return data
    }

    @JvmStatic
    fun getInitialStrings(originalString: String?): String {
        // Null and empty input both return an empty string without logging.
        if (originalString == null) return ""
        if (TextUtils.isEmpty(originalString)) return ""

        val p = Pattern.compile("\\b[0-9a-zA-Z]") // first letter or digit of each word
        val m = p.matcher(originalString)
        val builder = StringBuilder()

        while (m.find()) {
            builder.append(m.group())
        }

        // One or two initials are kept as found, but three or more keep only the first: "Team
        // Drive" gives "TD", while "My Team Drive" gives "M".
        val initial = if (builder.toString().length > 2) {
            builder.toString().substring(0, 1)
        } else {
            builder.toString()
        }
        Logger.print("-----Check DocsUtil DocsUtil getInitialStrings:" + initial, "", 3)
        return initial.uppercase(Locale.getDefault())

    }


    /**
     * Returns the organization logo image url, preferring thumb, then stamp, then original
     * @param orgLogoUrlMap org logo image url map.
     * @return the logo image url from logo image url map, or null if none is present.
     */
    fun getOrganizationLogo(orgLogoUrlMap: HashMap<String, String>?): String? {
        var url: String? = null
        try {
            // Keys are tried in the order thumb, stamp, original, and the first one present is
            // used.
            url = if (orgLogoUrlMap != null && orgLogoUrlMap.containsKey("thumb")) {
                orgLogoUrlMap["thumb"]
            } else if (orgLogoUrlMap != null && orgLogoUrlMap.containsKey("stamp")) {
                orgLogoUrlMap["stamp"]
            } else {
                // A null map, or one with none of the three keys, returns null early.
                if (orgLogoUrlMap == null || !orgLogoUrlMap.containsKey("original")) {
                    return url
                }
               orgLogoUrlMap["original"]

            }
        } catch (e: Exception) {
            val TAG = javaClass.simpleName
            Logger.print("getOrganizationLogo Exception:", e, TAG)
        }
        return url
    }


    /**
     * Returns the roles for team members in a workspace
     * @param roleId The role of a team member.
     * @return The string resource id of the team member's role.
     */
    fun workSpaceUserRoles(roleId: Int): Int {
        // Ids 6 and 34 are both shown as viewer; any id other than 1, 2, 6 or 34 is shown as
        // editor.
        return when (roleId) {
            1 -> R.string.wd_docs_role_admin
            2 -> R.string.wd_docs_role_organizer
            6, 34 -> R.string.wd_docs_role_viewer
            else -> R.string.wd_docs_role_editor
        }

    }

    @JvmStatic
    fun removeFirstChar(input: String?): String? {
        // Only one leading '@' is stripped, input without one is returned unchanged, and null
        // stays null.
        return input?.removePrefix("@")
    }
    @JvmStatic
    fun avatarTextColorValue(email: String?): String {
        return try {
            // The colour depends only on the email length modulo 10, with null counted as length
            // 0; for example, a 23-character email picks index 3, "#da3549".
            colorArray[(email ?: "").length % 10]
        } catch (e: Exception) {
            R.color.wd_color_fab_green.toString()
        }
    }


}
