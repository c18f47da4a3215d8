package com.zoho.apptics.core.network

/** The analytics server's API as Retrofit builds it; the modules in the build call it through [AppticsNetwork]. */
interface AppticsService
