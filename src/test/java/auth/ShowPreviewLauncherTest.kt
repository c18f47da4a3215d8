package auth

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.zoho.graphikos.slideshow.view.ShowPreviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import showserver.ShowServer
import slideshow.R

/**
 * The preview job: the host initializes the launcher with its sign-in, opens a presentation result,
 * and ShowPreviewActivity fetches the document from the show server (stand-in on localhost) and
 * shows its slides rendered as pictures, one row a slide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The sign-in graph (AuthManager) outlives a test: initialize sets it once, authenticate replaces it.
// So the job runs first, the retry (authenticate) after it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ShowPreviewLauncherTest {
    private val server = ShowServer()
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        baseUrl = server.start()
        // The host hands the show server's address over as its auth token (see app.prefs.SearchSdk)
        // and its OAuth token through requestAuthToken; the preview sends the OAuth token.
        server.addPresentation(
            "rid1", "Quarterly review", listOf(
                ShowServer.SlideContent("Q3 results", "Revenue up\nCosts flat", emptyList()),
                ShowServer.SlideContent("By region", "Totals", listOf(listOf("Region", "Sales"), listOf("North", "120")))
            ), "oauth-1"
        )
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    private fun darkPixels(bitmap: Bitmap, fromY: Int, toY: Int): Int {
        var dark = 0
        for (x in 0 until bitmap.width) for (y in fromY until toY) {
            if (Color.red(bitmap.getPixel(x, y)) < 100) dark++
        }
        return dark
    }

    @Test
    fun a_openedPresentationShowsItsSlides() {
        val app = RuntimeEnvironment.getApplication()
        ShowPreviewLauncher.initialize(app, object : AuthenticationSupport {
            override fun requestAuthToken(asyncOAuthToken: OAuthTokenCallback) = asyncOAuthToken.onSuccess("oauth-1")
            override fun getAuthToken(): String = baseUrl
        }, null)
        ShowPreviewLauncher.openPreview(app, "rid1", false, "")

        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ShowPreviewActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ShowPreviewActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the slides") { list.adapter != null && list.childCount == 2 }
        assertEquals(listOf("/show/api/v1/documents/rid1/data"), server.requests())
        assertEquals("Quarterly review", activity.supportActionBar!!.title)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loader).visibility)

        // Each slide arrives as a rendered picture: the master's light cream page, dark text on it.
        val image = list.getChildAt(0).findViewById<ImageView>(R.id.slide_image)
        waitFor("the first slide's picture") { (image.drawable as? BitmapDrawable)?.bitmap != null }
        val bitmap: Bitmap = (image.drawable as BitmapDrawable).bitmap
        assertNotNull(bitmap)
        val page = bitmap.getPixel(bitmap.width - 2, bitmap.height - 2)
        assertTrue("the page is the master's background", Color.red(page) > 240 && Color.blue(page) in 186..214)
        assertTrue("the title is drawn", darkPixels(bitmap, 0, bitmap.height / 3) > 10)

        val table = list.getChildAt(1).findViewById<ImageView>(R.id.slide_image)
        waitFor("the second slide's picture") { (table.drawable as? BitmapDrawable)?.bitmap != null }
        // Its table (below the body text) is drawn too: dark cell text in the slide's lower half.
        val second = (table.drawable as BitmapDrawable).bitmap
        assertTrue("the table is drawn", darkPixels(second, second.height * 4 / 10, second.height * 7 / 10) > 10)
    }

    @Test
    fun b_aPresentationNotSharedWithTheUserShowsPermissionDenied() {
        val app = RuntimeEnvironment.getApplication()
        server.addPresentation("rid2", "Board notes", listOf(ShowServer.SlideContent("Private", "x", emptyList())), "someone-else")
        ShowPreviewLauncher.authenticate(app, object : AuthenticationSupport {
            override fun requestAuthToken(asyncOAuthToken: OAuthTokenCallback) = asyncOAuthToken.onSuccess("oauth-2")
            override fun getAuthToken(): String = baseUrl
        })
        ShowPreviewLauncher.openPreview(app, "rid2", false, "")
        val activity = Robolectric.buildActivity(ShowPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val denied = activity.findViewById<View>(R.id.Permission_denied)
        waitFor("the permission panel") { denied.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loader).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.Deleted_Document).visibility)
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter)
        assertEquals(listOf("/show/api/v1/documents/rid2/data"), server.requests())
    }

    @Test
    fun c_aPresentationTheServerCannotGiveShowsTheGeneralError() {
        val app = RuntimeEnvironment.getApplication()
        ShowPreviewLauncher.authenticate(app, object : AuthenticationSupport {
            override fun requestAuthToken(asyncOAuthToken: OAuthTokenCallback) = asyncOAuthToken.onSuccess("oauth-1")
            override fun getAuthToken(): String = baseUrl
        })
        // The server has no such presentation: it answers its error 3500.
        ShowPreviewLauncher.openPreview(app, "rid9", false, "")
        val activity = Robolectric.buildActivity(ShowPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val error = activity.findViewById<View>(R.id.Default_Error)
        waitFor("the error panel") { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loader).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.Permission_denied).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.Deleted_Document).visibility)
        assertEquals(listOf("/show/api/v1/documents/rid9/data"), server.requests())
    }
}
