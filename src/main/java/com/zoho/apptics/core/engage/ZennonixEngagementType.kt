package com.zoho.apptics.core.engage

enum class ZennonixEngagementType { SCREEN, SESSION, EVENT, APP_UPDATE, RATING }
