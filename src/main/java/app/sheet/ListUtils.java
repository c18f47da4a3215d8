/*
 * Counts consecutive null elements from index start, stopping at the first non-null, at lastPos
 * (exclusive) or at the end of the list. For example, [null, null, "a"] from 0 gives 2, and any
 * start at or past lastPos gives 0.
 */
package app.sheet;

import java.util.List;

public class ListUtils {
    public static int countLeadingNulls(List list, int start, int lastPos) {
        int count = 0;

        int listSize = list.size();
        while (start < lastPos && start < listSize ) {
            if (list.get(start) == null) {
                count++;
            }
            else {
                break;
            }
            start++;
        }

        return count;
    }
}
