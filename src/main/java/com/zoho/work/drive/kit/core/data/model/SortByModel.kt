package com.zoho.work.drive.kit.core.data.model

/** One sort option of the file list: its title, whether it is the current one, its order and the server's key. */
class SortByModel(
    var mSortByName: String,
    var isSelected: Boolean,
    var isAscending: Boolean,
    var mSortByServerKey: String
)
