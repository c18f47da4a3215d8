/*
 * Carries the result of one share action, with its success flag, error text, metadata and link, as
 * one mutable value.
 */
package com.zoho.work.drive.kit.features.model

import java.io.Serializable

/**
 * Every field is a String, Int or Boolean, so Java serialization can write the whole object.
 */
data class WDFilePickerShareObject(var name: String,
                                   var fileActionTypeInt: Int,
                                   var fileActionTypeString: String,
                                   var resourceID: String?,
                                   var fileMetaData: String?,
                                   var permissionsListMetaData: String?,
                                   var permaLinkText: String?,
                                   var isSuccess: Boolean,
                                   var errorMessage: String?) : Serializable
