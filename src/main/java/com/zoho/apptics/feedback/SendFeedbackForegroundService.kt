/*
 * Runs one feedback upload as a foreground service. onCreate promotes the service using an ongoing
 * progress notification. onStartCommand then launches a coroutine that sends the stored feedback
 * row and stops the service once a status comes back. That coroutine writes the status field, and
 * onDestroy reads it to choose the final notification: either a success notice that also clears
 * the stored row id, or a failure notice whose retry and delete intents go to FeedbackReceiver.
 * Every notification uses one channel and one id, so each post replaces the one before it.
 */
package com.zoho.apptics.feedback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat

import kotlinx.coroutines.Dispatchers

import com.zoho.zennonix.core.feedback.FeedbackManager
import com.zoho.apptics.core.feedback.FeedbackServiceStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SendFeedbackForegroundService : Service() {
    /**
     * Resolved lazily, so the manager is fetched only when the first send runs rather than when
     * the service is constructed.
     */
    private val feedbackManager: FeedbackManager by lazy { ZennonixFeedback.feedbackManager() }

    private val channelId = "zennonix_feedback_channel"
    /**
     * Stays INTITAL until the send coroutine finishes, so an onDestroy that comes earlier posts no
     * result notification.
     */
    private var status = Status.INTITAL

    /**
     * The foreground, success and retry notifications all share this id, so each later post
     * replaces the previous one in the shade.
     */
    private var notificationId = 1

    /**
     * Request codes for the retry and delete broadcast PendingIntents built in retryNotification.
     */
    private val RETRY_CODE = 503
    private val DELETE_CODE = 204
    /**
     * Builds the notification that startForeground needs. On API 26 and above the channel has to
     * exist before a builder bound to channelId is shown, and creating a channel whose id already
     * exists adds no second channel.
     */
    private fun createNotification(): Notification {
        var notificationBuilder: Notification.Builder

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                channelId, getString(R.string.zennonix_feedback_navbar_title_feedback),
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = Notification.Builder(this, channelId)
        } else {
            notificationBuilder = Notification.Builder(this)
        }

        // Passing true makes the progress indeterminate, so the max of 100 and current of 1 are
        // ignored and a running bar shows until this notification is replaced.
        val notification = notificationBuilder.setContentTitle(
            getString(R.string.zennonix_feedback_navbar_title_feedback)
        )
            .setContentText(getString(R.string.zennonix_feedback_progress))
            .setProgress(100, 1, true)
            .setSmallIcon(ZennonixFeedback.feedbackIcon)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setOngoing(true)
            .build()
        return notification
    }

    /**
     * The service is only started, never bound, so binding gets no interface.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Promotes the service before any sending starts, showing the in-progress notification
        // under notificationId.
        startForeground(notificationId, createNotification())
    }

    /**
     * Builds two broadcasts to FeedbackReceiver, told apart by the actions "RETRY" and "DELETE",
     * and passes both to the failure notification's builder.
     */
    private fun retryNotification() {
        val retryIntent = Intent(this, FeedbackReceiver::class.java)
        retryIntent.setAction("RETRY")
        val resultPendingRetryIntent =
            PendingIntent.getBroadcast(this, RETRY_CODE, retryIntent, PendingIntent.FLAG_MUTABLE)

        val deleteIntent = Intent(this, FeedbackReceiver::class.java)
        deleteIntent.setAction("DELETE")
        val resultPendingDeleteIntent =
            PendingIntent.getBroadcast(this, DELETE_CODE, deleteIntent, PendingIntent.FLAG_MUTABLE)

        // Set the info for the views that show in the notification panel.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(ZennonixFeedback.feedbackIcon)  // the status icon
            .setContentText(getString(R.string.zennonix_feedback_failure)) // the status text
            .setPriority(NotificationCompat.PRIORITY_DEFAULT) // alert priority
            .setDeleteIntent(resultPendingDeleteIntent)
            .addAction(
                0, getString(R.string.zennonix_feedback_retry),
                resultPendingRetryIntent
            )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting under the shared id replaces the ongoing progress notification with the failure
        // one.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Reads the row id from ZennonixFeedback.feedbackRowId and asks the manager to send that row.
     */
    private suspend fun sendFeedBack(): Status {
        val workerId = ZennonixFeedback.feedbackRowId
        val status = feedbackManager.sendFeedbackViaServiceManager(workerId)
        // Matches on the enum constant names. SUCCESS and RETRY map straight across, and every
        // other manager status becomes FAILURE.
        val returnStatus = when (status.name) {
            FeedbackServiceStatus.SUCCESS.name -> Status.SUCCESS
            FeedbackServiceStatus.RETRY.name -> Status.RETRY
            else -> Status.FAILURE
        }
        return returnStatus
    }

    /**
     * Replaces the progress notification with a dismissible success notice. setProgress(0, 0,
     * false) removes the bar, and setOngoing(false) lets the user swipe it away.
     */
    private fun successNotification() {
        var notificationBuilder: Notification.Builder

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                channelId, getString(R.string.zennonix_feedback_navbar_title_feedback),
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = Notification.Builder(this, channelId)
        } else {
            notificationBuilder = Notification.Builder(this)
        }

        notificationBuilder.setContentTitle(getString(R.string.zennonix_feedback_navbar_title_feedback))
            .setContentText(getString(R.string.zennonix_feedback_success))
            .setProgress(0, 0, false)
            .setSmallIcon(ZennonixFeedback.feedbackIcon)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setOngoing(false)
            .build()

        // Uses the same id, so the success notice replaces the foreground one rather than
        // appearing beside it.
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Each start launches its own coroutine. A second start while a send is running sends again,
     * and whichever coroutine finishes last sets status. START_STICKY asks the system to recreate
     * the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CoroutineScope(Dispatchers.IO).launch {
            status = sendFeedBack()
            if (status == Status.SUCCESS || status == Status.RETRY || status == Status.FAILURE) {
                // Stopping the service leads to onDestroy, which is where the result notification
                // is posted.
                stopSelf()
            }
        }
        return START_STICKY
    }

    /**
     * Runs after stopSelf or after a stop by the system. The status the coroutine left behind
     * decides which notification the user sees.
     */
    override fun onDestroy() {
        super.onDestroy()
        when (status) {
            Status.SUCCESS -> {
                // Setting the row id to -1 marks that no feedback row is waiting to be sent.
                successNotification();ZennonixFeedback.feedbackRowId = -1
            }

            // Retry and failure both leave the user a notification with a retry action.
            Status.RETRY, Status.FAILURE -> retryNotification()
            else -> status = Status.INTITAL
        }
    }
}
