/*
 * Saves private space rows, replacing any row with the same key, and reads them back either singly
 * by privatespaceId or as every row for a zuid.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zoho.work.drive.kit.core.data.db.dto.PrivateSpaceDto

@Dao
interface PrivateSpaceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrivateSpace(privateSpaceDto: PrivateSpaceDto?)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM privateSpaceInfo WHERE privatespaceId = :id")
    fun getPrivateSpaceFromId(id: String?): PrivateSpaceDto?

    @Query("SELECT * FROM privateSpaceInfo WHERE zuid = :zuid")
    fun getPrivateSpace(zuid: String?): List<PrivateSpaceDto?>
}
