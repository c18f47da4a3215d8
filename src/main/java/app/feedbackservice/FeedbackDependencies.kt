/*
 * Holds lazily created, process-wide feedback objects: a private preferences file named
 * "feedback_settings", a repository, and a service built on that same repository. Each object is
 * created on first access, so reading feedbackService first also creates repository. The
 * preferences and the service both take their Context from the same chained call.
 */
package app.feedbackservice

import android.content.Context
import android.content.SharedPreferences
import app.drawable.FeedbackRepository
import app.drawable.FeedbackService
import com.zoho.zennonix.feedback.ZennonixFeedback

/**
 * Provides access to feedback-related dependencies
 */
internal object FeedbackDependencies {
    /**
     * Lazy initialized SharedPreferences instance
     */
    val preferences: SharedPreferences by lazy {
        ZennonixFeedback.p.n()
            .getSharedPreferences("feedback_settings", Context.MODE_PRIVATE)
    }

    /**
     * Lazy initialized FeedbackRepository instance
     */
    val repository: FeedbackRepository by lazy {
        FeedbackRepository()
    }

    /**
     * Lazy initialized FeedbackService instance
     */
    val feedbackService: FeedbackService by lazy {
        FeedbackService(
            context = ZennonixFeedback.p.n(),
            repository = repository,
        )
    }
}
