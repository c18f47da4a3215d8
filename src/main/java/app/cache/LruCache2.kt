package app.cache

/**
 * A class to represent the LRU cache. Instances made through create() store no more than 500 elements.
 *
 * @see LinkedHashMap
 */
class LruCache2<K, V>(private val cacheSize: Int) : LinkedHashMap<K, V>(cacheSize, 0.75f, true) {
    /**
     * Access order is on, so the least recently used entry is evicted once size exceeds cacheSize.
     */
    override fun removeEldestEntry(eldest: Map.Entry<K, V>?): Boolean {
        return size > cacheSize
    }

    companion object {
        fun <K, V> create(size: Int = 500): LruCache2<K, V> {
            // Larger sizes are clamped, so create(800) holds 500.
            return LruCache2(if (size > 500) 500 else size)
        }
    }
}
