/*
 * Models a cell content validation rule: ConditionalFormatBase holds the range, condition type and
 * formula, and this class adds a name, a list display type, a prompt, criteria and an ignore-blank
 * flag. Both copy and clone give instances whose criteria and prompt are cloned, starting from
 * different base-class copy routines. equals and hashCode use the same values and leave the name
 * out. matches runs the base expression through the workbook formula engine for one cell and
 * reduces the result to a boolean.
 */
package com.adventnet.zoho.websheet.model;

import formula.FormulaEngine;

import com.adventnet.zoho.websheet.model.ext.standard.CellFormulaEvaluator;
import com.adventnet.zoho.websheet.model.util.ConditionalFormatOperator;

import app.formula.ast.FormulaNode;

import java.util.Date;

import sheet.functions.ValueConverter;

public class ContentValidation extends ConditionalFormatBase {

	private String name;
	/**
	 * May stay null; getListDisplayType turns null into UNSORTED on first read, so an unset value
	 * and UNSORTED behave alike in equals and hashCode.
	 */
	private LIST_DISPLAY_TYPE listDisplayType;
	private ErrorMessage prompt;
	private HelpMessage criteria;
	private boolean ignoreBlank;

	public enum LIST_DISPLAY_TYPE {
		UNSORTED, SORT_ASCENDING, NO,
	}

	public ContentValidation(Workbook workbook, String range, String condition) {
		super(workbook, range, condition);
	}
	public ContentValidation(Sheet2 sheet, int sRow, int eRow, ConditionalFormatOperator.ConditionType conditionType, int sCol, String formula) {
		super(sheet, sRow, eRow, conditionType, sCol, formula);
	}

	public ContentValidation copy() {
		// Replaces criteria and prompt with their clones so later edits to one rule's messages do
		// not reach the other's.
		ContentValidation c = (ContentValidation) super.createCopy();
		if (criteria != null) {
			c.criteria = criteria.clone();
		}
		if (prompt != null) {
			c.prompt = prompt.clone();
		}
		return c;
	}

	@Override
	public ContentValidation clone() {
		ContentValidation c = (ContentValidation) super.clone();
		if (criteria != null) {
			c.criteria = criteria.clone();
		}
		if (prompt != null) {
			c.prompt = prompt.clone();
		}
		return c;
	}

	public LIST_DISPLAY_TYPE getListDisplayType() {
		// Lazy default: the first read stores UNSORTED, so this getter also changes the object.
		if(listDisplayType==null) {
			listDisplayType = LIST_DISPLAY_TYPE.UNSORTED;
		}
		return listDisplayType;
	}
	
	public ErrorMessage getPrompt() {
		return prompt;
	}

	public HelpMessage getCriteria() {
		return criteria;
	}

	public boolean getIgnoreBlank() {
		return ignoreBlank;
	}

	/**
	 * Gets the name of the content validation rule
	 */
	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || !(o instanceof ContentValidation)) {
			return false;
		}

		ContentValidation other = (ContentValidation) o;
		// The name is never compared, so two rules that differ only in name are equal.
		if (this.getIgnoreBlank() != other.getIgnoreBlank() || !super.equals(other)) {
			return false;
		}
		if (this.getListDisplayType() != other.getListDisplayType()) {
			return false;
		}
		// Null-safe comparison: both null counts as equal, and only one null counts as different.
		if (this.criteria == null ? other.criteria != null : !this.criteria.equals(other.criteria)) {
			return false;
		}
		if (this.prompt == null ? other.prompt != null : !this.prompt.equals(other.prompt)) {
			return false;
		}
		return true;
	}

	public void setListDisplayType(LIST_DISPLAY_TYPE listDisplayType) {
		this.listDisplayType = listDisplayType;
	}

	public void setPrompt(ErrorMessage prompt) {
		this.prompt = prompt;
	}

	public void setCriteria(HelpMessage criteria) {
		this.criteria = criteria;
	}

	@Override
	public int hashCode() {
		// Mixes in the same values that equals checks, so equal rules give equal hashes; a null
		// criteria or prompt contributes 0.
		int hash = 7;
		hash = 23 * hash + super.hashCode();
		hash = 23 * hash + (this.getIgnoreBlank() ? 1 : 0);
		hash = 23 * hash + this.getListDisplayType().hashCode();
		hash = 23 * hash + (this.criteria == null ? 0 : this.criteria.hashCode());
		hash = 23 * hash + (this.prompt == null ? 0 : this.prompt.hashCode());
		return hash;
	}

	public void setIgnoreBlank(boolean ignoreBlank) {
		this.ignoreBlank = ignoreBlank;
	}

	/**
	 * Evaluates the validation expression for the given cell; true when the result
	 * is a non-zero number, date or boolean.
	 */
	public boolean matches(Cell cell) {
		cell.getRow().getSheet().getWorkbook();
		FormulaEngine fe = Workbook.getFormulaEngine();
		try {
			FormulaNode node = getExpression().getNode();
			Object r = ((CellFormulaEvaluator) fe.getEvaluator()).evaluateWithFlags(node, cell, false, false);
			// A CellValue result is unwrapped to its raw value before the type check.
			if (r instanceof CellValue) {
				r = ((CellValue) r).getValueObject();
			}
			// Only boolean, date and number results can pass: a result of 5 gives true, 0 gives
			// false, and text or any other type falls through to false.
			if (r instanceof Boolean || r instanceof Date || r instanceof Number) {
				double n = ValueConverter.toNumber(r).doubleValue();
				return n != 0;
			}
		} catch (Exception e) {
			// Any failure during evaluation or conversion counts as not matching and is not passed
			// on.
			return false;
		}
		return false;
	}

	/**
	 * Sets the name of the content validation rule
	 */
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Details are appended right after the ranges, with no separator.
		return getName() + " : " + this.getExpression() + " : " + this.getConditionType() + " : " + this.getRanges() + this.getDetails();
	}

}
