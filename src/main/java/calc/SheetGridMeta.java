package calc;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Workbook;
import engine.FormulaParseException;

/** Formula nodes for the query engine: a value as a constant node, and formula text parsed by the calling thread's formula engine. */
public class SheetGridMeta {

    /** A constant node holding the value (a cell value's object). */
    public FormulaNode toNode(Object value) {
        if (value instanceof CellValue) {
            value = ((CellValue) value).getValueObject();
        }
        return Workbook.getFormulaEngine().getNodeFactory().createValueNode(value);
    }

    public FormulaNode parse(String formula) throws FormulaParseException {
        return Workbook.getFormulaEngine().parse(formula);
    }
}
