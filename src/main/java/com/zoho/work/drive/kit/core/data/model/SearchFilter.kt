package com.zoho.work.drive.kit.core.data.model

/** A file-type or date filter row of the filter bottom sheet; the "all dates" row is the one marked all. */
class SearchFilter(
    val filterName: String,
    val itemType: Int,
    val isToShowDivider: Boolean,
    val isAllFilter: Boolean
)
