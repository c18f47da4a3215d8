package session

import slideshow.di.ComponentHolder
import slideshow.di.PreviewComponent

/**
 * Holds the preview's dependency graph for the session that ShowPreviewActivity opens.
 */
object SessionManager {
    var baseUrl: String = ""
        private set

    fun setSession(authId: String, baseUrl: String) {
        this.baseUrl = baseUrl
        ComponentHolder.init(authId)
    }

    fun injector(): PreviewComponent = ComponentHolder.instance
}
