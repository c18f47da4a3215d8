package app.core

import app.analytics2.ActivityLifecycleTracker
import app.analytics2.SessionLifecycleTracker
import app.screen.ScreenTracker
import app.session.SessionTracker

/** The analytics module's lifecycle trackers, one each per process. */
internal object AppticsCore {
    private val activityTracker by lazy { ActivityLifecycleTracker(ScreenTracker()) }
    private val sessionTracker by lazy { SessionLifecycleTracker(SessionTracker()) }

    fun activityTracker(): ActivityLifecycleTracker = activityTracker

    fun sessionTracker(): SessionLifecycleTracker = sessionTracker
}
