package com.zoho.sheet.android.offline

import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The data binding mappers name each BR id by its own property, or leave it to another mapper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperTest {

    @Test
    fun everyBrIdConvertsToItsOwnNameOrNone() {
        val mapper = DataBinderMapperImpl()
        for (field in BR::class.java.fields) {
            val id = field.getInt(null)
            val own = mapper.convertBrIdToString(id)
            val merged = DataBindingUtil.convertBrIdToString(id)
            assertTrue("${field.name} ($id) is named $own here", own == null || own == field.name)
            assertTrue("${field.name} ($id) is named $merged", merged == null || merged == field.name)
        }
        assertTrue(mapper.convertBrIdToString(BR.cellImageProperty) == "cellImageProperty")
    }
}
