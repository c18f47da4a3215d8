package common;

import app.prefs.SearchSdk;

/** Checks of the search SDK's entry points. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalStateException until SearchSdk.initialize has run. */
    public static void checkInitialized() {
        if (!SearchSdk.isInitialized()) {
            throw new IllegalStateException("SearchSdk is not initialized; call SearchSdk.initialize first");
        }
    }

    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return reference;
    }
}
