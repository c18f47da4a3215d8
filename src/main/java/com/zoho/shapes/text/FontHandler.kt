/*
 * Loads font metadata from bundled raw JSON resources and resolves a font family, weight and
 * italic flag into a style file name. initialize must run first. It stores the HTTP client, then
 * on an IO coroutine it parses two font tables, derives per-family weight labels and a sorted
 * display list, and builds requests for every style in the first table. Until that coroutine
 * finishes the tables stay null, so lookups return the family name unchanged, null or an empty
 * map. getTypeFace requests a family's styles from the larger table on demand and relays success
 * through the scope's main dispatcher.
 */
package com.zoho.shapes.text

import Show.Fields
import android.content.Context
import app.res.FontIds
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zoho.shapes.util.Constants
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * All state and methods live in the companion object, so the tables and lists are shared across
 * the process and no instance is needed.
 */
class FontHandler {

    companion object {

        /**
         * Assigned by initialize before it launches its coroutine, so the requests built later can
         * read it.
         */
        lateinit var client: OkHttpClient

        /**
         * Family table from the anzsfonts resource, keyed by family name. Each family holds a
         * "styles" object that maps weight keys such as "400" or "700i" to arrays whose first
         * element is the file name. Lookups search this table first.
         */
        private var fontJsonObject: JsonObject? = null

        /**
         * Table from the fonts resource with the same shape. It is searched when a family is
         * missing from fontJsonObject, and it is the only table getTypeFace uses.
         */
        private var wholeFontJsonObject: JsonObject? = null

        private val job = Job()

        /**
         * The default dispatcher is Main, so a plain launch on this scope runs on the main thread.
         * Loading work passes Dispatchers.IO explicitly.
         */
        private var fontScope = CoroutineScope(Dispatchers.Main + job)

        var showFontsList = ArrayList<String>()

        /**
         * Replaced with getFontVariants' result during initialize, and empty until then.
         */
        var showfontVariants: HashMap<String, ArrayList<String>> = HashMap()

        /**
         * Reads the names under fonts[0].webFonts and fonts[3].oldWebFonts. The indexes are fixed,
         * so a resource with fewer entries or another shape throws.
         */
        private fun constructShowFontsList(context: Context) {
            val ctx = context.applicationContext

            val fontDataRaw = ctx.resources.openRawResource(FontIds.fontdetails)
            val fontData = convertStreamToString(fontDataRaw)
            val jsonObject = JsonParser.parseString(fontData).asJsonObject
            val fontsObject: JsonArray = jsonObject["fonts"].asJsonArray
            val webFontsObject: JsonArray = fontsObject[0].asJsonObject["webFonts"].asJsonArray

            val oldWebFontsObject: JsonArray = fontsObject[3].asJsonObject["oldWebFonts"].asJsonArray

            val size = webFontsObject.size()
            for (i in 0 until size) {
                showFontsList.add(webFontsObject[i].asString)
            }

            val size1 = oldWebFontsObject.size()
            for (i in 0 until size1) {
                showFontsList.add(oldWebFontsObject[i].asString)
            }

            // The LinkedHashSet drops repeats, including names left in the list by an earlier
            // call. The list is then sorted in natural, case-sensitive String order, e.g.
            // ["Roboto", "Arial", "Roboto"] becomes ["Arial", "Roboto"].
            val set = LinkedHashSet(showFontsList)
            showFontsList.clear()
            showFontsList.addAll(set)
            showFontsList.sort()
        }

        /**
         * Looks the family up in fontJsonObject, then in wholeFontJsonObject, and returns the name
         * itself when neither has it or fontJsonObject isn't loaded yet. An exact key match wins.
         * A missing "400" takes the family's first style, and any other missing key retries with
         * "400". So asking for "700i" on a family with only "400" and "700" returns the "400"
         * file.
         */
        private fun fetchFileName(str: String, weight: String): String {
            var value: String?
            if (fontJsonObject != null) {
                val familyObj = fontJsonObject!!.getAsJsonObject(str)
                if (familyObj == null) {
                    if (wholeFontJsonObject != null) {
                        val familyObj1 = wholeFontJsonObject?.getAsJsonObject(str) ?: return str
                        value = familyObj1.let {
                            val jsonObject = it.getAsJsonObject("styles")
                            jsonObject.entrySet().forEach { entry ->
                                if (entry.key == weight) {
                                    // toString on a JSON string keeps its surrounding quotes,
                                    // which are stripped before the value is returned.
                                    return@let entry.value.asJsonArray[0].toString()
                                }
                            }
                            if (weight == "400") {
                                jsonObject.entrySet().forEach { entry ->
                                    return@let entry.value.asJsonArray[0].toString()
                                }
                            }
                            // Fall back to the regular style
                            return fetchFileName(str, "400")
                        }
                    } else return str
                } else {
                    value = familyObj.let {
                        val styleFamilyObj = it.getAsJsonObject("styles")
                        styleFamilyObj.entrySet().forEach { entry ->
                            if (entry.key == weight) {
                                return@let entry.value.asJsonArray[0].toString()
                            }
                        }
                        if (weight == "400") {
                            styleFamilyObj.entrySet().forEach { entry ->
                                return@let entry.value.asJsonArray[0].toString()
                            }
                        }
                        // Fall back to the regular style
                        return fetchFileName(str, "400")
                    }
                }
                // Strips the JSON quotes, e.g. "\"Lato-Bold.ttf\"" becomes Lato-Bold.ttf.
                return value.toString().replace("\"".toRegex(), "")
            }
            return str
        }

        /**
         * Walks every style of every family in fontJsonObject and builds a FontRequest for each
         * file, using the shared client and a callback that does nothing. The request object isn't
         * kept. fontJsonObject must be set first, and initialize assigns it just before calling
         * this.
         */
        private fun populateTypefaces(context: Context) {
            fontJsonObject!!.entrySet().forEach { k ->
                fontJsonObject!!.let { fontTable ->
                    fontTable.getAsJsonObject(k.key).let { familyObject ->
                        familyObject.getAsJsonObject("styles").let {
                            it.entrySet().forEach { entry ->
                                val key: String = entry.key
                                val value = entry.value
                                if (key.length == 3) {

                                } else if (key.length == 4) {
                                    val line = key.substring(0, 3)
                                }
                                val familyString: String =
                                    value.asJsonArray[0].toString().replace("\"".toRegex(), "")
                                var fontRequestCall: FontRequest = FontRequest(context, familyString, client, object : NewTypeFaceAdded {
                                    override fun onSuccess() {
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }

        /**
         * Appends '\n' after each line, so non-empty output always ends with a newline. On an
         * IOException the text read so far is returned, and the stream is closed in every case.
         */
        @JvmStatic
        fun convertStreamToString(`in`: InputStream): String {
            val reader = BufferedReader(InputStreamReader(`in`))
            val sb = StringBuilder()
            var line: String? = null
            try {
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line).append('\n')
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    `in`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return sb.toString()
        }

        /**
         * Returns the file of the family's first style in JSON order, taken from fontJsonObject if
         * the family is there, else from wholeFontJsonObject, else null. The return inside forEach
         * leaves the whole function at the first entry.
         */
        fun getFontNameWithDefaultStyle(fontName: String?): String? {
            var value: String? = null
            if (fontJsonObject != null) {
                val familyObj = fontJsonObject!!.getAsJsonObject(fontName)
                familyObj?.let {
                    val styleObj = it.getAsJsonObject("styles")
                    styleObj.entrySet().forEach { entry ->
                        value = entry.value.asJsonArray[0].toString().replace("\"".toRegex(), "")
                        return value
                    }
                }
            }
            // Still null here when the family is absent from the first table or its styles object
            // is empty.
            if (value == null) {
                if (wholeFontJsonObject != null) {
                    val familyObj = wholeFontJsonObject!!.getAsJsonObject(fontName)
                    familyObj?.let {
                        val styleObj = it.getAsJsonObject("styles")
                        styleObj.entrySet().forEach { entry ->
                            value = entry.value.asJsonArray[0].toString().replace("\"".toRegex(), "")
                            return value
                        }
                    }
                }
            }
            return value
        }

        fun getFontNameWithDefaultStyle(fontName: String, weight: Fields.PortionField.FontWeight?, isItalic: Boolean): String {
            // Derives the key from weight.number: numbers up to 3 are raised by one before scaling
            // by 100. So 0 gives "100", 3 and 4 both give "400", and 7 gives "700". A null weight
            // means "400", and italic appends "i", e.g. 7 italic asks for "700i".
            val weightPoint = if (weight != null) ((weight.number + (if (weight.number <= 3) 1 else 0)) * 100).toString()  else "400"
            return fetchFileName(fontName, if (isItalic) weightPoint + "i" else weightPoint)
        }

        /**
         * Maps each family in fontJsonObject to weight labels from its style keys. A "100" key
         * also yields EXTRA_LIGHT and LIGHT, and "200" also yields LIGHT. Keys with an "i" suffix
         * match no branch, and the contains checks keep each label once. For example, keys "100",
         * "400" and "700i" give THIN, EXTRA_LIGHT, LIGHT, NORMAL.
         */
        fun getFontVariants(): HashMap<String, ArrayList<String>> {
            val map = HashMap<String, ArrayList<String>>()
            if (fontJsonObject != null) {
                val jsonAsMap = fontJsonObject!!.entrySet()
                if (jsonAsMap != null && jsonAsMap.size != 0) {
                    jsonAsMap.forEach { (familyName, familyObj) ->
                        val weights = ArrayList<String>()
                        val styleFamilyObj = familyObj.asJsonObject.getAsJsonObject("styles")
                        styleFamilyObj.keySet()?.forEach {
                            when (it) {
                                "100" -> {
                                    if(!weights.contains(Constants.THIN)) weights.add(Constants.THIN)
                                    if(!weights.contains(Constants.EXTRA_LIGHT)) weights.add(Constants.EXTRA_LIGHT)
                                    if(!weights.contains(Constants.LIGHT)) weights.add(Constants.LIGHT)
                                }
                                "200" -> {
                                    if(!weights.contains(Constants.EXTRA_LIGHT)) weights.add(Constants.EXTRA_LIGHT)
                                    if(!weights.contains(Constants.LIGHT)) weights.add(Constants.LIGHT)
                                }
                                "300" -> {
                                    if(!weights.contains(Constants.LIGHT)) weights.add(Constants.LIGHT)
                                }
                                "400" -> {
                                    if(!weights.contains(Constants.NORMAL)) weights.add(Constants.NORMAL)
                                }
                                "500" -> {
                                    if(!weights.contains(Constants.MEDIUM)) weights.add(Constants.MEDIUM)
                                }
                                "600" -> {
                                    if(!weights.contains(Constants.SEMI_BOLD)) weights.add(Constants.SEMI_BOLD)
                                }
                                "700" -> {
                                    if(!weights.contains(Constants.BOLD)) weights.add(Constants.BOLD)
                                }
                                "800" -> {
                                    if(!weights.contains(Constants.HEAVY)) weights.add(Constants.HEAVY)
                                }
                                "900" -> {
                                    if(!weights.contains(Constants.BLACK)) weights.add(Constants.BLACK)
                                }
                            }
                        }

                        map[familyName] = weights
                    }
                }
            }
            return map
        }

        /**
         * The client is stored synchronously, while parsing and derivation run on Dispatchers.IO.
         * Order matters: fontJsonObject must be assigned before getFontVariants and
         * populateTypefaces read it.
         */
        fun initialize(context: Context, okHttpClient: OkHttpClient) {
            client = okHttpClient
            fontScope.launch(Dispatchers.IO) {
                val anzu = context.applicationContext.resources.openRawResource(FontIds.anzsfonts)
                val whole = context.applicationContext.resources.openRawResource(FontIds.fonts)

                val anzuFamilies = convertStreamToString(anzu)
                val wholeFamilies = convertStreamToString(whole)

                // The casts throw ClassCastException if a resource's top level isn't a JSON
                // object.
                fontJsonObject = JsonParser.parseString(anzuFamilies) as JsonObject
                wholeFontJsonObject = JsonParser.parseString(wholeFamilies) as JsonObject
                showfontVariants = getFontVariants()
                constructShowFontsList(context)

                populateTypefaces(context)
            }
        }

        /**
         * Does nothing, and never calls back, when the larger table isn't loaded or lacks the
         * family. Otherwise, on IO, it builds a FontRequest for every style file of that family.
         */
        fun getTypeFace(context: Context, fontName: String, newTypeFaceAdded: NewTypeFaceAdded) {
            val familyObj = wholeFontJsonObject?.getAsJsonObject(fontName)
            familyObj?.let { familyJson->
                fontScope.launch(Dispatchers.IO) {
                    familyJson.getAsJsonObject("styles").entrySet().forEach { entry ->
                        val key: String = entry.key
                        val value = entry.value
                        if (key.length == 3) {

                        } else if (key.length == 4) {
                            val line = key.substring(0, 3)
                        }
                        val familyString: String =
                            value.asJsonArray[0].toString().replace("\"".toRegex(), "")
                        // Requests are made only while NetworkUtils.isConnected() is true.
                        if (NetworkUtils.isConnected()) {
                            FontRequest(context, familyString, client, object : NewTypeFaceAdded {
                                override fun onSuccess() {
                                    // Relaunches the caller's onSuccess on the scope's Main
                                    // dispatcher, so the caller may be notified once for each
                                    // style whose request succeeds.
                                    fontScope.launch { newTypeFaceAdded.onSuccess() }
                                }
                            })
                        }
                    }
                }
            }
        }
    }
}
