package common;

import app.network2.AuthError;

/** The error handed to callers when no OAuth token could be had. */
public final class ErrorHolder {
    public static final AuthError error = new AuthError();

    static {
        error.setStatusCode(401);
        error.setMessage("OAuth token not available");
    }

    private ErrorHolder() {
    }
}
