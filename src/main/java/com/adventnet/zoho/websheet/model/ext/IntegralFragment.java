package com.adventnet.zoho.websheet.model.ext;

import java.util.Objects;

/**
 * One run of an IntegralMap: a value repeated over size consecutive indices (its start is the map key).
 */
public class IntegralFragment<V> {

    private final V value;
    private final int size;

    public IntegralFragment(V value, int size) {
        this.value = value;
        this.size = size;
    }

    public V getValue() {
        return value;
    }

    public int getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntegralFragment)) {
            return false;
        }
        IntegralFragment<?> other = (IntegralFragment<?>) o;
        return size == other.size && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(value) + size;
    }

    @Override
    public String toString() {
        return value + "\u00d7" + size;
    }
}
