/*
 * Declares the operations on stored PermissionDto records: inserting single records or lists,
 * reading them by resource id as a list or as observable LiveData, and deleting them.
 */
package com.zoho.work.drive.kit.core.data.db.interfaces;

import androidx.lifecycle.LiveData;

import com.zoho.work.drive.kit.core.data.db.dto.PermissionDto;

import java.util.List;

public interface PermissionDao {

    void insertPermissions(PermissionDto permissions);

    void insertPermissionsList(List<PermissionDto> permissions);

    LiveData<List<PermissionDto>> getFilesPermissionsLiveData(String resource_id);

    void deleteFilesPermission(String resource_id);

    List<PermissionDto> getFilesPermissionsList(String resource_id);

    void deletePermissionID(String id);

    PermissionDto getPermissionObjectFromPermissionId(String resource_id);

    void deleteFilePermissionFromID(String resource_id);
}
