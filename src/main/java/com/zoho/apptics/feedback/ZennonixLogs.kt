/*
 * Keeps a capped in-memory buffer of app log lines and a capped set of diagnostic entries grouped
 * under headings, and hands both out as LogEntry lists. writeLog adds a level letter and appends
 * through writeToLogList, while addDiagnosticsInfo files key and value pairs under a heading. Once
 * a log file is accepted, getLogsList reads it in place of the in-memory lines. Each collection
 * has its own lock, shared by its writer and its reader, and resetLogsAndDiagnostics clears both.
 */
package com.zoho.apptics.feedback

import android.util.Log
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.ZennonixModule
import feedback2.LogEntry as LogData
import java.io.File
import java.io.IOException

object ZennonixLogs {
    private const val MAX_LOG_LIST_SIZE = 500
    private const val DIAGNOSTICS_LOGS_LIMIT = 100
    private const val DIAGNOSTICS_TYPE_LIMIT = 20
    /**
     * When non-null, getLogsList reads this file instead of logsList.
     */
    private var logFile : File? = null

    private val logsWriteLock = Object()
    private val diagnosticsWriteLock = Object()

    private fun writeToLogList(log: String) {
        synchronized(logsWriteLock){
            // Acts as a bounded queue: adding the 501st line drops the oldest one, so at most 500
            // lines are held.
            if (logsList.size == MAX_LOG_LIST_SIZE) {
                DebugLogger.debug("ZennonixFeedback - Log list size was $MAX_LOG_LIST_SIZE. Removed 0 th index from the log list.")
                logsList.removeAt(0)
            }
            logsList.add(log)
            DebugLogger.debug("ZennonixFeedback - Log has been added.")
        }
    }

    private val logsList = arrayListOf<String>()
    private val diagnosticInfoMap = hashMapOf<String, ArrayList<String>>() // heading as key

    fun addDiagnosticsInfo(heading: String, key: String, value: String) {
        synchronized(diagnosticsWriteLock){
            if (diagnosticInfoMap[heading] == null) {
                // The check runs before insertion and uses greater-than, so headings can reach 21.
                // At 20, nothing is removed and the new heading makes 21; at 21, one is removed
                // first. The removed key is whichever comes first in HashMap iteration order.
                if (diagnosticInfoMap.size > DIAGNOSTICS_TYPE_LIMIT) { // Map Size > 20
                    diagnosticInfoMap.remove(diagnosticInfoMap.keys.elementAt(0)) // First Element
                }
                val list = arrayListOf<String>()
                list.add("$key\n$value")
                diagnosticInfoMap[heading] = list
            } else {
                val logList = diagnosticInfoMap[heading]!!

                // Each heading keeps its newest 100 entries, each stored as the key and value
                // joined by a newline.
                if (logList.size == DIAGNOSTICS_LOGS_LIMIT) { // List Size == 100
                    logList.removeAt(0)
                }
                logList.add("$key\n$value")
            }
            DebugLogger.debug("ZennonixFeedback - Diagnostics info has been added.")
        }
    }

    fun addLogFile(logFile: File){
        // A missing file, or one of 1,000,000 bytes or more, is refused, and any file accepted
        // earlier stays attached.
        val message = if(logFile.exists() && logFile.length() < 1000000L){ //1Mb
            this.logFile = logFile
            "ZennonixFeedback - Log file has been added."
        }else{
            "ZennonixFeedback - Log limit has been exceeded."
        }
        DebugLogger.debug(message)
    }

    internal fun getDiagnosticsList(): ArrayList<LogData> {
        val list = arrayListOf<LogData>()
        synchronized(diagnosticsWriteLock){
            for (entry in diagnosticInfoMap) {
                val heading = entry.key
                list.add(LogData(heading, isHeader = true))

                for (log in entry.value) {
                    list.add(LogData(log, isHeader = false))
                }
            }
        }
        return list
    }

    internal fun getLogsList(): ArrayList<LogData> {
        val list = arrayListOf<LogData>()
        synchronized(logsWriteLock){
            // Each file line becomes one non-header entry; on IOException the lines read so far
            // are still returned.
            if(logFile != null){
                try {
                    logFile?.forEachLine { line ->
                        list.add(LogData(line, isHeader = false))
                    }
                } catch (exception: IOException) {
                    DebugLogger.error("ZennonixFeedback:\n ${exception.stackTraceToString()}")
                }
            }else{
                for (item in logsList)
                    list.add(LogData(item, isHeader = false))

            }
        }
        return list

    }

    internal fun isDiagnosticsAvailable() = diagnosticInfoMap.isNotEmpty()

    internal fun isLogsAvailable() = logsList.isNotEmpty() || logFile != null

    fun resetLogsAndDiagnostics() {
        logFile = null
        synchronized(logsWriteLock) {
            logsList.clear()
            DebugLogger.debug("ZennonixFeedback - clears all accumulated logs in this session.")
        }
        synchronized(diagnosticsWriteLock) {
            DebugLogger.debug("ZennonixFeedback - clears all accumulated diagnostics in this session.")
            diagnosticInfoMap.clear()
        }
    }

    fun writeLog(log: String, logType: Int) {
        try {
            // An unrecognised level throws inside the try, so the catch logs the error and the
            // line is never stored.
            val modifiedLog = when (logType) {
                Log.VERBOSE -> { ZennonixModule.showLogState; "V/$log" }
                Log.DEBUG -> { ZennonixModule.showLogState; "D/$log" }
                Log.INFO -> { ZennonixModule.showLogState; "I/$log" }
                Log.WARN -> { ZennonixModule.showLogState; "W/$log" }
                Log.ERROR -> { ZennonixModule.showLogState; "E/$log" }
                else -> throw RuntimeException("logType $logType is invalid")
            }
            writeToLogList(modifiedLog)
        } catch (exception: Exception) {
            DebugLogger.error("ZennonixFeedback:\n ${exception.stackTraceToString()}")
        }
    }
}
