/*
 * Index with at most one cue list, which applies from time zero on. h() always reports one event
 * time, g(0) gives that time as 0, a(timeUs) gives 0 only for negative times and -1 otherwise, and
 * f(timeUs) returns the stored list from zero on.
 */
package app.media;

import c9.b_2;
import c9.e_2;

import n9.a_2;

import java.util.Collections;
import java.util.List;

/**
 * Holds at most one cue, which applies from time zero on.
 */
/* package */ final class SingleSegmentIndex implements e_2 {

    /**
     * EMPTY holds an empty list, so f returns no cues at any time.
     */
    public static final SingleSegmentIndex EMPTY = new SingleSegmentIndex();

    private final List<b_2> segments;

    private SingleSegmentIndex() {
        segments = Collections.emptyList();
    }

    public SingleSegmentIndex(b_2 segment) {
        segments = Collections.singletonList(segment);
    }

    @Override
    public int a(long timeUs) {
        // For example, a(-1) is 0, while a(0) and a(5000) are -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public int h() {
        return 1;
    }

    @Override
    public List<b_2> f(long timeUs) {
        return timeUs >= 0 ? segments : Collections.emptyList();
    }

    @Override
    public long g(int i) {
        a_2.a(i == 0);
        return 0;
    }

}
