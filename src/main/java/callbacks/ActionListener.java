package callbacks;

/** Gets the localised title of the action row the user picked. */
public interface ActionListener {
    void onAction(String title);
}
