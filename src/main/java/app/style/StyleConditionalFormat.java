/*
 * Conditional style rule that evaluates a formula for cells of a sheet and, when the result is a
 * non-zero Boolean, Date or Number, records a reference to its cell style in a map keyed by cell
 * position. The style is either a CellStyle2 or a NumberStyle, resolved by name from the workbook
 * or passed in and registered with it; only a CellStyle2 can ever be returned by getValue.
 * evaluate drives getValue and setValue over the range and fills the caller's map, creating
 * entries as needed. equals and hashCode both treat a null style as CellStyle2.DEFAULT_STYLE, and
 * withWorkbook rebinds a copy to the same-named cell style in another workbook.
 */
package app.style;
import com.adventnet.zoho.websheet.model.CellReference2;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellImpl;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Column;
import com.adventnet.zoho.websheet.model.ConditionalFormatBase;
import com.adventnet.zoho.websheet.model.ConditionalFormatEntry;
import com.adventnet.zoho.websheet.model.ConditionalStyleObject;
import com.adventnet.zoho.websheet.model.ConditionalStyleRule;
import com.adventnet.zoho.websheet.model.Row;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.style.NumberStyle;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;

import app.formula.ast.FormulaNode;
import sheet.functions.ValueConverter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class StyleConditionalFormat extends ConditionalFormatBase implements ConditionalStyleRule
{
    private Object style;
    protected StyleConditionalFormat(Workbook wb, String range, String criteria, String applyCellname, boolean isNumberStyle) 
    {
        super(wb, range, criteria);
        // A number-style lookup that finds nothing falls back to a cell style of the same name;
        // when isNumberStyle is false the second lookup repeats the first.
        Object cellStyle = (isNumberStyle) ? wb.getNumberStyle(applyCellname) : wb.getCellStyle(applyCellname);
        if (cellStyle == null) {
            cellStyle = wb.getCellStyle(applyCellname);
        }
        style = cellStyle;
        // With no style found, a NumberStyle request fails with IllegalArgumentException, while a
        // cell-style request gets a new CellStyle2 registered with the workbook, so the rule never
        // keeps a null style from this constructor.
        if (style == null) {
            if (isNumberStyle) {
                throw new IllegalArgumentException("Cannot find NumberStyle for : "+range+" : "+applyCellname);
            }
            LOGGER.log(Level.INFO, "Unable to create MapStyle for {0} : {1}", new Object[]{range, applyCellname});
            style = new CellStyle2();
            wb.addCellStyle((CellStyle2) style);
        }
    }
    
    public StyleConditionalFormat(ConditionalFormatOperator.ConditionType type, int ns, String name, Object style, 
            Sheet2 sheet, int row, int column)
    {
        super(sheet, row, column, type, ns, name);
        // The style is registered with the sheet's workbook before it is stored; anything other
        // than a CellStyle2 or NumberStyle, null included, is rejected.
        if (style instanceof CellStyle2) {
            sheet.getWorkbook().addCellStyle((CellStyle2) style);
        }
        else if (style instanceof NumberStyle) {
            sheet.getWorkbook().addNumberStyle((NumberStyle) style);
        }
        else {
            throw new IllegalArgumentException("Apply Cell should be either CellStyle or Numberstyle and not null...");
        }
        this.style = style;
    }
    
    @Override
    public StyleConditionalFormat clone()
    {
        return (StyleConditionalFormat) super.clone();
    }
    
    public Object getStyle() 
    {
        return style;
    }
    
    /**
     * Returns true for a NumberStyle and false for a CellStyle2 or null; equals compares two rules
     * only when both give the same answer here.
     */
    public boolean isCellStyle() 
    {
        return style instanceof NumberStyle;
    }

    @Override
    public boolean evaluate(Sheet2 sheet, CellReference2 range, ConditionalStyleObject obj, long representingFormatRangeScnId, int ruleIndex, Map<ConditionalStyleResponse.CellPosition, ConditionalStyleResponse.CellFormatData> map, boolean unionOfProjections) 
    {
        // The rule evaluated is the one held by obj, cast to this class, not necessarily this
        // object; its condition type chooses which of the two walks below is used.
        ConditionalFormatBase csf = (ConditionalFormatBase) obj.getConditionalStyle();
        StyleConditionalFormat scf = (StyleConditionalFormat) csf;
        boolean isFormula = scf.getConditionType() == ConditionalFormatOperator.ConditionType.FORMULA;
        // For a FORMULA rule every position of the block is evaluated on its own: i runs from
        // range.getColumn() for range.getIndex() steps and j from range.getRow() for
        // range.getCount() steps. Otherwise only the start position is evaluated, and its result
        // is copied across the block further down.
        int rows = 1,cols = 1;
        int startColumn = range.getColumn(), startRow = range.getRow();
        if (isFormula) {
            rows = range.getIndex();
            cols = range.getCount();
        }
        for (int i = startColumn; i < startColumn + rows; i++) {
            for (int j = startRow; j < startRow + cols; j++) {
                Cell cell = new CellImpl(new Row(sheet, i), new Column(sheet, j));
                ConditionalStyleResponse.CellPosition cp = new ConditionalStyleResponse.CellPosition(i, j);
                ConditionalStyleResponse.CellFormatData csfd = map.get(cp);
                // getValue yields a CellStyle2 or null, so the cast holds; the style is wrapped in
                // a CellStyleRef before being stored.
                Object value = getValue(cell, obj);
                if(value != null){
                    value = new CellStyleRef((CellStyle2) value, false);
                }
                // An entry is made when the style applies or when unionOfProjections asks for
                // every position. Only a new entry gets the sheet's current style record (in union
                // mode) and the cell's raw text as its style name; an existing entry keeps what it
                // had.
                if(unionOfProjections || (value != null) ){
                    if (csfd == null) {
                        csfd = new ConditionalStyleResponse.CellFormatData();
                        if(unionOfProjections){
                            csfd.setStyleRecord(sheet.getCellStyleAt(i, j));
                        }
                        map.put(cp, csfd);
                        Cell cell_ = sheet.resolveCellSlot(i, j).getCell();
                        if(cell_ != null)
                        {
                            csfd.setStyleName(cell_.getRawText());
                        }
                    }
                    if (value != null) {
                        setValue(csfd, value);
                    }
                    // Spreads the single result over the getIndex() by getCount() block starting
                    // at (i, j), skipping (i, j) itself. With getIndex() 2 and getCount() 3 that
                    // is 5 more positions, each new entry taking the start entry's style name.
                    if(!isFormula){
                        String styleName = csfd.getStyleName();
                        for (int x = i; x < range.getIndex() + i; x++) {
                            for (int y = j; y < range.getCount() + j; y++) {
                                if (x == i && y == j) {
                                    continue;
                                }
                                ConditionalStyleResponse.CellPosition cp1 = new ConditionalStyleResponse.CellPosition(x, y);
                                ConditionalStyleResponse.CellFormatData csfd1 = map.get(cp1);
                                if(csfd1 == null){
                                    csfd1 = new ConditionalStyleResponse.CellFormatData();
                                    if(unionOfProjections){
                                        csfd1.setStyleRecord(sheet.getCellStyleAt(x, y));
                                    }
                                    map.put(cp1, csfd1);
                                    if(styleName != null){
                                        csfd1.setStyleName(styleName);
                                    }
                                }
                                if(value != null){
                                    setValue(csfd1, value);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns false in every case; the outcome is reported only through the map.
        return false;
    }
    
    @Override
    public boolean isEnabled() 
    {
        return isActive();
    }
    
    @Override
    public List<ConditionalFormatEntry> getEntries() 
    {
        // Exposes the rule as a single FORMULA entry built from its expression.
        ConditionalFormatEntry cfe = new ConditionalFormatEntry(ConditionalFormatEntry.Entry_Type.FORMULA, getExpression());
        return Arrays.asList(cfe);
    }

    @Override
    public boolean isEmpty() 
    {
        return false;
    }
    
    @Override
    public void setValue(ConditionalStyleResponse.CellFormatData csfd, Object value) 
    {
        // Expects the CellStyleRef built by evaluate; any other value type fails the cast.
        csfd.addEntry((CellStyleRef) value);
    }
    
    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if (obj == null || !(obj instanceof StyleConditionalFormat)) {
            return false;
        }
        StyleConditionalFormat scf = (StyleConditionalFormat) obj;
        boolean isCellStyle = this.isCellStyle();
        boolean isCellStyle1 = scf.isCellStyle();
        boolean cond = isCellStyle == isCellStyle1;
        if (!cond) {
            return false;
        }
        if (super.equals(scf) ) {
            // The same style object, or two nulls, makes the rules equal at once. For
            // non-NumberStyle rules a missing style is compared as CellStyle2.DEFAULT_STYLE, so a
            // rule with no style equals one whose style equals the default; NumberStyle rules use
            // a null-safe equals.
            Object style1 = getStyle(), style2 = scf.getStyle();
            if (style1 == style2) {
                return true;
            }
            if (!isCellStyle()) {
                if (style1 == null) {
                    style1 = CellStyle2.DEFAULT_STYLE;
                }
                if (style2 == null) {
                    style2 = CellStyle2.DEFAULT_STYLE;
                }
                cond = ((CellStyle2) style1).equals(style2);
                return cond;
            }
            boolean isEqual = (style1 == null) ? style2 == null : style1.equals(style2);
            return isEqual ? true : false;
        }

        return false;
    }
    
    @Override
    public Object getValue(Cell cell, ConditionalStyleObject obj) 
    {
        Object result = null;
        try {
            FormulaNode formula = getExpression().getNode();
            // Only a Boolean, Date or Number result can trigger the style. For example TRUE, 5 or
            // a date gives the style, while FALSE, 0, text or an error gives null. A NumberStyle
            // gives null too, as the result is taken as a cell style.
            result = ((CellFormulaEvaluator)Workbook.getEvalEngine().getEvaluator()).evaluateWithFlags(formula, cell, false, false);
            // A CellValue is unwrapped so that the type check below sees the raw result.
            if (result instanceof CellValue) {
                result = ((CellValue) result).getValueObject();
            }
            if (!(result instanceof Boolean || result instanceof Date || result instanceof Number)) {
                return null;
            }

            // ValueConverter turns the Boolean, Date or Number into a number, and any non-zero
            // value applies the style; a FormulaException is swallowed below and also gives null.
            double d = ValueConverter.toNumber(result).doubleValue();
            if (d != 0 && getStyle() instanceof CellStyle2) {
                return (CellStyle2) getStyle();
            }
        } catch (FormulaException ex) {
            // Ignore the exception 
        }
        return null;
    }

    @Override
    public ConditionalStyleRule withWorkbook(Workbook workbook) 
    {
        // The copy from super.duplicate is rebound to the cell style of the same name in the
        // target workbook, which is null when that workbook has no such style; a NumberStyle
        // reference is carried over unchanged.
        StyleConditionalFormat scf = (StyleConditionalFormat) super.duplicate();
        if (style instanceof CellStyle2) {
            CellStyle2 cs = (CellStyle2) style;
            String name = cs.getStyleName();
            scf.style = workbook.getCellStyle(name);
        }
        return scf;
    }
    
    @Override
    public boolean isApplicable(ConditionalStyleResponse.CellFormatData cfd) 
    {
        return false;
    }
    
    @Override
    public int hashCode()
    {
        // Offsets the base hash by 111 and mixes in the style's hash with factor 37, taking null
        // as CellStyle2.DEFAULT_STYLE just as equals does, so rules equal through that mapping
        // hash alike.
        int hash = 111+super.hashCode();
        Object st = style == null ? CellStyle2.DEFAULT_STYLE : style;
        hash = 37 * hash + st.hashCode();
        return hash;
    }
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        String name = null;
        // Prints the style name, then " = ", then the base class text; any style that is not a
        // CellStyle2 is read as a NumberStyle.
        if (style instanceof CellStyle2) {
            name = ((CellStyle2)style).getStyleName();
        }
        else {
            name = ((NumberStyle)style).getStyleName();
        }
        return sb.append(name).append(" = ").append(super.toString()).toString();
    }
}
