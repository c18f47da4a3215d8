package com.zoho.sheet.android.reader.feature.properties

/**
 * Returns its argument unchanged for every Int, with the same behaviour as
 * ZSPropertiesViewIntIdentityOne.
 */
internal object ZSPropertiesViewIntIdentityTwo: (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
