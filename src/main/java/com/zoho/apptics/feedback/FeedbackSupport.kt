package com.zoho.apptics.feedback

import android.app.Activity
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.feedback.di.ZennonixFeedbackGraph
import zennonix.lifecycle.ActivityLifeCycleListener

/* Written from their callers in the feedback module. */

/** States of one send by SendFeedbackForegroundService; RETRY and DELETE are also FeedbackReceiver's actions. */
internal enum class Status { INTITAL, SUCCESS, RETRY, FAILURE, DELETE }

/** Shake for feedback listens only while an activity of the app is on screen. */
class FeedbackAppLifeCycle : ActivityLifeCycleListener {
    override fun onActivityEvent(event: ActivityLifeCycleEvents, activity: Activity) {
        when (event) {
            ActivityLifeCycleEvents.ON_START -> ZennonixFeedbackGraph.shakeFeedbackManager.registerListener()
            ActivityLifeCycleEvents.ON_STOP -> ZennonixFeedbackGraph.shakeFeedbackManager.unregisterListener()
        }
    }
}
