/*
 * Holds the accounts from a JSON data array, and stays an empty list when that key is absent.
 */
package com.zoho.desk.provider.accounts

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDAccountsList {

    @SerializedName("data")
    var data: ArrayList<ZDAccount> = ArrayList<ZDAccount>()

}
