package app.calendar;

import android.view.View;

public class ViewSizeUtils {
    static public float getHalfWidth(View view) {
        // The integer division happens before the float conversion: a width of 101 gives 50.0.
        return Math.abs((view.getRight()-view.getLeft())/2);
    }

    static public float getHalfHeight(View view) {
        return Math.abs((view.getBottom()-view.getTop())/2);
    }
}
