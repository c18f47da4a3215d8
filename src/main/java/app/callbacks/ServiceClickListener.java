package app.callbacks;

/**
 * Told which service row of a service list was tapped.
 */
public interface ServiceClickListener {
    void onServiceClick(String serviceName);
}
