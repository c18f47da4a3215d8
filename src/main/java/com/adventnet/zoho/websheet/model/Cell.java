/*
 * Defines the contract for one spreadsheet cell: its content and value, its style, its position in
 * a row and column, spans and repeats, links and draw controls, and a formula expression with the
 * dependencies that come from it. The nested Type enum classifies values, and Error gives each
 * error kind a display string together with a ready-made value and throwable. Implementations
 * supply every method except isFormula, which is derived from getExpression.
 */
package com.adventnet.zoho.websheet.model;

import com.adventnet.zoho.websheet.model.style.Pattern;
import com.google.common.collect.ImmutableList;

import app.style.CellStyle2;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public interface Cell extends Cloneable {

    /**
     * Value categories; the two helper methods below group them, and UNDEFINED, STRING, BOOLEAN
     * and ERROR belong to neither group.
     */
    enum Type {
         FLOAT, SCIENTIFIC, FRACTION, PERCENTAGE, CURRENCY, DATE, TIME, DATETIME, STRING, BOOLEAN, ERROR, UNDEFINED;
    
        /**
         * Only DATE, TIME and DATETIME count, so a date cell is not reported as a number type.
         */
        public boolean isDateType(){
            if(this==DATE || this==TIME || this==DATETIME)return true;
            
            return false;
        }
        
        /**
         * True for exactly five constants, FLOAT, PERCENTAGE, CURRENCY, FRACTION and SCIENTIFIC;
         * equals on enum constants behaves like the identity checks in isDateType.
         */
        public boolean isNumberType(){
            if(this.equals(FLOAT)  
                || this.equals(PERCENTAGE) 
                || this.equals(CURRENCY) 
                || this.equals(FRACTION) || this.equals(SCIENTIFIC)){
                return true;
            }
            return false;
        }
    }

    /**
     * Each constant builds its CellValue and Throwable once, when the enum is initialized, so
     * every caller of the getters shares the same instances instead of allocating new ones.
     */
    public enum Error {
        CIRCULARREF("#CIRCULARREF!"),DIV("#DIV/0!"), NA("#N/A!"), NAME("#NAME!"), NULL("#NULL!"), NUM("#NUM!"), REF("#REF!"), VALUE("#VALUE!"),TIMEOUT("#TIMEOUT"),
        FN_NOT_SUPPORTED("#FN_NOT_SUPPORTED!"),EVAL("#EVAL!"),UNKNOWN_ERROR("#UNKNOWN_ERROR!");
        private final String errorString;
        private final CellValue valueObject;
        private final Throwable throwableObject;
        private Error(String errorString) {
            this.errorString = errorString;
            // Passes the constant itself, so the value object records both the ERROR type and
            // which error it is.
            valueObject = new CellValue(Type.ERROR, this);
            this.throwableObject = new Throwable(errorString);
        }

        public String getErrorString() {
            return errorString;
        }

        public Throwable getThrowableObject() {
            return throwableObject;
        }
        
        public CellValue getValueObject(){
            return valueObject;
        }

        /**
         * Returns the display string, so DIV prints as #DIV/0! rather than DIV, and Enum.valueOf
         * on that text would not find the constant.
         */
        @Override
        public String toString() {
            return this.getErrorString();
        }
        
    }
    
    public String getStyleName();
    
    public void setColsRepeated(int colsRepeated);

    public int getColsRepeated();

    public int getColSpan();

    public String getValidationName();

    public Cell cloneForRow(Row row);

    /** Whether the cell holds a formula (has an expression). */
    default boolean isFormula() {
        // Looks only at the parsed expression, so a cell whose formula text is set but has no
        // expression reports false.
        return getExpression() != null;
    }
    
    public void setStyleName(String styleName);

    public String getContent();

    public Type getContentType();

    public Type getType();

    public String getText();

    public Locale getLocale();

    public String getRawText();

    public String getFormula();

    public int getSheetIndex();

    /**
     * CellReference adds one to this when printing, treating it as zero-based.
     */
    public int getRowIndex();

    public Boolean isHidden();

    public void setHiddenFlag(boolean bln);

    public int getColumnIndex();

    public void setContentFromString(String value, boolean profile);

    public boolean isWrapText();

    public void setWrapText(boolean status);

    public void setFormulaText(String formulaString);

    public List<Link> getLinks();

    public void addLink(Link link);

    public void addDrawControl(DrawControl drawControl);

    public CellStyle2 getCellStyle();

    public void clearLinks();

    public Annotation2 getAnnotation();

    public void setAnnotation(Annotation2 annotation);

    public void clearValue();

    public String getFormatString();

    public Object getRawValue();

    public String getDisplayString();

    public String getDisplayValue();

    public void setLocked(boolean locked);

    public Cell setRow(Row row);

    public Row getRow();

    public Column getColumn();
    
    public void setColumn(Column col); 

    public void setSpan(int rowSpanCount, int colSpanCount);

    public ImmutableList<Dependency> getDependencyList();
    
    public Collection<Cell> getDependents();

    public void setDependencies(Collection<Dependency> dependencyList);

    public void setExpression(SheetNodeHolder snh, boolean reEval);

    public SheetNodeHolder getExpression();
    
    public Cell clone();

    public CellValue getValue();

    public void setValue(CellValue value);

    public boolean isEmpty();

    public int getColumnSpan();

    public int getOptimalWidth();

    public void setRowReference(Row row);

    public List<DrawControl> getDrawControls();

    public void setPattern(Pattern pattern);

    public int getIndentLevel();

    public int getRowSpan();

    public int getStyleIndex();

    public void unmerge();

    public void refresh();
}
