/*
 * Chart helpers whose getChartFilePath returns the load URL from ReaderNetworkUtil for an optional
 * chart id.
 */
package com.zoho.sheet.android.utils

import android.content.Context

interface ChartUtil {

    companion object {
        fun readChartFileFromAsset(context: Context) {

        }

        fun getChartFilePath(appContext: Context, chartId: String? = null): String? {
            return ReaderNetworkUtil.getLoadChartUrl(appContext, chartId)
        }
    }

}
