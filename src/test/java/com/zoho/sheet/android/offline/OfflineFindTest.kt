package com.zoho.sheet.android.offline

import android.graphics.Rect
import android.os.Looper
import android.widget.EditText
import com.zoho.sheet.android.viewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The reader's find bar on an offline file: the find option of the app bar's menu opens the bar in the window, a word typed in it and
 * "next" run the engine's find (FindOfflineService -> UserAction) and move the active cell to
 * the next cell that holds the word; "previous" moves it back to the one before.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineFindTest {

    @Test
    fun findNextSelectsTheMatchingCell() {
        val reader = OfflineReaderTestSupport.open("Budget.csv", "Item,Cost\nRent,1200\nFood,300\nFuel,90\nFood,40\n")
        val sheet = reader.workbook.getActiveSheet()
        // the follow-up fetch after the import gives the sheet its selection
        assertTrue("no selection after the load",
            OfflineReaderTestSupport.idleUntil(30_000) { sheet.getActiveInfo()?.getActiveRange() != null })

        // the find option is in the app bar's overflow menu, shown 200 ms after the tap on "more"
        reader.findViewById<android.view.View>(R.id.more_options_touch).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val find = reader.offlineDocumentStateHandler.toolbarView.appbarMenuView.findViewById<android.view.View>(R.id.option_find_and_replace)
        assertTrue("the menu's find option is not drawn", find.isShown && find.width > 0)
        find.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val bar = reader.findViewById<android.view.View>(R.id.findAndReplaceLayout)
        val seen = Rect()
        assertTrue("the find bar is not in the window", bar.isShown && bar.getGlobalVisibleRect(seen) && seen.height() == bar.height)
        reader.findViewById<EditText>(R.id.findEditText).setText("Food")
        reader.findViewById<android.view.View>(R.id.findNext).performClick()

        OfflineReaderTestSupport.idleUntil(30_000) { sheet.getActiveInfo()?.getActiveCellRange()?.getStartRow() == 2 }
        val active = sheet.getActiveInfo().getActiveCellRange()!!
        assertEquals(2, active.getStartRow())
        assertEquals(0, active.getStartCol())

        reader.findViewById<android.view.View>(R.id.findNext).performClick()
        assertTrue("next did not move to the second match",
            OfflineReaderTestSupport.idleUntil(30_000) { sheet.getActiveInfo()?.getActiveCellRange()?.getStartRow() == 4 })
        reader.findViewById<android.view.View>(R.id.findPrevious).performClick()
        assertTrue("previous did not move back to the first match",
            OfflineReaderTestSupport.idleUntil(30_000) { sheet.getActiveInfo()?.getActiveCellRange()?.getStartRow() == 2 })
    }
}
