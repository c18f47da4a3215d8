package com.zoho.apptics.core.migration

import android.content.Context
import com.zoho.apptics.core.ZennonixDBWrapper

class AppticsMigration(private val context: Context, private val zennonixDB: ZennonixDBWrapper)
