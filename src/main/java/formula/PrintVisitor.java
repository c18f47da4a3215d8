package formula;

/**
 * The base of visitors that write a formula tree back as text: the text so far, the flags of the
 * current pass (bit 1 forces parentheses) and the locale patterns numbers are written with.
 */
public abstract class PrintVisitor implements ExpressionVisitor {

    protected StringBuffer buffer = new StringBuffer();

    protected int flags;

    private Object datePatterns;

    protected void setDatePatterns(Object datePatterns) {
        this.datePatterns = datePatterns;
    }

    /** Writes a constant's value as formula text. */
    public abstract void appendValue(Object value, StringBuffer buffer);

    /** The formula text of a tree. */
    public abstract String print(app.formula.ast.FormulaNode node);

    protected Object getDatePatterns() {
        return datePatterns;
    }
}
