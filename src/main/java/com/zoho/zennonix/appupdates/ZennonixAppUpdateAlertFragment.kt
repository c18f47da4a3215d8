package com.zoho.zennonix.appupdates

/** The alert shown for the custom alert type (1); written from its caller (presentVersionAlertFragment). */
class ZennonixAppUpdateAlertFragment : ZennonixNativeAlertFragment()
