package com.zoho.apptics.core.device

enum class DeviceType { MOBILE, TABLET }

enum class DeviceOrientations(val value: Int) { PORTRAIT(0), LANDSCAPE(1) }
