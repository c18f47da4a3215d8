package com.zoho.sheet.android.integration

/**
 * Build-wide facts about the host app of the reader. Written from its callers: this build is not
 * the government (NIC) setup, so the Zoho Sheet package and the Zoho servers apply.
 */
object ReaderContainer {
    val isNICSetup: Boolean = false
}
