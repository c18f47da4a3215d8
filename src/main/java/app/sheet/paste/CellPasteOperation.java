package app.sheet.paste;

import app.formula.ast.FormulaNode;
import com.adventnet.zoho.websheet.model.Annotation2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellReference2;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.FormulaExpression;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.util.FormulaUtil;
import formula.EvalException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Concrete PasteOperation that copies one cell onto another: the formula (its relative references moved by
 * the distance from source to target), or else the value; the style name, pattern, validation and note. An
 * empty source position clears what it stands for in the target.
 */
public class CellPasteOperation extends PasteOperation {

    private static final Logger LOGGER = Logger.getLogger(CellPasteOperation.class.getName());

    private final CellReference2 source;
    private final Cell target;

    public CellPasteOperation(CellReference2 source, Cell target) {
        if (target == null) {
            throw new IllegalArgumentException("target cell cannot be null");
        }
        this.source = source;
        this.target = target;
    }

    @Override
    public void pasteFormula() {
        Cell from = source.getCell();
        if (from == null || !from.isFormula()) {
            pasteValue();
            return;
        }
        try {
            FormulaNode node = Workbook.getNodeCopyVisitor().copyNode(from.getExpression().getNode());
            FormulaUtil.adjustRelativeRefs(node, target.getRow().getSheet(), target.getColumnIndex() - from.getColumnIndex(),
                    target.getRowIndex() - from.getRowIndex());
            target.setExpression(new FormulaExpression(node), true);
        } catch (EvalException e) {
            LOGGER.log(Level.INFO, "formula not copied, value pasted instead", e);
            pasteValue();
        }
    }

    @Override
    public void pasteValue() {
        Cell from = source.getCell();
        target.setValue(from == null ? CellValue.EMPTY : from.getValue());
    }

    @Override
    public void pasteStyleWithBorder() {
        Cell from = source.getCell();
        target.setStyleName(from == null ? null : from.getStyleName());
    }

    @Override
    public void pasteStyleExceptBorder() {
        pasteStyleWithBorder();
    }

    @Override
    public void pastePattern() {
        Cell from = source.getCell();
        target.setPattern(from == null ? null : ((CellImpl) from).getPattern());
    }

    @Override
    public void pasteValidation() {
        Cell from = source.getCell();
        ((CellImpl) target).setValidationName(from == null ? null : from.getValidationName());
    }

    @Override
    public void pasteComment() {
        Cell from = source.getCell();
        Annotation2 note = from == null ? null : from.getAnnotation();
        target.setAnnotation(note == null ? null : note.clone());
    }
}
