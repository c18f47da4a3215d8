package com.zoho.apptics.core.network

import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.jwt.ZennonixJwtManager
import java.util.concurrent.Executor

class AppticsAuthProtocol(
    private val jwtManager: ZennonixJwtManager,
    private val zennonixDB: ZennonixDBWrapper,
    private val featureFlags: FeatureFlags,
    private val service: AppticsService,
    private val executor: Executor
)
