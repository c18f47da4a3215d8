/*
 * Holds shared constants for number formatting: string ids for format categories, string keys with
 * user-facing labels for regional subtypes, fraction format codes, integer category codes and a
 * map from region code to dialing prefix. The interface declares no members, so code reaches these
 * through the companion, as in NumberFormatType.CURRENCY.
 */
package com.zoho.sheet.android.reader.feature.numberformat

interface NumberFormatType {

    companion object{
        /**
         * The string value can differ from the constant name: GENERAL holds "AUTOMATIC" and
         * DATE_TIME_MORE holds "DATETIMEMORE", so code that compares strings must use these
         * values.
         */
        const val GENERAL = "AUTOMATIC"
        const val NUMBER = "NUMBER"
        const val SCIENTIFIC = "SCIENTIFIC"
        const val FRACTION = "FRACTION"
        const val PERCENTAGE = "PERCENTAGE"
        const val ACCOUNTING = "ACCOUNTING"
        const val CURRENCY = "CURRENCY"
        const val ALL_CURRENCIES = "ALL_CURRENCIES"
        const val DATE = "DATE"
        const val TIME = "TIME"
        const val DATE_TIME = "DATETIME"
        const val DATE_TIME_MORE = "DATETIMEMORE"
        const val DURATION = "DURATION"
        const val PHONE_NUMBER = "PHONENUMBER"

        const val REGIONAL = "REGIONAL"
        /**
         * Each regional key has a _DISPLAY partner with the label text; the two differ in spacing,
         * so match on the key, not on the label.
         */
        const val REGIONAL_ZIP_CODE = "ZipCode"
        const val REGIONAL_ZIP_CODE_DISPLAY = "Zip Code"
        const val REGIONAL_ZIP_CODE_4 = "ZipCode4"
        const val REGIONAL_ZIP_CODE_4_DISPLAY = "Zip Code +4"
        const val REGIONAL_PHONE_NUMBER = "PhoneNumber"
        const val REGIONAL_PHONE_NUMBER_DISPLAY = "Phone Number"
        const val REGIONAL_SSN = "SSN"
        const val REGIONAL_SSN_DISPLAY = "Social Security Number"


        const val CUSTOM = "CUSTOM"
        /**
         * The three codes differ only in how many '?' follow the slash.
         */
        val FRACTION_FORMAT_CODE = arrayOf("0/0?", "0/0??", "0/0???")

        /**
         * These integers repeat: Text and SSN are both 2, General and PHONENUMBER 1, ZIPCODE and
         * Number 3, ZIPCODE4 and Percentage 4, so a value alone does not tell which constant
         * produced it.
         */
        const val General=1
        const val Text=2
        const val SSN =2
        const val ZIPCODE=3
        const val ZIPCODE4 = 4
        const val PHONENUMBER = 1
        const val Number=3
        const val Percentage=4
        const val Fraction=5
        const val Scientific=6
        const val Accounting=7
        const val Currency=8
        const val Date=9
        const val Time=10
        const val DateTime=11
        const val Duration=12
        const val Phone=13
        const val Regional=14
        const val MoreDateTime=15
        const val MoreCurrency=16
        const val MoreCountry=17
        const val Custom=18

        /**
         * US and CA both map to "+1", so the map cannot be reversed to a single region; a region
         * not listed gives null from get.
         */
        val stdCode = mapOf(
            "US" to "+1",
            "DZ" to "+213",
            "HR" to "+385",
            "CZ" to "+420",
            "CA" to "+1",
            "DE" to "+49",
            "FI" to "+358",
            "FR" to "+33",
            "IT" to "+39"
        )
    }
}
