package com.zoho.sheet.android.zscomponents

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A MaxHeightFrameLayout made from layout attributes caps its height at its default of 96 dp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaxHeightFrameLayoutTest {

    @Test
    fun inflatedFromAttributesCapsATallChildAtTheDefaultHeight() {
        val context = RuntimeEnvironment.getApplication()
        val layout = MaxHeightFrameLayout(context, Robolectric.buildAttributeSet().build())
        layout.addView(View(context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000))
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), unspecified)
        assertEquals((96 * context.resources.displayMetrics.density).toInt(), layout.measuredHeight)
    }
}
