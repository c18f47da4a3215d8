/*
 * Stores user rows, replacing any row with the same key, and finds users by zuid. getLoggedInUser
 * also requires the currentLoggedInUser flag, while getUsers and getAllAvailableUser both return
 * every row.
 */
package com.zoho.work.drive.kit.core.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zoho.work.drive.kit.core.data.db.dto.UserDto

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserDto?)

    @Query("SELECT * FROM user WHERE currentLoggedInUser = 1 AND zuid = :currentUserID")
    fun getLoggedInUser(currentUserID: String?): UserDto?

    @Query("SELECT * FROM user")
    fun getUsers(): List<UserDto?>

    @Query("SELECT * FROM user WHERE zuid = :zuId")
    fun getCurrentUser(zuId: String?): UserDto?

    @Query("SELECT * FROM user")
    fun getAllAvailableUser(): List<UserDto?>

    /**
     * The whole list is written in one transaction, so a failing insert leaves none of it saved.
     */
    @Transaction
    fun insertUsersList(userDtoList: List<UserDto?>) {
        for (userDto in userDtoList) {
            insertUser(userDto)
        }
    }
}
