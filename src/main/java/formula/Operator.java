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

    public boolean isLeftAssociative() { return (flags & LEFT) != 0; }

    public boolean isRightAssociative() { return (flags & RIGHT) != 0; }

    public boolean isAssociative() { return (flags & ASSOCIATIVE) != 0; }

    public boolean isNonAssociative() { return (flags & (LEFT | RIGHT)) == 0; }

    @Override
    public String toString() { return symbol; }
}
