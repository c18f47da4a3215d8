package desk.auth

import auth.AuthenticationHelper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The preview's sign-in hand-over: the first helper given to AuthManager stays until reinit replaces it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthManagerTest {
    private class Helper(private val token: String) : AuthenticationHelper {
        override fun getOAuthToken(): String? = token
        override fun getAuthToken(): String? = "http://localhost:1/"
    }

    @Test
    fun laterInitIsIgnoredAndReinitReplacesTheHelper() {
        val context = RuntimeEnvironment.getApplication()
        val first = Helper("a")
        val second = Helper("b")
        AuthManager.reinit(context, first)
        AuthManager.init(context, second)
        assertSame(first, AuthManager.getInstance().authenticationHelper)
        assertSame(context, AuthManager.getInstance().context)
        AuthManager.reinit(context, second)
        assertSame(second, AuthManager.getInstance().authenticationHelper)
    }
}
