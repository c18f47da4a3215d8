package com.zoho.work.drive.kit.core.data.db.interfaces;

import com.zoho.work.drive.kit.core.data.db.dto.ResourceShareInfoDto;

import java.util.List;

/**
 * Member and group counts of shared resources (resourceShareInfo).
 */
public interface ResourceShareInfoDao {
    List<ResourceShareInfoDto> getResourceShareInfo(String id);

    void insertResourceShareInfo(ResourceShareInfoDto resourceShareInfoDto);
}
