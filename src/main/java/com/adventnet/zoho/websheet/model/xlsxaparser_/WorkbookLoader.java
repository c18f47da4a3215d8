/*
 * Collects what the XLSX parsers read into one Workbook and holds the state the parse passes
 * between parts. That state covers sheets by part, per-sheet property maps, fill patterns by path,
 * names, pending pivot cache entries, locked ranges and the recorded exceptions. Sheets are
 * created with addSheet, and resolveSheet maps a worksheet part to its sheet through the
 * relationships and sheet names of workbook.xml, making the sheet when it is absent. Most failures
 * are recorded or logged instead of thrown, so a parse goes on and callers read getExceptions
 * afterwards. The constructor installs fresh default settings on the workbook.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import app.style.CellStyle2;
import app.style.TableStyle;
import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.WorkbookSettings;
import com.adventnet.zoho.websheet.model.style.Pattern;
import com.adventnet.zoho.websheet.model.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WorkbookLoader {

  private final XlsxArchive packageReader;
  private final Workbook workbook;
  private final Map<String, XlsxPart> sheetsByTarget;
  private final Map<String, Map<String, String>> sheetProperties;
  /**
   * Problems recorded during loading; getExceptions returns this same list, so entries added
   * through it stay here.
   */
  private final List<XLSXException> exceptions = new ArrayList<>();
  private final WorkbookSettings settings;
  private static final Logger LOGGER = Logger.getLogger(WorkbookLoader.class.getName());
  private final Map<String, Pattern> patterns = new HashMap<String, Pattern>();
  private final List<PivotCacheContext> pendingEntries = new ArrayList<PivotCacheContext>();
  private final Set<String> names = new HashSet<String>();
  private boolean active = false, readOnly = false;
  private boolean skipInvalid = false;
  private final List<LockedRangeInfo> lockedRanges = new ArrayList<>();

  public WorkbookLoader(XlsxArchive xlsxArchive, final String sharedSecret, Workbook workbook) {
    this.packageReader = xlsxArchive;
    this.workbook = workbook;
    this.settings = WorkbookSettings.createDefault();
    this.workbook.setWorkbookSettings(this.settings);
    this.sheetsByTarget = new HashMap<>();
    this.sheetProperties = new HashMap<>();
  }

  void normalizeStyle(CellStyle2 style) {
    // Only the style named CE followed by 0 becomes the default: it is flagged, renamed to
    // DEFAULT_STYLE and loses its parent before addCellStyle, so it is added already carrying the
    // default name. Every other style is added unchanged.
    if (style.getStyleName().equals(SheetTags.CE.concat("0"))) {
      style.setDefaultStyle(true);
      workbook.setDefaultStyleFound(true);
      style.setStyleName(SheetTags.DEFAULT_STYLE);
      style.setParent(null);
    }
    workbook.addCellStyle(style);
  }

  void normalizeStyles(List<CellStyle2> styles) {
    for (CellStyle2 style : styles) {
      normalizeStyle(style);
    }
  }

  /**
   * The reference is localized with the workbook's locale. If building or adding the range fails,
   * a warning is logged and the name is skipped. The exception is neither thrown nor added to the
   * exceptions list.
   */
  void defineNamedExpression(final String name, final String refernce) {
    final String reference = Utility.localizeFormulaSeparators(refernce, this.workbook.getLocale());
    try {
      // The name is built against the whole workbook with A1 as base cell and A1 reference mode;
      // any Exception from construction or from addNamedRange is caught below.
      final NamedRange namedRange = new NamedRange(this.workbook, name, reference, "A1", true, CellReference.ReferenceMode.A1);
      workbook.addNamedRange(namedRange);
    } catch (Exception e) {
      final XLSXException exception = new XLSXException();
      exception.initCause(e);
      exception.setReported(true);
      exception.setFeature(XLSXException.FEATURE.NAMED_EXPRESSION);
      exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.NAME, name));
      exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.REF, reference));
      exception.log(LOGGER, Level.WARNING);
    }
  }


  void addPendingEntry(final PivotCacheContext entry) {
    pendingEntries.add(entry);
  }

  void addSheet(final String sheetName, boolean zoverview) {
    final Sheet2 sheet = new Sheet2(workbook);
    sheet.setName(sheetName);		
    workbook.addSheet(sheet, -1);
    final TableStyle tableStyle = new TableStyle();
    // The display flag is the text true or false, the negation of zoverview.
    tableStyle.setDisplay(String.valueOf(!zoverview));
    sheet.applyTempTableStyle(tableStyle);			
    // A fresh empty property map is stored under the sheet name, replacing any map already under
    // that name.
    sheetProperties.put(sheetName, new HashMap<String, String>());
  }

  void registerSheet(final String name, final XlsxPart part) {
    // A later registration under the same name replaces the earlier part.
    sheetsByTarget.put(name, part);
  }



  void addPatterns(final Map<String, Pattern> patterns) {
    // Entries whose path already exists replace the old pattern.
    this.patterns.putAll(patterns);
  }

  Pattern getPattern(final String patternPath) {
    // Returns null when no pattern was added for the path.
    return this.patterns.get(patternPath);
  }
  Set<String> getNames() {
    return this.names;
  }

  Sheet2 resolveSheet(final XlsxPart part) {
    final ChartRegistry references;
    String sheetName = null;
    try {

      // Reads the parsed relationships of xl/workbook.xml, finds the one pointing at this part,
      // and looks up the sheet name registered for its id in the parsed xl/workbook.xml.
      final String currentpath = "xl/_rels/workbook".concat(XLSXFileUtility.XML_EXT).concat(XLSXFileUtility.RELS_EXT);
      references = (ChartRegistry) packageReader.getDrawingObjects(currentpath);
      final Relationship2 sheetReference = references.findByRef(part);
      if(sheetReference != null) {
        final String string = sheetReference.getId();
        final String filepath = "xl/workbook".concat(XLSXFileUtility.XML_EXT);
        final WorkbookPart workbooks = (WorkbookPart) packageReader.getDrawingObjects(filepath);
        sheetName = workbooks.getNameOfRId(string);
        // A missing relationship or missing name is recorded, not thrown; sheetName stays null and
        // the file-name fallback below runs.
        if(sheetName == null) {
          final XLSXException exception = new XLSXException("sheet*.xml entry missing in workbook.xml");
          exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, part.getPath()));
          exceptions.add(exception);
        }
      }
      else {
        final XLSXException exception = new XLSXException("sheet*.xml entry missing in workbook.xml.rels");
        exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile,part.getPath()));
        exceptions.add(exception);
      }
    }
    catch(XLSXException exception) {
      // A failed read of either part is recorded with the part path and also falls through to the
      // fallback.
      exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, part.getPath()));
      exceptions.add(exception);
    }

    Sheet2 sheet;
    if(sheetName != null) {
      sheet = workbook.getSheet(sheetName);
      // A name known to workbook.xml but with no sheet yet is recorded and the sheet is created,
      // so a Sheet2 is still returned.
      if(sheet == null) {
        final XLSXException exception = new XLSXException("sheet*.xml entry missing in workbook object");
        exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.SHEET_NAME, sheetName));
        exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, part.getPath()));
        exceptions.add(exception);
        addSheet(sheetName,false);
        sheet = workbook.getSheet(sheetName);
      }

    }
    else {
      // The fallback name is the file name without extension with its first letter upper-cased, so
      // xl/worksheets/sheet3.xml gives Sheet3; an existing sheet of that name is reused.
      String name = XLSXFileUtility.fileNameOf(part.getPath(), XLSXFileUtility.FILENAME.WITHOUT_EXT);
      sheetName = name.substring(0,1).toUpperCase() + name.substring(1);
      sheet = workbook.getSheet(sheetName);
      if(sheet == null) {
        addSheet(sheetName,false);
        sheet = workbook.getSheet(sheetName);
      }
    }

    return (sheet);
  }

  Workbook getWorkbook() {
    return this.workbook;
  }


  List<XLSXException> getExceptions() {
    return this.exceptions;
  }

  public boolean isSkipInvalid() {
    return skipInvalid;
  }

  public boolean isReadOnly() {
    return this.readOnly;
  }

  boolean isActive() {
    return this.active;
  }

  public void setSkipInvalid(boolean skipInvalid) {
    this.skipInvalid = skipInvalid;
  }

  public void selectFirstSheet(List<SheetHolder> sheetNameList) {
    Workbook workbook = this.getWorkbook();
    if(workbook!=null){
      // An empty list does nothing; only the first holder's sheet gets print preview set.
      if(sheetNameList.size()>0){
        SheetHolder sth = sheetNameList.get(0);
        Sheet2 sheet = sth.getSheet();
        sheet.setPrintPreview(true);
      }
    }
  }

  public void activateFirstSheet(List<CellState> sheetActiveCells){
    Workbook workbook = this.getWorkbook();
    if(workbook!=null){
      // Only the first entry is used; its value is a Sheet2, which is marked excluded from
      // calculation.
      if(sheetActiveCells.size()>0){
        CellState cs = sheetActiveCells.get(0);
        Sheet2 cell = cs.getValue();
        cell.setExcludedFromCalc(true);
      }
    }
  }

  void setActive(boolean active) {
    this.active = active;
  }

  void addNames(final Set<String> names) {
    // The names go into a set, so duplicates collapse.
    this.names.addAll(names);
  }

  /** Keeps the locked cells read for a protected sheet. */
  void addLockedRangeInfo(LockedRangeInfo info) {
    lockedRanges.add(info);
  }

  List<LockedRangeInfo> getLockedRanges() {
    // Returns the live list, not a copy.
    return lockedRanges;
  }

  public void setReadOnly(boolean value) {
    this.readOnly = value;
  }
}
