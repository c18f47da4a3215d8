/*
 * Works as a callback that takes an auth token and an IAM ID map, builds a connector from them and
 * fetches the organization's "license" record. The SDK call runs on the io scheduler, and the
 * result or error is delivered on the Android main thread to a new LicenseObserver for the same
 * organization.
 */
package com.zoho.work.drive.kit.features.module.file

import io.reactivex.schedulers.Schedulers
import com.zoho.teamdrive.sdk.client.ZTeamDriveAPIConnector
import com.zoho.work.drive.kit.core.apis.GetSDKConnector

import io.reactivex.Single

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

/**
 * The function to fetch the license of the organization and pass it to [LicenseObserver]
 */
internal class LicenseFetchAction(private val organizationID: String, private val activity: FilesActivity) : (String, HashMap<String, String>) -> Unit {
    override fun invoke(authToken: String, iamIdHashMap: HashMap<String, String>) {
        val meldaLorConnector = GetSDKConnector().getMeldaLorConnector(authToken, iamIdHashMap)
        // The connector is built on the caller's thread, but findOne runs inside flatMap after
        // subscription on the io thread, and anything it throws reaches LicenseObserver.onError.
        Single.just(meldaLorConnector).flatMap { sdkConnector: ZTeamDriveAPIConnector ->
            Single.just(sdkConnector.getOrganizationStore(organizationID).findOne<com.zoho.teamdrive.sdk.model.License>("license").response)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(LicenseObserver(organizationID,activity))
    }
}
