package com.zoho.sheet.android.offline

import android.view.WindowManager
import com.zoho.sheet.android.integration.SheetReaderOffline
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The host app's screenshot switch (SheetReaderOffline.setScreenShotRestriction) takes effect: the
 * reader opened afterwards shows its document in a secure window.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineReaderRestrictionTest {

    @Test
    fun screenshotRestrictionSecuresTheReaderWindow() {
        SheetReaderOffline.setScreenShotRestriction(true)
        val reader = OfflineReaderTestSupport.open("Budget.csv", "Item,Cost\nRent,1200\n")
        val flags = reader.window.attributes.flags
        assertTrue("FLAG_SECURE not set", flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }
}
