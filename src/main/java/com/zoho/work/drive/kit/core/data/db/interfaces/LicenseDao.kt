/*
 * Saves one license row at a time, replacing any row with the same key, and looks a license up by
 * its resourceId, returning null when none matches.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zoho.work.drive.kit.core.data.db.dto.LicenseDto

@Dao
interface LicenseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLicense(licenseDto: LicenseDto?)

    @Query("SELECT * FROM licenseInfo WHERE resourceId = :id")
    fun getLicenseObjectFromId(id: String?): LicenseDto?
}
