/*
 * Builds and handles the floating action menu for editor selections. On creation it inflates one
 * shared menu resource, then removes or reveals items according to the popup style fixed at
 * construction and the current lock flags. On a click it first works out the selected table cell's
 * column and row from the editable area's selection state. It then sends paste and table row or
 * column insertions to the editable area, and hands every other item to the editable area's item
 * handler. The menu is never refreshed after creation, because the prepare step reports no change.
 */
package com.zoho.shapes.editor

import android.content.ClipboardManager
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import be.R
import com.zoho.shapes.util.Constants
import com.zoho.shapes.view.TableView
import kotlin.jvm.internal.Ref

 /**
  * The two lock flags are shared mutable references read each time a menu is created, so the owner
  * can change them between popups without building a new callback.
  */
 class PopUpActionModeCallback constructor(
    private val menuStyle: PopUpMenuStyle,
    private val clipboardManager: ClipboardManager,
    private val isShapeLocked:Ref.BooleanRef,
    private val shouldVisibleLock: Ref.BooleanRef,
    private val editableArea: EditableArea
 ) :
    ActionMode.Callback {
    /**
     * Table positions stay 0 unless a selected shape is a table while a cell is selected. Only the
     * four table insert actions use those positions.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        var selectedTblPosX = 0
        var selectedTblPosY = 0
        var rowCnt = 0
        var colCnt = 0
        // If several selected shapes are tables, the last one in the list sets the counts and
        // position.
        for (item in editableArea.currentSlideState.selectedShapesList) {
            val currentShape = editableArea.getShapeByID(item, false)
            if (currentShape != null && currentShape is TableView && editableArea.currentSlideState.isCellSelected) {
                // Only the first entry of the cell selection is used, and its ID is looked up as a
                // string.
                val tableCell = editableArea.getShapeByID(editableArea.currentSlideState.cellSelectedList.first().toString(), true)
                colCnt = currentShape.graphicFrame.obj.table.grid.colCount
                rowCnt = currentShape.graphicFrame.obj.table.rowCount
                // The child index, less one, is split row-major by the column count. For example,
                // with 4 columns and the cell at child index 7, the value is 6, giving column 6 %
                // 4 = 2 and row 6 / 4 = 1.
                selectedTblPosX = (currentShape.indexOfChild(tableCell) - 1) % colCnt
                selectedTblPosY = (currentShape.indexOfChild(tableCell) - 1) / colCnt
            }
        }
        when {
            // Paste needs no table state and reads the clipboard through the editor's listener.
            item.itemId == R.id.paste -> {
                editableArea.editorEventListener.pasteFromClipboard()
            }

            item.itemId == R.id.add_row_above -> {
                // A row is inserted only while the table has fewer than 10 rows. At 10 or more the
                // click is still consumed, but nothing changes.
                if (rowCnt < 10) {
                    editableArea.onTableEditActions(
                        selectedTblPosY,
                        Constants.TableEditActions.ADD_ROW_ABOVE
                    )
                }
            }

            item.itemId == R.id.add_row_below -> {
                if (rowCnt < 10) {
                    editableArea.onTableEditActions(
                        selectedTblPosY,
                        Constants.TableEditActions.ADD_ROW_BELOW
                    )
                }
            }

            item.itemId == R.id.add_column_left -> {
                // The same cap of fewer than 10 applies to columns, counted from the table grid
                // and not from the rows.
                if (colCnt < 10) {
                    editableArea.onTableEditActions(
                        selectedTblPosX,
                        Constants.TableEditActions.ADD_COLUMN_LEFT
                    )
                }
            }

            item.itemId == R.id.add_column_right -> {
                if (colCnt < 10) {
                    editableArea.onTableEditActions(
                        selectedTblPosX,
                        Constants.TableEditActions.ADD_COLUMN_RIGHT
                    )
                }
            }

            else -> return editableArea.onItemSelected(item)

        }
        // True marks the click as handled, including the capped table actions that did nothing.
        return true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // The resource holds every possible item. Each style below deletes the items it doesn't
        // want and makes its own extra items visible.
        mode.menuInflater.inflate(R.menu.style, menu)
        when (menuStyle) {
            PopUpMenuStyle.ShapePopUp -> {
                menu.removeItem(R.id.selectall)
                menu.findItem(R.id.delete).isVisible = true
                // A locked shape keeps only the unlock entry among the edit and lock items, so it
                // can't be changed until it is unlocked.
                if (isShapeLocked.element) {
                    menu.removeItem(R.id.lock_shape)
                    menu.removeItem(R.id.format)
                    menu.removeItem(R.id.cut)
                    menu.removeItem(R.id.copy)
                    menu.removeItem(R.id.paste)
                    menu.removeItem(R.id.delete)
                    menu.findItem(R.id.unlock_shape).isVisible = true
                } else {
                    menu.removeItem(R.id.unlock_shape)
                    menu.findItem(R.id.lock_shape).isVisible = true
                }
                // When the lock entry should not show, both lock items go whatever the lock state.
                // Removing an item that is already gone does nothing.
                if (shouldVisibleLock.element) {
                } else {
                    menu.removeItem(R.id.unlock_shape)
                    menu.removeItem(R.id.lock_shape)
                }
            }

            PopUpMenuStyle.RbShapePopUp -> {
                menu.removeItem(R.id.format)
                menu.removeItem(R.id.comment)
                menu.removeItem(R.id.selectall)
                menu.findItem(R.id.delete).isVisible = true
            }

            PopUpMenuStyle.RbBoardPopUp -> {
                menu.removeItem(R.id.copy)
                menu.removeItem(R.id.cut)
                menu.removeItem(R.id.format)
                menu.removeItem(R.id.comment)
                menu.removeItem(R.id.delete)
                menu.findItem(R.id.selectall).isVisible = true
            }

            PopUpMenuStyle.WbShapePopUp -> {
                menu.removeItem(R.id.format)
                menu.removeItem(R.id.selectall)
                menu.removeItem(R.id.comment)
                menu.findItem(R.id.delete).isVisible = true
            }

            PopUpMenuStyle.WbSlidePopUp -> {
                menu.removeItem(R.id.copy)
                menu.removeItem(R.id.cut)
                menu.removeItem(R.id.format)
                menu.removeItem(R.id.comment)
                menu.removeItem(R.id.delete)
                menu.findItem(R.id.paste).isVisible = true

            }

            PopUpMenuStyle.SlidePopUp -> {
                menu.removeItem(R.id.copy)
                menu.removeItem(R.id.cut)
                val isClipboardEmpty =
                    (!clipboardManager.hasPrimaryClip() || clipboardManager.primaryClip!!.itemCount <= 0)
                if (isClipboardEmpty) {
                    menu.removeItem(R.id.paste)
                }
            }

            PopUpMenuStyle.TablePopUp -> {
                // Table popups keep every inflated item as it is and only reveal the
                // convert-to-chart entry.
                menu.findItem(R.id.convertToChart).isVisible = true
            }

            PopUpMenuStyle.ImagePopUp -> {
                menu.removeItem(R.id.selectall)
                menu.findItem(R.id.crop).isVisible = true
                menu.findItem(R.id.delete).isVisible = true
                menu.findItem(R.id.download_Image).isVisible = true

                // A locked image loses crop, download and the edit items, leaving unlock in place
                // of lock.
                if (isShapeLocked.element) {
                    menu.removeItem(R.id.crop)
                    menu.removeItem(R.id.format)
                    menu.removeItem(R.id.cut)
                    menu.removeItem(R.id.copy)
                    menu.removeItem(R.id.paste)
                    menu.removeItem(R.id.delete)
                    menu.removeItem(R.id.lock_shape)
                    menu.findItem(R.id.unlock_shape).isVisible = true
                    menu.removeItem(R.id.download_Image)
                } else {
                    menu.removeItem(R.id.unlock_shape)
                    menu.findItem(R.id.lock_shape).isVisible = true
                }
            }

            PopUpMenuStyle.ChartPopUp -> {
                menu.removeItem(R.id.format)
                menu.removeItem(R.id.selectall)
                menu.findItem(R.id.delete).isVisible = true
                menu.findItem(R.id.edit_chart).isVisible = true
            }

            // A cell popup shows only the four insert actions handled on click, plus any inflated
            // items not removed here.
            PopUpMenuStyle.TableCellPopUp -> {
                menu.removeItem(R.id.format)
                menu.removeItem(R.id.cut)
                menu.removeItem(R.id.copy)
                menu.removeItem(R.id.paste)
                menu.removeItem(R.id.selectall)
                menu.removeItem(R.id.delete)
                menu.removeItem(R.id.comment)
                menu.findItem(R.id.add_column_left).isVisible = true
                menu.findItem(R.id.add_column_right).isVisible = true
                menu.findItem(R.id.add_row_above).isVisible = true
                menu.findItem(R.id.add_row_below).isVisible = true
            }
        }

        return true
    }

    /**
     * No state is held for the mode's lifetime, so there is nothing to release.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
    }


    /**
     * Returning false means the menu is left as built in creation, so changes to the lock flags
     * take effect only on the next popup.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }
}
