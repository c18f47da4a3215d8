package com.zoho.todo

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.notebook.NotebookApiTest
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.work.drive.kit.DriveKitTestSupport.onScreen
import com.zoho.zohonotebooksdkapp.NotecardListActivity
import com.zoho.zohonotebooksdkapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.notebookserver.NotebookServer

/** The checklist job: a checklist card of a notebook's card list opens it from the stand-in server; tick an item, save it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChecklistActivityTest {
    private lateinit var server: NotebookServer

    @Before fun start() { server = NotebookServer().start(); NotebookApiTest.startApi(server) }
    @After fun stop() = server.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /** The texts of the list's rows that the activity's window lays out inside the window. */
    private fun rowsInWindow(list: RecyclerView): List<String> {
        onScreen(list) // lays the window out
        return (0 until list.childCount).map { list.getChildAt(it) as LinearLayout }.filter { onScreen(it) }
            .map { (it.getChildAt(1) as TextView).text.toString() }
    }

    @Test fun loadsTicksAndSavesAChecklist() {
        val nb = server.addNotebook("Home")
        val nc = server.addNotecard(nb, "Groceries", type = "note/checklist", color = "#FFF59D", content =
            "<ZNote><ZMeta><ZTitle>Groceries</ZTitle><ZCreatedDate>2026-01-02T10:00:00+0000</ZCreatedDate></ZMeta>" +
            "<ZContent><![CDATA[<content><div><checkbox checked=\"false\">Milk</checkbox></div>" +
            "<div><checkbox checked=\"true\">Bread</checkbox></div></content>]]></ZContent></ZNote>")
        // the notebook's card list (as a notebook result opens it): the checklist card opens the checklist screen
        IAMOAuth2SDK.getInstance(RuntimeEnvironment.getApplication()).signIn(null, null)
        val cards = Robolectric.buildActivity(NotecardListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotecardListActivity::class.java)
                .putExtra("notebookId", nb).putExtra("notebookName", "Home")).setup().get()
        val list = cards.findViewById<RecyclerView>(notebooksdk.R.id.notecardRecyclerView)
        waitFor("the cards") { (list.adapter?.itemCount ?: 0) == 1 }
        assertTrue(onScreen(list))
        // the card shows its checklist's lines (the server's description of the card)
        assertEquals("Milk", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.todo1).text.toString())
        list.getChildAt(0).performClick()
        val intent = shadowOf(cards).nextStartedActivity
        val controller = Robolectric.buildActivity(ChecklistActivity::class.java, intent).setup()
        val activity = controller.get()
        val open = activity.findViewById<RecyclerView>(R.id.uncompletedRecyclerView)
        val done = activity.findViewById<RecyclerView>(R.id.completedRecyclerView)
        waitFor("the card to load") { open.adapter != null }
        assertEquals("Groceries", activity.findViewById<android.widget.TextView>(R.id.actionBarTitle).text.toString())
        assertEquals(listOf("Milk"), rowsInWindow(open))
        assertEquals(listOf("Bread"), rowsInWindow(done))

        ((open.getChildAt(0) as LinearLayout).getChildAt(0) as CheckBox).performClick()
        assertEquals(0, open.adapter!!.itemCount)
        assertEquals(listOf("Bread", "Milk"), rowsInWindow(done))

        activity.findViewById<View>(R.id.backArrow).performClick()
        waitFor("the save") { activity.isFinishing }
        val saved = server.contents[nc]!!
        assertTrue(saved, saved.contains("<checkbox checked=\"true\">Milk</checkbox>"))
        assertTrue(saved, saved.contains("<checkbox checked=\"true\">Bread</checkbox>"))
        assertTrue(saved, saved.contains("<ZCreatedDate>2026-01-02T10:00:00+0000</ZCreatedDate>"))
    }

    @Test fun aFailedSaveStopsTheProgressAndSaysSo() {
        val nb = server.addNotebook("Home")
        val nc = server.addNotecard(nb, "Groceries", type = "note/checklist", color = "#FFF59D", content =
            "<ZNote><ZMeta><ZTitle>Groceries</ZTitle><ZCreatedDate>2026-01-02T10:00:00+0000</ZCreatedDate></ZMeta>" +
            "<ZContent><![CDATA[<content><div><checkbox checked=\"false\">Milk</checkbox></div></content>]]></ZContent></ZNote>")
        IAMOAuth2SDK.getInstance(RuntimeEnvironment.getApplication()).signIn(null, null)
        val cards = Robolectric.buildActivity(NotecardListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NotecardListActivity::class.java)
                .putExtra("notebookId", nb).putExtra("notebookName", "Home")).setup().get()
        val list = cards.findViewById<RecyclerView>(notebooksdk.R.id.notecardRecyclerView)
        waitFor("the cards") { (list.adapter?.itemCount ?: 0) == 1 }
        list.getChildAt(0).performClick()
        val activity = Robolectric.buildActivity(ChecklistActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
        val open = activity.findViewById<RecyclerView>(R.id.uncompletedRecyclerView)
        waitFor("the card to load") { open.adapter != null }

        // the card is deleted elsewhere before the save: the save fails, the screen stays and says so
        server.notecards.remove(nc)
        activity.findViewById<View>(R.id.backArrow).performClick()
        val progress = activity.findViewById<View>(R.id.progressBar)
        waitFor("the failed save") { progress.visibility == View.GONE }
        assertFalse(activity.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty().isNotEmpty())
    }
}
