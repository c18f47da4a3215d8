/*
 * Positions an EditText over the cell being edited. updateLayout copies the selection manager's
 * cellEditSelection rectangle, the grid view's width and the metadata's right-to-left flag into
 * one reused CellBoundsParams. It then asks CellLayoutCalculator for the editor's bounds and
 * applies them to the editor.
 */
package app.grid.selection

import android.content.Context
import android.widget.EditText
import app.grid.scroll.GridView2
import com.zoho.grid.android.zgridview.GridViewLayout
import grid.layout.CellLayoutCalculator
import grid.model.GridMetaData

class CellEditor(
    private val context: Context,
    private val canvasCellView: GridView2,
    private val selectionBoxHolder: SelectionManager,
    private val gridViewLayout: GridViewLayout
) {
    private var gridMetaData: GridMetaData? = null

    private var editor: EditText? = null
    private var pendingScale: Float? = null

    private val layoutCalculator = CellLayoutCalculator()
    private val boundsParams = CellBoundsParams()

    fun setGridMetaData(gridMetaData: GridMetaData) {
        this.gridMetaData = gridMetaData
    }

    fun getEditor(): EditText? = editor

    fun getPendingScale(): Float? = pendingScale

    /**
     * Does nothing while there is no editor or no cell selected for editing. All six inputs are
     * rewritten on each call, so the shared params object carries no stale values from an earlier
     * call.
     */
    fun updateLayout() {
        if (editor != null) {
            val selectedCell = selectionBoxHolder.cellEditSelection
            if (selectedCell != null) {
                boundsParams.x = selectedCell.rectLeft
                boundsParams.y = selectedCell.rectTop
                boundsParams.height = selectedCell.rectHeight
                boundsParams.width = selectedCell.rectWidth
                boundsParams.widthPx = canvasCellView.width
                val meta = gridMetaData
                // Without metadata the layout falls back to left-to-right.
                boundsParams.setRtl(meta != null && meta.renderRtl())

                val bounds = layoutCalculator.calculate(boundsParams)
                editor?.x = bounds.getX()
                editor?.y = bounds.getY()
                editor?.setWidth(bounds.getWidth())
                editor?.setHeight(bounds.getHeight())
                // Requests a redraw so the moved and resized editor shows at once.
                editor?.invalidate()
            }
        }
    }
}
