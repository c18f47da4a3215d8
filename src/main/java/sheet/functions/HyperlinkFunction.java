package sheet.functions;

import app.formula.ast.FormulaNode;
import app.sheet.CellReferenceUtils;
import evaluation.EvalContext;
import evaluation.FormulaException;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Link;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import formula.BaseFunction;
import formula.Evaluable;
import values.BlankValue;

import java.util.Locale;
import java.util.Stack;
import java.util.logging.Logger;

public class HyperlinkFunction extends BaseFunction implements Evaluable, SheetFunction {

    public static Logger logger = Logger.getLogger(HyperlinkFunction.class.getName());

    public HyperlinkFunction() {
        this.argCount = -1;
    }

    /**
     * Clears the cell's existing links before adding the new one, so re-evaluating leaves one link
     * rather than adding another. The display text is returned unchanged to become the cell value.
     */
    private String bindLink(String linkLocation, String text, Cell cell) {
        Link link = new Link(linkLocation, text, 0, Link.BindingType.CELL);
        cell.clearLinks();
        cell.addLink(link);
        return text;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        // One or two arguments: the link location, then optional display text.
        return (2 == count || 1 == count);
    }

    @Override
    public Object evaluate(FormulaNode node, Object targetCell, EvalContext context) throws FormulaException {
        int argCount = node.getChildCount();
        if (!acceptsArgCount(argCount)) {
            throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
        }
        String textString = null;
        String linkString = null;
        for (int argNum = 0; argNum < argCount; argNum++) {
            FormulaNode childNode = node.getChild(argNum);
            CellFormulaEvaluator cfEvaluator = (CellFormulaEvaluator) context;
            Object value = cfEvaluator.evaluateWithFlags(childNode, (Cell) targetCell, true, false);
            if (value instanceof CellValue) {
                value = ((CellValue) value).getValueObject();
            }

            // A blank or missing argument leaves its slot null, so the fallback below fills it
            // from the other argument.
            if (value == null || value instanceof BlankValue) {
                continue;
            }

            // An error value in an argument is rethrown with its message, so the cell shows that
            // error.
            if (value instanceof Throwable) {

                throw new FormulaException(((Throwable) value).getMessage());
            }

            // Non-text values go through toNumber, so the link and text use their numeric form.
            if (!(value instanceof String)) {
                value = OperandUtil.toNumber(value);
            }

            if (argNum == 0) {
                linkString = value.toString();
            } else {
                textString = value.toString();
            }
        }
        // A missing link or text falls back to the other one, or to "0" when both are missing
        String hyperlinkString = "0";
        if (textString == null && linkString == null) {
            textString = hyperlinkString;
            linkString = hyperlinkString;
        } else if (textString != null && linkString != null) {
        } else if (textString != null) {
            hyperlinkString = textString;
            linkString = hyperlinkString;
        } else {
            hyperlinkString = linkString;
            textString = linkString;
        }

        Cell cell = (Cell) targetCell;
        // A failure while building or binding the link is reported as a formula error.
        try {
            return CellValue.of(Cell.Type.STRING, bindLink(linkString, textString, cell));
        } catch (IllegalArgumentException ex) {
            throw new FormulaException(ex.getMessage());
        }
    }

    @Override
    public void run(Stack<Object> oprdStack, Locale loc) throws FormulaException {
    }
}
