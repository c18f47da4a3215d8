package com.zoho.work.drive.kit.core.data.db.dao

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

    @Query("SELECT * FROM organization WHERE id = :id")
    fun getOrganizationFromId(id: String?): OrganizationDto?

    @Query("SELECT * FROM organization")
    fun getAllOrgList(): List<OrganizationDto?>

    /**
     * Expects at most one organization flagged; if several are, Room returns the first row.
     */
    @Query("SELECT * FROM organization WHERE lastViewedCurrentOrg = 1")
    fun getLastViewedOrganization(): OrganizationDto?

    @Transaction
    fun insertAllOrgList(organizationList: List<OrganizationDto?>) {
        for (organizationDto in organizationList) {
            insertOrg(organizationDto)
        }
    }
}
