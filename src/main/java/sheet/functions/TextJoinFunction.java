package sheet.functions;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.ext.NonScalarObjectIterator;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;

import java.util.Locale;
import java.util.Stack;
import java.util.StringJoiner;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TextJoinFunction extends BaseFunction implements Evaluable,
        ArgumentPredicate {

    public TextJoinFunction() {
        this.argCount = -1;
    }

    @Override
    public Object evaluate(FormulaNode node, Object target, EvalContext context)
            throws FormulaException {
        int argCount = node.getChildCount();
        // A delimiter, the skip-empty flag and at least one value are required. Fewer arguments
        // give #N/A.
        if (argCount < 3) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NA));
        }
        FormulaNode childNode = node.getChild(0);
        CellFormulaEvaluator cfEvaluator = (CellFormulaEvaluator) context;
        Object value = cfEvaluator.evaluateWithFlags(
                childNode, (Cell) target, acceptsArgCount(0), false);
        if (value instanceof CellValue) {
            CellValue cellValue = (CellValue) value;
            value = cellValue.getValueObject();
        }
        // A missing delimiter joins the items with nothing between them.
        String delimiter = value == null ? "" : value.toString();
        Object skipEmptyValue;
        FormulaNode child = node.getChild(1);

        skipEmptyValue = ((CellFormulaEvaluator) context)
                .evaluateWithFlags(child, (Cell) target, acceptsArgCount(1), false);
        if (skipEmptyValue instanceof CellValue) {
            skipEmptyValue = ((CellValue) skipEmptyValue).getValueObject();
        }
        // The flag must evaluate to a real boolean. A number or text such as "TRUE" is #VALUE!.
        if (!(skipEmptyValue instanceof Boolean)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
        }
        Boolean skipEmpty = (Boolean) skipEmptyValue;
        StringJoiner joiner = new StringJoiner(delimiter);
        for (int argNum = 2; argNum < argCount; argNum++) {
            childNode = node.getChild(argNum);
            value = ((CellFormulaEvaluator) context)
                    .evaluateWithFlags(childNode, (Cell) target, acceptsArgCount(argNum), false);

            NonScalarObjectIterator iter = new NonScalarObjectIterator(value);
            while (iter.hasNext()) {
                value = iter.next();
                // Null entries are dropped whatever skipEmpty says. Only empty cell values become
                // empty strings.
                if (value == null) {
                    continue;
                }
                if (value instanceof CellValue) {
                    CellValue cellValue = (CellValue) value;
                    // When not skipped, an empty cell still takes a delimiter on each side. With
                    // "," and an empty middle cell, the result is A,,B.
                    if (cellValue.compareTo(CellValue.EMPTY) == 0) {
                        if (skipEmpty) {
                            continue;
                        }
                        value = "";
                    } else {
                        value = (cellValue).getValueObject();
                    }
                }
                // Each item is rendered as text in the target cell's locale.
                joiner.add(ValueConverter.toLocalizedText(value, ((Cell) target).getLocale()));
            }
        }
        return CellValue.of(Cell.Type.STRING, joiner.toString());
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return count < 2;
    }

    @Override
    public void run(Stack<Object> oprdStack, Locale loc) throws FormulaException {
        Logger logger = Logger.getLogger(TextJoinFunction.class.getName());
        logger.log(Level.INFO, "TextJoin : should not call run.");
    }

}
