/*
 * Drives the floating action-mode menu of the editable area. On creation it inflates one shared
 * menu and removes or reveals items according to the chosen PopUpMenuStyle. On a click it handles
 * paste and table row or column insertion itself, or passes the item to the area. The table
 * actions first find the selected cell's row and column from the current slide state, then call
 * the area's table editing method. The menu is never re-prepared after creation.
 */
package com.zoho.shapes.editor

import android.content.ClipboardManager
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.zoho.shapes.util.Constants
import com.zoho.shapes.view.TableView
import app.res.StyleIds
import app.res.ViewIds

/**
 * Reads the area's slide state and calls back into it; the clipboard is checked only when building
 * the slide menu.
 */
class EditableAreaShowPopUpCallback2 internal constructor(private val area: EditableArea, private val menuStyle: PopUpMenuStyle, private val clipboardManager: ClipboardManager) : ActionMode.Callback {
    override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
        var col = 0
        var row = 0
        var position = 0
        var cols = 0
        var rows = 0
        // If several selected shapes are tables, the last one with a selected cell sets the counts
        // and position; with none, all values stay 0.
        area.currentSlideState.selectedShapesList.forEach {
            val shape = area.getShapeByID(it, false)
            if (shape != null && shape is TableView && area.currentSlideState.isCellSelected()) {
                // Only the first selected cell is used to find the insertion point.
                val view = area.getShapeByID(area.currentSlideState.cellSelectedList.first().toString(), true)
                cols = shape.graphicFrame.obj.table.grid.colCount
                rows = shape.graphicFrame.obj.table.rowCount
                // The first child of a table view is not a cell
                position = shape.indexOfChild(view) - 1
                // Cells are laid out row by row, so with 4 columns a cell at child index 7 gives
                // position 6, row 1 and column 2.
                row = position / cols
                col = position % cols
            }
        }
        // Tables are limited to 10 rows and 10 columns
        if (menuItem.itemId == ViewIds.paste) {
            area.editorEventListener.pasteFromClipboard()
        } else if (menuItem.itemId == ViewIds.add_column_left) {
            // Column inserts pass the column index, and row inserts pass the row index.
            if (cols < 10) area.onTableEditActions(col, Constants.TableEditActions.ADD_COLUMN_LEFT)
        } else if (menuItem.itemId == ViewIds.add_column_right) {
            if (cols < 10) area.onTableEditActions(col, Constants.TableEditActions.ADD_COLUMN_RIGHT)
        } else if (menuItem.itemId == ViewIds.add_row_above) {
            if (rows < 10) area.onTableEditActions(row, Constants.TableEditActions.ADD_ROW_ABOVE)
        } else if (menuItem.itemId == ViewIds.add_row_below) {
            if (rows < 10) area.onTableEditActions(row, Constants.TableEditActions.ADD_ROW_BELOW)
        } else {
            // Any other item goes to the area, and its result tells the framework whether the
            // click was handled.
            return area.onItemSelected(menuItem)
        }
        return true
    }

    override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        actionMode.menuInflater.inflate(StyleIds.style, menu)
        if (menuStyle == PopUpMenuStyle.SlidePopUp) {
            menu.removeItem(ViewIds.copy)
            menu.removeItem(ViewIds.cut)
            // Paste stays only when the clipboard holds a primary clip with at least one item;
            // otherwise it is removed.
            if (clipboardManager.hasPrimaryClip() && clipboardManager.primaryClip!!.itemCount > 0) {
            } else menu.removeItem(ViewIds.paste)
        } else if (menuStyle == PopUpMenuStyle.ShapePopUp) {
            menu.removeItem(ViewIds.selectall)
            menu.findItem(ViewIds.delete).isVisible = true
        } else if (menuStyle == PopUpMenuStyle.ImagePopUp) {
            menu.removeItem(ViewIds.selectall)
            menu.findItem(ViewIds.crop).isVisible = true
            menu.findItem(ViewIds.delete).isVisible = true
        } else if (menuStyle == PopUpMenuStyle.ChartPopUp) {
            menu.removeItem(ViewIds.format)
            menu.removeItem(ViewIds.selectall)
            menu.findItem(ViewIds.delete).isVisible = true
            menu.findItem(ViewIds.edit_chart).isVisible = true
        } else if (menuStyle == PopUpMenuStyle.TableCellPopUp) {
            // Table cells keep only the four insert actions; every other listed item is removed.
            menu.removeItem(ViewIds.format)
            menu.removeItem(ViewIds.cut)
            menu.removeItem(ViewIds.copy)
            menu.removeItem(ViewIds.paste)
            menu.removeItem(ViewIds.selectall)
            menu.removeItem(ViewIds.delete)
            menu.removeItem(ViewIds.comment)
            menu.findItem(ViewIds.add_column_left).isVisible = true
            menu.findItem(ViewIds.add_column_right).isVisible = true
            menu.findItem(ViewIds.add_row_above).isVisible = true
            menu.findItem(ViewIds.add_row_below).isVisible = true
        } else if (menuStyle == PopUpMenuStyle.RbShapePopUp) {
            menu.removeItem(ViewIds.format)
            menu.removeItem(ViewIds.comment)
            menu.removeItem(ViewIds.selectall)
            menu.findItem(ViewIds.delete).isVisible = true
        } else if (menuStyle == PopUpMenuStyle.RbBoardPopUp) {
            menu.removeItem(ViewIds.copy)
            menu.removeItem(ViewIds.cut)
            menu.removeItem(ViewIds.format)
            menu.removeItem(ViewIds.comment)
            menu.removeItem(ViewIds.delete)
            menu.findItem(ViewIds.selectall).isVisible = true
        } else if (menuStyle == PopUpMenuStyle.WbShapePopUp) {
            menu.removeItem(ViewIds.format)
            menu.removeItem(ViewIds.selectall)
            menu.removeItem(ViewIds.comment)
            menu.findItem(ViewIds.delete).isVisible = true
        } else if (menuStyle == PopUpMenuStyle.WbSlidePopUp) {
            menu.removeItem(ViewIds.copy)
            menu.removeItem(ViewIds.cut)
            menu.removeItem(ViewIds.format)
            menu.removeItem(ViewIds.comment)
            menu.removeItem(ViewIds.delete)
            menu.findItem(ViewIds.paste).isVisible = true
        }
        // Returning true lets the action mode start with whatever menu each branch left, or with
        // the menu as inflated for styles not listed.
        return true
    }

    override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
        // False reports the menu as unchanged, so the items chosen in onCreateActionMode stay as
        // they are.
        return false
    }

    override fun onDestroyActionMode(actionMode: ActionMode) {
    }

}
