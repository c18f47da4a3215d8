/*
 * Reads the stock data-feed settings from the engine's extra properties once, when the class
 * loads, and holds them as constants alongside the enums for feed state and feed source.
 * Boolean.valueOf yields false for a missing or non-"true" value. Integer.valueOf throws
 * NumberFormatException for a missing or non-numeric value, so class initialization then fails.
 */
package com.adventnet.zoho.websheet.model.externalDataFeeds.stockDataFeeds;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import app.sheet.EngineProperties;

public class StockDataFeedAgent {

    public static final boolean isStockEnabled = Boolean.valueOf(EngineProperties.getExtraProperty("IS_STOCK_ENABLED"));
    public static final boolean isOrgCheckEnabled = Boolean.valueOf(EngineProperties.getExtraProperty("IS_ORG_CHECK_ENABLED"));
    public static final int updateIntervalInMin = Integer.valueOf(EngineProperties.getExtraProperty("UPDATE_INTERVAL_IN_MIN"));
    public static final int allowedInactiveDays = Integer.valueOf(EngineProperties.getExtraProperty("ALLOWED_INACTIVE_DAYS"));
    public static final int maxAllowedFails     = Integer.valueOf(EngineProperties.getExtraProperty("MAX_ALLOWED_FAILS"));
    private static final int newSymbolWaitInSec = Integer.valueOf(EngineProperties.getExtraProperty("NEW_SYMBOL_WAIT_IN_SEC"));
    private static final int waitSecondsPerFeed = Integer.valueOf(EngineProperties.getExtraProperty("WAIT_SECONDS_PER_FEED"));
    private static final int maxThreadsPerFeed = Integer.valueOf(EngineProperties.getExtraProperty("MAX_THREADS_PER_FEED"));

    private final Set<Object> trackedObjects = new HashSet<>();

    private static Logger logger = Logger.getLogger(StockDataFeedAgent.class.getName());

    public static enum State {

        ENABLED,
        DISABLED;

        public static String dataFeedStateToString(State state) {
            return state.toString();
        }

        /**
         * State.valueOf needs the exact constant name: "ENABLED" or "DISABLED". Any other name
         * throws IllegalArgumentException, and null throws NullPointerException.
         */
        public static State getDataFeedState(String state) {
            return State.valueOf(state);
        }

        /**
         * Decodes the stored integer form: 1 is ENABLED and 0 is DISABLED. Any other value, such
         * as 5 or -1, also falls back to ENABLED.
         */
        public static State getSymbolState(int state) {
            switch (state) {
                case 1:
                    return ENABLED;
                case 0:
                    return DISABLED;
            }
            return ENABLED;
        }

        /**
         * Inverse of getSymbolState, but only ENABLED maps to 1. A stored 5 therefore reads back
         * as ENABLED and is written again as 1.
         */
        public static int symbolStateToInt(State state) {
            switch (state) {
                case ENABLED:
                    return 1;
                default:
                    return 0;
            }
        }
    }

    public static enum DataFeed {

        IEX,
        ALPHA_VANTAGE
    }
    
}
