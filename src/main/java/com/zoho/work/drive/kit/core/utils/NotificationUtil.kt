/*
 * Builds and posts the library's Android notifications through one shared NotificationManager held
 * in a singleton. On first use the object reads the application context from CoreModule, looks up
 * the manager and registers the "General" channel, so CoreModule.applicationContext must be set
 * before anything here is touched. makeNotification and makeDownloadNotification store the built
 * Notification in the shared notification field and return the object, so callers chain
 * notify(id); makeUploadNotification returns the Notification itself. Download-success and general
 * notifications also post a group summary under fixed ids 3 and 1, and the grouped cancel overload
 * reads the active notification list to decide whether to cancel that summary.
 */
package com.zoho.work.drive.kit.core.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.R
import com.zoho.work.drive.kit.core.data.model.PushNotification

object NotificationUtil {

    /**
     * Last notification built or posted. Every make call and notify(notification, id) overwrites
     * it, so no other make call may run between a make call and the notify(id) that posts its
     * result.
     */
    var notification: Notification? = null

    /**
     * Set by setContext; every use goes through ?., so any call made before it is resolved does
     * nothing.
     */
    var notificationManager: NotificationManager? = null

    /**
     * Read once when the object is first initialised, and the !! throws if CoreModule has no
     * context yet. It must stay declared before init, which reads it.
     */
    internal var applicationContext: Context = CoreModule.applicationContext!!

    /**
     * Ids of service notifications; in this object the list is only ever removed from, one
     * occurrence per cancelNotification(id) call.
     */
    private val serviceQueue = arrayListOf<Int>()

    fun removeServiceQueue(serviceId: Int) {
        // With an Int argument Kotlin picks remove(element), not removeAt(index), so an id of 5
        // removes the value 5; an absent id leaves the list unchanged.
        serviceQueue.remove(serviceId)

    }

    /**
     * Resolved on the first notification build rather than at object init.
     */
    private val notificationColor by lazy {
        ContextCompat.getColor(applicationContext, R.color.wd_color_color_accent_blue)
    }


    init {
        // Runs after the property initialisers above, so applicationContext is already set; this
        // resolves the manager and creates the "General" channel.
        notificationManager ?: run {
            setContext(applicationContext)
        }
    }

    fun cancelAllNotification() {
        notificationManager?.cancelAll()
    }

    fun cancelNotification(notificationId: Int) {
        // Drops the id from the service queue and then cancels it; any exception is logged at
        // level 3 instead of being thrown.
        try {

            removeServiceQueue(notificationId)
            notificationManager?.cancel(notificationId)
        } catch (e: Exception) {
            Logger.print("-----Check NotificationUtil cancelNotification Exception: $notificationId : $e",
                NotificationUtil::class.java.name, 3)
        }
    }

    /**
     * Cancels one grouped notification, or the group's summary when only that child is left. It
     * finds the group key of the active notification with this id, then counts active entries with
     * that key. Example: children 10 and 11 plus summary 3 give a count of 3, so only 10 is
     * cancelled; afterwards 11 plus 3 give 2, so id 3 is cancelled instead of 11.
     */
    fun cancelNotification(notificationId: Int, grpinitlstdummynotid: Int) {
        try {

            var group: String? = null
            val notifications = notificationManager?.activeNotifications
            var isAllGroupCancel = false

            notifications?.let {
                var count = 0

                for (notification in notifications) {
                    if (notificationId == notification.id) {
                        group = notification.groupKey
                        break
                    }
                }

                for (notification in notifications) {
                    if (notification.groupKey == group) {
                        count++
                    }
                }

                // Only this notification and its group summary are left, so the summary id is cancelled instead
                isAllGroupCancel = count == 2


            }

            notificationManager?.cancel(if (!isAllGroupCancel) notificationId else grpinitlstdummynotid)

        } catch (e: Exception) {
            Logger.print("-----Check NotificationUtil cancelNotification2 Exception: $notificationId : $e",
                NotificationUtil::class.java.name, 3)
        }
    }

    /**
     * Inline, so the lambda runs at the call site and can read local state; cancelNotification(id)
     * runs only when it returns true.
     */
    inline fun cancelNotificationIf(
        id: Int, condition: () -> Boolean
    ) {
        if (condition()) {
            cancelNotification(id)
        }
    }

    /**
     * Cancels each id in order through cancelNotification(id); the default empty list cancels
     * nothing.
     */
    fun cancelNotifications(ids: List<Int> = listOf()) {
        ids.forEach {
            cancelNotification(it)
        }

    }

    /**
     * Creates the channel only on API 26 and later and only once a manager exists. The importance
     * goes through notificationPriority, so an unknown value becomes IMPORTANCE_DEFAULT.
     */
    fun createChannel(
        channelId: String, channelName: String, importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ) {

        notificationManager ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel = NotificationChannel(channelId,
                channelName,
                notificationPriority(importance)).apply {
                enableLights(true)
                lightColor = Color.BLUE
                enableVibration(true)
            }

            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }

    fun debugNotification(id: Int = System.currentTimeMillis().toInt(), contentTitle: String = "com.zoho.work.drive.kit.core", text: String?) {

    }


    /**
     * Posts a group summary under fixed id 3 and then the child under the caller's id, both on the
     * "Download" channel in "Download_Success_Group". Each call replaces the same summary, and a
     * caller id of 3 would replace that summary with the child.
     */
    fun downloadSuccessNotificaton(id: Int, contentTitle: String, text: String?, pendingIntent: PendingIntent? = null) {

        val summaryNotification = NotificationCompat.Builder(applicationContext, "Download").apply {
            setContentTitle(contentTitle)
            setContentText(text)
            setContentIntent(pendingIntent)
        }.setSmallIcon(fetchIconOrDefault(R.drawable.wd_notification_icon)).setColor(notificationColor).setAutoCancel(true)
            .setGroup("Download_Success_Group").setGroupSummary(true).build()

        notificationManager?.notify(3, summaryNotification)

        val notification = NotificationCompat.Builder(applicationContext, "Download").apply {
            setContentTitle(contentTitle)
            setContentText(text)
            setContentIntent(pendingIntent)
        }.setAutoCancel(true).setColor(notificationColor).setSmallIcon(fetchIconOrDefault(R.drawable.wd_notification_icon))
            .setGroup("Download_Success_Group").build()


        notificationManager?.notify(id, notification)
    }

    /**
     * -1 means no icon was given; any other value passes through unchanged, e.g. -1 gives
     * wd_notification_icon.
     */
    fun fetchIconOrDefault(iconId: Int = -1): Int {
        return iconId.takeIf { it != -1 } ?: R.drawable.wd_notification_icon
    }


    /**
     * The intent is changed in place, with its flags replaced by FLAG_ACTIVITY_SINGLE_TOP. Request
     * code 0 with FLAG_UPDATE_CURRENT means intents that compare equal apart from their extras
     * share one PendingIntent, and the latest call overwrites its extras.
     */
    fun getBroadcastPendingIntent(context: Context, intent: Intent): PendingIntent {

        intent.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        return PendingIntent.getBroadcast(
            context.applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Returns null for a null intent; otherwise it makes the same in-place flag change as the
     * broadcast variant and uses the same shared request code 0, but for an activity.
     */
    fun getPendingIntent(context: Context, intent: Intent?): PendingIntent? {

        if (intent == null) {
            return null
        }

        intent.apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        return PendingIntent.getActivity(
            context.applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Here the caller chooses the request code, and FLAG_CANCEL_CURRENT cancels an earlier
     * matching PendingIntent before the new one is created.
     */
    fun getServicePendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent {
        return PendingIntent.getService(
            context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Builds on channelId, or on "Download" if it is null, stores the result in the notification
     * field and returns this object for a chained notify(id); the shown code never returns null.
     * The same pendingIntent serves as both content and delete intent. With the defaults max 0 and
     * progress 0, no progress bar is shown.
     */
    fun makeDownloadNotification(
        contentTitle: String,
        contentText: String,
        pendingIntent: PendingIntent? = null,
        iconId: Int = -1,
        action: NotificationCompat.Action? = null,
        ongoing: Boolean = false,
        autoCancel: Boolean = true,
        max: Int = 0,
        progress: Int = 0,
        indeterminate: Boolean = false,
        channelId: String? = null,
        isHighPriority: Boolean = true
    ): NotificationUtil? {

        return NotificationCompat.Builder(applicationContext, channelId ?: "Download").apply {
            setProgress(max, progress, indeterminate)
            setOngoing(ongoing)
            setContentIntent(pendingIntent)
            setDeleteIntent(pendingIntent)
            setSubText(contentText)
            setContentTitle(contentTitle)
            setColor(notificationColor)
            setContentText(contentText)
            setSmallIcon(fetchIconOrDefault(iconId))
            setAutoCancel(autoCancel)
            setLocalOnly(true)
            // isHighPriority false makes the notification silent and sets PRIORITY_LOW; true sets
            // PRIORITY_HIGH, which devices without channels use.
            setSilent(!isHighPriority)

            @Suppress("DEPRECATION") setPriority(if (!isHighPriority) NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_HIGH)

        }.apply {
            action?.let {
                addAction(it)
            }
        }.build().apply {
            if (autoCancel) {
                // Also sets the auto-cancel bit on the built object when autoCancel is true.
                flags = flags or NotificationCompat.FLAG_AUTO_CANCEL
            }
            notification = this
        }.let {
            // Inside let, this is the NotificationUtil object, not the built notification.
            return@let this
        }
    }

    /**
     * Posts the "General_Group" summary under fixed id 1 at once but returns the child builder
     * unposted, so the caller must build it and post it under an id other than 1.
     */
    fun makeGeneralNotification(
        subMessage: String?, text: String?, notificationModel: PushNotification, number: Int, iconId: Int = -1, priority: Int
    ): NotificationCompat.Builder? {

        val summaryNotification = NotificationCompat.Builder(applicationContext, "General").apply {
            setContentTitle(text)
            setContentText(subMessage)
        }.setSmallIcon(fetchIconOrDefault(iconId)).setColor(notificationColor).setGroup("General_Group").setGroupSummary(true)
            .setAutoCancel(true).build()

        notificationManager?.notify(1, summaryNotification)

        return NotificationCompat.Builder(applicationContext, "General")
            .setSmallIcon(fetchIconOrDefault(iconId))
            .setColor(notificationColor)
            .setContentTitle(text)
            .setContentText(subMessage)
            .setAutoCancel(true)
            .setNumber(number)
            .setWhen(System.currentTimeMillis())
            .setSubText(text)
            .setCategory("General")
            .setGroup("General_Group")
            .setShowWhen(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(subMessage))

    }

    /**
     * Same flow as makeDownloadNotification, except that the channel defaults to "General" and the
     * notification joins "team_drive_notification_group", for which no summary is posted here.
     */
    fun makeNotification(
        contentTitle: String,
        contentText: String,
        pendingIntent: PendingIntent? = null,
        iconId: Int = -1,
        action: NotificationCompat.Action? = null,
        ongoing: Boolean = false,
        autoCancel: Boolean = true,
        max: Int = 0,
        progress: Int = 0,
        indeterminate: Boolean = false,
        channelId: String? = null,
        isHighPriority: Boolean = true
    ): NotificationUtil {

        return NotificationCompat.Builder(
            applicationContext, channelId ?: "General"
        ).apply {
            setProgress(max, progress, indeterminate)
            setOngoing(ongoing)
            setContentIntent(pendingIntent)
            setDeleteIntent(pendingIntent)
            setSubText(contentText)
            setContentTitle(contentTitle)
            setContentText(contentText)
            setColor(notificationColor)
            setSmallIcon(fetchIconOrDefault(iconId))
            setAutoCancel(autoCancel)
            setLocalOnly(true)
            setGroup("team_drive_notification_group")
            setSilent(!isHighPriority)

            @Suppress("DEPRECATION") setPriority(if (!isHighPriority) NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_HIGH)

        }.apply {
            action?.let {
                addAction(it)
            }
        }.build().apply {
            if (autoCancel) {
                flags = flags or NotificationCompat.FLAG_AUTO_CANCEL
            }
            notification = this
        }.let {
            return@let this
        }
    }

    /**
     * Returns the built Notification and also stores it in the notification field. The icon is
     * fixed, and setOnlyAlertOnce keeps repeated progress updates from alerting again.
     */
    fun makeUploadNotification(
        contentTitle: String,
        text: String? = null,
        pendingIntent: PendingIntent? = null,
        ongoing: Boolean,
        action: NotificationCompat.Action? = null,
        cancel: NotificationCompat.Action? = null,
        progress: Int = 0,
        max: Int = 100,
        autoCancel: Boolean
    ): Notification? {

        return NotificationCompat.Builder(
            applicationContext, "Upload"
        ).setSmallIcon(R.drawable.wd_notification_icon)
            .setAutoCancel(autoCancel)
            .setContentTitle(contentTitle)
            .setContentText(text)
            .setColor(notificationColor)
            .setDeleteIntent(pendingIntent)
            .setOngoing(ongoing)
            .setProgress(max, progress, false)
            .setOnlyAlertOnce(true)
            .apply {

                // Buttons are added only while progress is not 100 and action is non-null, and
                // cancel is added only together with action. The check compares against 100
                // whatever max is, e.g. progress 50 of max 50 still gets buttons.
                if (progress != 100) {
                    action?.let {
                        addAction(it)
                        addAction(cancel)
                    }
                }


            }.build().also {
                notification = it
            }
    }

    /**
     * The five known importance constants map to themselves and anything else maps to
     * IMPORTANCE_DEFAULT, e.g. 42 gives IMPORTANCE_DEFAULT.
     */
    fun notificationPriority(importance: Int): Int {

        return when (importance) {

            NotificationManager.IMPORTANCE_MIN -> NotificationManager.IMPORTANCE_MIN

            NotificationManager.IMPORTANCE_LOW -> NotificationManager.IMPORTANCE_LOW

            NotificationManager.IMPORTANCE_HIGH -> NotificationManager.IMPORTANCE_HIGH

            NotificationManager.IMPORTANCE_MAX -> NotificationManager.IMPORTANCE_MAX

            NotificationManager.IMPORTANCE_DEFAULT -> NotificationManager.IMPORTANCE_DEFAULT

            else -> NotificationManager.IMPORTANCE_DEFAULT
        }
    }

    /**
     * Reposts whatever the last make call stored; does nothing if no notification has been built
     * yet.
     */
    fun notify(id: Int) {
        notification?.let {
            notify(it, id)
        }
    }

    /**
     * Records the notification as current before posting it, so a later notify(id) reposts it.
     */
    fun notify(notification: Notification, id: Int) {
        this.notification = notification

        notificationManager?.notify(id, notification)
    }


    /**
     * Only the first call, made while no manager exists, sets the manager, so later contexts are
     * ignored for it; the "General" channel is created on every call. Returns this for chaining.
     */
    fun setContext(context: Context): NotificationUtil {
        notificationManager ?: run {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        createChannel("General", "General", NotificationManager.IMPORTANCE_DEFAULT)

        return this
    }


    /**
     * On API 26 and later, sets the importance field of the channel object returned by the manager
     * to HIGH or LOW. It does nothing if the channel is not found or on older versions.
     */
    fun setImportance(channelId: String, high: Boolean = true): NotificationUtil {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val level = if (high) {
                NotificationManager.IMPORTANCE_HIGH
            } else {
                NotificationManager.IMPORTANCE_LOW
            }

            notificationManager?.getNotificationChannel(channelId)?.apply {
                importance = level
            }
        }
        return this
    }

    fun setNotification(id: Int, contentTitle: String, errorDesc: Int) {
        // Resolves the resource id to text and falls back to an empty string when resources is
        // null.
        setNotification(id, contentTitle, applicationContext.resources?.getString(errorDesc) ?: "")
    }

    fun setNotification(id: Int, contentTitle: String, errorDesc: String?) {
        // Builds with the makeNotification defaults (General channel, auto cancel, high priority)
        // and then posts the result under id.
        makeNotification(contentTitle, errorDesc ?: "").notify(id)
    }

}
