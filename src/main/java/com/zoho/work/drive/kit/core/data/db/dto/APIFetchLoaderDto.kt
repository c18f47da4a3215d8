/*
 * Mutable record pairing a fetch ID and parent ID with a paging offset.
 */
package com.zoho.work.drive.kit.core.data.db.dto

data class APIFetchLoaderDto(
    var API_FETCH_ID: String,
    var DOC_PARENT_ID: String,
    var PAGING_OFFSET: Int
)
