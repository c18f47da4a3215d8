package com.zoho.work.drive.kit.core.utils

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

/**An alternative for ViewModelProviderFactory interface with ViewModel as context**/
internal fun <VM: ViewModel> abstractViewModelProviderFactoryOf(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle = Bundle.EMPTY,
    create: () -> VM
): ViewModelProvider.Factory = SimpleAbstractFactory(create, owner, defaultArgs)

/**An alternative for ViewModelProviderFactory interface with ViewModel as context**/
internal fun <VM: ViewModel> viewModelProviderFactoryOf(
    create: () -> VM
): ViewModelProvider.Factory = SimpleFactory(create)
