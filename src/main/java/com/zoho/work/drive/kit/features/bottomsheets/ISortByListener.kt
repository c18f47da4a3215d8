package com.zoho.work.drive.kit.features.bottomsheets

import com.zoho.work.drive.kit.core.data.model.SortByModel

/** Told which sort option was picked in the sort sheet. */
fun interface ISortByListener {
    fun onSortByItemClicked(position: Int, sortByModel: SortByModel)
}
