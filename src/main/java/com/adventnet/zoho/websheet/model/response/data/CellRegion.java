/*
 * Describes a block of cells by a list of row indexes and a list of column indexes. Start and end
 * are read from the first and last list entries, so both lists must be nonempty and sorted
 * ascending; an empty list makes every bound getter throw IndexOutOfBoundsException. Overlap and
 * equality checks use only these bounds, while merge works on the actual indexes and returns a new
 * region.
 */
package com.adventnet.zoho.websheet.model.response.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CellRegion {
    
    ArrayList<Integer> rows;
    ArrayList<Integer> columns;
    
    /**
     * Leaves both lists empty, so no bound may be read until indexes are added to the
     * package-visible lists.
     */
    CellRegion(){
        rows = new ArrayList<>();
        columns = new ArrayList<>();
    }

    CellRegion(ArrayList<Integer> rowInfo, ArrayList<Integer> columnInfo){
        rows = rowInfo;
        columns = columnInfo;        
    }
    
    ArrayList<Integer> getColumns(){
        return columns;
    }
    
    public int getEndColumn(){
        return columns.get(columns.size()-1);
    }
    
    public int getEndRow(){
        return rows.get(rows.size()-1);
    }
    
    ArrayList<Integer> getRows(){
        return rows;
    }
    
    public int getStartColumn(){
        return columns.get(0);
    }
    
    public int getStartRow(){
        return rows.get(0);
    }
    
    /**
     * True when the bounding boxes overlap on both axes, edges included: rows 0-4 and 4-9
     * intersect, rows 0-4 and 5-9 do not.
     */
    boolean intersects(CellRegion region){
        return this.getEndRow() >= region.getStartRow() 
                && region.getEndRow() >= this.getStartRow()
                && this.getEndColumn() >= region.getStartColumn()
                && region.getEndColumn() >= this.getStartColumn();
    }
    
    // Keeps only the rows and columns present in both regions
    CellRegion merge(CellRegion region){
        // A value counts as shared when it is seen a second time across both lists, so each list
        // must hold no duplicates of its own; rows [1,2,3] and [2,3,4] give [2,3].
        ArrayList<Integer> combinedRows = new ArrayList<>(region.getRows());
        combinedRows.addAll(this.getRows());
        Set<Integer> intersection = new HashSet<>();
        Set<Integer> set = new HashSet<>();
        
        for (Integer i : combinedRows) {
            if (!set.add(i)) {
                intersection.add(i);
            }
        }
        ArrayList<Integer> combinedColumns = new ArrayList<>(this.getColumns());
        combinedColumns.addAll(region.getColumns());
        Set<Integer> intersectionColumns = new HashSet<>();
        set = new HashSet();
        
        for (Integer i : combinedColumns){
            if(!set.add(i)){
                intersectionColumns.add(i);
            }
        }
        ArrayList<Integer> mergedRows = new ArrayList<>(intersection);
        ArrayList<Integer> mergedColumns = new ArrayList<>(intersectionColumns);
        Collections.sort(mergedRows);
        Collections.sort(mergedColumns);
        
        return new CellRegion(mergedRows, mergedColumns);
    }
    
    /**
     * Compares only the four bounds, so two regions with different gaps inside the same box count
     * as equal.
     */
    boolean sameBounds(CellRegion region){
        return this.getStartRow() == region.getStartRow()
                && region.getEndRow() == this.getEndRow()
                && this.getEndColumn() == region.getEndColumn()
                && region.getStartColumn() == this.getStartColumn();
    }
    
    @Override
    public String toString(){
        return "rowInfo ::  "+(rows.toString())+"Column Info ::  "+ (columns.toString());
    }

}
