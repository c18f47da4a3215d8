package pexclient

/** Stand-in: a messaging request that could not be made (no connection, bad arguments). */
open class PexException(message: String? = null) : Exception(message)
