package com.zoho.apptics.core

import android.content.Context
import com.zoho.apptics.core.network.AppticsService
import java.util.concurrent.Executor

class DBKey(
    private val context: Context,
    private val service: AppticsService,
    private val executor: Executor,
    private val isDebugMode: Boolean,
    private val toUseCache: Boolean,
    private val startMonitoring: Boolean
)
