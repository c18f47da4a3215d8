/*
 * Holds a sheet viewport's row and column bounds for the scrolling and frozen panes, plus their
 * scroll offsets, together with two string-keyed range caches. The first cache keeps only the
 * latest range added for each key; the second merges each new range with the one already stored,
 * so it grows to the bounding box of every range added under that key.
 */
package com.zoho.sheet.android.data.workbook.sheet.data

import com.zoho.sheet.android.data.workbook.range.Range

data class ViewportBoundaries(
    var startRow: Int = 0,
    var endRow : Int = 0,
    var startCol :Int=0,
    var endCol :Int=0,
    var startRowPane :Int=0,
    var startColPane :Int=0,
    var endRowPane : Int=0,
    var endColPane : Int=0,
    var freezeStartRow: Int = 0,
    var freezeStartCol :Int=0,
    var freezeEndRow : Int=0,
    var freezeEndCol : Int=0,
    var freezeStartRowPane :Int=0,
    var freezeStartColPane :Int=0,
    var freezeEndRowPane : Int=0,
    var freezeEndColPane : Int=0,
    var horizontalScroll :Float=0f,
    var verticalScroll :Float=0f,
    var verticalFreezeScroll :Float =0f,
    var horizontalFreezeScroll :Float = 0f
) {
    /**
     * A later add under the same key replaces the earlier range; getMap returns this live map
     * itself.
     */
    var  hm: HashMap<String, Range<Any>> = HashMap()
    var totalCache: HashMap<String, Range<Any>> = HashMap()
    fun addRangestoMap( key:String, rng:Range<Any>){
        hm.put(key, rng)
    }
    fun addTotalRangesToMap( key:String, newRange:Range<Any>){
        val range = totalCache.get(key)
        // widen the new range so it also covers the cached one
        range?.let {
            // The caller's newRange is changed in place before being stored; for example, cached
            // rows 5..20 plus new rows 10..30 become rows 5..30.
            newRange.startRow = if(range.startRow>newRange.startRow) newRange.startRow else range.startRow
            newRange.startCol = if(range.startCol>newRange.startCol) newRange.startCol else range.startCol
            newRange.endRow = if(range.endRow>newRange.endRow) range.endRow else newRange.endRow
            newRange.endCol = if(range.endCol>newRange.endCol) range.endCol else newRange.endCol
        }
        // With no cached entry, the range is stored unchanged.
        totalCache.put(key, newRange)
    }
    fun getRangesfromMap(key:String):Range<Any>?{
        return hm.get(key)
    }
    fun getTotalRangesfromMap(key:String):Range<Any>?{
        return totalCache.get(key)
    }

    fun getMap(): Map<String, Range<Any>> {
        return hm
    }
}
