package com.zoho.notebook.editor

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The colour picker sheet when the activity holding it is rebuilt from its saved state (rotation, process death). */
@RunWith(RobolectricTestRunner::class)
class ColorPickerBottomSheetTest {

    @Test
    fun aSheetRebuiltFromSavedStateClosesBeforeItsViewIsMade() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val sheet = ColorPickerBottomSheet.newInstance("#FF0000", emptyList(), null) {}
        first.get().supportFragmentManager.beginTransaction().add(sheet, "picker").commitNow()
        val state = Bundle()
        first.saveInstanceState(state)

        // The rebuilt sheet comes from the default constructor, without colour or callbacks
        val second = Robolectric.buildActivity(FragmentActivity::class.java).create(state)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(second.get().supportFragmentManager.findFragmentByTag("picker"))
    }
}
