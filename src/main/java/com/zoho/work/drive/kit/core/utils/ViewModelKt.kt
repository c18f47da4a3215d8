/*
 * Turns a ViewModel-creating lambda into a ViewModelProvider.Factory, either directly or through
 * SimpleAbstractFactory with an owner and default arguments that fall back to Bundle.EMPTY.
 */
@file:JvmName("ViewModelKt")

package com.zoho.work.drive.kit.core.utils

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import p4.f_2

fun <VM : ViewModel> abstractViewModelProviderFactoryOf(
    owner : f_2,
    defaultArgs : Bundle = Bundle.EMPTY,
    create : () -> VM
) : ViewModelProvider.Factory = SimpleAbstractFactory(create, owner, defaultArgs)

fun <VM : ViewModel> viewModelProviderFactoryOf(
    create: () -> VM
) : ViewModelProvider.Factory = SimpleFactory(create)
