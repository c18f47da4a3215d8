/*
 * Loads the bundled custom font JSON asset and hands it to the shared CustomFontsHolder, skipping
 * all work when the holder's flag says the JSON is already loaded. parseJson returns at once, and
 * a coroutine started on the main dispatcher reads and parses the file on the IO dispatcher. It
 * then sets the loaded flag and updates the map, so the font map fills in later.
 */
package com.zoho.sheet.android.reader.model.fonts

import android.content.Context
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CustomFontsParser(val context: Context) {
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }
    var customFontObj: org.json.JSONObject? = null
    fun parseJson() {
        if (!SpreadsheetHolder.getInstance().isFontJsonLoaded) {
            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    var stream: InputStream? = null
                    try {
                        stream = context.assets.open("customfontsinfo.json")
                        val size = stream.available()
                        val buffer = ByteArray(size)
                        stream.read(buffer)
                        val str = String(buffer, charset("UTF-8"))
                        customFontObj = JSONObject(str)
                        // The flag is set only after parsing succeeds, so a failed read leaves
                        // later calls free to try again.
                        SpreadsheetHolder.getInstance().isFontJsonLoaded = true
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    } finally {
                        try {
                            stream?.close()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    // This runs even when reading failed, and if nothing was parsed, the null
                    // object leaves the holder's map as it was.
                    SpreadsheetHolder.getInstance().customFontsHolder.updateMapFromJson(customFontObj)
                }
            }
        }
    }
}
