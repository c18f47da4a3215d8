package com.zoho.apptics.core.exceptions

import android.content.SharedPreferences
import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.network.AppticsAuthProtocol
import java.util.concurrent.Executor

class ANRManager(
    private val executor: Executor,
    private val zennonixDB: ZennonixDBWrapper,
    private val preferences: SharedPreferences,
    private val authProtocol: AppticsAuthProtocol
)
