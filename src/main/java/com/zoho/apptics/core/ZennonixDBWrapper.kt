package com.zoho.apptics.core

/** Hands out the one ZennonixDB (ZennonixDBWrapperImpl opens it). */
interface ZennonixDBWrapper {
    suspend fun getInstance(): ZennonixDB
}

/** The DAOs ExceptionManagerImpl calls on the wrapper. */
suspend fun ZennonixDBWrapper.crashDao() = getInstance().crashDao()

suspend fun ZennonixDBWrapper.nonFatalDao() = getInstance().nonFatalDao()

/** Runs [block] on the database; a failing call (or a database that does not open) gives null. */
suspend fun <T> ZennonixDBWrapper.safeDbCall(block: suspend ZennonixDB.(ZennonixDB) -> T?): T? = try {
    getInstance().let { it.block(it) }
} catch (e: Exception) {
    e.printStackTrace()
    null
}
