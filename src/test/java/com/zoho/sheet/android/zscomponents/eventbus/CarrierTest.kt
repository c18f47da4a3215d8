package com.zoho.sheet.android.zscomponents.eventbus

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Carrier, the event bus behind UiChannel: each registered instance with a receiver for the posted
 * event's type gets the event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarrierTest {

    class Saved

    class ListView {
        var received = 0
        @Receiver
        fun onSaved(event: Saved) { received++ }
    }

    class GridView {
        var received = 0
        @Receiver
        fun onSaved(event: Saved) { received++ }
    }

    @Test
    fun twoClassesWithTheSameReceiverNameBothGetTheEvent() {
        val carrier = Carrier()
        val list = ListView()
        val grid = GridView()
        carrier.register(list)
        carrier.register(grid)
        carrier.postEvent(Saved())
        assertEquals(1, list.received)
        assertEquals(1, grid.received)
    }

    @Test
    fun anInstanceStillRegisteredKeepsGettingEventsWhenAnotherOfItsClassLeaves() {
        val carrier = Carrier()
        val old = ListView()
        val current = ListView()
        carrier.register(old)
        carrier.register(current)
        carrier.unregister(old)
        carrier.postEvent(Saved())
        assertEquals(0, old.received)
        assertEquals(1, current.received)
    }
}
