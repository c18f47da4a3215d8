package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * A point or an extent in EMU (English Metric Units, 914400 to the inch, 9525 to the pixel at 96 dpi).
 */
class EmuPoint {

    private final long x;
    private final long y;

    EmuPoint(long x, long y) {
        this.x = x;
        this.y = y;
    }

    long getX() {
        return x;
    }

    long getY() {
        return y;
    }

    /** The width, when this point is an extent (a:ext cx). */
    long getCx() {
        return x;
    }

    /** The height, when this point is an extent (a:ext cy). */
    long getCy() {
        return y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
