/*
 * Declares argument-free lifecycle hooks, plus hooks for adding, removing and clearing rows and
 * columns and for selecting rows, each indexed by an int.
 */
package app.callbacks2;

public interface GridEventListener {
    void onStart();
    void onStop();
    void onColumnAdded(int column);
    void onColumnsCleared();
    void onColumnRemoved(int column);
    void onPause();
    void onRowAdded(int row);
    void onRowsCleared();
    void onRowRemoved(int row);
    void onRowSelected(int row);
    void onResume();
    void onDestroy();
}
