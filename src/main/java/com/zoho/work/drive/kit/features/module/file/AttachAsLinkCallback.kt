package com.zoho.work.drive.kit.features.module.file

import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import io.reactivex.t_2
import sl.a_2
import java.util.HashMap

/**
 * Each call builds a fresh connector from the token and map, creates the permission and hands the
 * result to AttachAsLinkObserver with the file and share-link settings.
 */
internal class AttachAsLinkCallback constructor(private val permissionObject: Permission, private val fileObject:
		Files, private val activity: FilesActivity, private val shareLinkType: Int, private val
		shareLinkTypeString: String, private val remainingItem: Int) : (String,
		HashMap<String, String>) -> Unit {

	override fun invoke(oAuthToken: String, iamHashMap: HashMap<String, String>) {
		val meldaLorConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
		t_2.h(permissionObject)
				.f {
					t_2.h(meldaLorConnector.permissionStore.create(permissionObject).response)
				}
				.m(jm.a_2.b())
				.j(a_2.a())
				.a(AttachAsLinkObserver(fileObject, activity, shareLinkType, shareLinkTypeString, remainingItem, permissionObject))
	}
}
