/*
 * Defines a diagnostic log-level enum inside an otherwise empty interface; each of the five
 * constants wraps the matching android.util.Log priority integer, which getValue returns.
 */
package com.zoho.searchsdk.analytics.listerners.debug;

public interface ZSViewSDKDiagnosticLogCollector {


    public enum ViewSDKLogType {
        VERBOSE(android.util.Log.VERBOSE),
        DEBUG(android.util.Log.DEBUG),
        INFO(android.util.Log.INFO),
        WARNING(android.util.Log.WARN),
        ERROR(android.util.Log.ERROR);

        private final int value;

        // Constructor
        ViewSDKLogType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

}
