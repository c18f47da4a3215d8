package com.zoho.sheet.android.data.workbook.range.type.namedRange;

import com.zoho.sheet.android.data.workbook.range.Range;
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps;

public interface NamedRangeManager {
    void addRangeOrExp(NamedExpression namedExpression);
    void changeSheetNameUponDeletion(String sheetId);
    void deleteCol(int currColIdx, int count, Range<SelectionProps> currentRange);
    void deleteRow(int currRowIdx, int count, Range<SelectionProps> currentRange);
    java.util.List<NamedExpression> getNamedExpList();
    int getNamedExpListSize();
    java.util.HashMap<String, NamedExpression> getNamedExpMap();
    java.util.List<String> getNamedExpNameList();
    void insertCol(int currColIdx, int count, Range<SelectionProps> currentRange);
    void insertRow(int currRowIdx, int count, Range<SelectionProps> currentRange);
    boolean isIntersects(Range<SelectionProps> range, Range<SelectionProps> currentRange);
    void onSheetDelete(String deletedSheetId, Range<SelectionProps> activeCellRange);
    void removeRangeOrExp(NamedExpression namedExpression, Range<SelectionProps> currentRange);
    void renameSheet(String renamedSheetId, String newName, Range<SelectionProps> activeCellRange);
    void shiftCellsDown(Range<SelectionProps> selectedRange, Range<SelectionProps> currentRange);
    void shiftCellsLeft(Range<SelectionProps> selectedRange, Range<SelectionProps> currentRange);
    void shiftCellsRight(Range<SelectionProps> selectedRange, Range<SelectionProps> currentRange);
    void shiftCellsUp(Range<SelectionProps> selectedRange, Range<SelectionProps> currentRange);
    void updateAllNamedExpressions();
}
