package com.zoho.apptics.core.jwt

import android.content.SharedPreferences
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.user.ZennonixUserManager

class TokenRefresher(
    private val featureFlags: FeatureFlags,
    private val userManager: ZennonixUserManager,
    private val preferences: SharedPreferences,
    private val tokenGenerator: FreshTokenGenerator,
    private val jwtManager: ZennonixJwtManager,
    private val authProtocol: AppticsAuthProtocol
)
