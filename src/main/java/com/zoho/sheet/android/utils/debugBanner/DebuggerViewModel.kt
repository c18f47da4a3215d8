package com.zoho.sheet.android.utils.debugBanner

import com.zoho.sheet.android.base.ZSBaseViewModel

/**
 * The debug banner's view model (the banner composables and ZSToolbarViewModel take it); it holds
 * nothing beyond ZSBaseViewModel.
 */
class DebuggerViewModel : ZSBaseViewModel()
