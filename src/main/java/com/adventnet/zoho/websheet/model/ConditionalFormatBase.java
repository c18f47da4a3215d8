package com.adventnet.zoho.websheet.model;

import app.sheet.CellReferenceUtils;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Logger;

/**
 * A condition on the content of a cell, shared by content validations and conditional formats: what is
 * tested (whole number, decimal, date, text length, list, formula), the operator, and its values. Each
 * value is either a parsed formula (SheetNodeHolder) or, for a literal list, its text. The condition as a
 * whole is also kept as one boolean formula (getExpression) over the base cell, relative to it.
 *
 * Operator codes: 0 none, 1 =, 2 !=, 3 &lt;, 4 &gt;, 5 &lt;=, 6 &gt;=, 7 between, 8 not between (two values).
 */
public class ConditionalFormatBase implements Cloneable {

    public static final Logger LOGGER = Logger.getLogger(ConditionalFormatBase.class.getName());

    public static final int NONE = 0, EQUAL = 1, NOT_EQUAL = 2, LESS = 3, GREATER = 4, LESS_EQUAL = 5,
            GREATER_EQUAL = 6, BETWEEN = 7, NOT_BETWEEN = 8;
    private static final String[] OPERATOR_TEXT = {"", "=", "<>", "<", ">", "<=", ">="};

    private ConditionalFormatOperator.ConditionType conditionType;
    private int operator;
    private List<Object> values = new ArrayList<>();
    private SheetNodeHolder expression;
    private SheetNodeHolder valueExpression;
    private String baseAddress;
    private boolean readOnly;

    /**
     * From an ODF condition (table:condition / style:condition) such as
     * "cell-content-is-whole-number() and cell-content-is-between(1,10)", "cell-content()>5",
     * "between(1,10)", "cell-content-is-in-list(...)" or "formula-is(...)"; base is the base cell address
     * (Sheet1.A1), references in the condition are read relative to it.
     */
    public ConditionalFormatBase(Workbook workbook, String condition, String base) {
        this.baseAddress = base;
        String c = condition == null ? "" : condition.trim();
        if (c.startsWith("of:")) {
            c = c.substring(3);
        }
        String lower = c.toLowerCase(Locale.ROOT);
        conditionType = lower.contains("whole-number") ? ConditionalFormatOperator.ConditionType.WHOLENUMBER
                : lower.contains("decimal-number") ? ConditionalFormatOperator.ConditionType.DECIMAL
                : lower.contains("is-date") || lower.contains("is-time") ? ConditionalFormatOperator.ConditionType.DATE
                : lower.contains("text-length") ? ConditionalFormatOperator.ConditionType.TEXT_LENGTH
                : lower.contains("in-list") ? ConditionalFormatOperator.ConditionType.LIST
                : ConditionalFormatOperator.ConditionType.FORMULA;
        int and = lower.lastIndexOf(" and ");
        String test = and >= 0 && conditionType != ConditionalFormatOperator.ConditionType.FORMULA
                && conditionType != ConditionalFormatOperator.ConditionType.LIST ? c.substring(and + 5).trim() : c;
        String args = "";
        String lt = test.toLowerCase(Locale.ROOT);
        int open = test.indexOf('(');
        if (lt.contains("not-between")) {
            operator = NOT_BETWEEN;
            args = inner(test, open);
        } else if (lt.contains("between")) {
            operator = BETWEEN;
            args = inner(test, open);
        } else if (lt.startsWith("formula-is") || lt.startsWith("is-true-formula") || lt.contains("in-list")) {
            operator = NONE;
            args = inner(test, open);
        } else {
            int close = test.indexOf(')');
            String rest = (close >= 0 && test.startsWith("cell-content") ? test.substring(close + 1) : test).trim();
            operator = NONE;
            for (int op = OPERATOR_TEXT.length - 1; op >= 1; op--) {
                String sym = op == NOT_EQUAL && rest.startsWith("!=") ? "!=" : OPERATOR_TEXT[op];
                if (rest.startsWith(sym) && (op == LESS || op == GREATER ? !rest.startsWith(sym + "=") && !rest.startsWith("<>") : true)) {
                    operator = op;
                    args = rest.substring(sym.length()).trim();
                    break;
                }
            }
            if (operator == NONE && conditionType == ConditionalFormatOperator.ConditionType.FORMULA) {
                args = rest;
            }
        }
        int[] at = baseCell(base);
        init(workbook, at[0], at[1], toSemicolons(args));
    }

    /** A condition of the given kind, operator and formula (values separated by ';'), read at (row, column). */
    public ConditionalFormatBase(Sheet2 sheet, int row, int column, ConditionalFormatOperator.ConditionType type,
                                 int operator, String formula) {
        this.conditionType = type;
        this.operator = operator < 0 ? NONE : operator;
        this.baseAddress = CellReferenceUtils.quoteSheetName(sheet.getName()) + "." + CellReferenceUtils.columnToLetters(column) + (row + 1);
        init(sheet.getWorkbook(), row, column, formula == null ? "" : formula);
    }

    /** The text with each ',' outside a "..." literal turned into ';'. */
    private static String toSemicolons(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '"') quoted = !quoted;
            sb.append(ch == ',' && !quoted ? ';' : ch);
        }
        return sb.toString();
    }

    private static String inner(String text, int open) {
        int close = text.lastIndexOf(')');
        return open >= 0 && close > open ? text.substring(open + 1, close).trim() : "";
    }

    /** Row and column of the base cell address (A1 when there is none). */
    private static int[] baseCell(String base) {
        try {
            String cell = CellReferenceUtils.splitSheetAndRange(base)[1];
            return new int[] {CellReferenceUtils.rowIndexOf(cell), CellReferenceUtils.columnIndexOf(cell)};
        } catch (Exception e) {
            return new int[] {0, 0};
        }
    }

    private void init(Workbook workbook, int row, int column, String formula) {
        List<String> parts = new ArrayList<>();
        if (conditionType == ConditionalFormatOperator.ConditionType.LIST || operator != BETWEEN && operator != NOT_BETWEEN) {
            parts.add(formula);
        } else {
            int depth = 0, start = 0;
            boolean quoted = false;
            for (int i = 0; i < formula.length(); i++) {
                char ch = formula.charAt(i);
                if (ch == '"') quoted = !quoted;
                else if (!quoted && ch == '(') depth++;
                else if (!quoted && ch == ')') depth--;
                else if (!quoted && depth == 0 && ch == ';') {
                    parts.add(formula.substring(start, i));
                    start = i + 1;
                }
            }
            parts.add(formula.substring(start));
        }
        String cell = CellReferenceUtils.columnToLetters(column) + (row + 1);
        String value = cell;
        if (conditionType == ConditionalFormatOperator.ConditionType.TEXT_LENGTH) {
            value = "LEN(" + cell + ")";
        }
        String v1 = parts.get(0).trim();
        String v2 = parts.size() > 1 ? parts.get(1).trim() : v1;
        String test;
        switch (operator) {
            case BETWEEN: test = "AND(" + value + ">=" + v1 + ";" + value + "<=" + v2 + ")"; break;
            case NOT_BETWEEN: test = "OR(" + value + "<" + v1 + ";" + value + ">" + v2 + ")"; break;
            case NONE: test = "TRUE()"; break;
            default: test = value + OPERATOR_TEXT[Math.min(operator, OPERATOR_TEXT.length - 1)] + v1;
        }
        String whole;
        switch (conditionType) {
            case WHOLENUMBER: whole = "AND(ISNUMBER(" + cell + ");" + cell + "=INT(" + cell + ");" + test + ")"; break;
            case DECIMAL:
            case DATE: whole = "AND(ISNUMBER(" + cell + ");" + test + ")"; break;
            case TEXT_LENGTH: whole = test; break;
            case LIST: whole = v1.startsWith("\"") ? "OR(" + cell + "=" + v1.replace(";", ";" + cell + "=") + ")"
                    : "COUNTIF(" + v1 + ";" + cell + ")>0"; break;
            default: whole = operator == NONE ? v1 : test;
        }
        values = new ArrayList<>();
        for (String p : parts) {
            p = p.trim();
            if (conditionType == ConditionalFormatOperator.ConditionType.LIST && p.startsWith("\"")) {
                values.add(p);
            } else if (!p.isEmpty()) {
                values.add(new FormulaExpression(workbook, p, row, column, false, CellReference.ReferenceMode.A1));
            }
        }
        expression = new FormulaExpression(workbook, whole, row, column, false, CellReference.ReferenceMode.A1);
        valueExpression = values.isEmpty() || !(values.get(0) instanceof SheetNodeHolder) ? expression : (SheetNodeHolder) values.get(0);
    }

    public static boolean isNoneOperator(int operator) {
        return operator == NONE;
    }

    public ConditionalFormatOperator.ConditionType getConditionType() {
        return conditionType;
    }

    public ConditionalFormatOperator.ConditionType getValidationType() {
        return conditionType;
    }

    public int getOperator() {
        return operator;
    }

    public int getCondition() {
        return operator;
    }

    public SheetNodeHolder getExpression() {
        return expression;
    }

    public void setExpression(SheetNodeHolder expression) {
        this.expression = expression;
    }

    public void setValueExpression(SheetNodeHolder valueExpression) {
        this.valueExpression = valueExpression;
        if (!values.isEmpty() && values.get(0) instanceof SheetNodeHolder) {
            values.set(0, valueExpression);
        }
    }

    /** The values of the condition: parsed formulas, or the text of a literal list. */
    public List<Object> getValues() {
        return values;
    }

    public List<Object> getExpressions() {
        return values;
    }

    public List<Object> getFormulas() {
        return values;
    }

    public List<Object> getAddresses() {
        return values;
    }

    public void setValues(List<Object> values) {
        this.values = new ArrayList<>(values);
    }

    public void setAddresses(List<Object> values) {
        setValues(values);
    }

    /** The values as formula text (without '='), separated by ';'. */
    public String getFormula(Workbook workbook) {
        return getFormulaAt(workbook, -1, -1, ";", false);
    }

    public String getValueFormula(Workbook workbook) {
        return getFormula(workbook);
    }

    public String getListText(Workbook workbook) {
        return getFormula(workbook);
    }

    public String getListSource(Workbook workbook) {
        return getFormula(workbook);
    }

    public String getConditionString(Workbook workbook) {
        return getFormula(workbook);
    }

    public String getConditionFormula(Workbook workbook) {
        return getFormula(workbook);
    }

    public String getFormulaText(Workbook workbook) {
        return getFormula(workbook);
    }

    /**
     * The values as formula text read at (row, column) (as stored when row is negative), joined with separator;
     * localized gives the user's function names and separators.
     */
    public String getFormulaAt(Workbook workbook, int row, int column, String separator, boolean localized) {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            if (value instanceof SheetNodeHolder) {
                SheetNodeHolder h = (SheetNodeHolder) value;
                String text = row < 0 ? FormulaUtil.formatFormula(h.getNode(), workbook)
                        : localized ? FormulaUtil.formatLocalFormulaAt(h.getNode(), workbook, row, column)
                        : FormulaUtil.formatFormulaAt(h.getNode(), workbook, row, column);
                sb.append(text.startsWith("=") ? text.substring(1) : text);
            } else {
                sb.append(value);
            }
        }
        return sb.toString();
    }

    public String getValueString(Workbook workbook, int row, int column, String separator, boolean localized) {
        return getFormulaAt(workbook, row, column, separator, localized);
    }

    public String getFormulaText(Workbook workbook, int row, int column, String separator, boolean localized) {
        return getFormulaAt(workbook, row, column, separator, localized);
    }

    public String getRanges() {
        return baseAddress;
    }

    public String getDetails() {
        return " : " + operator + " : " + values;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isActive() {
        return !readOnly;
    }

    /** A copy with its own value list (the parsed formulas are shared; they are not changed in place). */
    public ConditionalFormatBase createCopy() {
        ConditionalFormatBase copy = clone();
        copy.values = new ArrayList<>(values);
        return copy;
    }

    public ConditionalFormatBase duplicate() {
        return createCopy();
    }

    @Override
    public ConditionalFormatBase clone() {
        try {
            return (ConditionalFormatBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConditionalFormatBase)) {
            return false;
        }
        ConditionalFormatBase other = (ConditionalFormatBase) o;
        return conditionType == other.conditionType && operator == other.operator
                && Objects.equals(textOf(expression), textOf(other.expression));
    }

    private static Object textOf(SheetNodeHolder h) {
        return h == null || h.getNode() == null ? null : h.getNode().toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(conditionType, operator, textOf(expression));
    }
}
