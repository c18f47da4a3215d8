package app.ticket.util

/**
 * Instances are created through [Factory.create], which caps the size at 500.
 */
class LruCache2<K, V> private constructor(
    private val maxSize: Int,
) :
    LinkedHashMap<K, V>(maxSize, 0.75f, true) { // last argument true: iteration follows access order

    /**
     * Runs after each insert; drops the least recently accessed entry once size exceeds maxSize.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean {
        return size > maxSize;
    }

    companion object Factory {
        /**
         * Requested sizes above 500 are clamped, e.g. 800 gives a cache of 500.
         */
        fun <K, V> create(size: Int = 500) =
            LruCache2<K, V>(
                if (size > 500) 500 else size
            )
    }
}
