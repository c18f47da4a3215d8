/*
 * Adds a sheet id to a range so that the block of cells records which sheet it belongs to. The
 * parcel format is extended by writing that id after the four inherited bounds.
 */
package com.zoho.sheet.android.data.workbook.range

import android.os.Parcel
import android.os.Parcelable

class WRangeImpl<T> : RangeImpl<T>, WRange<T>{
    /**
     * This field is lateinit, but both constructors assign it, so it is set by the time
     * construction ends.
     */
    private lateinit var sheetId: String

    override fun getSheetId() = sheetId
    override fun setSheetId(sheetId: String) { this.sheetId = sheetId }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WRangeImpl<*>> = object : Parcelable.Creator<WRangeImpl<*>> {
            override fun createFromParcel(parcel: Parcel): WRangeImpl<*> = WRangeImpl<Any?>(parcel)

            override fun newArray(size: Int): Array<WRangeImpl<*>?> = arrayOfNulls(size)
        }
    }

    constructor(sheetId: String, startRow: Int, startCol: Int, endRow: Int, endCol: Int) : super(startRow, startCol, endRow, endCol) {
        this.sheetId = sheetId
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Read after super(parcel) has used up the four ints, matching the write order in
        // writeToParcel.
        sheetId = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(sheetId)
    }
}
