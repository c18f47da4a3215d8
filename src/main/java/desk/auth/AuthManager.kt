package desk.auth

import android.content.Context
import auth.AuthenticationHelper

/**
 * Facade for initializing desk's authentication helper
 */
object AuthManager {

    private var instance: AuthProvider? = null

    /**
     * Get instance
     */
    fun getInstance(): AuthProvider = instance ?: throw NullPointerException("Init not called.")

    /**
     * Create a dependency graph component
     */
    fun init(context: Context, authenticationHelper: AuthenticationHelper) {
        // Later calls are ignored once an instance exists. Use reinit to apply a new context or
        // helper.
        if (instance == null) {
            instance = DaggerAuthComponent.builder()
                .authConfig(AuthConfig(context, authenticationHelper))
                .build()
        }
    }

    /**
     * Reinitialize the dependency graph component
     */
    fun reinit(context: Context, authenticationHelper: AuthenticationHelper) {
        // Clearing first makes the following init rebuild the component from the new arguments.
        instance = null
        init(context, authenticationHelper)
    }
}
