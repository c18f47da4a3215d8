/*
 * Extends the provider ticket abilities with strict-mode lists of restricted fields and actions,
 * plus three flags. It answers, for each name, whether that field may be edited or that action
 * used. The single-name checks read the inherited edit flag and the two lists, and the list
 * overloads map each name to that result. Instances can travel in an Android Parcel, where
 * writeToParcel and the Parcel constructor use one shared field order.
 */
package com.zoho.desk.internalprovider.util

import android.os.Parcel
import android.os.Parcelable

class ZDTicketAbilities : com.zoho.desk.provider.utils.ZDTicketAbilities {

    var strictModeFields: List<String> = arrayListOf()
    var strictModeActions: List<String> = arrayListOf()
    var resolutionEdit: Boolean = false
    var bluePrintStrictMode: Boolean = false
    var editProperties: Boolean = false

    constructor() : super()

    /**
     * Byte order must match writeToParcel: the base abilities first, then resolutionEdit,
     * bluePrintStrictMode, editProperties.
     */
    constructor(parcel: Parcel) : super(parcel) {
        resolutionEdit = parcel.readByte() != 0.toByte()
        bluePrintStrictMode = parcel.readByte() != 0.toByte()
        editProperties = parcel.readByte() != 0.toByte()
        // A null list in the parcel becomes an empty list, so the strict-mode checks never see
        // null.
        strictModeFields = parcel.createStringArrayList() ?: arrayListOf()
        strictModeActions = parcel.createStringArrayList() ?: arrayListOf()
    }

    /**
     * Duplicate names collapse into one map key.
     */
    fun isActionEnabledInStrictMode(actionNames: List<String>): Map<String, Boolean> {
        return actionNames.map { it to isActionEnabledInStrictMode(it) }.toMap()
    }

    /**
     * A listed name always gives false. For example, with strictModeActions set to ["close"],
     * "close" gives false and "reply" gives true.
     */
    fun isActionEnabledInStrictMode(fieldName: String): Boolean {
        return (edit && strictModeActions.isEmpty()) || !strictModeActions.contains(fieldName)
    }

    fun isFieldEditableInStrictMode(fieldNames: List<String>): Map<String, Boolean> {
        return fieldNames.map { it to isFieldEditableInStrictMode(it) }.toMap()
    }

    fun isFieldEditableInStrictMode(fieldName: String): Boolean {
        return (edit && strictModeFields.isEmpty()) || !strictModeFields.contains(fieldName)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (resolutionEdit) 1 else 0)
        parcel.writeByte(if (bluePrintStrictMode) 1 else 0)
        parcel.writeByte(if (editProperties) 1 else 0)
        parcel.writeStringList(strictModeFields)
        parcel.writeStringList(strictModeActions)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ZDTicketAbilities> {
        override fun createFromParcel(parcel: Parcel): ZDTicketAbilities {
            return ZDTicketAbilities(parcel)
        }

        override fun newArray(size: Int): Array<ZDTicketAbilities?> {
            return arrayOfNulls(size)
        }
    }

}
