/*
 * Holds the rows for the diagnostics screen: processData empties logsList, then refills it from
 * either the log list or the diagnostics list of ZennonixLogs, so repeated calls never stack
 * entries.
 */
package com.zoho.apptics.feedback.ui

import androidx.lifecycle.ViewModel

import com.zoho.apptics.feedback.ZennonixLogs
import feedback2.LogEntry as LogData

internal class ZennonixDiagnosticsViewmodel:ViewModel() {

    internal val logsList=ArrayList<LogData>()
    fun processData(isLogs:Boolean){
        logsList.clear()
        if(isLogs){
            logsList.addAll(ZennonixLogs.getLogsList())
        }else{
            logsList.addAll(ZennonixLogs.getDiagnosticsList())
        }
    }

}
