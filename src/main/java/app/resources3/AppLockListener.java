package app.resources3;

/** What the app lock tells the app: the lock turned on or off, shown, hidden, unlocked, and failed attempts. */
public interface AppLockListener {

    void onLockEnabled();

    void onLockDisabled();

    void onPasscodeAttemptsExceeded(int attempts);

    void onUnlocked();

    void onLockCancelled();

    void onFingerprintAttemptsExceeded(int attempts);

    void onPasscodeFailed(int attempts);

    void onLockShown();

    void onLockHidden();

    void onFingerprintFailed(int attempts);
}
