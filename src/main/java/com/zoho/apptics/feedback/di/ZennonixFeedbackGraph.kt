package com.zoho.apptics.feedback.di

import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.feedback.FeedbackAppLifeCycle
import com.zoho.apptics.feedback.ShakeDetector
import com.zoho.apptics.feedback.ShakeFeedbackManager
import com.zoho.apptics.feedback.ZennonixFeedback

internal object ZennonixFeedbackGraph {
    val feedbackLifeCycle: FeedbackAppLifeCycle by lazy {
        FeedbackAppLifeCycle()
    }

    val shakeDetector: ShakeDetector by lazy {
        // Built on first access, and throws if ZennonixModule.app is still null at that moment.
        ShakeDetector()
    }

    val shakeFeedbackManager: ShakeFeedbackManager by lazy {
        ShakeFeedbackManager(ZennonixFeedback.context, shakeDetector)
    }
}
