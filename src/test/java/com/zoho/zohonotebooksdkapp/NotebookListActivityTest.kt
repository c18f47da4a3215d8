package com.zoho.zohonotebooksdkapp

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notebook.NotebookApiTest
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.notebookserver.NotebookServer

/** The notebooks job: list the user's notebooks from the stand-in server and open one (a locked one asks to unlock). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotebookListActivityTest {
    private lateinit var server: NotebookServer

    @Before fun start() {
        server = NotebookServer().start(); NotebookApiTest.startApi(server)
        IAMOAuth2SDK.getInstance(RuntimeEnvironment.getApplication()).signIn(null, null)
    }
    @After fun stop() = server.stop()

    private var shown: () -> String = { "" }
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; requests: ${server.requests}; shown: ${shown()}" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20)
        }
    }

    /** Once its rows are laid out the list asks for the next page (offset 100): wait for that answer too. */
    private fun waitForTheNextPage(activity: NotebookListActivity) {
        val loading = NotebookListActivity::class.java.getDeclaredField("loading").apply { isAccessible = true }
        waitFor("the next page") { server.requests.count { it == "GET /api/v1/notebooks" } >= 2 && !(loading.get(activity) as Boolean) }
    }

    @Test fun listsNotebooksAndOpensThem() {
        val work = server.addNotebook("Work")
        val diary = server.addNotebook("Diary", locked = true)
        val activity = Robolectric.buildActivity(NotebookListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(notebooksdk.R.id.notebookRecyclerView)
        shown = { activity.findViewById<TextView>(notebooksdk.R.id.noNotebookText).text.toString() }
        waitFor("the notebooks") { (list.adapter?.itemCount ?: 0) == 2 }
        // the next page, empty, leaves the list as it is
        waitForTheNextPage(activity)
        assertEquals(2, list.adapter!!.itemCount)
        // the title bar's buttons are on screen, above the notebooks
        val search = activity.findViewById<View>(notebooksdk.R.id.searchBtn)
        assertTrue(search.height > 0 && search.bottom <= list.top)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(notebooksdk.R.id.noteBookName).text.toString() }
        assertEquals(setOf("Work", "Diary"), names.toSet())

        list.getChildAt(names.indexOf("Work")).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NotecardListActivity::class.java.name, opened.component!!.className)
        assertEquals(work, opened.getStringExtra("notebookId"))

        list.getChildAt(names.indexOf("Diary")).performClick()
        val locked = shadowOf(activity).nextStartedActivity
        assertEquals(UnlockActivity::class.java.name, locked.component!!.className)
        assertEquals(diary, locked.getStringExtra("notebookId"))
    }

    @Test fun searchShowsTheNotebooksWhoseNameHasTheTypedText() {
        server.addNotebook("Work")
        server.addNotebook("Homework")
        server.addNotebook("Diary")
        val activity = Robolectric.buildActivity(NotebookListActivity::class.java).setup().get()
        shown = { activity.findViewById<TextView>(notebooksdk.R.id.noNotebookText).text.toString() }
        waitFor("the notebooks") { (activity.findViewById<RecyclerView>(notebooksdk.R.id.notebookRecyclerView).adapter?.itemCount ?: 0) == 3 }
        waitForTheNextPage(activity)

        activity.findViewById<View>(notebooksdk.R.id.searchBtn).performClick()
        val found = activity.findViewById<RecyclerView>(notebooksdk.R.id.notebookSearchRecyclerView)
        activity.findViewById<EditText>(notebooksdk.R.id.searchEt).setText("work")
        waitFor("the search") { found.adapter?.itemCount == 2 }
        found.measure(0, 0); found.layout(0, 0, 1080, 4000)
        assertEquals(setOf("Work", "Homework"),
            (0 until found.childCount).map { found.getChildAt(it).findViewById<TextView>(notebooksdk.R.id.noteBookName).text.toString() }.toSet())
    }
}
