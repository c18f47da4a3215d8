package app.style;

import java.util.Objects;

/**
 * One style that applies to a cell in a conditional style response, and whether it came from a
 * conditional format rule (true) or is the cell's own or text-colour style (false).
 */
public class CellStyleRef {

    private final CellStyle2 style;
    private final boolean conditional;

    public CellStyleRef(CellStyle2 style, boolean conditional) {
        this.style = style;
        this.conditional = conditional;
    }

    public CellStyle2 getStyle() {
        return style;
    }

    public boolean isConditional() {
        return conditional;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CellStyleRef)) {
            return false;
        }
        CellStyleRef other = (CellStyleRef) o;
        return conditional == other.conditional && Objects.equals(style, other.style);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(style) + (conditional ? 1 : 0);
    }
}
