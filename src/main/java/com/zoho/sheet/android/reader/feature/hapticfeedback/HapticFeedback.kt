/*
 * Vibrates the device once for the given milliseconds, using calls suited to the running Android
 * version.
 */
package com.zoho.sheet.android.reader.feature.hapticfeedback

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object HapticFeedback {

    fun triggerVibration(context: Context, millis: Long){
        // From API 31 the vibrator comes from VibratorManager; before that VIBRATOR_SERVICE is
        // used, and the method returns without vibrating if it is null.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        }

        // From API 26 a one-shot effect at default amplitude is used, so millis of 50 gives one 50
        // ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(millis)
        }
    }

}
