/*
 * Represents a rectangular grid range by four mutable bounds plus an optional attached value, and
 * answers span, ordering, containment, intersection, union and label queries about it. Each query
 * copies the current bounds into a private input object held in a field. Pairwise checks also copy
 * the other range's bounds. The input object goes to a helper from the gridrange package, and the
 * method returns or applies the helper's result. The input objects and helpers are created once
 * per instance and reused on every call, so calls on one instance must not run at the same time.
 * The bounds round-trip through an Android Parcel in a fixed order; the attached value does not.
 */
package com.zoho.grid.android.zgridview.data.range

import android.os.Parcel
import android.os.Parcelable
import grid.model2.CellRange
import gridrange.Aggregate
import gridrange.CornerChecker
import gridrange.DrawGridComponent
import gridrange.EdgeChecker
import gridrange.RangeLabeler
import gridrange.RangeNormalizer
import gridrange.RangeSizeCalculator
import gridrange.RangeSorter
import gridrange.SpanCalculator
import kotlin.math.abs

class GridRangeImpl<T> : CellRange<T>, Parcelable {

    /**
     * Each helper below is paired with the input object after it, and both live as long as the
     * range. Every call overwrites all of the fields it uses before calling the helper, so no
     * value from an earlier call carries into the next one.
     */
    private val rowValidationUseCase : CornerChecker =
        CornerChecker()
    private val rowValidationInput : RowValidationInput =
        RowValidationInput()
    private val colValidationUseCase : EdgeChecker =
        EdgeChecker()
    private val colValidationInput : ColValidationInput =
        ColValidationInput()
    private val intersectValidationUseCse : DrawGridComponent =
        DrawGridComponent()
    private val intersectValidationInput : IntersectValidationInput =
        IntersectValidationInput()
    private val subsetValidationUseCase : Aggregate =
        Aggregate()
    private val subsetValidationInput : SubsetValidationInput =
        SubsetValidationInput()
    private val rangeToStringUseCase : RangeLabeler =
        RangeLabeler()
    private val rangeToStringInput : RangeToStringInput =
        RangeToStringInput()
    private val computeUnionUseCase : RangeNormalizer =
        RangeNormalizer()
    private val computeUnionInput : ComputeUnionInput =
        ComputeUnionInput()
    private val orderedRangeUseCase : RangeSorter =
        RangeSorter()
    private val orderedRangeInput : OrderedRangeInput =
        OrderedRangeInput()
    private val columnSpanUseCase : SpanCalculator =
        SpanCalculator()
    private val columnSpanInput : ColumnSpanInput =
        ColumnSpanInput()
    private val rowSpanUseCase : RangeSizeCalculator =
        RangeSizeCalculator()
    private val rowSpanInput: RowSpanInput =
        RowSpanInput()

    /**
     * Reads the bounds in the order writeToParcel wrote them: start row, end row, start column,
     * end column. Changing one order without the other swaps bounds. property is not read, so it
     * is null on the restored range.
     */
    private constructor(parcel: Parcel) {
        startRow = parcel.readInt()
        endRow = parcel.readInt()
        startCol = parcel.readInt()
        endCol = parcel.readInt()
    }

    /**
     * Optional value attached to the range. getOrderedRange copies it to the new range and union
     * leaves it as is; neither the Parcel nor any constructor sets it.
     */
    var property: T? = null

    override var startRow: Int = 0

    override var endRow: Int = 0

    override var startCol: Int = 0

    override var endCol: Int = 0

    /**
     * Difference of the column bounds, not a cell count: startCol 5 and endCol 2 give 3, and a
     * single column from 2 to 2 gives 0. abs makes the order of the bounds irrelevant.
     */
    override val colSpan : Int
        get() {
        return abs(endCol - startCol)
    }

    /**
     * Uses the same two bounds as colSpan, but the result comes from SpanCalculator, so the two
     * values need not agree.
     */
    val columnSpan : Int
        get() {
        columnSpanInput.startCol = startCol
        columnSpanInput.endCol = endCol
        return columnSpanUseCase.spanOf(columnSpanInput)
    }

    /**
     * Copies only the four bounds from any CellRange; property stays null.
     */
    constructor(rows: CellRange<Any>){
        startRow = rows.startRow
        startCol = rows.startCol
        endRow = rows.endRow
        endCol = rows.endCol
    }

    constructor(
        startRow: Int,
        startCol: Int,
        endRow: Int,
        endCol: Int
    ) {
        this.startRow = startRow
        this.startCol = startCol
        this.endRow = endRow
        this.endCol = endCol
    }

    /**
     * Returns a new range built from the bounds RangeSorter returns and leaves this range
     * unchanged. The sorter receives an input whose setters write back into that input. property
     * is copied only when non-null, which matches the new range's default of null.
     */
    fun getOrderedRange(): CellRange<T> {
        orderedRangeInput.startRow = startRow
        orderedRangeInput.startCol = startCol
        orderedRangeInput.endCol = endCol
        orderedRangeInput.endRow = endRow
        var cellRange = orderedRangeUseCase.sortRange(orderedRangeInput)
        var orderedRange = GridRangeImpl<T>(cellRange.startRow,cellRange.startCol,cellRange.endRow,cellRange.endCol)
        this.property?.let {
            orderedRange.property = it
        }
        return orderedRange
    }

    /**
     * Like colSpan, the absolute difference of the row bounds: rows 7 and 3 give 4.
     */
    override val rowSpan: Int get() {
        return abs(endRow - startRow)
    }

    val rowSpanValue : Int
        get() {
        rowSpanInput.startRow = startRow
        // endRow goes into the field named rowSpan, which RowSpanInput returns from end(), so that
        // field holds a bound, not a span.
        rowSpanInput.rowSpan = endRow
        return rowSpanUseCase.rangeSize(rowSpanInput)
    }

    /**
     * 0 declares no special objects such as file descriptors; only four ints are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Passes the row bounds and the given rowCount to EdgeChecker as from, to and limit, and
     * returns its answer unchanged.
     */
    fun isCol(rowCount: Int): Boolean {
        colValidationInput.rowCount = rowCount
        colValidationInput.startRow = startRow
        colValidationInput.endRow = endRow
        return colValidationUseCase.isEdgeRange(colValidationInput)
    }

    /**
     * Loads both ranges' bounds into the shared input, this range's as the plain fields and the
     * argument's as the other fields, and returns DrawGridComponent's result.
     */
    fun isIntersect(range: CellRange<Any>): Boolean {
        intersectValidationInput.startRow = startRow
        intersectValidationInput.startCol = startCol
        intersectValidationInput.endCol = endCol
        intersectValidationInput.endRow = endRow
        intersectValidationInput.otherStartRow = range.startRow
        intersectValidationInput.otherStartCol = range.startCol
        intersectValidationInput.otherEndCol = range.endCol
        intersectValidationInput.otherEndRow = range.endRow
        return intersectValidationUseCse.intersects(intersectValidationInput)
    }

    fun isNonSubsetIntersects(range: CellRange<Any>): Boolean {
        // isSubset runs first; when it is true, isIntersect is never called and the result is
        // false.
        return !isSubset(range) && isIntersect(range);
    }


    fun isRow(colCount: Int): Boolean {
        // colCount is stored in the input field named rowCount, which RowValidationInput returns
        // as limit(); the column bounds become from and to.
        rowValidationInput.rowCount = colCount
        rowValidationInput.startCol = startCol
        rowValidationInput.endCol = endCol
        return rowValidationUseCase.isCornerRange(rowValidationInput)
    }


    override fun isSubset(range: CellRange<Any>?): Boolean {
        // A null range gives false, and the method returns before touching the shared input.
        if (range == null) return false
        subsetValidationInput.startRow = startRow
        subsetValidationInput.startCol = startCol
        subsetValidationInput.endCol = endCol
        subsetValidationInput.endRow = endRow
        subsetValidationInput.otherStartRow = range.startRow
        subsetValidationInput.otherStartCol = range.startCol
        subsetValidationInput.otherEndCol = range.endCol
        subsetValidationInput.otherEndRow = range.endRow
        return subsetValidationUseCase.isSubset(subsetValidationInput)
    }

    /**
     * The label comes entirely from RangeLabeler, built from the four bounds, so logging a range
     * runs that helper and rewrites rangeToStringInput.
     */
    override fun toString() : String {
        rangeToStringInput.startRow = startRow
        rangeToStringInput.startCol = startCol
        rangeToStringInput.endCol = endCol
        rangeToStringInput.endRow = endRow
        return rangeToStringUseCase.toLabel(rangeToStringInput)
    }

    /**
     * Mutates this range in place. RangeNormalizer gets this range's start as A and end as C, and
     * the other range's start as B and end as D. The four bounds it returns replace this range's.
     * The argument and property are left unchanged.
     */
    fun union(range: CellRange<Any>) {
        computeUnionInput.startRow = startRow
        computeUnionInput.startCol = startCol
        computeUnionInput.endCol = endCol
        computeUnionInput.endRow = endRow
        computeUnionInput.otherStartRow = range.startRow
        computeUnionInput.otherStartCol = range.startCol
        computeUnionInput.otherEndCol = range.endCol
        computeUnionInput.otherEndRow = range.endRow
        val cellRange = computeUnionUseCase.normalize(computeUnionInput)
        startRow = cellRange.startRow
        startCol = cellRange.startCol
        endRow = cellRange.endRow
        endCol = cellRange.endCol
    }

    /**
     * The write order must match the private Parcel constructor; flags is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startRow)
        dest.writeInt(endRow)
        dest.writeInt(startCol)
        dest.writeInt(endCol)
    }

    // Looked up by the Android framework under the name CREATOR.
    companion object CREATOR : Parcelable.Creator<GridRangeImpl<Any>> {

        /**
         * The restored range is typed Any whatever T was, and its property is null.
         */
        override fun createFromParcel(parcel: Parcel): GridRangeImpl<Any> {
            return GridRangeImpl(parcel)
        }
        override fun newArray(size: Int): Array<GridRangeImpl<Any>?> {
            // Returns size null slots, as Parcelable.Creator requires for typed arrays.
            return arrayOfNulls(size)
        }
    }

    private class ColumnSpanInput : SpanCalculator.SpanInput() {
        var startCol: Int = 0
        var endCol: Int = 0
        override fun start(): Int = startCol
        override fun end(): Int = endCol
    }

    private class IntersectValidationInput : DrawGridComponent.IntersectInput() {
        override var startRow: Int = 0
        override var startCol: Int = 0
        override var endRow: Int = 0
        override var endCol: Int = 0
        override var otherStartRow: Int = 0
        override var otherStartCol: Int = 0
        override var otherEndRow: Int = 0
        override var otherEndCol: Int = 0
    }

    private class ColValidationInput : EdgeChecker.EdgeInput() {
        var rowCount: Int = 0
        var startRow: Int = 0
        var endRow: Int = 0
        override fun from(): Int = startRow
        override fun to(): Int = endRow
        override fun limit(): Int = rowCount
    }

    /**
     * Has setters as well as getters, so RangeSorter can write bounds back into this object during
     * sortRange.
     */
    private class OrderedRangeInput : RangeSorter.SortInput() {
        var startRow: Int = 0
        var startCol: Int = 0
        var endRow: Int = 0
        var endCol: Int = 0
        override fun rowA(): Int = startRow
        override fun colA(): Int = startCol
        override fun rowB(): Int = endRow
        override fun colB(): Int = endCol
        override fun setRowA(value: Int) { startRow = value }
        override fun setColA(value: Int) { startCol = value }
        override fun setRowB(value: Int) { endRow = value }
        override fun setColB(value: Int) { endCol = value }
    }

    private class RangeToStringInput : RangeLabeler.LabelInput() {
        var startRow: Int = 0
        var startCol: Int = 0
        var endRow: Int = 0
        var endCol: Int = 0
        override fun rowA(): Int = startRow
        override fun colA(): Int = startCol
        override fun rowB(): Int = endRow
        override fun colB(): Int = endCol
    }

    private class RowValidationInput : CornerChecker.CornerInput() {
        var startCol: Int = 0
        var endCol: Int = 0
        var rowCount: Int = 0
        override fun from(): Int = startCol
        override fun to(): Int = endCol
        override fun limit(): Int = rowCount
    }

    private class SubsetValidationInput : Aggregate.LayoutInput() {
        override var startRow: Int = 0
        override var startCol: Int = 0
        override var endRow: Int = 0
        override var endCol: Int = 0
        override var otherStartRow: Int = 0
        override var otherStartCol: Int = 0
        override var otherEndRow: Int = 0
        override var otherEndCol: Int = 0
    }

    /**
     * Pairs fields by position rather than by range: A and C hold this range's start and end, and
     * B and D hold the other range's start and end.
     */
    private class ComputeUnionInput : RangeNormalizer.RangeNormalizerInput() {
        var startRow: Int = 0
        var startCol: Int = 0
        var endRow: Int = 0
        var endCol: Int = 0
        var otherStartRow: Int = 0
        var otherStartCol: Int = 0
        var otherEndRow: Int = 0
        var otherEndCol: Int = 0
        override fun rowA(): Int = startRow
        override fun colA(): Int = startCol
        override fun rowB(): Int = otherStartRow
        override fun colB(): Int = otherStartCol
        override fun rowC(): Int = endRow
        override fun colC(): Int = endCol
        override fun rowD(): Int = otherEndRow
        override fun colD(): Int = otherEndCol
        override fun setRowA(value: Int) { startRow = value }
        override fun setColA(value: Int) { startCol = value }
        override fun setRowB(value: Int) { otherStartRow = value }
        override fun setColB(value: Int) { otherStartCol = value }
        override fun setRowC(value: Int) { endRow = value }
        override fun setColC(value: Int) { endCol = value }
        override fun setRowD(value: Int) { otherEndRow = value }
        override fun setColD(value: Int) { otherEndCol = value }
    }

    /**
     * end() returns rowSpan, which rowSpanValue fills with endRow before each call.
     */
    private class RowSpanInput : RangeSizeCalculator.SizeInput() {
        var rowSpan: Int = 0
        var startRow: Int = 0
        override fun start(): Int = startRow
        override fun end(): Int = rowSpan
    }
}
