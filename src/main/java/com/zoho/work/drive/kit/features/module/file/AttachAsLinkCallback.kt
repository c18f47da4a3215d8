/*
 * Creates a sharing permission on a background thread once an OAuth token is available, then hands
 * the response to an AttachAsLinkObserver. The observer also receives the file, activity, link
 * type and count of remaining items.
 */
package com.zoho.work.drive.kit.features.module.file

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.zoho.teamdrive.sdk.model.Files
import com.zoho.teamdrive.sdk.model.Permission
import com.zoho.work.drive.kit.core.apis.GetSDKConnector
import sl.a_2
import java.util.HashMap

internal class AttachAsLinkCallback constructor(private val permissionObject: Permission, private val fileObject:
		Files, private val activity: FilesActivity, private val shareLinkType: Int, private val
		shareLinkTypeString: String, private val remainingItem: Int) : (String,
		HashMap<String, String>) -> Unit {

	override fun invoke(oAuthToken: String, iamHashMap: HashMap<String, String>) {
		val meldaLorConnector = GetSDKConnector().getMeldaLorConnector(oAuthToken, iamHashMap)
		Single.just(permissionObject)
				.flatMap {
					// Running create inside flatMap defers the network call until subscription, so
					// it happens on the io scheduler and not on the thread that invoked this
					// callback.
					Single.just(meldaLorConnector.permissionStore.create(permissionObject).response)
				}
				.subscribeOn(Schedulers.io())
				.j(a_2.a())
				.a(AttachAsLinkObserver(fileObject, activity, shareLinkType, shareLinkTypeString, remainingItem, permissionObject))
	}
}
