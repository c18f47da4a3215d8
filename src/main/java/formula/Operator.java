package formula;

/**
 * An operator of the formula language: its name, symbol, precedence (a smaller number binds
 * tighter), associativity, prefix/postfix/binary form and the function that computes it.
 */
public class Operator {

    public static final int BINARY = 0;
    public static final int PREFIX = 1;
    public static final int POSTFIX = 2;

    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ASSOCIATIVE = 4;

    private final String name;
    private final String symbol;
    private final FormulaFunction function;
    private final int precedence;
    private final int form;
    private final int flags;

    public Operator(String name, String symbol, FormulaFunction function, int precedence, int form, int flags) {
        this.name = name;
        this.symbol = symbol;
        this.function = function;
        this.precedence = precedence;
        this.form = form;
        this.flags = flags;
    }

    public String getName() { return name; }

    public String getSymbol() { return symbol; }

    public FormulaFunction getFunction() { return function; }

    public int getPrecedence() { return precedence; }

    public boolean isPrefix() { return form == PREFIX; }

    public boolean isPostfix() { return form == POSTFIX; }

    public boolean isBinary() { return form == BINARY; }
    public boolean isUnary() { return form != BINARY; }

    /** True for the comparisons = &lt;&gt; &lt; &gt; &lt;= &gt;=. */
    public boolean isComparison() {
        return isBinary() && ("=".equals(symbol) || "<>".equals(symbol) || "<".equals(symbol) || ">".equals(symbol)
                || "<=".equals(symbol) || ">=".equals(symbol));
    }

    /** The operators of an autofilter condition (ODF table:filter-condition table:operator). */
    public enum FilterOperator {
        EQUALS("="), NOT_EQUALS("!="), LESS("<"), GREATER(">"), LESS_EQUALS("<="), GREATER_EQUALS(">="),
        MATCHES("match"), DOES_NOT_MATCH("!match"), BEGINS_WITH("begins-with"), DOES_NOT_BEGIN_WITH("!begins-with"),
        ENDS_WITH("ends-with"), DOES_NOT_END_WITH("!ends-with"), CONTAINS("contains"), DOES_NOT_CONTAIN("!contains"),
        EMPTY("empty"), NOT_EMPTY("!empty"), TOP_VALUES("top values"), BOTTOM_VALUES("bottom values"),
        TOP_PERCENT("top percent"), BOTTOM_PERCENT("bottom percent");

        private final String text;

        FilterOperator(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /** The filter operator of its ODF text (case ignored); null for an unknown text. */
    public static FilterOperator toFilterOperator(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim();
        for (FilterOperator op : FilterOperator.values()) {
            if (op.text.equalsIgnoreCase(t)) {
                return op;
            }
        }
        return null;
    }

    public boolean isLeftAssociative() { return (flags & LEFT) != 0; }

    public boolean isRightAssociative() { return (flags & RIGHT) != 0; }

    public boolean isAssociative() { return (flags & ASSOCIATIVE) != 0; }

    public boolean isNonAssociative() { return (flags & (LEFT | RIGHT)) == 0; }

    @Override
    public String toString() { return symbol; }
}
