package formula;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Cell;
import evaluation.EvalContext;
import evaluation.FormulaException;
import org.apache.commons.math.complex.Complex;
import sheet.functions.ArgValues;
import sheet.functions.ValueConverter;

/** COMPLEX(real, imaginary, [suffix]): the complex number as text, with suffix "i" (default) or "j". */
public class ComplexNumberFunction extends BaseFunction implements Evaluable {

    public ComplexNumberFunction() {
        this.argCount = -1;
    }

    @Override
    public boolean acceptsArgCount(int count) {
        return count == 2 || count == 3;
    }

    @Override
    public Object evaluate(FormulaNode node, Object source, EvalContext context) throws FormulaException {
        if (!acceptsArgCount(node.getChildCount())) {
            throw ArgValues.error(Cell.Error.NAME);
        }
        Cell cell = (Cell) source;
        double real = ArgValues.number(node.getChild(0), cell, context);
        double imaginary = ArgValues.number(node.getChild(1), cell, context);
        String suffix = node.getChildCount() == 3 ? ArgValues.text(node.getChild(2), cell, context) : null;
        if (suffix == null || suffix.isEmpty()) {
            suffix = "i";
        }
        if (!"i".equals(suffix) && !"j".equals(suffix)) {
            throw ArgValues.error(Cell.Error.VALUE);
        }
        return ValueConverter.toComplexString(new Complex(real, imaginary), suffix);
    }
}
