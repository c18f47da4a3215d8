/*
 * Turns accelerometer readings into a shake gesture and offers feedback when one occurs.
 * onSensorChanged measures g-force, drops peaks that come too close together, counts the rest
 * within a time window, and calls onShake once ZennonixFeedback.shakeCount peaks are reached.
 * onShake does nothing on the library's own feedback screens or while a shake dialog is already
 * up. If a host callback is set, it gets the activity instead. Otherwise onShake takes a
 * screenshot and shows a dialog offering feedback, "don't show again" and, depending on
 * FLAG_SECURE, bug reporting. ZennonixFeedback.isShakeDialogVisible records whether that dialog is
 * showing.
 */
package com.zoho.apptics.feedback

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.feedback.ui.ZennonixFeedbackActivity
import com.zoho.apptics.feedback.ui.ZennonixFeedbackDiagnosticsActivity
import com.zoho.apptics.feedback.ui.ZennonixImageAnnotationActivity

import kotlin.math.sqrt

internal class ShakeDetector: SensorEventListener {
    /**
     * A peak that arrives more than this long after the last counted one starts the count over.
     */
    private val SHAKE_COUNT_RESET_TIME_MS = 2000
    /**
     * A peak that arrives within this time of the last counted one is ignored.
     */
    private val SHAKE_SLOP_TIME_MS = 500

    // A counter of the number of shakes detected.
    private var shakeCount: Int = 0
    /**
     * Starts at 0, so the first strong peak always passes the slop check and resets the count.
     */
    private var lastShakeDetectedTime: Long = 0

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}



    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        sensorEvent?.let {
            val x = sensorEvent.values[0]
            val y = sensorEvent.values[1]
            val z = sensorEvent.values[2]
            // Dividing by standard gravity expresses the magnitude in g, so a device at rest reads
            // about 1.0. For example, values (0, 9.81, 19.62) give gY 1 and gZ 2, for a gForce of
            // about 2.24, which is compared with shakeThreshold.
            val gX: Float = x / SensorManager.GRAVITY_EARTH
            val gY: Float = y / SensorManager.GRAVITY_EARTH
            val gZ: Float = z / SensorManager.GRAVITY_EARTH
            val gForce: Float = sqrt((gX * gX + gY * gY + gZ * gZ).toDouble()).toFloat()
            if (gForce > ZennonixFeedback.shakeThreshold) {
                val now = getCurrentTime()
                // With the last peak at 1000 ms, a peak at 1300 is dropped. A peak at 3500 passes,
                // and because 1000 + 2000 < 3500 the count resets to 0 and then rises to 1.
                if (lastShakeDetectedTime + SHAKE_SLOP_TIME_MS > now) {
                    // ignore shake events too close to each other (500ms)
                    return
                }
                if (lastShakeDetectedTime + SHAKE_COUNT_RESET_TIME_MS < now) {
                    shakeCount = 0
                }
                lastShakeDetectedTime = now
                shakeCount++
                if (shakeCount >= ZennonixFeedback.shakeCount) {
                    // The counter resets even when shake-for-feedback is disabled, so reaching the
                    // threshold again always takes a fresh series of peaks.
                    shakeCount = 0
                    if (ZennonixFeedback.isShakeForFeedbackEnabled) {
                        onShake()
                    }
                }
            }
        }
    }

    private fun onShake() {
        // No current activity means there is nothing to show a dialog on.
        val currentActivity = ZennonixFeedback.activity ?: return
        // Shaking while on the feedback, diagnostics or annotation screens must not open another
        // feedback flow on top of them.
        if (currentActivity is ZennonixFeedbackActivity || currentActivity is ZennonixFeedbackDiagnosticsActivity || currentActivity is ZennonixImageAnnotationActivity) {
            return
        }
        if (ZennonixFeedback.isShakeDialogVisible) {
            return
        }
        // A host callback takes over completely, so neither the screenshot nor the dialog is
        // produced.
        if (ZennonixFeedback.onShakeCallback != null) {
            ZennonixFeedback.onShakeCallback?.let { it ->
                it(currentActivity)
            }
            return
        }

        try {
            // If no screenshot is produced, no dialog is shown.
            val screenshotFile = ZennonixFeedback.takeScreenshot(currentActivity) ?: return
            // The dialog strings come through the locale wrapper, while the dialog itself is built
            // on the activity with the popup theme.
            val wrapper = LocaleContextWrapper.wrap(currentActivity)
            val shakeDialogBuilder = AlertDialog.Builder(
                currentActivity,
                ZennonixModule.popupThemeRes
            )
            shakeDialogBuilder.setTitle(
                wrapper.getResources().getString(
                    R.string.zennonix_shake_alert_title
                )
            )
            shakeDialogBuilder.setPositiveButton(
                wrapper.getResources().getString(R.string.zennonix_feedback_navbar_title_feedback)
            ) { _, _ -> ZennonixFeedback.openFeedback(currentActivity, "1") }
            shakeDialogBuilder.setNeutralButton(
                wrapper.getResources()
                    .getString(R.string.zennonix_shake_alert_dont_show_again)
            ) { _, _ ->
                ZennonixFeedback.setShakeForFeedbackEnabled(false)
                ZennonixFeedback.shakeDialogDontShowAgainCallback?.invoke()
            }
            // Checks whether the FLAG_SECURE bit is set in the activity's window flags.
            val isSecureWindow =
                (currentActivity.getWindow().getAttributes().flags and WindowManager.LayoutParams.FLAG_SECURE) == WindowManager.LayoutParams.FLAG_SECURE
            if (isSecureWindow) {
                // On a secure window the report-bug choice appears only when the override is
                // enabled. On other windows it is always added.
                if (ZennonixFeedback.overrideSecureWindowFlagForReportBug) {
                    shakeDialogBuilder.setNegativeButton(
                        wrapper.getResources()
                            .getString(R.string.zennonix_feedback_navbar_title_reportbug)
                    ) { _, _ ->
                        val screenshotUri = Uri.fromFile(screenshotFile)
                        // Passes the screenshot file as a Uri, with a fixed attachment file name.
                        ZennonixFeedback.openBugReporter(
                            currentActivity,
                            screenshotUri,
                            "ExampleZennonixReportBug.png"
                        )
                    }
                }
            } else {
                shakeDialogBuilder.setNegativeButton(
                    wrapper.resources
                        .getString(R.string.zennonix_feedback_navbar_title_reportbug)
                ) { _, _ ->
                    val screenshotUri = Uri.fromFile(screenshotFile)
                    ZennonixFeedback.openBugReporter(
                        currentActivity,
                        screenshotUri,
                        "ExampleZennonixReportBug.png"
                    )
                }
            }
            val alertDialog = shakeDialogBuilder.create()
            // Both listeners clear the flag, so the next shake can show a dialog again.
            alertDialog.setOnDismissListener {
                ZennonixFeedback.isShakeDialogVisible = false
            }
            alertDialog.setOnCancelListener {
                ZennonixFeedback.isShakeDialogVisible = false
            }
            alertDialog.show()

            // The flag is set only after show returns, so a failing show leaves it false.
            ZennonixFeedback.isShakeDialogVisible = true
        } catch (t: Throwable) {
            // Any failure while building or showing the dialog is logged and never reaches the
            // sensor callback.
            DebugLogger.error("ZennonixFeedback: \n" + t.stackTraceToString())
        }
    }
}
