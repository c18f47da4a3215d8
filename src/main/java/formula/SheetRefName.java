package formula;

/**
 * The name a VariableNode refers to: a cell reference (A1, Sheet1.B2), a named range, or a
 * constant name that holds its value directly.
 */
public class SheetRefName {

    private final String name;
    private Object value;
    private boolean directValue;

    public SheetRefName(String name) {
        this.name = name;
    }

    public SheetRefName(String name, Object value) {
        this.name = name;
        this.value = value;
        this.directValue = true;
    }

    public String getName() { return name; }

    public boolean isEmpty() { return name == null || name.isEmpty(); }

    public boolean hasDirectValue() { return directValue; }

    /** A name that holds its value itself is bound to no sheet. */
    public boolean isSheetless() { return directValue; }

    public Object getDirectValue() { return value; }

    public Object getValue() { return value; }

    @Override
    public String toString() { return name; }
}
