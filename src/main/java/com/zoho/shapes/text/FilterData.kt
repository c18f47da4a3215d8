package com.zoho.shapes.text

import android.text.SpannableStringBuilder

internal data class FilterData(val source: CharSequence, val start: Int, val end: Int, val destString : String , val dStart : Int , val dEnd: Int) {

  fun obtainFinalString() : String{
    val ssb = SpannableStringBuilder(destString)
    // Result is destString with dStart until dEnd replaced by source from start until end.
    ssb.replace(dStart , dEnd , source , start , end)
    return ssb.toString()
  }

}
