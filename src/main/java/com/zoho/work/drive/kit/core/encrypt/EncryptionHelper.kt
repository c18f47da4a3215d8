/*
 * Supplies the database pass phrase. The NIC flavor gets the key stored in SharedPref, generated
 * and saved on first use; every other flavor gets null.
 */
package com.zoho.work.drive.kit.core.encrypt

import com.zoho.work.drive.kit.core.CoreModule
import com.zoho.work.drive.kit.core.data.SharedPref
import com.zoho.work.drive.kit.core.helper.Flavor
import keygen.BaseSearchResultViewModel

object EncryptionHelper {
	internal val encryptPassPhrase: String?
		get() {
			return when (CoreModule.flavor) {
				Flavor.NIC -> {
					// Saving the generated value means later reads return the same key.
					SharedPref.dbEncryptionKey ?: BaseSearchResultViewModel.generate().also {
						SharedPref.dbEncryptionKey = it
					}
				}

				else -> {
					null
				}
			}
		}
}
