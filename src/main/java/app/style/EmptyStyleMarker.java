/*
 * Marker type whose instances all compare equal and share one class-based hash code, whatever name
 * they hold, so any instance matches the lazily created shared one from getInstance.
 */
package app.style;

public class EmptyStyleMarker {

    static EmptyStyleMarker instance;

    private String name;

    public EmptyStyleMarker() {
    }

    public EmptyStyleMarker(String name) {
        this.name = name;
    }

    public static EmptyStyleMarker getInstance() {
        if (instance == null) {
            instance = new EmptyStyleMarker();
        }
        return instance;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EmptyStyleMarker;
    }

    @Override
    public int hashCode() {
        return EmptyStyleMarker.class.hashCode();
    }
}
