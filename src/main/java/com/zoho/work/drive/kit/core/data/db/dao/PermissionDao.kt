/*
 * Reads and writes rows of the permission table, found by their own id or grouped under a
 * parentId. List inserts run in one transaction, and the per-parent list can also be observed.
 */
package com.zoho.work.drive.kit.core.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zoho.work.drive.kit.core.data.db.dto.PermissionDto

@Dao
interface PermissionDao {
    /**
     * A row whose primary key already exists is replaced, so inserting the same permission again
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPermissions(permissionDto: PermissionDto?)

    @Query("DELETE FROM permission WHERE parentId = :fileID")
    fun deleteFilesPermission(fileID: String?)

    @Query("DELETE FROM permission WHERE id = :permissionID")
    fun deletePermissionID(permissionID: String?)

    @Query("SELECT * FROM permission WHERE parentId = :fileID")
    fun getFilesPermissionsList(fileID: String?): List<PermissionDto?>

    /**
     * Room re-runs this query and the LiveData emits again whenever the permission table changes.
     */
    @Query("SELECT * FROM permission WHERE parentId = :fileID")
    fun getFilesPermissionsLiveData(fileID: String?): LiveData<List<PermissionDto?>>

    @Query("DELETE FROM permission WHERE id = :fileID")
    fun deleteFilePermissionFromID(fileID: String?)

    /**
     * If any insert throws, every insert made by this call is rolled back.
     */
    @Transaction
    fun insertPermissionsList(permissionDtoList: List<PermissionDto?>) {
        for (permissionDto in permissionDtoList) {
            insertPermissions(permissionDto)
        }
    }

    @Query("SELECT * FROM permission WHERE id = :permissionID ")
    fun getPermissionObjectFromPermissionId(permissionID: String?): PermissionDto?
}
