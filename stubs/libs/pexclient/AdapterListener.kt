package pexclient

/** Stand-in: a request handed to the messaging adapter, told when it cannot go out. */
interface AdapterListener {
    fun onNotSent(error: PexError)
}
