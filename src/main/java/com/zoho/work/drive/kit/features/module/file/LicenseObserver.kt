/*
 * Receives the fetched License on the main thread, stores it, and records in the API fetch-loader
 * table that the "license" fetch for this organization is done. It then either shows the
 * license-expired dialog or goes on to load the organization list. Errors are only logged, so
 * neither next step runs after a failure.
 */
package com.zoho.work.drive.kit.features.module.file

import com.zoho.teamdrive.sdk.model.License
import com.zoho.work.drive.kit.core.data.db.DbHandler
import com.zoho.work.drive.kit.core.data.db.dto.APIFetchLoaderDto
import com.zoho.work.drive.kit.core.utils.Logger

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

/**
 * Used to manage the operations of the API getLicenseObject() API result
 * @see io.reactivex.SingleObserver
 */
class LicenseObserver(private val organizationID: String, private val activity: FilesActivity) : SingleObserver<License> {

     override fun onSubscribe(d: Disposable) { }

    /**
     * Get called on API success
     */
    override fun onSuccess(licenseObject: License) {
        val planName = licenseObject.displayPlanType
        val planStatus = licenseObject.displayStatus
        val remainingDaysForLicenseExpiry = licenseObject.remainingDaysForLicenseExpiry
        val planCode = licenseObject.planType
        Logger.print("-----Check FilesActivity onSuccess getLicenseObject:"+planName+":"+planStatus+":"+remainingDaysForLicenseExpiry+":"+planCode,javaClass.simpleName,3)
        DbHandler.insertLicense(licenseObject)
        val meldaLorDataBase = DbHandler.getMeldaLorDataBase()
        // When the database is null, only the fetch marker is skipped; the license was already
        // stored by insertLicense.
        if (meldaLorDataBase != null) {
            meldaLorDataBase.apiFetchLoaderDao()?.insertApiFetchID(
                APIFetchLoaderDto(organizationID,"license",1))
        }
        /**Check whether to show the license expired dialog*/
        if ((activity.mOrganizationType == null || activity.mOrganizationType != 1) && licenseObject.planType == 0) {
            // Reached when mOrganizationType is null or anything but 1 and planType is 0; for
            // example, type 2 with planType 0 shows the dialog, while type 1 with planType 0 falls
            // through.
            activity.showLicenseExpiredDialog()
        } else {
            // The organization list is loaded only on this branch, so an expired-license dialog
            // stops the chain here.
            activity.getOrganizationList(organizationID)
        }
    }

    /**
     * Get called onError
     */
    override fun onError(e: Throwable) {
        Logger.print("-----Check FilesActivity onError getLicenseObject:"+e,javaClass.simpleName,3)
    }

}
