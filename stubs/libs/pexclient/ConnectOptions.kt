package pexclient

/** Stand-in: options of a messaging connection: the product's configuration code and guest mode. */
class ConnectOptions(val config: Int = 0) {
    var isGuestMode = false
        private set

    fun enableGuestMode() {
        isGuestMode = true
    }
}
