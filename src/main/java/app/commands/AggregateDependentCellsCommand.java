/*
 * Bundles the inputs for one aggregateDependentCells call on an AggregateTarget and replays them
 * when execute runs. The constructor only stores references, so the lists, set, filter and change
 * set stay shared with the caller, and later changes to them are seen at execution.
 */
package app.commands;

import app.sheet.SheetChangeSet;
import com.adventnet.zoho.websheet.model.Cell;
import com.zoho.sheet.util.FilterBean;
import target.AggregateTarget;
import target.CommandTarget;
import sheet.json.RangeChange;
import command.Command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AggregateDependentCellsCommand implements Command {
    ArrayList<RangeChange> ranges;
    String sheetName;
    List<Cell> cellList;
    HashSet<Cell> cellSet;
    FilterBean filter;
    boolean flag;
    SheetChangeSet context;
    /**
     * The parameter order differs from the call in execute: targetSet becomes cellSet, allChanges
     * becomes ranges, and isHidden is passed last, after context.
     */
    public AggregateDependentCellsCommand(String sheetName, List<Cell> cellList, HashSet<Cell> targetSet, ArrayList<RangeChange> allChanges, FilterBean aFilters, SheetChangeSet context, boolean isHidden){
        ranges = allChanges;
        cellSet = targetSet;
        this.cellList = cellList;
        this.context = context;
        filter = aFilters;
        flag = isHidden;
        this.sheetName = sheetName;
    }

    @Override
    public void execute(CommandTarget t){
        ((AggregateTarget)t).aggregateDependentCells(sheetName, cellList, cellSet, ranges, filter, context, flag);
    }

    @Override
    public String toString()
    {
        return "AggregateDependentCellsCommand";
    }
}
