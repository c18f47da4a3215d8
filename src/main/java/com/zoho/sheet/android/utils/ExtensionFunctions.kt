/*
 * Small extension helpers for views, text views, strings and JSON objects. Colour resource ids are
 * resolved through ContextCompat, visibility is set with View constants, and HTML is parsed into
 * Spanned text according to the platform version.
 */
package com.zoho.sheet.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zoho.sheet.android.reader.data.SpreadsheetHolder

import org.json.JSONObject

fun IntToString(value: Int): String = Integer.toString(value)

fun View.fillColor(context : Context, color : Int){
    this.setBackgroundColor(ContextCompat.getColor(context, color))
}

fun TextView.text() = this.text.toString()

fun String.getCachedImage() : Bitmap? {
    // Uses the string as a key into the shared SpreadsheetHolder image cache, so a missing key
    // gives null.
    return SpreadsheetHolder.getInstance().cachedImages[this] as Bitmap?
}

fun String.toSpannedText() : Spanned{
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(this)
}

/**
 * Lets a JSON key be checked with an Int by turning it into its decimal string, so 5 checks the
 * key "5".
 */
fun JSONObject.has(value : Int) = has(value.toString())

fun TextView.textColor(context: Context, color : Int){
    this.setTextColor(ContextCompat.getColor(context, color))
}

fun View.gone(){
    this.visibility = View.GONE
}

fun View.visible(){
    this.visibility = View.VISIBLE
}

fun View.invisible(){
    this.visibility = View.INVISIBLE
}

fun View.isVisible() = this.visibility == View.VISIBLE
