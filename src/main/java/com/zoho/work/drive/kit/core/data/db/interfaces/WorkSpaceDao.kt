/*
 * Holds workspace rows grouped by parentId. A whole list is saved in one call, reads filter on
 * isPartOf, workspaceId or roleId, and one call deletes every row under a parent.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zoho.work.drive.kit.core.data.db.dto.WorkspaceDto

@Dao
interface WorkSpaceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkSpaceList(workSpaceDTOList: List<@JvmSuppressWildcards WorkspaceDto?>)

    @Query("SELECT * FROM workspace WHERE parentId = :parentId AND isPartOf = 1")
    fun getWorkSpaceList(parentId:String?): List<WorkspaceDto?>

    @Query("SELECT * FROM workspace WHERE parentId = :parentId AND isPartOf = 1 LIMIT 1")
    fun getWorkSpaceFromID(parentId:String?): WorkspaceDto?

    @Query("SELECT * FROM workspace WHERE workspaceId = :workspaceId")
    fun getWorkSpaceFromWorkspaceId(workspaceId:String?): WorkspaceDto?

    @Query("SELECT * FROM workspace WHERE parentId = :parentId")
    fun getOrgFoldersList(parentId:String?): List<WorkspaceDto>

    /**
     * SQL comparisons with NULL are never true, so rows whose roleId is NULL are left out as well.
     */
    @Query("SELECT * FROM workspace WHERE parentId = :parentId AND isPartOf = 1 AND roleId != 34 AND roleId != 6")
    fun getTeamFolderListForCopyMove(parentId:String?): List<WorkspaceDto?>

    @Query("DELETE FROM workspace WHERE parentId = :mPatentID")
    fun deleteTeamFoldersFromID(mPatentID: String?)
}
