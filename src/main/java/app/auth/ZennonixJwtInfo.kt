package app.auth

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity holding one token per device id. It stores the fetch time used for the one-hour
 * freshness check and an anonymous flag fixed at creation. It also has columns for the anonymous
 * id time, the refresh mapping id and the user ids attached to the token.
 */
@Entity(tableName = "ZennonixJwtEntity")
data class ZennonixJwtInfo(
    @PrimaryKey
    @ColumnInfo(name = "zennonixDeviceId")
    val mappedDeviceId: String,
    @ColumnInfo(name = "jwt")
    var authToken: String,
    @ColumnInfo(name = "fetchedTime")
    var fetchedTimeInMillis: Long,
    @ColumnInfo(name = "isAnonymous")
    val isAnonymous: Boolean,
) {
    /**
     * Zero means unset; addOrUpdateToken never overwrites a stored value with zero.
     */
    @ColumnInfo(name = "HistoricalAnonId")
    var anonymousIdTime: Long = 0

    @ColumnInfo(name = "mappedIdForRefreshing")
    var mappedIdForRefreshing: String = ""

    @ColumnInfo(name = "userIds")
    var userIds = arrayListOf<String>()
}
