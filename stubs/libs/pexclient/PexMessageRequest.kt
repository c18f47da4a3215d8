package pexclient

import java.util.Hashtable

/** The kinds of message a messaging request carries. */
enum class PexRequestType {
    CHAT_MESSAGE
}

/**
 * Stand-in: one message to send over the messaging connection (its kind and parameters), with the
 * listener that hears how it went.
 */
class PexMessageRequest(val type: PexRequestType, val params: Hashtable<String, Any>) : AdapterListener {
    private var callback: PexEventListener? = null

    fun setCallback(listener: PexEventListener) {
        callback = listener
    }

    override fun onNotSent(error: PexError) {
        val listener = callback ?: return
        listener.onFailure(error)
        listener.onComplete(null, false)
    }
}
