package cache.memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * 内存缓存访问器接口
 */
interface SizedMemoryCacheAccessor {

    /**
     * 获取缓存项
     */
    fun getCached(key: MemoryCache.Key): MemoryCache.Value?

    /**
     * 缓存内存不足时调用
     */
    fun trimMemory(level: Int)

    /**
     * 允许指定大小的缓存
     */
    fun putWithSize(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}
