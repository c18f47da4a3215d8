/*
 * Loads a TrueType font by name into TypeFaceStore, and all of the work runs inside the
 * constructor. The init block makes sure the private "font" directory exists and then calls
 * downloadFonts. If that directory lists "<name>.ttf", the cached file is loaded. Otherwise, when
 * the device is online and no call tagged with the name is queued or running, the file is fetched
 * with a blocking OkHttp execute, saved, registered, and onSuccess is called. Errors are printed,
 * not thrown.
 */
package com.zoho.shapes.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import com.blankj.utilcode.util.NetworkUtils
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request

internal class FontRequest(context: Context, private val fontName: String, request: OkHttpClient, private val newTypeFaceAdded : NewTypeFaceAdded) {

    private val folder = context.applicationContext.getDir("font", Context.MODE_PRIVATE)
    private val client = request

     /**
      * The init block sits after the folder and client properties, so both are set when
      * downloadFonts runs; moving it above them would leave them null.
      */
     init {
        if (!folder.exists()) {
            folder.mkdir()
        }
        downloadFonts()
    }

    @SuppressLint("MissingPermission")
    private fun downloadFonts() {
        var exceptionResponse: Exception? = null
        if (folder.list()!!.contains("$fontName.ttf")) {
            val file = File(folder, "$fontName.ttf")
            if (!file.exists()) return
            try {
                TypeFaceStore.addTypeFace(fontName, Typeface.createFromFile(file))
            } catch (e: Exception) {
                exceptionResponse = e
            }
        } else {
            if (!NetworkUtils.isConnected() || isRequestAlreadyInFlight(fontName)) return
            val url = "https://webfonts.static.example/$fontName/font.ttf"
            // The font-name tag is what isRequestAlreadyInFlight matches on, so a later
            // FontRequest skips a font whose call is still queued or running.
            val request = Request.Builder().url(url).tag(fontName)
            try {
                val response = client.newCall(request.build()).execute()
                if (response.isSuccessful) {
                    val responseBody = response.body
                    val bytes = responseBody!!.bytes()
                    val file = File(folder, "$fontName.ttf")
                    val outputStream = FileOutputStream(file)
                    outputStream.write(bytes)
                    outputStream.close()
                    TypeFaceStore.addTypeFace(fontName, Typeface.createFromFile(file))
                    // onSuccess fires only after a fresh download; loading a cached file registers
                    // the typeface without calling it.
                    newTypeFaceAdded.onSuccess()
                }
            } catch (e: Exception) {
                exceptionResponse = e
                "$fontName$e"
            }
        }
        exceptionResponse?.printStackTrace()
    }

    private fun isRequestAlreadyInFlight(fontName: String): Boolean {
        for (queuedCall in client.dispatcher.queuedCalls()) if (queuedCall.request().tag() == fontName) return true
        for (runningCall in client.dispatcher.runningCalls()) if (runningCall.request().tag() == fontName) return true
        return false
    }
}
