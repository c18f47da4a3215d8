/*
 * Contract for a conditional style rule. evaluate tests one cell at a given revision and priority
 * against a results map keyed by cell position, and withWorkbook yields the rule for another
 * workbook.
 */
package com.adventnet.zoho.websheet.model;

import app.style.ConditionalStyleResponse;

import java.util.List;
import java.util.Map;

public interface ConditionalStyleRule {

    boolean evaluate(Sheet2 sheet, CellReference2 cellEntry, ConditionalStyleObject conditionalStyleObject, long currentRevision, int priority, Map<ConditionalStyleResponse.CellPosition, ConditionalStyleResponse.CellFormatData> results, boolean applyStyle);

    boolean isEnabled();

    List<ConditionalFormatEntry> getEntries();

    boolean isEmpty();

    void setValue(ConditionalStyleResponse.CellFormatData cellFormatData, Object condition);

    Object getValue(Cell cell, ConditionalStyleObject conditionalStyleObject);

    ConditionalStyleRule withWorkbook(Workbook workbook);

    boolean isApplicable(ConditionalStyleResponse.CellFormatData cellFormatData);
}
