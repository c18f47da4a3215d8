/*
 * Room data access for stored token rows keyed by device id: insert adds new rows, update saves
 * changed ones, and the lookup returns null when no row has the given id.
 */
package app.auth

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface JwtInfoDao {

    @Insert
    suspend fun insertJwtInfo(jwtInfo: ZennonixJwtInfo)

    @Update
    suspend fun updateJwtInfo(jwtInfo: ZennonixJwtInfo)

    @Query("select * from ZennonixJwtEntity where zennonixDeviceId=:deviceId")
    suspend fun getJwtInfo(deviceId:String): ZennonixJwtInfo?
}
