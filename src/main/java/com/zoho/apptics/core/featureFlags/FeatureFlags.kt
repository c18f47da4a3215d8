package com.zoho.apptics.core.featureFlags

import android.content.Context

class FeatureFlags(private val context: Context)
