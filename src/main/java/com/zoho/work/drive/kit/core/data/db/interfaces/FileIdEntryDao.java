package com.zoho.work.drive.kit.core.data.db.interfaces;

import com.zoho.work.drive.kit.core.data.db.dto.FileIdEntry;

/**
 * File ids already listed (fileIdEntry).
 */
public interface FileIdEntryDao {
    void insert(FileIdEntry fileIdEntry);

    FileIdEntry checkFileIdExists(String resourceID);
}
