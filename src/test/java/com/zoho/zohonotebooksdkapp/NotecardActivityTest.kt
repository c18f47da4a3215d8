package com.zoho.zohonotebooksdkapp

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.EditText
import app.notebook.NotebookApiTest
import com.zoho.notebook.editor.WebEditor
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import stubs.notebookserver.NotebookServer
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * The note card job: open a card from the stand-in server in the editor, edit it and save it. The editor page
 * (assets/editor.html) does not run under Robolectric, so the test plays its part: it reports the page as loaded,
 * reads what the app asked the page to show, and answers getEditorContents() with the edited html.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["retrofit2"], shadows = [NotecardActivityTest.ScriptLog::class]) // own sandbox: the desk tests leave Retrofit on its Android platform
class NotecardActivityTest {
    /** Keeps every script the app hands the page: a later one (the write mode) may follow the contents in one looper turn. */
    @Implements(WebView::class)
    class ScriptLog : ShadowWebView() {
        val scripts = mutableListOf<String>()
        var contentsCallback: ValueCallback<String>? = null
        @Implementation override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script; super.evaluateJavascript(script, callback)
            if (script.contains("getEditorContents")) contentsCallback = callback
        }
    }

    private fun scripts(page: WebView) = Shadow.extract<ScriptLog>(page).scripts

    private lateinit var server: NotebookServer

    @Before fun start() { server = NotebookServer().start(); NotebookApiTest.startApi(server)
        com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.getInstance(RuntimeEnvironment.getApplication()).signIn(null, null) }
    @After fun stop() = server.stop()

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; requests: ${server.requests}" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20)
        }
    }

    private fun card(title: String, html: String) =
        "<ZNote><ZMeta><ZTitle>$title</ZTitle><ZCreatedDate>2026-01-02T10:00:00+0000</ZCreatedDate>" +
            "<ZModifiedDate>2026-01-02T10:00:00+0000</ZModifiedDate><ZNoteColor>#FFFFFF</ZNoteColor></ZMeta>" +
            "<ZContent><![CDATA[<content>$html</content>]]></ZContent></ZNote>"

    private fun open(nb: String, nc: String) = Robolectric.buildActivity(NotecardActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), NotecardActivity::class.java)
            .putExtra("notebookId", nb).putExtra("notecardId", nc)
            .putExtra("notecardTitle", "Plans").putExtra("notecardColor", "#FFFFFF")).setup()

    @Test fun opensEditsAndSavesACard() {
        val nb = server.addNotebook("Work")
        val nc = server.addNotecard(nb, "Plans", content = card("Plans", "<div>Ship <b>v2</b></div>"))
        val activity = open(nb, nc).get()
        val page = activity.findViewById<WebEditor>(notebooksdk.R.id.editor)
        val shadow = shadowOf(page)
        assertEquals("file:///android_asset/editor.html", shadow.lastLoadedUrl)
        shadow.webViewClient.onPageCommitVisible(page, "file:///android_asset/editor.html")

        // the card's content reaches the page, and this device takes the card's write lock
        waitFor("the card in the editor") { scripts(page).any { it.contains("setEditorContents") } }
        val shown = URLDecoder.decode(scripts(page).first { it.contains("setEditorContents") }.substringAfter("setEditorContents('").substringBefore("')"), "UTF-8")
        assertEquals("<div>Ship <b>v2</b></div>", shown)
        waitFor("the write lock") { server.writeLocks[nc] != null }
        // the lock's answer puts the editor in write mode (it focuses the page): only then is the card edited
        waitFor("the write mode") { scripts(page).any { it.contains("focusEditor") } }

        // edit: the page holds new text; back asks the page for it, and the app saves the card
        activity.findViewById<EditText>(notebooksdk.R.id.actionBarTitle).setText("Plans 2026")
        activity.findViewById<View>(notebooksdk.R.id.backArrow).performClick()
        // a late write-lock answer may focus the page again after the request: the request's own callback answers
        waitFor("the page asked for its contents") { Shadow.extract<ScriptLog>(page).contentsCallback != null }
        assertTrue(scripts(page).contains("javascript:getEditorContents()"))
        Shadow.extract<ScriptLog>(page).contentsCallback!!.onReceiveValue("\"<div>Ship <b>v3</b> today</div>\"")
        waitFor("the save") { activity.isFinishing }
        val saved = server.contents[nc]!!
        assertTrue(saved, saved.contains("<content><div>Ship <b>v3</b> today</div></content>"))
        assertTrue(saved, saved.contains("<ZTitle>Plans 2026</ZTitle>"))

        // opened again, the card this device still holds the lock of is in write mode again
        val again = open(nb, nc).get()
        val page2 = again.findViewById<WebEditor>(notebooksdk.R.id.editor)
        shadowOf(page2).webViewClient.onPageCommitVisible(page2, "file:///android_asset/editor.html")
        waitFor("the write mode again") { scripts(page2).any { it.contains("focusEditor") } }
        assertTrue(page2.isEnabled)
    }

    @Test fun anUnchangedCardIsNotSavedAgain() {
        val nb = server.addNotebook("Work")
        val original = card("Plans", "<div>Same</div>")
        val nc = server.addNotecard(nb, "Plans", content = original)
        val activity = open(nb, nc).get()
        val page = activity.findViewById<WebEditor>(notebooksdk.R.id.editor)
        val shadow = shadowOf(page)
        shadow.webViewClient.onPageCommitVisible(page, "file:///android_asset/editor.html")
        waitFor("the card in the editor") { scripts(page).any { it.contains("setEditorContents") } }
        activity.findViewById<View>(notebooksdk.R.id.backArrow).performClick()
        waitFor("the page asked for its contents") { Shadow.extract<ScriptLog>(page).contentsCallback != null }
        Shadow.extract<ScriptLog>(page).contentsCallback!!.onReceiveValue("\"" + "<div>Same</div>" + "\"")
        assertTrue(activity.isFinishing)
        assertEquals(original, server.contents[nc])
        assertTrue(server.requests.none { it.startsWith("POST") && it.endsWith("/notecards/$nc") })
    }

    @Test fun aCardSomeoneElseIsEditingStaysReadOnly() {
        val nb = server.addNotebook("Work")
        val nc = server.addNotecard(nb, "Plans", content = card("Plans", "<div>x</div>"))
        server.writeLocks[nc] = "Other Phone"
        val activity = open(nb, nc).get()
        waitFor("the lock answer") { server.requests.any { it == "GET /api/v1/share/notecards/$nc/writelock" } }
        val page = activity.findViewById<WebEditor>(notebooksdk.R.id.editor)
        waitFor("the editor to be disabled") { !page.isEnabled }
        assertEquals("Other Phone", server.writeLocks[nc])
    }

    @Test fun aCollaboratorsAccessIsChangedFromTheAccessSheet() {
        val nb = server.addNotebook("Work")
        val nc = server.addNotecard(nb, "Plans", content = card("Plans", "<div>x</div>"))
        server.shares[nc] = linkedMapOf("ann@localhost" to "READ_ONLY")
        val activity = open(nb, nc).get()
        waitFor("the collaborators") { server.requests.any { it.endsWith("/notecards/$nc/share/private/users") } }
        activity.onChangeAccess(0, "ann@localhost", "READ_ONLY")
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(notebooksdk.R.id.readWriteContainer).performClick()
        waitFor("the new access") { server.shares[nc]?.get("ann@localhost") == "READ_WRITE" }
        assertTrue(!sheet.isShowing)
    }

    @Test fun aPictureFromTheGalleryOrTheCameraIsUploadedAndPutInTheCard() {
        val nb = server.addNotebook("Work")
        val nc = server.addNotecard(nb, "Plans", content = card("Plans", "<div>x</div>"))
        // the user allows what the app asks; the system grants only what the manifest declares
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions)
        val activity = open(nb, nc).get()
        val page = activity.findViewById<WebEditor>(notebooksdk.R.id.editor)
        shadowOf(page).webViewClient.onPageCommitVisible(page, "file:///android_asset/editor.html")
        waitFor("the write mode") { scripts(page).any { it.contains("focusEditor") } }

        // the editor's toolbar: its camera button offers the gallery, which answers with a picture
        val tools = activity.findViewById<com.zoho.notebook.editor.EditorView>(notebooksdk.R.id.editorView).mBinding.toolbar
        tools.measure(0, 0); tools.layout(0, 0, 1080, 200)
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(notebooksdk.R.id.choose_from_gallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = java.io.File(activity.cacheDir, "photo.png")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))

        // uploaded as the card's resource, then put in the page under that resource's address
        waitFor("the upload") { server.resources.size == 1 }
        val id = server.resources.keys.first()
        waitFor("the picture in the page") { scripts(page).any { it.contains("insertImage") && it.replace("\\/", "/").contains("notecards/$nc/resources/$id") } }

        // take photo: the phone's camera app answers with its thumbnail, which is uploaded as another resource
        val camera = android.content.ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        tools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(notebooksdk.R.id.takePhoto).performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        shadowOf(activity).receiveResult(capture.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("data", android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)))
        waitFor("the photo's upload") { server.resources.size == 2 }
    }

    @Test fun aCardIsSharedForEditingThroughItsShareSheet() {
        val nb = server.addNotebook("Work")
        val nc = server.addNotecard(nb, "Plans", content = card("Plans", "<div>x</div>"))
        val activity = open(nb, nc).get()
        activity.findViewById<View>(notebooksdk.R.id.shareBtn).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(notebooksdk.R.id.addCollaboratorsContainer).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AddCollaboratorsActivity::class.java.name, next.component!!.className)

        // the add-people screen for the card: an address as a chip, edit access (offered for a card on the free plan), share
        val people = Robolectric.buildActivity(AddCollaboratorsActivity::class.java, next).setup().get()
        val input = people.findViewById<EditText>(notebooksdk.R.id.memberLabel)
        input.setText("amy@team.localhost")
        input.append(" ")
        people.findViewById<View>(notebooksdk.R.id.accessLevelContainer).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(notebooksdk.R.id.readWriteContainer).performClick()
        people.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(notebooksdk.R.id.action_share))
        waitFor("the share") { people.isFinishing }
        assertEquals(mapOf("amy@team.localhost" to "READ_WRITE"), server.shares[nc])
    }
}
