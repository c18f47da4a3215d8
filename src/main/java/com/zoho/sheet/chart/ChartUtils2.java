/*
 * Declares an empty final class with no fields or methods.
 */
package com.zoho.sheet.chart;

public final class ChartUtils2 {
}
