package util

import org.junit.Assert.assertEquals
import org.junit.Test

class ExtensionsKtTest {

    @Test
    fun orZeroGivesTheZeroOfTheReceiversType() {
        val long: Long? = null
        val double: Double? = null
        val float: Float? = null
        assertEquals(listOf<Any>(0L, 0.0, 0f), listOf<Any>(long.orZero(), double.orZero(), float.orZero()))
    }
}
