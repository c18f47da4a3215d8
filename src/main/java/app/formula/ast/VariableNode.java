/*
 * Formula tree node for a cell reference. It holds a sheet id or name, column and row values,
 * relative and wrap flags, and an optional SheetRefName with the reference text. State is filled
 * by init, copyFrom, parse or resolve, moved by shift and updateSheet, and read through
 * rawRow/rawColumn and the range-checked rowIndex/columnIndex. resolveSheet and toCellReference
 * then map it onto a sheet cell. The valid and defined flags decide whether accessors throw and
 * which comparison equals uses.
 */
package app.formula.ast;
import evaluation.FormulaException;

import formula.EvalException;
import formula.ExpressionVisitor;
import formula.SheetRefName;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;

import app.sheet.CellReferenceUtils;

public class VariableNode
        extends ExpressionNode {

	/**
	 * Cleared when parse or resolve fails; while false, rawRow, rawColumn, resolveSheet and
	 * getSheetNameFor throw a NAME error.
	 */
	private boolean valid = true;

	private boolean      wrapped = false;
	private boolean      rowRelative = false;
	private boolean      columnRelative = false;


	/**
	 * Null means sheetless, so the caller's sheet is used. parse and resolve store a found sheet's
	 * id here.
	 */
	private String                sheetName = null; 


	/**
	 * Stays -1 until init, parse, resolve, copyFrom or a setter assigns it.
	 */
	private int          column = -1;
	private int          row = -1;
	/**
	 * Set by init, parse and resolve. Together with valid, it picks the branch in equals and
	 * hashCode.
	 */
	private boolean      defined = false;

	/**
	 * Null marks a plain cell reference (see isCellReference). parse and resolve read it without a
	 * null check, so it must be set before either is called.
	 */
	private SheetRefName reference = null;
	

	public VariableNode(int parameterHint) {
		super(parameterHint);
	}

	public boolean isSheetless() { return sheetName == null; }

	public boolean isValid() { return this.valid; }

	/**
	 * Overwrites every coordinate field and marks the node both defined and valid, even after an
	 * earlier failure.
	 */
	public void init (
		String sheetName,
		int column,
		int row,
		boolean columnRelative,
		boolean rowRelative,
		boolean wrapped) {

		this.sheetName = sheetName;
		this.column = column;
		this.row = row;
		this.columnRelative = columnRelative;
		this.rowRelative = rowRelative;
		this.wrapped = wrapped;
		defined = true;
		valid = true;
	}

	public void setSheetName(String sheetName) { this.sheetName = sheetName; }

	/**
	 * Turns the reference text into sheet and coordinates relative to col/row. A named range
	 * instead replaces the reference with the name table's entry and leaves the coordinates alone.
	 */
	public void resolve(
		Workbook book,
		int col, int row,
		boolean     wrapped,
		boolean	wrapped2) throws FormulaException {

		// An empty reference leaves the node unchanged.
		if( reference.isEmpty() ) {
			return; 
		}
		String refStr = reference.getName();
		NamedRange namedRange = book.findNamedRange(refStr);
		if(namedRange != null ) {
			String name = namedRange.getName();
			SheetRefName namedRef = Workbook.getFormulaEngine().getNameTable().lookup(name);
			setReference(namedRef);
			return;
		}

		// A dot separates a sheet prefix from the cell part.
		if(refStr.contains("."))
		{
			String sheetName;

			if(refStr.contains("'"))
			{
				/*('3'.'3')*/
				int lastQuotes = refStr.lastIndexOf("'");
				int firstQuotes = refStr.indexOf("'");
				// Quoted sheet name: the text between the first and last quote, with doubled
				// quotes collapsed, e.g. 'It''s'.A1 gives It's.
				sheetName =refStr.substring(firstQuotes+1,lastQuotes).replaceAll("''", "'");
			}
			else
			{
				// Unquoted: the text before the first dot with $ removed, e.g. $Sheet1.B2 gives
				// Sheet1.
				sheetName = refStr.split("\\.")[0];
				/*Absolute Sheet to normal sheet*/
				sheetName = sheetName.replace("$","");
			}
			Sheet2 sheet = book.getSheetByName(sheetName);
			// An unknown sheet marks the node invalid but returns without throwing, unlike bad
			// coordinates below.
			if (sheet == null )
			{
				this.valid = false;
				return ; 
			}
			this.sheetName = sheet.getSheetId();
			// Only the text after the last dot is parsed for coordinates.
			refStr = refStr.substring(refStr.lastIndexOf(".") + 1);
		}
		// Indices are parsed with wrapped2, while the wrapped flag stored below comes from the
		// other argument.
		int row1 = CellReferenceUtils.rowIndexOfClamped(refStr, wrapped2);
		int col1 = CellReferenceUtils.columnIndexOfClamped(refStr, wrapped2);
		// Out-of-range indices mark the node invalid and throw a REF error.
		if(!CellReferenceUtils.isValidRowIndex(row1)||!CellReferenceUtils.isValidColumnIndex(col1))
		{
			this.valid = false;
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.REF));
		}
		this.columnRelative = CellReferenceUtils.isRelativeRow(refStr);
		this.rowRelative 	= CellReferenceUtils.isRelativeColumn(refStr);
		// Relative values are stored as an offset by subtraction, absolute ones as parsed. For
		// example, with row1 = 5 and col = 2, a relative column stores 3.
		this.column = isColumnRelative()?row1-col:row1;
		this.row 	= isRowRelative()?col1-row:col1;
		this.wrapped = wrapped;
		this.defined = true;
	}

	/**
	 * Reads sheet and bounds through CellReferenceUtils.parseReference. Names of named ranges are
	 * left as they are, and any FormulaException is turned into a REF error after marking the node
	 * invalid.
	 */
	public void parse(
		Workbook book,
		boolean wrapped) throws FormulaException {

		if( reference.isEmpty() ) {
			return; 
		}

		String refStr = reference.getName();
		if( book.findNamedRange(refStr) != null ) {

			return; 
		}

			try {

				CellReferenceUtils.ParsedReference parsedReference = 
							CellReferenceUtils.parseReference(refStr);

				String sheetName = parsedReference.getSheetName();
				CellReferenceUtils.StartBound start        = parsedReference.getStart();
				CellReferenceUtils.EndBound   end          = parsedReference.getEnd();
	
				// if either start or end is null then it is invalid
   			if ((start==null)||(end==null))
					throw new FormulaException();

				if(sheetName != null) {

					Sheet2 sheet = book.getSheetByName(sheetName);
					// An unknown sheet is not an error at this point; its raw name is kept.
					if (sheet == null) {
						// reference to unknown sheet
						this.sheetName = sheetName;						
					}
					else {
         	this.sheetName = sheet.getSheetId();
					}
		  	}

   		this.columnRelative = start.isStartAbsolute();
   		this.column = start.getStartIndex();
   		this.rowRelative = end.isEndAbsolute();
   		this.row = end.getEndIndex();

    	this.wrapped = wrapped;
    	this.defined = true;
			}
			catch(FormulaException formulaException)
			{
				this.valid = false;
				throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.REF));
			}
	}

	public void setRow(int row) { this.row = row; }
	
	/**
	 * Copies all coordinate state but not the reference, so the target keeps its own reference
	 * text.
	 */
	public void copyFrom(VariableNode source) {
		this.valid = source.valid;
		this.sheetName = source.sheetName;
		this.column = source.column;
		this.row = source.row;
		this.columnRelative = source.columnRelative;
		this.rowRelative = source.rowRelative;
		this.wrapped = source.wrapped;
		this.defined = source.defined;
	}

	public void setValid(boolean valid) { this.valid = valid; }

	public void setColumn(int column) { this.column = column; }

	public void setReference(SheetRefName sheetName) {
		this.reference = sheetName;
	}

	/**
	 * Moves an axis only when its kind is selected. For example, with affectRelative true and
	 * affectAbsolute false, a relative column gains columnCount while an absolute row stays put.
	 */
	public void shift (
		int columnCount,
		int rowCount,
		boolean affectAbsolute,
		boolean affectRelative) {

		if ( ( affectRelative && isColumnRelative() ) ||
            ( affectAbsolute && !isColumnRelative() ) ) {

			this.column += columnCount;
		}

		if ( ( affectRelative && isRowRelative() ) ||
            ( affectAbsolute && !isRowRelative() ) ) {

			this.row += rowCount;
		}
	}

	public void updateSheet (
		String oldSheetName,
		String newSheetName,
		int columnCount,
		int rowCount,
		boolean affectAbsolute,
		boolean affectRelative) {

		// A null new name is never applied. A sheet-qualified node takes it when affectAbsolute is
		// set; a sheetless node takes it only when affectRelative is set and the names differ.
		if ( newSheetName != null &&
			( ( affectAbsolute && !isSheetless() ) ||
 			( affectRelative && !newSheetName.equals(oldSheetName) && isSheetless() ) ) ) {

		this.sheetName = newSheetName;
		}

		// The shift runs whether or not the sheet changed.
		shift(columnCount,rowCount,affectAbsolute,affectRelative);
		
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof VariableNode)) {
			return false;
		}
		if(!super.equals(o)) {
			return false;
		}

		VariableNode c = (VariableNode)o;

		// Defined and valid nodes compare coordinates. When this node is wrapped, both sides'
		// values are normalised, e.g. column -1 becomes (-1+65536)%65536 = 65535.
		if (this.isDefined() && this.isValid())
		{
			int c1 = column;
			int r1 = row;
			int c2 = c.column;
			int r2 = c.row;
			if (wrapped)
			{
				c1 = (c1+65536)%65536;
			}
			if (wrapped)
			{
				r1 = (r1+256)%256;
			}
			if (wrapped)
			{
				c2 = (c2+65536)%65536;
			}
			if (wrapped)
			{
				r2 = (r2+256)%256; 
			}

			return (this.sheetName == null ?c.sheetName==null:this.sheetName.equals(c.sheetName)) &&
						(c1 == c2)&&
								(r1 == r2)&&
					 (columnRelative==c.columnRelative)&&
							 (rowRelative==c.rowRelative)&&
									 (wrapped==c.wrapped);
		}
		else if (this.isDefined() == c.isDefined() && this.isValid() == c.isValid())
		{
			String s1 = this.getReferenceName();
			String s2 = c.getReferenceName();
			return s1==null?s2==null:s1.equals(s2);
		}
		
		return false;
	}

	
	@Override
	public Object accept(ExpressionVisitor visitor, Object obj) throws EvalException 
	{ 
		return visitor.visitVariable(this, obj); 
	}

	@Override
	public int hashCode() {
		// Mirrors the two branches of equals, including the wrap normalisation. The name branch
		// adds 7, so a null name hashes to 7.
		if (this.isDefined() && this.isValid())
		{
			int c1 = column;
			int r1 = row;
			if (wrapped)
			{
				c1 = (c1+65536)%65536;
			}
			if (wrapped)
			{
				r1 = (r1+256)%256;
			}
			return (((((super.hashCode()*13 + (sheetName==null?0:
			sheetName.hashCode()))*13 +
			c1)*13+ 
			r1)*13 +
			Boolean.valueOf(columnRelative).hashCode())*13+
				Boolean.valueOf(rowRelative).hashCode())*13+
				Boolean.valueOf(wrapped).hashCode();
		}
		else
		{
			String s1 = this.getReferenceName();
			return ( s1 != null?s1.hashCode():0)+7;
		}
	}

	public String  getSheetName()    { return this.sheetName; }

	public int getRow() { return this.row; }

	public String getReferenceName() { return reference==null? null: reference.getName(); }

	/**
	 * Looks up a named range by the reference text; with a null reference the name passed is null.
	 */
	public NamedRange getSheet(Workbook book) { return book.findNamedRange(getReferenceName()); }

	public int getColumn() { return column; }
	
	public SheetRefName getReference() { return reference; }

	public CellReference toCellReference (
		Sheet2 sheet,
		int columBiasess,
		int rowBias
		) throws FormulaException {

        // The column index is computed from columBiasess and the row index from rowBias.
        // resolveSheet runs first, so invalid or missing sheets throw before any index is
        // computed.
        return new CellReference(resolveSheet(sheet).getCell(columnIndex(columBiasess),
                rowIndex(rowBias)),isRowRelative(),isColumnRelative());
	}


	public int rowIndex(int columnBias)
			throws FormulaException {

		// Checks the raw result with CellReferenceUtils.isValidColumnIndex and throws REF when it
		// fails.
		int res = rawRow(columnBias);
		if (!CellReferenceUtils.isValidColumnIndex(res)) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.REF));
		}

		return res;
	}


	public int rawRow(int columnBias)
			throws FormulaException {

		if (!isValid()) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
		}
		int res = row;
		// Only a relative row takes the bias. When wrapped, it is folded, e.g. row 250 with bias
		// 10 gives (260+256)%256 = 4.
		if (rowRelative) {
			res += columnBias;
			if (this.wrapped) {
				res +=256;
				res %=256;
			}
		}
		return res;
	}

	public int columnIndex(int rowBias)
			throws FormulaException {

		int res = rawColumn(rowBias);
		if (!CellReferenceUtils.isValidRowIndex(res)) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.REF));
		}

		return res;
	}

	public int rawColumn(int rowBias)
			throws FormulaException {

		if (!isValid()) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
		}
		int res = column;
		// Only a relative column takes the bias. When wrapped, it is folded modulo 65536, e.g.
		// column 0 with bias -1 gives 65535.
		if (columnRelative) {
			res += rowBias;
			if (this.wrapped) {
				res = (res+65536)%65536;
			}
		}
		return res;
	}

	@Override
	public String toString() {
		String res ="Variable: \""+getReferenceName()+"\"";
		// Shows the reference text, the stored sheet id or name, and a partial reference built
		// from the coordinate fields.
		res+= "  :  "+this.sheetName+" : "+CellReferenceUtils.formatPartialRef(column, row, columnRelative, rowRelative);
		return res;
	}


	/**
	 * A sheetless node uses the given sheet. Otherwise the stored sheet id (or the name parse keeps
	 * for a sheet it did not find) is looked up in that sheet's workbook, and REF is thrown if it
	 * is absent.
	 */
	public Sheet2 resolveSheet(Sheet2 sheet)
			throws FormulaException
	{

		if (!isValid()) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
		}
		if (!isSheetless())
		{
			// The stored sheet name is matched through getSheetByAssociatedName on the given
			// sheet's workbook.
			sheet = sheet.getWorkbook().getSheetByAssociatedName(this.sheetName);
			if (sheet==null)
				throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.REF));
		}
		return sheet;
	}

	/**
	 * Same lookup as resolveSheet, but returns the resolved sheet's name.
	 */
	public String getSheetNameFor(Sheet2 sheet)
			throws FormulaException
	{
		if (!isValid()) {
			throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
		}

		if (!isSheetless())
		{
			sheet = sheet.getWorkbook().getSheetByAssociatedName(this.sheetName);
			if (sheet==null)
				throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.REF));
		}
		return sheet.getName();
	}

	public boolean isDefined() { return defined; }

	public boolean isWrapped() { return wrapped; }

	public boolean isRowRelative() { return rowRelative; }

	public boolean isColumnRelative() { return columnRelative; }

	/** True for a cell or range reference, false for a reference to a name. */
	public boolean isCellReference() { return reference == null; }

	public boolean isRowAbsolute() { return !rowRelative; }

	public boolean isColumnAbsolute() { return !columnRelative; }

	/** True when the reference names its sheet. */
	public boolean isSheetAbsolute() { return sheetName != null; }

}
