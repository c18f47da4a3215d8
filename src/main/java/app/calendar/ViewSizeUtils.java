package app.calendar;

import android.view.View;

public class ViewSizeUtils {
    static public float getHalfWidth(View view) {
        // The division is done in float: a width of 101 gives 50.5.
        return Math.abs((view.getRight()-view.getLeft())/2f);
    }

    static public float getHalfHeight(View view) {
        return Math.abs((view.getBottom()-view.getTop())/2f);
    }
}
