/*
 * Holds the Dagger preview component: init builds it with the given auth id, and instance throws
 * NullPointerException until init runs.
 */
package slideshow.di

import desk.auth.AuthManager

object ComponentHolder {
    var component: PreviewComponent? = null
    val instance: PreviewComponent
        get() = component ?: throw NullPointerException("Init not called.")

    fun init(authId: String) {
        component = DaggerPreviewComponent.builder().appComponent(AuthManager.getInstance()).apiModule(NetworkModule(authId)).build()
    }
}
