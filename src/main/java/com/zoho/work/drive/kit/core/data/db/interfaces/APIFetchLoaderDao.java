package com.zoho.work.drive.kit.core.data.db.interfaces;

import com.zoho.work.drive.kit.core.data.db.dto.APIFetchLoaderDto;

/**
 * Paging offsets already fetched per list (TABLE_API_FETCH).
 */
public interface APIFetchLoaderDao {
    void insertApiFetchID(APIFetchLoaderDto dto);

    void deleteApiFetchTable();

    boolean isPagingIDExists(String apiFetchID, String DOC_PARENT_ID, int PAGING_OFFSET);
}
