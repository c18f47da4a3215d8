/*
 * Declares the contract for formatting a cell for a locale and exposing its value.
 */
package com.adventnet.zoho.websheet.model;

import java.util.Locale;

public interface CellRenderer {
    public String formatValue(Locale locale, Cell cell);
    public CellValue getValue();
}
