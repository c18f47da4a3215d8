/*
 * Wraps one ComputeGridData and picks which of its operations to run. The first constructor takes
 * a single tile position plus an existing bitmap and clears range. The second takes only a row and
 * column span and sets range. PaneLoader calls result on single-tile tasks and run on span tasks.
 */
package app.grid

import android.content.Context
import grid.cellrender.MemoryCache2
import com.zoho.grid.android.zgridview.grid.ComputeGridData
import grid.model.GridMetaData
import grid.model.GridStateQuery
import sheet.render.CachedBitmap

class GridComputeTask {
    private var computeData: ComputeGridData
    /**
     * Set once by the constructor and read only by run to choose between loadTiles and cacheTile.
     */
    private var range: Boolean = false

    constructor(context: Context, startRow: Int, endRow: Int, startCol: Int,
                endCol: Int, rowIndex: Int, colIndex: Int, area: String, info: CachedBitmap,
                gridMetaData: GridMetaData, sheetGridMeta: GridStateQuery?, mMemoryCache: MemoryCache2?,
                redrawList: ArrayList<Pair<Int, Int>>,
                startRowIndex: Int?, startColIndex: Int?, getRedrawPane: VisibleKeyLoader) {
        computeData = ComputeGridData(context, startRow, endRow, startCol, endCol, rowIndex, colIndex, area, info, gridMetaData, sheetGridMeta,
        mMemoryCache, redrawList, startRowIndex, startColIndex, getRedrawPane)
        range = false
    }

    constructor(context: Context, startRow: Int, endRow: Int, startCol: Int,
                endCol: Int, area: String, gridMetaData: GridMetaData, sheetGridMeta: GridStateQuery?, mMemoryCache: MemoryCache2?,
                redrawList: ArrayList<Pair<Int, Int>>, startRowIndex: Int?, startColIndex: Int?,
                getRedrawPane: VisibleKeyLoader) {
        computeData = ComputeGridData(context, startRow, endRow, startCol, endCol, area, gridMetaData, sheetGridMeta,
            mMemoryCache, redrawList, startRowIndex, startColIndex, getRedrawPane)
        range = true
    }

    fun run(): Unit{
        if(range){
            computeData.loadTiles()
        }
        else{
            computeData.cacheTile()
        }
    }

    /**
     * The cast is unchecked, so a value of another type fails only where the pair's parts are
     * later used.
     */
    fun result(): Pair<String, CachedBitmap>? {
        @Suppress("UNCHECKED_CAST")
        return computeData.buildTileIfNotCancelled() as Pair<String, CachedBitmap>?
    }
}
