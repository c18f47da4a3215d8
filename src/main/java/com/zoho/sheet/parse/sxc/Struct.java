/*
 * Plain mutable holders for parsed sheets, rows, columns, cells with links, styles, fonts and
 * named ranges. All of them are inner classes of one shared Struct instance, factory, so they are
 * reached through it. The package-private reset methods clear a holder for reuse, and Row, Style
 * and Sheet reset the holders they own in place.
 */
package com.zoho.sheet.parse.sxc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Struct {
	/**
	 * This is the only Struct. Non-static inner classes need an enclosing instance, so every
	 * holder is made through it, either by the get methods or by factory.new.
	 */
	final public static Struct factory = new Struct();

	private Struct() {
	}

	public Font getFont() {
		return new Font();
	}

	public NamedRange getNamedRange() {
		return new NamedRange();
	}

	public Sheet getSheet() {
		return new Sheet();
	}

	public Style getStyle() {
		return new Style();
	}

	public class Row {
		public String styleName;
		public String cellStyleName;
		public int rep;
		/**
		 * Created once per Row and cleared by reset rather than replaced.
		 */
		public Cell cell = new Cell();
		public VirtualCell vCell = new VirtualCell();

		void reset() {
			this.styleName = null;
			this.cellStyleName = null;
			this.rep = 0;
			this.cell.reset();
			this.vCell.reset();
		}
	}

	public class Style {
		public String name;
		public String family;

		public TableStyle tableStyle;
		public ColumnStyle colStyle;
		public RowStyle rowStyle;
		public Struct.CellStyle cellStyle;

		public Style() {
			this.tableStyle = new TableStyle();
			this.colStyle = new ColumnStyle();
			this.rowStyle = new RowStyle();
			this.cellStyle = new Struct.CellStyle();
		}

		void reset() {
			this.name = null;
			this.family = null;
			this.tableStyle.reset();
			this.colStyle.reset();
			this.rowStyle.reset();
			this.cellStyle.reset();
		}
	}

	public class TableStyle {
		public String display;
		boolean isSet;

		/**
		 * Only isSet is cleared; display keeps its last value until it is overwritten.
		 */
		void reset() {
			this.isSet = false;
		}
	}

	public class ColumnStyle {
		public String width;
		boolean isSet;

		void reset() {
			this.isSet = false;
		}
	}

	public class RowStyle {
		public String height;
		boolean isSet;

		void reset() {
			this.isSet = false;
		}
	}

	public class CellStyle {
		public String fontName;
		public String fontSize;
		public String fontWeight;
		public String fontStyle;
		public String fontColor;
		public String hAlign;
		public String vAlign;
		public String wrap;
		public String bgColor;
		public String border;
		public String borderTop;
		public String borderRight;
		public String borderLeft;
		public String borderBottom;
		boolean isSet;
		public String textUnderline;

		/**
		 * Only isSet is cleared; the style strings keep their last values.
		 */
		void reset() {
			this.isSet = false;
		}
	}

	public class NamedRange {
		public String name;
		public String cellRangeAddr;

		void reset() {
			this.name = null;
			this.cellRangeAddr = null;
		}
	}

	public class Font {
		public String styleName;
		public String fontFamily;

		void reset() {
			this.styleName = null;
			this.fontFamily = null;
		}
	}

	public class Cell {
		public String styleName;
		public String valueType;
		public int rep;
		public int rowSpan;
		public int colSpan;
		public String formula;
		public String value;
		public String text;
		public String comment;
		/**
		 * Created on the first addLink. getLinks returns an immutable empty list while this is
		 * null, so callers never get null.
		 */
		private List<Struct.Link> links = null;
		public String numberFormat;

		public void addLink(String url, String label) {
			if (links == null) {
				this.links = new ArrayList<Struct.Link>();
			}
			links.add(new Struct.Link(url, label));
		}

		public List<Struct.Link> getLinks() {
			return links == null ? Collections.emptyList() : links;
		}

		void reset() {
			this.styleName = null;
			this.valueType = null;
			this.rep = 0;
			this.rowSpan = 0;
			this.colSpan = 0;
			this.formula = null;
			this.value = null;
			this.text = null;
			this.comment = null;
			this.links = null;
			this.numberFormat = null;
		}
	}

	public class Link {
		public final String url;
		public final String label;

		/**
		 * Private, so in the shown code a Link is made only by Cell.addLink.
		 */
		private Link(String url, String label) {
			this.url = url;
			this.label = label;
		}

		public String toString() {
			return "URL : " + this.url + " ; Label : " + this.label;
		}
	}

	public class VirtualCell {
		public int rep;

		void reset() {
			this.rep = 0;
		}
	}

	public class Column {
		public String styleName;

		public String cellStyleName;

		public int rep;

		void reset() {
			this.styleName = null;
			this.cellStyleName = null;
			this.rep = 0;
		}
	}

	public class Sheet {
		public String sheetName;
		public int index;
		public List changedRows = new ArrayList();
		public Struct.Column column = new Column();
		public Struct.Row row = new Row();

		void reset() {
			this.sheetName = null;
			this.index = 0;
			this.column.reset();
			this.row.reset();
		}
	}
}
