/*
 * Keeps two separate sets of merged areas, ordinary block merges and merge-across merges, each in
 * its own RangeManager. Adding a merge first evicts any stored merge of the same kind that
 * intersects the new range or is a subset of it, then stores the new one. Row and column
 * insertions and deletions go to both managers, block merges first. Lookups ask the block-merge
 * manager first and fall back to the merge-across manager only when no block merge covers the
 * cell.
 */
package com.zoho.sheet.android.data.workbook.range.type.merge

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.RangeManager
import com.zoho.sheet.android.data.workbook.range.RangeManagerImpl

/**
 * Manages merge cells.
 */
internal class MergeRangeImpl : MergeRange {
   private val mergedRangeManger: RangeManager<Any> = RangeManagerImpl()
   private val mergeAcrossRangeManager: RangeManager<Any> = RangeManagerImpl()


    /**
     * @param isMergeAcross Merge across single row.
     * @param range Merged range.
     */
    override fun addMergeCell(range: Range<Any>, isMergeAcross : Boolean) {
        if(isMergeAcross){
            if(mergeAcrossRangeManager.rangeList != null){
                // Iterates from the end so that, if removeRange shrinks rangeList, the indices
                // still to be visited stay valid.
                for(i in mergeAcrossRangeManager.rangeList!!.size - 1 downTo 0){
                    val r = mergeAcrossRangeManager.rangeList!![i]
                    if(r.isIntersect(range) || r.isSubset(range)){
                      mergeAcrossRangeManager.removeRange(r)
                    }
                }
            }
            mergeAcrossRangeManager.addMergeAcrossRange(range)
        }else{
            if(mergedRangeManger.rangeList != null){
                for(i in mergedRangeManger.rangeList!!.size - 1 downTo 0){
                    val r = mergedRangeManger.rangeList!![i]
                    if(r.isIntersect(range) || r.isSubset(range)){
                        mergedRangeManger.removeRange(r)
                    }
                }
            }
            mergedRangeManger.addMergeRange(range)
        }

    }

    /**
     * Block merges are shifted before merge-across merges, and the same column and count go to
     * both managers.
     */
    override fun deleteMergeCol(column : Int, deleteCount : Int) {
        mergedRangeManger.deleteCol(column,deleteCount)
        mergeAcrossRangeManager.deleteCol(column,deleteCount)
    }

    override fun deleteMergeRow(row : Int, deleteCount : Int) {
        mergedRangeManger.deleteRow(row,deleteCount)
        mergeAcrossRangeManager.deleteRow(row,deleteCount)
    }

    override fun getExtendedRange(range: Range<Any>) : Range<Any>{
        // When block merges leave the range unchanged, the merge-across row extension is used
        // instead; otherwise the block-merge extension is returned, so merge-across only widens
        // ranges untouched by block merges.
        var extenedRange = mergedRangeManger.getExtendedRange(range)!!
        if(range.isEquals(extenedRange)){
            extenedRange = mergeAcrossRangeManager.getExtendedRowRange(range)
        }else{
            extenedRange = mergedRangeManger.getExtendedRange(range)!!
        }
        return extenedRange
    }
    override fun getMergeAcrossRangeManager() : RangeManager<Any>{
        return mergeAcrossRangeManager
    }

    override fun getMergeCell(dataRow : Int, dataCol : Int) : Range<Any>? {
        // Block merges take precedence, so a cell covered by both kinds reports the block merge's
        // parent range.
        if(mergedRangeManger.getParentRange(dataRow,dataCol) != null){
            return mergedRangeManger.getParentRange(dataRow,dataCol)!!
        }
        return mergeAcrossRangeManager.getMergeAcrossParentRange(dataRow,dataCol)
    }

    override fun getMergedRangeManager() : RangeManager<Any>{
        return mergedRangeManger
    }

    override fun insertMergeCol(column : Int, insertCount : Int) {
        mergedRangeManger.insertCol(column,insertCount)
        mergeAcrossRangeManager.insertCol(column,insertCount)
    }

    override fun insertMergeRow(row : Int, insertCount : Int, colCount : Int) {
        mergedRangeManger.insertRow(row,insertCount)
        mergeAcrossRangeManager.insertRow(row,insertCount)
        // After both managers shift, every merge-across range touching the inserted rows is
        // dropped; for row 5 and insertCount 2 that band is rows 5..6, columns 0..colCount.
        mergeAcrossRangeManager.removeIntersectRange(RangeImpl(row,0,row + insertCount-1,colCount))

    }


    override fun isMergeCell(dataRow : Int,dataCol : Int) : Boolean{
        // Gives the same answer as checking getMergeCell for non-null, using the same two lookups.
        return mergedRangeManger.getParentRange(dataRow,dataCol)  != null || mergeAcrossRangeManager.getMergeAcrossParentRange(dataRow,dataCol) != null
    }


    /**
     * Removes the range from the merged range manager
     * and the ranges intersecting it from the merge-across range manager.
     *
     * @param range from which merged will be removed.
     */
    override fun removeMergeCell(range : Range<Any>){
        // Only this exact range leaves the block-merge manager, while every merge-across range
        // intersecting it is dropped.
        mergedRangeManger.removeRange(range)
         mergeAcrossRangeManager.removeIntersectRange(range)


    }
}
