package app.callout;

/** Answer to a callout request. */
public interface ApiCallback {
    void onSuccess(CalloutResultHolder result);

    void onError(CalloutError error);
}
