/*
 * Attaches ShakeDetector to the default accelerometer and detaches it again. Registration happens
 * only while shake-for-feedback is enabled, and the SensorManager is looked up once and then
 * cached.
 */
package com.zoho.apptics.feedback

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

import com.zoho.apptics.DebugLogger

internal class ShakeFeedbackManager(
    val context: Context,
    private val shakeDetector: ShakeDetector
) {
    private var sensorManager: SensorManager? = null

    fun registerListener() {
        if (ZennonixFeedback.isShakeForFeedbackEnabled) {
            // The SensorManager is fetched on the first registration that happens while the
            // feature is enabled, and reused after that.
            sensorManager ?: kotlin.run {
                sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            }
            // SENSOR_DELAY_NORMAL sets how often readings arrive; the shake timing in
            // ShakeDetector works from the timestamps it records.
            sensorManager!!.registerListener(
                shakeDetector,
                sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
            DebugLogger.debug("ZennonixFeedback - Registered SensorManager.")
        }
    }

    fun unregisterListener() {
        // Does nothing if no registration ever created the manager, but the log line is written
        // either way.
        sensorManager?.unregisterListener(shakeDetector)
        DebugLogger.debug("ZennonixFeedback - Unregistered SensorManager.")
    }
}
