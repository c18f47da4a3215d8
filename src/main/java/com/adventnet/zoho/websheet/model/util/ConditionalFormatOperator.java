package com.adventnet.zoho.websheet.model.util;

/** The kinds of condition that a validation or a conditional format tests. */
public final class ConditionalFormatOperator {

    private ConditionalFormatOperator() {
    }

    public enum ConditionType {
        ANY_VALUE, WHOLENUMBER, DECIMAL, DATE, TEXT_LENGTH, TEXT, LIST, FORMULA
    }
}
