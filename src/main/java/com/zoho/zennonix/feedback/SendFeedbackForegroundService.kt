/*
 * Runs as a started foreground service that asks the feedback service how sending the row in
 * ZennonixFeedback.lastRowId turned out, then reports the result in a notification. onCreate posts
 * an ongoing progress notification and enters the foreground. onStartCommand runs the status call
 * on an IO coroutine and stops the service when the call returns. The result is kept in status,
 * which onDestroy reads to post either a success notification or a failure notification with retry
 * and delete actions, all under one notification id.
 */
package com.zoho.zennonix.feedback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import res.StringIds

internal class SendFeedbackForegroundService : Service() {

    private val feedbackService by lazy { ZennonixFeedback.feedbackService }

    private val channelId = "zennonix_feedback_channel"
    /**
     * Written by the IO coroutine and read in onDestroy; it stays INTITAL if the service is
     * destroyed before the status call returns.
     */
    private var status = Status.INTITAL
    /**
     * Shared by the progress, success and failure notifications, so each new one replaces the one
     * before it.
     */
    private var notificationId = 1
    /**
     * Separate request codes keep the retry and delete broadcasts as separate PendingIntents.
     */
    private val retryRequestCode = 503
    private val deleteRequestCode = 204

    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(notificationId, buildForegroundNotification())
    }

    private fun buildForegroundNotification(): Notification {
        var builder: Notification.Builder?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, getString(StringIds.zennonix_feedback_navbar_title_feedback), NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
            builder = Notification.Builder(this, channelId)
        } else {
            builder = Notification.Builder(this)
        }

        val notification = builder
            .setContentTitle(getString(StringIds.zennonix_feedback_navbar_title_feedback))
            .setContentText(getString(StringIds.zennonix_feedback_progress))
            .setProgress(100, 1, true)
            .setSmallIcon(ZennonixFeedback.notificationIcon)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setOngoing(true)
            .build()
        return notification
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // sendFeedback returns only SUCCESS, RETRY or FAILURE, so stopSelf runs after every
        // completed call, and onDestroy follows.
        CoroutineScope(Dispatchers.IO).launch {
            status = sendFeedback()
            if (status == Status.SUCCESS || status == Status.RETRY || status == Status.FAILURE) {
                stopSelf()
            }
        }
        // START_STICKY lets the system recreate the service after it is killed; each start
        // launches a new status call.
        return START_STICKY
    }

    // Maps the core status onto this service's status by enum name; anything unknown counts as a failure.
    private suspend fun sendFeedback(): Status {
        // lastRowId is read when the call runs; onDestroy resets it to -1 after a success.
        val serviceStatus = feedbackService.getFeedbackStatus(ZennonixFeedback.lastRowId)
        return when {
            serviceStatus.name == Status.SUCCESS.name -> Status.SUCCESS
            serviceStatus.name == Status.RETRY.name -> Status.RETRY
            else -> Status.FAILURE
        }
    }

    private fun showFailureNotification() {
        // FeedbackReceiver gets both broadcasts, which differ in their action, set to the enum
        // name.
        val retryIntent = Intent(this, FeedbackReceiver::class.java).apply { action = Status.RETRY.name }
        val retryPendingIntent = PendingIntent.getBroadcast(this, retryRequestCode, retryIntent, PendingIntent.FLAG_MUTABLE)

        val deleteIntent = Intent(this, FeedbackReceiver::class.java).apply { action = Status.DELETE.name }
        val deletePendingIntent = PendingIntent.getBroadcast(this, deleteRequestCode, deleteIntent, PendingIntent.FLAG_MUTABLE)

        val builder = NotificationCompat.Builder(this, channelId).apply {
            x(ZennonixFeedback.notificationIcon)
            k(getString(StringIds.zennonix_feedback_failure))
            t(0)
            l(deletePendingIntent)
            addAction(0, getString(StringIds.zennonix_feedback_retry), retryPendingIntent)
        }
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, builder.c())
    }

    private fun showSuccessNotification() {
        var builder: Notification.Builder?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, getString(StringIds.zennonix_feedback_navbar_title_feedback), NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
            builder = Notification.Builder(this, channelId)
        } else {
            builder = Notification.Builder(this)
        }
        builder
            .setContentTitle(getString(StringIds.zennonix_feedback_navbar_title_feedback))
            .setContentText(getString(StringIds.zennonix_feedback_success))
            .setProgress(0, 0, false)
            .setSmallIcon(ZennonixFeedback.notificationIcon)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setOngoing(false)
            .build()
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.notify(notificationId, builder.build())
    }

    override fun onDestroy() {
        super.onDestroy()
        when (status) {
            Status.SUCCESS -> {
                showSuccessNotification()
                // The row id is cleared only on success, so it stays set after RETRY or FAILURE.
                ZennonixFeedback.setLastRowId(-1)
            }
            Status.RETRY -> showFailureNotification()
            Status.FAILURE -> showFailureNotification()
            else -> status = Status.INTITAL
        }
    }
}
