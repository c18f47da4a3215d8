package com.zoho.apptics.core.lifecycle

import androidx.fragment.app.Fragment

enum class ActivityLifeCycleEvents { ON_START, ON_STOP }

enum class AppLifeCycleEvents { ON_START, ON_STOP }

enum class FragmentLifeCycleEvents { ON_START, ON_STOP }

interface FragmentLifeCycleListener {
    fun onLifeCycleEvent(event: FragmentLifeCycleEvents, fragment: Fragment)
}
