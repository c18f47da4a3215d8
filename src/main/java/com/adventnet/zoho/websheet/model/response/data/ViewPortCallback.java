package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.Sheet2;
import sheet.json.RangeChange;

/**
 * Receives cell updates, removals and range changes. Also exposes content, value and snapshot
 * objects.
 */
public interface ViewPortCallback{
	public void onCellUpdate(Cell cell);
	public void onCellRemoved(RangeChange rangeChange);
	public void onRangeChanged(Sheet2 sheet,ViewPortCell viewPortCell);
	public Object getContent();
	public Object getValue();
	public Object getSnapshot();
}
