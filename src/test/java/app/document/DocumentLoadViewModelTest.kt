package app.document

import app.resources.drawables.DocumentResult
import app.resources.drawables.ErrorType
import app.resources.drawables.ViewState
import com.blankj.utilcode.util.Utils
import com.zoho.graphikos.slideshow.network.NetworkRequestApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import showserver.ShowServer
import slideshow.network.DocumentFetcher

/**
 * The preview's view model opening a presentation from the show server (stand-in on localhost): the
 * document arrives parsed with its slide ordering built, and the server's error codes become the
 * preview's error states.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentLoadViewModelTest {
    private val server = ShowServer()
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        // What utilcode's own provider does when the app starts (library manifests are not merged here).
        Utils.init(RuntimeEnvironment.getApplication())
        server.addPresentation(
            "rid7", "Launch plan", listOf(
                ShowServer.SlideContent("Goals", "Ship in May", emptyList()),
                ShowServer.SlideContent("Team", "Who does what", listOf(listOf("Name", "Role"), listOf("Asha", "Lead"))),
                ShowServer.SlideContent("Risks", "Schedule", emptyList())
            ), "token-a"
        )
        server.addPresentation("rid8", "Old deck", listOf(ShowServer.SlideContent("Old", "x", emptyList())), "token-a")
        server.trash("rid8")
        baseUrl = server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun viewModel(token: String) = DocumentLoadViewModel(
        DocumentFetcher(
            Retrofit.Builder().baseUrl(baseUrl)
                .client(OkHttpClient.Builder().addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Zoho-oauthtoken $token").build())
                }.build())
                .build().create(NetworkRequestApi::class.java)
        ), Dispatchers.IO
    )

    private fun load(token: String, rid: String, state: ViewState): DocumentResult = runBlocking {
        val vm = viewModel(token)
        vm.loadDocument(rid, state)
        withTimeout(60_000) { vm.state.first { it is DocumentResult.Success || it is DocumentResult.Error } }
    }

    @Test
    fun openingAPresentationGivesItsSlidesInOrderWithTheMastersLayouts() {
        val result = load("token-a", "rid7", ViewState.Idle) as DocumentResult.Success
        val document = result.documentData
        assertEquals(3, document.slidesCount)
        assertEquals(listOf("rid7_slide1", "rid7_slide2", "rid7_slide3"), document.doc.slideOrder.slideIdsList)
        assertEquals("rid7_master", document.doc.slideOrder.getMasters(0).masterId)
        assertEquals(listOf("rid7_layout"), document.doc.slideOrder.getMasters(0).layoutIdsList)
    }

    @Test
    fun serverRefusalsBecomeThePreviewsErrorStates() {
        assertEquals(DocumentResult.Error(ErrorType.Corrupt), load("token-b", "rid7", ViewState.Idle))
        assertEquals(DocumentResult.Error(ErrorType.Denied), load("token-a", "rid8", ViewState.Idle))
        assertEquals(DocumentResult.Error(ErrorType.Corrupt), load("token-a", "rid7", ViewState.Rendering))
        server.publish("rid7")
        assertEquals(3, (load("nobody", "rid7", ViewState.Rendering) as DocumentResult.Success).documentData.slidesCount)
    }
}
