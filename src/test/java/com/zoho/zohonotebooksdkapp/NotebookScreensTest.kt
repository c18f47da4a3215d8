package com.zoho.zohonotebooksdkapp

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notebook.NotebookApiTest
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The notebook's other screens against the stand-in server: unlock a locked notebook, list a notebook's cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotebookScreensTest {
    private lateinit var server: NotebookServer

    @Before fun start() {
        server = NotebookServer().start(); NotebookApiTest.startApi(server)
        IAMOAuth2SDK.getInstance(RuntimeEnvironment.getApplication()).signIn(null, null)
    }
    @After fun stop() = server.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; requests: ${server.requests}" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20)
        }
    }

    @Test fun unlocksALockedNotebookWithTheRightPasscodeOnly() {
        val nb = server.addNotebook("Diary", locked = true)
        server.setPasscode("2468")
        val activity = Robolectric.buildActivity(UnlockActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UnlockActivity::class.java)
                .putExtra("notebookId", nb).putExtra("notebookName", "Diary").putExtra("isNotebook", true)).setup().get()
        waitFor("the passcode details") { server.requests.any { it.endsWith("/userprofile/password") } }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }
        val code = activity.findViewById<EditText>(notebooksdk.R.id.passwordEt)
        val unlock = activity.findViewById<View>(notebooksdk.R.id.UnlockBtn)

        code.setText("1357"); unlock.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        code.setText("2468"); unlock.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NotecardListActivity::class.java.name, next.component!!.className)
        assertEquals(nb, next.getStringExtra("notebookId"))
        assertTrue(activity.isFinishing)
    }

    @Test fun listsANotebooksCardsAndOpensOne() {
        val nb = server.addNotebook("Work")
        val plans = server.addNotecard(nb, "Plans", color = "#AECBFA")
        server.addNotecard(nb, "Todo", type = "note/checklist")
        server.addNotecard(nb, "Photo", type = "image/png")
        val activity = Robolectric.buildActivity(NotecardListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotecardListActivity::class.java)
                .putExtra("notebookId", nb).putExtra("notebookName", "Work")).setup().get()
        val list = activity.findViewById<RecyclerView>(notebooksdk.R.id.notecardRecyclerView)
        waitFor("the cards") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val card = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(notebooksdk.R.id.notecardTitle).text.toString() == "Plans" }
        card.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NotecardActivity::class.java.name, next.component!!.className)
        assertEquals(plans, next.getStringExtra("notecardId"))
        assertEquals(nb, next.getStringExtra("notebookId"))
        assertEquals("#AECBFA", next.getStringExtra("notecardColor"))
    }
}
