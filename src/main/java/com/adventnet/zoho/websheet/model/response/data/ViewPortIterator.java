/*
 * Walks the cells of two ordered lists of CellRegion: prefix regions, whose cells come out with
 * status ACTIVE, and suffix regions, whose cells come out with status CACHE. ViewPortCache fills
 * both lists through addPrefix and addSuffix before handing the iterator out, so regions must be
 * added before iteration starts. Each list keeps its own region, row and column cursors, and next
 * returns every prefix cell before any suffix cell. Unlike java.util.Iterator, next throws the
 * checked ElementNotFoundException past the end.
 */
package com.adventnet.zoho.websheet.model.response.data;

import java.util.ArrayList;

public class ViewPortIterator {

    String sheetId;

    ArrayList<CellRegion> prefixRanges=new ArrayList<CellRegion>(); // iteration moves along the columns of a row, then to the next row, then to the next range
    ArrayList<CellRegion> suffixRanges=new ArrayList<CellRegion>();

    /**
     * Column cursor in the current prefix region; prefixCellIndex is the row cursor and
     * prefixIndex the region cursor.
     */
    int prefixColIndex;
    int prefixCellIndex;
    int suffixColIndex;
    int suffixCellIndex;
    int suffixIndex;
    int prefixIndex;

    ViewPortIterator(String sheetId){
        this.sheetId=sheetId;
        prefixColIndex=0;
        prefixCellIndex=0;
        suffixColIndex=0;
        suffixCellIndex=0;
        suffixIndex=0;
        prefixIndex=0;
    }

    /**
     * A list counts as unfinished only while its current region has a row and a column left at the
     * cursors, so an empty region ends that list early.
     */
    private boolean hasPrefixNext(){
        if(prefixIndex<prefixRanges.size() && (prefixRanges.get(prefixIndex).getRows().size() > prefixCellIndex && prefixRanges.get(prefixIndex).getColumns().size()>prefixColIndex)){
            return true;
        }
        return false;
    }

    private boolean hasSuffixNext(){
        if(suffixIndex<suffixRanges.size() && (suffixRanges.get(suffixIndex).getRows().size() > suffixCellIndex && suffixRanges.get(suffixIndex).getColumns().size()>suffixColIndex)){
            return true;
        }
        return false;
    }

    /**
     * Inserting at index 0 means the region added last is walked first.
     */
    void addPrefix(CellRegion cellRegion){
        prefixRanges.add(0, cellRegion);
        return;
    }

    void addSuffix(CellRegion cellRegion){
        suffixRanges.add(cellRegion);
    }

    public boolean hasNext(){
        boolean any=false;

        any = hasPrefixNext() || hasSuffixNext();
        return any;
    }

    /**
     * Prefix cells are drained first; once both lists are exhausted, nextSuffix throws.
     */
    public ViewPortCell next() throws ElementNotFoundException{
        if(hasPrefixNext()){
            return nextPrefix();
        } else {
            return nextSuffix();
        }

    }

    public ViewPortCell nextPrefix() throws ElementNotFoundException{


        if(prefixIndex>= prefixRanges.size() ){
            throw new ElementNotFoundException("NoSuchElementFound");
        }

        ViewPortCell cell= new ViewPortCell(prefixRanges.get(prefixIndex).getRows().get(prefixCellIndex),prefixRanges.get(prefixIndex).getColumns().get(prefixColIndex++),ViewPortStatus.ACTIVE);;
        // Example: rows [5, 6] and columns [1, 2] yield (5,1), (5,2), (6,1), (6,2), after which
        // both cursors reset and prefixIndex moves to 1.
        if(prefixColIndex >= prefixRanges.get(prefixIndex).getColumns().size()){
            prefixColIndex=0;
            prefixCellIndex=prefixCellIndex+1;
        }
        if(prefixCellIndex >= prefixRanges.get(prefixIndex).getRows().size()){
            prefixCellIndex=0;
            prefixIndex=prefixIndex+1;
        }
        return cell;
    }

    public ViewPortCell nextSuffix() throws  ElementNotFoundException{


        if(suffixIndex >= suffixRanges.size() ){
            throw new ElementNotFoundException("NoSuchElementFound");
        }

        ViewPortCell cell= new ViewPortCell(suffixRanges.get(suffixIndex).getRows().get(suffixCellIndex),suffixRanges.get(suffixIndex).getColumns().get(suffixColIndex++),ViewPortStatus.CACHE);;
        if(suffixColIndex >= suffixRanges.get(suffixIndex).getColumns().size()){
            suffixColIndex=0;
            suffixCellIndex=suffixCellIndex+1;
        }
        if(suffixCellIndex >= suffixRanges.get(suffixIndex).getRows().size()){
            suffixCellIndex=0;
            suffixIndex=suffixIndex+1;
        }
        return cell;
    }
}
