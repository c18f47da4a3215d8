/*
 * Holds a workbook's locale settings: language and country (en and US by default), separators,
 * currencies, and catalogues of date, time, date-time and duration formats. The format setters
 * take lists of JSON object strings and gather every value into a JSONObject. That object works as
 * a set, with each format as a key mapped to an empty string. A null or empty list leaves the
 * field as it was, while any other list replaces it. The currency map instead merges into what is
 * already there.
 */
package com.zoho.sheet.android.data.workbook.localeInfo

import org.json.JSONException
import org.json.JSONObject

class LocaleData {
    var language: String = "en"

    var country: String = "US"

    var separator: String = ","

    var decimalSeparator: String = "."

    var defaultCurrency: String? = null

    var defaultCurrencyName: String? = null

    /**
     * The keys are the format patterns and every value is an empty string.
     */
    var dateFormats: JSONObject? = null
        private set

    var timeFormats: JSONObject? = null
        private set

    var popularCurrenciesBasedOnLocale: HashMap<String, String>? = null
        private set

    var dateTimeFormats: JSONObject? = null
        private set

    var defaultDateFormat: String? = null
        private set

    var defaultTimeFormat: String? = null
        private set

    var defaultDateSeparator: String? = null

    var defaultDateFormatType: String? = null

    var durationFormats: JSONObject? = null
        private set

    /**
     * Each entry's values become keys, so {"a":"dd/MM/yyyy"} yields "dd/MM/yyyy" -> "" and equal
     * formats collapse into one key. An entry that fails to parse is skipped and later entries are
     * still read.
     */
    fun setDateFormats(dateFormat: ArrayList<String>?) {
        if (dateFormat == null || dateFormat.isEmpty()) {
            return
        }
        dateFormats = JSONObject()
        for (entry in dateFormat) {
            try {
                val jsonObject = JSONObject(entry)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    dateFormats!!.put(jsonObject.getString(key), "")
                }
            } catch (ignored: JSONException) {
            }
        }
    }

    /**
     * Builds a set of date-time patterns in the same way as setDateFormats.
     */
    fun setDateTimeFormats(dateTimeFormat: ArrayList<String>?) {
        if (dateTimeFormat == null || dateTimeFormat.isEmpty()) {
            return
        }
        dateTimeFormats = JSONObject()
        for (entry in dateTimeFormat) {
            try {
                val jsonObject = JSONObject(entry)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    dateTimeFormats!!.put(jsonObject.getString(key), "")
                }
            } catch (ignored: JSONException) {
            }
        }
    }

    /**
     * Splits on single spaces into a date part and a time part. "dd/MM/yyyy HH:mm" sets the date
     * to "dd/MM/yyyy" and the time to "HH:mm". With "dd/MM/yyyy hh:mm a" the third piece "a" is
     * not stored. Input without a space leaves both fields unchanged.
     */
    fun setDefaultDateTimeFormat(defaultDateFormat: String?) {
        if (defaultDateFormat == null || defaultDateFormat.length <= 0) {
            return
        }
        val result: ArrayList<String> = ArrayList()
        val formats = defaultDateFormat.split(" ")
        if (formats.isEmpty() || formats.size <= 1) {
            return
        }
        this.defaultDateFormat = formats[0]
        defaultTimeFormat = formats[1]
    }

    /**
     * Builds a set of duration patterns in the same way as setDateFormats.
     */
    fun setDurationFormats(durationFormat: ArrayList<String>?) {
        if (durationFormat == null || durationFormat.isEmpty()) {
            return
        }
        durationFormats = JSONObject()
        for (entry in durationFormat) {
            try {
                val jsonObject = JSONObject(entry)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    durationFormats!!.put(jsonObject.getString(key), "")
                }
            } catch (ignored: JSONException) {
            }
        }
    }

    /**
     * Adds to any existing map instead of clearing it, so repeated calls accumulate entries. After
     * the call the map is never null. The default currency is stored last, keyed by its name, so
     * it overwrites an incoming entry with the same name.
     */
    fun setPopularCurrenciesBasedOnLocale(popularCurrencies: HashMap<String, String>?) {
        if (popularCurrencies != null && popularCurrencies.size > 0) {
            if (this.popularCurrenciesBasedOnLocale == null) {
                this.popularCurrenciesBasedOnLocale = HashMap<String, String>()
            }
            for (entry in popularCurrencies.entries) {
                this.popularCurrenciesBasedOnLocale!!.put(entry.key, entry.value)
            }
        }
        if (this.popularCurrenciesBasedOnLocale == null) {
            this.popularCurrenciesBasedOnLocale = HashMap<String, String>()
        }
        if (defaultCurrency != null && defaultCurrency!!.length > 0 &&
            defaultCurrencyName != null && defaultCurrencyName!!.length > 0
        ) {
            this.popularCurrenciesBasedOnLocale!!.put(defaultCurrencyName!!, defaultCurrency!!)
        }
    }

    /**
     * Builds a set of time patterns in the same way as setDateFormats.
     */
    fun setTimeFormats(timeFormat: ArrayList<String>?) {
        if (timeFormat == null || timeFormat.isEmpty()) {
            return
        }
        timeFormats = JSONObject()
        for (entry in timeFormat) {
            try {
                val jsonObject = JSONObject(entry)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    this.timeFormats!!.put(jsonObject.getString(key), "")
                }
            } catch (ignored: JSONException) {
            }
        }
    }

    /**
     * Joins language and country with an underscore, so the defaults give "en_US".
     */
    private fun getLocale(): String {
        return "${this.language}_${this.country}"
    }

    /**
     * Returns "" unless both parts are set. Otherwise it rejoins them with one space, which
     * reverses a two-part setDefaultDateTimeFormat input.
     */
    val defaultDateTimeFormat: String
        get() = if (defaultDateFormat == null || defaultTimeFormat == null) "" else defaultDateFormat + " " + defaultTimeFormat
}
