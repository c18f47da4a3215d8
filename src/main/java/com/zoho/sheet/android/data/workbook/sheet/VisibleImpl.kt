package com.zoho.sheet.android.data.workbook.sheet

import com.zoho.sheet.android.utils.ZSLogger
import java.util.BitSet
import kotlin.math.sqrt

class VisibleImpl() : Visible {

    /**
     * Visibility is stored in chunks of bitSetSize bits: position i lives in chunk i / bitSetSize
     * at bit i % bitSetSize, and a set bit means visible.
     */
    lateinit var visibilityBitSet: Array<BitSet?>
    var bitSetSize = 8

    constructor(max:Int) : this() {
        // Chunk width is the rounded square root of max, so chunk count and width both stay near
        // sqrt(max); for max 10 the width is 3 and 4 chunks give room for 12 positions.
        bitSetSize = get2ndDimension(max)
        ZSLogger.LOGD("TESTVISIBLEIMPL", "bitSetSize : $bitSetSize ")
        // The zero case is checked first because max 0 also yields a width of 0, and dividing by
        // it would throw.
        this.visibilityBitSet = arrayOfNulls(when {
            max == 0 -> 0
            max % bitSetSize == 0 -> max / bitSetSize
            else -> max / bitSetSize + 1
        })
        initialize()
    }
    constructor(visible:VisibleImpl) : this() {
        // The array reference is taken as is, so this instance and the source read and write the
        // same chunks.
        this.visibilityBitSet = visible.visibilityBitSet
        this.bitSetSize = visible.bitSetSize
    }
    // Integer square root of maxLimit, rounded to the nearest whole number
   private fun get2ndDimension(maxLimit : Int) : Int {
        val sqrtLimit = maxLimit.toDouble()
        val floorSqrt = sqrt(sqrtLimit).toInt()
        val bitSetSize = when{
            floorSqrt*floorSqrt == maxLimit-> floorSqrt
            // Picks the higher root when maxLimit is at least as far from floorSqrt squared as
            // from the next square: 12 gives 3 (distances 3 and 4), 13 gives 4 (distances 4 and
            // 3).
            maxLimit - (floorSqrt*floorSqrt) >= ((floorSqrt + 1) * (floorSqrt + 1))- maxLimit -> floorSqrt + 1
            else -> floorSqrt
        }
        return bitSetSize
    }
    private fun initialize() {
        for (i in 0 until visibilityBitSet.size) {
            visibilityBitSet[i] = BitSet()
            // Every chunk starts with all its bits set, so every position is visible at first.
            visibilityBitSet[i]!!.set(0,bitSetSize)
        }
    }

    /**
     * Shifts every later position left by count over the full capacity. It walks upward so each
     * source bit is read before it is overwritten, and flipping only unequal bits copies the
     * source value.
     */
    override fun delete(index: Int, count: Int) {
        for (i in index until visibilityBitSet.size * bitSetSize - count) {
            if (visibilityBitSet[i / bitSetSize]!!.get(i % bitSetSize) != visibilityBitSet[(i + count) / bitSetSize]!!.get((i + count) % bitSetSize)) {
                visibilityBitSet[i / bitSetSize]!!.flip(i % bitSetSize)
            }
        }

        // The count positions freed at the end of the capacity become visible.
        for (i in (visibilityBitSet.size * bitSetSize - count) until (visibilityBitSet.size * bitSetSize)) {
            visibilityBitSet[i / bitSetSize]!!.set((i) % bitSetSize)
        }
    }

    override fun getClone(): Visible {
        return VisibleImpl(this)
    }

    /**
     * Counts visible positions from startIdx to endIdx inclusive, slicing the first and last
     * chunks by offset; with width 3, range 2..7 reads bit 2 of chunk 0, all of chunk 1 and bits
     * 0..1 of chunk 2. Null chunks count as 0.
     */
    override fun getVisibleCount(startIdx: Int, endIdx: Int): Int {
        var visibleCount = 0
        val startArrayIndex = startIdx / bitSetSize
        val endArrayIndex = endIdx / bitSetSize

        for (i in startArrayIndex..endArrayIndex) {
            visibleCount += when {
                i == startArrayIndex && startArrayIndex == endArrayIndex -> {
                     visibilityBitSet[i]?.get(startIdx % bitSetSize,(endIdx % bitSetSize)+1)?.cardinality()?: 0
                }

                i == startArrayIndex -> {
                     visibilityBitSet[i]?.get(startIdx % bitSetSize, bitSetSize)?.cardinality()?: 0
                }

                i == endArrayIndex -> {
                     visibilityBitSet[i]?.get(0, (endIdx % bitSetSize)+1)?.cardinality()?: 0
                }

                else -> {
                     visibilityBitSet[i]?.get(0, bitSetSize)?.cardinality()?: 0
                }
            }
        }

        return visibleCount
    }

    override fun hide(index: Int, count: Int) {
        for (i in index until index + count)
            visibilityBitSet[i / bitSetSize]!!.clear(i % bitSetSize)
    }

    /**
     * Shifts positions from index onward right by count. It walks down from the last position so
     * sources are read before being overwritten, and bits pushed past the capacity are dropped.
     */
    override fun insert(index: Int, count: Int) {
        for (i in visibilityBitSet.size * bitSetSize - 1 downTo index + count) {
            if (visibilityBitSet[i / bitSetSize]!!.get(i % bitSetSize) != visibilityBitSet[(i - count) / bitSetSize]!!.get((i - count) % bitSetSize)) {
                visibilityBitSet[i / bitSetSize]!!.flip(i % bitSetSize)
            }
        }

        // The opened gap, index until index + count, is marked visible.
        for (i in (index) until (index + count)) {
            visibilityBitSet[i / bitSetSize]!!.set(i % bitSetSize)
        }
    }

    override fun isVisible(index: Int): Boolean {

        return visibilityBitSet[index / bitSetSize]!!.get(index % bitSetSize)
    }

    /**
     * Returns the first hidden position strictly after index, or -1 if none lies within the
     * capacity.
     */
    override fun nextNonVisible(index: Int): Int {
        for (i in (index +1) / bitSetSize  until visibilityBitSet.size) {
            var nextClear : Int? = -1
            nextClear = when{
                i == (index+1)/bitSetSize ->{
                    // length() is one past the highest set bit, so when it does not exceed the
                    // start offset, that offset itself is clear and is the answer.
                    if(visibilityBitSet[i]!!.length()> (index+1) % bitSetSize){
                        // nextClearBit can report a bit past the chunk width, which is treated as
                        // not found so the search moves on to the next chunk.
                        visibilityBitSet[i]!!.nextClearBit((index+1) % bitSetSize).takeIf { it < bitSetSize } ?: -1
                    }else{
                        (index+1) % bitSetSize
                    }
                }
                else->{
                    visibilityBitSet[i]!!.nextClearBit(0).takeIf { it < bitSetSize } ?: -1
                }
            }
            if (nextClear!=-1){
               // Converts chunk and offset back to an absolute position.
               return i * bitSetSize + nextClear!!
            }
        }
        return -1
    }


    /**
     * Same scan as nextNonVisible but for set bits; nextSetBit already gives -1 when the chunk has
     * none from that offset.
     */
    override fun nextVisible(index: Int): Int {
        for (i in (index+1)/ bitSetSize until visibilityBitSet.size) {
            var nextSet : Int? = -1
            nextSet = when{
                i == (index+1)/bitSetSize ->{
                    if(visibilityBitSet[i]!!.length()> (index+1) % bitSetSize){
                    visibilityBitSet[i]!!.nextSetBit((index+1)% bitSetSize)
                    }else{
                        -1
                    }
                }
                else->{
                    visibilityBitSet[i]!!.nextSetBit(0)
                }
            }
        if(nextSet!=-1){
            return i * bitSetSize + nextSet!!
        }
        }
        return -1
    }

    /**
     * Returns the nearest hidden position strictly before index, scanning chunks downward from the
     * chunk of index - 1, or -1 when none exists.
     */
    override fun prevNonVisible(index: Int): Int {
        for(i in (index-1)/bitSetSize downTo 0){
            var previousClear : Int? = -1
            previousClear = if(i == (index-1)/bitSetSize) {
                // For index 0, index - 1 is -1, which maps to chunk 0 with offset -1, so this
                // guard yields -1 and the method returns -1.
                if ((index-1) % bitSetSize > -1) visibilityBitSet[i]!!.previousClearBit((index-1) % bitSetSize) else -1
            } else visibilityBitSet[i]!!.previousClearBit(bitSetSize-1)
            if (previousClear!=-1) {
                return i * bitSetSize + previousClear!!
            }
        }
        return -1
    }

    /**
     * Mirrors prevNonVisible with previousSetBit, giving the nearest visible position before
     * index.
     */
    override fun prevVisible(index: Int): Int {
        for(i in (index-1)/bitSetSize downTo 0){
            var previousSet : Int? = -1
            previousSet = if(i == (index-1)/bitSetSize) {
                if ((index-1) % bitSetSize > -1) visibilityBitSet[i]!!.previousSetBit((index-1) % bitSetSize) else -1
            } else visibilityBitSet[i]!!.previousSetBit(bitSetSize -1)
            if(previousSet!=-1) {
                return i * bitSetSize + previousSet!!
            }
        }
        return -1
    }

    /**
     * Unlike insert, show and hide only change bits in place and move no other positions.
     */
    override fun show(index: Int, count: Int) {
        for (i in index until index + count)
            visibilityBitSet[i / bitSetSize]!!.set(i % bitSetSize)
    }
}
