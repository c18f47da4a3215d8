package search;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps cell by cell through a list of ranges for MatchFinder: each range is given by its last offsets (outer and
 * inner, both from 0); within a range the inner offset runs fastest. Forward goes from the set position to the end
 * of the last range, backward to the start of the first one. The first advance stays on the set position.
 */
class AutoFilterParser {

    private final List<int[]> spans = new ArrayList<>();
    private int rangeIndex, outer, inner;
    private boolean forward = true;
    private boolean started;
    private boolean finished;

    void addRange(int lastOuter, int lastInner) {
        spans.add(new int[]{lastOuter, lastInner});
    }

    void setPosition(int rangeIndex, int outer, int inner) {
        this.rangeIndex = rangeIndex;
        this.outer = outer;
        this.inner = inner;
        this.started = false;
        this.finished = rangeIndex < 0 || rangeIndex >= spans.size();
    }

    void setForward(boolean forward) {
        this.forward = forward;
    }

    /** Takes the current position as visited: the next advance moves past it. */
    void skipCurrent() {
        started = true;
    }

    /** Leaves the rest of the current outer line: the next advance goes to the following one. */
    void skipColumn() {
        if (!finished) {
            inner = forward ? spans.get(rangeIndex)[1] : 0;
        }
    }

    /** Moves to the next position; false once the traversal has run to its end. */
    boolean advance() {
        if (finished) {
            return false;
        }
        if (!started) {
            started = true;
            return true;
        }
        if (forward) {
            if (++inner > spans.get(rangeIndex)[1]) {
                inner = 0;
                if (++outer > spans.get(rangeIndex)[0]) {
                    outer = 0;
                    finished = ++rangeIndex >= spans.size();
                }
            }
        } else {
            if (--inner < 0) {
                if (--outer < 0) {
                    finished = --rangeIndex < 0;
                    if (!finished) {
                        outer = spans.get(rangeIndex)[0];
                    }
                }
                if (!finished) {
                    inner = spans.get(rangeIndex)[1];
                }
            }
        }
        return !finished;
    }

    int getRangeIndex() {
        return rangeIndex;
    }

    int getColumnOffset() {
        return outer;
    }

    int getRowOffset() {
        return inner;
    }

    boolean isFinished() {
        return finished;
    }
}
