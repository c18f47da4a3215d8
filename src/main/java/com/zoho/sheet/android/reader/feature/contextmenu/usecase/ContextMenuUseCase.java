package com.zoho.sheet.android.reader.feature.contextmenu.usecase;

import com.zoho.sheet.android.data.workbook.range.Range;
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps;
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent;
import com.zoho.sheet.android.viewer.R;

import java.util.ArrayList;

/**
 * Works out the options of the reader's context menu for the selected range. The options are the
 * labels' string ids, in menu order: copy, share as image, then show note when the active cell has
 * one (NoteView registers that label). None applies to a multiple selection, which is not one block
 * of cells.
 */
public class ContextMenuUseCase {

    public interface ContextMenuUseCaseInput {
        Range<SelectionProps> getActiveRange();
        Range<SelectionProps> getActiveCell();
        int getLastClickedMenuItem();
        void setLastClickedMenuItem(int lastClickedMenuItem);
        int getDocumentState();
        void setDocumentState(int documentState);
        boolean isInMultiSelectionMode();
        void setInMultiSelectionMode(boolean isInMultiSelectionMode);
        boolean getHasPrimaryClip();
        void setHasPrimaryClip(boolean hasPrimaryClip);
        boolean getHasRangeServerClip();
        void setHasRangeServerClip(boolean hasRangeServerClip);
        int getMaxRows();
        void setMaxRows(int maxRows);
        int getMaxCols();
        void setMaxCols(int maxCols);
        boolean isSheet();
        boolean isRow();
        boolean isCol();
        boolean isMergeCell(int row, int col);
        int getNextVisibleRow(int row);
        int getNextVisibleColumn(int column);
        int getPrevVisibleRow(int row);
        int getPrevVisibleCol(int column);
        CellContent getCellContent(int row, int col);
        boolean isRowHidden(Range<?> range);
        boolean isColHidden(Range<?> range);
        boolean isSheetLocked();
        boolean isRemote();
        boolean isOffline();
        boolean isProtected(Range<?> range);
        boolean isPivotRange(Range<?> range);
        boolean isEditable();
        boolean isCommentable();
        boolean isEditEnabled();
        boolean showCopyMenu();
        boolean showShareMenu();
    }

    public ArrayList<Integer> determineVisibleOptionsForRange(ContextMenuUseCaseInput input) {
        ArrayList<Integer> options = new ArrayList<>();
        if (input.isInMultiSelectionMode()) {
            return options;
        }
        if (input.showCopyMenu()) {
            options.add(R.string.copy_label);
        }
        if (input.showShareMenu()) {
            options.add(R.string.share_as_label);
        }
        Range<SelectionProps> cell = input.getActiveCell();
        CellContent content = cell != null ? input.getCellContent(cell.getStartRow(), cell.getStartCol()) : null;
        if (content != null && content.hasNote()) {
            options.add(R.string.show_note_label);
        }
        return options;
    }
}
