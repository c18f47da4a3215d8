/*
 * Stores team rows and finds the team flagged as current, one team by id, or every team.
 */
package com.zoho.work.drive.kit.core.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zoho.work.drive.kit.core.data.db.dto.TeamDto

@Dao
interface TeamDao {
    /**
     * If several rows are flagged, Room returns the first; if none is flagged, it returns null.
     */
    @Query("SELECT * FROM teamInfo WHERE currentTeam = 1")
    fun getCurrentTeam(): TeamDto?

    @Query("SELECT * FROM teamInfo WHERE id = :id")
    fun getTeamFromId(id: String?): TeamDto?

    @Query("SELECT * FROM teamInfo")
    fun getTeamList(): List<TeamDto?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeamList(teamDTOList: List<TeamDto?>)
}
