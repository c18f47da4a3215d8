package com.zoho.apptics.core.jwt

import android.content.SharedPreferences

class ZennonixJwtManager(private val preferences: SharedPreferences)
