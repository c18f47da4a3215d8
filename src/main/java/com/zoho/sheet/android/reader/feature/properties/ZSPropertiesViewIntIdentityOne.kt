package com.zoho.sheet.android.reader.feature.properties

/**
 * Returns its argument unchanged for every Int, negatives and zero included.
 */
internal object ZSPropertiesViewIntIdentityOne: (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
