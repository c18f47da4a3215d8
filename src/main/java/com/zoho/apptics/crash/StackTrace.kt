/*
 * Turns crashes and ANRs into flat JSON records for reporting. Both builders copy the same device
 * and session fields from ZennonixModule, and each record gets a happened count of 1 and a single
 * occurrence time. For a Throwable, the message text comes from processThrowable walking its cause
 * chain. For an ANR, it comes from the main thread's block of the exit trace stream.
 */
package com.zoho.apptics.crash

import android.app.ApplicationExitInfo
import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.exceptions.PlatformCrashType
import com.zoho.apptics.core.getCurrentTime
import org.json.JSONObject
import java.io.InputStream

/**
 * Builds the JSON payloads for crashes and ANRs, filling device and session fields from
 * ZennonixModule.
 */
object StackTrace {
    /**
     * The top throwable counts toward this limit, so a chain of 12 nested throwables is written as
     * the top one plus 9 causes, and the last two are dropped.
     */
    private const val CAUSE_DEPTH = 10
    const val MAX_STACK_TRACE_LENGTH = 100000
    /**
     * Maps the platform type to the errortype string, so FLUTTER_CRASH becomes "flutter". One
     * clock reading feeds both happenedat and listofhappenedtime, so the two always agree.
     */
    fun buildException(issueName: String, stackTrace: String, platformType: PlatformCrashType = PlatformCrashType.NATIVE_CRASH, customProperties: JSONObject? = null): JSONObject {
        val currentTime = getCurrentTime()
        val crashType =  when(platformType){
            PlatformCrashType.NATIVE_CRASH -> "native"
            PlatformCrashType.JS_CRASH -> "reactnative"
            PlatformCrashType.FLUTTER_CRASH -> "flutter"
        }
        return JSONObject().apply {
            put(
                "networkstatus",
                ZennonixModule.networkStatus
            )
            put(
                "serviceprovider",
                ZennonixModule.serviceProvider
            )
            put(
                "orientation",
                ZennonixModule.orientation.value
            )
            put(
                "batterystatus",
                ZennonixModule.batteryLevelIn
            )
            put(
                "edge",
                ZennonixModule.edgeStatus
            )
            put(
                "ram",
                ZennonixModule.totalRAM
            )
            put(
                "rom",
                ZennonixModule.ROM
            )
            put(
                "sessionstarttime",
                ZennonixModule.sessionStartTime
            )
            // Caller-supplied properties win; otherwise the crash tracker's current properties are
            // used. When both are null, an empty object is sent so the key is always present.
            put(
                "customproperties",
                customProperties ?: ZennonixCrashTracker.customProperties ?: JSONObject()
            )
            put("issuename", issueName)
            put(
                "screenname",
                ZennonixCrashTracker.currentActivityName
            )
            put("happenedat", currentTime)
            put("message", stackTrace)
            put("happenedcount", 1)
            put("listofhappenedtime", currentTime)
            put("errortype", crashType)
        }
    }

    //For native exception
    fun buildException(throwable: Throwable, customProperties: JSONObject? = null): JSONObject {
        // A throwable with no message gets an empty issue name, and its whole cause chain becomes
        // the message text.
        return buildException(
            issueName = throwable.message ?: "",
            stackTrace = throwable.processThrowable(),
            platformType =  PlatformCrashType.NATIVE_CRASH,
            customProperties = customProperties)
    }

    // Collects the main thread's section of the ANR trace, up to the "----- end" marker.
    private fun  getFullStackTrace(exitInfo: ApplicationExitInfo): String{
        // The result is an empty string when there is no trace stream or when the stream lacks
        // either the quoted main thread header or the end marker. In that case the ANR message is
        // empty rather than partial.
        val mInputStream: InputStream = exitInfo.traceInputStream ?: return ""
        val reader = mInputStream.bufferedReader()
        val stringBuilder = StringBuilder()
        var isMain = false
        var isFinished = false
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            // Once the main thread header is seen, every later line is kept, including other
            // thread blocks after it, until the end marker. The marker line itself is never
            // appended because the loop breaks first.
            if(line?.contains("\"main\" ") == true){
                isMain = true
            }
            if(line?.contains("----- end") == true){
                isFinished = true
            }
            if(isFinished){
                break
            }
            if(isMain)
            stringBuilder.append(line+"\n")
        }
        reader.close()
        return if(isMain && isFinished){
            stringBuilder.toString()
        }else{
            ""
        }
    }

    private fun  String.getThreadName(): String?{
        val regex = Regex("\"(.*?)\"")
        val match = regex.find(this)
        return match?.value
    }

    private fun List<String>.makeStrace(): ArrayList<ANRTrace>{
        val listOftheard = arrayListOf<ANRTrace>()
        for(item in this){
            if(item.isNotEmpty()){
                item.getThreadName()?.let { listOftheard.add(ANRTrace(it, item)) }
            }
        }
        return listOftheard
    }

    /**
     * Unlike buildException, the ANR record uses the caller's timestamp rather than the current
     * time and always reports errortype native. It reads the screen name and custom properties
     * from the ANR tracker.
     */
    fun buildANR(applicationExitInfo: ApplicationExitInfo, timestamp: Long, issueName: String?, customProperties: JSONObject? = null): JSONObject {
       return JSONObject().apply {
           val stackTrace = getFullStackTrace(applicationExitInfo)
           put("issuename", issueName)
           put("happenedat", timestamp)
           put("customproperties", customProperties ?: ZennonixANRTracker.customProperties ?: JSONObject()
           )
           put("screenname", ZennonixANRTracker.currentActivityName)
           put("sessionstarttime", ZennonixModule.sessionStartTime)
           put("ram", ZennonixModule.totalRAM)
           put("rom", ZennonixModule.ROM)
           put("edge", ZennonixModule.edgeStatus)
           put("batterystatus", ZennonixModule.batteryLevelIn)
           put("orientation", ZennonixModule.orientation.value)
           put("serviceprovider", ZennonixModule.serviceProvider)
           put("networkstatus", ZennonixModule.networkStatus)
           put("message", stackTrace)
           put("happenedcount", 1)
           put("errortype","native")
           put("listofhappenedtime",timestamp)
       }
    }

    /**
     * Writes each throwable as a header such as "java.lang.IllegalStateException: boom". Each
     * frame follows on its own tab-indented "at Class.method(File.kt:12)" line, and later
     * throwables are prefixed by Caused by.
     */
    fun Throwable.processThrowable(): String {
        val buffer = StackTraceBuffer()
        var throwable = this
        var causeDepth = 1
        while (true) {
            val builder = StringBuilder()
            if (causeDepth > 1) {
                builder.append("\nCaused by: ")
            }
            // Anonymous and local classes have no canonical name, which leaves the class part
            // empty, and a null message is appended as the text null.
            builder.append(throwable.javaClass.canonicalName ?: "").append(": ").append(throwable.message)
            buffer.write(builder.toString().toByteArray())

            for (stackTraceElem in throwable.stackTrace) {
                val stackBuilder = StringBuilder()
                val methodName = stackTraceElem.className + "." + stackTraceElem.methodName
                val fileName = "(" + stackTraceElem.fileName + ":" + stackTraceElem.lineNumber + ")"
                stackBuilder.append("\n\tat ").append(methodName).append(fileName)
                buffer.write(stackBuilder.toString().toByteArray())
            }

            // Stops at the first throwable without a cause, or once CAUSE_DEPTH throwables have
            // been written, which also bounds a cyclic cause chain.
            if (throwable.cause != null && causeDepth < CAUSE_DEPTH) {
                throwable = throwable.cause!!
                causeDepth += 1
            } else {
                break
            }
        }
        return String(buffer.toByteArray())
    }
}
