/*
 * Turns a cell into the cached tiles that cover it and reloads them. queueVisibleKeys maps the
 * cell's zoomed pixel extent to tile indices and builds each key as tile row, tile column and pane
 * name, joined by colons. For every key found in the memory cache, it clears isRecycled and can
 * add the key to pendingKeys. loadPendingKeys later parses each queued key, requests the tile
 * through loadTile and commits the returned deferreds. pendingKeys is the state shared by the two
 * calls, so queueing must come before loading. buildKey writes into keyInput, so a key is only
 * valid for the row and column passed in that call.
 */
package app.grid

import app.grid2.PaneKeyParser
import app.grid2.PaneNameResolver
import app.grid3.GridController
import grid.cellrender.MemoryCache2
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import grid.render.clearBuilder
import kotlinx.coroutines.Deferred
import sheet.render.CachedBitmap

/**
 * Collects the keys of cached grid tiles that cover a cell and reloads them
 * through [PaneLoader].
 */
class VisibleKeyLoader(
    val gridController : GridController
) {

    // ── Key builders ──────────────────────────────────────────────────────────
    private val keyBuilder   = PaneNameResolver()   // builds pane-name key
    private val keyCalculator  = PaneKeyParser() // parses a tile key
    private fun buildKey(row: Int, col: Int): String {
        // row goes into columnIndex and col into rowIndex; the resolver reads them back through
        // the getters on keyInput.
        keyInput.columnIndex = row; keyInput.rowIndex = col
        return keyBuilder.resolvePaneName(keyInput)
    }

    // ── Accumulated visible keys ──────────────────────────────────────────────
    private val pendingKeys = ArrayList<String>()

    val hasPendingKeys: Boolean get() = pendingKeys.size > 0

    // ── InputAdapter for PaneNameResolver ──────────────────────────────────────────


    private val keyInput = object : PaneNameResolver.PaneStateInput() {
        @JvmField var columnIndex = -1
        @JvmField var rowIndex    = -1
        override fun getColumnIndex() = columnIndex
        override fun getRowIndex() = rowIndex
        override fun getRowCount() = gridController.gestureHandler.freezeController?.freezedColumns
        override fun getColumnCount() = gridController.gestureHandler.freezeController?.freezedRows
        override fun getPaneType() = gridController.gestureHandler.freezeController?.freezeState
    }

    // ── Load all pending keys ─────────────────────────────────────────────

    fun loadPendingKeys(
        threadInitializer : PaneLoader,
        memoryCache    : grid.cellrender.MemoryCache2
    ) {
        // The loop runs over a snapshot, and pendingKeys is emptied only after every queued key
        // has been requested.
        val keysCopy: ArrayList<String> = pendingKeys.clone() as ArrayList<String>

        var deferredTiles: List<Deferred<Pair<String, CachedBitmap>?>> = emptyList()
        for (idx in keysCopy.indices) {
            // Null or empty keys are skipped, so parsePaneKey only ever sees non-empty keys.
            if (idx >= keysCopy.size || !(keysCopy[idx]?.length ?: 0).let { it > 0 }) continue
            val key   = keysCopy[idx]
            val parts = keyCalculator.parsePaneKey(key)
            // Ensure the cached bitmap is not marked recycled before loading
            memoryCache.get(key)?.isRecycled = false
            threadInitializer
                .loadTile(
                    key        = key,
                    row        = parts.getRow(),
                    col        = parts.getColumn(),
                    area       = parts.getPane()
                )?.let { deferredTiles = deferredTiles.plus(it) }
        }
        pendingKeys.clear()
        // commitTiles is called only when at least one loadTile call returned a deferred. If none
        // did, nothing is committed, but the queue is still cleared.
        if (deferredTiles.isNotEmpty()) threadInitializer.commitTiles(deferredTiles)
    }

    fun clearPendingKeys() = pendingKeys.clear()

    // ── Queue cell keys for a newly-visible row/column ────────────────────────

    fun queueVisibleKeys(
        row      : Int,
        column : Int,
        addToRedraw : Boolean,
        memoryCache: grid.cellrender.MemoryCache2
    ) {
        val gridConfig    = GridDefaults.DEFAULTS
        // Example: with maxCells 256 and relativeZoom 2 the divisor is 512, so a zoomed rowTop of
        // 1000 gives tile row 1.
        val maxCells     = gridConfig.maxCells * gridController.relativeZoom  // pixels-to-cells divisor
        val rowTop = GridRenderUtils.scaleToZoom(gridController.getRowTop(row), gridController.canvasZoom)
        val cellTop   =
            (rowTop / maxCells).toInt()
        val colLeft = GridRenderUtils.scaleToZoom(gridController.getColLeft(column), gridController.canvasZoom)
        val cellLeft =
            (colLeft / maxCells).toInt()

        // The right and bottom edges use the cell's far edge and the loops include them. With
        // colLeft 0, width 512 and divisor 512, tiles 0 and 1 are both visited.
        val cellRight =
            ((colLeft + GridRenderUtils.scaleToZoom(gridController.getColWidth(
                column
            ), gridController.canvasZoom)
                    ) / maxCells).toInt()
        val cellBottom = ((rowTop + GridRenderUtils.scaleToZoom(gridController.getRowHeight(row),
            gridController.canvasZoom)
                ) / maxCells).toInt()


        val builder = StringBuilder()
    // ── Cell key building loop ────────────────────────────────────────────────
        var cRow = cellTop
        while (cRow <= cellBottom) {
            var currCol = cellLeft
            while (currCol <= cellRight) {

                // The pane name depends only on row and column, so it is the same for every tile
                // of this cell.
                val pane      = buildKey(row, column)
                builder.clearBuilder()
                builder.append(cRow).append(":").append(currCol).append(":").append(pane)
                val tileKey = builder.toString()

                // If addToRedraw is false, every cached tile is unmarked and nothing is queued. If
                // it is true, only tiles not already queued are unmarked and added, which keeps
                // pendingKeys free of duplicates.
                memoryCache.get(tileKey)?.let { bmp ->
                    if (!pendingKeys.contains(builder.toString()) || !addToRedraw) {
                        // Unmark as recycled so the renderer doesn't skip it
                        bmp.isRecycled = false
                        // Only add to the load queue when requested
                        if (addToRedraw) pendingKeys.add(builder.toString())
                    }
                }
                currCol++
            }
            cRow++
        }
    }
}
