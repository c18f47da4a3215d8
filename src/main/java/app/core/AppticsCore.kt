package app.core

import app.analytics2.ActivityLifecycleTracker
import app.analytics2.SessionLifecycleTracker
import app.screen.ScreenTracker
import app.session.SessionTracker

/** The analytics module's lifecycle trackers, one each per process. */
internal object AppticsCore {
    private val activityTracker by lazy { ActivityLifecycleTracker(screenTracker) }
    private val sessionTracker by lazy { SessionLifecycleTracker(SessionTracker()) }
    private val screenTracker by lazy { ScreenTracker() }
    private val eventsManager by lazy { EventsManager(app.analytics.event.EventTracker(screenTracker)) }

    fun activityTracker(): ActivityLifecycleTracker = activityTracker

    fun sessionTracker(): SessionLifecycleTracker = sessionTracker

    fun eventsManager(): EventsManager = eventsManager
}
