package app.cache

import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Manager class for storing caches with some specific caching logic
 */
object CacheManager {
    // Key: OrgId (Org under which the cache is identified)
    // Value: Another Hashmap with Key: Cache Key
    // Use this to store values that aren't dependent on any departments
    private val orgWiseCache = HashMap<String, LruCache2<String, CacheEntry<Any>>>()

    // Key : OrgId (Org under which the cache is identified)
    // Value: HashMap of Key: Specific department in the Org
    //                Value: Hashmap of Key: Cache Keys in that department
    // Use this to store values that are dependent on any department
    private val departmentWiseCache = HashMap<String, HashMap<String, LruCache2<String, CacheEntry<Any>>>>()

    /**
     * Builds an entry that expires after the requested interval, capped at one day. Example: 36
     * hours becomes 86,400,000 ms, so the entry expires one day after it is stored.
     */
    private fun getCacheEntry(data: Any?, cachingTime: Long, cachingTimeUnit: TimeUnit): CacheEntry<Any> {
        var finalCacheTimeInterval = cachingTime
        var finalUnit = cachingTimeUnit
        val oneDayInMillis = 24 * 60 * 60 * 1000L
        // TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing, so very large
        // intervals still fall under the one-day cap.
        val cacheIntervalInMillis = cachingTimeUnit.toMillis(cachingTime)

        // Caching is limited to at most one day
        if (cacheIntervalInMillis > oneDayInMillis) {
            // The capped value is in milliseconds, so the unit has to change with it.
            finalUnit = TimeUnit.MILLISECONDS
            finalCacheTimeInterval = oneDayInMillis
        }

        return CacheEntry<Any>().apply {
            this.data = data
            // expiryTime is an absolute epoch time in milliseconds.
            expiryTime = currentGmtMillis() + finalUnit.toMillis(finalCacheTimeInterval)
        }
    }

    private fun currentGmtMillis(): Long {
        // Epoch milliseconds do not depend on the calendar's time zone, so this is the current
        // epoch time.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis
    }

    private fun isExpired(cacheData: CacheEntry<Any>): Boolean {
        // An entry stays valid up to and including its expiry millisecond.
        return cacheData.expiryTime < currentGmtMillis()
    }

    /**
     * Returns the available cache data under the given cache keys.
     * Expired data is flushed through containsCache() before it is read.
     *
     * @param org The org from which the cache is needed
     * @param module The cache key
     * @return The cache data if it is present
     */
    fun <T> getCache(org: String, module: String): T? {
        var data: T? = null
        // A ClassCastException here makes the call return null instead of propagating.
        try {
            // Going through containsCache removes an expired entry, so stale data is never
            // returned.
            if (containsCache(org, module)) {
                val cacheData = orgWiseCache[org]?.get(module)
                if (cacheData != null) {
                    data = cacheData.data as T?
                }
            }
        } catch (e: ClassCastException) {

        }
        return data
    }

    /**
     * Returns the available cache data under the given cache keys.
     * Expired data is flushed through containsDepartmentCache() before it is read.
     *
     * @param org The org from which the cache is needed
     * @param departmentId The department under which the cache is needed
     * @param cacheKey The cache key
     * @return The cache data if it is present
     */
    fun <T> getDepartmentCache(org: String, departmentId: String, cacheKey: String): T? {
        var data: T? = null
        try {
            if (containsDepartmentCache(org, departmentId, cacheKey)) {
                val cacheData: CacheEntry<Any>? = departmentWiseCache[org]?.get(departmentId)?.get(cacheKey)
                if (cacheData != null) {
                    data = cacheData.data as T?
                }
            }
        } catch (e: ClassCastException) {

        }

        return data
    }

    /**
     * Checks whether a cache data is available and not expired.
     *
     * @param org The org from which the cache is needed
     * @param cacheKey The cache key
     * @return Boolean value indicating whether the cache can be valuably used
     */
    fun containsCache(org: String, cacheKey: String): Boolean {
        // A missing org or key counts as not cached.
        val cache: LruCache2<String, CacheEntry<Any>> = orgWiseCache[org] ?: return false
        var data: CacheEntry<Any>? = cache[cacheKey] ?: return false
        // The expired entry is removed and its data is nulled, so any other holder of the same
        // entry object also sees null.
        if (isExpired(data!!)) {
            // Flush the cache as it is not needed anymore in short
            removeCache(org, cacheKey)
            data.data = null
            data = null
        }

        // An entry that stores null counts as absent, so caching a null value never produces a
        // hit.
        return data?.data != null
    }

    /**
     * Checks whether a cache data for department is available and not expired.
     *
     * @param org The org from which the cache is needed
     * @param departmentId The department under which the cache is needed
     * @param cacheKey The cache key
     * @return Boolean value indicating whether the cache can be valuably used
     */
    fun containsDepartmentCache(org: String, departmentId: String, cacheKey: String): Boolean {
        departmentWiseCache[org] ?: return false
        // A missing org, department or key counts as not cached.
        val cache: LruCache2<String, CacheEntry<Any>> = departmentWiseCache[org]?.get(departmentId) ?: return false

        var data: CacheEntry<Any>? = cache[cacheKey] ?: return false
        if (isExpired(data!!)) {
            // Flush the cache as it is not needed anymore in short
            removeDepartmentCache(org, departmentId, cacheKey)
            data.data = null
            data = null
        }
        return data?.data != null
    }

    /**
     * Removes the cache data under the given cache key in the given organisation
     *
     * @param org The org under which the cache is stored
     * @param cacheKey The cache key
     */
    fun removeCache(org: String, cacheKey: String) {
        val cache: LruCache2<String, CacheEntry<Any>> = orgWiseCache[org] ?: return
        cache.remove(cacheKey)
        // Removing an org's last key also drops that org's department caches, through removeOrg.
        if (cache.isEmpty()) {
            // Remove the organisation entry in the cache
            removeOrg(org)
        }
    }

    /**
     * Removes the cache data under the given cache key in the given organisation's department
     *
     * @param org The org under which the cache is stored
     * @param departmentId The department under which the cache is stored
     * @param cacheKey The cache key
     */
    fun removeDepartmentCache(org: String, departmentId: String, cacheKey: String) {
        departmentWiseCache[org] ?: return
        val cache: LruCache2<String, CacheEntry<Any>> = departmentWiseCache[org]?.get(departmentId) ?: return
        cache.remove(cacheKey)

        // The emptied department cache is only cleared. The department and org entries stay in
        // place.
        if (cache.isEmpty()) {
            // Clear the department entry in the organisation if it is empty else do nothing
            clearDepartment(org, departmentId)
        }
    }

    /**
     * Clears the particular department under the organisation
     * @param org The org under which the department is stored
     * @param departmentId The department under the org
     */
    fun clearDepartment(org: String, departmentId: String) {
        departmentWiseCache[org] ?: return
        val cache: LruCache2<String, CacheEntry<Any>> = departmentWiseCache[org]?.get(departmentId) ?: return
        // The emptied LruCache2 stays registered under the department, so later puts reuse it.
        cache.clear()
    }

    /**
     * Removes all the cache regarding the given Org
     * @param org The org which needs to be flushed
     */
    fun removeOrg(org: String) {
        orgWiseCache.remove(org)
        // Drops both the org-wide and the department caches of the org.
        departmentWiseCache.remove(org)
    }

    /**
     * Method to add the cache data that doesn't need any department logic.
     *
     * @param org The org under which the cache is stored
     * @param cacheKey The cache key
     * @param data The actual data that is to be stored
     * @param cachingTime The time interval for caching
     * @param cachingTimeUnit The time unit for caching
     */
    fun <T> putCache(org: String, cacheKey: String, data: T, cachingTime: Long = 24 * 60 * 60 * 1000, cachingTimeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
        // The org's cache is created on first put and holds at most 500 keys. Putting an existing
        // key replaces both its data and its expiry.
        val orgKeyWiseCache = orgWiseCache[org] ?: LruCache2.create()
        orgKeyWiseCache[cacheKey] = getCacheEntry(data, cachingTime, cachingTimeUnit)
        orgWiseCache[org] = orgKeyWiseCache
    }

    /**
     * Method to add the cache data that needs department logic.
     *
     * @param org The org under which the cache is stored
     * @param departmentId The department under which the cache is stored
     * @param cacheKey The cache key
     * @param data The actual data that is to be stored
     * @param cachingTime The time interval for caching
     * @param cachingTimeUnit The time unit for caching
     */
    fun <T> putDepartmentCache(org: String, departmentId: String, cacheKey: String, data: T, cachingTime: Long = 24 * 60 * 60 * 1000, cachingTimeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
        // The org and department maps are created on demand. The department cache holds at most
        // 500 keys.
        val departmentOrgWiseCache = departmentWiseCache[org] ?: HashMap()
        val departmentKeyCache = departmentOrgWiseCache[departmentId] ?: LruCache2.create()
        departmentKeyCache[cacheKey] = getCacheEntry(data, cachingTime, cachingTimeUnit)
        departmentOrgWiseCache[departmentId] = departmentKeyCache
        departmentWiseCache[org] = departmentOrgWiseCache
    }
}
