/*
 * Keeps one token row per device id in the Room database and hands out bearer tokens from it,
 * using the network only when needed. getBearerToken holds a mutex, so concurrent callers on this
 * instance run one at a time. With no stored row it fetches a fresh device token. It calls the
 * refresher when the stored token is an hour old or more, or when a refresh is forced.
 * addOrUpdateToken and addUserToToken write rows on the IO dispatcher.
 */
package app.auth

import app.sync.getCurrentTimeMillis
import com.zoho.apptics.core.ZennonixDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TokenRepositoryImpl(
    private val zennonixDB: ZennonixDB,
    private val freshTokenGenerator: BearerTokenFetcher,
    private val tokenRefresher: RemoteService
) : TokenRepository {

    /**
     * Only getBearerToken takes this lock; the write methods and getJwtInfo do not.
     */
    private val mutex = Mutex()

    override suspend fun addOrUpdateToken(
        mappedDeviceId: String,
        token: String,
        fetchedTime: Long,
        mappedIdForRefreshing: String,
        anonymousIdTime: Long
    ) = withContext(Dispatchers.IO){

        val jwtEntity =
            zennonixDB.h().getJwtInfo(mappedDeviceId)

        if (jwtEntity == null) {
            // A row is marked anonymous exactly when a refresh mapping id is supplied at insert;
            // isAnonymous is a val, so later updates never change it.
            val isAnonymous = mappedIdForRefreshing.isNotEmpty()
            val jwtInfo = ZennonixJwtInfo(mappedDeviceId, token, fetchedTimeInMillis = fetchedTime, isAnonymous = isAnonymous)
            jwtInfo.mappedIdForRefreshing = mappedIdForRefreshing
            jwtInfo.anonymousIdTime = anonymousIdTime
            zennonixDB.h().insertJwtInfo(jwtInfo)
        } else {
            jwtEntity.authToken = token
            jwtEntity.fetchedTimeInMillis = fetchedTime
            // Zero and an empty string mean "not given", so an update keeps the stored anonymous
            // time and refresh mapping id instead of clearing them.
            if (anonymousIdTime != 0L) {
                jwtEntity.anonymousIdTime = anonymousIdTime
            }

            if (mappedIdForRefreshing.isNotEmpty()) {
                jwtEntity.mappedIdForRefreshing = mappedIdForRefreshing
            }

            zennonixDB.h().updateJwtInfo(jwtEntity)
        }

    }

    override suspend fun addUserToToken(
        zennonixDeviceId: String,
        zennonixUserId: String,
        token: String
    ) {
        withContext(Dispatchers.IO){
            val jwtEntity = zennonixDB.h().getJwtInfo(zennonixDeviceId) ?: return@withContext

            // Anonymous rows gain neither user ids nor a new token through this path.
            if (jwtEntity.isAnonymous)
                return@withContext

            jwtEntity.userIds.add(zennonixUserId)

            jwtEntity.authToken = token

            zennonixDB.h().updateJwtInfo(jwtEntity)
        }

    }


    override suspend fun getBearerToken(
        deviceId: String,
        doRefresh: Boolean,
        dontFetchFromNetwork: Boolean
    ): String? = withContext(Dispatchers.IO) {

        mutex.withLock {

            val entity =
                zennonixDB.h().getJwtInfo(deviceId)

            // With no stored row, a newly fetched token is returned but not saved here, and an
            // empty result is turned into null.
            if (entity == null) {
                if (dontFetchFromNetwork) {
                    return@withLock null
                }
                return@withLock freshTokenGenerator.fetchDeviceToken().takeIf {
                    !it.isNullOrEmpty()
                }
            }

            // a stored token is reused for up to one hour
            val isJwtValid = (getCurrentTimeMillis() - entity.fetchedTimeInMillis) < 60 * 60 * 1000

            // Example: a token fetched 59 minutes ago gives 3,540,000 < 3,600,000, so it is
            // reused. At exactly 60 minutes the check fails, and unless network use is disallowed
            // the refresher receives the whole row.
            if (isJwtValid && !doRefresh) {
                return@withLock entity.authToken
            } else if (!dontFetchFromNetwork) {
                return@withLock tokenRefresher.refreshToken(entity).takeIf {
                    !it.isNullOrEmpty()
                }
            }

            // Reached only when the token is stale or a refresh was forced and network use is
            // disallowed.
            null
        }
    }

    /**
     * Unlike the other methods, this one neither switches dispatcher nor takes the mutex.
     */
    override suspend fun getJwtInfo(deviceId: String): ZennonixJwtInfo? {
        return zennonixDB.h().getJwtInfo(deviceId)
    }
}
