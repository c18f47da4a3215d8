/*
 * Fetches the current user's products and reports whether the first one has product type 1, paired
 * with the value of CoreModule.authHelper.getZUid(); a failed fetch or an empty list gives false.
 */
package com.zoho.work.drive.kit.features.helper

import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.utils.Logger
import app.repository.UserProductRepository

object UserHelper {
    suspend fun isMeldaLorUser(): Pair<String, Boolean> {
        Logger.print("isMeldaLorUser() called")

        val result = runCatching {//--- Any exception is kept in the Result
            UserProductRepository.instance.fetchUserProducts("")
        }

        // Only the first product is checked, and any failure is logged before returning false.
        result.getOrNull()?.firstOrNull()?.let {
            Logger.print("First ${result.getOrNull()?.firstOrNull()}")
            return@isMeldaLorUser Pair(CoreModule.authHelper.getZUid(), it.productType == 1L)
        } ?: run {
            Logger.print("isMeldaLorUser throws", result.exceptionOrNull() ?: Throwable("UserProduct is Null"))
            return@isMeldaLorUser Pair(CoreModule.authHelper.getZUid(), false)
        }
    }
}
