package app.calendar;

/**
 * Lets a grid report item moves and ask for its column count and which positions span every
 * column.
 */
public interface GridLayoutListener {
    /**
     * Called when an item is moved from one position to another.
     * @param source Start position of item
     * @param target End position of item
     */
    void onItemMoved(int source, int target);
    /**
     * Returns the column count of the layout
     * @return Column count
     */
    int getColumnCount();
    /**
     * For checking if an item at a certain position occupies the full span of the layout
     * @param position Position of item
     * @return True if item occupies full span, False if not
     */
    boolean isFullSpan(int position);
}
