package com.adventnet.zoho.websheet.model;

import java.util.Objects;

/**
 * An item a cell is attached to, named by a sheet and an id (read from the document with the cell).
 */
public class Dependency {

    private final String sheet;
    private final String id;

    public Dependency(String sheet, String id) {
        this.sheet = sheet;
        this.id = id;
    }

    public String getSheet() {
        return sheet;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) o;
        return Objects.equals(sheet, other.sheet) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sheet, id);
    }

    @Override
    public String toString() {
        return sheet + "/" + id;
    }
}
