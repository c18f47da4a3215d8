/*
 * Holds the parameters of one cell data request: sheets, row, column and merge ranges, sparkline
 * groups, a name, an operation type, and three flags selecting styles, formulas and values. Fields
 * are set only in the constructors and read through getters, with no setters.
 */
package com.adventnet.zoho.websheet.model.response.data;

import app.sheet.RangeAddress;

import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.SparklinesGroup;
import com.adventnet.zoho.websheet.model.util.CommandConstants;

import java.util.Collection;
import java.util.List;

import sheet.json.RangeChange;

public class CellDataRequest {

	private List<SparklinesGroup> sparklineGroups;
	private Collection<Sheet2> sheets;
	private String name;
	private List<RangeAddress> rowRanges;
	private List<RangeChange> mergeRanges;
	private List<RangeAddress> columnRanges;
	private CommandConstants.OperationType operationType;
	private boolean withStyles;
	private boolean withFormulas;
	private boolean withValues;
	/**
	 * Takes every field, but name sits between mergeRanges and columnRanges in the argument list,
	 * so positional calls must follow this order.
	 */
	public CellDataRequest(List<SparklinesGroup> sparklineGroups, Collection<Sheet2> sheets, List<RangeAddress> rowRanges,
			List<RangeChange> mergeRanges, String name, List<RangeAddress> columnRanges,
			CommandConstants.OperationType operationType, boolean withStyles, boolean withFormulas, boolean withValues) {
		this.sparklineGroups = sparklineGroups;
		this.sheets= sheets;
		this.name = name;
		this.rowRanges = rowRanges;
		this.mergeRanges = mergeRanges;
		this.columnRanges = columnRanges;
		this.operationType = operationType;
		this.withStyles = withStyles;
		this.withFormulas = withFormulas;
		this.withValues = withValues;
	}
	
	/**
	 * Leaves sheets, mergeRanges and columnRanges null, so their getters return null for requests
	 * built this way.
	 */
	public CellDataRequest(List<SparklinesGroup> sparklineGroups,List<RangeAddress> rowRanges,
			String name, CommandConstants.OperationType operationType, boolean withStyles, boolean withFormulas,
			boolean withValues) {
		this.sparklineGroups = sparklineGroups;
		this.rowRanges = rowRanges;
		this.name = name;
		this.operationType = operationType;
		this.withStyles = withStyles;
		this.withFormulas = withFormulas;
		this.withValues = withValues;
	}
	public String getName() {
		return name;
	}
	public List<RangeChange> getMergeRanges() {
		return mergeRanges;
	}
	public Collection<Sheet2> getSheets() {
		return sheets;
	}
	public List<RangeAddress> getColumnRanges() {
		return columnRanges;
	}
	public List<SparklinesGroup> getSparklineGroups() {
		return sparklineGroups;
	}
	public CommandConstants.OperationType getOperationType() {
		return operationType;
	}
	public List<RangeAddress> getRowRanges() {
		return rowRanges;
	}

	public boolean isWithFormulas() {
		return withFormulas;
	}

	public boolean isWithValues() {
		return withValues;
	}

	/** The request carries sparkline groups to send. */
	public boolean hasSparklineData() {
		// False both for a null list and for an empty one.
		return sparklineGroups != null && !sparklineGroups.isEmpty();
	}

	public boolean isWithStyles() {
		return withStyles;
	}
}
