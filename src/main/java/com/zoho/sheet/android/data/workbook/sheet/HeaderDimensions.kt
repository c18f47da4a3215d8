package com.zoho.sheet.android.data.workbook.sheet

/**
 * Sizes of a sheet's rows or columns (written from SheetImpl's and the parsers' calls): one
 * dimension per index, hidden flags, the frozen count and a spacing added to every visible size.
 */
interface HeaderDimensions {
    fun addValue(value: Int)
    fun delete(start: Int, count: Int)
    fun insert(start: Int, count: Int, dimension: Float)
    fun hide(start: Int, count: Int)
    fun show(start: Int, count: Int, dimension: Float)
    fun isHidden(index: Int): Boolean
    fun resetHiddenInfo()
    fun resize(start: Int, count: Int, dimension: Float)
    fun resize(start: Int, count: Int, dimension: Int) = resize(start, count, dimension.toFloat())
    fun setHeader(start: Int, count: Int, dimension: Float)
    fun setFreeze(count: Int)
    fun getFreezeCount(): Int
    fun getDimension(index: Int): Float
    fun getActualDimension(index: Int): Float
    fun getPosition(index: Int): Float
    fun getHeaderPosition(scrollPosition: Float): Int
    fun nextHiddenHeader(index: Int): Int
    fun nextVisibleHeader(index: Int): Int
    fun prevVisibleHeader(index: Int): Int
}

interface Row : HeaderDimensions {
    fun getTop(index: Int): Float
}

interface Column : HeaderDimensions {
    fun getLeft(index: Int): Float
}

open class HeaderDimensionsImpl(private val max: Int, private val defaultDimension: Float) : HeaderDimensions {
    private val dimensions = FloatArray(max) { defaultDimension }
    private val hidden = BooleanArray(max)
    private var spacing = 0
    private var freezeCount = 0
    private var starts: DoubleArray? = null

    override fun addValue(value: Int) { spacing += value; starts = null }

    override fun delete(start: Int, count: Int) {
        if (start < 0 || start >= max || count <= 0) return
        val n = minOf(count, max - start)
        System.arraycopy(dimensions, start + n, dimensions, start, max - start - n)
        System.arraycopy(hidden, start + n, hidden, start, max - start - n)
        for (i in max - n until max) { dimensions[i] = defaultDimension; hidden[i] = false }
        starts = null
    }

    override fun insert(start: Int, count: Int, dimension: Float) {
        if (start < 0 || start >= max || count <= 0) return
        val n = minOf(count, max - start)
        System.arraycopy(dimensions, start, dimensions, start + n, max - start - n)
        System.arraycopy(hidden, start, hidden, start + n, max - start - n)
        for (i in start until start + n) { dimensions[i] = dimension; hidden[i] = false }
        starts = null
    }

    private inline fun each(start: Int, count: Int, action: (Int) -> Unit) {
        for (i in maxOf(start, 0) until minOf(start + count, max)) action(i)
        starts = null
    }

    override fun hide(start: Int, count: Int) = each(start, count) { hidden[it] = true }

    /** Shows the block; an index with no size of its own takes the given dimension. */
    override fun show(start: Int, count: Int, dimension: Float) = each(start, count) {
        hidden[it] = false
        if (dimensions[it] <= 0f) dimensions[it] = dimension
    }

    override fun isHidden(index: Int) = index in 0 until max && hidden[index]

    override fun resetHiddenInfo() { hidden.fill(false); starts = null }

    override fun resize(start: Int, count: Int, dimension: Float) = each(start, count) { dimensions[it] = dimension }

    override fun setHeader(start: Int, count: Int, dimension: Float) = each(start, count) { dimensions[it] = dimension }

    override fun setFreeze(count: Int) { freezeCount = count }

    override fun getFreezeCount() = freezeCount

    override fun getDimension(index: Int): Float =
        if (index !in 0 until max || hidden[index]) 0f else dimensions[index] + spacing

    override fun getActualDimension(index: Int): Float = if (index in 0 until max) dimensions[index] else 0f

    private fun starts(): DoubleArray = starts ?: DoubleArray(max + 1).also {
        for (i in 0 until max) it[i + 1] = it[i] + getDimension(i)
        starts = it
    }

    /** Distance from the first header to the start of index. */
    override fun getPosition(index: Int): Float = starts()[index.coerceIn(0, max)].toFloat()

    /** The index of the header that holds the given distance from the start. */
    override fun getHeaderPosition(scrollPosition: Float): Int {
        val s = starts()
        var lo = 0
        var hi = max - 1
        while (lo < hi) {
            val mid = (lo + hi + 1) ushr 1
            if (s[mid] <= scrollPosition) lo = mid else hi = mid - 1
        }
        return lo
    }

    override fun nextHiddenHeader(index: Int): Int {
        for (i in index + 1 until max) if (hidden[i]) return i
        return -1
    }

    override fun nextVisibleHeader(index: Int): Int {
        for (i in index + 1 until max) if (!hidden[i]) return i
        return -1
    }

    override fun prevVisibleHeader(index: Int): Int {
        for (i in minOf(index, max) - 1 downTo 0) if (!hidden[i]) return i
        return -1
    }
}

class RowImpl(max: Int) : HeaderDimensionsImpl(max, 18f), Row {
    override fun getTop(index: Int) = getPosition(index)
}

class ColumnImpl(max: Int) : HeaderDimensionsImpl(max, 80f), Column {
    override fun getLeft(index: Int) = getPosition(index)
}
