/*
 * Writes one HTML table into the sheet from a start cell, one sheet row per <tr>, after first
 * writing each <caption> into its own row. The constructor does the whole walk. Styles cascade
 * from table to row to cell through getStyle, rowspan and colspan become merged regions, and a
 * cell that lands on a column covered by an earlier merge is shifted right with
 * getNextUncoveredCellColIndex. rangeEndRow ends as the last written row and rangeEndCol as one
 * past the last written column, and getUpatedRange reports them after construction. Markup with
 * rows but no table element is handled as one table.
 */
package com.zoho.sheet.parse;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellValue;
import com.adventnet.zoho.websheet.model.Link;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.util.CellWriter;

import org.jsoup.Jsoup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONObject;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.nodes.DataNode;
import org.jsoup.parser.Parser;

public class HTMLTableParser {

	public static final Logger LOGGERS = Logger.getLogger(HTMLTableParser.class.getName());
	// largest colspan value allowed by the HTML standard
	private static final int MAX_COLSPAN = 1000;
	String data = null;
	/**
	 * Last row written, inclusive; stays -1 until a row finishes.
	 */
	int rangeEndRow = -1;
	/**
	 * One past the rightmost column written, so a row filling columns 2 to 4 leaves it at 5.
	 */
	int rangeEndCol = -1;
	Sheet2 sheet;
	int rangeStartRow, rangeStartCol;

	public HTMLTableParser(String data, Sheet2 sheet, int rangeStartRow, int rangeStartCol, List<String> chartType,
			java.util.Locale clientLocale, Map<String, List<Integer>> chartConfigParams, int noOfPPs,
			boolean single_Table, boolean isStyleEnable) {
		this.sheet = sheet;
		try {
			this.rangeStartRow = rangeStartRow;
			this.rangeStartCol = rangeStartCol;
			Element doc = Jsoup.parse(data, "", Parser.htmlParser());
			JSONObject tableStyleObject = new JSONObject();
			JSONObject rowStyleObject = new JSONObject();
			ArrayList<Element> rowList = null;

			// Only the first table found supplies the rows. Its non-style attributes, such as
			// bgcolor, start the style cascade for every row.
			if (doc.getElementsByTag("table") != null && doc.getElementsByTag("table").size() > 0) {
				Element Table = doc.getElementsByTag("table").get(0);
				for (Attribute attrib : Table.attributes()) {
					if (!attrib.getKey().toLowerCase().equals("style")) {
						tableStyleObject.put(attrib.getKey().toLowerCase(), attrib.getValue());
					}
				}
				tableStyleObject = getStyle(tableStyleObject.toString(), Table, false);
				// select returns all descendant rows, so rows of any table nested inside are in
				// the list too.
				rowList = Table.select("tr");
			} else if (doc.getElementsByTag("table") != null && doc.getElementsByTag("table").size() == 0 && doc.getElementsByTag("tr") != null
					&& doc.getElementsByTag("tr").size() > 0) {
				rowList = doc.getElementsByTag("tr");
			}

			ArrayList<Element> captionList = null;
			// All captions in the markup, including those of nested tables, are written in
			// document order, one row each, before any table row.
			captionList = (!doc.select("caption").isEmpty()) ? doc.select("caption") : null;
			int rIndex = rangeStartRow;
			if (captionList != null) {
				for (Element caption : captionList) {
					JSONObject captionStyle = getStyle(null, caption, false);
					Cell cell = sheet.getCell(rIndex, rangeStartCol);
					CellWriter.setCellValue(HtmlParserUtils.setStyle(this.sheet, cell, captionStyle),
							caption.text(), clientLocale, null);
					rIndex++;
				}
			}
			boolean nestedTableExists = false;
			if (rowList != null && rowList.size() > 0) {
				int rowPosition = 0;
				// row item
				for (Element crRow : rowList) {
					// Counts this row and all rows after it, and a rowspan is capped to that
					// count. With 5 rows, a rowspan of 4 on the fourth row becomes 2.
					int remainingRows = rowList.size() - rowPosition;
					rowPosition++;
					// The row style starts from a copy of the table style, so row declarations
					// override table ones for this row only.
					rowStyleObject = getStyle(tableStyleObject.toString(), crRow, false);
					ArrayList<Element> colList = null;
					if (crRow.select("table").size() < 1) {
						// Header cells come first and data cells after them, whatever their order
						// in the row: a row of <td>a</td><th>b</th> writes b, then a.
						if (crRow.select("th").size() > 0) {
							colList = (!crRow.select("th").isEmpty()) ? crRow.select("th") : null;
							if (crRow.select("td").size() > 0) {
								for (Element th : crRow.select("td")) {
									colList.add(th);
								}
							}
						} else {
							colList = crRow.select("td");
						}
					}

					// Once a cell holding a table is met, this row and every later row are skipped
					// and rIndex stops advancing.
					if (colList.size() > 0 && !nestedTableExists) {
						int colIndex = rangeStartCol;
						// col item
						int numberOfRowsSpanned = 0;
						for (Element td : colList) {
							if (td.select("table").size() > 0) {
								nestedTableExists = true;
								break;
							}
							int numberOfColsSpanned = 0;
							// Moves past columns taken by a rowspan from an earlier row. If row 0
							// had a rowspan of 2 at column 0, the first cell of row 1 lands at
							// column 1.
							if (sheet.isCoveredByMerge(rIndex, colIndex)) {
								colIndex = getNextUncoveredCellColIndex(sheet, rIndex, colIndex);
							}
							if (!td.attr("rowspan").isEmpty()) {
								// A value that is not a plain integer, e.g. 2px, makes
								// Integer.parseInt throw, which ends the whole table in the catch
								// below.
								numberOfRowsSpanned = parseSpan(td.attr("rowspan"), remainingRows);
							}
							if (!td.attr("colspan").isEmpty()) {
								numberOfColsSpanned = parseSpan(td.attr("colspan"), MAX_COLSPAN);
							}

							JSONObject cellStyle = new JSONObject();

							// The cell style starts from the row style. With subStyle set,
							// getStyle also reads the cell's children, but not the cell's own
							// style attribute.
							cellStyle = getStyle(rowStyleObject.toString(), td, true);
							String linkAt = null;
							// If several anchors have an href, the last one wins.
							for (Element link : td.select("a")) {
								Node anc = (Node) link;
								if (anc.hasAttr("href")) {
									linkAt = anc.attr("href");
								}
							}

							// At most one of these three blocks runs for a cell. A rowspan alone
							// merges down the column, a colspan alone merges across the row, and
							// both together merge a block. A span of 1 still merges the single
							// cell.
							if (numberOfRowsSpanned > 0 && numberOfColsSpanned == 0) {
								CellWriter.mergeCells(sheet, rIndex, colIndex, (numberOfRowsSpanned + rIndex - 1),
										colIndex, 149);
								numberOfRowsSpanned = 0;
							}
							if (numberOfColsSpanned > 0 && numberOfRowsSpanned == 0) {
								CellWriter.mergeCells(sheet, rIndex, colIndex, rIndex,
										(colIndex + numberOfColsSpanned - 1), 149);
							}
							if (numberOfColsSpanned > 0 && numberOfRowsSpanned > 0) {
								CellWriter.mergeCells(sheet, rIndex, colIndex,
										(rIndex + numberOfRowsSpanned - 1),
										(colIndex + numberOfColsSpanned - 1), 149);
								numberOfRowsSpanned = 0;
							}

							// Fetched after merging, so it is the top-left cell of any merged
							// region.
							Cell cellItem = sheet.getCell(rIndex, colIndex);

							if (isStyleEnable) {
								cellItem = HtmlParserUtils.setStyle(this.sheet, cellItem, cellStyle);
								// text-align is mapped to start, end or center, and other values
								// such as justify are not applied. vertical-align is passed
								// through unchanged.
								if (cellStyle.has("text-align")
										&& cellStyle.get("text-align") != null) {
									String hAlign = HtmlParserUtils.getHAlignmentValue(cellStyle.getString("text-align"));
									if (hAlign != null) {
										CellWriter.setHorizontalAlignment(this.sheet, cellItem.getRowIndex(),
												cellItem.getColumnIndex(), cellItem.getRowIndex(),
												cellItem.getColumnIndex(), hAlign, false);
									}
								}
								if (cellStyle.has("vertical-align")
										&& cellStyle.get("vertical-align") != null) {
									String vAlign = cellStyle.getString("vertical-align");
									if (vAlign != null) {
										CellWriter.setVerticalAlignment(this.sheet, cellItem.getRowIndex(),
												cellItem.getColumnIndex(), cellItem.getRowIndex(),
												cellItem.getColumnIndex(), vAlign, false);
									}
								}
							}

							// A cell whose text is empty or only no-break spaces gets an empty
							// value instead.
							if (!HtmlParserUtils.isSpaceOnly(td.text())) {
								// joins the text of the cell's child nodes, skipping svg
								String textData = null;
								// Pieces are joined with one space, e.g. a text node a followed by
								// <b>b</b> gives a b. svg children add nothing.
								for (Node nodeVal : td.childNodes()) {
									if (!nodeVal.nodeName().equals("svg")) {

										if (nodeVal instanceof TextNode) {
											String nodeText = ((TextNode) nodeVal).text();
											if (textData != null) {
												nodeText = textData + " " + nodeText;
											}
											textData = nodeText;
										} else if (nodeVal instanceof Element) {
											String nodeText = ((Element) nodeVal).text();
											if (textData != null) {
												nodeText = textData + " " + nodeText;
											}
											textData = nodeText;
										} else if (nodeVal instanceof DataNode) {
											String nodeText = ((DataNode) nodeVal).getWholeData();
											if (textData != null) {
												nodeText = textData + " " + nodeText;
											}
											textData = nodeText;
										}
									}
								}

								if (textData != null) {
									// Every character outside ASCII becomes a space before the
									// value is written.
									textData = HtmlParserUtils.cleanCellData(textData);
									CellWriter.setCellValue(cellItem, textData, clientLocale, null);
									if (linkAt != null && !linkAt.isEmpty()) {
										// Existing links are cleared so the cell keeps only this
										// anchor, with the cleaned text as its label.
										cellItem.clearLinks();
										cellItem.addLink(new Link(linkAt, textData, 0));
									}
								}
							} else {
								cellItem.setValue(CellValue.parse2("", clientLocale));
							}

							// The column cursor jumps by the colspan so the next cell starts after
							// the merged region.
							if (numberOfColsSpanned > 0) {
								colIndex = colIndex + numberOfColsSpanned;
							} else {
								colIndex++;
							}
							// Tracks the largest cursor seen, which is one past the rightmost
							// column written.
							rangeEndCol = (colIndex > rangeEndCol) ? colIndex : rangeEndCol;
							cellStyle = null;
						}
					}

					// The row is counted even when it had no cells, so an empty <tr> still takes a
					// sheet row.
					if (!nestedTableExists) {
						rangeEndRow = rIndex;
						rIndex = rIndex + 1;
						colList = null;
						rowStyleObject = null;
					}

				}
			}
		} catch (Exception e) {
			// Cells written before the failure remain, and getUpatedRange still reports the extent
			// tracked up to that point.
			LOGGERS.log(Level.WARNING, "Table parse stopped before completion", e);
		}
	}

	/**
	 * Negative spans become 0, which means no merge, and larger values are capped at max, e.g. a
	 * span of 5 with max 3 returns 3.
	 */
	private static int parseSpan(String value, int max) {
		int span = Integer.parseInt(value);
		if (span < 0) {
			return 0;
		}
		return Math.min(span, max);
	}

	/**
	 * Scans right from columnIndex, with one recursive call per covered column. It returns the
	 * first column no merge covers, or columnIndex itself if that column is free.
	 */
	public int getNextUncoveredCellColIndex(Sheet2 sheet, int rowIndex, int columnIndex) {
		if (sheet.isCoveredByMerge(rowIndex, columnIndex)) {
			return getNextUncoveredCellColIndex(sheet, rowIndex, (columnIndex + 1));
		} else {
			return columnIndex;
		}
	}

	/**
	 * Builds a fresh object from the serialised styleStr, so the caller's object is not changed.
	 * It then adds bold for th, copies the element's other attributes and parses its style
	 * declarations. A style with a ';' after its first character is split into trimmed name and
	 * value pairs: color: red; font-size: 12px gives color=red and font-size=12px. A single
	 * declaration without ';' is split once on ':' and left untrimmed. Text after a second ':' in
	 * a declaration is dropped. With subStyle set, the children's attributes and styles are read
	 * instead of the element's own style attribute.
	 */
	public JSONObject getStyle(String styleStr, Element element, boolean subStyle) {

		JSONObject cellStyle = new JSONObject();
		if (styleStr != null && !styleStr.isEmpty()) {
			cellStyle = JSONObject.fromObject(styleStr);
		}
		if ("th".equals(element.tagName())) {
			cellStyle.put("font-weight", "bold");
		}
		cellStyle = HtmlParserUtils.getStyleFromAttribute(cellStyle.toString(), element);

		if (subStyle) {
			for (Element innerSubStyle : element.children()) {
				cellStyle = HtmlParserUtils.getStyleFromAttribute(cellStyle.toString(), innerSubStyle);
				if (innerSubStyle.hasAttr("style")) {
					if (innerSubStyle.attr("style").indexOf(";") > 0) {
						String str[] = innerSubStyle.attr("style").split(";");
						for (int k = 0; k < str.length; k++) {
							String style[] = str[k].split(":");
							if (style.length > 1) {
								cellStyle.put(style[0].trim(), style[1].trim());
							}
						}
					} else if (innerSubStyle.attr("style").split(":").length > 1) {
						cellStyle.put(innerSubStyle.attr("style").split(":")[0], innerSubStyle.attr("style").split(":")[1]);
					}
				}
			}
		} else {
			if (element.hasAttr("style")) {
				if (element.attr("style").indexOf(";") > 0) {
					String str[] = element.attr("style").split(";");
					for (int k = 0; k < str.length; k++) {
						String style[] = str[k].split(":");
						if (style.length > 1) {
							cellStyle.put(style[0].trim(), style[1].trim());
						}
					}
				} else if (element.attr("style").split(":").length > 1) {
					cellStyle.put(element.attr("style").split(":")[0], element.attr("style").split(":")[1]);
				}
			}
		}
		return cellStyle;
	}

	/**
	 * Returns null unless a cell has been written and a row has been completed.
	 */
	public CellRange getUpatedRange() {
		if (rangeEndCol > -1 && rangeEndRow > -1) {
			CellRange range = new CellRange(sheet, rangeStartRow, rangeStartCol, rangeEndRow, rangeEndCol);
			return range;
		}
		return null;
	}
}
