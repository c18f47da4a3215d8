package pexclient

/** Stand-in: a reply to a messaging request; message is the reply text. */
open class PexResponse(val message: String? = null)
