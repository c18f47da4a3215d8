package contacts;

/** Progress of a contacts sync of AttendeeSearch. */
public interface ContactSyncCallback {
    void onSyncStarted();

    void onSyncFailed();

    void onSyncCompleted();
}
