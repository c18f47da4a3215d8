/*
 * Keeps organization rows. It inserts one row, or a whole list in a single transaction, and reads
 * them back by id, all at once, or as the row flagged isLastViewed.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zoho.work.drive.kit.core.data.db.dto.OrganizationDto

@Dao
interface OrganizationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrg(organizationDto: OrganizationDto?)

    @Query("SELECT * FROM OrganizationInfo WHERE id = :id")
    fun getOrganizationFromId(id: String?): OrganizationDto?

    @Query("SELECT * FROM OrganizationInfo")
    fun getAllOrgList(): List<OrganizationDto?>

    /**
     * Returns null if no row is flagged and the first row if several are; nothing in this
     * interface clears the flag on other rows.
     */
    @Query("SELECT * FROM OrganizationInfo WHERE isLastViewed = 1")
    fun getLastViewedOrganization(): OrganizationDto?

    @Transaction
    fun insertAllOrgList(organizationList: List<OrganizationDto?>) {
        for (organizationDto in organizationList) {
            insertOrg(organizationDto)
        }
    }
}
