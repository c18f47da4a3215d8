package app.util3;

import java.util.Objects;

/**
 * Static helpers only; each check throws on failure instead of returning a status.
 */
public final class Preconditions {

    /** Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails
     * @throws NullPointerException if {@code reference} is null
     */
    public static void requireNonNull(Object reference, String errorMessage) {
        Objects.requireNonNull(reference, errorMessage);
    }

}
