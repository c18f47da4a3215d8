package cache.memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * Interface for accessing Coil's memory cache
 */
interface MemoryCacheAccessor {
    
    /**
     * Try to get an item from the memory cache
     */
    fun getCached(key: MemoryCache.Key): MemoryCache.Value?
    
    /**
     * Trim the memory cache in case of low memory
     */
    fun trimMemory(level: Int)
    
    /**
     * Put a bitmap with its extras into the memory cache
     */
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)
}
