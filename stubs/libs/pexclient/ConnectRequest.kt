package pexclient

/**
 * Stand-in: what the messaging connection is opened with, for a signed-in user (AuthRequest) or a
 * guest (GuestRequest).
 */
abstract class ConnectRequest {
    var userId: String? = null
}

/** The signed-in user's connection: the messaging token and the service it is for. */
class AuthRequest(val token: String?, val expiresIn: Long) : ConnectRequest() {
    var serviceName: String? = null
    var apiType: String? = null
    var operationType: String? = null
}

/** A guest's connection (an external share): the guest id and the name shown to others. */
class GuestRequest(guestId: String) : ConnectRequest() {
    var userName: String? = null

    init {
        userId = guestId
    }
}
