package com.adventnet.zoho.websheet.model;

/** Time the calling thread has spent in recalculation, in milliseconds; null while its recalculations are not timed. */
public final class CellPosition {

    public static final ThreadLocal<Long> elapsedTime = new ThreadLocal<>();

    private CellPosition() {
    }
}
