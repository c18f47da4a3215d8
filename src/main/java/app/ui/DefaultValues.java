/*
 * Holds the fixed values 1 and 2 and one shared instance, all assigned once in the static
 * initializer.
 */
package app.ui;

public final class DefaultValues {

    public static final int firstValue;
    private static final int secondValue;
    private DefaultValues() {}
    public static final DefaultValues instance;

    public final int getFirstValue() {
        return firstValue;
    }

    static {
        instance = new DefaultValues();
        firstValue = 1;
        secondValue = 2;
    }
}
