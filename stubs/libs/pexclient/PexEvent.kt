package pexclient

/** Stand-in: one request sent over the messaging connection (its type and payload). */
open class PexEvent(val type: String? = null, val payload: Any? = null)
