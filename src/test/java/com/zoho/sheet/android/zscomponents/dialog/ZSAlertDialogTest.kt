package com.zoho.sheet.android.zscomponents.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.zscomponents.eventbus.Receiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The alert dialogs shown on an activity: the standard show(manager, tag) shows them, and a button
 * tap reaches the event receivers as that button alone.
 */
@RunWith(RobolectricTestRunner::class)
class ZSAlertDialogTest {

    class SaveEvent : ZSAlertDialogEvent()

    class Listener {
        val clicks = mutableListOf<Int>()
        @Receiver
        fun onSave(event: SaveEvent) { clicks.add(event.clickedButton) }
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showThroughTheFragmentManagerShowsTheDialog() {
        val dialog = ZSAlertDialog().setMessage("Saved").setPositiveActionLabel("OK")
        dialog.show(activity.supportFragmentManager, "saved")
        idle()
        assertTrue(dialog.dialog!!.isShowing)

        val legacy = ZSAlertDialogLegacy().setMessage("Saved").setPositiveActionLabel("OK")
        legacy.show(activity.supportFragmentManager, "savedLegacy")
        idle()
        assertTrue(legacy.dialog!!.isShowing)
    }

    @Test
    fun aButtonTapReachesTheReceiversOnceAsThatButton() {
        val listener = Listener()
        UiChannel.register(listener, activity.taskId)
        try {
            val legacy = ZSAlertDialogLegacy().setMessage("Save?").setPositiveActionLabel("Yes")
                .setNegativeActionLabel("No").setOnClickEventInstance(SaveEvent())
            legacy.show(activity, "saveLegacy")
            idle()
            (legacy.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            idle()
            assertEquals(listOf(ZSAlertDialogEvent.NEGATIVE), listener.clicks)

            listener.clicks.clear()
            val dialog = ZSAlertDialog().setMessage("Save?").setPositiveActionLabel("Yes")
                .setNegativeActionLabel("No").setOnClickEventInstance(SaveEvent())
            dialog.show(activity, "save")
            idle()
            (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(listOf(ZSAlertDialogEvent.POSITIVE), listener.clicks)
        } finally {
            UiChannel.unregister(listener, activity.taskId)
        }
    }
}
