/*
 * Declares user data access: two single-user lookups keyed by a zuid, two list queries, and
 * inserts for one user or a list of users.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces;

import com.zoho.work.drive.kit.core.data.db.dto.UserDto;

import java.util.List;

public interface UserDao {

    UserDto getCurrentUser(String zuid);

    List<UserDto> getUsers();

    void insertUser(UserDto userDto);

    void insertUsersList(List<UserDto> userDtoList);

    List<UserDto> getAllAvailableUser();

    UserDto getLoggedInUser(String zuid);

}
