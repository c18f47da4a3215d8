/*
 * Turns server mention maps into MentionData, rewrites mention tokens in HTML into desk tags and
 * converts colour ints, hex and rgb() strings. It also wires toolbar and visibility buttons and
 * loads content with an OAuth token when it holds images. The replace functions look up the output
 * of parseMentions by id, and replaceAllMentions runs the user, team and ticket passes in that
 * order.
 */
package app.richtext.editor

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView

import com.zoho.desk.provider.callbacks.ZDCallback
import com.zoho.desk.provider.callbacks.ZDResult
import com.zoho.desk.provider.exceptions.ZDBaseException
import com.zoho.desk.provider.utils.oAuthTokenCheckOnMainThread
import com.zoho.desk.richtexteditor.ZDMentionType
import com.zoho.desk.richtexteditor.ZDRichTextEditor
import com.zoho.desk.richtexteditor.ZDRtElements

import app.ui.helpers.AppUtils
import res.AttrResources

import java.util.Locale
import java.util.regex.Pattern

import retrofit2.Call

internal object RichTextUtils {
internal fun parseFloatOrZero(value: String?): Float = value?.toFloatOrNull() ?: 0f

/**
 * Alpha is ignored, so 0x80FF0000 and 0xFFFF0000 match.
 */
internal fun isSameColor(value: Int, color: Int): Boolean =
    if (value == color) true
    else Color.red(value) == Color.red(color) && Color.green(value) == Color.green(color) && Color.blue(value) == Color.blue(color)

/**
 * With invert each channel is mirrored, so (12, 34, 56) becomes (243, 221, 199).
 */
internal fun colorFromRgb(r: Int, g: Int, b: Int, invert: Boolean): Int =
    if (invert) Color.rgb(255 - r, 255 - g, 255 - b) else Color.rgb(r, g, b)

/**
 * Transparent is handled apart because toHexString(0) is "0", too short for substring(2);
 * otherwise the first two hex digits are dropped, so 0xFFFF0000 gives "#ff0000".
 */
internal fun colorIntToHexString(color: Int): String =
    if (color == Color.TRANSPARENT) "#00000000" else "#${Integer.toHexString(color).substring(2)}"

internal fun colorIntToHex(color: Int): String = colorIntToHexString(color)

/**
 * &nbsp; becomes a space first so it never turns into &amp;nbsp;, and & is escaped before the rest
 * so the entities they add are not escaped again.
 */
internal fun escapeHtml(text: String): String = text
    .replace("&nbsp;", " ")
    .replace("&", "&amp;")
    .replace("\"", "&quot;")
    .replace("'", "&#39;")
    .replace("<", "&lt;")
    .replace(">", "&gt;")
    .replace("[", "&#91;")
    .replace("]", "&#93;")

internal fun parseMentions(mentions: ArrayList<HashMap<String, Any>>): ArrayList<MentionData> =
    ArrayList<MentionData>().also { result ->
        mentions.forEach { m ->
            var name = ""
            var id = ""
            // After the branches this value is upper-cased into ZDMentionType, so a type with no
            // matching constant makes valueOf throw.
            val type = m["type"].toString()
            if (type == ZDMentionType.AGENT.value) {
                // firstName and lastName are joined with a space, absent parts becoming empty,
                // then trimmed: only "Ann" gives "Ann"; "name" is used when neither key exists.
                // For the id, zuid wins over id.
                name = if (m.containsKey("firstName") || m.containsKey("lastName"))
                    "${m["firstName"]?.toString() ?: ""} ${m["lastName"]?.toString() ?: ""}"
                else if (m.containsKey("name")) m["name"]?.toString() ?: "" else ""
                name = name.trim()
                if (m.containsKey("zuid")) id = m["zuid"]?.toString() ?: ""
                else if (m.containsKey("id")) id = m["id"]?.toString() ?: ""
            } else if (type == ZDMentionType.TEAM.value || type != ZDMentionType.TICKET.value) {
                name = m["name"].toString(); id = m["id"].toString()
            } else {
                name = if (m.containsKey("entityNumber")) m["entityNumber"].toString() else m["name"].toString()
                id = m["id"].toString()
            }
            result.add(MentionData().apply {
                this.id = id; this.name = name
                this.photoUrl = m["photoURL"]?.toString()
                this.type = ZDMentionType.valueOf(type.uppercase(Locale.ROOT))
            })
        }
    }

internal fun replaceUserMentions(html: String, mentions: ArrayList<MentionData>): String {
    var result = html
    // The matcher scans the original html while result is rebuilt; each matched token is replaced
    // everywhere, and one whose id is not in mentions stays unchanged. "zsu[@user:42]zsu" yields
    // id "42".
    val pattern = Pattern.compile("zsu\\[@user:[0-9a-zA-Z-_]+\\]zsu", Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(result)
    while (matcher.find()) {
        val group = matcher.group()
        val id = group.replace("zsu[@user:", "").replace("]zsu", "")
        val mention = mentions.find { it.id == id } ?: continue
        result = result.replace(group, "<desk class='deskMobile' type-attr='${ZDMentionType.AGENT.value}' id-attr='$id' name-attr='${escapeHtml(mention.name)}' ondblclick='onBackPressed()' style='color: blue;'>${escapeHtml(mention.name)}</desk>&nbsp")
    }
    return result
}

internal fun replaceTeamMentions(html: String, mentions: ArrayList<MentionData>): String {
    var result = html
    val pattern = Pattern.compile("zsu\\[@team:[0-9]+_[0-9a-zA-Z_\\-\\.\\$@\\?\\,\\:\\'\\/\\!\\P{InBasicLatin}\\s]+\\]zsu", Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(result)
    while (matcher.find()) {
        val group = matcher.group()
        // "zsu[@team:123_Sales]zsu" splits into ["123", "Sales"] and is looked up by "123"; a name
        // holding another underscore gives more parts, so the token is left as is.
        val parts = group.replace("zsu[@team:", "").replace("]zsu", "").split("_")
        if (parts.size == 2) {
            val mention = mentions.find { it.id == parts[0] } ?: continue
            result = result.replace(group, "<desk class='deskMobile' type-attr='${ZDMentionType.TEAM.value}' id-attr='${mention.id}' name-attr='${escapeHtml(mention.name)}' ondblclick='onBackPressed()' style='color: blue;'> ${escapeHtml(mention.name)}</desk>&nbsp")
        }
    }
    return result
}

internal fun replaceTicketMentions(html: String, mentions: ArrayList<MentionData>): String {
    var result = html
    val pattern = Pattern.compile("zsu\\[#[0-9]+:[0-9a-z]+:[0-9]+\\]zsu", Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(result)
    while (matcher.find()) {
        val group = matcher.group()
        // From "zsu[#12:abc:34]zsu" the parts are ["#12", "abc", "34"], and "abc" is matched
        // against the mention id.
        val parts = group.replace("zsu[", "").replace("]zsu", "").split(":")
        if (parts.size > 1) {
            val mention = mentions.find { it.id == parts[1] } ?: continue
            result = result.replace(group, "<desk class='deskMobile' type-attr='${ZDMentionType.TICKET.value}' id-attr='${mention.id}' name-attr='${escapeHtml(mention.name)}' ondblclick='onBackPressed()' style='color: blue;'> #${escapeHtml(mention.name)}</desk>&nbsp")
        }
    }
    return result
}

internal fun replaceAllMentions(html: String, mentions: ArrayList<MentionData>): String =
    replaceTicketMentions(replaceTeamMentions(replaceUserMentions(html, mentions), mentions), mentions)

/**
 * INVISIBLE (4) maps to |4 - 8| = 4 and stays unchanged; target copies the anchor's new value.
 */
internal fun bindVisibilityToggle(button: View, target: View, anchor: View) {
    button.setOnClickListener {
        // switches between VISIBLE (0) and GONE (8)
        anchor.visibility = Math.abs(anchor.visibility - View.GONE)
        target.visibility = anchor.visibility
    }
}

internal fun tintIcon(imageView: ImageView, active: Boolean) {
    // SRC_IN tints only the icon's drawn shape, in the accent colour when active.
    val colorId = if (active) AttrResources.colorAccent else android.R.attr.textColorPrimary
    imageView.setColorFilter(AppUtils.getThemeColor(imageView.context, colorId), PorterDuff.Mode.SRC_IN)
}

internal fun bindToolbarButtons(editor: ZDRichTextEditor, findView: (ZDRtElements) -> View) {
    ZDRtElements.values().forEach {
        // findView is called for every element, including those that fall to else and get no
        // listener.
        val view = findView(it)
        val listener = when (it) {
            ZDRtElements.BOLD -> View.OnClickListener { editor.applyBold() }
            ZDRtElements.ITALIC -> View.OnClickListener { editor.applyItalic() }
            ZDRtElements.UNDERLINE -> View.OnClickListener { editor.applyUnderline() }
            ZDRtElements.STRIKE -> View.OnClickListener { editor.applyStrike() }
            // COLOR requests the current text colour instead of applying a style.
            ZDRtElements.COLOR -> View.OnClickListener { editor.getTextColor() }
            ZDRtElements.BULLET -> View.OnClickListener { editor.applyBullet() }
            ZDRtElements.NUMBERING -> View.OnClickListener { editor.applyNumbering() }
            else -> return@forEach
        }
        view.setOnClickListener(listener)
    }
}

/**
 * Expects "rgb(" followed by three integers: "rgb(12, 34, 56)" skips spaces, moves to the next
 * slot at each comma and collects "12", "34", "56"; a missing or non-numeric part makes toInt
 * throw.
 */
internal fun parseRgbColor(colorValue: String, invert: Boolean): Int {
    val rgb = arrayOf("", "", "")
    var index = 0
    // starts after the leading "rgb("
    for (i in 4 until colorValue.length) {
        when {
            colorValue[i] == ' ' -> continue
            colorValue[i] == ',' -> index++
            colorValue[i] == ')' -> break
            else -> rgb[index] += colorValue[i]
        }
    }
    return colorFromRgb(rgb[0].toInt(), rgb[1].toInt(), rgb[2].toInt(), invert)
}

@Suppress("UNCHECKED_CAST")
internal fun <T : View> findViewOf(parent: View?, id: Int): T {
    // parent must be non-null, and the cast is unchecked, so a wrong T fails only where the caller
    // uses the result.
    val view: View = parent!!.findViewById(id)
    return view as T
}

/**
 * Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
internal fun dpToPx(dp: Int, context: Context): Int =
    (dp * context.resources.displayMetrics.density + 0.5).toInt()

internal fun loadWithAuth(editor: ZDRichTextEditor, data: String, isEdit: Boolean) {
    // Only content with an image tag waits for the token check; a received token is set on the
    // editor before appending, and the failure callback appends without one.
    if (AppUtils.containsImgTag(data)) {
        oAuthTokenCheckOnMainThread(object : ZDCallback<Any>() {
            override fun onSuccess(result: ZDResult<out Any>) {}
            override fun onFailure(call: Call<Any>?, exception: ZDBaseException) {
                editor.appendText(data, isEdit)
            }
        }, { token, _ ->
            editor.setOAuthToken(token)
            editor.appendText(data, isEdit)
        })
    } else editor.appendText(data, isEdit)
}

}
