/*
 * Holds the install banner's visibility flag, which starts hidden and is set by
 * InstallZSViewModel.
 */
package com.zoho.sheet.android.integration.installzs

import androidx.lifecycle.MutableLiveData
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class InstallZSViewState {
    val installZSBannerVisibleState = MutableLiveData(false)
}
