package app.sheet.contract;

import app.sheet.SheetChangeSet;
import com.adventnet.zoho.websheet.model.Cell;
import com.zoho.sheet.util.FilterBean;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import sheet.json.RangeChange;

/**
 * One part a response handler takes (see app.sheet.response).
 */
public interface HitTestInput {

    void collectChangedCells(String sheet, List<Cell> cells, HashSet<Cell> reEvaluateCells, ArrayList<RangeChange> rangeChanges, FilterBean filterBean, SheetChangeSet changeSet, boolean useWithValue);
}
