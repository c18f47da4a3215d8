/*
 * Pairs a cached value with the epoch millisecond time it expires.
 */
package app.cache

class CacheEntry<T> {
    var expiryTime: Long = 0
    var data: T? = null
}
