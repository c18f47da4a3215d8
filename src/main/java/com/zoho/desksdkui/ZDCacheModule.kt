package com.zoho.desksdkui

/** Keys of what the desk screens keep in app.cache.CacheManager per org. */
enum class ZDCacheModule(val key: String) { CHANNEL("channel") }
