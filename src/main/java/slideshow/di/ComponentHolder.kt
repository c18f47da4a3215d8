package slideshow.di

import desk.auth.AuthManager

object ComponentHolder {
    private var component: PreviewComponent? = null
    val instance: PreviewComponent
        get() = component ?: throw NullPointerException("Init not called.")

    /**
     * Replaces any earlier component. instance throws until this has run.
     */
    fun init(authId: String) {
        component = DaggerPreviewComponent.builder().authManager(AuthManager.getInstance()).networkModule(NetworkModule(authId)).build()
    }
}
