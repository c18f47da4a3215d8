package com.zoho.apptics.core

import android.content.Context
import java.util.concurrent.Executor

class ZennonixDBWrapper(
    private val context: Context,
    private val executor: Executor,
    private val dbKey: DBKey,
    private val isDebug: Boolean
)
