package pexclient

/** Stand-in: a failed messaging request; error is the server's error, status its code. */
open class PexError(val error: Any? = null, val status: Int = 0)
