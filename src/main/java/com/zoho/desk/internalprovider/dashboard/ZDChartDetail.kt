/*
 * Holds one report's id and name plus its x-axis, series and y-axis entries as ZDAxisData lists,
 * mapped by Gson from matching JSON keys and carried through a Parcel as two strings and then
 * three arrays.
 */
package com.zoho.desk.internalprovider.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ZDChartDetail() : Parcelable {
	@SerializedName("reportId")
	var reportId: String = ""
	@SerializedName("reportName")
	var reportName: String = ""
	@SerializedName("xaxis")
	var xaxis: ArrayList<ZDAxisData> = arrayListOf()
	@SerializedName("series")
	var series: ArrayList<ZDAxisData> = arrayListOf()
	@SerializedName("yaxis")
	var yaxis: ArrayList<ZDAxisData> = arrayListOf()

	constructor(parcel: Parcel) : this() {
		reportId = parcel.readString() ?: ""
		reportName = parcel.readString() ?: ""
		// Each array is read with ZDAxisData's class loader so its elements can be rebuilt, then
		// copied into a new ArrayList.
		xaxis = parcel.readParcelableArray(ZDAxisData::class.java.classLoader)
			?.toCollection(ArrayList()) as ArrayList<ZDAxisData>
		series = parcel.readParcelableArray(ZDAxisData::class.java.classLoader)
			?.toCollection(ArrayList()) as ArrayList<ZDAxisData>
		yaxis = parcel.readParcelableArray(ZDAxisData::class.java.classLoader)
			?.toCollection(ArrayList()) as ArrayList<ZDAxisData>
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(reportId)
		parcel.writeString(reportName)
		// Lists become arrays because this Parcel call takes an array; reordering these writes
		// without changing the constructor would fill the wrong lists.
		parcel.writeParcelableArray(xaxis.toTypedArray(), flags)
		parcel.writeParcelableArray(series.toTypedArray(), flags)
		parcel.writeParcelableArray(yaxis.toTypedArray(), flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ZDChartDetail> {
		override fun createFromParcel(parcel: Parcel): ZDChartDetail {
			return ZDChartDetail(parcel)
		}

		override fun newArray(size: Int): Array<ZDChartDetail?> {
			return arrayOfNulls(size)
		}
	}

}
