package com.zoho.work.drive.kit.core.data.db.dto

/**
 * A row of resourceShareInfo: how many members and groups a resource is shared with.
 */
data class ResourceShareInfoDto(
    var id: String = "",
    var resourceName: String = "",
    var collaboratorsCount: Int = 0,
    var resourceType: String = "",
    var groupsCount: Int = 0
)
