/*
 * Turns one sheet's autoFilter XML into a SheetAutoFilter as the pull reader reports start and end
 * tags. The autoFilter start tag builds the SheetAutoFilter from its ref. Each filterColumn then
 * sets the column that later conditions use. The condition tags add either to rootFilter, which
 * joins with AND, or to a single orFilter shared by every column. The autoFilter end tag nests the
 * OR group under the AND root and hands the tree to the sheet filter, so the autoFilter start must
 * come first, since filterColumn and the commit use sheetFilter.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import app.style.CellStyle2;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Filter;
import com.adventnet.zoho.websheet.model.FilterCondition;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SheetAutoFilter;
import com.adventnet.zoho.websheet.model.Workbook;

import java.util.List;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

class AutoFilterParser extends HandlerBase implements XmlCallbacks {

  private final Sheet2 sheet;
  private SheetAutoFilter sheetFilter;
  /**
   * Column index from the last filterColumn; it is 0 if none has been seen or colId is absent, and
   * every condition is built with it.
   */
  private int columnId;
  private final Filter rootFilter = new Filter(Filter.Type.AND);
  private Filter orFilter = null;
  /**
   * True outside a customFilters element; inside one it follows that element's and attribute and
   * decides where customFilter conditions go.
   */
  private boolean andMode = true;

  AutoFilterParser(XmlPullReader pullreader, Sheet2 sheet, final List<XLSXException> exceptions) {
    super(pullreader, exceptions);
    this.sheet = sheet;
  }

  @Override
  public void begin() {
    // do nothing
  }

  @Override
  public void finish() throws XLSXException {
    // do nothing
  }

  @Override
  public void handleElement(String tag) throws XLSXException {
    // Only start and end tags act; other event types and tag names not listed here fall through
    // with no effect.
    switch (reader.getEventType()) {
      case XmlPullParser.START_TAG:
        switch (tag) {
          case "autoFilter":
            parseAutoFilterRef();
            break;
          case "filterColumn":
            parseFilterColumn();
            break;
          case "customFilter":
            parseCustomFilter();
            break;
          case "colorFilter":
            parseColorFilter();
            break;
          case "filter":
            parseFilterEquals();
            break;
          case "top10":
            parseTopTen();
            break;
          case "customFilters":
            parseAndMode();
            break;
        }
        break;
      case XmlPullParser.END_TAG:
        switch (tag) {
          case "autoFilter":
            commitFilter();
            break;
          case "customFilters":
            resetAndMode();
            break;

        }
        break;
    }

  }

  private Filter ensureOrFilter() {
    if (orFilter == null) {
      orFilter = new Filter(Filter.Type.OR);
    }
    return orFilter;
  }

  /**
   * Builds NONE, then rootFilter, then orFilter; the OR group is attached only when some condition
   * created it, so a filter with only AND conditions gets no empty OR child.
   */
  private void commitFilter() {
    Filter fake = new Filter(Filter.Type.NONE);
    fake.setNested(rootFilter);

    if (orFilter != null) {
      rootFilter.setNested(orFilter);
    }
    sheetFilter.setFilter(fake);

  }

  private void parseAutoFilterRef() throws XLSXException {
    String ref = reader.getAttribute("ref");
    try{
      // The four numbers go to getCell in pairs, the first pair for the start cell and the second
      // for the end cell. On a bad ref the exception is tagged with the FILTER feature and sheet
      // name, logged as severe and rethrown, without being added to the exceptions list here.
      int[] range = XlsxUtils.parseRef(ref);

      Cell begin = sheet.getCell(range[0], range[1]);
      Cell end = sheet.getCell(range[2], range[3]);

      sheetFilter = new SheetAutoFilter(sheet, begin, end, true, true);
    }
    catch(XLSXException exception){
      exception.setFeature(XLSXException.FEATURE.FILTER);
      exception.setReported(true);
      exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheet.getName()));
      exception.log(logger, Level.SEVERE);
      throw exception;
    }

  }

  private void parseColorFilter() {
    String color = reader.getAttribute("cellColor");
    String dxfId = reader.getAttribute("dxfId");
    // The dxfId names a workbook cell style with the CEDXF prefix, so dxfId 3 looks up CEDXF
    // followed by 3; that style's background color is used in both branches below.
    String str = SheetTags.CEDXF + dxfId;
    Workbook workbook = this.sheet.getWorkbook();
    CellStyle2 dStyle = workbook.getCellStyle(str);
    String bgColor = dStyle.getBackgroundColor();
    FilterCondition fc;
    // A cellColor of 0 builds a font-color condition; any other value, or none, builds a
    // cell-color condition.
    if ("0".equals(color)) {
      str = "byfontcolor(" + bgColor + ")";
      fc = new FilterCondition(columnId, "NUMBER", str, "=");
    } else {
      str = "bycellcolor(" + bgColor + ")";
      fc = new FilterCondition(columnId, "NUMBER", str, "=");
    }

    rootFilter.addCondition(fc);
  }
  private void parseCustomFilter() {
    final String operator = reader.getAttribute("operator");
    final String value = reader.getAttribute("val");
    String opr;
    if (operator == null) {
      opr = "equal";
    } else {
      opr = operator;
    }
    // If mapping fails, the exception is recorded and logged as a warning, and the raw operator
    // text stays in opr, so the condition is still added.
    try {
      opr = XlsxValueConverter.mapConditionalOperator(opr);
    } catch (XLSXException exception) {
      exceptions.add(exception);
      exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.VALUE,value));
      exception.log(logger, Level.WARNING);
    }
    final FilterCondition condition = new FilterCondition(columnId, null, value, opr);

    // Example: two customFilter tags inside customFilters with and=1 both join rootFilter; without
    // and=1 both join the shared OR group.
    Filter root = andMode ? rootFilter : ensureOrFilter();
    root.addCondition(condition);
  }

  private void resetAndMode() {
    andMode = true;
  }

  private void parseAndMode() {
    String value = reader.getAttribute("and");
    // A missing and attribute means OR mode; only the literal 1 selects AND.
    andMode = (value != null) ? value.equals("1") : false;
  }

  private void parseFilterColumn() {
    String cId = reader.getAttribute("colId");
    // A colId that is not a number makes Integer.valueOf throw NumberFormatException.
    columnId = (cId != null) ? Integer.valueOf(cId) : 0;
    reader.getAttribute("hiddenButton");
    String showButton = reader.getAttribute("showButton");
    // Only the literal true, or no attribute, counts as shown; each filterColumn overwrites the
    // applied flag, so the last column decides it.
    boolean value = ((showButton != null ? showButton.equals("true") : true));
    sheetFilter.setApplied(value);
  }

  private void parseFilterEquals() {
    String value = reader.getAttribute("val");
    final FilterCondition condition = new FilterCondition(columnId, null, value, "=");
    // Plain value filters always go to the OR group, so the values listed by filter tags are
    // joined with OR.
    ensureOrFilter().addCondition(condition);

  }

  private void parseTopTen() {
    String top = reader.getAttribute("top");
    String value = reader.getAttribute("val");
    String percent = reader.getAttribute("percent");
    StringBuilder builder = new StringBuilder();
    // top=0 gives bottom and anything else, including no attribute, gives top; percent=1 gives
    // percent, else values, so top=1 percent=1 val=10 builds the operator top percent with value
    // 10.
    builder.append(("0".equals(top))?"bottom":"top");
    builder.append(" ");
    builder.append(("1".equals(percent))?"percent":"values");
    final FilterCondition condition = new FilterCondition(columnId, null, value, builder.toString());
    rootFilter.addCondition(condition);

  }
}
