/*
 * Holds BannerValues for the debug banner in live data, marked with ViewModelScope and open to
 * subclassing.
 */
package com.zoho.sheet.android.utils.debugBanner

import androidx.lifecycle.MutableLiveData
import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
open class DebuggerViewState {

    var debuggingBannerValues: MutableLiveData<BannerValues> = MutableLiveData()
}
