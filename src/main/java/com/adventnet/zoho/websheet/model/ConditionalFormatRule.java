/*
 * Rewrites older condition prefixes into the names the StyleConditionalFormat base constructor
 * receives. All other arguments pass through unchanged.
 */
package com.adventnet.zoho.websheet.model;

import app.style.StyleConditionalFormat;

public class ConditionalFormatRule extends StyleConditionalFormat {

    public ConditionalFormatRule(Workbook workbook, String condition, String applyToStyleName, String baseCellAddress, boolean relativeReference) throws IllegalArgumentException {

	super(workbook, normalizeCondition(condition), applyToStyleName, baseCellAddress, relativeReference);
    }

    private static String normalizeCondition(String condition) throws IllegalArgumentException {
        String oldConditionValue = "is-true-formula";
        String newConditionValue = "formula-is";
        // Checks run in order, and the first matching prefix wins. String.replace swaps every
        // occurrence, not just the prefix. For example, "cell-content-is-between(1,5)" becomes
        // "between(1,5)", and "cell-content()>5" becomes ">5".
        if (condition.startsWith(oldConditionValue)) {
            return condition.replace(oldConditionValue, newConditionValue);
        }

        oldConditionValue = "cell-content-is-between";
	newConditionValue = "between";
        if (condition.startsWith(oldConditionValue)) {
            return condition.replace(oldConditionValue, newConditionValue);
        }

        oldConditionValue = "cell-content-is-not-between";
	newConditionValue = "not-between";
        if (condition.startsWith(oldConditionValue)) {
            return condition.replace(oldConditionValue, newConditionValue);
        }

        // the plain cell-content() prefix is dropped
        oldConditionValue = "cell-content()";
	newConditionValue = "";
	if ( condition.startsWith(oldConditionValue)) {
            return condition.replace(oldConditionValue, newConditionValue);
        }

	return condition;
    }

}
