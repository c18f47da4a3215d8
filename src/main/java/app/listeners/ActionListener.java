package app.listeners;

/** Gets the localised title of the action row the user picked. */
public interface ActionListener {
    void onActionSelected(String title);
}
