/*
 * Builds grid tile tasks and runs them as coroutines on a main-thread scope, with the heavy work
 * sent to Dispatchers.Default. loadPane makes a key for each tile in a pane, and loadTile asks
 * SelectionResolver, through the reused computeParams, whether to compute that tile. Each computed
 * tile comes back as a Deferred, which is consumed either by commitTiles (store in the memory
 * cache) or by validateAndRedraw (rebuild the cache, then redraw boundary spans through
 * redrawTile). The grid metadata, memory cache and flags are shared by all of these, and
 * beginValidation and the setters change how the next calls behave.
 */
package app.grid

import android.content.Context
import grid.cellrender.MemoryCache2
import app.grid3.GridController
import grid.model.GridMetaData
import grid.model.GridStateQuery
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.grid4.PaneManager
import grid.render.GridDefaults
import grid.render.GridRenderUtils
import grid.render.clearBuilder
import app.grid2.SelectionResolver
import sheet.render.CachedBitmap

class PaneLoader(private val context: Context, private val gridViewController: GridController,
                 private val gridDataController: PaneManager){

    /**
     * While this is null, loadTile returns null and redrawTile does nothing.
     */
    private var gridMetaData: GridMetaData? = null
    private var sheetGridMeta: GridStateQuery? = null
    /**
     * A single builder is reused for every tile key and cleared before each key is built.
     */
    private var lastKey = StringBuilder()

    /**
     * Read publicly. beginValidation sets it, and validateAndRedraw clears it. loadTile drops a
     * tile's active key only while this is false.
     */
    var isPending = true
        private set
    /**
     * True while validating on the UI. It blocks commitTiles, silences fireValidationStart and is
     * required for validateAndRedraw to launch.
     */
    private var isActive = false

    /**
     * Copied into computeParams for each tile. beginValidation sets it, and setDirty(false) clears
     * it after the cache swap.
     */
    private var isForced = false
    /**
     * Set by suppressRedraw and reset at the end of the next validateAndRedraw, which then skips
     * both its launch and its boundary redraw.
     */
    private var uiEntity = false
    /**
     * True only while validateAndRedraw is awaiting tiles and replacing the cache.
     */
    private var isEnabled = false

    private var supervisorJob: CompletableJob = SupervisorJob()
    /**
     * Main dispatcher, so cache writes and listener calls in launched bodies run on the main
     * thread. With SupervisorJob, a failing child does not cancel its siblings.
     */
    private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + supervisorJob)

    /**
     * Passed to launch, which receives exceptions from awaited async blocks as well, because await
     * rethrows them inside the launch.
     */
    private var handler: CoroutineExceptionHandler = ErrorHandler(CoroutineExceptionHandler)
    private var mMemoryCache: MemoryCache2? = null

    /**
     * The same list instance is handed to every task.
     */
    private var redrawList = ArrayList<Pair<Int, Int>>()
    private val selectionResolver: SelectionResolver = SelectionResolver()
    private var listener: BackgroundListener? = null

    /**
     * One object, overwritten field by field on every loadTile call just before resolve reads it.
     */
    private val computeParams = object: SelectionResolver.SelectionInput(){

        var checkTooltip = false
        var uiEntity = false
        var drawLimitlessSpace = false
        override var isForced = false
        var info: CachedBitmap? = null
        var tileCol = -1
        var tileRow = -1
        var key = ""

        // SelectionResolver's names for the values above: the tile and its key, and the three
        // flags loadTile hands over (loader pending, scope active, validating).
        override val cursor: CachedBitmap? get() = info
        override val limit: Int get() = tileCol
        override val tolerance: Int get() = tileRow
        override val label: String get() = key
        override val isPending: Boolean get() = checkTooltip
        override val isEnabled: Boolean get() = uiEntity
        override val isInitial: Boolean get() = drawLimitlessSpace



        // False when there is no memory cache.
        override fun isAllowed(key: String): Boolean {
            return mMemoryCache?.isActive(key) ?: false
        }

        // Removes the default zoom from the coordinate before the header lookup. Returns 0 without
        // metadata. toColumn works the same way.
        override fun toRow(x: Float): Int {
            return gridMetaData?.getRowHeaderPosition(GridRenderUtils.unzoom(x, GridDefaults.DEFAULTS.defaultZoom)) ?: 0
        }
        override fun toColumn(y: Float): Int {
            return gridMetaData?.getColHeaderPosition(GridRenderUtils.unzoom(y, GridDefaults.DEFAULTS.defaultZoom)) ?: 0
        }
        // Returns 1 when no sheet state is set.
        override fun encodeSpan(curPos: Int, curColPos: Int, bottomPos: Int, bottomColPos: Int): Int {
            return sheetGridMeta?.getDataAvailability(curPos, curColPos, bottomPos, bottomColPos) ?: 1
        }
    }

    private fun fireValidationEnd(){
        listener?.onValidationChanged(false)
    }

    /**
     * Stays silent while validation is active.
     */
    private fun fireValidationStart(){
        if(!isActive){
            listener?.onValidationChanged(true)
        }
    }

    /**
     * Returns null when metadata is missing or the resolver declines the tile. Otherwise it
     * returns a Deferred that computes the tile through result.
     */
    fun loadTile(key: String, row: Int, col: Int, area:String): Deferred<Pair<String, CachedBitmap>?>? {
        var startRowIndex: Int?
        var startColIndex: Int?
        if(mMemoryCache != null){
            // Null when the key has no cached entry.
            computeParams.info = mMemoryCache?.get(key)
        }
        else{
            computeParams.info = null
        }
        computeParams.isForced = isForced
        computeParams.tileRow = row
        computeParams.tileCol = col
        computeParams.checkTooltip = uiEntity
        computeParams.uiEntity = coroutineScope.isActive
        computeParams.drawLimitlessSpace = isActive
        computeParams.key = key
        val tile = selectionResolver.resolve(computeParams)
        val metaData = gridMetaData
        if(metaData != null && tile != null){
            // Both values are null when no cell edit selection exists.
            startRowIndex = gridViewController.selectionManager.cellEditSelection?.startRow
            startColIndex = gridViewController.selectionManager.cellEditSelection?.startCol
            val task = GridComputeTask(context,tile.startRow, tile.endRow, tile.startCol, tile.endCol, row, col, area,
                tile.cursor!!,metaData, sheetGridMeta,mMemoryCache, redrawList, startRowIndex, startColIndex, gridDataController.redrawPane)
            if(tile.isActive && !isPending) {
                mMemoryCache?.removeActiveKey(key)
            }
            // Started in the scope on Dispatchers.Default. After getCursor, the scope is cancelled
            // and this Deferred will not complete normally.
            return coroutineScope.async(Dispatchers.Default) {
                task.result()
            }
        }
        return null
    }

    /**
     * Recomputes a row and column span with run, awaited inside a handler-guarded launch.
     */
    fun redrawTile(startRow: Int, endRow: Int, startCol: Int, endCol: Int, area: String){
        var startRowIndex: Int?
        var startColIndex: Int?
        val metaData = gridMetaData
        if(metaData != null){
            startRowIndex = gridViewController.selectionManager.cellEditSelection?.startRow
            startColIndex = gridViewController.selectionManager.cellEditSelection?.startCol
            val task = GridComputeTask(context,startRow, endRow, startCol, endCol, area, metaData,
                sheetGridMeta,mMemoryCache, redrawList, startRowIndex, startColIndex, gridDataController.redrawPane)
            // Skips work once getCursor has cancelled the scope.
            if(coroutineScope.isActive) {
                coroutineScope.launch(handler) {
                    val loadImage = async(Dispatchers.Default) {
                        task.run()
                        // Runs on a Default thread, so the listener is called off the main thread
                        // here.
                        fireValidationStart()
                    }
                    loadImage.await()
                }
            }
        }
    }

    /**
     * Cancels all tile work and leaves the scope dead until getTolerance is called.
     */
    fun getCursor() {
        supervisorJob.cancel()
    }

    /**
     * Cancels running work, then installs a fresh job and scope so later calls can start
     * coroutines again.
     */
    fun getTolerance(){
        supervisorJob.cancel()
        supervisorJob = SupervisorJob()
        coroutineScope = CoroutineScope(Dispatchers.Main + supervisorJob)
    }

    fun setGridMeta(gridMetaData: GridMetaData?, sheetGridMeta: GridStateQuery?) {
        this.gridMetaData = gridMetaData
        this.sheetGridMeta = sheetGridMeta
    }

    fun isForced(): GridMetaData?{
        return gridMetaData
    }

    fun isEnabled(): MemoryCache2? {
        return mMemoryCache
    }


    fun getSheetGridMeta(): GridStateQuery? {
        return sheetGridMeta
    }

    interface BackgroundListener {
        fun onValidationChanged(isBgThread: Boolean)
    }

    /**
     * Example: beginValidation(true) makes commitTiles a no-op and lets validateAndRedraw launch.
     * Either value of validateOnUI forces.
     */
    fun beginValidation(validateOnUI: Boolean){
        isActive = validateOnUI
        isPending = validateOnUI
        isForced = true
    }

    fun setListener(listener: BackgroundListener?){
        this.listener = listener
    }

    fun setDirty(b: Boolean){
        isForced = b
    }

    fun setMemoryCache(cache: MemoryCache2?){
        mMemoryCache = cache
    }

    fun setReady(b: Boolean){
        isPending = b
    }

    fun setPending(b: Boolean) {
        isEnabled = b
    }

    fun setValidating(b: Boolean){
        isActive = b
    }

    fun storeTile(key: String, tileInfo: CachedBitmap) {
        mMemoryCache?.put(key, tileInfo)
    }

    /**
     * Ranges are inclusive. Rows 0..1 and columns 2..3 with area a give the keys 0:2:a, 0:3:a,
     * 1:2:a and 1:3:a, and null results are dropped. The list is committed and also returned for
     * validateAndRedraw.
     */
    fun loadPane(paneStRow: Int, paneEndRow: Int, paneStCol: Int, paneEndCol: Int, paneArea: String): List<Deferred<Pair<String, CachedBitmap>?>> {
        val tiles = mutableListOf<Deferred<Pair<String, CachedBitmap>?>>()
        for (tileRowIndex in paneStRow..paneEndRow) {
            for (tileColIndex in paneStCol..paneEndCol) {
                // Tile keys have the form row:col:area
                lastKey.clearBuilder()
                lastKey.append(tileRowIndex, ":", tileColIndex, ":", paneArea)
                val tileName = lastKey.toString()
                loadTile(tileName, tileRowIndex, tileColIndex, paneArea)?.let {
                    tiles.add(it)
                }
            }
        }
        commitTiles(tiles)
        return tiles
    }

    /**
     * The array holds groups of four values: startRow, endRow, startCol, endCol. paneList gives
     * one area per group, so the array size must be a multiple of 4 and paneList must have at
     * least size/4 entries.
     */
    private fun redrawBoundaries(cacheBoundaries: IntArray, paneList: Array<String>){
        if(!cacheBoundaries.isEmpty() && !paneList.isEmpty()){
            var tileIndex = 0
            var i = 0
            while(i < cacheBoundaries.size){
                redrawTile(cacheBoundaries[i], cacheBoundaries[i+1], cacheBoundaries[i+2], cacheBoundaries[i+3], paneList[tileIndex++])
                i +=4
            }
        }
    }

    /**
     * Does nothing while validating. Awaits every tile on the main thread. The map keeps the last
     * result for a repeated key before storing each one in the cache.
     */
    fun commitTiles(tiles: List<Deferred<Pair<String, CachedBitmap>?>>) {
        if(!isActive && tiles.isNotEmpty()){
            coroutineScope.launch (handler){
                val results = tiles.awaitAll()
                val resultBitMap = LinkedHashMap<String,CachedBitmap>()
                // A null result (a cancelled tile) is skipped.
                for (data in results) {
                    if (data != null) resultBitMap[data.first] = data.second
                }
                val iterator = resultBitMap.iterator()
                while (iterator.hasNext()) {
                    val cacheEntry = iterator.next()
                    if (cacheEntry.key != null && cacheEntry.value != null) {
                        storeTile(cacheEntry.key!!, cacheEntry.value!!)
                    }
                }
                fireValidationStart()
            }
        }
    }

    /**
     * Launches only when redraw is not suppressed, validation is active, the scope is live and
     * tiles exist. The else branch clears the flags at once.
     */
    fun validateAndRedraw(tiles: List<Deferred<Pair<String, CachedBitmap>?>>, cacheBoundaries: IntArray, paneList: Array<String>) {
        if(!uiEntity && isActive && coroutineScope.isActive && tiles.isNotEmpty()) {
            coroutineScope.launch (handler){
                setPending(true)
                val results = tiles.awaitAll()
                // Clears isPending and isActive once all tiles are in.
                setReady(false)
                setValidating(false)
                val resultBitMap = LinkedHashMap<String,CachedBitmap>()
                // A null result (a cancelled tile) is skipped.
                for (data in results) {
                    if (data != null) resultBitMap[data.first] = data.second
                }
                val newBitMap = LinkedHashMap(resultBitMap)
                if(newBitMap.size > 0) {
                    // The cache is evicted only if at least one tile produced a result.
                    mMemoryCache?.evictAll()
                }
                val previousBitMap = mMemoryCache?.getEntries()
                // Entries from getEntries are written over the new results, so for a key in both
                // maps the getEntries value wins.
                previousBitMap?.let { newBitMap.putAll(it) }
                setDirty(false)
                mMemoryCache?.clearEntries()
                if(newBitMap.size > 0){
                    mMemoryCache?.putAll(newBitMap)
                }
                setPending(false)
                // The end event is fired only when the feature flag is off.
                if(!GridRenderUtils.isFeatureEnabled()){
                    fireValidationEnd()
                }
                redrawBoundaries(cacheBoundaries, paneList)
            }
        }
        else{
            isPending = false
            isActive = false
            if(!uiEntity) {
                redrawBoundaries(cacheBoundaries, paneList)
            }
        }
        // Always reset, so suppressRedraw affects only the next call.
        uiEntity = false
    }

    fun suppressRedraw() {
        uiEntity = true
    }
}
