/*
 * Observable base type that ZSBaseView binds to as its view model.
 */
package com.zoho.sheet.android.base

import androidx.databinding.BaseObservable

abstract class ZSBaseViewModel : BaseObservable() {
}
