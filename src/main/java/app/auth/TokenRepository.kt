package app.auth

/**
 * Contract for keeping bearer tokens per device id: reads return stored info or a token,
 * optionally forcing a refresh or staying off the network, and writes save tokens and attach user
 * ids.
 */
interface TokenRepository {

    suspend fun getJwtInfo(deviceId:String): ZennonixJwtInfo?
    suspend fun getBearerToken(
        deviceId: String,
        doRefresh: Boolean = false,
        dontFetchFromNetwork : Boolean = false
    ): String?
    suspend fun addOrUpdateToken(mappedDeviceId: String, token:String, fetchedTime:Long, mappedIdForRefreshing : String = "" , anonymousIdTime : Long = 0L)
    suspend fun addUserToToken(zennonixDeviceId: String,zennonixUserId:String, token: String)

}
