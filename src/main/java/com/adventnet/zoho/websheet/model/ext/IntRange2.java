/*
 * Immutable inclusive integer interval whose bounds are put in order when it is built, with
 * equality over both bounds and a [start..end] text form.
 */
package com.adventnet.zoho.websheet.model.ext;

public class IntRange2 {
    private final int end;
    private final int start;

    /**
     * Arguments may come in either order: (7, 3) and (3, 7) both give [3..7].
     */
    public IntRange2(int first, int second) {
        this.start = Math.min(first, second);
        this.end = Math.max(first, second);
    }

    public int getEnd() {
        return this.end;
    }

    public int getStart() {
        return this.start;
    }

    /**
     * Both ends are counted, so [3..7] has length 5 and a single point has length 1.
     */
    public int getLength() {
        return (this.end - this.start) + 1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        IntRange2 other = (IntRange2) obj;
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((5 * 59) + this.start) * 59) + this.end;
    }

    public String toString() {
        return "[" + this.start + ".." + this.end + "]";
    }
}
