package pexclient

/**
 * Stand-in for the PEX messaging client's callback interface (the library is served by no
 * registry here): the events of one request sent over the messaging connection.
 */
interface PexEventListener {
    fun onBeforeSend(pexEvent: PexEvent)
    fun onComplete(pexResponse: PexResponse?, status: Boolean)
    fun onFailure(pexError: PexError)
    fun onProgress(pexResponse: PexResponse)
    fun onSuccess(pexResponse: PexResponse)
    fun onTimeOut(pexEvent: PexEvent)
}
