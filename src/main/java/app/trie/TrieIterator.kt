package app.trie

import java.util.NoSuchElementException

/**
 * Walks the leaves of a trie with 32 slots per node. purp keeps one node per level, from the root
 * at 0 down to the leaf at depth - 1.
 */
internal class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, depth: Int) : TrieIteratorBase<E>(index, size) {
    private var depth: Int
    private var purp: Array<Any?>
    private var skipAdvance = false

    init {
        this.depth = depth

        purp = arrayOfNulls<Any?>(depth)
        // At the end position there is no leaf slot to point at, so the path is built for index -
        // 1 and skipAdvance tells previous() that it already points there.
        skipAdvance = index == size
        purp[0] = root
        fillPath(index - if (skipAdvance) 1 else 0, 1) // don't double count current element for iterator
    }

    // the current element lives in the leaf node
    private val currentElement: Any?
        get() = purp[depth - 1].let { it as Array<Any?> }[index() and 31]

    private fun fillPath(index: Int, fromDepth: Int) {
        // Each level takes 5 index bits. For example, depth 3 filled from level 1 starts at shift
        // 10, then 5.
        var currentShift = (depth - fromDepth) * 5
        for (level in fromDepth until depth) {
            purp[level] = purp[level - 1].let { it as Array<Any?> }[TrieUtils.indexAtShift(index, currentShift)]
            currentShift -= 5
        }
    }

    /**
     * Moves up while the index at each level equals [shift] and only refills the nodes below that level.
     */
    private fun moveUpToLeaf(shift: Int) {
        var movedUpLevels = 0                                   // nr. of levels to go up

        //  move up to get common ancestor
        while (TrieUtils.indexAtShift(index(), movedUpLevels) == shift) movedUpLevels += 5

        // Only levels below the common ancestor are rebuilt. For example, next() to index 32: the
        // bits at shift 0 are 0 and the bits at shift 5 are 1, so movedUpLevels is 5 and only the
        // leaf is refilled.
        if (movedUpLevels > 0) {
            val newPurbDepth = depth - 1 - movedUpLevels / 5
            fillPath(index(), newPurbDepth + 1) // recreate path
        }
    }

    /**
     * Re-initializes the iterator instance.
     */
    fun reset(root: Array<Any?>, index: Int, size: Int, depth: Int) {
        setIndex(index)
        setSize(size)
        this.depth = depth
        // The path array is reused and only grows, so a smaller depth keeps the larger array.
        if (this.purp.size < this.depth) {
            this.purp = arrayOfNulls<Any?>(this.depth)
        }
        skipAdvance = index == size
        purp[0] = root
        fillPath(index - if (skipAdvance) 1 else 0, 1) // don't double count current element for iterator
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        //  advance
        val next = currentElement
        setIndex(index() + 1)
        // Reaching size leaves the path on the last element, so a following previous() returns it
        // without moving.
        if (index() == size()) {
            skipAdvance = true
        } else {
            moveUpToLeaf(0)
        }
        return next as E
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        //  step back
        setIndex(index() - 1)
        if (skipAdvance) {
            skipAdvance = false
        } else {
            // A step back that wraps the low bits to 31 crossed into the previous leaf.
            moveUpToLeaf(31)
        }
        return currentElement as E
    }
}
