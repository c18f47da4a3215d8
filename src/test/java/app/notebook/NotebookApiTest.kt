package app.notebook

import api.model.Notebook
import api.model.NotebookListResponse
import api.model.NotebookShareResponse
import api.model.NotecardListResponse
import api.model.PasscodeResponse
import api.model.WriteLockResponse
import com.zoho.zohonotebooksdkapp.OAuthConfigHolder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import notebook.NotebookCallback
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.notebookserver.NotebookServer

/**
 * The merged NotebookApi against the stand-in notebook server (HTTPS on localhost). Runs in Robolectric so that
 * OkHttp, which looks for android.os classes, finds them as on a phone and not half-loaded from android-all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotebookApiTest {
    private lateinit var server: NotebookServer
    private lateinit var api: NotebookApi

    /** Keeps the last outcome of a call. */
    class Outcome : ResultCallback {
        var result: Any? = null
        var error: Throwable? = null
        override fun onSuccess(responseBody: Any) { result = responseBody }
        override fun onError(error: Throwable) { this.error = error }
    }

    @Before fun start() {
        server = NotebookServer().start()
        startApi(server)
        api = NotebookApi(object : AuthInfoProvider { override fun getAuthToken() = "Zoho-oauthtoken tok" })
    }

    @After fun stop() = server.stop()

    private fun call(block: suspend (Outcome) -> Unit): Outcome = Outcome().also { runBlocking { block(it) } }

    @Test fun listsCreatesAndSearchesNotebooks() {
        server.addNotebook("Work")
        val created = call { api.createNotebook("Travel plans", it, "client-app") }.result as Notebook
        assertEquals(200, created.code)
        assertEquals("Travel plans", created.name)
        val all = call { api.fetchNotebooks(it, "client-app") }.result as NotebookListResponse
        assertEquals(listOf("Work", "Travel plans"), all.notebooks!!.map { it.name })
        val found = call { api.searchNotebooks(it, "client-app", mapOf("query" to "travel")) }.result as NotebookListResponse
        assertEquals(listOf(created.id), found.notebooks!!.map { it.id })
    }

    @Test fun notecardsOfANotebookFilteredByTypeAndTheirContent() {
        val nb = server.addNotebook("Home")
        val note = server.addNotecard(nb, "Groceries", content = "<ZNote><ZTitle>Groceries</ZTitle></ZNote>")
        server.addNotecard(nb, "Scan", type = "note/image")
        val cards = call { api.fetchNotecards(nb, it, "client-app", mapOf("note_types" to "note/mixed,note/checklist")) }.result as NotecardListResponse
        assertEquals(listOf("Groceries"), cards.notecards!!.map { it.name })
        assertEquals(note, cards.notecards!![0].notecardId)
        assertEquals("<ZNote><ZTitle>Groceries</ZTitle></ZNote>", call { api.getNotecard(nb, note, it, "client-app") }.result)
    }

    @Test fun unknownNotebookIsReportedThroughOnError() {
        val o = call { api.fetchNotecards("404404", it, "client-app") }
        assertEquals(null, o.result)
        assertEquals("HTTP request failed with status: No such notebook", o.error!!.message)
    }

    @Test fun writeLockIsFreeThenTakenThenRefusedToOthers() {
        val nb = server.addNotebook("Shared")
        val nc = server.addNotecard(nb, "Plan")
        assertEquals(404, (call { api.getWriteLock(nc, it, "client-app") }.result as WriteLockResponse).code)
        assertEquals(200, (call { api.requestWriteLock("Pixel Google", "Android", nc, it, "client-app") }.result as WriteLockResponse).code)
        assertEquals(4021, (call { api.requestWriteLock("Other Phone", "Android", nc, it, "client-app") }.result as WriteLockResponse).code)
    }

    @Test fun sharingANotebookAddsAndRemovesUsers() {
        val nb = server.addNotebook("Team")
        val shared = call { api.shareNotebook(nb, "amy@localhost", it, "client-app") }.result as NotebookShareResponse
        assertEquals(listOf("amy@localhost"), shared.users!!.map { it.email_id })
        val left = call { api.unshareNotebook(nb, "amy@localhost", "client-app", it) }.result as NotebookShareResponse
        assertTrue(left.users!!.isEmpty())
    }

    @Test fun anAddressWithAPlusIsUnshared() {
        val nb = server.addNotebook("Team")
        val shared = call { api.shareNotebook(nb, "amy+team@localhost", it, "client-app") }.result as NotebookShareResponse
        assertEquals(listOf("amy+team@localhost"), shared.users!!.map { it.email_id })
        val left = call { api.unshareNotebook(nb, "amy+team@localhost", "client-app", it) }.result as NotebookShareResponse
        assertTrue(left.users!!.isEmpty())
    }

    @Test fun passcodeDetailsComeFromTheServer() {
        server.setPasscode("1234")
        val pc = call { api.changePassword(it, "client-app") }.result as PasscodeResponse
        assertTrue(pc.hashedPassword!!.isNotEmpty() && pc.userSalt!!.isNotEmpty() && pc.serverSalt!!.isNotEmpty())
    }

    companion object {
        /** Points the SDK's config at the server and lets the shared client trust its certificate. */
        fun startApi(server: NotebookServer) {
            OAuthConfigHolder.setConfig(object : NotebookCallback {
                override fun getServerHost() = server.host
                override fun getClientId() = "1000.TEST"
            })
            trust(server)
        }

        /** The device trusts the server's certificate (the shared client the SDK's calls go through). */
        fun trust(server: NotebookServer) {
            BaseApiClient.client = HttpClient(OkHttp) {
                engine {
                    preconfigured = OkHttpClient.Builder()
                        .sslSocketFactory(server.sslContext.socketFactory, server.trustManager).build()
                }
            }
        }
    }
}
