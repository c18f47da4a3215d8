package com.zoho.sheet.action

import android.content.Context
import app.sheet.EngineTestSettings
import com.adventnet.zoho.websheet.model.UserProfile
import com.adventnet.zoho.websheet.model.WorkbookContainer
import com.adventnet.zoho.websheet.model.parser.CsvWorkbookImporter
import com.zoho.sheet.android.data.workbook.WorkbookImpl
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfoImpl
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.editor.service.web.search.FindOfflineService
import com.zoho.sheet.android.offline.data.ZSheetOfflineContainer
import com.zoho.sheet.android.reader.network.RequestParameters
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The viewer's find on an offline workbook: FindOfflineService sends its Find request to
 * UserAction (action 254), which answers with the next cell after the active one holding the text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserActionFindTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun findGoesToTheNextCellHoldingTheText() {
        EngineTestSettings.load()
        File(folder.root, "prices.csv").writeText("item,price,note\napple,3,x\npear,4,y\nplum,5,pear tree\n")
        val profile = UserProfile.builder()
        profile.zuid = "0"
        profile.user = "0"
        profile.permissionType = UserProfile.PermissionType.READ_WRITE_SAVE
        profile.accessType = UserProfile.AccessType.AUTH
        // as LoadRemoteWorkbookOfflineService opens and registers a CSV file
        val container = WorkbookContainer("doc1", "prices", "0", folder.root.path, "csv", UserProfile(profile), null)
        val book = CsvWorkbookImporter(container, "csv").importCsv(folder.root.path, "prices", "csv", null)
        ZSheetOfflineContainer.setOfflineWorkbookContainer("doc1", container)
        val sheetId = book.getSheet(0).sheetId

        // the active cell is A3 ("pear"), selected
        val active = ActiveInfoImpl()
        val cell = RangeImpl<SelectionProps>(2, 0, 2, 0)
        active.addSelection(cell, 1, "CELL")
        active.setActiveCellRange(cell, 2, 0)

        val service = FindOfflineService()
        service.requestParameters = RequestParameters(StringBuffer("doc1")).also { it.workbook = WorkbookImpl(StringBuffer("doc1")) }
        var result: FindOfflineService.FindOfflineServiceResult? = null
        service.create(object : FindOfflineService.FindOfflineServiceResource() {
            override val resourceId = "doc1"
            override val activeSheetId: String? = sheetId
            override val startRow = 2
            override val startCol = 0
            override val textToFind = "pear"
            override val isNext = true
            override val isCaseSensitive = false
            override val isExactMatch = false
            override val traverseMode = 251
            override val activeInfo: ActiveInfo = active
            override val activeInfoMap: MutableMap<String, ActiveInfo> = mutableMapOf(sheetId to active)
            override val context: Context = RuntimeEnvironment.getApplication()
        }).subscribe(object : FindOfflineService.FindOfflineServiceSubscription() {
            override fun onComplete(serviceResult: FindOfflineService.FindOfflineServiceResult) {
                result = serviceResult
            }
        })

        assertEquals(200, result!!.getResultCode())
        assertEquals("prices", result!!.sheetName)
        assertEquals(3, result!!.newRow)
        assertEquals(2, result!!.newCol)
    }
}
