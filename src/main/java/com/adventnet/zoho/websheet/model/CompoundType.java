/*
 * Enum with no constants whose constructor accepts only enum classes implementing ElementKey,
 * rejecting others with IllegalArgumentException.
 */
package com.adventnet.zoho.websheet.model;

public enum CompoundType {
    ;

    public static interface ElementKey {
    }
    private final Class<? extends Enum<? extends ElementKey>> elementKeysClass;

    private CompoundType(Class<? extends Enum<? extends ElementKey>> elementKeysClass) {
        if (!elementKeysClass.isEnum() || !ElementKey.class.isAssignableFrom(elementKeysClass)) {
            throw new IllegalArgumentException();
        }
        this.elementKeysClass = elementKeysClass;
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown name; the unchecked cast lets
     * the caller choose T.
     */
    public <T extends Enum<T> & ElementKey> T getElementKey(String name) {
        return (T) Enum.valueOf((Class) this.elementKeysClass, name);
    }

    protected Class<? extends Enum<? extends ElementKey>> getElementKeyClass() {
        return elementKeysClass;
    }
}
