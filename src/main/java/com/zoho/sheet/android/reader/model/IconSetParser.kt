/*
 * Loads the bundled iconset.json asset off the caller's thread and passes the parsed object to the
 * shared icon set style holder. The isJsonParsed flag and the atomic isParsing flag together keep
 * parseJson from starting a second load while one is running or after one has succeeded. Both
 * result fields are volatile, so other threads can read them once isJsonParsed turns true.
 */
package com.zoho.sheet.android.reader.model

import android.content.Context
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import java.io.InputStream
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class IconSetParser(val context: Context) {
    @Volatile
    var iconsetObj: JSONObject? = null
    @Volatile
    var isJsonParsed = false
    private val isParsing = AtomicBoolean(false)

    fun isIconSetJsonParsed(): Boolean {
        return isJsonParsed
    }

    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }

    fun parseJson() {
        // Only the caller that wins compareAndSet starts a load. After a failure, isParsing is
        // cleared and isJsonParsed stays false, so a later call tries again.
        if (!isJsonParsed && isParsing.compareAndSet(false, true)) {
            coroutineScope.launch {
                withContext( Dispatchers.Default) {
                    var inputStream: InputStream? = null
                    try {
                        inputStream = context.assets.open("iconset.json")
                        // The buffer is sized from available() and filled with a single read call.
                        val size = inputStream!!.available()
                        val buffer = ByteArray(size)
                        inputStream.read(buffer)
                        iconsetObj = JSONObject(String(buffer, Charset.forName("UTF-8")))
                        isJsonParsed = true
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    } finally {
                        try {
                            inputStream?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        isParsing.set(false)
                    }
                    // This runs even when loading failed, so the holder may receive a null
                    // iconsetObj.
                    val iconSetStyleHolder = SpreadsheetHolder.getInstance().iconSetStyleHolder
                    iconSetStyleHolder.updateListFromJson(iconsetObj)
                }
            }
        }
    }

}
