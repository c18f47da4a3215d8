package app.crash

import com.zoho.apptics.core.ZennonixModule
import com.zoho.apptics.core.getCurrentTime
import org.json.JSONObject

/**
 * Builds crash tracker payload JSON objects from [Throwable] instances.
 *
 * Produces this JSON schema:
 *
 * ```json
 * {
 *     "issuename": "exception message",
 *     "crash": "full stack trace string" or "nonfatal": "...",
 *     "happendat": ...,
 *     "customproperties": { "key": "value" },
 *     "screenname": "com.example.MainActivity",
 *     "sessionstarttime": ...,
 *     "ram": ...,
 *     "rom": ...,
 *     "edge": ...,
 *     "batteryin": ...,
 *     "orientation": ...,
 *     "serviceprovider": ...,
 *     "networkbandwidth": "",
 *     "networkstatus": ...
 * }
 * ```
 *
 * **"crash" vs "nonfatal"** — The `"crash"` key is used for uncaught exceptions,
 * the `"nonfatal"` key for exceptions reported explicitly.
 */
internal object PayloadBuilder {

    /**
     * Constructs the crash tracker payload JSON from a pre-computed [issueName] and [stackTrace].
     *
     * Includes a standard set of device and session information fields.
     *
     * This is the **core payload builder** — it assumes the caller has already formatted
     * the issue name and stack trace. For convenience, use [buildFromThrowable] which
     * handles the formatting from a [Throwable].
     *
     * @param issueName Issue name of the payload.
     * @param stackTrace The exception stack frames.
     * @param isFatal Determines the payload key: `true` → "crash", `false` → "nonfatal".
     * @param customProperties Per-call custom properties; when null the global ones are used.
     * @return The payload as a [JSONObject].
     *
     * @see buildFromThrowable
     */
    internal fun buildPayload(
        issueName: String,
        stackTrace: String,
        isFatal: Boolean,
        customProperties: JSONObject?
    ): JSONObject {
        val json = JSONObject()
        json.put("issuename", issueName)
        // Each payload holds exactly one of "crash" or "nonfatal".
        json.put(if (isFatal) "crash" else "nonfatal", stackTrace)
        json.put("happendat", getCurrentTime())
        // Use per-call props if provided, otherwise fall back to global props
        val resolvedProps = customProperties ?: CrashTrackerModule.getCustomProperties() ?: JSONObject()
        json.put("customproperties", resolvedProps)
        json.put("screenname", CrashTrackerModule.getScreenName())

        // Device and session information
        ZennonixModule.run {
            json.put("sessionstarttime", sessionStartTime)
            json.put("ram", getTotalRAM())
            json.put("rom", getROM())
            json.put("edge", getEdgeStatus())
            json.put("batteryin", batteryLevelIn)
            json.put("orientation", getOrientation().value)
            json.put("serviceprovider", getServiceProvider())
            json.put("networkbandwidth", "")
            json.put("networkstatus", getNetworkStatus())
        }

        return json
    }

    /**
     * Builds a complete crash tracker payload from a [Throwable].
     *
     * Uses the exception message (or an empty string) as the issue name,
     * formats the full stack trace including causes, and delegates to
     * [buildPayload] to assemble the final JSON.
     *
     * @param throwable The exception that will be reported.
     * @param isFatal When `true`, the payload uses the "crash" key
     *                (uncaught exception). When `false`, uses "nonfatal"
     *                (explicitly reported non-fatal error).
     * @param customProperties Optional per-call custom properties to embed
     *                          in the payload instead of the global properties.
     * @return The complete payload as a [JSONObject].
     */
    internal fun buildFromThrowable(
        throwable: Throwable,
        isFatal: Boolean,
        customProperties: JSONObject? = null
    ): JSONObject {
        // A null message becomes an empty issue name.
        val issueName = throwable.message ?: ""
        val stackTrace = throwable.formatThrowable()
        return buildPayload(issueName, stackTrace, isFatal, customProperties)
    }

    /**
     * Formats a [Throwable] into a human-readable stack trace string.
     *
     * - Each stack frame is written on its own line as `\tat Class.method(File:line)`.
     * - Cause chains are traversed with "Caused by:" prefixes.
     * - At most 10 throwables of the cause chain are written.
     * - The output is capped in size by [CappedOutputStream].
     *
     * @return The formatted stack trace string.
     */
    internal fun Throwable.formatThrowable(): String {
        val byteArrayOutStream = CappedOutputStream()
        var t: Throwable? = this
        var level = 0

        // The level cap of 10 also ends a cause chain that loops back on itself.
        while (t != null && level < 10) {
            // Only causes get the prefix, so the output starts with the outermost throwable's
            // header.
            val prefix = if (level > 0) "\nCaused by: " else ""
            // Here a null message is printed as the text "null", unlike in the issue name.
            val throwableHeader = "$prefix${t.javaClass.canonicalName ?: ""}: ${t.message}"
            // Each header and each frame is a separate write, so the cap drops whole lines rather
            // than cutting one short.
            byteArrayOutStream.write(throwableHeader.toByteArray(Charsets.UTF_8))

            for (element in t.stackTrace) {
                byteArrayOutStream.write(
                    "\n\tat ${element.className}.${element.methodName}(${element.fileName}:${element.lineNumber})"
                        .toByteArray(Charsets.UTF_8)
                )
            }
            t = t.cause
            level++
        }

        // Whole UTF-8 chunks are kept or dropped, so decoding never meets a split character.
        return String(byteArrayOutStream.toByteArray(), Charsets.UTF_8)
    }
}
