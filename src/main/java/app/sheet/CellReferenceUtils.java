/*
 * Converts spreadsheet cell and range references between grid indices, formula AST nodes and text,
 * in A1 form (a "$" marks an absolute part) and R1C1 form (bracketed offsets from a base cell).
 * Range nodes are flattened by collectRangeBounds into parallel StartBound/EndBound lists, which
 * buildRangeString or toCellRefs sort and then render or rebuild; findSheetOfRange makes a similar
 * walk for resolveRangeOfNodes. Text goes back to indices through findRowStart, rowIndexOfClamped,
 * columnIndexOfClamped, parseReference and splitSheetAndRange. Grid limits are written as
 * literals: rows 0..65535 and columns 0..255, with 1048575 and 1023 used when an absolute-sheet
 * range is widened. Helpers also scan pending ranges, find runs of numeric cells, wrap table
 * values and copy cell format properties into a map keyed by numeric strings.
 */
package app.sheet;
import com.adventnet.zoho.websheet.model.CellReference2;
import nodes.TableNode;
import nodes.CompositeNode;
import evaluation.FormulaException;

import formula.SheetRefName;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.CellArray;
import com.zoho.sheet.util.ClientUtils;

import app.formula.ast.FormulaNode;
import app.formula.ast.ExpressionNode;
import app.formula.ast.VariableNode;
import app.formula.ast.ConstantNode;


import range.RangeFormatException;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CellReferenceUtils {

   public static final Logger LOG = Logger.getLogger(CellReferenceUtils.class.getName());

   /**
    * A letter or underscore followed by word characters. Names that match are written bare by
    * quoteSheetName, so "Sheet1" stays as it is while "My Sheet" becomes "'My Sheet'".
    */
   static final Pattern SIMPLE_NAME_PATTERN = Pattern.compile("^[a-zA-Z_][\\w]*$");
   private static List cachedBounds = null;
   private static List cachedSpans = null;

   /**
    * The outer test is on rows, so a full row span (0..65535) wins even when the columns are also
    * full: the whole grid without forceCellRef prints as "A:IV". With forceCellRef both tests are
    * bypassed and the same bounds print as "A1:IV65536". The cell and row branches go through
    * formatColumn and formatRowIndex, so an index outside the grid throws IllegalArgumentException
    * rather than producing error text.
    */
   public static String formatAreaRef(int startRow, int startCol, int endRow, int endCol, boolean forceCellRef, boolean isStartRowRelative, boolean isStartColRelative, boolean isEndRowRelative, boolean isEndColRelative) {
      StringBuilder lBuilder = new StringBuilder();
      String lStartSlot, lEndSlot;

      // whole columns are written as A:B, whole rows as 1:2
      if (forceCellRef || startRow != 0 || endRow != 65535) {
         if (forceCellRef || startCol != 0 || endCol != 255) {
            lStartSlot = formatCellAddress(startRow, startCol, isStartRowRelative, isStartColRelative);
            lEndSlot = formatCellAddress(endRow, endCol, isEndRowRelative, isEndColRelative);
         }
         else {
            lStartSlot = formatRowIndex(startRow, isStartRowRelative);
            lEndSlot = formatRowIndex(endRow, isEndRowRelative);
         }
      }
      else {
         lStartSlot = formatColumn(startCol, isStartColRelative);
         lEndSlot = formatColumn(endCol, isEndColRelative);
      }
      lBuilder.append(lStartSlot);
      lBuilder.append(":");
      lBuilder.append(lEndSlot);

      return lBuilder.toString();
   }

   public static String formatSheetAreaRef(String sheetRef, int startRow, int startCol, int endRow, int endCol, boolean forceCellRef, boolean isStartRowRelative, boolean isStartColRelative, boolean isEndRowRelative, boolean isEndColRelative) {
      // The sheet name is quoted only when needed and joined with ".", e.g. "'My Sheet'.A1:B2".
      return CellReferenceUtils.quoteSheetName(sheetRef) + "." + CellReferenceUtils.formatAreaRef(startRow, startCol, endRow, endCol, forceCellRef, isStartRowRelative, isStartColRelative, isEndRowRelative, isEndColRelative);
   }

   /**
    * Both lists are expected to come from collectRangeBounds and to have the same length, with at
    * least one entry, since get(0) is read without a check. Start indices are tested against the
    * row limit and end indices against the column limit, and formatRangePart renders a start as
    * the row part and an end as the column part.
    */
   private static String buildRangeString(String sheetRef, List<StartBound> lStartIndexList, List<EndBound> lEndIndexList, boolean isSheetAbsolute, boolean isR1C1Style, int ro, int co) {

      // The two lists are sorted on their own, so position i pairs the i-th smallest start with
      // the i-th smallest end, and each absolute flag travels with its bound. For B5:A2 the starts
      // [4,1] become [1,4] and the ends [1,0] become [0,1], which gives "A2:B5".
      Collections.sort(lEndIndexList, new EndIndexComparator());
      Collections.sort(lStartIndexList, new StartIndexComparator());
      int firstRow = lStartIndexList.get(0).getStartIndex();
      int lastRow = lStartIndexList.get(lStartIndexList.size() - 1).getStartIndex();

      // all rows are covered, so the range spans whole columns
      boolean isAllRows = firstRow == 0 && lastRow == 65535;

      // all columns are covered, so the range spans whole rows
      boolean isAllColumns = false;
      // isAllColumns is computed only when isAllRows is false, so at most one of the two is true,
      // and therefore at most one widening flag and one omission flag can be set.
      if (!isAllRows) {
         int firstColumn = lEndIndexList.get(0).getEndIndex();
         int lastColumn = lEndIndexList.get(lEndIndexList.size() - 1).getEndIndex();
         isAllColumns = firstColumn == 0 && lastColumn == 255;
      }

      // with an absolute sheet the last row/column is widened to the larger grid limits
      boolean expandLastRow = isSheetAbsolute && isAllColumns;
      boolean expandLastColumn = isSheetAbsolute && isAllRows;
      // Without an absolute sheet, full coverage drops a part instead. Covering every column
      // leaves out the column letters (A1 "1:5", R1C1 "R1:R5"), and covering every row leaves out
      // the row digits (A1 "A:B").
      boolean isWholeRowSelected = !isSheetAbsolute && isAllColumns;
      boolean isWholeColumnSelected = !isSheetAbsolute && isAllRows;

      StringBuilder rangeBuilder = new StringBuilder();

      // if sheet is absolute append the sheet ref Name with '$'
      if ((sheetRef != null)) {
         if (isSheetAbsolute) {
            rangeBuilder.append("$");
         }
         rangeBuilder.append(CellReferenceUtils.quoteSheetName(sheetRef));
         rangeBuilder.append(".");
      }

      //lEndIndexList and lStartIndexList should be of same size 
      int size = lStartIndexList.size();

      // Bounds are consumed two at a time, and each pair renders as "first:second". A leftover odd
      // bound renders alone, and pairs are joined with further ":", so four bounds give
      // "p0:p1:p2:p3".
      for (int i = 0; i < size; i += 2) {

         if (i > 0) {
            rangeBuilder.append(":");
         }

         int lStartRowIndex = lStartIndexList.get(i).getStartIndex();
         if (expandLastRow && lStartRowIndex == 65535) {
            lStartRowIndex = 1048575;
         }
         int lEndColumnIndex = lEndIndexList.get(i).getEndIndex();
         if (expandLastColumn && lEndColumnIndex == 255) {
            lEndColumnIndex = 1023;
         }

         boolean lStartAbsolutePointer = lStartIndexList.get(i).isStartAbsolute();
         boolean lEndAbsolutePointer = lEndIndexList.get(i).isEndAbsolute();

         String lEndRow;
         if (i + 1 < size) {
            int lStartRowIndex1 = lStartIndexList.get(i + 1).getStartIndex();
            if (expandLastRow && lStartRowIndex1 == 65535) {
               lStartRowIndex1 = 1048575;
            }
            int lEndColumnIndex1 = lEndIndexList.get(i + 1).getEndIndex();
            if (expandLastColumn && lEndColumnIndex1 == 255) {
               lEndColumnIndex1 = 1023;
            }

            boolean lStartAbsolutePointer1 = lStartIndexList.get(i + 1).isStartAbsolute();
            boolean lEndAbsolutePointer1 = lEndIndexList.get(i + 1).isEndAbsolute();

            // When the two ends of a pair differ in either flag, omission is switched off. The
            // omission flags are never reset, so every later pair also renders in full.
            if ((lStartAbsolutePointer != lStartAbsolutePointer1) || (lEndAbsolutePointer != lEndAbsolutePointer1)) {
               isWholeRowSelected = false;
               isWholeColumnSelected = false;
            }

            String lStartRow = formatRangePart(lStartRowIndex, lEndColumnIndex, ro, co, isWholeRowSelected, isWholeColumnSelected, lStartAbsolutePointer, lEndAbsolutePointer, isR1C1Style, isSheetAbsolute);
            lEndRow = formatRangePart(lStartRowIndex1, lEndColumnIndex1, ro, co, isWholeRowSelected, isWholeColumnSelected, lStartAbsolutePointer1, lEndAbsolutePointer1, isR1C1Style, isSheetAbsolute);
            rangeBuilder.append(lStartRow);
            // an R1C1 whole row/column reference with equal ends is written only once
            if (isR1C1Style && (isWholeRowSelected || isWholeColumnSelected) && lStartRow.equals(lEndRow)) {
               // The continue also skips appending lEndRow, so the pair prints once, e.g. "R[2]"
               // instead of "R[2]:R[2]".
               continue;
            }
            rangeBuilder.append(":");
         }
         else {
            lEndRow = formatRangePart(lStartRowIndex, lEndColumnIndex, ro, co, isWholeRowSelected, isWholeColumnSelected, lStartAbsolutePointer, lEndAbsolutePointer, isR1C1Style, isSheetAbsolute);
         }
         rangeBuilder.append(lEndRow);
      }
      return rangeBuilder.toString();
   }

   public static String toRangeString(CompositeNode rangeNode, Sheet2 sheet, int ro, int co, boolean isSheetAbsolute, boolean isR1C1Style) {

      // A node that is not a range is written as plain text through nodeToString, with no sorting.
      if (!rangeNode.isRange()) {
         return nodeToString(rangeNode);
      }

      List<StartBound> lStartIndexList = new ArrayList<>();
      List<EndBound> lEndIndexList = new ArrayList<>();

      String sheetRef = collectRangeBounds(rangeNode, sheet, ro, co, lStartIndexList, lEndIndexList);
      return buildRangeString(sheetRef, lStartIndexList, lEndIndexList, isSheetAbsolute, isR1C1Style, ro, co);
   }

   /**
    * Parses an R1C1 reference with an optional "sheet." prefix. The sheet part is the text before
    * the first "." with every "$" and apostrophe removed. Without a "." the whole string is the
    * reference, since indexOf gives -1 and substring(0) keeps everything. The remainder is
    * upper-cased before the R and C positions are looked up.
    */
   public static ParsedReference parseReference(String ref) throws FormulaException {
      boolean isContainsSheetName = ref.contains(".");
      String fullSheetName = isContainsSheetName ? ref.substring(0, ref.indexOf(".")).replaceAll("\\$", "").replaceAll("'", "") : null;
      ref = ref.substring(ref.indexOf(".") + 1).toUpperCase();
      int rowRefIndex = ref.indexOf('R');
      int colRefIndex = ref.indexOf('C');
      // Input without a sheet prefix must contain an R or a C. With a prefix and neither letter,
      // the result has a sheet name and null start and end.
      if (fullSheetName == null && (rowRefIndex == -1 && colRefIndex == -1)) {
         throw new FormulaException(errorString(Cell.Error.NAME));
      }
      // R must come first and sit at position 0, and C may not come before it. "C3R2" and "XR2"
      // are rejected, while a bare "C3" passes and yields a column-only reference with a null
      // start.
      if ((colRefIndex != -1 && colRefIndex < rowRefIndex) || rowRefIndex > 0) {
         throw new FormulaException(errorString(Cell.Error.NAME));
      }
      try {
         StartBound rowStartSlot = null;
         EndBound colEndSlot = null;
         if (rowRefIndex != -1) {
            // The row text runs from after R up to C, or to the end when there is no C. For
            // "R[2]C3" the row part "[2]" gives (2, flag true) and the column part "3" gives (2,
            // flag false).
            Bound rowRange = CellReferenceUtils.parseBound(ref.substring(rowRefIndex + 1, colRefIndex == -1 ? ref.length() : colRefIndex));
            rowStartSlot = new StartBound(rowRange.getIndex(), rowRange.isAbsolute());
         }
         if (colRefIndex != -1) {
            Bound columnRange = CellReferenceUtils.parseBound(ref.substring(colRefIndex + 1));
            colEndSlot = new EndBound(columnRange.getIndex(), columnRange.isAbsolute());
         }
         return new ParsedReference(fullSheetName, rowStartSlot, colEndSlot);
      }
      catch (NumberFormatException e) {
         // parseBound throws NumberFormatException for text such as "[2" with no closing bracket
         // or "x". That is turned into a NAME error here.
         throw new FormulaException(errorString(Cell.Error.NAME));
      }
   }

   public static int rowIndexOf(String ref) {
      return rowIndexOfClamped(ref, false);
   }

   /**
    * Row digits begin at findRowStart, so a sheet prefix and any "$" are skipped. "$B$12" gives 11
    * and "A0" gives -1. Anything after the digits ("A1B") or no digits at all makes parseInt fail,
    * which returns -1. Above the last row, clamp chooses between 65535 and -1.
    */
   public static int rowIndexOfClamped(String a1Ref, boolean clamp) {
      int rowStart = findRowStart(a1Ref);
      try {
         int num = Integer.parseInt(a1Ref.substring(rowStart));
         num--;
         if (num > 65535) {
            return clamp ? 65535 : -1;
         }
         return num;
      }
      catch (NumberFormatException e) {
         return -1;
      }
   }

   public static String rowToString(int rowIndex) {
      // A negative index gives the REF error text instead of a number, so "-1" never appears in
      // output.
      if(rowIndex < 0) {
         return errorString(Cell.Error.REF);
      }
      else { 
         return Integer.toString(rowIndex + 1);
      }
   }

   /**
    * Adds "$" when isRelative is false, e.g. (4, false) gives "$5". Indices outside 0..65535
    * throw.
    */
   public static String formatRowIndex(int rowIndex, boolean isRelative) {
      if (!isValidRowIndex(rowIndex)) {
         throw new IllegalArgumentException("Row Index Out of Bound: " + rowIndex);
      }
      StringBuilder rowRef = new StringBuilder();
      if (!isRelative) {
         rowRef.append("$");
      }
      rowRef.append(rowIndex + 1);
      return rowRef.toString();
   }

   // "[n]" is an offset taken as is, a plain number is 1-based, an empty part means offset 0
   private static Bound parseBound(String refName) throws NumberFormatException {
      // Only a leading "[" with a trailing "]" is stripped. A leading "[" without "]" leaves the
      // bracket in place, so parseInt throws to the caller. An empty part sets the flag and keeps
      // index 0.
      boolean isAbsolute = refName.startsWith("[");
      if (isAbsolute && refName.endsWith("]")) {
         refName = refName.substring(1, refName.length() - 1);
      }
      else {
         isAbsolute = "".equals(refName);
      }
      int index = "".equals(refName) ? 0 : Integer.parseInt(refName);
      return new Bound(index - (isAbsolute ? 0 : 1), isAbsolute);
   }

   /*It takes range string as argument and splits it into sheet name and range.
    * The format of range string is [[$]<sheet name>.]<from cell>:[[$]<sheetname2>.]<To Cell>.
    */
   public static String[] splitSheetAndRange(String rangeString) throws RangeFormatException {
      // Every ":"-separated piece may carry its own sheet prefix, taken as the text before its
      // last ".", which may be marked "$" and quoted. Every non-empty sheet name must be the same.
      // The result is {sheet name or null, range text with every "$" and space removed}. For
      // example "'Q1 Data'.$A$1:B2" gives {"Q1 Data", "A1:B2"}.
      if (rangeString == null) {
         throw new RangeFormatException("rangeString cannot be null");
      }
      String[] splittedString = null;
      String lcSheetName = null;
      String outString = null;
      try {
         splittedString = rangeString.split(":");
         int length = splittedString.length;
         for (int index = 0; index < length; index++) {
            String inString = splittedString[index];
            String prefix = outString == null ? "" : outString + ":";
            int lIndex = inString.lastIndexOf(".");
            if (lIndex != -1) {
               String sheetName = inString.substring(0, lIndex).trim();
               if (sheetName.startsWith("$")) {
                  sheetName = sheetName.replaceFirst("[$]", "").trim();
               }
               if (sheetName.length() > 1 && sheetName.startsWith("'") && sheetName.endsWith("'")) {
                  sheetName = sheetName.substring(1, sheetName.length() - 1);
                  // Quoted names may contain apostrophes only in doubled pairs: "It''s" passes and
                  // "It's" fails. The possessive quantifier stops at the first lone apostrophe, so
                  // the full match fails.
                  String patString = "(?:[']{2}|[^'])*+";
                  if (!sheetName.matches(patString)) {
                     throw new RangeFormatException("Cannot create range from rangeString >>> " + rangeString);
                  }
               }
               else if (!sheetName.matches("[A-Za-z0-9_ ]*")) {
                  throw new RangeFormatException("SheetName should be enclosed with apostrophe " + rangeString);
               }
               // Doubled apostrophes collapse to one only after validation, and unquoted names
               // cannot contain any. A name that is empty after this, as in ".A1", neither sets
               // the sheet nor conflicts with it.
               String lSheetName = sheetName.replace("''", "'");
               if (!lSheetName.isEmpty()) {
                  if (lcSheetName == null) {
                     lcSheetName = lSheetName;
                  }
                  else if (!lcSheetName.equals(lSheetName)) {
                     throw new RangeFormatException("Expecting Same Sheet-Name in Reference " + rangeString);
                  }
               }
               outString = prefix + inString.substring(lIndex + 1);
            }
            else {
               outString = prefix + inString;
            }
         }
         // Input ":" splits into an empty array, which leaves outString null. The
         // NullPointerException from this call is then reported through the generic catch as a
         // RangeFormatException.
         outString = outString.replaceAll("[$ ]", "");
      }
      catch (RangeFormatException rangeFormatException) {
         // Rethrown as is, so the method's own messages are not wrapped a second time by the
         // generic handler below.
         throw rangeFormatException;
      }
      catch (Exception ex) {
         throw new RangeFormatException("Cannot create range from rangeString >>> " + rangeString, ex);
      }

      return new String[] { lcSheetName, outString };
   }

   public static String quoteSheetName(String refName) {
      // Only the outer apostrophes are added here. formatQualifiedRef doubles any inner ones
      // before it calls this method.
      Matcher matcher = SIMPLE_NAME_PATTERN.matcher(refName);
      if (!matcher.matches()) {
         refName = "'" + refName + "'";
      }
      return refName;
   }

   /**
    * Builds one VariableNode per flattened bound, after the same independent sorting as
    * buildRangeString, so a two-corner range yields its normalized corners as two nodes. A node
    * that is not a range gives an empty list.
    */
   public static List<VariableNode> toCellRefs(CompositeNode rangeNode, Sheet2 sheet, int ro, int co) {
      if (!rangeNode.isRange()) {
         return new ArrayList<VariableNode>();
      }
      List lStartIndexList = new ArrayList();
      List lEndIndexList = new ArrayList();
      String sheetRef = collectRangeBounds(rangeNode, sheet, ro, co, lStartIndexList, lEndIndexList);
      boolean wrapped = rangeNode.isWrapped();
      List<VariableNode> cellRefs = new ArrayList<VariableNode>();
      Collections.sort(lEndIndexList, new EndIndexComparator());
      Collections.sort(lStartIndexList, new StartIndexComparator());
      String name = null;
      if (sheetRef != null) {
         // A sheet-qualified range is tied to the sheet's id. When the workbook has no sheet by
         // that name, the REF error text stands in the id position.
         Sheet2 refSheet = sheet.getWorkbook().getSheetByName(sheetRef);
         name = refSheet != null ? refSheet.getSheetId() : errorString(Cell.Error.REF);
      }
      for (int i = 0;i < lStartIndexList.size();i++) {

         int lStartColumnIndex = ((StartBound)lStartIndexList.get(i)).getStartIndex();
         int lEndColumnIndex = ((EndBound)lEndIndexList.get(i)).getEndIndex();

         boolean lStartAbsolutePointer = ((StartBound)lStartIndexList.get(i)).isStartAbsolute();
         boolean lEndAbsolutePointer = ((EndBound)lEndIndexList.get(i)).isEndAbsolute();
         // A bound whose flag is set is turned into an offset: ro is subtracted from starts and co
         // from ends. Bounds without the flag keep their raw index.
         if (lStartAbsolutePointer) {
            lStartColumnIndex -= ro;
         }
         if (lEndAbsolutePointer) {
            lEndColumnIndex -= co;
         }

         VariableNode cellRef = new VariableNode(3);
         cellRef.init(name, lStartColumnIndex, lEndColumnIndex, lStartAbsolutePointer, lEndAbsolutePointer, wrapped);
         cellRefs.add(cellRef);
      }
      return cellRefs;
   }

   /**
    * Both parts must parse inside the grid. "IV1" is valid, while "IW1" gives column 256, which
    * becomes -1 and so fails.
    */
   public static boolean isValidCellRef(String index) {
      int rowIndex = rowIndexOf(index);
      if (rowIndex <= 65535 && rowIndex >= 0) {
         int colIndex = columnIndexOf(index);
         return colIndex <= 255 && colIndex >= 0;
      }
      return false;
   }

   public static boolean isSingleCellNode(FormulaNode node) {
      // A variable node counts as a single cell only if both its column and its row resolve at
      // offset 0. A FormulaException from either call means it is not one.
      if (node instanceof VariableNode) {
         try {
            ((VariableNode)node).columnIndex(0);
            ((VariableNode)node).rowIndex(0);

            return true;
         }
         catch (FormulaException lFormulaException) {
            return false;
         }
      }

      else {
         return false;
      }
   }

   public static boolean isCellMerged(Sheet2 sheet, int row, int col) {

      // A linear scan of the sheet's pending ranges that returns on the first range containing the
      // absolute position.
      Iterator<CellRange> lRangeIterator = sheet.getPendingRanges().iterator();
      while (lRangeIterator.hasNext()) {

         CellRange lCellRange = lRangeIterator.next();
         if (lCellRange.containsAbsolute(row, col)) {
            return true;
         }
      }
      return false;
   }

   public static boolean isValidColumnIndex(int index) {
      // Bounds are inclusive, so 255 (column IV) is valid and 256 is not.
      return index <= 255 && index >= 0;
   }

   public static boolean isRelativeColumn(String refName) {
      // Checks the character right after the last "." (index 0 without a sheet), so "Sheet1.$A1"
      // is not relative. An empty string throws StringIndexOutOfBoundsException.
      int splitAt = refName.lastIndexOf('.');
      return refName.charAt(splitAt + 1) != '$';
   }

   public static boolean isSingleCellPair(FormulaNode pairNode) {
      if (pairNode instanceof CompositeNode) {
         ExpressionNode range = (CompositeNode)pairNode;
         // True only for exactly two children that are both single-cell variable nodes, so nested
         // ranges and constants fail.
         return range.childCount() == 2 && isSingleCellNode(range.child(0)) && isSingleCellNode(range.child(1));
      }
      return false;
   }

   
   public static boolean isValidRowIndex(int index) {
      // Bounds are inclusive: 0..65535 covers rows 1..65536.
      return index <= 65535 && index >= 0;
   }

   public static boolean isRelativeRow(String refName) {
      // Looks at the character just before the first row digit, so "A$1" is not relative. A string
      // that starts with a digit makes charAt(-1) throw.
      int rI = findRowStart(refName);
      return refName.charAt(rI - 1) != '$';
   }

   public static RangeAddress toCellAddress(Cell cell) {
      // Start and end are the same cell, and the sheet is identified by its id rather than its
      // name.
      return new RangeAddress(cell.getRow().getSheet().getSheetId(), cell.getRowIndex(), cell.getColumnIndex(), cell.getRowIndex(), cell.getColumnIndex());     
   }
   
   /**
    * A1 rendering with parameters in the order (row, col, omitColumn, omitRow, rowRelative,
    * colRelative). An index outside the grid becomes the REF error text without a "$" instead of
    * throwing. For example (4, 1, false, false, false, true) gives "B$5".
    */
   private static String formatCellRef(int rowIndex, int colIndex, boolean omitColumn, boolean omitRow, boolean isRowRel, boolean isColRel) {
      StringBuilder colRef = new StringBuilder();
      if(!omitColumn) {
         String column;
         if(isValidColumnIndex(colIndex)) {
            if(!isColRel) {
               colRef.append("$");
            }
            column = CellReferenceUtils.columnLettersOrRef(colIndex);
         }
         else {
            column = CellReferenceUtils.errorString(Cell.Error.REF);
         }
         
         colRef.append(column);
      }
      
      if(!omitRow) {
         String row;
         if(isValidRowIndex(rowIndex)) {
            if(!isRowRel) {
               colRef.append("$");
            }
            row = CellReferenceUtils.rowToString(rowIndex);
         }
         else {
            row = CellReferenceUtils.errorString(Cell.Error.REF);
         }
         
         colRef.append(row);
      }
      return colRef.toString();
   }
   
   // walks up (or left) from the given cell over the adjacent block of numeric cells
   public static CellRange findContiguousRange(Sheet2 sheet, int ro, int co, boolean checkColSpan) {
      Cell.Type type;
      // With checkColSpan the scan walks rows above (ro, co) in column co. Otherwise it walks
      // columns left of it in row ro. It begins one step away from the start cell and moves toward
      // index 0.
      int i = checkColSpan ? ro : co;
      i--;
      boolean foundNumber = false;
      CellReference2 cellFromColumn = null;
      for (; i >= 0; --i) {
         CellReference2 cellTable;
         Cell cell;
         if (checkColSpan) {
            cellTable = sheet.resolveCellSlot(i, co);
         }
         else {
            cellTable = sheet.resolveCellSlot(ro, i);
         }

         // Only FLOAT, PERCENTAGE, CURRENCY and FRACTION count as numbers. Non-numeric cells
         // before the first number are passed over, and the first non-numeric cell after a number
         // ends the scan.
         if ((cell = cellTable.getCell()) != null && ((type = cell.getType()) == Cell.Type.FLOAT || type == Cell.Type.PERCENTAGE || type == Cell.Type.CURRENCY || type == Cell.Type.FRACTION)) {
            foundNumber = true;
         }
         else {
            if(foundNumber) {
                break;
            }
         }
         // Set after the test, so a break leaves it on the farthest numeric cell of the run.
         // Example: ro=5 with row 4 blank, rows 3 and 2 numeric and row 1 text gives rows 2..4,
         // which includes the blank row next to the start cell. Without any number the method
         // returns null.
         cellFromColumn = cellTable;
      }
      CellRange range=null;
      if(foundNumber) {
         range = new CellRange(sheet, cellFromColumn.getRow(), cellFromColumn.getColumn(), checkColSpan? ro - 1 : ro, !checkColSpan? co - 1: co);
      }
      return range; 
   }

   public static int columnIndexOf(String refName) {
      return columnIndexOfClamped(refName, false);
   }

   public static int columnIndexOfClamped(String refName, boolean clamp) {
      try {
         // Column letters lie between the sheet prefix (and an optional "$") and the row part,
         // minus a "$" right before the digits.
         int rowStartPosition = findRowStart(refName);
         int baseCount = 26;
         String upperCaseRefName = refName.toUpperCase();
         int startIdx = refName.lastIndexOf('.') + 1;
         if (refName.charAt(startIdx) == '$') {
            startIdx++;
         }
         
         if (refName.charAt(rowStartPosition - 1) == '$') {
            rowStartPosition--;
         }
         if (startIdx >= rowStartPosition) {
            return -1;
         }

         int curCol = 0;

         // Bijective base 26, where each further letter applies (value+1)*26 plus the letter.
         // "AB1" gives A=0 and then (0+1)*26+1 = 27. Lower case is accepted through the
         // upper-cased copy.
         for (int i = startIdx; i < rowStartPosition; i++) {
            if (i != startIdx) {
               curCol++;
               curCol *= baseCount;
            }
            int colIntValue = (int)upperCaseRefName.charAt(i) - 65;
            
            // Any character outside A..Z gives -1, as do an empty letter part and a string too
            // short to index.
            if (colIntValue < 0 || colIntValue > baseCount - 1) {
               return -1;
            }
            curCol += colIntValue;
         }
         // Past column IV, clamp chooses between 255 and -1.
         if (curCol > 255) {
            return clamp ? 255 : -1;
         }
         return curCol;
      }
      catch (StringIndexOutOfBoundsException e) {
         return -1;
      }
   }

   /**
    * Builds letters from least significant upward and reverses them at the end. Each higher digit
    * uses remainder minus one, matching columnIndexOfClamped. 27 gives 'B', then 1%26-1=0 gives
    * 'A', so the result is "AB". 255 gives "IV".
    */
   public static String columnToLetters(int columnIndex) {
      int quotient = columnIndex / 26;
      int remainder = (columnIndex % 26);
      StringBuilder colChars = new StringBuilder();
      StringBuilder reverseChars = new StringBuilder();
      do {
         colChars.append((char)(65 + remainder));
         if (quotient != 0) {
            remainder = (quotient % 26) - 1;
            quotient = quotient / 26;
         }
         else {
            break;
         }
      } while (true);
      for (int i = colChars.length() - 1;i >= 0;i--) {
         reverseChars.append(colChars.charAt(i));
      }
      return reverseChars.toString();
   }

   public static String columnLettersOrRef(int colIdx) {
      // Guards columnToLetters, which has no handling for negative input, by returning the REF
      // error text.
      return colIdx < 0 ? errorString(Cell.Error.REF) : columnToLetters(colIdx);
   }

   public static String errorString(Cell.Error error) {
      // A null error falls back to UNKNOWN_ERROR. These strings also serve as FormulaException
      // messages that collectRangeBounds compares against.
      if (error == null)
         error = Cell.Error.UNKNOWN_ERROR;
      return error.getErrorString();
   }

   public static String nodeToString(FormulaNode pointerNode) {
      StringBuilder refName = new StringBuilder();
      if (pointerNode instanceof VariableNode) {
         refName.append(((VariableNode)pointerNode).getReferenceName());
      }

      else if (pointerNode instanceof ConstantNode) {
         // Keeps the text before the first ".", so a value printed as "5.0" becomes "5". The
         // value's text must contain a "." or substring throws.
         String constantStr = ((ConstantNode)pointerNode).getValue().toString();
         constantStr = constantStr.substring(0, constantStr.indexOf("."));
         refName.append(constantStr);
      }
      else if (pointerNode instanceof CompositeNode) {
         // Children are joined with ":" recursively. A node of any other type contributes an empty
         // string.
         for (int i = 0;i < pointerNode.childCount();i++) {
            if (i > 0) {
               refName.append(":");   // NO I18N
            }
            refName.append(CellReferenceUtils.nodeToString(pointerNode.child(i)));
         }
      }

      return refName.toString();
   }
   
  /**
   * Returns the index of the first digit after the last ".", or the string length when there is
   * none. Digits inside the sheet name are not seen: "Sheet1.$B$12" gives 10.
   */
  public static int findRowStart(String cellRef) {
      int ind = cellRef.lastIndexOf('.');
      int index = ind + 1;
      boolean foundStart = false;
      while (!foundStart && index < cellRef.length()) {
         char temp = cellRef.charAt(index);
         if (temp >= '0' && temp <= '9') {
            foundStart = true;
         } else {
            index++;
         }
      }
      return index;
   }
   
   /**
    * The R part is written when omitColumn is false and the C part when omitRow is false. A
    * relative pair (2, -1) gives "R[2]C[-1]", and a relative zero pair on a non-absolute sheet
    * gives just "RC".
    */
   private static String formatRowColPair(int rowIndex, int colIndex, boolean omitRow, boolean omitColumn, boolean isRowRelative, boolean isColumnRelative, boolean isSheetAbsolute) {
      StringBuilder rowBuilder = new StringBuilder();
      String rowIdxString, colIdxString;
      if(!omitColumn) {
         rowBuilder.append('R');
         colIdxString = formatIndexPart(rowIndex, isRowRelative, isSheetAbsolute);
         rowBuilder.append(colIdxString);
      }
      if(!omitRow) {
         rowBuilder.append('C');
         rowIdxString = formatIndexPart(colIndex, isColumnRelative, isSheetAbsolute);
         rowBuilder.append(rowIdxString);
      }
      return rowBuilder.toString();
   }
   
   private static String formatIndexPart(int indexVal, boolean isRel, boolean isSheetAbsolute) {
      StringBuilder sb = new StringBuilder();
      // Relative parts are written as bracketed offsets, and a zero offset is left out unless the
      // sheet is absolute. Other parts are written 1-based, so index 4 gives "5".
      if(isRel) {
         if(indexVal != 0 || isSheetAbsolute) {
            sb.append('[');
            sb.append(indexVal);
            sb.append(']');
         }
      }
      else{
         sb.append(indexVal + 1);
      }
      return sb.toString();
   }

   /**
    * Holds an index and a flag. The two subclasses only rename the accessors, so start and end
    * lists can be typed and sorted apart.
    */
   public static class Bound {
      private int index;
      private boolean absolute;

      public Bound(int index, boolean absolute) {
         this.index = index;
         this.absolute = absolute;
      }

      public int getIndex() {
         return index;
      }

      public boolean isAbsolute() {
         return absolute;
      }
   }

   public static class StartBound extends  Bound{

      public StartBound(int index, boolean absolute) {
         super(index, absolute);
      }

      public int getStartIndex() {
         return super.getIndex();
      }

      public boolean isStartAbsolute() {
         return super.isAbsolute();
      }
   }

   public static class EndBound extends Bound {

      public EndBound(int index, boolean absolute) {
         super(index, absolute);
      }

      public int getEndIndex() {
         return super.getIndex();
      }

      public boolean isEndAbsolute() {
         return super.isAbsolute();
      }
   }

   /**
    * Result of parseReference. The sheet name is null without a prefix, and start or end is null
    * when the R or C part is absent.
    */
   public static class ParsedReference {
      private String sheetName;
      private StartBound start;
      private EndBound end;

      public ParsedReference(String sheetName, StartBound start, EndBound end) {
         this.sheetName = sheetName;
         this.start = start;
         this.end = end;
      }

      public EndBound getEnd() {
         return end;
      }

      public StartBound getStart() {
         return start;
      }

      public String getSheetName() {
         return sheetName;
      }

   }

   private static class StartIndexComparator implements Comparator<StartBound> {

      /**
       * Ascending by index. Ties return 0, and Collections.sort is stable, so bounds with equal
       * indices keep their collection order.
       */
      @Override
      public int compare(StartBound o1, StartBound o2) {
         int o1index = o1.getStartIndex();
         int o2index = o2.getStartIndex();

         if (o1index > o2index) {
            return 1;
         }
         else if (o1index < o2index) {
            return -1;
         }
         else {
            return 0;
         }
      }

   }

   private static class EndIndexComparator implements Comparator<EndBound> {

      @Override
      public int compare(EndBound o1, EndBound o2) {
         int o1index = o1.getEndIndex();
         int o2index = o2.getEndIndex();

         if (o1index > o2index) {
            return 1;
         }
         else if (o1index < o2index) {
            return -1;
         }
         else {
            return 0;
         }
      }

   }
   
   // R1C1 output makes relative indices into offsets from (ro, co)
   private static String formatRangePart(int colIndex, int rowIndex, int ro, int co, boolean omitRow, boolean omitCol, boolean isRowAbsolutePointer, boolean isColAbsolutePointer, boolean isR1C1, boolean isSheetAbsolute) {
      if(isR1C1) {
         // For example, start 7 with ro=5 and the flag set gives row offset 2, rendered "R[2]".
         // The A1 branch ignores ro and co.
         int colIndexForPair = isRowAbsolutePointer ? colIndex - ro : colIndex;
         int rowIndexForPair = isColAbsolutePointer ? rowIndex - co : rowIndex;
         String startPair = formatRowColPair(colIndexForPair, rowIndexForPair, omitRow, omitCol, isRowAbsolutePointer, isColAbsolutePointer, isSheetAbsolute);
         return startPair;
      }
      else {
         return formatCellRef(colIndex, rowIndex, omitRow, omitCol, isRowAbsolutePointer, isColAbsolutePointer);
      }
   }
   
   public static String formatNodeRef(FormulaNode pointerNode, int ro, int co, Sheet2 sheet, boolean isR1C1, boolean isSheetAbsolute) {
      StringBuilder cellRef = new StringBuilder();
      VariableNode node = (VariableNode)pointerNode;
      // An invalid node is written as its plain text. Any other node type than VariableNode fails
      // the cast above with ClassCastException.
      if(!node.isValid()) {
         return nodeToString(pointerNode);
      }
      boolean isRowAbsPointer = node.isColumnRelative(), isColPointer = node.isRowRelative();
      if (!node.isSheetless()) {
         try {
            if(isSheetAbsolute) {
               cellRef.append("$");
            }
            // When the sheet name cannot be found, the REF error text replaces the name, and the
            // "." separator is still written.
            String sref = node.getSheetNameFor(sheet);
            sref = CellReferenceUtils.quoteSheetName(sref);
            cellRef.append(sref);
         }
         catch (FormulaException lcE) {
            cellRef.append(CellReferenceUtils.errorString(Cell.Error.REF));
         }
         cellRef.append('.');
      }
      int colIdx = -1;
      int rowIdx = -1;
      String refFormed="";
      if(isR1C1) {
         // R1C1 output takes the node's stored column and row as they are, with no offset from ro
         // or co.
         refFormed=formatRowColPair(node.getColumn(), node.getRow(), false, false, isRowAbsPointer, isColPointer, isSheetAbsolute);
      }
      
      else {
         // An index that fails to resolve stays -1, and formatCellRef then prints the REF error
         // text for that part.
         try {
             colIdx = node.columnIndex(ro);
         }
         catch(FormulaException e) {
         }
         try {
             rowIdx = node.rowIndex(co);
         }
         catch(FormulaException e) {
         }
        refFormed=formatCellRef(colIdx, rowIdx, false, false, isRowAbsPointer, isColPointer);
      }
      cellRef.append(refFormed);
      return cellRef.toString();
   }

  public static String formatCellAddress(int rowIndex, int colIndex, boolean isRowRelative, boolean isColRelative) {
    // Column first, then row. Both parts throw IllegalArgumentException outside the grid, e.g. (0,
    // 0, true, false) gives "$A1".
    return formatColumn(colIndex, isColRelative) + formatRowIndex(rowIndex, isRowRelative);
  }

  public static CellRange resolveRangeOfNodes(CompositeNode rangeNode, Sheet2 sheet, int refRow, int refColumn) throws FormulaException {
    List<Integer> colIdx = new ArrayList<>();
    List<Integer> rowIdx = new ArrayList<>();
    Sheet2 rangeSheet = CellReferenceUtils.findSheetOfRange(rangeNode, sheet, refRow, refColumn, colIdx, rowIdx);
    // Sorting each list and taking its first and last entries gives the corners, so "A5:B2" and
    // "B2:A5" give the same range. The lists cannot be empty because findSheetOfRange either adds
    // indices or throws.
    Collections.sort(colIdx);
    Collections.sort(rowIdx);
    CellRange cellRange = new CellRange(rangeSheet == null ? sheet : rangeSheet, colIdx.get(0).intValue(), rowIdx.get(0).intValue(), colIdx.get(colIdx.size() - 1).intValue(), rowIdx.get(rowIdx.size() - 1).intValue());
    // A named range whose key matches the computed one takes precedence over the newly built
    // range.
    CellRange lrange = cellRange.getSheet().getNamedRanges().get(cellRange.toKey());
    return lrange != null ? lrange : cellRange;
  }

  public static String formatColumn(int col, boolean isRelative) {
    // Unlike formatCellRef, an index outside 0..255 throws here instead of producing error text.
    if (!CellReferenceUtils.isValidColumnIndex(col)) {
      throw new IllegalArgumentException("Col Index Out of Bound: " + col); // NO I18N
    }
    StringBuilder colRef = new StringBuilder();
    if (!isRelative) {
      colRef.append("$");
    }
    colRef.append(CellReferenceUtils.columnToLetters(col));
    return colRef.toString();
  }

  private static Sheet2 findSheetOfRange(CompositeNode rangeNode, Sheet2 sheet, int ro, int co, List<Integer> colIdx, List<Integer> rowIdx) throws FormulaException {
    int size = rangeNode.childCount();
    // Every level of the range must have exactly two children, otherwise a NAME error is thrown.
    // Children that are neither variables nor ranges give a VALUE error.
    if (size != 2) {
      throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
    }
    Sheet2 sheet2 = null;
    for (int i = 0; i < size; ++i) {
      Sheet2 sheet3;
      FormulaNode node = rangeNode.child(i);
      if (node instanceof VariableNode) {
        VariableNode varNode = (VariableNode) node;
        sheet3 = !varNode.isSheetless() ? varNode.resolveSheet(sheet) : null;
        // columnIndex and rowIndex may throw FormulaException, which propagates to the caller and
        // leaves the lists partly filled.
        colIdx.add(varNode.columnIndex(ro));
        rowIdx.add(varNode.rowIndex(co));
      }
      else if (node instanceof CompositeNode) {
        sheet3 = CellReferenceUtils.findSheetOfRange((CompositeNode) node, sheet, ro, co, colIdx, rowIdx);
      }
      else {
        throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.VALUE));
      }
      // Sheetless children do not constrain the sheet. Sheets from different children must be the
      // same object, otherwise a NAME error follows. If every child is sheetless the result is
      // null and the caller's sheet is used.
      if (sheet3 == null) continue;
      if (sheet2 == null) {
        sheet2 = sheet3;
        continue;
      }
      if (sheet2 == sheet3) continue;
      LOG.log(Level.INFO, "Exception as start and end node of range has different sheet names.");
      throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.NAME));
    }
    return sheet2;
   }

   private static String collectRangeBounds(CompositeNode rangeNode, Sheet2 sheet, int ro, int co, List<StartBound> lStartIndexList, List<EndBound> lEndIndexList) {

    String name = null;
    CompositeNode last = rangeNode;

    // A depth-first walk that adds one start and one end per variable node in child order. Nested
    // names are not used, because the value the recursive call returns is discarded.
    for (int i = 0; i < last.childCount(); i++) {

      FormulaNode pointerNode = last.child(i);

      if (pointerNode instanceof VariableNode) {

        VariableNode node = (VariableNode) pointerNode;
        // The first sheet-qualified node that resolves fixes the name. A failure whose message is
        // the REF text records that text, while other failures leave it null so later nodes are
        // tried.
        if (name == null) {
          try {
            if (!node.isSheetless()) {
              name = node.getSheetNameFor(sheet);
            }
          } catch (FormulaException lcE) {

            if (CellReferenceUtils.errorString(Cell.Error.REF).equals(lcE.getMessage())) {
              name = CellReferenceUtils.errorString(Cell.Error.REF);
            }
          }
        }

        boolean isColAbsolutePointer = node.isColumnRelative(), isRowAbsolutePointer = node.isRowRelative();
        
        int colIdx = -1;
        int rowIdx = -1; 

        // An index that fails to resolve is stored as -1 instead of aborting the walk.
        try {
          colIdx = node.rawColumn(ro);
        } catch (FormulaException e1) {}

        try {
          rowIdx = node.rawRow(co);
        } catch (FormulaException e) {}

        lStartIndexList.add(new CellReferenceUtils.StartBound(colIdx, isColAbsolutePointer));
        lEndIndexList.add(new CellReferenceUtils.EndBound(rowIdx, isRowAbsolutePointer));

      }
      else if (pointerNode instanceof CompositeNode) {
        collectRangeBounds((CompositeNode) pointerNode, sheet, ro, co, lStartIndexList, lEndIndexList);
      }

    }
    return name;
  }

   public static String toA1Address(int columnIndex, int rowIndex) {
      // No "$" and no range checks, e.g. (1, 4) gives "B5".
      return CellReferenceUtils.columnToLetters(columnIndex) + String.valueOf(rowIndex + 1);
   }

   /**
    * Passing -1 leaves a part out. Here a true flag adds "$", the opposite of formatColumn's
    * relative flag: (4, -1, true, false) gives "$5".
    */
   public static String formatPartialRef(int rowIndex, int columnIndex, boolean isRowAbsolute, boolean isColumnAbsolute) {
      StringBuilder a1Address = new StringBuilder();
      if (columnIndex != -1) {
         if (isColumnAbsolute) {
            a1Address.append("$");
         }
         a1Address.append(CellReferenceUtils.columnToLetters(columnIndex));
      }
      if (rowIndex != -1) {
         if (isRowAbsolute) {
            a1Address.append("$");
         }
         a1Address.append(rowIndex + 1);
      }
      return a1Address.toString();
   }

   public static String formatSheetRef(Sheet2 sheet, int rowIndex, int columnIndex, boolean isSheetAbsolute, boolean isRowAbsolutePointer, boolean isColumnAbsolutePointer) {
      String sheetName = sheet.getName();
      return formatQualifiedRef(sheetName, rowIndex, columnIndex, isSheetAbsolute, isRowAbsolutePointer, isColumnAbsolutePointer);
   }

   public static String formatQualifiedRef(String sheetName, int rowIndex, int columnIndex, boolean isSheetAbsolute, boolean isRowAbsolutePointer, boolean isColumnAbsolutePointer) {
      StringBuilder sb = new StringBuilder();
      // The sheet prefix is written only when isSheetAbsolute is true. Otherwise only the cell
      // part is returned. Inner apostrophes are doubled first, so "Q1's" gives "$'Q1''s'.$A$1".
      if(isSheetAbsolute) {
         sb.append("$");
         sb.append(CellReferenceUtils.quoteSheetName(sheetName.replace("'", "''"))); // NO I18N
         sb.append(".");
      }
      sb.append(formatPartialRef(rowIndex, columnIndex, isRowAbsolutePointer, isColumnAbsolutePointer));
      return sb.toString();
   }
   
   public static class RangeOrderComparator implements Comparator<CellRange> {

      @Override
      public int compare(CellRange a1, CellRange a2) {
         // Orders by top row, then by left column on ties, ascending.
         int a1row = a1.getTopRow();
         int a2row = a2.getTopRow();
         if(a1row == a2row) {
            a1row = a1.getLeftColumn();
            a2row = a2.getLeftColumn();
         }
         
         if(a1row > a2row) {
            return 1;
         }
         else if (a1row < a2row) {
            return -1;
         }
         else {
            return 0;
         }
      }

   }

  public static CellArray buildFormulaRange(TableNode tableNode) throws FormulaException {
    int rowSize = tableNode.getRowSize();
    int colSize = tableNode.getColSize();
    List values = tableNode.getValues();
    // The table node's values are wrapped together with its row and column counts.
    return new CellArray(values, rowSize, colSize);
  }

  public static HashMap<String, Object> extractFormatMap(Workbook workbook, Sheet2 sheet, int ro, int co) {
    HashMap<String, Object> cellFormatMap = new HashMap<>();
    try {
      HashMap formatProps = ClientUtils.extractCellFormatInFo(workbook, sheet, ro, co);
      String typeStr = (String) formatProps.get(ClientUtils.FormatProps.FORMATTYPE);
      // An empty or UNDEFINED type gives an empty map. A null type fails later and ends in the
      // catch.
      if ("".equals(typeStr) || "UNDEFINED".equals(typeStr)) {
        return cellFormatMap;
      }
      cellFormatMap.put(Integer.toString(147), typeStr);
      cellFormatMap.put(Integer.toString(154), formatProps.get(ClientUtils.FormatProps.ISCUSTOM));

      // UTF-8 URL encoding with "+" turned into "%20". The DATETIME case below re-encodes its date
      // and time formats without that replacement.
      String formatStr = URLEncoder.encode((String) formatProps.get(ClientUtils.FormatProps.FORMATSTRING), "UTF-8").replace("+", "%20");
      cellFormatMap.put(Integer.toString(148), formatStr);
      // Types not listed here keep only the three common entries.
      switch (typeStr) {
        case "FLOAT": {
          cellFormatMap.put(Integer.toString(155), formatProps.get(ClientUtils.FormatProps.NEGATIVEFORMAT));
          cellFormatMap.put(Integer.toString(150), formatProps.get(ClientUtils.FormatProps.DECIMALS));
          cellFormatMap.put(Integer.toString(151), formatProps.get(ClientUtils.FormatProps.LEADINGZEROES));
          cellFormatMap.put(Integer.toString(152), formatProps.get(ClientUtils.FormatProps.ISGROUPINGUSED));
          break;
        }
        case "CURRENCY": {
          cellFormatMap.put(Integer.toString(155), formatProps.get(ClientUtils.FormatProps.NEGATIVEFORMAT));
          cellFormatMap.put(Integer.toString(156), formatProps.get(ClientUtils.FormatProps.SYMBOL));
          cellFormatMap.put(Integer.toString(150), formatProps.get(ClientUtils.FormatProps.DECIMALS));
          cellFormatMap.put(Integer.toString(151), formatProps.get(ClientUtils.FormatProps.LEADINGZEROES));
          cellFormatMap.put(Integer.toString(152), formatProps.get(ClientUtils.FormatProps.ISGROUPINGUSED));
          break;
        }
        case "ACCOUNTING": {
          cellFormatMap.put(Integer.toString(288), formatProps.get(ClientUtils.FormatProps.REPEATINDEX));
          cellFormatMap.put(Integer.toString(290), formatProps.get(ClientUtils.FormatProps.REPEATCHAR));
          cellFormatMap.put(Integer.toString(156), formatProps.get(ClientUtils.FormatProps.SYMBOL));
          cellFormatMap.put(Integer.toString(150), formatProps.get(ClientUtils.FormatProps.DECIMALS));
          cellFormatMap.put(Integer.toString(151), formatProps.get(ClientUtils.FormatProps.LEADINGZEROES));
          cellFormatMap.put(Integer.toString(152), formatProps.get(ClientUtils.FormatProps.ISGROUPINGUSED));
          break;
        }
        case "PERCENTAGE": {
          cellFormatMap.put(Integer.toString(150), formatProps.get(ClientUtils.FormatProps.DECIMALS));
          break;
        }
        case "SCIENTIFIC": {
          cellFormatMap.put(Integer.toString(150), formatProps.get(ClientUtils.FormatProps.DECIMALS));
          break;
        }
        case "FRACTION": {
          cellFormatMap.put(Integer.toString(157), formatProps.get(ClientUtils.FormatProps.FRACTIONDIGITS));
          break;
        }
        case "DATE": {
          cellFormatMap.put(Integer.toString(153), formatStr);
          break;
        }
        case "TIME": {
          cellFormatMap.put(Integer.toString(158), formatStr);
          break;
        }
        case "DATETIME": {

          formatStr = URLEncoder.encode((String) formatProps.get(ClientUtils.FormatProps.DATEFORMAT), "UTF-8");
          String timeFormat = URLEncoder.encode((String) formatProps.get(ClientUtils.FormatProps.TIMEFORMAT), "UTF-8");
          cellFormatMap.put(Integer.toString(153), formatStr);
          cellFormatMap.put(Integer.toString(158), timeFormat);
          break;
        }
      
        case "REGIONAL": {
          cellFormatMap.put(Integer.toString(149), formatProps.get(ClientUtils.FormatProps.REGIONALTYPE));
          cellFormatMap.put(Integer.toString(146), formatProps.get(ClientUtils.FormatProps.COUNTRY));
          cellFormatMap.put(Integer.toString(145), formatProps.get(ClientUtils.FormatProps.LANGUAGE));
          break;
        }
        case "CUSTOM": {
          cellFormatMap.put(Integer.toString(288), formatProps.get(ClientUtils.FormatProps.REPEATINDEX));
          cellFormatMap.put(Integer.toString(290), formatProps.get(ClientUtils.FormatProps.REPEATCHAR));
          break;
        }
        case "DURATION": {
          cellFormatMap.put(Integer.toString(158), formatStr);
          break;
        }
      }
    }
    catch (Exception ex) {
      // Entries put before the failure stay, so the returned map may be partly filled, for example
      // when a property is missing and URLEncoder gets null.
      LOG.log(Level.INFO, "Exception while getting cell pattern returning empty pattern", ex);
    }
    return cellFormatMap;
  }

  public static CellReference resolveCellReference(VariableNode varNode, Sheet2 sheet, int ro, int co) throws FormulaException {
    SheetRefName sheetRef = varNode.getReference();
    if (!sheetRef.isEmpty()) {
      String refName = sheetRef.getName();
      if (sheet.getWorkbook().getSheetByName(refName) == null) {
        return varNode.toCellReference(sheet, ro, co);
      }
    }
    LOG.log(Level.INFO, "Cell reference is beyond sheet size");
    throw new FormulaException(CellReferenceUtils.errorString(Cell.Error.REF));
  }
}
